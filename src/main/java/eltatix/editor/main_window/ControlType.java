package eltatix.editor.main_window;

/**
 * The kind of control an editor stands in; exercises pass it with the editor they put in focus.
 */
public enum ControlType {
    AREA, CIRCLE, FIELD, FORMULA_BOX, MAPPING, STAR, STATEMENT, UNDERLINE
}
