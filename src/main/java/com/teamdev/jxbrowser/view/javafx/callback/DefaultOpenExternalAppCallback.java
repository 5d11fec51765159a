/*
 * Asks whether an external application may be opened, via an Open/Cancel message dialog. The
 * dialog is built on the JavaFX application thread and attached to the view's window.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.OpenExternalAppCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.dialog.MessageDialog;

import static javafx.application.Platform.runLater;

/**
 * Allows to ask user if he wants to open an external application.
 */
public final class DefaultOpenExternalAppCallback extends DefaultCallback implements OpenExternalAppCallback {

    public DefaultOpenExternalAppCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        // runLater moves dialog creation onto the JavaFX thread. With no window, nothing is shown
        // and no answer is reported here.
        runLater(() -> window().ifPresent(window -> {
            MessageDialog dialog =
                    MessageDialog.newBuilder(window, params.message())
                                 .title(params.title())
                                 .addButton(params.openActionText(), tell::open)
                                 .addButton(params.cancelActionText(), tell::cancel)
                                 .defaultAction(tell::cancel)
                                 .build();
            dialog.open();
        }));
    }
}
