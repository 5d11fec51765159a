// Stand-in for the browser library's SpellChecker: holds the custom dictionary.
package com.teamdev.jxbrowser.spellcheck;

public interface SpellChecker {

    Dictionary customDictionary();
}
