package eltatix.editor.vert_tree_abexplain;

import java.util.ArrayList;
import java.util.List;

import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.vertical_tree.VTAuxTreeNode;

/**
 * A node of the tree the A/B explain check builds from a tree box: the nodes linked above it (its
 * parents, the immediate parts) and below it, and its mate in an auxiliary tree.
 */
public class ABExpTreeNode implements VTAuxTreeNode {

    private final ABExpTreeFormulaBox mainTreeBox;
    /**
     * Both lists start empty, and the setters keep the given lists by reference.
     */
    private List<ABExpTreeNode> parents = new ArrayList<>();
    private List<ABExpTreeNode> children = new ArrayList<>();
    /**
     * Null until setMate is called.
     */
    private VTAuxTreeNode mate;

    /**
     * The tree box is fixed for the life of the node.
     */
    public ABExpTreeNode(ABExpTreeFormulaBox mainTreeBox) {
        this.mainTreeBox = mainTreeBox;
    }

    public ABExpTreeFormulaBox getMainTreeBox() {
        return mainTreeBox;
    }

    @Override
    public BoxedDRTA getMainFormulaBox() {
        // The formula box is asked of the tree box on each call and is not kept by the node.
        return mainTreeBox.getFormulaBox();
    }

    @Override
    public List<ABExpTreeNode> getParents() {
        return parents;
    }

    public void setParents(List<ABExpTreeNode> parents) {
        this.parents = parents;
    }

    public List<ABExpTreeNode> getChildren() {
        return children;
    }

    public void setChildren(List<ABExpTreeNode> children) {
        this.children = children;
    }

    public VTAuxTreeNode getMate() {
        return mate;
    }

    public void setMate(VTAuxTreeNode mate) {
        this.mate = mate;
    }
}
