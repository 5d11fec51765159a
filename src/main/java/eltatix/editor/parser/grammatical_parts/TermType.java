package eltatix.editor.parser.grammatical_parts;

/**
 * Type for terms: variable, constant, complex, MTERM or PMTERM.
 */
public enum TermType {
    /**
     * Kinds of term a term expression can be tagged with.
     */
    VARIABLE,
    CONSTANT,
    COMPLEX,
    MTERM,
    PMTERM
}
