package eltatix.editor.m_parse.m_symbols;

import eltatix.editor.parser.ExpressionType;

/*A proper name: a string of name characters or of digits. Equal by text, as universes, tuples and
 * assignments are compared by value. */

public class MProperName extends MBasicObjTerm {

    public MProperName(String textString) {
        setType(ExpressionType.M_PROPER_NAME);
        setTextString(textString);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only other proper names can match, so an object variable with the same text is never
        // equal to this.
        if (o instanceof MProperName other) {
            return toString().equals(other.toString());
        }
        return false;
    }
}
