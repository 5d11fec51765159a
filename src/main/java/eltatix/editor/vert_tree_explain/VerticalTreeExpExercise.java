/*
 * Runs the explain tree exercise. It builds the view with a root layout item factory that makes
 * the four kinds of pane item and links only tree boxes, then fills the tree pane from the model's
 * saved items and links. Pane changes and markup actions push a model built from the view onto the
 * undo list, and undo or redo rebuild the pane from a stored model. getVTExpModelFromView is the
 * one path from view back to model, used for undo steps, saving and reset. The protected factory
 * methods are where subclasses supply their own parts.
 */
package eltatix.editor.vert_tree_explain;

import com.gluonhq.richtextarea.RichTextArea;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Spinner;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.AnchorPane;

import org.apache.commons.lang3.SerializationUtils;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorAlerts;
import eltatix.editor.PrintUtilities;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.main_window.Exercise;
import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.MainWindowView;
import eltatix.editor.main_window.UndoRedoList;
import eltatix.editor.vertical_tree.VTAuxCheck;
import eltatix.editor.vertical_tree.VTAuxExer;
import eltatix.editor.vertical_tree.VTRootLayout;
import eltatix.editor.vertical_tree.VTcheckSetup;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;
import eltatix.editor.vertical_tree.object_models.ObjectControlType;

/**
 * Exercise in which the student builds a vertical tree that explains a formula: boxes from the
 * palette, linked row to row, with a justification box on each row and the markup the exercise
 * asks for; the check (VTExpCheck) reads the tree pane. In the unabbreviation mode the tree is
 * checked against the tree of the auxiliary exercise set through setAuxExerA.
 */
public class VerticalTreeExpExercise implements Exercise<VerticalTreeExpModel, VerticalTreeExpView>, VTAuxExer {
    private MainWindow mainWindow;
    private VerticalTreeExpModel vtExpModel;
    private VerticalTreeExpView vtExpView;
    private VTAuxCheck vtExpCheck;
    /**
     * Set by key releases on the pane, comment edits, undo steps and undo or redo; cleared after a
     * successful save and on reset.
     */
    private boolean exerciseModified = false;
    /**
     * Holds models of the tree as it stood; cleanup sets it to null, and pushUndoRedo checks for
     * that.
     */
    private UndoRedoList<VerticalTreeExpModel> undoRedoList = new UndoRedoList<>(50);
    private Exercise auxExerciseA;
    private Exercise auxExerciseB;

