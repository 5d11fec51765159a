/*
 * Three-valued connectives in which an undetermined operand spreads unless the other operand
 * decides the result.
 */
package eltatix.editor.basic_trans;

/**
 * Three-valued truth values: true, false and undetermined.
 */
public enum Tristate {
    T, F, U;

    /**
     * F is tested before U, so and(U, F) gives F while and(U, T) gives U.
     */
    public static Tristate and(Tristate t1, Tristate t2) {
        if (t1 == F || t2 == F)
            return F;
        if (t1 == U || t2 == U)
            return U;
        return T;
    }

    public static Tristate or(Tristate t1, Tristate t2) {
        if (t1 == T || t2 == T)
            return T;
        if (t1 == U || t2 == U)
            return U;
        return F;
    }
}
