/*
 * Answers a page alert with a one-button message dialog in the browser view's window. The dialog
 * is built and opened on the JavaFX application thread.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.AlertCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.dialog.MessageDialog;

import static javafx.application.Platform.runLater;

/**
 * Allows to show an alert dialog.
 */
public final class DefaultAlertCallback extends DefaultCallback implements AlertCallback {

    public DefaultAlertCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        // runLater lets on return at once. When the view has no window, nothing is shown and tell
        // is not called here.
        runLater(() -> window().ifPresent(window -> {
            MessageDialog dialog =
                    MessageDialog.newBuilder(window, params.message())
                                 .title(params.title())
                                 .addButton(params.okActionText(), tell::ok)
                                 .defaultAction(tell::ok)
                                 .build();
            dialog.open();
        }));
    }
}
