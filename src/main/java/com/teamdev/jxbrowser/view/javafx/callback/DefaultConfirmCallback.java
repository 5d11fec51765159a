/*
 * Answers a page confirm request with an OK/Cancel message dialog. The dialog is built and opened
 * on the JavaFX application thread in the view's window.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.ConfirmCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.dialog.MessageDialog;

import static javafx.application.Platform.runLater;

/**
 * Allows to ask a user to confirm an operation.
 */
public final class DefaultConfirmCallback extends DefaultCallback implements ConfirmCallback {

    public DefaultConfirmCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        // Queued with runLater so on returns at once. If the view has no window, no dialog appears
        // and no answer is given here.
        runLater(() -> window().ifPresent(window -> {
            MessageDialog dialog =
                    MessageDialog.newBuilder(window, params.message())
                                 .title(params.title())
                                 .addButton(params.okActionText(), tell::ok)
                                 .addButton(params.cancelActionText(), tell::cancel)
                                 .defaultAction(tell::cancel)
                                 .build();
            dialog.open();
        }));
    }
}
