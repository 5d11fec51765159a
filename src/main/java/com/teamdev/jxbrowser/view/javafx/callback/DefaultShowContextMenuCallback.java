/*
 * Chooses which context menu to show for a right-click. A spelling menu is shown when the request
 * carries a misspelled word, otherwise the default menu when extension items exist, otherwise
 * none.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.ShowContextMenuCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.menu.DefaultContextMenu;
import com.teamdev.jxbrowser.view.javafx.internal.menu.SpellingContextMenu;

/**
 * Allows to display a context menu when a user right-clicks on a web page.
 */
public final class DefaultShowContextMenuCallback extends DefaultCallback implements ShowContextMenuCallback {

    public DefaultShowContextMenuCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        // Unlike the dialog callbacks, this runs on the calling thread without runLater. Spelling
        // takes precedence over extension items, and when neither is present the request is closed
        // at once with tell.close.
        if (!params.spellCheckMenu().misspelledWord().isEmpty()) {
            SpellingContextMenu spellingContextMenu = new SpellingContextMenu(widget(), params, tell);
            spellingContextMenu.show();
        } else if (!params.extensionMenuItems().isEmpty()){
            DefaultContextMenu defaultContextMenu = new DefaultContextMenu(widget(), params, tell);
            defaultContextMenu.show();
        } else {
            tell.close();
        }
    }
}
