// Stand-in for the browser library's JavaFX BrowserView: the node that shows a browser through its render widget,
// off-screen (frames painted into a canvas) or windowed (the engine's native window embedded in the scene).
package com.teamdev.jxbrowser.view.javafx;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.view.javafx.internal.WindowedWidget;
import com.teamdev.jxbrowser.view.javafx.internal.offscreen.Graphics2dRenderWidget;
import javafx.scene.layout.StackPane;

public final class BrowserView extends StackPane {

    private final Browser browser;

    private BrowserView(Browser browser) {
        this.browser = browser;
        BrowserWidget widget = new BrowserWidget((BrowserImpl) browser);
        if (browser.renderingMode() == RenderingMode.OFF_SCREEN) {
            new Graphics2dRenderWidget(widget, this);
        } else {
            new WindowedWidget(widget, this);
        }
    }

    public static BrowserView newInstance(Browser browser) {
        return new BrowserView(browser);
    }

    public Browser getBrowser() {
        return browser;
    }
}
