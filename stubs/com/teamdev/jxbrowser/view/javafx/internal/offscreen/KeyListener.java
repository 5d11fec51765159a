// Stand-in for the browser library's KeyListener: key input of the off-screen view, which the engine would get.
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import javafx.scene.Node;

final class KeyListener {

    private Node node;

    /**
     * Both arguments are ignored, so no key event reaches the engine in this stub.
     */
    KeyListener(InputMethods inputMethods, BrowserWidget widget) {
    }

    void attach(Node node) {
        this.node = node;
    }

    void detach() {
        node = null;
    }
}
