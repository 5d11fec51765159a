/*
 * Represents a negation operator; among these operator classes it alone passes true as Operator's
 * third argument, with NEG_OP.
 */
package eltatix.editor.parser.grammatical_parts;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.NegationSym;

public class NegationOp extends Operator
        implements Expression {
    
    public NegationOp(NegationSym sym) {
        super(ExpressionType.NEG_OP, sym, true);
    }
    
}
