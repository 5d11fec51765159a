package eltatix.editor.vert_tree_abefexplain;

import eltatix.editor.vert_tree_explain.ExpClickableNodeLink;

/**
 * A link between two tree boxes of the A/B/E/F explain exercise: the explain exercise's link, as its check
 * finds it.
 */
public class ABEFExpClickableNodeLink extends ExpClickableNodeLink {

    /**
     * Adds nothing to the explain link except its type; it is made for the given view.
     */
    public ABEFExpClickableNodeLink(VerticalTreeABEFExpView view) {
        super(view);
    }
}
