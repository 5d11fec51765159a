/*
 * Truth value of kind M_THE_FALSE; its text is only what is shown.
 */
package eltatix.editor.m_parse.m_symbols;

import eltatix.editor.parser.ExpressionType;

/*The value false. */

public class MTheFalse extends MTruthValue {

    public MTheFalse(String textString) {
        super(ExpressionType.M_THE_FALSE, textString);
    }
}
