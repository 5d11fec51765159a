/*
 * Represents a NOR operator, built from a NorSym with expression type NOR_OP and a false flag.
 */
package eltatix.editor.parser.grammatical_parts;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.NorSym;

public class NorOp extends Operator
        implements Expression {

    public NorOp(NorSym sym) {
        super(ExpressionType.NOR_OP, sym, false);
    }

}
