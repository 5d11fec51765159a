/*
 * Offers to save a submitted credit card. Bubbles builds the message text, and a Save / No, thanks
 * dialog opens on the JavaFX application thread in the view's window.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.SaveCreditCardCallback;
import com.teamdev.jxbrowser.view.internal.Bubbles;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.dialog.MessageDialog;

import static javafx.application.Platform.runLater;

/**
 * Shows a "Save Credit Card?" bubble for a submitted credit card.
 */
public final class DefaultSaveCreditCardCallback extends DefaultCallback
        implements SaveCreditCardCallback {

    public DefaultSaveCreditCardCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        runLater(() -> window().ifPresent(window -> {
            // The message is built inside the queued task, so it is computed only when a window
            // exists.
            String message = Bubbles.createSaveCardBubbleMessage(params.creditCard());
            MessageDialog dialog =
                    MessageDialog.newBuilder(window, message)
                                 .addButton("Save", tell::save)
                                 .addButton("No, thanks", tell::decline)
                                 .defaultAction(tell::decline)
                                 .build();
            dialog.open();
        }));
    }
}
