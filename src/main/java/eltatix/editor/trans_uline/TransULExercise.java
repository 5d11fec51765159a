/*
 * Builds and runs one exercise: a statement, two checkboxes that exclude each other, an underline
 * box whose formula text cannot be typed into, a main-operator field, a comment and a
 * points-earned field. The constructor keeps a deep copy of a new model as its original, wires
 * every control through setTransULView, creates the checker, and seeds the undo list with a deep
 * copy of the starting model. Listeners only set the exerciseModified flag or report the focused
 * editor to the main view. pushUndoRedo, reached through ULBoxContainer, saving and printing read
 * state from the view or the current model. cleanup sets isTornDown first so every guarded
 * listener stops, then detaches handlers and drops references.
 */
package eltatix.editor.trans_uline;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javafx.application.Platform;
import javafx.beans.property.DoubleProperty;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Separator;
import javafx.scene.control.Spinner;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextFlow;
import javafx.scene.transform.Scale;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import org.apache.commons.lang3.SerializationUtils;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorMain;
import eltatix.editor.PrintUtilities;
import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.main_window.Exercise;
import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.MainWindowView;
import eltatix.editor.main_window.UndoRedoList;

/**
 * Implementation of the Exercise interface for the TransUL.
 *  
 */

public class TransULExercise implements Exercise<TransULModel,TransULView>, ULBoxContainer {
    /**
     * Set in the constructor and nulled by cleanup; populateControlBox uses it to tell whether
     * this exercise is still the current one.
     */
    private MainWindow mainWindow;
    private MainWindowView mainView;
    private TransULView transULView;
    private TransULModel transULModel;
    private TransULCheck transULCheck;
    /**
     * Set true by the control listeners and pushUndoRedo, and set false after a successful save,
     * by setExerciseModified, and once in the queued runnable at the end of the constructor.
     */
    private boolean exerciseModified = false;

    /**
     * Holds deep copies of models only, so no stored entry shares objects with the live model;
     * capped at 50 positions by the constructor.
     */
    private UndoRedoList<TransULModel> undoRedoList;

    /**
     * A supplies the node drawn as a thumbnail in the control box, B supplies the node shown in
     * the full-size pop-up; both arrive through setAuxExerA and setAuxExerB after construction.
     */
    private Exercise auxExerciseA;
    private Exercise auxExerciseB;
    /**
     * The pop-up window is built anew on each opening click, while tScene is reused and only has
     * its root replaced.
     */
    private Stage tStage;
    /**
     * Starts as an empty pane and is replaced by auxImage, so cleanup always acts on the pane
     * actually added to the control box.
     */
    private Pane thumbPane = new Pane();
    private Scene tScene = new Scene(new Pane());

    /**
     * Checked first by every listener, handler and queued runnable, so nothing touches the view or
     * model once cleanup has begun.
     */
    private boolean isTornDown = false;
    /**
     * Each listener and handler is kept in a field so cleanup can remove the exact same instance
     * that was added.
     */
    private ChangeListener<String> pointsListener;
    private ChangeListener<Boolean> statementFocusListener;
    private ChangeListener<Number> commentHeightListener;
    private ChangeListener<Boolean> commentModListener;
    private ChangeListener<Boolean> commentFocusListener;
    private ChangeListener<Boolean> aCheckListener;
    private ChangeListener<Boolean> bCheckListener;
    private EventHandler<KeyEvent> ulineFilter;
    private EventHandler<KeyEvent> ulineHandler;
    private ChangeListener<Boolean> ulineFocusListener;
    private EventHandler<KeyEvent> mainOpHandler;
    private ChangeListener<Boolean> mainOpFocusListener;
    private EventHandler<ActionEvent> undoHandler;
    private EventHandler<ActionEvent> redoHandler;
    private EventHandler<MouseEvent> thumbPaneClickHandler;


    // Constructor; initialization. 
    public TransULExercise( TransULModel transULModel, MainWindow mainWindow)
    {    	
        // Both references must be set before setTransULView, which reads the model and calls into
        // the main view.
        this.mainWindow = mainWindow;
        this.transULModel = transULModel;
        // A null original marks a new exercise. Serialization gives an independent copy, so later
        // edits to the live model never reach the stored original that resetExercise rebuilds
        // from.
        if (this.transULModel.getOriginalModel() == null)  // a new Exercise
        {
        	// We make a deep copy and save it in transULModel.originalModel:
            TransULModel deepCopy = SerializationUtils.clone(transULModel);
            // The copy is taken before it is attached, so the copy's own original stays null.
            this.transULModel.setOriginalModel(deepCopy);
        }
        
        // save reference to the mainView from the mainWindow for ease
        mainView = mainWindow.getMainView();
        
        // set transULView, including height of RichTextAreas, pointsPossible and pointsEarned
        transULView = new TransULView(mainView, this);
        // The view object must exist before this call, which fills it from the model and attaches
        // every listener.
        setTransULView();

        // Created only after the view is populated, since it is given this exercise and so can
        // reach the view.
        transULCheck = new TransULCheck(this);


        // initialize the undo list with a copy of the initial model, to which undo can return
        undoRedoList = new UndoRedoList<>(50); // hard-coded limit of 50 undo/redo positions
        // Cloned so that edits to the live model cannot change the base state that undo returns
        // to.
        TransULModel deepModelCopy = SerializationUtils.clone(transULModel);
        undoRedoList.push(deepModelCopy);
        // Sets the undo and redo buttons' disabled state from what the one-entry list allows.
        updateUndoRedoButtons();

        // after initialization has settled, the exercise counts as unmodified
        Platform.runLater(() -> {
            // Listener callbacks fired while the controls were being filled may have set the flag;
            // this reset is queued behind them, so a freshly opened exercise reads as unmodified.
            if (isTornDown || mainView == null) return;
            exerciseModified = false;
        });
    }

    // ------------------------------- SET UP VIEW ----------------------------

