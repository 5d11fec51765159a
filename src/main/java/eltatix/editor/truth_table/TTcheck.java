package eltatix.editor.truth_table;

import eltatix.editor.parser.grammatical_parts.Operator;

/**
 * Truth values of the sentential operators; a value is "T" or "F".
 */
public class TTcheck {

    /**
     * The value of a unary operator (negation) applied to value; null when value is not "T" or
     * "F", or the operator is not unary.
     */
    public static String truthFunctionValue(Operator operator, String value) {
        Boolean v = truthOf(value);
        // The null checks come before getType, so a bad value or a missing operator gives null
        // instead of an exception.
        if (v == null || operator == null) return null;
        switch (operator.getType()) {
            case NEG_OP:
                return valueOf(!v);
            default:
                return null;
        }
    }

    /**
     * The value of a binary operator applied to the values of its two sides; null when a value is
     * not "T" or "F", or the operator is not binary.
     */
    public static String truthFunctionValue(Operator operator, String value1, String value2) {
        Boolean a = truthOf(value1);
        Boolean b = truthOf(value2);
        if (a == null || b == null || operator == null) return null;
        switch (operator.getType()) {
            case CONJ_OP:
                return valueOf(a && b);
            case DISJ_OP:
                return valueOf(a || b);
            case COND_OP:
                // This is false only when the first value is T and the second is F; for example,
                // ("F", "T") gives "T".
                return valueOf(!a || b);
            case BICOND_OP:
                // This gives T when both sides match, so ("F", "F") gives "T".
                return valueOf(a == b);
            case NAND_OP:
                return valueOf(!(a && b));
            case NOR_OP:
                return valueOf(!(a || b));
            default:
                return null;
        }
    }

    private static Boolean truthOf(String value) {
        // The comparison is exact and case-sensitive, so "t" and " T" both give null.
        if ("T".equals(value)) return true;
        if ("F".equals(value)) return false;
        return null;
    }

    private static String valueOf(boolean value) {
        return value ? "T" : "F";
    }
}
