package com.gluonhq.emoji.util;

import java.util.List;

/**
 * The program's own TextUtils, in place of the emoji library's: the rich text model (UnitBuffer) turns text
 * into units through it, and the library's version drops or swaps characters it takes for emoji, among them
 * the logic symbols (→ ∧ ∨ ∀ ∃ ∼ and ↔). Here all text stays text; emoji are kept as their characters.
 */
public class TextUtils {

    public static List<Object> convertToStringAndEmojiObjects(String text) {
        // Null or empty text gives an empty list. Any other text gives a single element, the whole
        // string with its emoji.
        return text == null || text.isEmpty() ? List.of() : List.of(text);
    }
}
