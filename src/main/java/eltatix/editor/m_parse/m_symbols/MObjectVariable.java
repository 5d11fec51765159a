package eltatix.editor.m_parse.m_symbols;

import eltatix.editor.parser.ExpressionType;

/*A variable for objects of the universe. Equal by text, as universes, tuples and
 * assignments are compared by value. */

public class MObjectVariable extends MBasicObjTerm {

    public MObjectVariable(String textString) {
        setType(ExpressionType.M_BASIC_OBJ_VAR);
        setTextString(textString);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only other object variables can match, so a proper name with the same text is never
        // equal to this.
        if (o instanceof MObjectVariable other) {
            return toString().equals(other.toString());
        }
        return false;
    }
}
