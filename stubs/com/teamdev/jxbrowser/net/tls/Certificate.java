// Stand-in for the browser library's public Certificate: a DER-encoded certificate, backed by the rpc Certificate message.
package com.teamdev.jxbrowser.net.tls;

public interface Certificate {

    default byte[] derEncodedValue() {
        return com.teamdev.jxbrowser.net.internal.rpc.Certificate.cast(this).getDerEncodedValue().toByteArray();
    }
}
