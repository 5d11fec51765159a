/*
 * Serializable holder for a SecretKey and two byte arrays, set and read through plain accessors
 * with no checks, so callers may fill and read the fields in any order.
 */
package eltatix.editor;

import java.io.Serializable;

import javax.crypto.SecretKey;

public class EltatixProgData implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the class stays compatible; changing
     * it makes streams written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 100L;

    private SecretKey jxsecretKey;  //jxdata encryption key
    private byte[] jxdata;  //jxdata serialized
    private byte[] jxcipher;        //cipher for encryption/decryption

    /**
     * Returns the stored array itself, so caller changes affect this object.
     */
    public byte[] getJxcipher() {
        return jxcipher;
    }

    public void setJxcipher(byte[] jxcipher) {
        this.jxcipher = jxcipher;
    }

    public byte[] getJxdata() {
        return jxdata;
    }

    public void setJxdata(byte[] jxdata) {
        this.jxdata = jxdata;
    }

    public SecretKey getJxsecretKey() {
        return jxsecretKey;
    }

    public void setJxsecretKey(SecretKey jxsecretKey) {
        this.jxsecretKey = jxsecretKey;
    }


}
