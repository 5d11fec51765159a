/*
 * Represents a conditional operator: the constructor hands Operator its symbol, the COND_OP
 * expression type and a false flag.
 */
package eltatix.editor.parser.grammatical_parts;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.ConditionalSym;

public class ConditionalOp extends Operator
        implements Expression {
    
    public ConditionalOp(ConditionalSym sym) {
        super(ExpressionType.COND_OP, sym, false);
    }
    
}
