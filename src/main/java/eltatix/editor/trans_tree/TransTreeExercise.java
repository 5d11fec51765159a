/*
 * Links a translation-tree model to its view and the main window. The constructor loads the
 * model's documents, sizes, points, check setup and tree boxes into the view, then installs
 * listeners that mark the exercise modified or pass editor focus on. getTransTreeModelFromView
 * goes the other way and builds a fresh model from what the view shows; saving, undo snapshots and
 * reset all use it. Undo and redo keep serialized clones of whole models, and restoring one
 * redraws only the tree pane. cleanup raises a torn-down flag that each listener and button
 * handler checks first, then detaches the listeners, cleans up the helpers and nulls the
 * references.
 */
package eltatix.editor.trans_tree;

import com.gluonhq.richtextarea.RichTextArea;

import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.beans.property.DoubleProperty;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.control.Spinner;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextFlow;

import org.apache.commons.lang3.SerializationUtils;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorMain;
import eltatix.editor.PrintUtilities;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.main_window.Exercise;
import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.MainWindowView;
import eltatix.editor.main_window.UndoRedoList;

/**
 * Implementation of the Exercise interface for the translation tree: builds the view, the check
 * and the tree boxes and links from the model, and is the container the tree boxes report to.
 */
public class TransTreeExercise implements Exercise<TransTreeModel, TransTreeView>, TTBoxContainer {
    private MainWindow mainWindow;
    private MainWindowView mainView;
    private TransTreeView transTreeView;
    private TransTreeModel transTreeModel;
    private TransTreeCheck transTreeCheck;
    /**
     * Raised by the listeners, undo/redo and pushUndoRedo, and also by isExerciseModified when an
     * editor reports changes. Cleared only after a successful save, by the constructor's deferred
     * task, or through setExerciseModified.
     */
    private boolean exerciseModified = false;

    /**
     * Holds deep clones of whole models, with the state as loaded pushed first.
     */
    private UndoRedoList<TransTreeModel> undoRedoList;

    /**
     * Set from outside through setAuxExerA and setAuxExerB; cleanup also cleans these up.
     */
    private Exercise auxExerciseA;
    private Exercise auxExerciseB;

    /**
     * Set first in cleanup so that callbacks still arriving after teardown return before they
     * touch fields that have since been nulled.
     */
    private boolean isTornDown = false;
    /**
     * The listeners are kept in fields so cleanup can remove the same instances that were added; a
     * lambda written out again would be a different object, and removeListener would not find it.
     */
    private ChangeListener<String> pointsListener;
    private ChangeListener<Boolean> statementFocusListener;
    private ChangeListener<Boolean> commentFocusListener;
    private ChangeListener<Boolean> interpFnFocusListener;
    private ChangeListener<Boolean> omitTreesListener;
    private ChangeListener<Boolean> undoRedoFlagListener;
    private EventHandler<KeyEvent> paneKeyHandler;

    // Constructor; initialization.
    public TransTreeExercise(TransTreeModel transTreeModel, MainWindow mainWindow) {
        this.mainWindow = mainWindow;
        this.transTreeModel = transTreeModel;
        // A null original model marks a new exercise; resetExercise rebuilds from this copy.
        if (transTreeModel.getOriginalModel() == null) {
            // SerializationUtils.clone makes a deep copy, so later edits to the live model or its
            // check setup do not reach this reset point.
            transTreeModel.setOriginalModel(SerializationUtils.clone(transTreeModel));
        }
        mainView = mainWindow.getMainView();

        // The view has to exist before setTransTreeView fills it, and the check is built
        // afterwards because it receives this exercise.
        transTreeView = new TransTreeView(mainView, this);
        setTransTreeView();

        transTreeCheck = new TransTreeCheck(this);

        // the undo list starts with the trees as loaded
        undoRedoList = new UndoRedoList<>(50);
        undoRedoList.push(SerializationUtils.clone(transTreeModel));
        updateUndoRedoButtons();

        // after initialization has settled, the exercise counts as unmodified
        Platform.runLater(() -> {
            // The task can run after the exercise has already been cleaned up; the guard keeps it
            // from writing to a torn-down instance.
            if (isTornDown || mainView == null) return;
            exerciseModified = false;
        });
    }

