/*
 * Enumerates six constants, FORMULA_BOX through MAPPING, without fields or methods.
 */
package eltatix.editor.vertical_tree.object_models;

public enum ObjectControlType {
    FORMULA_BOX,
    CIRCLE,
    UNDERLINE,
    STAR,
    ANNOTATION,
    MAPPING,
}
