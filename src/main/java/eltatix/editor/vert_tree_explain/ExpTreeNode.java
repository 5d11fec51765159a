package eltatix.editor.vert_tree_explain;

import java.util.ArrayList;
import java.util.List;

import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.vertical_tree.VTAuxTreeNode;

/**
 * A node of the tree the check builds from a tree box: the nodes linked above it (its parents,
 * the immediate parts) and below it, and its mate in an auxiliary tree.
 */
public class ExpTreeNode implements VTAuxTreeNode {

    private final ExpTreeFormulaBox mainTreeBox;
    /**
     * The lists start empty, so a node with nothing linked above or below has empty lists, never
     * null.
     */
    private List<ExpTreeNode> parents = new ArrayList<>();
    private List<ExpTreeNode> children = new ArrayList<>();
    private VTAuxTreeNode mate;

    public ExpTreeNode(ExpTreeFormulaBox mainTreeBox) {
        this.mainTreeBox = mainTreeBox;
    }

    public ExpTreeFormulaBox getMainTreeBox() {
        return mainTreeBox;
    }

    @Override
    public BoxedDRTA getMainFormulaBox() {
        return mainTreeBox.getFormulaBox();
    }

    @Override
    public List<ExpTreeNode> getParents() {
        return parents;
    }

    /**
     * The given list is kept as it is, not copied, so the caller's later changes show here.
     */
    public void setParents(List<ExpTreeNode> parents) {
        this.parents = parents;
    }

    public List<ExpTreeNode> getChildren() {
        return children;
    }

    public void setChildren(List<ExpTreeNode> children) {
        this.children = children;
    }

    public VTAuxTreeNode getMate() {
        return mate;
    }

    /**
     * This is the matching node in the auxiliary tree, used when the two trees are compared.
     */
    public void setMate(VTAuxTreeNode mate) {
        this.mate = mate;
    }
}
