package eltatix.editor.vertical_tree;

import java.util.List;

import eltatix.editor.decorated_rta.BoxedDRTA;

/**
 * A node of a checked tree, as a check of another tree reads it: its formula field and the nodes
 * just above it.
 */
public interface VTAuxTreeNode {

    BoxedDRTA getMainFormulaBox();

    /**
     * The nodes directly above this node in the tree.
     */
    List<? extends VTAuxTreeNode> getParents();
}
