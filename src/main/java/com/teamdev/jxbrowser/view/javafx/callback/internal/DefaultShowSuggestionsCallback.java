package com.teamdev.jxbrowser.view.javafx.callback.internal;

import com.teamdev.jxbrowser.browser.callback.internal.ShowSuggestionsCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultCallback;
import com.teamdev.jxbrowser.view.javafx.internal.menu.SuggestionsPopup;

/**
 * <p>Default implementation of {@link ShowSuggestionsCallback}.
 *
 * <p>Displays a popup window that suggests matches for a text input field in a web page.
 */
public final class DefaultShowSuggestionsCallback extends DefaultCallback
        implements ShowSuggestionsCallback {

    public DefaultShowSuggestionsCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        // A new popup is built for every call, so each suggestion request shows its own window
        // bound to the params and action passed in.
        new SuggestionsPopup(widget(), params, tell).show();
    }
}
