package eltatix.editor.parser.grammatical_parts;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.ExistentialQuantSym;

public class ExistentialOp extends Operator
        implements Expression {

    /**
     * A unary operator carrying the variable term it binds.
     */
    public ExistentialOp(ExistentialQuantSym sym, Term variableTerm) {
        // Unary, so Formula.toTextList prints the quantifier and variable before the single
        // subformula without brackets.
        super(ExpressionType.EXISTENTIAL_OP, sym, true);
        this.variableTerm = variableTerm;
    }

    /**
     * A copy whose variable term has its meta-variables replaced by their matches.
     */
    @Override
    public ExistentialOp getMatch() {
        // Only the variable term is matched; the quantifier symbol is kept as it is.
        ExistentialOp op = new ExistentialOp((ExistentialQuantSym) getMainSymbol(), variableTerm.getMatch());
        op.setPosition(getPosition());
        return op;
    }
}
