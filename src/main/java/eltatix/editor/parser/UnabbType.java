package eltatix.editor.parser;

/**
 * An enum that identifies a broad category into which our original
 * formal types fit. 
 */
public enum UnabbType {
    /**
     * A broad category only; each value groups one or more original formal types.
     */
    NEGATION,   
    CONDITIONAL,
    BICONDITIONAL,
    CONJUNCTION,
    DISJUNCTION,
    UNIVERSAL,
    EXISTENTIAL,
    NAND,
    NOR,
    BOUNDED_QUANTIFIER,
    VARIABLE,
    CONSTANT,
    COMPLEX_TERM,
    SENTENCE_LET,
    RELATION_ATOMIC;
}
