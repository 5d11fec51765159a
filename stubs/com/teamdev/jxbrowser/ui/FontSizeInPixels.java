// Stand-in for the browser library's public FontSizeInPixels, backed by the rpc message of that name.
package com.teamdev.jxbrowser.ui;

public interface FontSizeInPixels {

    static FontSizeInPixels of(int value) {
        return com.teamdev.jxbrowser.ui.internal.rpc.FontSizeInPixels.newBuilder().setValue(value).build();
    }

    default int value() {
        return com.teamdev.jxbrowser.ui.internal.rpc.FontSizeInPixels.cast(this).getValue();
    }
}
