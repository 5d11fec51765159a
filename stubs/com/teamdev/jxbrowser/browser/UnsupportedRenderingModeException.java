// Stand-in for the browser library's UnsupportedRenderingModeException.
package com.teamdev.jxbrowser.browser;

import com.teamdev.jxbrowser.engine.RenderingMode;

public final class UnsupportedRenderingModeException extends RuntimeException {

    public UnsupportedRenderingModeException(RenderingMode mode) {
        super("The operation is not supported in the " + mode + " rendering mode.");
    }
}
