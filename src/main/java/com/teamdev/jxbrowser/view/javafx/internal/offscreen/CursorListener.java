/*
 * Mirrors cursor changes reported by the browser widget onto the JavaFX scene. attach stores the
 * node and subscribes, each CursorChanged event becomes a cursor on the JavaFX application thread,
 * and detach unsubscribes and clears the node.
 */
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.browser.internal.rpc.CursorChanged;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Subscription;

import javafx.application.Platform;
import javafx.scene.Node;

final class CursorListener implements Observer<CursorChanged> {

    private final BrowserWidget browserWidget;
    private final CursorFactory cursorFactory;
    private Node node;
    private Subscription subscription;

    CursorListener(BrowserWidget browserWidget) {
        this.browserWidget = browserWidget;
        this.cursorFactory = new CursorFactory();
    }

    @Override
    public void on(CursorChanged event) {
        Platform.runLater(() -> {
            if (node != null) {
                // The cursor goes on the node's parent, not on the node itself. The null check
                // runs inside the deferred task, so an event queued before detach is dropped.
                node.getParent().setCursor(cursorFactory.newCursor(event));
            }
        });
    }

    void attach(Node node) {
        this.node = node;
        subscription = browserWidget.on(CursorChanged.class, this);
    }

    void detach() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        node = null;
    }
}
