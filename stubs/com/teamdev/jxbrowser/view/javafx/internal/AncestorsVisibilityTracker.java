// Stand-in for the browser library's AncestorsVisibilityTracker: tells when a browser view is shown or hidden.
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.view.javafx.BrowserView;
import javafx.beans.value.ChangeListener;

public final class AncestorsVisibilityTracker {

    private final BrowserView view;
    private final ChangeListener<Boolean> listener;

    private AncestorsVisibilityTracker(Builder builder) {
        this.view = builder.view;
        Runnable onShow = builder.onShow;
        Runnable onHide = builder.onHide;
        this.listener = (property, was, visible) -> (visible ? onShow : onHide).run();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void attach() {
        view.visibleProperty().addListener(listener);
    }

    public void detach() {
        view.visibleProperty().removeListener(listener);
    }

    public static final class Builder {

        private BrowserView view;
        private Runnable onShow;
        private Runnable onHide;

        public Builder browserView(BrowserView view) {
            this.view = view;
            return this;
        }

        public Builder onShow(Runnable action) {
            onShow = action;
            return this;
        }

        public Builder onHide(Runnable action) {
            onHide = action;
            return this;
        }

        public AncestorsVisibilityTracker build() {
            return new AncestorsVisibilityTracker(this);
        }
    }
}
