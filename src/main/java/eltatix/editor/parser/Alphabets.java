package eltatix.editor.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * Character ranges for the symbol tables of the languages.
 */
public class Alphabets {

    /**
     * One string per code point from first to last, inclusive; a code point beyond the basic
     * plane takes two chars.
     */
    public static List<String> getCharacterRange(String first, String last) {
        List<String> range = new ArrayList<>();
        // Only the first code point of each bound counts; the result is empty when last comes
        // before first.
        for (int cp = first.codePointAt(0); cp <= last.codePointAt(0); cp++) {
            range.add(Character.toString(cp));
        }
        return range;
    }
}