    // ------------------------------- SET UP VIEW ----------------------------

    private void setTransTreeView() {
        transTreeView.setStatementPrefHeight(transTreeModel.getStatementPrefHeight());
        transTreeView.setCommentPrefHeight(transTreeModel.getCommentPrefHeight());
        transTreeView.setInterpFnPrefHeight(transTreeModel.getInterpFnPrefHeight());
        transTreeView.setPointsPossible(transTreeModel.getPointsPossible());

        // A value of -1 means no points entered, and the field is then left blank;
        // getTransTreeModelFromView reads a blank field back as -1. A value of 7 shows as "7".
        if (transTreeModel.getPointsEarned() >= 0) {
            transTreeView.getPointsEarnedTextField().setText(Integer.toString(transTreeModel.getPointsEarned()));
        }
        // The listener is added only after the text is set, so loading stored points does not mark
        // the exercise modified.
        pointsListener = (ob, ov, nv) -> { if (isTornDown) return; exerciseModified = true; };
        transTreeView.getPointsEarnedTextField().textProperty().addListener(pointsListener);

        // statement, comment and interpretation function: the view's own editors take the documents
        DecoratedRTA statementDRTA = transTreeView.getExerciseStatement();
        RichTextArea statementEditor = statementDRTA.getEditor();
        // Only the statement editor is opened without a following saveNow. Of the three editors,
        // isExerciseModified reads the modified flag of the comment and interpretation-function
        // editors only.
        statementEditor.getActionFactory().open(transTreeModel.getExerciseStatement()).execute(new ActionEvent());
        // The statement reports ControlType.STATEMENT to the main view; the other two editors
        // report AREA.
        statementFocusListener = focusListener(statementDRTA, ControlType.STATEMENT);
        statementEditor.focusedProperty().addListener(statementFocusListener);

        DecoratedRTA commentDRTA = transTreeView.getExerciseComment();
        RichTextArea commentEditor = commentDRTA.getEditor();
        commentEditor.getActionFactory().open(transTreeModel.getExerciseComment()).execute(new ActionEvent());
        commentEditor.getActionFactory().saveNow().execute(new ActionEvent());
        commentFocusListener = focusListener(commentDRTA, ControlType.AREA);
        commentEditor.focusedProperty().addListener(commentFocusListener);

        DecoratedRTA interpFnDRTA = transTreeView.getInterpFnDRTA();
        RichTextArea interpFnEditor = interpFnDRTA.getEditor();
        interpFnEditor.getActionFactory().open(transTreeModel.getInterpFnDoc()).execute(new ActionEvent());
        interpFnEditor.getActionFactory().saveNow().execute(new ActionEvent());
        interpFnFocusListener = focusListener(interpFnDRTA, ControlType.AREA);
        interpFnEditor.focusedProperty().addListener(interpFnFocusListener);
        // The comment editor is reported as the active editor before any focus event has occurred.
        mainView.editorInFocus(commentDRTA, ControlType.AREA);

        // Each button takes its element from the list; undoRedoAction ignores a null element.
        transTreeView.getUndoButton().setOnAction(e -> { if (!isTornDown) undoRedoAction(undoRedoList.getUndoElement()); });
        transTreeView.getRedoButton().setOnAction(e -> { if (!isTornDown) undoRedoAction(undoRedoList.getRedoElement()); });
        // a link deleted by a click raises the view's flag
        undoRedoFlagListener = (ob, ov, nv) -> { if (!isTornDown && nv) pushUndoRedo(); };
        // A ChangeListener fires only on an actual change, so a push happens only when the flag
        // goes from false to true.
        transTreeView.undoRedoFlagProperty().addListener(undoRedoFlagListener);

        transTreeView.initializeViewDetails();
        transTreeView.setRightControlBox();

        // the trees-omitted box is offered only where the setup makes the trees optional
        TTreeCheckSetup checkSetup = transTreeModel.getCheckSetup();
        CheckBox omitTreesBox = transTreeView.getOmitTreesCheckBox();
        omitTreesBox.setVisible(checkSetup != null && checkSetup.isTreesOptional());
        // With no check setup, the box is both hidden and unselected.
        omitTreesBox.setSelected(checkSetup != null && checkSetup.isTreesOmitted());
        // Added after setSelected so that loading does not count as an edit. The setup is read
        // from the model again at the moment of change, and nothing is done if it is null by then.
        omitTreesListener = (ob, ov, nv) -> {
            if (isTornDown || transTreeModel.getCheckSetup() == null) return;
            transTreeModel.getCheckSetup().setTreesOmitted(nv);
            exerciseModified = true;
        };
        omitTreesBox.selectedProperty().addListener(omitTreesListener);

        AnchorPane mainPane = transTreeView.getRootLayout().getMain_pane();
        // The model defaults these to 0, and zero or negative values leave the view's own size in
        // place.
        if (transTreeModel.getMainPanePrefHeight() > 0) mainPane.setPrefHeight(transTreeModel.getMainPanePrefHeight());
        if (transTreeModel.getMainPanePrefWidth() > 0) mainPane.setPrefWidth(transTreeModel.getMainPanePrefWidth());
        // typing in the tree boxes
        paneKeyHandler = e -> { if (!isTornDown) exerciseModified = true; };
        // Registered on the pane, the handler also receives key releases that bubble up from the
        // tree boxes inside it.
        mainPane.addEventHandler(KeyEvent.KEY_RELEASED, paneKeyHandler);
        setTreeContent(transTreeModel);
    }

