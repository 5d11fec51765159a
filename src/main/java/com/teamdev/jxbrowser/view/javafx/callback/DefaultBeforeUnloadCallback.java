/*
 * Asks the user to leave or stay when the page is about to be unloaded. A two-button message
 * dialog is built and opened on the JavaFX application thread in the view's window.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.BeforeUnloadCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.dialog.MessageDialog;

import static javafx.application.Platform.runLater;

/**
 * Asks a user to confirm navigation away from the current page.
 */
public final class DefaultBeforeUnloadCallback extends DefaultCallback
        implements BeforeUnloadCallback {

    public DefaultBeforeUnloadCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        // runLater makes on return at once. When the view has no window, no dialog is shown.
        runLater(() -> window().ifPresent(window -> {
            MessageDialog dialog =
                    MessageDialog.newBuilder(window, params.message())
                                 .title(params.title())
                                 .addButton(params.leaveActionText(), tell::leave)
                                 .addButton(params.stayActionText(), tell::stay)
                                 .defaultAction(tell::stay)
                                 .build();
            dialog.open();
        }));
    }
}
