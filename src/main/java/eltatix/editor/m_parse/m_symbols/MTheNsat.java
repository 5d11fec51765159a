/*
 * Satisfaction value of kind M_THE_NSAT; equal to any other of that kind.
 */
package eltatix.editor.m_parse.m_symbols;

import eltatix.editor.parser.ExpressionType;

/*The value not satisfied. */

public class MTheNsat extends MSatValue {

    public MTheNsat(String textString) {
        super(ExpressionType.M_THE_NSAT, textString);
    }
}
