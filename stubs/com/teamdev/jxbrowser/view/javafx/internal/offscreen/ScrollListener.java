// Stand-in for the browser library's ScrollListener: scroll input of the off-screen view, which the engine would get.
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.ui.Point;
import java.util.function.UnaryOperator;
import javafx.scene.Node;

final class ScrollListener {

    private Node node;

    /**
     * The builder's settings are ignored, so no scroll event reaches the engine in this stub.
     */
    private ScrollListener(Builder builder) {
    }

    static Builder newBuilder(BrowserWidget widget) {
        return new Builder();
    }

    void attach(Node node) {
        this.node = node;
    }

    void detach() {
        node = null;
    }

    static final class Builder {

        Builder jfxPanelAdjustment(UnaryOperator<Point> adjustment) {
            return this;
        }

        ScrollListener build() {
            return new ScrollListener(this);
        }
    }
}
