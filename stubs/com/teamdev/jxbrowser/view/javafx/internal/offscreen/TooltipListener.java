// Stand-in for the browser library's TooltipListener: the tooltips that the engine shows.
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import javafx.scene.Node;

final class TooltipListener {

    private Node node;

    /**
     * The widget is ignored, so no tooltip is shown in this stub.
     */
    TooltipListener(BrowserWidget widget) {
    }

    void attach(Node node) {
        this.node = node;
    }

    void detach() {
        node = null;
    }
}
