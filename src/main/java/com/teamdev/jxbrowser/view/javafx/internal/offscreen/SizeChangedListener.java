/*
 * Runs the given callback whenever the attached content node's width or height changes, and keeps
 * that node so detach can remove both listeners.
 */
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import javafx.beans.value.ChangeListener;

final class SizeChangedListener {

    private final ChangeListener<Number> listener;
    private ContentNode<?> node;

    SizeChangedListener(Runnable onSizeChanged) {
        this.listener = (observable, oldValue, newValue) -> onSizeChanged.run();
    }

    void attach(ContentNode<?> node) {
        this.node = node;
        this.node.heightProperty().addListener(listener);
        this.node.widthProperty().addListener(listener);
    }

    /**
     * Safe to call twice: after the first call node is null.
     */
    void detach() {
        if (node != null) {
            node.heightProperty().removeListener(listener);
            node.widthProperty().removeListener(listener);
        }
        this.node = null;
    }
}
