/*
 * Shows a dropdown of the request's items at the bounds the request gives, passing the action on
 * to Dropdown.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.menu.Dropdown;

/**
 * Allows to display the dropdown menu with the given items.
 */
public final class DefaultShowDropdownCallback extends DefaultCallback implements ShowDropdownCallback {

    public DefaultShowDropdownCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action action) {
        // Built directly on the calling thread, since no runLater is used here.
        Dropdown dropdown = new Dropdown(widget(), params.items(), action);
        dropdown.show(params.bounds());
    }
}