    public VerticalTreeExpExercise(VerticalTreeExpModel model, MainWindow mainWindow) {
        this.mainWindow = mainWindow;
        vtExpModel = model;
        // resetExercise starts again from this copy
        if (model.getOriginalModel() == null) model.setOriginalModel(SerializationUtils.clone(model));
        vtExpView = newView(mainWindow.getMainView(), model.getDragIconList(), model.getObjectControlList(),
                new VTRootLayout.ItemFactory() {
                    @Override
                    public Node newItem(DragIconType type) {
                        return newPaneItem(type);
                    }

                    @Override
                    public Node newLink(Node source, Node target) {
                        // A link is made only between two tree boxes; for any other pair the
                        // factory returns null and no link is built.
                        if (!(source instanceof ExpTreeFormulaBox s) || !(target instanceof ExpTreeFormulaBox t)) return null;
                        ExpClickableNodeLink link = newNodeLink();
                        // The ends are bound before the link is returned, so the factory never
                        // hands out a link without ends.
                        link.bindEnds(s, t);
                        return link;
                    }

                    @Override
                    public void paneChanged() {
                        // Any change the root layout reports becomes an undo step.
                        pushUndoRedo();
                    }
                });

        DecoratedRTA statementDRTA = new DecoratedRTA();
        // The statement is only opened into its own editor; it is never read back, because
        // getVTExpModelFromView copies it from the stored model.
        statementDRTA.getEditor().getActionFactory().open(model.getExerciseStatement()).execute(new ActionEvent());
        vtExpView.setStatementPrefHeight(model.getStatementPrefHeight());
        vtExpView.setExerciseStatement(statementDRTA);
        DecoratedRTA commentDRTA = new DecoratedRTA();
        RichTextArea commentRTA = commentDRTA.getEditor();
        commentRTA.getActionFactory().open(model.getExerciseComment()).execute(new ActionEvent());
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        // Only a change of the comment editor's modified flag to true marks the exercise modified.
        commentRTA.modifiedProperty().addListener((ob, ov, nv) -> { if (nv) exerciseModified = true; });
        commentRTA.focusedProperty().addListener((ob, ov, nv) -> {
            if (nv && this.mainWindow != null) this.mainWindow.getMainView().editorInFocus(commentDRTA, ControlType.AREA);
        });
        vtExpView.setExerciseComment(commentDRTA);

        AnchorPane mainPane = vtExpView.getRootLayout().getMain_pane();
        vtExpView.getRootLayout().setPrefHeight(model.getMainPanePrefHeight());
        // Any key released on the tree pane marks the exercise modified, even one that changes
        // nothing, but it pushes no undo step.
        mainPane.addEventHandler(KeyEvent.KEY_RELEASED, e -> exerciseModified = true);
        setPaneContent(model);
        // the boxes take in their documents on a later pulse, so the first state is the model itself
        undoRedoList.push(SerializationUtils.clone(model));

        // Each markup button acts on the view's selected box, the tree box whose field was focused
        // last, and then records an undo step.
        vtExpView.getCircleButton().setOnAction(e -> markupAction(ExpTreeFormulaBox::circleSelection));
        vtExpView.getStarButton().setOnAction(e -> markupAction(ExpTreeFormulaBox::toggleStar));
        vtExpView.getBoxButton().setOnAction(e -> markupAction(ExpTreeFormulaBox::toggleBox));
        vtExpView.getUnderlineButton().setOnAction(e -> markupAction(ExpTreeFormulaBox::underlineSelection));
        vtExpView.getAnnotationButton().setOnAction(e -> markupAction(ExpTreeFormulaBox::toggleAnnotation));
        // undoRedoAction ignores a null element.
        vtExpView.getUndoButton().setOnAction(e -> undoRedoAction(undoRedoList.getUndoElement()));
        vtExpView.getRedoButton().setOnAction(e -> undoRedoAction(undoRedoList.getRedoElement()));
        updateUndoRedoButtons();

        // The check is made last, once the view and pane are filled; newCheck receives this
        // exercise.
        vtExpCheck = newCheck();
    }

    /**
     * The switch has no default, so it must list every DragIconType constant; a new constant
     * without a case here will not compile.
     */
    protected Node newPaneItem(DragIconType type) {
        return switch (type) {
            case tree_field -> new ExpTreeFormulaBox(vtExpView);
            case map_field -> new ExpMapFormulaBox(vtExpView);
            case bracket -> new ExpVerticalBracket(vtExpView);
            case dashed_line -> new ExpDashedLine(vtExpView);
        };
    }

    // the view, link, check, model and exercise of this family; the A/B families make their own
    protected VerticalTreeExpView newView(MainWindowView mainView, List<DragIconType> dragIcons,
            List<ObjectControlType> objectControls, VTRootLayout.ItemFactory itemFactory) {
        return new VerticalTreeExpView(mainView, dragIcons, objectControls, itemFactory);
    }

    protected ExpClickableNodeLink newNodeLink() {
        return new ExpClickableNodeLink(vtExpView);
    }

    protected VTAuxCheck newCheck() {
        return new VTExpCheck(this);
    }

    protected VerticalTreeExpModel newModel() {
        return new VerticalTreeExpModel();
    }

    /**
     * resetExercise builds the fresh exercise through this, so a subclass gets a new exercise of
     * its own type.
     */
    protected VerticalTreeExpExercise newExercise(VerticalTreeExpModel model) {
        return new VerticalTreeExpExercise(model, mainWindow);
    }

