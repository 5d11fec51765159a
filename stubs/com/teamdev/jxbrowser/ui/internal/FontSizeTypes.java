// Stand-in for the browser library's FontSizeTypes: the rpc form of a public font size.
package com.teamdev.jxbrowser.ui.internal;

import com.teamdev.jxbrowser.ui.FontSizeInPixels;

public final class FontSizeTypes {

    private FontSizeTypes() {
    }

    public static com.teamdev.jxbrowser.ui.internal.rpc.FontSizeInPixels cast(FontSizeInPixels size) {
        return com.teamdev.jxbrowser.ui.internal.rpc.FontSizeInPixels.cast(size);
    }
}
