/*
 * Represents a disjunction operator: the constructor hands Operator its symbol, the DISJ_OP
 * expression type and a false flag.
 */
package eltatix.editor.parser.grammatical_parts;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.DisjunctionSym;

public class DisjunctionOp extends Operator
        implements Expression {
    
    public DisjunctionOp(DisjunctionSym sym) {
        super(ExpressionType.DISJ_OP, sym, false);
    }
    
}
