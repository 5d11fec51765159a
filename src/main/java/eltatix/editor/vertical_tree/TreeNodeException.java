package eltatix.editor.vertical_tree;

import java.util.List;

import javafx.scene.text.Text;

/**
 * A fault found at one node of a tree, with the message that tells of it.
 */
public class TreeNodeException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so a serialized copy of this exception comes back with both fields null.
     */
    private final transient VTAuxTreeNode auxTreeNode;
    private final transient List<Text> messageList;

    public TreeNodeException(VTAuxTreeNode auxTreeNode, List<Text> messageList) {
        this.auxTreeNode = auxTreeNode;
        this.messageList = messageList;
    }

    public VTAuxTreeNode getAuxTreeNode() {
        return auxTreeNode;
    }

    public List<Text> getMessageList() {
        return messageList;
    }
}
