package eltatix.editor.parser.grammatical_parts;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.UniversalQuantSym;

/**
 * A universal quantifier node: the operator symbol plus the variable term it binds.
 */
public class UniversalOp extends Operator
        implements Expression {

    /**
     * A unary operator carrying the variable term it binds.
     */
    public UniversalOp(UniversalQuantSym sym, Term variableTerm) {
        super(ExpressionType.UNIVERSAL_OP, sym, true);
        this.variableTerm = variableTerm;
    }

    /**
     * A copy whose variable term has its meta-variables replaced by their matches.
     */
    @Override
    public UniversalOp getMatch() {
        // The cast holds because the main symbol is the UniversalQuantSym given to the
        // constructor. Only the variable term is matched; the quantifier symbol is reused as is.
        UniversalOp op = new UniversalOp((UniversalQuantSym) getMainSymbol(), variableTerm.getMatch());
        // The copy keeps the original's position.
        op.setPosition(getPosition());
        return op;
    }
}
