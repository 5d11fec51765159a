// Stand-in for the browser library's FocusTraversal: hands the focus back to JavaFX when the page gives it up.
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.browser.internal.rpc.TakeFocus;
import javafx.scene.Node;

public final class FocusTraversal {

    private FocusTraversal() {
    }

    public static void traverseFocus(Node node, TakeFocus.Request params) {
        if (node.getParent() != null) {
            node.getParent().requestFocus();
        }
    }
}
