// Stand-in for the browser library's JavaFX BrowserView: the node that shows a browser (the engine paints nothing here).
package com.teamdev.jxbrowser.view.javafx;

import com.teamdev.jxbrowser.browser.Browser;
import javafx.scene.layout.StackPane;

public final class BrowserView extends StackPane {

    private final Browser browser;

    private BrowserView(Browser browser) {
        this.browser = browser;
    }

    public static BrowserView newInstance(Browser browser) {
        return new BrowserView(browser);
    }

    public Browser getBrowser() {
        return browser;
    }
}
