/*
 * Represents a NAND operator: the constructor hands Operator its symbol, the NAND_OP expression
 * type and a false flag.
 */
package eltatix.editor.parser.grammatical_parts;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.NandSym;

public class NandOp extends Operator
        implements Expression {

    public NandOp(NandSym sym) {
        super(ExpressionType.NAND_OP, sym, false);
    }

}
