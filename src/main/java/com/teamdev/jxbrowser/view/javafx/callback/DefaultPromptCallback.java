/*
 * Collects text for a page prompt through a dialog whose input field is prefilled from the
 * request. The dialog is shown on the JavaFX application thread in the view's window.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.PromptCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.dialog.PromptDialog;

import static javafx.application.Platform.runLater;

/**
 * Asks a user to provide text input, such as JavaScript prompt value.
 */
public final class DefaultPromptCallback extends DefaultCallback implements PromptCallback {

    public DefaultPromptCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        // Without a window, the queued task shows nothing and reports no answer.
        runLater(() -> window().ifPresent(window -> {
            PromptDialog dialog =
                    PromptDialog.newBuilder(window, params.message())
                                .title(params.title())
                                .initialText(params.text())
                                .addButton(params.okActionText(), d -> tell.ok(d.userInput()))
                                .addButton(params.cancelActionText(), tell::cancel)
                                .defaultAction(tell::cancel)
                                .build();
            dialog.open();
        }));
    }
}
