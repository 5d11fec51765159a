/*
 * Represents a conjunction operator: the constructor hands Operator its symbol, the CONJ_OP
 * expression type and a false flag.
 */
package eltatix.editor.parser.grammatical_parts;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.ConjunctionSym;

public class ConjunctionOp extends Operator
        implements Expression {
    
    public ConjunctionOp(ConjunctionSym sym) {
        super(ExpressionType.CONJ_OP, sym, false);
    }
    
}
