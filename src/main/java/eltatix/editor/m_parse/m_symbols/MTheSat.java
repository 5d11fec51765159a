/*
 * Satisfaction value of kind M_THE_SAT; equal to any other of that kind.
 */
package eltatix.editor.m_parse.m_symbols;

import eltatix.editor.parser.ExpressionType;

/*The value satisfied. */

public class MTheSat extends MSatValue {

    public MTheSat(String textString) {
        super(ExpressionType.M_THE_SAT, textString);
    }
}