    // keeps the main view's active editor up to date
    private ChangeListener<Boolean> focusListener(DecoratedRTA drta, ControlType controlType) {
        return (ob, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            if (nv) {
                // On gaining focus, the editor and its full text height go to the main view; on
                // losing focus, undoRTATextHeight reverts that height.
                mainView.editorInFocus(drta, controlType);
                mainView.setRTATextHeight(drta.getEditor().getFullHeight());
            } else {
                mainView.undoRTATextHeight();
            }
        };
    }

    /**
     * Replaces the boxes and links on the tree pane with those of the model.
     */
    private void setTreeContent(TransTreeModel model) {
        TTreeRootLayout rootLayout = transTreeView.getRootLayout();
        // The pane is cleared first so that restoring an undo state replaces the boxes instead of
        // adding duplicates.
        rootLayout.clearMainPane();
        // Boxes are placed before links because each link looks up its two ends by box id.
        for (TransTreeModel.TreeBoxData boxData : model.getTreeBoxes()) {
            TTreeBox box = rootLayout.newTreeBox(boxData.parseBox());
            box.setIdString(boxData.id());
            rootLayout.getMain_pane().getChildren().add(box);
            box.relocate(boxData.x(), boxData.y());
            // The box gets its own copy of the list, so adding to or removing from it does not
            // change the model's list.
            box.setupBox(new ArrayList<>(boxData.treeObjects()));
        }
        for (TransTreeModel.TreeLinkData linkData : model.getTreeLinks()) {
            TTreeBox source = rootLayout.findBox(linkData.sourceId());
            TTreeBox target = rootLayout.findBox(linkData.targetId());
            // A link whose source or target id matches no box is dropped without notice.
            if (source != null && target != null) rootLayout.addLink(source, target);
        }
    }

    // ------------------------------- BUTTONS --------------------------------

    // undo and redo restore the trees of the state on the list
    private void undoRedoAction(TransTreeModel element) {
        if (element == null || transTreeView == null) return;
        // A clone is used so that edits to the restored trees leave the stored snapshot intact for
        // later undo or redo. Only the tree pane is restored; documents and points stay as they
        // are.
        setTreeContent(SerializationUtils.clone(element));
        updateUndoRedoButtons();
        exerciseModified = true;
    }

