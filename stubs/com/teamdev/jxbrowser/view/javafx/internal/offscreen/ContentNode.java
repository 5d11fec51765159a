// Stand-in for the browser library's ContentNode: the toolkit node that shows the painted content.
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import javafx.beans.property.ReadOnlyDoubleProperty;
import javafx.scene.Node;

public abstract class ContentNode<N extends Node> {

    private final N node;

    protected ContentNode(N node) {
        this.node = node;
    }

    public N toolkitNode() {
        return node;
    }

    public abstract ReadOnlyDoubleProperty heightProperty();

    public abstract ReadOnlyDoubleProperty widthProperty();

    public abstract double getHeight();

    public abstract double getWidth();
}
