// Stand-in for the browser library's public Size: a width and height in pixels, backed by the rpc Size message.
package com.teamdev.jxbrowser.ui;

public interface Size {

    static Size of(int width, int height) {
        return com.teamdev.jxbrowser.ui.internal.rpc.Size.newBuilder().setWidth(width).setHeight(height).build();
    }

    default int width() {
        return com.teamdev.jxbrowser.ui.internal.rpc.Size.cast(this).getWidth();
    }

    default int height() {
        return com.teamdev.jxbrowser.ui.internal.rpc.Size.cast(this).getHeight();
    }

    default boolean isEmpty() {
        return width() <= 0 || height() <= 0;
    }
}