    // a pane item that is none of this family's kinds, as saved and as set from its saved item
    // (false when it is none of the family's either)
    protected void addOtherPaneItem(Node node, List<VerticalTreeExpModel.PaneItem> paneItems) {}

    /**
     * Returning false makes setPaneContent fall back to setting only the node's id.
     */
    protected boolean setOtherPaneItem(Node node, VerticalTreeExpModel.PaneItem item) {
        return false;
    }

    // applies the markup to the selected tree box
    private void markupAction(Consumer<ExpTreeFormulaBox> markup) {
        ExpTreeFormulaBox box = vtExpView.getSelectedBox();
        if (box == null) {
            EditorAlerts.fleetingRedPopup("Select a formula box first.");
            return;
        }
        // Every markup call is an undo step, even one that changes nothing, such as circling with
        // no selection when no circle was set.
        markup.accept(box);
        pushUndoRedo();
    }

    /**
     * Replaces the items and links on the tree pane with those of the model.
     */
    private void setPaneContent(VerticalTreeExpModel model) {
        VTRootLayout rootLayout = vtExpView.getRootLayout();
        // The pane is cleared first, so undo and redo rebuild it completely rather than patch it.
        rootLayout.clearMainPane();
        for (VerticalTreeExpModel.PaneItem item : model.getPaneItems()) {
            Node node = newPaneItem(item.type());
            // Tree and justification boxes take their id and documents from the item; other kinds
            // get only the saved id, and the bracket also takes its height.
            if (node instanceof ExpTreeFormulaBox box) box.setPaneItem(item);
            else if (node instanceof ExpMapFormulaBox box) box.setPaneItem(item);
            else if (!setOtherPaneItem(node, item)) node.setId(item.id());
            if (node instanceof ExpVerticalBracket bracket) bracket.setBracketHeight(item.height());
            // All items are placed before any link is added, since links find their ends by id
            // among the pane's children.
            rootLayout.placeItem(node, item.x(), item.y());
        }
        for (VerticalTreeExpModel.PaneLink paneLink : model.getPaneLinks()) {
            Node source = findItem(paneLink.sourceId());
            Node target = findItem(paneLink.targetId());
            // A link with an end id that is not on the pane is skipped.
            if (source != null && target != null) rootLayout.addLink(source, target);
        }
    }

    private Node findItem(String id) {
        for (Node node : vtExpView.getRootLayout().getMain_pane().getChildren()) {
            // The first child with the id wins, and a null id matches nothing.
            if (id != null && id.equals(node.getId())) return node;
        }
        return null;
    }

    // records the tree as it now stands
    protected void pushUndoRedo() {
        // After cleanup the undo list is null, and while newView runs the view is still null; in
        // either case nothing is recorded.
        if (undoRedoList == null || vtExpView == null) return;
        // The step is a new model built from the view, not a copy of vtExpModel.
        undoRedoList.push(getVTExpModelFromView());
        exerciseModified = true;
        updateUndoRedoButtons();
    }

    private void undoRedoAction(VerticalTreeExpModel model) {
        if (model == null) return;
        // The stored entry is cloned, so the pane is rebuilt from a copy and the entry kept in the
        // list is never handed to the boxes.
        setPaneContent(SerializationUtils.clone(model));
        // undoRedoAction pushes no step itself, so the list's position is left where undo or redo
        // moved it.
        exerciseModified = true;
        updateUndoRedoButtons();
    }

    private void updateUndoRedoButtons() {
        vtExpView.getUndoButton().setDisable(!undoRedoList.canUndo());
        vtExpView.getRedoButton().setDisable(!undoRedoList.canRedo());
    }

    public MainWindow getMainWindow() {
        return mainWindow;
    }

    /**
     * The auxiliary tree exercise, when it is one whose check can be run.
     */
    public VTAuxExer getVTAuxExer() {
        // Null when no auxiliary exercise A is set, or when it does not implement VTAuxExer.
        return auxExerciseA instanceof VTAuxExer auxExer ? auxExer : null;
    }

