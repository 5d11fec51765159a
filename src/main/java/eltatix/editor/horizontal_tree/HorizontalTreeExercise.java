/*
 * Runs a standalone horizontal-tree exercise: the constructor opens the model's statement and
 * comment, wraps each root BranchModel in a TreePane and wires the view's buttons to the actions
 * here. Every structural edit (adding a branch, removing one, toggling an annotation) ends in
 * treeChanged. That marks the exercise modified and pushes a snapshot built from the live tree
 * panes, and undo and redo rebuild all panes from such a snapshot. Saving reads the view back into
 * a fresh HorizontalTreeModel rather than the loaded one. cleanup nulls the check, the undo list
 * and the main window, which is why several methods test for null first.
 */
package eltatix.editor.horizontal_tree;

import com.gluonhq.richtextarea.RichTextArea;

import java.util.ArrayList;
import java.util.List;

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Spinner;
import javafx.scene.layout.Region;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorAlerts;
import eltatix.editor.PrintUtilities;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.horizontal_tree.HorizontalTreeModel.BranchModel;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.main_window.Exercise;
import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.UndoRedoList;

/**
 * Exercise in which the student builds horizontal semantic trees: branches are added to and removed
 * from the selected node, formulas and terms typed into their fields, values into the annotation
 * fields and main operators into the connectors. It runs on its own or as an element of a
 * horizontal-trees exercise, whose check then reads its trees. Undo and redo keep the trees.
 */
public class HorizontalTreeExercise implements Exercise<HorizontalTreeModel, HorizontalTreeView> {
    private MainWindow mainWindow;
    private HorizontalTreeModel horizontalTreeModel;
    private HorizontalTreeView horizontalTreeView;
    /**
     * Built last in the constructor because it is given this exercise; getPrintNodes and
     * getExerciseModelFromView read it, so they need it before cleanup.
     */
    private HTCheck htCheck;
    private boolean exerciseModified = false;
    /**
     * Each entry is a list of root BranchModels; cleanup sets the list to null, and pushUndoRedo
     * and updateUndoRedoButtons test for that.
     */
    private UndoRedoList<List<BranchModel>> undoRedoList = new UndoRedoList<>(20);

    public HorizontalTreeExercise(HorizontalTreeModel model, MainWindow mainWindow) {
        this.mainWindow = mainWindow;
        horizontalTreeModel = model;
        // The first time a model is loaded it is pointed at itself, so resetExercise later
        // rebuilds from this same object.
        if (model.getOriginalModel() == null) model.setOriginalModel(model);
        // a tree starts as an empty formula branch
        if (model.getTreeRoots().isEmpty()) model.getTreeRoots().add(new BranchModel());
        horizontalTreeView = new HorizontalTreeView(mainWindow.getMainView(), model.getContentHeight());

        DecoratedRTA statementDRTA = new DecoratedRTA();
        statementDRTA.getEditor().getActionFactory().open(model.getExerciseStatement()).execute(new ActionEvent());
        horizontalTreeView.setStatementPrefHeight(model.getStatementPrefHeight());
        horizontalTreeView.setExerciseStatement(statementDRTA);
        DecoratedRTA commentDRTA = new DecoratedRTA();
        RichTextArea commentRTA = commentDRTA.getEditor();
        commentRTA.getActionFactory().open(model.getExerciseComment()).execute(new ActionEvent());
        // Saving right after opening makes the loaded comment the saved state, so the listener
        // below reacts only to later edits.
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        commentRTA.modifiedProperty().addListener((ob, ov, nv) -> {
            if (nv) exerciseModified = true;
        });
        commentRTA.focusedProperty().addListener((ob, ov, nv) -> {
            // Passes the comment editor to the main window as an AREA control; the mainWindow test
            // covers focus that arrives after cleanup.
            if (nv && this.mainWindow != null) this.mainWindow.getMainView().editorInFocus(commentDRTA, ControlType.AREA);
        });
        horizontalTreeView.setExerciseComment(commentDRTA);

        setTreePanes(model.getTreeRoots());
        // the fields take in their documents on a later pulse, so the first state is the model's
        undoRedoList.push(List.copyOf(model.getTreeRoots()));
        horizontalTreeView.getRemoveBranchButton().setOnAction(e -> removeBranchAction());
        horizontalTreeView.getAnnotationButton().setOnAction(e -> annotationAction());
        horizontalTreeView.getUndoButton().setOnAction(e -> undoRedoAction(undoRedoList.getUndoElement()));
        horizontalTreeView.getRedoButton().setOnAction(e -> undoRedoAction(undoRedoList.getRedoElement()));
        // A content-height change marks the exercise modified but records no undo state.
        horizontalTreeView.getContentHeightSpinner().valueProperty().addListener((ob, ov, nv) -> exerciseModified = true);
        updateUndoRedoButtons();
        htCheck = new HTCheck(this);
    }

