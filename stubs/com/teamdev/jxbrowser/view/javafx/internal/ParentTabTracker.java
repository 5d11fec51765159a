// Stand-in for the browser library's ParentTabTracker: follows the selection of the tab that holds a node.
package com.teamdev.jxbrowser.view.javafx.internal;

import java.util.Optional;
import javafx.beans.value.ChangeListener;
import javafx.scene.Node;
import javafx.scene.control.Tab;

public final class ParentTabTracker {

    private final Node node;
    private final Runnable onSelected;
    private final Runnable onDeselected;
    private final ChangeListener<Boolean> listener;
    private Optional<Tab> tab = Optional.empty();

    private ParentTabTracker(Builder builder) {
        this.node = builder.node;
        this.onSelected = builder.onSelected;
        this.onDeselected = builder.onDeselected;
        this.listener = (property, was, selected) -> (selected ? onSelected : onDeselected).run();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void attach() {
        tab = ClosestParentTab.ofNode(node);
        tab.ifPresent(t -> t.selectedProperty().addListener(listener));
    }

    public void detach() {
        tab.ifPresent(t -> t.selectedProperty().removeListener(listener));
        tab = Optional.empty();
    }

    public void reattach() {
        detach();
        attach();
    }

    public static final class Builder {

        private Node node;
        private Runnable onSelected = () -> {
        };
        private Runnable onDeselected = () -> {
        };

        public Builder forNode(Node node) {
            this.node = node;
            return this;
        }

        public Builder whenTabSelected(Runnable action) {
            onSelected = action;
            return this;
        }

        public Builder whenTabDeselected(Runnable action) {
            onDeselected = action;
            return this;
        }

        public ParentTabTracker build() {
            return new ParentTabTracker(this);
        }
    }
}
