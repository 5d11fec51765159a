package eltatix.editor.m_parse.m_symbols;

import eltatix.editor.parser.ExpressionType;

/*The value of an empty node: no satisfaction value. */

public class MTheEsat extends MSatValue {

    /**
     * Equal to every other MTheEsat, whatever text it is given.
     */
    public MTheEsat(String textString) {
        super(ExpressionType.M_THE_ESAT, textString);
    }
}
