// Stand-in for the browser library's AwtHelperLibrary: the native AWT helper; without it no window handle is known.
package com.teamdev.jxbrowser.internal;

public final class AwtHelperLibrary {

    private static final AwtHelperLibrary instance = new AwtHelperLibrary();

    private AwtHelperLibrary() {
    }

    public static AwtHelperLibrary instance() {
        return instance;
    }

    public long getWindowHandle(Object window) {
        return 0;
    }
}
