// Stand-in for the browser library's off-screen TakeFocusCallback: gives the focus back when the page gives it up.
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import javafx.scene.Node;

final class TakeFocusCallback {

    private Node node;

    /**
     * The widget is ignored, so the focus is never given back in this stub.
     */
    TakeFocusCallback(BrowserWidget widget) {
    }

    void attach(Node node) {
        this.node = node;
    }

    void detach() {
        node = null;
    }
}
