package eltatix.editor.vert_tree_abefexplain;

import eltatix.editor.vert_tree_explain.ExpDashedLine;

/**
 * The dashed line between term and formula rows of the A/B/E/F explain exercise: the explain exercise's
 * line, as its check finds it.
 */
public class ABEFExpDashedLine extends ExpDashedLine {

    /**
     * Adds nothing to the explain line except its type; it is made for the given view.
     */
    public ABEFExpDashedLine(VerticalTreeABEFExpView view) {
        super(view);
    }
}
