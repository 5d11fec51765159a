package eltatix.editor.horizontal_tree;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Line;

import eltatix.editor.horizontal_tree.HorizontalTreeModel.BranchModel;

/**
 * Pane that shows one horizontal tree, root at the left. A branch shows its formula field, then
 * its annotation field if it has one; where it divides, its connector field stands before a
 * vertical line from which its dependents go off to the right, top to bottom. The selected branch
 * is the one whose field last had the focus.
 */
public class TreePane extends Pane {
    private final HorizontalTreeExercise exercise;
    private BranchNode rootBranchNode;
    private BranchNode selectedNode;

    TreePane(HorizontalTreeExercise exercise, BranchModel rootModel) {
        this.exercise = exercise;
        rootBranchNode = new BranchNode(this, rootModel);
        // The root starts selected, so right after construction there is always a selected branch.
        selectedNode = rootBranchNode;
        setPadding(new Insets(10));
        refresh();
    }

    /**
     * Lays the tree out again after branches or annotation fields were added or removed.
     */
    void refresh() {
        // Rebuilds all layout boxes from scratch. The field nodes themselves come from the
        // BranchNodes and are moved into the new boxes, so their text survives a refresh.
        getChildren().setAll(layoutBranch(rootBranchNode));
    }

    private Node layoutBranch(BranchNode branch) {
        HBox branchBox = new HBox(3, branch.getFormulaBoxedDRTA().getBoxedRTA());
        branchBox.setAlignment(Pos.CENTER_LEFT);
        // Keeps each field at its own height instead of stretching it to the height of its
        // dependents column.
        branchBox.setFillHeight(false);
        if (branch.isAnnotation()) branchBox.getChildren().add(branch.getAnnotationField().getBoxedRTA());
        if (!branch.getDependents().isEmpty()) {
            Line lead = new Line(0, 0, 12, 0);
            branchBox.getChildren().add(lead);
            // Only formula branches show a connector field; a term branch with dependents has just
            // the lead line.
            if (branch.isFormulaNode()) branchBox.getChildren().addAll(branch.getConnectorBoxedDRTA().getBoxedRTA(), new Line(0, 0, 8, 0));
            VBox dependentsBox = new VBox(6);
            dependentsBox.setAlignment(Pos.CENTER_LEFT);
            // the vertical line joining the dependents
            dependentsBox.setStyle("-fx-border-color: black; -fx-border-width: 0 0 0 1; -fx-padding: 2 0 2 0");
            for (BranchNode dependent : branch.getDependents()) {
                HBox dependentBox = new HBox(new Line(0, 0, 16, 0), layoutBranch(dependent));
                dependentBox.setAlignment(Pos.CENTER_LEFT);
                dependentBox.setFillHeight(false);
                dependentsBox.getChildren().add(dependentBox);
            }
            branchBox.getChildren().add(dependentsBox);
        }
        return branchBox;
    }

    /**
     * The branch that holds the given branch among its dependents, or null for the root.
     */
    BranchNode getParentNode(BranchNode branch) {
        return findParent(rootBranchNode, branch);
    }

    /**
     * Depth-first search by identity, not equals. Returns null both for the root and for a branch
     * not in this tree.
     */
    private BranchNode findParent(BranchNode node, BranchNode branch) {
        for (BranchNode dependent : node.getDependents()) {
            if (dependent == branch) return node;
            BranchNode parent = findParent(dependent, branch);
            if (parent != null) return parent;
        }
        return null;
    }

    public BranchNode getRootBranchNode() {
        return rootBranchNode;
    }

    BranchNode getSelectedNode() {
        return selectedNode;
    }

    void setSelectedNode(BranchNode selectedNode) {
        this.selectedNode = selectedNode;
    }

    HorizontalTreeExercise getExercise() {
        return exercise;
    }
}
