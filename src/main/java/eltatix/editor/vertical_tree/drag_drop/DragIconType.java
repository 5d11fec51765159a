package eltatix.editor.vertical_tree.drag_drop;

/**
 * The kinds of item placed on a tree pane: tree and map formula boxes, the bracket and the dashed
 * line.
 */
public enum DragIconType {
    /**
     * The names are lower case, and valueOf needs them spelled exactly.
     */
    tree_field,
    map_field,
    bracket,
    dashed_line
}
