/*
 * Forwards JavaFX focus changes of the attached node to the browser widget and its focus state.
 * Gaining focus focuses the widget; losing it unfocuses the widget and cancels any IME composition
 * in progress. Unfocus handling can be switched off through skipUnfocus.
 */
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.browser.internal.BrowserWidgetState;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.Node;

final class FocusListener implements ChangeListener<Boolean> {

    private final BrowserWidget widget;
    private final InputMethods ime;
    private final BrowserWidgetState browserWidgetState;
    /**
     * While true, focus loss is ignored and the widget stays focused; focus gain is still
     * forwarded.
     */
    private boolean skipUnfocus;
    private Node node;

    FocusListener(BrowserWidget widget, InputMethods ime, BrowserWidgetState browserWidgetState) {
        this.ime = ime;
        this.widget = widget;
        this.browserWidgetState = browserWidgetState;
    }

    void skipUnfocus(boolean skipUnfocus) {
        this.skipUnfocus = skipUnfocus;
    }

    @Override
    public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue,
                        Boolean newValue) {
        if (widget.isClosed()) {
            return;
        }
        // The new value is ignored and the node's current focus decides. A detached listener, with
        // a null node, is treated as an unfocus.
        if (node != null && node.isFocused()) {
            widget.focus();
            browserWidgetState.focusGained();
        } else if (!skipUnfocus) {
            widget.unfocus();
            browserWidgetState.focusLost();
            // Passing true also asks the widget to drop its composition, not just the native input
            // method.
            if (ime.isComposingImeText()) {
                ime.cancelImeComposition(true);
            }
        }
    }

    void attach(Node node) {
        this.node = node;
        this.node.focusedProperty()
                 .addListener(this);
    }

    void detach() {
        if (node != null) {
            node.focusedProperty()
                .removeListener(this);
        }
        node = null;
    }
}