    private void setTreePanes(List<BranchModel> treeRoots) {
        horizontalTreeView.clearTreePanes();
        // Replaces every pane, so the previous panes and their selection are discarded.
        for (BranchModel root : treeRoots) horizontalTreeView.addTreePane(new TreePane(this, root));
    }

    private List<BranchModel> getTreeRootsFromView() {
        List<BranchModel> treeRoots = new ArrayList<>();
        // getBranchModel saves each field before reading it, so typing not yet saved is included
        // in the snapshot.
        for (TreePane treePane : horizontalTreeView.getTreePanes()) treeRoots.add(treePane.getRootBranchNode().getBranchModel());
        return treeRoots;
    }

    // the tree pane of the selected branch: the one whose field last had the focus
    private TreePane getSelectedTreePane() {
        for (TreePane treePane : horizontalTreeView.getTreePanes()) {
            Node focusOwner = treePane.getScene() != null ? treePane.getScene().getFocusOwner() : null;
            // Walks up from the focus owner through its parents; a pane counts as selected when
            // the focus is inside it.
            for (Node node = focusOwner; node != null; node = node.getParent()) if (node == treePane) return treePane;
        }
        // When no pane holds the focus, the first pane is used; the constructor makes sure there
        // is at least one root, so index 0 exists.
        return horizontalTreeView.getTreePanes().get(0);
    }

    /**
     * With the formula or term branch mode on, a click on a node adds an empty branch of that kind
     * below its dependents; returns whether it did.
     */
    boolean addBranchAction(TreePane treePane, BranchNode node) {
        // With both toggles on, the formula toggle wins; with only the term toggle on, the new
        // branch is a term node.
        boolean formula = horizontalTreeView.getFormulaNodeToggle().isSelected();
        // Returning false lets the mouse press fall through and place the caret as usual.
        if (!formula && !horizontalTreeView.getTermNodeToggle().isSelected()) return false;
        BranchModel branchModel = new BranchModel();
        branchModel.formulaNode = formula;
        BranchNode branch = new BranchNode(treePane, branchModel);
        // The new branch goes after the node's existing dependents.
        node.getDependents().add(branch);
        treePane.setSelectedNode(branch);
        treePane.refresh();
        // Focusing the new field also makes its branch the selected one, through the field's focus
        // listener.
        branch.getFormulaBoxedDRTA().getRTA().requestFocus();
        treeChanged();
        return true;
    }

    private void removeBranchAction() {
        TreePane treePane = getSelectedTreePane();
        BranchNode selected = treePane.getSelectedNode();
        BranchNode parent = treePane.getParentNode(selected);
        // Only a root has no parent, so a tree always keeps its root.
        if (parent == null) {
            EditorAlerts.fleetingRedPopup("The root of a tree cannot be removed.");
            return;
        }
        // List.remove compares with equals, which BranchNode does not override, so this removes
        // this exact node and all its dependents with it.
        parent.getDependents().remove(selected);
        // Selection moves to the parent, so the next action has a node that is still in the tree.
        treePane.setSelectedNode(parent);
        treePane.refresh();
        treeChanged();
    }

