/*
 * Offers to update the password for a submitted login. Bubbles builds the message and the page URL
 * becomes the title. An Update / No, thanks dialog opens on the JavaFX application thread in the
 * view's window.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.UpdatePasswordCallback;
import com.teamdev.jxbrowser.view.internal.Bubbles;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.dialog.MessageDialog;

import static javafx.application.Platform.runLater;

/**
 * Shows an "Update Password?" bubble for a submitted login.
 */
public final class DefaultUpdatePasswordCallback extends DefaultCallback
        implements UpdatePasswordCallback {

    public DefaultUpdatePasswordCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        // Without a window, the queued task does nothing and no answer is reported here.
        runLater(() -> window().ifPresent(window -> {
            String message = Bubbles.createUpdatePasswordBubbleMessage(params.login());
            MessageDialog dialog =
                    MessageDialog.newBuilder(window, message)
                                 .title(params.url())
                                 .addButton("Update", tell::update)
                                 .addButton("No, thanks", tell::ignore)
                                 .defaultAction(tell::ignore)
                                 .build();
            dialog.open();
        }));
    }
}
