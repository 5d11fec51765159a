/*
 * Represents a biconditional operator: the constructor hands Operator its symbol, the BICOND_OP
 * expression type and a false flag.
 */
package eltatix.editor.parser.grammatical_parts;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.BiconditionalSym;

public class BiconditionalOp extends Operator
        implements Expression {

    public BiconditionalOp(BiconditionalSym sym) {
        super(ExpressionType.BICOND_OP, sym, false);
    }

}
