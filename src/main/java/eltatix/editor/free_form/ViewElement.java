package eltatix.editor.free_form;

import javafx.scene.Node;

/**
 * One element of a container exercise as it is shown: the sub-exercise's view node and its indent
 * level in the list.
 */
public class ViewElement {
    /**
     * A ViewElement is not saved; it is rebuilt from a ModelElement on load.
     */
    private final Node node;
    /**
     * Both fields are final, so a move shifts the whole element.
     */
    private final int indentLevel;

    public ViewElement(Node node, int indentLevel) {
        this.node = node;
        this.indentLevel = indentLevel;
    }

    public Node getNode() {
        return node;
    }

    public int getIndentLevel() {
        return indentLevel;
    }
}
