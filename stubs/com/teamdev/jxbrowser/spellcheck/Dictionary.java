// Stand-in for the browser library's spell checker Dictionary: the words added by the user.
package com.teamdev.jxbrowser.spellcheck;

import java.util.Set;

public interface Dictionary {

    void add(String word);

    Set<String> words();
}
