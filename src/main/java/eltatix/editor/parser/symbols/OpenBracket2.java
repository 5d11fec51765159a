/*
 * Builds an opening-bracket symbol from the given text, then sets its expression type to
 * OPEN_BRACKET2 once the OpenBracket constructor has run.
 */
package eltatix.editor.parser.symbols;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;

public class OpenBracket2 extends OpenBracket implements Expression {
    public OpenBracket2(String textString) {
        super(textString);
        setType(ExpressionType.OPEN_BRACKET2);
    }
}
