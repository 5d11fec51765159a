// Stand-in for the browser library's FxOnScreenKeyboard: the native on-screen keyboard hooks; without the native library there are none.
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.browser.Browser;

public final class FxOnScreenKeyboard {

    private FxOnScreenKeyboard() {
    }

    public static FxOnScreenKeyboard newInstance(Object window, Browser browser) {
        return new FxOnScreenKeyboard();
    }

    public void addNativeListeners() {
    }

    public void removeNativeListeners() {
    }
}
