/*
 * Offers to replace a saved address with a changed one. Bubbles builds the message from both the
 * original and the submitted profile. An Update / No, thanks dialog opens on the JavaFX
 * application thread in the view's window.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.UpdateUserDataProfileCallback;
import com.teamdev.jxbrowser.view.internal.Bubbles;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.dialog.MessageDialog;

import static javafx.application.Platform.runLater;

/**
 * Shows an "Update Address" bubble for a submitted user data profile that differs from the
 * original one.
 */
public final class DefaultUpdateUserDataProfileCallback extends DefaultCallback
        implements UpdateUserDataProfileCallback {

    public DefaultUpdateUserDataProfileCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        runLater(() -> window().ifPresent(window -> {
            // The original profile is passed first, then the submitted one.
            String message = Bubbles.createUpdateAddressBubbleMessage(params.originalProfile(), params.profile());
            MessageDialog dialog =
                    MessageDialog.newBuilder(window, message)
                                 .addButton("Update", tell::update)
                                 .addButton("No, thanks", tell::decline)
                                 .defaultAction(tell::decline)
                                 .build();
            dialog.open();
        }));
    }
}
