// Stand-in for the browser library's MouseListener: mouse input of the off-screen view, which the engine would get.
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.ui.Point;
import java.util.function.UnaryOperator;
import javafx.scene.Node;

final class MouseListener {

    private Node node;

    private MouseListener(Builder builder) {
    }

    static Builder newBuilder(BrowserWidget widget) {
        return new Builder();
    }

    /**
     * Registers no mouse handlers, unlike the library's listener, which sends the node's mouse
     * input to the engine.
     */
    void attach(Node node) {
        this.node = node;
    }

    void detach() {
        node = null;
    }

    static final class Builder {

        Builder dnd(com.teamdev.jxbrowser.view.javafx.internal.dnd.DragAndDropBridge dnd) {
            return this;
        }

        Builder inputMethods(InputMethods inputMethods) {
            return this;
        }

        Builder jfxPanelAdjustment(UnaryOperator<Point> adjustment) {
            return this;
        }

        MouseListener build() {
            return new MouseListener(this);
        }
    }
}
