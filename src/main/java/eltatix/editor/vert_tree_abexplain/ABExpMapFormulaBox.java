package eltatix.editor.vert_tree_abexplain;

import eltatix.editor.vert_tree_explain.ExpMapFormulaBox;

/**
 * The justification box of a row of the A/B explain exercise: the explain exercise's box, as its
 * check finds it.
 */
public class ABExpMapFormulaBox extends ExpMapFormulaBox {

    /**
     * Adds nothing to the explain box except its type; it is made for the view.
     */
    public ABExpMapFormulaBox(VerticalTreeABExpView view) {
        super(view);
    }
}
