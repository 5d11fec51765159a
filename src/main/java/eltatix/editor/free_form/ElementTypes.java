package eltatix.editor.free_form;

/**
 * The kinds of sub-exercise that a container exercise may hold as elements; each kind has its
 * add button in the container's right control box.
 */
public enum ElementTypes {
    /**
     * HORIZ_TREE is the only kind listed.
     */
    HORIZ_TREE
}
