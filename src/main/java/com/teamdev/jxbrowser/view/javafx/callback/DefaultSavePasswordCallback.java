/*
 * Offers to save a submitted login. Bubbles builds the message and the page URL becomes the dialog
 * title. The dialog opens on the JavaFX application thread in the view's window.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.SavePasswordCallback;
import com.teamdev.jxbrowser.view.internal.Bubbles;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.dialog.MessageDialog;

import static javafx.application.Platform.runLater;

/**
 * Shows a "Save Password?" bubble for a submitted login.
 */
public final class DefaultSavePasswordCallback extends DefaultCallback
        implements SavePasswordCallback {

    public DefaultSavePasswordCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        // Without a window, no dialog is built and no answer is reported here.
        runLater(() -> window().ifPresent(window -> {
            String message = Bubbles.createSavePasswordBubbleMessage(params.login());
            MessageDialog dialog =
                    MessageDialog.newBuilder(window, message)
                                 .title(params.url())
                                 .addButton("Save", tell::save)
                                 .addButton("Never", tell::neverSave)
                                 .defaultAction(tell::ignore)
                                 .build();
            dialog.open();
        }));
    }
}
