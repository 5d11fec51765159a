package eltatix.editor.vert_tree_abexplain;

import eltatix.editor.vert_tree_explain.ExpDashedLine;

/**
 * The dashed line between term and formula rows of the A/B explain exercise: the explain exercise's
 * line, as its check finds it.
 */
public class ABExpDashedLine extends ExpDashedLine {

    /**
     * Adds nothing to the explain line except its type; it is made for the view.
     */
    public ABExpDashedLine(VerticalTreeABExpView view) {
        super(view);
    }
}
