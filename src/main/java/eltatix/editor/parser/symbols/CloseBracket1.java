/*
 * Builds a closing-bracket symbol from the given text, then sets its expression type to
 * CLOSE_BRACKET1 once the CloseBracket constructor has run.
 */
package eltatix.editor.parser.symbols;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;

public class CloseBracket1 extends CloseBracket implements Expression {
    public CloseBracket1(String textString) {
        super(textString);
        setType(ExpressionType.CLOSE_BRACKET1);
    }
}
