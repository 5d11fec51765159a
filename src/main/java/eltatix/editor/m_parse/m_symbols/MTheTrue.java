/*
 * Truth value of kind M_THE_TRUE; its text is only what is shown.
 */
package eltatix.editor.m_parse.m_symbols;

import eltatix.editor.parser.ExpressionType;

/*The value true. */

public class MTheTrue extends MTruthValue {

    public MTheTrue(String textString) {
        super(ExpressionType.M_THE_TRUE, textString);
    }
}
