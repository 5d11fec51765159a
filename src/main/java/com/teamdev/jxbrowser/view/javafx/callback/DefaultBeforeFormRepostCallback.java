/*
 * Asks the user whether to resend posted form data, using a Repost/Cancel message dialog. The
 * dialog is built and opened on the JavaFX application thread in the view's window.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.BeforeFormRepostCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.dialog.MessageDialog;

import static javafx.application.Platform.runLater;

/**
 * Asks a user to confirm form resubmitting if the page was created by posting data to the server.
 */
public final class DefaultBeforeFormRepostCallback extends DefaultCallback
        implements BeforeFormRepostCallback {

    public DefaultBeforeFormRepostCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        // Dialog creation is queued with runLater. Without a window, no dialog opens and no answer
        // is reported here.
        runLater(() -> window().ifPresent(window -> {
            MessageDialog dialog =
                    MessageDialog.newBuilder(window, params.message())
                                 .title(params.title())
                                 .addButton(params.repostActionText(), tell::repost)
                                 .addButton(params.cancelActionText(), tell::cancel)
                                 .defaultAction(tell::cancel)
                                 .build();
            dialog.open();
        }));
    }
}
