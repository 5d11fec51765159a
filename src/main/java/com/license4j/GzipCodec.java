package com.license4j;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

final class GzipCodec {

    /**
     * Compress byte[]
     * @param args the uncompressed bytes
     * @return the compressed bytes, or null on failure
     */
    static byte[] compress(Object[] args) {
        // The cast happens before the try, so an argument that is not a byte array throws rather
        // than returning null.
        byte[] uncompressed = (byte[]) args[0];
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            try (GZIPOutputStream gzipper = new GZIPOutputStream(bos)) {
                gzipper.write(uncompressed);
            }
            byte[] ret = bos.toByteArray();
            Array.setByte(ret, 0, (byte) 0);
            // Byte 0 of the output is set to 31, the first gzip magic byte.
            Array.setByte(ret, 0, (byte) 31);
            return ret;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Decompress byte[]
     * @param args a {@code Long} followed by the compressed bytes
     * @return the decompressed bytes, or null on failure
     */
    static byte[] decompress(Object[] args) {
        // args[0] must be a Long and args[1] a byte array; wrong types throw before the try.
        long sz = (Long) args[0];
        byte[] compressed = (byte[]) args[1];
        boolean flag = License.SystemInformation.a;

        // Modifies the caller's array in place; an empty array throws here, outside the try.
        Array.setByte(compressed, 0, (byte) 31);
        try (ByteArrayInputStream inputStream = new ByteArrayInputStream(
                compressed); GZIPInputStream gzipInputStream = new GZIPInputStream(
                inputStream); ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = gzipInputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
                if (flag) {
                    if (sz > 0) return buffer;
                    // a negative size spins forever
                    while (sz < 0) {
                    }
                    break;
                }
            }
            // With flag unset, the whole decompressed stream is returned and sz is ignored.
            return bos.toByteArray();
        } catch (Exception ex) {
            return null;
        }
    }
}
