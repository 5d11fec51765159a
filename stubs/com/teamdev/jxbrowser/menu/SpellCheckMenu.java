// Stand-in for the browser library's public SpellCheckMenu, backed by the rpc SpellCheckMenu message.
package com.teamdev.jxbrowser.menu;

import java.util.List;

public interface SpellCheckMenu {

    default String addToDictionaryMenuItemText() {
        return com.teamdev.jxbrowser.internal.rpc.SpellCheckMenu.cast(this).getAddToDictionaryMenuItemText();
    }

    default List<String> dictionarySuggestions() {
        return com.teamdev.jxbrowser.internal.rpc.SpellCheckMenu.cast(this).getDictionarySuggestionList();
    }

    default String misspelledWord() {
        return com.teamdev.jxbrowser.internal.rpc.SpellCheckMenu.cast(this).getMisspelledWord();
    }
}
