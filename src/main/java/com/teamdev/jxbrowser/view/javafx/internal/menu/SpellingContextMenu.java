/*
 * Builds the context menu shown over a misspelled word. The base class calls initialize, which
 * creates a one-shot Customize helper that reads the browser and spell-check data from the params
 * and fills the menu. Suggestions come first, followed by a separator, and the add-to-dictionary
 * entry comes last. Choosing a suggestion replaces the misspelled word, and choosing the last
 * entry adds the word to the engine's custom dictionary; both then close the callback.
 */
package com.teamdev.jxbrowser.view.javafx.internal.menu;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.ShowContextMenuCallback;
import com.teamdev.jxbrowser.menu.SpellCheckMenu;
import com.teamdev.jxbrowser.spellcheck.Dictionary;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.util.Iterator;

import javafx.collections.ObservableList;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SeparatorMenuItem;

public final class SpellingContextMenu extends ContextMenu {

    public SpellingContextMenu(BrowserView parentView,
                               ShowContextMenuCallback.Params params,
                               ShowContextMenuCallback.Action callback) {
        super(parentView, params, callback);
    }

    @Override
    protected void initialize(javafx.scene.control.ContextMenu contextMenu) {
        new Customize(contextMenu).perform();
    }

    private final class Customize {

        private final ObservableList<MenuItem> menuItems;
        private final Browser browser;
        private final SpellCheckMenu spellCheckMenu;

        /**
         * Runs inside initialize, so the params are already set by the base constructor.
         */
        Customize(javafx.scene.control.ContextMenu contextMenu) {
            this.browser = params().browser();
            this.spellCheckMenu = params().spellCheckMenu();
            this.menuItems = contextMenu.getItems();
        }

        private void perform() {
            addSuggestions();
            offerAddingToDictionary();
        }

        private SpellCheckMenu menu() {
            return params().spellCheckMenu();
        }

        private void addSuggestions() {
            Iterator<String> iterator = spellCheckMenu.dictionarySuggestions().iterator();
            while (iterator.hasNext()) {
                String suggestion = iterator.next();
                addSuggestion(suggestion);
                // The separator is added only after the last suggestion, so with no suggestions
                // the menu holds just the dictionary entry.
                boolean lastSuggestion = !iterator.hasNext();
                if (lastSuggestion) {
                    menuItems.add(new SeparatorMenuItem());
                }
            }
        }

        private void addSuggestion(String suggestion) {
            MenuItem menuItem = new MenuItem(suggestion);
            menuItem.setOnAction(event -> {
                // The suggestion text replaces the misspelled word in the page, and closing the
                // callback ends the context menu request.
                browser.replaceMisspelledWord(suggestion);
                callback().close();
            });
            menuItems.add(menuItem);
        }

        private void offerAddingToDictionary() {
            MenuItem menuItem = new MenuItem(spellCheckMenu.addToDictionaryMenuItemText());
            menuItem.setOnAction(event -> {
                // The dictionary is looked up only when the item is clicked, and the word added is
                // the one the spell-check menu reports as misspelled.
                Dictionary customDictionary = browser.engine().spellChecker().customDictionary();
                customDictionary.add(menu().misspelledWord());
                callback().close();
            });
            menuItems.add(menuItem);
        }
    }
}