    private void updateUndoRedoButtons() {
        if (isTornDown || transTreeView == null || undoRedoList == null) return;
        // Each button is disabled when the list cannot move in that direction.
        transTreeView.getUndoButton().setDisable(!undoRedoList.canUndo());
        transTreeView.getRedoButton().setDisable(!undoRedoList.canRedo());
    }

    // TTBoxContainer: records the current state on the undo/redo list
    @Override
    public void pushUndoRedo() {
        if (isTornDown || undoRedoList == null || transTreeModel == null) return;
        // getTransTreeModelFromView hands over the live check setup object, and cloning keeps the
        // snapshot separate from it.
        undoRedoList.push(SerializationUtils.clone(getTransTreeModelFromView()));
        updateUndoRedoButtons();
        exerciseModified = true;
    }

    @Override
    public void editorInFocus(DecoratedRTA decoratedRTA, ControlType control) {
        if (mainView != null) mainView.editorInFocus(decoratedRTA, control);
    }

    @Override
    public DoubleProperty getScalePageWidth() {
        // Returns null once cleanup has cleared the main view.
        if (mainView != null) return mainView.scalePageWidthProperty();
        return null;
    }

    // --------------------- OTHER EXERCISE ELEMENTS NEEDED BY MAINWINDOW --------------------

    @Override
    public TransTreeModel getExerciseModel() { return transTreeModel; }

    @Override
    public TransTreeView getExerciseView() { return transTreeView; }

    public MainWindow getMainWindow() { return mainWindow; }

    public Exercise getAuxExerciseB() { return auxExerciseB; }

    @Override
    public void saveExercise(boolean saveAs) {
        // The flag is cleared only when DiskUtilities reports that the save succeeded.
        if (DiskUtilities.saveExercise(saveAs, getTransTreeModelFromView())) exerciseModified = false;
    }

    // supports printing; this is a throwaway exercise built for the print, so its editors and tree
    // pane go onto the page as they are
    @Override
    public List<Node> getPrintNodes(ExerciseModel originalModel) {
        List<Node> nodeList = new ArrayList<>();
        // The page width is converted to unscaled units; a page width of 612 at base scale 1.5
        // gives 408.
        double nodeWidth = PrintUtilities.getPageWidth() / mainWindow.getBaseScale();

        Label exerciseName = new Label(transTreeModel.getExerciseName());
        exerciseName.setStyle("-fx-font-weight: bold;");
        Region spacer = new Region();
        Label pointsLabel = new Label("");
        // The points label appears only when points are possible. With 10 possible, earned 7
        // prints "   7/10" and earned -1 prints "   /10".
        if (transTreeModel.getPointsPossible() > 0) {
            int pointsEarned = transTreeModel.getPointsEarned();
            pointsLabel.setText("   " + (pointsEarned >= 0 ? Integer.toString(pointsEarned) : "") + "/" + transTreeModel.getPointsPossible());
        }
        HBox hbox = new HBox(exerciseName, spacer, printCheckNode(), pointsLabel);
        hbox.setAlignment(Pos.CENTER_LEFT);
        // The growing spacer pushes the check node and the points label to the right edge.
        HBox.setHgrow(spacer, Priority.ALWAYS);
        hbox.setPadding(new Insets(0, 0, 10, 0));
        hbox.setMinWidth(nodeWidth);
        nodeList.add(hbox);
        Separator headerSeparator = new Separator(Orientation.HORIZONTAL);
        headerSeparator.setPrefWidth(nodeWidth);
        nodeList.add(headerSeparator);

        nodeList.add(printRTA(transTreeView.getExerciseStatement().getEditor(), transTreeModel.getStatementTextHeight(), nodeWidth));

        AnchorPane mainPane = transTreeView.getRootLayout().getMain_pane();
        // A JavaFX node can have only one parent, so the tree pane is taken out of the base pane
        // before it goes onto the page.
        transTreeView.getRootLayout().getBase_pane().getItems().remove(mainPane);
        mainPane.setMinWidth(0);
        mainPane.setMinHeight(0);
        mainPane.setPadding(new Insets(10, 0, 10, 0));
        nodeList.add(mainPane);

        nodeList.add(printRTA(transTreeView.getInterpFnDRTA().getEditor(), transTreeModel.getInterpFnTextHeight(), nodeWidth));
        Separator contentSeparator = new Separator(Orientation.HORIZONTAL);
        contentSeparator.setPrefWidth(nodeWidth);
        nodeList.add(contentSeparator);
        nodeList.add(printRTA(transTreeView.getExerciseComment().getEditor(), transTreeModel.getCommentTextHeight(), nodeWidth));
        return nodeList;
    }

