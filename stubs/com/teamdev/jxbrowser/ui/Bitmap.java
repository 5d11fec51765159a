// Stand-in for the browser library's public Bitmap: BGRA pixels of a given size, backed by the rpc Bitmap message.
package com.teamdev.jxbrowser.ui;

public interface Bitmap {

    default byte[] pixels() {
        return com.teamdev.jxbrowser.ui.internal.rpc.Bitmap.cast(this).getPixels().toByteArray();
    }

    default Size size() {
        return com.teamdev.jxbrowser.ui.internal.rpc.Bitmap.cast(this).getSize();
    }
}