    @Override
    public VTAuxCheck getVTAuxCheck() {
        return vtExpCheck;
    }

    @Override
    public VerticalTreeExpModel getExerciseModel() {
        return vtExpModel;
    }

    @Override
    public VerticalTreeExpView getExerciseView() {
        return vtExpView;
    }

    @Override
    public void saveExercise(boolean saveAs) {
        // The modified flag is cleared only when DiskUtilities reports that the save went through.
        if (DiskUtilities.saveExercise(saveAs, getExerciseModelFromView())) exerciseModified = false;
    }

    /**
     * The exercise name (with the check result), the statement, the tree and the comment.
     */
    @Override
    public List<Node> getPrintNodes(ExerciseModel originalModel) {
        // The page width is divided by the window's base scale; e.g. a page width of 500 at scale
        // 1.25 gives 400.
        double nodeWidth = PrintUtilities.getPageWidth() / mainWindow.getBaseScale();
        VTcheckSetup checkSetup = vtExpModel.getCheckSetup();
        boolean success = vtExpCheck != null && vtExpCheck.isCheckSuccess();
        // The check mark and message are added only after a successful check.
        Label nameLabel = new Label(vtExpModel.getExerciseName()
                + (success ? "   \u2713 " + vtExpView.getCheckMessage() : ""));
        nameLabel.setStyle("-fx-font-weight: bold;");
        nameLabel.setPadding(new Insets(0, 0, 10, 0));
        List<Node> nodes = new ArrayList<>();
        nodes.add(nameLabel);
        for (RichTextArea rta : List.of(vtExpView.getExerciseStatement().getEditor(), vtExpView.getExerciseComment().getEditor())) {
            // The width bindings are removed first, because JavaFX throws when a bound property is
            // set.
            rta.minWidthProperty().unbind();
            rta.maxWidthProperty().unbind();
            rta.setMinWidth(nodeWidth);
            rta.setMaxWidth(nodeWidth);
            // These are the view's own editors, not copies, so the printer stylesheet and fixed
            // widths stay on them after printing.
            rta.getStylesheets().setAll("richTextAreaPrinter.css");
        }
        nodes.add(vtExpView.getExerciseStatement().getEditor());
        AnchorPane mainPane = vtExpView.getRootLayout().getMain_pane();
        // The tree pane is taken out of the base pane before it is returned, because a JavaFX node
        // can have only one parent.
        vtExpView.getRootLayout().getBase_pane().getItems().remove(mainPane);
        mainPane.setPadding(new Insets(10, 0, 10, 0));
        nodes.add(mainPane);
        nodes.add(vtExpView.getExerciseComment().getEditor());
        return nodes;
    }

    // a new exercise from the original model, keeping the current comment and tries
    @Override
    public Exercise<VerticalTreeExpModel, VerticalTreeExpView> resetExercise() {
        // The view is read first, so its comment and number of check tries carry over to the new
        // exercise.
        VerticalTreeExpModel current = getVTExpModelFromView();
        VerticalTreeExpModel originalModel = vtExpModel.getOriginalModel();
        // This changes the stored original model, which becomes the new exercise's model. Its own
        // original is null, so the new constructor clones it again as the next reset point.
        originalModel.setExerciseComment(current.getExerciseComment());
        originalModel.getCheckSetup().setCheckTries(current.getCheckSetup().getCheckTries());
        // Check success is cleared, so the reset tree starts unchecked.
        originalModel.getCheckSetup().setCheckSuccess(false);
        exerciseModified = false;
        return newExercise(originalModel);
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
        // The exercise has no free formula view, so all four FF members return null.
        return null;
    }

    @Override
    public Spinner getFFHeightSpinner() {
        return null;
    }

    @Override
    public Spinner getFFWidthSpinner() {
        return null;
    }

    @Override
    public Node getFFPrintNode(ExerciseModel originalModel) {
        return null;
    }

