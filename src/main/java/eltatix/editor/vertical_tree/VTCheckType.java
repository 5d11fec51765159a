package eltatix.editor.vertical_tree;

/**
 * What a tree check tests: nothing, the formula, unabbreviation (of its own tree, or as the
 * auxiliary of another check), truth or term values, or a mapping.
 */
public enum VTCheckType {
    NONE,
    FORMULA,
    UNABB,
    /**
     * Unabbreviation, checked when run as another tree's auxiliary.
     */
    UNABB_AUX,
    TRUTH_VALUE,
    TERM_VALUE,
    MAPPING
}
