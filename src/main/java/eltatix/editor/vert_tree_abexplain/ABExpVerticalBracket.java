package eltatix.editor.vert_tree_abexplain;

import eltatix.editor.vert_tree_explain.ExpVerticalBracket;

/**
 * The vertical bracket over the formula rows of the A/B explain exercise: the explain exercise's
 * bracket, as its check finds it.
 */
public class ABExpVerticalBracket extends ExpVerticalBracket {

    /**
     * Adds nothing to the explain bracket except its type; it is made for the given view.
     */
    public ABExpVerticalBracket(VerticalTreeABExpView view) {
        super(view);
    }
}
