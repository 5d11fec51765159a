/*
 * Checks TTcheck.truthFunctionValue against the truth tables of the sentential operators. table
 * builds each binary column from the rows TT, TF, FT, FF in that order; the other tests cover
 * negation and the cases that give null.
 */
package eltatix.editor.truth_table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.grammatical_parts.Operator;

/**
 * The truth functions of the sentential operators, row by row.
 */
class TTcheckTest {

    private static String table(ExpressionType type) {
        Operator op = new Operator(type, null, false);
        // Row order matters: conditional's "TFTT" is false only in row two, where the antecedent
        // is T and the consequent F.
        return TTcheck.truthFunctionValue(op, "T", "T") + TTcheck.truthFunctionValue(op, "T", "F")
                + TTcheck.truthFunctionValue(op, "F", "T") + TTcheck.truthFunctionValue(op, "F", "F");
    }

    @Test
    void binaryOperatorsGiveTheirTables() {
        assertEquals("TFFF", table(ExpressionType.CONJ_OP));
        assertEquals("TTTF", table(ExpressionType.DISJ_OP));
        assertEquals("TFTT", table(ExpressionType.COND_OP));
        assertEquals("TFFT", table(ExpressionType.BICOND_OP));
        assertEquals("FTTT", table(ExpressionType.NAND_OP));
        assertEquals("FFFT", table(ExpressionType.NOR_OP));
    }

    @Test
    void negationFlipsTheValue() {
        Operator neg = new Operator(ExpressionType.NEG_OP, null, true);
        assertEquals("F", TTcheck.truthFunctionValue(neg, "T"));
        assertEquals("T", TTcheck.truthFunctionValue(neg, "F"));
    }

    @Test
    void missingValueOrWrongArityGivesNoValue() {
        // A null value, a null negation input and a binary operator given only one value all give
        // null rather than a truth value.
        assertNull(TTcheck.truthFunctionValue(new Operator(ExpressionType.CONJ_OP, null, false), "T", null));
        assertNull(TTcheck.truthFunctionValue(new Operator(ExpressionType.NEG_OP, null, true), null));
        assertNull(TTcheck.truthFunctionValue(new Operator(ExpressionType.CONJ_OP, null, false), "T"));
    }
}
