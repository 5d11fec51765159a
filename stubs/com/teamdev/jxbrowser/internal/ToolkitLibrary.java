// Stand-in for the browser library's ToolkitLibrary: the native toolkit library (window hooks, native focus and IME); without it nothing is hooked and no window is found.
package com.teamdev.jxbrowser.internal;

import com.teamdev.jxbrowser.browser.internal.NativeEventListener;

public final class ToolkitLibrary {

    private static final ToolkitLibrary instance = new ToolkitLibrary();

    private ToolkitLibrary() {
    }

    public static ToolkitLibrary instance() {
        return instance;
    }

    public void addEventListener(NativeEventListener listener, String uuid, long windowId) {
    }

    public void removeEventListener(String uuid, long windowId) {
    }

    public long findNsViewByAxLink(String link) {
        return 0;
    }

    public void focusHWND(long hwnd) {
    }

    public String getDisplayIdForWindowAndScale(long window, double scale) {
        return "";
    }

    public void endImeComposition(long window) {
    }
}
