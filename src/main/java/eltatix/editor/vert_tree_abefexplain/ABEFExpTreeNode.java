package eltatix.editor.vert_tree_abefexplain;

import java.util.ArrayList;
import java.util.List;

import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.vertical_tree.VTAuxTreeNode;

/**
 * A node of the tree the A/B/E/F explain check builds from a tree box: the nodes linked above it (its
 * parents, the immediate parts) and below it, and its mate in an auxiliary tree.
 */
public class ABEFExpTreeNode implements VTAuxTreeNode {

    private final ABEFExpTreeFormulaBox mainTreeBox;
    /**
     * Both lists start empty, and the setters keep the given lists by reference.
     */
    private List<ABEFExpTreeNode> parents = new ArrayList<>();
    private List<ABEFExpTreeNode> children = new ArrayList<>();
    /**
     * Null until setMate is called.
     */
    private VTAuxTreeNode mate;

    /**
     * The tree box is fixed for the life of the node.
     */
    public ABEFExpTreeNode(ABEFExpTreeFormulaBox mainTreeBox) {
        this.mainTreeBox = mainTreeBox;
    }

    public ABEFExpTreeFormulaBox getMainTreeBox() {
        return mainTreeBox;
    }

    @Override
    public BoxedDRTA getMainFormulaBox() {
        // The formula box is asked of the tree box on each call and is not kept by the node.
        return mainTreeBox.getFormulaBox();
    }

    @Override
    public List<ABEFExpTreeNode> getParents() {
        return parents;
    }

    public void setParents(List<ABEFExpTreeNode> parents) {
        this.parents = parents;
    }

    public List<ABEFExpTreeNode> getChildren() {
        return children;
    }

    public void setChildren(List<ABEFExpTreeNode> children) {
        this.children = children;
    }

    public VTAuxTreeNode getMate() {
        return mate;
    }

    public void setMate(VTAuxTreeNode mate) {
        this.mate = mate;
    }
}