    private void annotationAction() {
        TreePane treePane = getSelectedTreePane();
        BranchNode selected = treePane.getSelectedNode();
        selected.setAnnotation(!selected.isAnnotation());
        treePane.refresh();
        // Focus goes to the annotation field only when the annotation has just been turned on.
        if (selected.isAnnotation()) selected.getAnnotationField().getRTA().requestFocus();
        treeChanged();
    }

    private void treeChanged() {
        exerciseModified = true;
        pushUndoRedo();
    }

    // records the trees as they now stand
    void pushUndoRedo() {
        // After cleanup the list is null and nothing is recorded.
        if (undoRedoList == null) return;
        undoRedoList.push(getTreeRootsFromView());
        updateUndoRedoButtons();
    }

    private void undoRedoAction(List<BranchModel> treeRoots) {
        // A null element is ignored; otherwise the panes are rebuilt without a push, so stepping
        // through the history leaves it unchanged.
        if (treeRoots == null) return;
        setTreePanes(treeRoots);
        exerciseModified = true;
        updateUndoRedoButtons();
    }

    public void updateUndoRedoButtons() {
        if (undoRedoList == null || horizontalTreeView == null) return;
        horizontalTreeView.getUndoButton().setDisable(!undoRedoList.canUndo());
        horizontalTreeView.getRedoButton().setDisable(!undoRedoList.canRedo());
    }

    public HorizontalTreeView getHorizontalTreeView() {
        return horizontalTreeView;
    }

    public MainWindow getMainWindow() {
        return mainWindow;
    }

    @Override
    public HorizontalTreeModel getExerciseModel() {
        return horizontalTreeModel;
    }

    @Override
    public HorizontalTreeView getExerciseView() {
        return horizontalTreeView;
    }

    @Override
    public void saveExercise(boolean saveAs) {
        // The modified flag is cleared only when the save reports success.
        if (DiskUtilities.saveExercise(saveAs, getExerciseModelFromView())) exerciseModified = false;
    }

    /**
     * The exercise name, the statement, the trees and the comment, a page wide.
     */
    @Override
    public List<Node> getPrintNodes(ExerciseModel originalModel) {
        // The page width is divided by the base scale, so a page width of 500 at scale 1.25 gives
        // 400.
        double nodeWidth = PrintUtilities.getPageWidth() / mainWindow.getBaseScale();
        // A check mark is added to the name when the last check succeeded.
        Label nameLabel = new Label(horizontalTreeModel.getExerciseName() + (htCheck.isCheckSuccess() ? "   \u2713 Tree(s)" : ""));
        nameLabel.setStyle("-fx-font-weight: bold;");
        nameLabel.setPadding(new Insets(0, 0, 10, 0));
        List<Node> nodes = new ArrayList<>();
        nodes.add(nameLabel);
        for (RichTextArea rta : List.of(horizontalTreeView.getExerciseStatement().getEditor(),
                horizontalTreeView.getExerciseComment().getEditor())) {
            // A bound width property cannot be set, so the bindings to the page width are removed
            // first; these are the editors on screen, and they are changed in place.
            rta.minWidthProperty().unbind();
            rta.maxWidthProperty().unbind();
            rta.setMinWidth(nodeWidth);
            rta.setMaxWidth(nodeWidth);
            rta.getStylesheets().setAll("richTextAreaPrinter.css");
        }
        nodes.add(horizontalTreeView.getExerciseStatement().getEditor());
        nodes.add(getFFPrintNode(originalModel));
        nodes.add(horizontalTreeView.getExerciseComment().getEditor());
        return nodes;
    }

    @Override
    public Exercise<HorizontalTreeModel, HorizontalTreeView> resetExercise() {
        // The current comment is written into the original model, so it carries over into the
        // reset exercise while the trees return to the original ones.
        HorizontalTreeModel originalModel = horizontalTreeModel.getOriginalModel();
        RichTextArea commentRTA = horizontalTreeView.getExerciseComment().getEditor();
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        originalModel.setExerciseComment(commentRTA.getDocument());
        exerciseModified = false;
        return new HorizontalTreeExercise(originalModel, mainWindow);
    }