    // Supports constructor, initiating the view
    private void setTransULView()
    {
        // set view statementPrefHeight, commentPrefHeight, pointsPossible to corresponding values in the Model
        transULView.setStatementPrefHeight(transULModel.getStatementPrefHeight());
        // Heights and points possible are copied from the model before any listener is attached,
        // so these settings do not mark the exercise modified.
        transULView.setCommentPrefHeight(transULModel.getCommentPrefHeight());
        transULView.setPointsPossible(transULModel.getPointsPossible());
        
        // if pointsEarned has been entered, set text
        if (transULModel.getPointsEarned() >= 0)
        {
            // A negative stored value, such as -1, means nothing was entered, and the field is
            // then left as the view made it.
            transULView.getPointsEarnedTextField().setText(Integer.toString(transULModel.getPointsEarned()));
        }
        
        // add TextField listener for pointsEarned textField
        pointsListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            exerciseModified = true;
        };
        transULView.getPointsEarnedTextField().textProperty().addListener(pointsListener);

        // statement view: a DecoratedRTA in a Box; type in the statementDRTA
        DecoratedRTA statementDRTA = new DecoratedRTA();
        RichTextArea statementEditor = statementDRTA.getEditor();
        // Loads the stored statement document into the new editor.
        statementEditor.getActionFactory().open(transULModel.getExerciseStatement()).execute(new ActionEvent());

        // token management: keep mainView's activeRTA up to date, restore height
        statementFocusListener = (o, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            try {
                if (nv) {
                    mainView.editorInFocus(statementDRTA, ControlType.STATEMENT);
                    mainView.setRTATextHeight(statementEditor.getFullHeight());
                } else {
                    mainView.undoRTATextHeight();
                }
            } catch (Exception ignore) {}
        };
        statementEditor.focusedProperty().addListener(statementFocusListener);

        // The view takes ownership of the decorated editor and places it on screen.
        transULView.setExerciseStatement(statementDRTA);

        // comment view: a DecoratedRTA in a Box; type in the commentDRTA
        DecoratedRTA commentDRTA = new DecoratedRTA();
        RichTextArea commentEditor = commentDRTA.getEditor();
        commentEditor.setPromptText("Comment: ");
        commentEditor.getActionFactory().open(transULModel.getExerciseComment()).execute(new ActionEvent());
        // Saving right after opening makes the loaded document the saved state, so
        // modifiedProperty only turns true for real edits.
        commentEditor.getActionFactory().saveNow().execute(new ActionEvent());

