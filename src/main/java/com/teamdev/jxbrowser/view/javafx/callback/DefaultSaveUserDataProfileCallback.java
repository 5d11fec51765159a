/*
 * Offers to save a submitted address profile. Bubbles turns the profile into the message, and a
 * Save / No, thanks dialog opens on the JavaFX application thread in the view's window.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.SaveUserDataProfileCallback;
import com.teamdev.jxbrowser.view.internal.Bubbles;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.dialog.MessageDialog;

import static javafx.application.Platform.runLater;

/**
 * Shows a "Save Address?" bubble for a submitted user data profile.
 */
public final class DefaultSaveUserDataProfileCallback extends DefaultCallback
        implements SaveUserDataProfileCallback {

    public DefaultSaveUserDataProfileCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        runLater(() -> window().ifPresent(window -> {
            // Built inside the queued task, so the message is made only when the view has a
            // window.
            String message = Bubbles.createSaveAddressBubbleMessage(params.profile());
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