    private RichTextArea printRTA(RichTextArea rta, double textHeight, double nodeWidth) {
        // These properties are unbound first, because setting a bound JavaFX property throws.
        rta.prefHeightProperty().unbind();
        rta.minWidthProperty().unbind();
        rta.maxWidthProperty().unbind();
        // The height is never below 40, whatever the stored text height.
        rta.setPrefHeight(Math.max(40, textHeight + EditorMain.RTA_PRINT_BMP));
        rta.setMaxWidth(nodeWidth);
        rta.setMinWidth(nodeWidth);
        // The editor's stylesheets are replaced by the printer sheet.
        rta.getStylesheets().clear();
        rta.getStylesheets().add("richTextAreaPrinter.css");
        return rta;
    }

    // the check mark and message of a successful check, for the printed header
    private TextFlow printCheckNode() {
        TextFlow flow = new TextFlow();
        flow.setMaxWidth(200);
        TTreeCheckSetup checkSetup = transTreeModel.getCheckSetup();
        // The header shows a mark only after a successful check; otherwise the flow stays empty.
        if (checkSetup != null && checkSetup.isCheckSuccess()) {
            Text bigCheck = new Text("\ue89a");
            bigCheck.setFont(Font.font("Noto Serif Combo", 14.0));
            Text message = new Text("  " + checkSetup.getCheckMessage());
            message.setFont(Font.font("Noto Serif Combo", 11.0));
            // Both the mark and the message take their colours from isCheckGreen.
            bigCheck.setFill(checkSetup.isCheckGreen() ? Color.LAWNGREEN : Color.ORCHID);
            message.setFill(checkSetup.isCheckGreen() ? Color.GREEN : Color.PURPLE);
            flow.getChildren().addAll(bigCheck, message);
        }
        return flow;
    }

    //  ----------------- OTHER METHODS COMMON AMONG IMPLEMENTATIONS OF THE EXERCISE INTERFACE ------------------------

    // a new exercise from the original model, keeping the current comment, points and tries
    @Override
    public Exercise<TransTreeModel, TransTreeView> resetExercise() {
        // The view is read before the original model is changed, so the current comment and points
        // are taken from the screen.
        TransTreeModel current = getTransTreeModelFromView();
        TransTreeModel originalModel = transTreeModel.getOriginalModel();
        // This changes the stored original model itself, not a copy. If that original came from
        // the constructor's clone, its own original model is null, so the new exercise clones it
        // again as its reset point.
        originalModel.setExerciseComment(current.getExerciseComment());
        originalModel.setCommentTextHeight(current.getCommentTextHeight());
        originalModel.setPointsEarned(current.getPointsEarned());
        TTreeCheckSetup setup = originalModel.getCheckSetup();
        if (setup != null) {
            if (current.getCheckSetup() != null) setup.setCheckTries(current.getCheckSetup().getCheckTries());
            // The number of tries carries over, but success is cleared so the new exercise starts
            // unchecked.
            setup.setCheckSuccess(false);
        }
        return new TransTreeExercise(originalModel, mainWindow);
    }