        // keep track of RTA height -- we don't need to record initial height
        final boolean[] commentPrimed = {false};
        commentHeightListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null || transULModel == null) return;
            if (!commentPrimed[0]) { commentPrimed[0] = true; return; }
            // The observed value is a Number; it is recorded both in the main view and in the
            // model, where getTransULModelFromView and printing can fall back to it.
            double h = (double) nv;
            mainView.setRTATextHeight(h);
            transULModel.setCommentTextHeight(h);
        };
        commentEditor.fullHeightProperty().addListener(commentHeightListener);

        // Only a change to true marks the exercise; a return to unmodified after a save leaves the
        // flag alone.
        commentModListener = (ob, ov, nv) -> { if (isTornDown || mainView == null) return; if (nv) exerciseModified = true; };
        commentEditor.modifiedProperty().addListener(commentModListener);

        // token management: keep mainView's activeRTA up to date, restore height
        mainView.editorInFocus(commentDRTA, ControlType.AREA);
        // Same focus pattern as the statement: report editor and height on gain, undo the height
        // on loss.
        commentFocusListener = (o, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            try {
                if (nv) {
                    mainView.editorInFocus(commentDRTA, ControlType.AREA);
                    mainView.setRTATextHeight(commentEditor.getFullHeight());
                } else {
                    mainView.undoRTATextHeight();
                }
            } catch (Exception ignore) {}
        };
        commentEditor.focusedProperty().addListener(commentFocusListener);

        // Statement and comment are handed to the view before the checkboxes and formula box are
        // configured.
        transULView.setExerciseComment(commentDRTA);
        CheckBox aCheckBox = transULView.getaCheckBox();
        CheckBox bCheckBox = transULView.getbCheckBox();
        // Simple Aux Checkbox
        aCheckBox.setSelected(transULModel.isaSelected());
        // Selecting A clears B. B's listener then fires with false, which only marks a change and
        // leaves A alone, so the pair never loops. Example: with B checked, checking A leaves A on
        // and B off.
        aCheckListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            if (Boolean.TRUE.equals(nv)) bCheckBox.setSelected(false);
            exerciseModified = true;
        };
        aCheckBox.selectedProperty().addListener(aCheckListener);

        // Compound Aux Checkbox
        bCheckBox.setSelected(transULModel.isbSelected());
        // Mirror of the A listener; together they allow at most one of the two boxes to be
        // selected after any user action.
        bCheckListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            if (Boolean.TRUE.equals(nv)) aCheckBox.setSelected(false);
            exerciseModified = true;
        };
        bCheckBox.selectedProperty().addListener(bCheckListener);

        // formula view
        SimpleULineBox ulineBox = transULView.getUlineBox();
        // The box receives the model's main-model object itself; pushUndoRedo later reads it back
        // through getTreeObjects.
        ulineBox.setupBox(transULModel.getMainModel()); // pass down reference to model
        RichTextArea ulineRTA = ulineBox.getFormulaBox().getRTA();

        // Registered as a filter, so it runs before the editor's own key handling. Every key event
        // except LEFT and RIGHT is consumed, leaving caret movement as the only keyboard effect
        // inside the formula text.
        ulineFilter = event -> {
            if (isTornDown || mainView == null) return;
            KeyCode code = event.getCode();
            if (code != KeyCode.LEFT && code != KeyCode.RIGHT) {
                // Because, e.g., backspace, delete, and letters
                // shouldn't type themselves in the RTA!
                event.consume();
            }
        };
        ulineRTA.addEventFilter(KeyEvent.ANY, ulineFilter);

        // Set active RTA for this.ulineBox
        mainView.editorInFocus(ulineBox.getFormulaBox().getDRTA(), ControlType.AREA);

        // mark the exercise modified on key release
        ulineHandler = e -> {
            if (isTornDown || mainView == null) return;
            exerciseModified = true;
        };
        ulineRTA.addEventHandler(KeyEvent.KEY_RELEASED, ulineHandler);

        // A way to figure out the user's focused node
        ulineFocusListener = (o, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            try {
                if (nv) mainView.editorInFocus(ulineBox.getFormulaBox().getDRTA(), ControlType.FIELD);
            } catch (Exception ignore) {}
        };
        ulineRTA.focusedProperty().addListener(ulineFocusListener);

        // main operator view: get reference to main operator Field, set RTA text to input text, set active DRTA
        BoxedDRTA mainOpBDRTA = transULView.getMainOperatorBDRTA();
        RichTextArea mainOpRTA = mainOpBDRTA.getRTA();
        String mainOperator = transULModel.getMainOperator();
        // The main operator is stored as a plain string and wrapped in a new Document for display.
        mainOpRTA.getActionFactory().open(new Document(mainOperator)).execute(new ActionEvent());
        // As with the comment, saving right after loading keeps isModified false until the user
        // types.
        mainOpRTA.getActionFactory().saveNow().execute(new ActionEvent());

        // Set active RTA for this.mainOpField
        mainView.editorInFocus(mainOpBDRTA.getDRTA(), ControlType.AREA);

        // mark the exercise modified on key release
        mainOpHandler = e -> {
            if (isTornDown || mainView == null) return;
            exerciseModified = true;
        };
        mainOpRTA.addEventHandler(KeyEvent.KEY_RELEASED, mainOpHandler);

        // A way to figure out the user's focused node
        mainOpFocusListener = (o, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            try {
                if (nv) {
                    mainView.editorInFocus(mainOpBDRTA.getDRTA(), ControlType.FIELD);
                } else {
                    mainView.undoRTATextHeight();
                }
            } catch (Exception ignore) {}
        };
        mainOpRTA.focusedProperty().addListener(mainOpFocusListener);

        // control view
        // assign undo button to undoAction
        undoHandler = e -> { if (isTornDown || mainView == null) return; undoAction(); };
        transULView.getUndoButton().setOnAction(undoHandler);


        // assign redo button to redoAction
        redoHandler = e -> { if (isTornDown || mainView == null) return; redoAction(); };
        transULView.getRedoButton().setOnAction(redoHandler);

        // transULView has more configuration steps
        transULView.initializeViewDetails();
        transULView.setRightControlBox();
        // Adds the auxiliary thumbnail last, after the right-hand control box exists.
        populateControlBox();
    }

    // adds the thumbnail of the auxiliary exercise to the control box
    private void populateControlBox()
    {
        // Deferred because the auxiliary exercises are set only after the constructor returns; a
        // setAuxExerA call made right after construction is therefore visible when this runs.
        Platform.runLater(() -> {
            if (isTornDown || mainView == null) return;
            // If the main window has moved on to another exercise, no thumbnail is added.
            if (mainWindow != null && mainWindow.getCurrentExercise() != this) return;  // no longer active
            if (auxExerciseA != null)
            {
                // Stored in the field so the click handler and cleanup refer to the pane that is
                // actually shown.
                thumbPane = auxImage();
                // reduced size image in upper pane, which on click displays a full-size view
                if (transULView != null && transULView.getControlBox() != null) {
                    transULView.getControlBox().getChildren().add(thumbPane);
                }
            }
        });
    }

    // supports populateControlBox, create a small image of the auxiliary exercise
    private Pane auxImage()
    {
        // A local pane that shadows the field; the caller assigns the result back to the field.
        Pane thumbPane = new Pane();
        // With no auxiliary exercise or node, an empty, unstyled pane is returned and no click
        // handler is attached.
        if (auxExerciseA == null || auxExerciseA.getAuxExerNode() == null) return thumbPane;

        thumbPane.setStyle("-fx-background-color: FAFAFA;");

        // Adding the node here takes it into this pane. Making it mouse-transparent and not
        // focus-traversable keeps the thumbnail inert apart from the pane's own click handler.
        Node auxExerNode = auxExerciseA.getAuxExerNode();
        auxExerNode.setMouseTransparent(true); // controls must not steal events
        auxExerNode.setFocusTraversable(false); // skip in tab travel
        thumbPane.getChildren().add(auxExerNode);

        // Create a Scene to lay out and measure this thumbPane without affecting the main scene.
        // Styling and layouts won't apply unless in a Scene.
        Group thumbRoot = new Group();
        new Scene(thumbRoot);
        thumbRoot.getChildren().add(thumbPane);
        thumbRoot.applyCss();
        thumbRoot.layout();

        // scale the thumbnail to a width of about 85px
        double scale;
        // Example: a measured width of 500 gives scale 85/500 = 0.17, so the thumbnail is about 85
        // px wide. A width of zero, from failed measurement, falls back to 0.16.
        double thumbWidth = thumbPane.getLayoutBounds().getWidth();
        if (thumbWidth > 0) {
            double maxThumbSide = 85.0;
            scale = maxThumbSide / thumbWidth;
        } else {
            // fallback when the width could not be measured
            scale = 0.16;
        }

        // The clip is in the pane's unscaled coordinates, so with scale 0.17 the visible 800 by
        // 400 region appears as 136 by 68 pixels.
        Rectangle clip = new Rectangle();
        clip.setWidth(800); clip.setHeight(400);
        thumbPane.setClip(clip);

        // Clearing first leaves exactly one Scale on the pane.
        thumbPane.getTransforms().clear();
        thumbPane.getTransforms().add(new Scale(scale, scale));

        // On click: toggle a secondary stage with a full-size view of the auxiliary exercise
        thumbPaneClickHandler = event -> {
            if (isTornDown || mainView == null || auxExerciseB == null) return;
            if (tStage != null && tStage.isShowing()) tStage.close();
                else {
                // disabled full-size view, styled through an inline data URI stylesheet
                Pane auxPane = new Pane(auxExerciseB.getAuxExerNode());
                auxPane.setDisable(true);
                auxPane.setId("aux-pane");  // style id
                String css = "#aux-pane { -fx-opacity: 0.85; } \n"
                        + "#aux-pane * { -fx-opacity: 1.0; } \n"
                        + "#aux-pane .caret { -fx-opacity: 0.0; }";
                String cssUri = "data:text/css;base64,"
                        + Base64.getEncoder().encodeToString(css.getBytes(StandardCharsets.UTF_8));
                auxPane.getStylesheets().add(cssUri);


                // spacer sized to the aux pane so that the scroll pane has room to scroll
                Pane spacerPane = new Pane();
                spacerPane.prefHeightProperty().bind(auxPane.heightProperty());
                spacerPane.prefWidthProperty().bind(auxPane.widthProperty());
                Group group = new Group(spacerPane);

                AnchorPane comboPane = new AnchorPane(group, auxPane);
                ScrollPane tPane = new ScrollPane(comboPane);
                // With fitting turned off the content keeps its own size and scroll bars appear
                // when the window is smaller.
                tPane.setFitToHeight(false); tPane.setFitToWidth(false);

                // lay out before sizing the stage
                tScene.setRoot(tPane);
                tPane.applyCss();
                tPane.layout();

                // A fresh Stage each time, so initStyle and initModality, which must precede
                // showing, are always legal.
                tStage = new Stage();
                tStage.setScene(tScene);
                tStage.setTitle(((ExerciseModel) auxExerciseB.getExerciseModel()).getExerciseName());

                tStage.initStyle(StageStyle.UTILITY);
                tStage.initModality(Modality.NONE);
                Stage mainStage = EditorMain.mainStage;
                // First placement is measured from the main stage's bottom-right corner, 500 px
                // left and 300 px up.
                tStage.setX(mainStage.getX() + mainStage.getWidth() - 500);
                tStage.setY(mainStage.getY() + mainStage.getHeight() - 300);

                // Example: with a main stage 900 high, the height is the smaller of 800 and the
                // aux pane's height plus RTA_SCREEN_BMP plus 25.
                tStage.setWidth(auxPane.getWidth() + EditorMain.RTA_WIDTH_BMP);
                tStage.setHeight(Math.min(mainStage.getHeight() - 100, auxPane.getHeight() + EditorMain.RTA_SCREEN_BMP + 25));
                tStage.show();

                // Adjust pane to avoid fully offscreen window
                Platform.runLater(() -> {
                    if (isTornDown || mainView == null || tStage == null) return;
                    double prefX = mainStage.getX() + mainStage.getWidth() - tStage.getWidth() + 50;
                    double prefY = mainStage.getY() + mainStage.getHeight() - tStage.getHeight() + 50;
                    Rectangle2D bounds = MainWindowView.getCurrentScreenBounds();
                    prefX = Math.min(prefX, bounds.getMaxX() - tStage.getWidth()); // not offscreen
                    prefY = Math.min(prefY, bounds.getMaxY() - tStage.getHeight()); // not offscreen
                    tStage.setX(prefX);
                    tStage.setY(prefY);
                });
            }
        };
        thumbPane.setOnMouseClicked(thumbPaneClickHandler);

        return thumbPane;
    }

    // ------------------------------- BUTTONS --------------------------------

    // supports setTransULView(), undo action
    private void undoAction()
    {
        // Does nothing after teardown or before the view and list exist.
        if (isTornDown || undoRedoList == null || transULView == null) return;
        TransULModel undoElement = undoRedoList.getUndoElement();
        if (undoElement != null) {
            // A clone becomes the live model so that later edits cannot alter the entry stored in
            // the list; a null result means there is nothing to undo.
            transULModel = SerializationUtils.clone(undoElement);
            SimpleULineBox ulineBox = transULView.getUlineBox();
            if (ulineBox != null) {
                // Update tree models of ul boxes
                ulineBox.setTreeObjects(transULModel.getMainModel());
                ulineBox.resetLines();
            }
            // The list position has moved, so both buttons' enabled states are recomputed.
            updateUndoRedoButtons();
        }
    }

    // supports setTransULView(), redo action
    private void redoAction()
    {
        if (isTornDown || undoRedoList == null || transULView == null) return;
        TransULModel redoElement = undoRedoList.getRedoElement();
        if (redoElement != null) {
            // Same steps as undo, taking the entry in the other direction.
            transULModel = SerializationUtils.clone(redoElement);
            SimpleULineBox ulineBox = transULView.getUlineBox();
            if (ulineBox != null) {
                ulineBox.setTreeObjects(transULModel.getMainModel());
                ulineBox.resetLines();
            }
            updateUndoRedoButtons();
        }
    }

    // supports undoAction(), redoAction()
    private void updateUndoRedoButtons()
    {
        // Each button is disabled exactly when the list reports it cannot move in that direction.
        if (isTornDown || transULView == null || undoRedoList == null) return;
        if (transULView.getUndoButton() != null) transULView.getUndoButton().setDisable(!undoRedoList.canUndo());
        if (transULView.getRedoButton() != null) transULView.getRedoButton().setDisable(!undoRedoList.canRedo());
    }

    // ULBoxContainer: records the current state on the undo/redo list
    @Override
    public void pushUndoRedo()
    {
        // Snapshots the state rebuilt from the view, not the stored model, so the entry reflects
        // what is on screen. The clone keeps it independent of the box's live objects; pushing
        // also counts as a modification.
        if (isTornDown || undoRedoList == null || transULModel == null) return;
        TransULModel model = getTransULModelFromView();
        TransULModel deepCopy = SerializationUtils.clone(model);
        undoRedoList.push(deepCopy);
        updateUndoRedoButtons();
        exerciseModified = true;
    }

    // --------------------- OTHER EXERCISE ELEMENTS NEEDED BY MAINWINDOW --------------------

    @Override
    public TransULModel getExerciseModel() { return transULModel; }

    @Override
    public TransULView getExerciseView() { return transULView; }

    @Override
    public void saveExercise(boolean saveAs)
    {
        // The model is rebuilt from the view at save time, and the modified flag is cleared only
        // when the disk write reports success.
        boolean success = DiskUtilities.saveExercise(saveAs, getTransULModelFromView());
        if (success)
        {
            exerciseModified = false;
        }
    }

    // supports printing
    @Override
    public List<Node> getPrintNodes(ExerciseModel originalModel)
    {
        List<Node> nodeList = new ArrayList<>();
        // Points, checkbox states, main model and stored heights come from the current model,
        // while the statement and comment editors are taken from the view.
        TransULModel printModel = transULModel;
        TransULExercise printExercise = this;

        // Width in unscaled units. Example: a page width of 500 at base scale 1.25 gives nodes 400
        // wide, which fill the page once scaled.
        double nodeWidth = PrintUtilities.getPageWidth()/mainWindow.getBaseScale();

        // add title Label (name of exercise) top left
        Label exerciseName = new Label(printModel.getExerciseName());
        exerciseName.setStyle("-fx-font-weight: bold;");

        // Space/filler between exerciseName and printCheckNode:
        Region spacer = new Region();

        // points earned / points possible
        Label pointsLabel = new Label("");
        // Example: earned -1 with 10 possible prints "   /10"; earned 7 prints "   7/10". With 0
        // possible the label stays empty.
        if (printModel.getPointsPossible() > 0) {
            // Points are printed only when points possible is above zero; an earned value of -1
            // means not entered and prints blank.
            pointsLabel.setText("   " + (printModel.getPointsEarned() >= 0 ? Integer.toString(printModel.getPointsEarned()) : "") + "/" + Integer.toString(printModel.getPointsPossible()));
        }

        // The spacer absorbs the extra width, pushing the check mark and points to the right edge.
        HBox hbox = new HBox(exerciseName, spacer, printCheckNode(), pointsLabel);
        hbox.setAlignment(Pos.CENTER_LEFT);
        HBox.setHgrow(spacer, Priority.ALWAYS);
        hbox.setPadding(new Insets(0,0,10,0));
        hbox.setMinWidth(nodeWidth);

        // lay out the header in a temporary scene to fix its preferred height
        Group headerRoot = new Group();
        new Scene(headerRoot);
        headerRoot.getChildren().add(hbox);
        headerRoot.applyCss();
        headerRoot.layout();
        double boxHeight = hbox.getHeight();
        hbox.setPrefHeight(boxHeight);

        nodeList.add(hbox);

        // add Separator
        Separator headerSeparator = new Separator(Orientation.HORIZONTAL);
        headerSeparator.setPrefWidth(nodeWidth);
        nodeList.add(headerSeparator);



        // ------------- statement ----------------
        // get the RichTextArea itself from the view and add
        RichTextArea statementRTA = printExercise.getExerciseView().getExerciseStatement().getEditor();
        statementRTA.prefHeightProperty().unbind();
        statementRTA.minWidthProperty().unbind();
        statementRTA.maxWidthProperty().unbind();
        // Height is the stored text height plus the print margin constant, rather than the
        // on-screen preferred height.
        statementRTA.setPrefHeight(printModel.getStatementTextHeight() + EditorMain.RTA_PRINT_BMP);
        statementRTA.setMaxWidth(nodeWidth);
        statementRTA.setMinWidth(nodeWidth);
        statementRTA.getStylesheets().clear();
        statementRTA.getStylesheets().add("richTextAreaPrinter.css");
        nodeList.add(statementRTA);

        // add separator between statement and box with checkBoxes
        Separator statementSeparator = new Separator(Orientation.HORIZONTAL);
        // A short separator, 100 wide, centred in a full-width box.
        statementSeparator.setPrefWidth(100);
        HBox statementSepBox = new HBox(statementSeparator);
        statementSepBox.setMinWidth(nodeWidth);
        statementSepBox.setAlignment(Pos.CENTER);
        nodeList.add(statementSepBox);


        // ------------ controls: simple/compound statement and main operator --------------
        // add a HBox with "The following sentence is" label, and two check boxes with simple and compound options
        Label leaderLabel = new Label("The following sentence is ");
        // Fresh checkboxes copy the model's selection states, so the on-screen controls are not
        // moved into the print layout.
        CheckBox boxA = new CheckBox("simple");
        boxA.setSelected(transULModel.isaSelected());
        CheckBox boxB = new CheckBox("compound");
        boxB.setSelected(transULModel.isbSelected());
        Font labelFont2 = new Font("Noto Serif Combo", 11.0);
        leaderLabel.setFont(labelFont2);
        boxA.setFont(labelFont2);
        boxB.setFont(labelFont2);
        HBox abBox = new HBox(20, leaderLabel, boxA, boxB);
        abBox.setStyle("-fx-border-width: 0; -fx-border-color: transparent;");
        abBox.setPadding(new Insets(20, 0, 20, 0));
        nodeList.add(abBox);

        // add ULbox with formula
        SimpleULineBox ulineBox = new SimpleULineBox(printExercise);
        ulineBox.setupBox(transULModel.getMainModel());
        ulineBox.getFormulaBox().getRTA().setStyle("-fx-border-width: 0; -fx-border-color: transparent");
        ulineBox.getFormulaBox().getRTA().setMinWidth(transULModel.getUlBoxPrintWidth());
        ulineBox.setPadding(new Insets(20, 0, 0, 0));
        nodeList.add(ulineBox);


        // main operator field
        RichTextArea moRTA = new RichTextArea(EditorMain.mainStage);
        moRTA.getActionFactory().open(new Document(transULModel.getMainOperator())).execute(new ActionEvent());
        moRTA.getActionFactory().saveNow().execute(new ActionEvent());
        moRTA.setStyle("-fx-border-width: 0; -fx-border-color: transparent");
        moRTA.setMaxWidth(nodeWidth - 200);
        moRTA.setMaxHeight(27);
        moRTA.setMinHeight(27);
        // create HBox with a "Main Operator:" label
        Label moLabel = new Label("Main Operator:");
        moLabel.setFont(labelFont2);
        HBox moHBox = new HBox(10, moLabel, moRTA);
        moHBox.setMaxWidth(nodeWidth);
        moHBox.setStyle("-fx-border-width: 0; -fx-border-color: transparent;");
        moHBox.setPadding(new Insets(10, 0, 20, 0));
        nodeList.add(moHBox);


        // ------------- comment ----------------
        Separator contentSeparator = new Separator(Orientation.HORIZONTAL);
        // A short dotted separator sets the comment apart from the exercise content.
        contentSeparator.setStyle("-fx-stroke-dash-array:0.1 5.0");
        contentSeparator.setPrefWidth(100);
        HBox contentSepBox = new HBox(contentSeparator);
        contentSepBox.setMinWidth(nodeWidth);
        contentSepBox.setAlignment(Pos.CENTER);
        nodeList.add(contentSepBox);

        // get the RichTextArea itself from the view
        RichTextArea commentRTA = printExercise.getExerciseView().getExerciseComment().getEditor();
        commentRTA.prefHeightProperty().unbind();
        commentRTA.minWidthProperty().unbind();
        commentRTA.maxWidthProperty().unbind();
        commentRTA.setPrefHeight(Math.max(40, printModel.getCommentTextHeight() + EditorMain.RTA_PRINT_BMP));
        commentRTA.setMaxWidth(nodeWidth);
        commentRTA.setMinWidth(nodeWidth);
        commentRTA.getStylesheets().clear();
        commentRTA.getStylesheets().add("richTextAreaPrinter.css");
        nodeList.add(commentRTA);
        return nodeList;
    }
    
    // supports exercise header
    TextFlow printCheckNode() {
        // Returns an empty flow unless the checker reports a successful check, so the header shows
        // nothing in that slot before success.
        TextFlow flow = new TextFlow();
    
        // Max width to avoid expanding truncating hboxes.
        flow.setMaxWidth(200);

        // if this exercise has been checked successfully, show the check mark and message; otherwise, show nothing
        if (transULCheck != null && transULCheck.isCheckSuccess()
                && transULView != null) {
            // A glyph from the font below, drawn large in green ahead of the view's check message.
            Text bigCheck = new Text("\ue89a");
            Font font = Font.font("Noto Serif Combo", 14.0);
            bigCheck.setFont(font);
            Text message = new Text("  " + transULView.getCheckMessage());
            Font font2 = Font.font("Noto Serif Combo", 11.0);
            message.setFont(font2);
            bigCheck.setFill(Color.LAWNGREEN);
            message.setFill(Color.GREEN);
            flow.getChildren().addAll(bigCheck, message);
        }
        return flow;        
    }

    //  ----------------- OTHER METHODS COMMON AMONG IMPLEMENTATIONS OF THE EXERCISE INTERFACE ------------------------

    @Override
    public Exercise<TransULModel, TransULView> resetExercise() {

        // keep the current comment and pointsEarned, write them into the original model,
        // and return a new exercise built from that model.
        RichTextArea commentRTA = transULView.getExerciseComment().getEditor();
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        Document commentDocument = commentRTA.getDocument();
        int pointsEarned = -1;
        TextField pointsField = transULView.getPointsEarnedTextField();
        // An empty field becomes "0" when it has focus or the model already had points. Example:
        // stored 5 and field cleared gives 0; unfocused, empty and stored -1 stays -1. Non-numeric
        // text makes parseInt throw NumberFormatException.
        if ((pointsField.isFocused() || transULModel.getPointsEarned() >= 0) && pointsField.getText().isEmpty()){
            pointsField.setText("0");
        }
        if (!pointsField.getText().equals("")) pointsEarned = Integer.parseInt(pointsField.getText());


        // The original is changed in place and becomes the next exercise's model. When it came
        // from the constructor's clone its own original is null, so the new exercise's constructor
        // clones it again as a fresh original.
        TransULModel originalModel = transULModel.getOriginalModel(); // already a deep copy
        // set comment, commentTextHeight, and pointsEarned in the new model to current comment and points
        originalModel.setExerciseComment(commentDocument);
        // A zero full height, which an editor that was never laid out can report, falls back to
        // the current model's stored comment height.
        double commentHeight = commentRTA.getFullHeight();
        if (commentHeight > 0){
            originalModel.setCommentTextHeight(commentHeight);
        } else {originalModel.setCommentTextHeight(transULModel.getCommentTextHeight());}
        originalModel.setPointsEarned(pointsEarned);

        // Check tries carry over into the reset exercise, while both success flags are cleared.
        ULcheckSetup setup = originalModel.getCheckSetup();
        if(transULCheck != null)
        {
            setup.setCheckTries(transULCheck.getCheckTries());
        }
        setup.setCheckSuccess(false);
        setup.setChoiceSuccess(false);
        originalModel.setCheckSetup(setup);


        // create a new TransULExercise from the reset model and return
        return new TransULExercise(originalModel, mainWindow);
    }

    // Queries the exercise itself about unsaved modifications by the user
    @Override
    public boolean isExerciseModified() {
        // The comment and main-operator editors' own modified flags are folded into the stored
        // flag, which stays true until a save or setExerciseModified(false).
        if (transULView != null) {
            if (transULView.getExerciseComment() != null &&
                    transULView.getExerciseComment().getEditor() != null &&
                    transULView.getExerciseComment().getEditor().isModified()) {
                exerciseModified = true;
            }
            if (transULView.getMainOperatorBDRTA() != null &&
                    transULView.getMainOperatorBDRTA().getRTA() != null &&
                    transULView.getMainOperatorBDRTA().getRTA().isModified()){
                exerciseModified = true;
            }
        }
        return exerciseModified;
    }

    // Control by the mainWindow
    @Override
    public void setExerciseModified(boolean modified) { exerciseModified = modified; }

    // between-line exercises
    @Override
    public Node getFFViewNode(){ return null; }
    /**
     * This exercise type has no between-line elements; each of these methods returns null.
     */
    @Override
    public Node getFFPrintNode(ExerciseModel originalModel) { return null; }
    @Override
    public Spinner getFFHeightSpinner(){ return null; }
    @Override
    public Spinner getFFWidthSpinner(){ return null; }


    // ------------------------ HELPER METHODS ------------------------------

    // supports saving the current exercise to disk;
    @Override
    public ExerciseModel<TransULModel> getExerciseModelFromView() {
        // Saving and other callers through the Exercise interface get the same rebuilt model as
        // pushUndoRedo.
        return getTransULModelFromView();
    }

    // for setting transULModel fields from transULView
    private TransULModel getTransULModelFromView()
    {
        // A new model is filled from the view and the current model; after teardown, when the
        // model or view is null, it is returned empty.
        TransULModel model = new TransULModel();  // create new model to set its fields
        // an empty model when the exercise has been torn down
        if (transULModel == null || transULView == null) return model;

        // set model fields from transULView objects
        model.setExerciseName(transULModel.getExerciseName());
        // The original model reference is shared, not copied.
        model.setAuxExerName(transULModel.getAuxExerName());
        model.setOriginalModel(transULModel.getOriginalModel());
        // Once started, a model stays started; otherwise any modification in this session marks it
        // started.
        model.setStarted(transULModel.isStarted() || exerciseModified);
        // The statement document comes from the stored model, while its preferred height is read
        // from the live editor.
        model.setExerciseStatement(transULModel.getExerciseStatement());
        
        // statement, preferred height from view, text height from model
        model.setStatementPrefHeight(transULView.getExerciseStatement().getEditor().getPrefHeight());
        model.setStatementTextHeight(transULModel.getStatementTextHeight());
        
        // comment, preferred height from view, text height from the editor when available
        RichTextArea commentRTA = transULView.getExerciseComment().getEditor();
        // Saving first makes getDocument return the latest comment text.
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        model.setExerciseComment(commentRTA.getDocument());
        model.setCommentPrefHeight(transULView.getCommentPrefHeight());
        // A zero or negative full height falls back to the model's stored comment height.
        double commentTextHeight = commentRTA.getFullHeight();
        if (commentTextHeight > 0) {
            model.setCommentTextHeight(commentTextHeight);
        }
        else {model.setCommentTextHeight(transULModel.getCommentTextHeight());}

        // aCheckBox and bCheckBox
        model.setaSelected(transULView.getaCheckBox().isSelected());
        // Checkbox states are read directly from the view.
        model.setbSelected(transULView.getbCheckBox().isSelected());

        // pointsPossible and pointsEarned
        model.setPointsPossible(transULModel.getPointsPossible());

        TextField pointsField = transULView.getPointsEarnedTextField();
        // Same empty-field rule as resetExercise: focused or previously scored with empty text
        // becomes "0", otherwise empty gives -1.
        if ((pointsField.isFocused() || transULModel.getPointsEarned() >= 0) && pointsField.getText().isEmpty()){
            pointsField.setText("0");
        }
        if (!pointsField.getText().equals("")){ model.setPointsEarned(Integer.parseInt(pointsField.getText()));}
            else {model.setPointsEarned(-1);}

        // checkSetup
        ULcheckSetup checkSetup = transULModel.getCheckSetup();
        if(transULCheck != null)
        {
            checkSetup.setCheckSuccess(transULCheck.isCheckSuccess());
            checkSetup.setCheckTries(transULCheck.getCheckTries());
            checkSetup.setCheckMessage(transULView.getCheckMessage());

        }
        model.setCheckSetup(checkSetup);

        // ULineBox, stored in mainModel
        if (transULView.getUlineBox() != null) {
            // The box's tree objects become the main model; without a box, the new model keeps
            // whatever its constructor sets.
            model.setMainModel(transULView.getUlineBox().getTreeObjects());

        }
        model.setUlBoxPrintWidth(transULModel.getUlBoxPrintWidth());

        // mainOperator
        if (transULView.getMainOperatorBDRTA() != null) {
            RichTextArea mainOpRTA = transULView.getMainOperatorBDRTA().getRTA();
            // Saved before reading, and only the plain text is kept, matching the String the
            // constructor loads.
            mainOpRTA.getActionFactory().saveNow().execute(new ActionEvent());
            model.setMainOperator(mainOpRTA.getDocument().getText());
        }
        return model;
    }

    // ------------------------ CLEAN UP HELPER REMOVE LISTENERS ------------------------------
    private void severFromParent(Node node){
        // removes the node from its parent Pane or Group

        try {
            // Only Pane and Group parents are handled; a node under any other parent stays
            // attached, and any exception is swallowed.
            if (node == null) return;
            if (node.getParent() != null) {
                if (node.getParent() instanceof Pane) {
                    ((Pane) node.getParent()).getChildren().remove(node);
                } else if (node.getParent() instanceof Group) {
                    ((Group) node.getParent()).getChildren().remove(node);
                }
            }
        } catch (Exception ignore) {}
    }

    // Removes listeners and handlers, cleans up view, check and aux exercises, and drops references.
    @Override
    public void cleanup() {
        // Set first so queued runnables and any listener still attached return early during the
        // rest of teardown.
        isTornDown = true;  // stop all listener updates

        // Remove RTA listeners and handlers
        try { if (mainView != null) mainView.textFieldInFocus(); } catch (Exception ignore) {}
        // The view's local page-scale properties are unbound first, and each step sits in its own
        // try so one failure cannot skip the rest.
        try { if (transULView != null && transULView.localScalePageHeightProperty() != null) transULView.localScalePageHeightProperty().unbind(); } catch (Exception ignore) {}
        try { if (transULView != null && transULView.localScalePageWidthProperty() != null) transULView.localScalePageWidthProperty().unbind(); } catch (Exception ignore) {}
        try { if (transULView != null && transULView.getPointsEarnedTextField() != null && pointsListener != null) transULView.getPointsEarnedTextField().textProperty().removeListener(pointsListener); } catch (Exception ignore) {}

        try { if (transULView != null && transULView.getaCheckBox() != null && aCheckListener != null) transULView.getaCheckBox().selectedProperty().removeListener(aCheckListener); } catch (Exception ignore) {}
        try { if (transULView != null && transULView.getbCheckBox() != null && bCheckListener != null) transULView.getbCheckBox().selectedProperty().removeListener(bCheckListener); } catch (Exception ignore) {}

        // Clearing onAction drops the button's reference to the handler.
        try { if (transULView != null && transULView.getUndoButton() != null && undoHandler != null) transULView.getUndoButton().setOnAction(null); } catch (Exception ignore) {}

        try { if (transULView != null && transULView.getRedoButton() != null && redoHandler != null) transULView.getRedoButton().setOnAction(null); } catch (Exception ignore) {}
        
        // statement
        try { if (transULView != null && transULView.getExerciseStatement() != null && statementFocusListener != null) transULView.getExerciseStatement().getEditor().focusedProperty().removeListener(statementFocusListener); } catch (Exception ignore) {}

        // comment
        try {
            if (transULView != null && transULView.getExerciseComment() != null) {
                // All three comment listeners are removed in one block, so an exception there
                // skips the remaining ones in the block.
                if (commentHeightListener != null) transULView.getExerciseComment().getEditor().fullHeightProperty().removeListener(commentHeightListener);
                if (commentModListener != null) transULView.getExerciseComment().getEditor().modifiedProperty().removeListener(commentModListener);
                if (commentFocusListener != null) transULView.getExerciseComment().getEditor().focusedProperty().removeListener(commentFocusListener);
            }
        } catch (Exception ignore) {}

        // underline box
        try {
            if (transULView != null && transULView.getUlineBox() != null && transULView.getUlineBox().getFormulaBox() != null) {
                RichTextArea ulEditor = transULView.getUlineBox().getFormulaBox().getRTA();
                if (ulEditor != null) {
                    // The filter, release handler and focus listener are removed from the formula
                    // editor that received them.
                    if (ulineFilter != null) ulEditor.removeEventFilter(KeyEvent.ANY, ulineFilter);
                    if (ulineHandler != null) ulEditor.removeEventHandler(KeyEvent.KEY_RELEASED, ulineHandler);
                    if (ulineFocusListener != null) ulEditor.focusedProperty().removeListener(ulineFocusListener);
                }
            }
        } catch (Exception ignore) {}

        // main operator
        try {
            if (transULView != null && transULView.getMainOperatorBDRTA() != null) {
                BoxedDRTA mo = transULView.getMainOperatorBDRTA();
                RichTextArea moEditor = mo.getRTA();
                if (moEditor != null) {
                    if (mainOpHandler != null) moEditor.removeEventHandler(KeyEvent.KEY_RELEASED, mainOpHandler);
                    if (mainOpFocusListener != null) moEditor.focusedProperty().removeListener(mainOpFocusListener);
                }
            }
        } catch (Exception ignore) {}

        try {
            if (thumbPane != null) {
                // The handler is cleared both ways; clearing the children releases the auxiliary
                // node, and the pane is then detached from the control box.
                if (thumbPaneClickHandler != null) thumbPane.removeEventHandler(MouseEvent.MOUSE_CLICKED, thumbPaneClickHandler);
                thumbPane.setOnMouseClicked(null);
                thumbPane.getChildren().clear();
                severFromParent(thumbPane);
            }
        } catch (Exception ignore) {}
        // Pop-ups are closed while tStage and the view are still referenced.
        try { clearStandingPopups(); } catch (Exception ignore) {}
        // Both auxiliary exercises are cleaned up before the view and checker, then every
        // reference below is dropped.
        try { if (auxExerciseA != null) auxExerciseA.cleanup(); } catch (Exception ignore) {}
        try { if (auxExerciseB != null) auxExerciseB.cleanup(); } catch (Exception ignore) {}
        try { if (transULView != null) transULView.cleanup(); } catch (Exception ignore) {}
        try { if (transULCheck != null) transULCheck.cleanup(); } catch (Exception ignore) {}

        // Null references
        try { pointsListener = null; } catch (Exception ignore) {}
        try { statementFocusListener = null; } catch (Exception ignore) {}
        try { commentHeightListener = null; } catch (Exception ignore) {}
        try { commentModListener = null; } catch (Exception ignore) {}
        try { commentFocusListener = null; } catch (Exception ignore) {}
        try { aCheckListener = null; } catch (Exception ignore) {}
        try { bCheckListener = null; } catch (Exception ignore) {}
        try { ulineFilter = null; } catch (Exception ignore) {}
        try { ulineHandler = null; } catch (Exception ignore) {}
        try { ulineFocusListener = null; } catch (Exception ignore) {}
        try { mainOpHandler = null; } catch (Exception ignore) {}
        try { mainOpFocusListener = null; } catch (Exception ignore) {}
        try { undoHandler = null; } catch (Exception ignore) {}
        try { redoHandler = null; } catch (Exception ignore) {}
        try { thumbPaneClickHandler = null; } catch (Exception ignore) {}

        // After this, getAuxExerName returns "", getAuxExerNode returns a new empty pane, and
        // getTransULModelFromView returns an empty model.
        try { transULModel = null; } catch (Exception ignore) {}

        try { mainWindow = null; } catch (Exception ignore) {}
        try { mainView = null; } catch (Exception ignore) {}
        try { transULCheck = null; } catch (Exception ignore) {}

        try { auxExerciseA = null; } catch (Exception ignore) {}
        try { auxExerciseB = null; } catch (Exception ignore) {}

        try { transULView = null; } catch (Exception ignore) {}
        try { tScene = null; } catch (Exception ignore) {}
        try { tStage = null; } catch (Exception ignore) {}
        try { thumbPane = null; } catch (Exception ignore) {}
        try { undoRedoList = null; } catch (Exception ignore) {}

    }

    // -- Main Window --
    public MainWindow getMainWindow() {
        return mainWindow;
    }

    @Override
    public String getAuxExerName() {
        // Returns "" once cleanup has dropped the model.
        if(transULModel == null) return "";
        return getExerciseModel().getAuxExerName();
    }

    @Override
    public Node getAuxExerNode() {
        // Exposes the view's content box so another exercise can use it as its auxiliary node;
        // after teardown a new empty pane is returned.
        if (transULView == null) return new Pane();
        return transULView.getContentBox();
    }

    @Override
    public void setAuxExerA(Exercise exercise) { auxExerciseA = exercise; }

    @Override
    public void setAuxExerB(Exercise exercise) { auxExerciseB = exercise; }

    @Override
    public void clearStandingPopups() {
        try {
            // Closes the view's static help stage and the auxiliary pop-up; either may be absent,
            // and errors are ignored.
            if (    transULView != null && transULView.getStaticHelpStage() != null) transULView.getStaticHelpStage().close();  // static help
            if (tStage != null) tStage.close();  // Pop-up image
        } catch (Exception ignore) {}
    }

    @Override
    public void editorInFocus(DecoratedRTA decoratedRTA, ControlType control) {
        // Forwards to the main view, and does nothing after cleanup.
        if(mainView != null) mainView.editorInFocus(decoratedRTA, control);
    }
    @Override
    public DoubleProperty getScalePageWidth() {
        // Returns null once cleanup has dropped the main view.
        if(mainView != null) return mainView.scalePageWidthProperty();
        return null;
    }
}
