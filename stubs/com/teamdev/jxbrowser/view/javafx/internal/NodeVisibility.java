// Stand-in for the browser library's NodeVisibility: whether a node shows on its scene.
package com.teamdev.jxbrowser.view.javafx.internal;

import javafx.scene.Node;

public final class NodeVisibility {

    private NodeVisibility() {
    }

    public static boolean isVisibleOnScene(Node node) {
        if (node.getScene() == null) {
            return false;
        }
        for (Node n = node; n != null; n = n.getParent()) {
            if (!n.isVisible()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotVisible(Node node) {
        return !isVisibleOnScene(node);
    }
}
