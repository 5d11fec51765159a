package eltatix.editor.vert_tree_abefexplain;

import eltatix.editor.vert_tree_explain.ExpVerticalBracket;

/**
 * The vertical bracket over the formula rows of the A/B/E/F explain exercise: the explain exercise's
 * bracket, as its check finds it.
 */
public class ABEFExpVerticalBracket extends ExpVerticalBracket {

    /**
     * Adds nothing to the explain bracket except its type; it is made for the given view.
     */
    public ABEFExpVerticalBracket(VerticalTreeABEFExpView view) {
        super(view);
    }
}
