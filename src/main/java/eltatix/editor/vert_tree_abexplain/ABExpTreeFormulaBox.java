package eltatix.editor.vert_tree_abexplain;

import eltatix.editor.vert_tree_explain.ExpTreeFormulaBox;

/**
 * A formula (tree) box on the tree pane of the A/B explain exercise: the explain exercise's box, as
 * its check finds it.
 */
public class ABExpTreeFormulaBox extends ExpTreeFormulaBox {

    /**
     * Adds nothing to the explain box except its type; it is made for the given view.
     */
    public ABExpTreeFormulaBox(VerticalTreeABExpView view) {
        super(view);
    }
}
