package eltatix.editor.vert_tree_abexplain;

import eltatix.editor.vert_tree_explain.ExpClickableNodeLink;

/**
 * A link between two tree boxes of the A/B explain exercise: the explain exercise's link, as its check
 * finds it.
 */
public class ABExpClickableNodeLink extends ExpClickableNodeLink {

    /**
     * Adds nothing to the explain link except its type; it is made for the given view.
     */
    public ABExpClickableNodeLink(VerticalTreeABExpView view) {
        super(view);
    }
}