    @Override
    public boolean isExerciseModified() {
        // The editors' modified flags can raise the result but never lower it.
        if (transTreeView != null) {
            if (transTreeView.getExerciseComment().getEditor().isModified()
                    || transTreeView.getInterpFnDRTA().getEditor().isModified()) {
                exerciseModified = true;
            }
        }
        return exerciseModified;
    }

    @Override
    public void setExerciseModified(boolean modified) { exerciseModified = modified; }

    // between-line exercises
    @Override
    public Node getFFViewNode() { return null; }
    @Override
    public Node getFFPrintNode(ExerciseModel originalModel) { return null; }
    @Override
    public Spinner getFFHeightSpinner() { return null; }
    @Override
    public Spinner getFFWidthSpinner() { return null; }

    @Override
    public ExerciseModel<TransTreeModel> getExerciseModelFromView() {
        return getTransTreeModelFromView();
    }

    // a model of the exercise as the view shows it
    private TransTreeModel getTransTreeModelFromView() {
        TransTreeModel model = new TransTreeModel();
        // After cleanup this returns a default, empty model.
        if (transTreeModel == null || transTreeView == null) return model;

        model.setExerciseName(transTreeModel.getExerciseName());
        model.setAuxExerName(transTreeModel.getAuxExerName());
        // The reference is shared with the live model, not copied.
        model.setOriginalModel(transTreeModel.getOriginalModel());
        // Once an exercise has been modified, the model counts as started.
        model.setStarted(transTreeModel.isStarted() || exerciseModified);
        // The statement comes from the model, not from the editor, so statement edits are not read
        // back.
        model.setExerciseStatement(transTreeModel.getExerciseStatement());
        model.setStatementPrefHeight(transTreeView.getExerciseStatement().getEditor().getPrefHeight());
        model.setStatementTextHeight(textHeight(transTreeView.getExerciseStatement().getEditor(), transTreeModel.getStatementTextHeight()));

        RichTextArea commentRTA = transTreeView.getExerciseComment().getEditor();
        // The editor is saved before getDocument so that the document includes the latest typing.
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        model.setExerciseComment(commentRTA.getDocument());
        model.setCommentPrefHeight(transTreeView.getCommentPrefHeight());
        model.setCommentTextHeight(textHeight(commentRTA, transTreeModel.getCommentTextHeight()));

        RichTextArea interpFnRTA = transTreeView.getInterpFnDRTA().getEditor();
        interpFnRTA.getActionFactory().saveNow().execute(new ActionEvent());
        model.setInterpFnDoc(interpFnRTA.getDocument());
        model.setInterpFnPrefHeight(transTreeView.getInterpFnPrefHeight());
        model.setInterpFnTextHeight(textHeight(interpFnRTA, transTreeModel.getInterpFnTextHeight()));

        model.setMainPanePrefHeight(transTreeView.getMainPanePrefHeight());
        model.setMainPanePrefWidth(transTreeView.getMainPanePrefWidth());

        model.setPointsPossible(transTreeModel.getPointsPossible());
        TextField pointsField = transTreeView.getPointsEarnedTextField();
        // A blank field gives -1. Text that is not an integer makes parseInt throw
        // NumberFormatException, which this method does not catch.
        model.setPointsEarned(pointsField.getText().isEmpty() ? -1 : Integer.parseInt(pointsField.getText()));

        TTreeCheckSetup checkSetup = transTreeModel.getCheckSetup();
        // The live model's setup object is updated in place and then shared with the returned
        // model.
        if (transTreeCheck != null && checkSetup != null) {
            checkSetup.setCheckSuccess(transTreeCheck.isCheckSuccess());
            checkSetup.setCheckTries(transTreeCheck.getCheckTries());
            checkSetup.setCheckMessage(transTreeView.getCheckMessage());
        }
        model.setCheckSetup(checkSetup);

        // the boxes and links on the tree pane
        TTreeRootLayout rootLayout = transTreeView.getRootLayout();
        // Pane children are taken in order, and the parse flag comes from whether a box is a
        // ParseTreeBox.
        for (Node node : rootLayout.getMain_pane().getChildren()) {
            if (node instanceof TTreeBox box) {
                model.getTreeBoxes().add(new TransTreeModel.TreeBoxData(box instanceof ParseTreeBox, box.getIdString(),
                        box.getLayoutX(), box.getLayoutY(), new ArrayList<>(box.getTreeObjects())));
            } else if (node instanceof TTClickableNodeLink link
                    && rootLayout.findBox(link.getSourceId()) != null && rootLayout.findBox(link.getTargetId()) != null) {
                model.getTreeLinks().add(new TransTreeModel.TreeLinkData(link.getSourceId(), link.getTargetId()));
            }
        }
        return model;
    }