    @Override
    public boolean isExerciseModified() {
        return exerciseModified;
    }

    @Override
    public void setExerciseModified(boolean modified) {
        exerciseModified = modified;
    }

    @Override
    public Node getFFViewNode() {
        return horizontalTreeView.getExerciseContentNode();
    }

    @Override
    public Spinner getFFHeightSpinner() {
        return horizontalTreeView.getContentHeightSpinner();
    }

    @Override
    public Spinner getFFWidthSpinner() {
        return horizontalTreeView.getContentWidthSpinner();
    }

    // the trees only as wide as they are, so the page does not grow past the paper
    @Override
    public Node getFFPrintNode(ExerciseModel originalModel) {
        Region content = (Region) horizontalTreeView.getExerciseContentNode();
        // The min width is unbound before it is set to 0, because a bound property cannot be set.
        content.minWidthProperty().unbind();
        content.setMinWidth(0);
        return content;
    }

    @Override
    public ExerciseModel<HorizontalTreeModel> getExerciseModelFromView() {
        // The statement, its height and the comment height come from the loaded model; the
        // comment, the content height and the trees come from the view.
        HorizontalTreeModel model = new HorizontalTreeModel();
        model.setExerciseName(horizontalTreeModel.getExerciseName());
        model.setOriginalModel(horizontalTreeModel.getOriginalModel());
        model.setExerciseStatement(horizontalTreeModel.getExerciseStatement());
        model.setStatementPrefHeight(horizontalTreeModel.getStatementPrefHeight());
        RichTextArea commentRTA = horizontalTreeView.getExerciseComment().getEditor();
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        model.setExerciseComment(commentRTA.getDocument());
        model.setCommentPrefHeight(horizontalTreeModel.getCommentPrefHeight());
        model.setContentHeight(horizontalTreeView.getContentHeightSpinner().getValue());
        model.setTreeRoots(getTreeRootsFromView());

        // The fixed settings are copied from the check's setup, while tries, success and the
        // permit box are taken live from the check and the view.
        HTcheckSetup checkSetup = new HTcheckSetup();
        HTcheckSetup oldSetup = htCheck.getCheckSetup();
        checkSetup.setObjLangName(oldSetup.getObjLangName());
        checkSetup.setCheckMax(oldSetup.getCheckMax());
        checkSetup.setStaticHelp(oldSetup.isStaticHelp());
        checkSetup.setStaticHelpDoc(oldSetup.getStaticHelpDoc());
        checkSetup.setEmptyBranchesOK(oldSetup.isEmptyBranchesOK());
        checkSetup.setCheckTries(htCheck.getCheckTries());
        checkSetup.setCheckSuccess(htCheck.isCheckSuccess());
        checkSetup.setEmptyBranchesSelected(horizontalTreeView.getPermitEmptyBranchesCheck().isSelected());
        model.setCheckSetup(checkSetup);
        return model;
    }

    @Override
    public Node getAuxExerNode() {
        return horizontalTreeView.getExerciseContentNode();
    }

    @Override
    public String getAuxExerName() {
        return "";
    }

    @Override
    public void setAuxExerA(Exercise exercise) {
    }

    @Override
    public void setAuxExerB(Exercise exercise) {
    }

    @Override
    public void cleanup() {
        // The check is cleaned up before its reference is dropped.
        if (htCheck != null) htCheck.cleanup();
        htCheck = null;
        undoRedoList = null;
        mainWindow = null;
    }

    @Override
    public void clearStandingPopups() {
        // Either the view or its help stage may be absent, so each is tested before closing.
        if (horizontalTreeView != null && horizontalTreeView.getStaticHelpStage() != null)
            horizontalTreeView.getStaticHelpStage().close();
    }
}