    @Override
    public ExerciseModel<VerticalTreeExpModel> getExerciseModelFromView() {
        return getVTExpModelFromView();
    }

    // a model of the exercise as the view shows it
    private VerticalTreeExpModel getVTExpModelFromView() {
        // newModel lets a subclass supply its own model type here.
        VerticalTreeExpModel model = newModel();
        model.setExerciseName(vtExpModel.getExerciseName());
        model.setAuxExerName(vtExpModel.getAuxExerName());
        model.setOriginalModel(vtExpModel.getOriginalModel());
        // The statement, heights, palette lists and aux name come from the stored model; only the
        // comment, the check state and the pane are read from the view.
        model.setExerciseStatement(vtExpModel.getExerciseStatement());
        model.setStatementPrefHeight(vtExpModel.getStatementPrefHeight());
        RichTextArea commentRTA = vtExpView.getExerciseComment().getEditor();
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        model.setExerciseComment(commentRTA.getDocument());
        model.setCommentPrefHeight(vtExpModel.getCommentPrefHeight());
        model.setMainPanePrefHeight(vtExpModel.getMainPanePrefHeight());
        model.setDragIconList(vtExpModel.getDragIconList());
        model.setObjectControlList(vtExpModel.getObjectControlList());

        // The check's state is written into the stored model's check setup, and that same object
        // goes into the new model, so the two models share it.
        VTcheckSetup checkSetup = vtExpModel.getCheckSetup();
        if (vtExpCheck != null && checkSetup != null) {
            checkSetup.setCheckSuccess(vtExpCheck.isCheckSuccess());
            checkSetup.setCheckTries(vtExpCheck.getCheckTries());
            checkSetup.setCheckMessage(vtExpView.getCheckMessage());
        }
        model.setCheckSetup(checkSetup);

        // Items and links go into separate lists, so setPaneContent can place every item before it
        // adds any link; any other node goes to addOtherPaneItem.
        for (Node node : vtExpView.getRootLayout().getMain_pane().getChildren()) {
            if (node instanceof ExpTreeFormulaBox box) model.getPaneItems().add(box.getPaneItem());
            else if (node instanceof ExpMapFormulaBox box) model.getPaneItems().add(box.getPaneItem());
            else if (node instanceof ExpVerticalBracket bracket) model.getPaneItems().add(bracket.getPaneItem());
            else if (node instanceof ExpDashedLine line) model.getPaneItems().add(line.getPaneItem());
            else if (node instanceof ExpClickableNodeLink link)
                model.getPaneLinks().add(new VerticalTreeExpModel.PaneLink(link.getSourceId(), link.getTargetId()));
            else addOtherPaneItem(node, model.getPaneItems());
        }
        return model;
    }

    @Override
    public Node getAuxExerNode() {
        return vtExpView.getExerciseContentNode();
    }

    @Override
    public String getAuxExerName() {
        return vtExpModel == null ? "" : vtExpModel.getAuxExerName();
    }

    @Override
    public void setAuxExerA(Exercise exercise) {
        auxExerciseA = exercise;
    }

    @Override
    public void setAuxExerB(Exercise exercise) {
        auxExerciseB = exercise;
    }

    @Override
    public void cleanup() {
        // Popups are closed first, then the auxiliary exercises and the check are cleaned up and
        // the references dropped. With the undo list null, pushUndoRedo does nothing afterwards.
        clearStandingPopups();
        if (auxExerciseA != null) auxExerciseA.cleanup();
        if (auxExerciseB != null) auxExerciseB.cleanup();
        if (vtExpCheck != null) vtExpCheck.cleanup();
        vtExpCheck = null;
        auxExerciseA = null;
        auxExerciseB = null;
        undoRedoList = null;
        mainWindow = null;
    }

    @Override
    public void clearStandingPopups() {
        // Only the static help stage is closed, and only when there is one.
        if (vtExpView != null && vtExpView.getStaticHelpStage() != null) vtExpView.getStaticHelpStage().close();
    }
}
