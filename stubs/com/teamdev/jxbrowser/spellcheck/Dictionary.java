// Stand-in for the browser library's spell checker Dictionary: the words added by the user.
package com.teamdev.jxbrowser.spellcheck;

public interface Dictionary {

    void add(String word);
}
