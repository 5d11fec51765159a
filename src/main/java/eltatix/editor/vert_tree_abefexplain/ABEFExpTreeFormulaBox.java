package eltatix.editor.vert_tree_abefexplain;

import eltatix.editor.vert_tree_explain.ExpTreeFormulaBox;

/**
 * A formula (tree) box on the tree pane of the A/B/E/F explain exercise: the explain exercise's box, as
 * its check finds it.
 */
public class ABEFExpTreeFormulaBox extends ExpTreeFormulaBox {

    /**
     * Adds nothing to the explain box except its type; it is made for the given view.
     */
    public ABEFExpTreeFormulaBox(VerticalTreeABEFExpView view) {
        super(view);
    }
}