    // the editor's full height when it has one, else the stored height
    private static double textHeight(RichTextArea rta, double storedHeight) {
        // An editor not yet laid out reports 0, so the stored height is used; a full height of 120
        // wins over any stored value.
        double fullHeight = rta.getFullHeight();
        return fullHeight > 0 ? fullHeight : storedHeight;
    }

    @Override
    public void cleanup() {
        // The flag is set before anything else so that listeners fired during teardown return
        // early.
        isTornDown = true;
        try { if (mainView != null) mainView.textFieldInFocus(); } catch (Exception ignore) {}
        // Each step has its own try so that a failure in one does not stop the rest.
        try { clearStandingPopups(); } catch (Exception ignore) {}
        try {
            if (transTreeView != null) {
                transTreeView.getPointsEarnedTextField().textProperty().removeListener(pointsListener);
                transTreeView.getExerciseStatement().getEditor().focusedProperty().removeListener(statementFocusListener);
                transTreeView.getExerciseComment().getEditor().focusedProperty().removeListener(commentFocusListener);
                transTreeView.getInterpFnDRTA().getEditor().focusedProperty().removeListener(interpFnFocusListener);
                transTreeView.getOmitTreesCheckBox().selectedProperty().removeListener(omitTreesListener);
                transTreeView.undoRedoFlagProperty().removeListener(undoRedoFlagListener);
                transTreeView.getRootLayout().getMain_pane().removeEventHandler(KeyEvent.KEY_RELEASED, paneKeyHandler);
            }
        } catch (Exception ignore) {}
        try { if (auxExerciseA != null) auxExerciseA.cleanup(); } catch (Exception ignore) {}
        try { if (auxExerciseB != null) auxExerciseB.cleanup(); } catch (Exception ignore) {}
        try { if (transTreeCheck != null) transTreeCheck.cleanup(); } catch (Exception ignore) {}
        try { if (transTreeView != null) transTreeView.cleanup(); } catch (Exception ignore) {}
        // References are nulled only after the helpers have been cleaned up, since those steps
        // still use them.
        mainWindow = null; mainView = null; transTreeView = null; transTreeModel = null; transTreeCheck = null;
        auxExerciseA = null; auxExerciseB = null; undoRedoList = null;
        pointsListener = null; statementFocusListener = null; commentFocusListener = null; interpFnFocusListener = null;
        omitTreesListener = null; undoRedoFlagListener = null; paneKeyHandler = null;
    }

    @Override
    public String getAuxExerName() {
        // Returns an empty name after cleanup.
        if (transTreeModel == null) return "";
        return transTreeModel.getAuxExerName();
    }

    @Override
    public Node getAuxExerNode() {
        // After cleanup this gives an empty pane instead of the view's content.
        if (transTreeView == null) return new Pane();
        return transTreeView.getExerciseContentNode();
    }

    @Override
    public void setAuxExerA(Exercise exercise) { auxExerciseA = exercise; }

    @Override
    public void setAuxExerB(Exercise exercise) { auxExerciseB = exercise; }

    @Override
    public void clearStandingPopups() {
        // Nothing is done when there is no view or no help stage.
        if (transTreeView != null && transTreeView.getStaticHelpStage() != null) transTreeView.getStaticHelpStage().close();
    }
}
