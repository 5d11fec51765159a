/*
 * Drives a translation-style exercise made of four rich-text editors (statement, interpretation,
 * response and comment), moving data between a BasicTransModel and a BasicTransView. The
 * constructor fills the view from the model and attaches listeners that track edits, editor focus
 * and text heights. getBasicTransModelFromView reads everything back into a fresh model for
 * saving, and resetExercise builds a new instance from the shared original model. When a first
 * auxiliary exercise is set, a scaled thumbnail of its node is added to the control box, and
 * clicking the thumbnail toggles a floating window that shows a second auxiliary exercise's node.
 * cleanup sets a torn-down flag that every listener checks, then removes the listeners, closes the
 * popup and nulls the fields that most other methods dereference.
 */
package eltatix.editor.basic_trans;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.RichTextAreaSkin;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Separator;
import javafx.scene.control.Spinner;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextFlow;
import javafx.scene.transform.Scale;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorMain;
import eltatix.editor.PrintUtilities;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.main_window.Exercise;
import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.MainWindowView;

public class BasicTransExercise implements Exercise<BasicTransModel, BasicTransView> {

    private MainWindow mainWindow;
    private BasicTransModel transModel;
    private BasicTransView transView;
    private MainWindowView mainView;
    /**
     * Sticky flag. The points listener, the editor listeners and isExerciseModified polling set
     * it. Only setExerciseModified or a successful save clears it.
     */
    private boolean exerciseModified = false;
    private BasicTransCheck basicTransCheck;

    /**
     * Source of the thumbnail node in the control box. It is set through setAuxExerA after
     * construction, which is why the thumbnail is added in a deferred step.
     */
    private Exercise auxExerciseA;
    /**
     * Supplies the popup's content. auxExerciseA's node already sits inside the thumbnail, and a
     * JavaFX node can have only one parent, so the popup takes its node from this second exercise.
     */
    private Exercise auxExerciseB;  

    /**
     * Popup window toggled by clicking the thumbnail. A new Stage is created each time it opens,
     * while tScene is reused as its scene.
     */
    Stage tStage;
    /**
     * Starts as an empty placeholder. The deferred step in setTransView replaces it with the pane
     * returned by auxImage.
     */
    Pane thumbPane = new Pane();
    /**
     * Scene shared by every popup Stage. clearStandingPopups swaps its root for an empty pane so
     * the last popup's content is released.
     */
    Scene tScene = new Scene(new Pane());
    List<RichTextArea> rtaNodes;
    /**
     * Set first in cleanup. Every listener, click handler and deferred task returns early once it
     * is true, so events that arrive during or after teardown change nothing.
     */
    private boolean isTornDown = false;

    // keep references to listeners so they can be removed on cleanup()
    private javafx.beans.value.ChangeListener<String> pointsEarnedListener;
    private javafx.beans.value.ChangeListener<Boolean> statementFocusListener;
    private javafx.beans.value.ChangeListener<Number> commentFullHeightListener;
    private javafx.beans.value.ChangeListener<Boolean> commentModifiedListener;
    private javafx.beans.value.ChangeListener<Boolean> commentFocusListener;
    private javafx.beans.value.ChangeListener<Number> interpFullHeightListener;
    private javafx.beans.value.ChangeListener<Boolean> interpModifiedListener;
    private javafx.beans.value.ChangeListener<Boolean> interpFocusListener;
    private javafx.beans.value.ChangeListener<Number> responseFullHeightListener;
    private javafx.beans.value.ChangeListener<Boolean> responseModifiedListener;
    private javafx.beans.value.ChangeListener<Boolean> responseFocusListener;

    // keep reference to event handler for thumbPane to allow proper cleanup
    private javafx.event.EventHandler<javafx.scene.input.MouseEvent> thumbPaneClickHandler;

    /**
     * Builds the view and fills it from the model right away. BasicTransCheck is created only
     * after setTransView, so it is constructed against a populated view. Its isRequireUniv result
     * then picks which key map the interpretation editor's keyboard selector starts with.
     */
    public BasicTransExercise(BasicTransModel model, MainWindow mainWindow) {
        this.mainWindow = mainWindow;
        this.transModel = model;
        // When a model is loaded for the first time, it becomes its own original. resetExercise
        // later rebuilds the exercise from this original, and getBasicTransModelFromView passes
        // it on to every saved copy.
        if(model.getOriginalModel()==null)model.setOriginalModel(model);
        this.mainView = mainWindow.getMainView();
        
        this.transView = new BasicTransView(mainView);
        setTransView();
        basicTransCheck = new BasicTransCheck(this);

        if(basicTransCheck.isRequireUniv())
            transView.getExerciseInterpretation().getKeyboardSelector().valueProperty().setValue(RichTextAreaSkin.KeyMapValue.BASE_AND_SANS);
        else
            transView.getExerciseInterpretation().getKeyboardSelector().valueProperty().setValue(RichTextAreaSkin.KeyMapValue.BASE);
    }

    
    /**
     * Copies preferred heights and points into the view, then builds the editors in a fixed order:
     * statement, comment, interpretation, response. Each editor is opened from its model document,
     * given listeners stored in fields for cleanup, and handed to the view. initializeViewDetails
     * and setRightControlBox run only after all four are set. Of the setup calls to editorInFocus,
     * the one for the response editor runs last.
     */
    private void setTransView() {
 
        transView.setStatementPrefHeight(transModel.getStatementPrefHeight());
        transView.setCommentPrefHeight(transModel.getCommentPrefHeight());
        transView.setResponsePrefHeight(transModel.getResponsePrefHeight());
        transView.setInterpretationPrefHeight(transModel.getInterpFnPrefHeight());

        transView.setPointsPossible(transModel.getPointsPossible());
        // A negative points-earned value means none was recorded, so the field stays empty. For
        // example, -1 shows nothing and 7 shows 7.
        if(transModel.getPointsEarned()>=0)
            transView.getPointsEarnedTextField().setText(Integer.toString(transModel.getPointsEarned()));
        
        // Points earned listener
        pointsEarnedListener = (ob, ov, nv) -> {
            // Any change to the field text marks the exercise modified. This includes the setText
            // calls in resetExercise and getBasicTransModelFromView that turn an empty field into
            // 0.
            if (isTornDown || mainView == null) return;
            exerciseModified = true;
        };
        transView.getPointsEarnedTextField().textProperty().addListener(pointsEarnedListener);

        // Exercise statement
        DecoratedRTA statementDRTA = new DecoratedRTA();
        RichTextArea statementEditor = statementDRTA.getEditor();
        // The statement is loaded but, unlike the other three editors, gets no saveNow, no
        // modified listener and no full-height listener. Its text height comes only from the
        // model.
        statementEditor.getActionFactory().open(transModel.getExerciseStatement()).execute(new ActionEvent());
        mainView.editorInFocus(statementDRTA, ControlType.STATEMENT);

        // Statement focus listener
        statementFocusListener = (o, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            try{
                // On focus gain, the editor is registered with the main view and its full height
                // is passed along. On focus loss, the main view's height change is undone.
                // Exceptions from these calls are swallowed, so a focus change never propagates an
                // error.
                if (nv) {
                    mainView.editorInFocus(statementDRTA, ControlType.STATEMENT);
                    mainView.setRTATextHeight(statementEditor.getFullHeight());
                } else {
                    mainView.undoRTATextHeight();
                }
            } catch(Exception ignore){}
        };
        statementEditor.focusedProperty().addListener(statementFocusListener);
        transView.setExerciseStatement(statementDRTA);

        // Exercise comment
        DecoratedRTA commentDRTA = new DecoratedRTA();
        RichTextArea commentEditor = commentDRTA.getEditor();
        commentEditor.getActionFactory().open(transModel.getExerciseComment()).execute(new ActionEvent());
        // saveNow right after open commits the loaded document, so the editor's modified state,
        // which isExerciseModified also polls, starts from the loaded content.
        commentEditor.getActionFactory().saveNow().execute(new ActionEvent());

        // A one-element array is used because a lambda can only capture effectively final locals;
        // the array lets the listener flip its own flag. The first fullHeight change after
        // attaching is ignored. Every later change is pushed to the main view and stored in the
        // model as the comment text height.
        boolean[] commentPrimed = {false};

        // Comment full height listener
        commentFullHeightListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null || transModel == null) return;
            if (!commentPrimed[0]) {
                commentPrimed[0] = true;
                return;
            }
            double height = (Double) nv;
            mainView.setRTATextHeight(height);
            transModel.setCommentTextHeight(height);
        };
        commentEditor.fullHeightProperty().addListener(commentFullHeightListener);

        // Comment modified listener
        commentModifiedListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            // Only a change to true sets the flag. The editor going back to unmodified leaves
            // exerciseModified as it was.
            if (nv) exerciseModified = true;
        };
        commentEditor.modifiedProperty().addListener(commentModifiedListener);

        mainView.editorInFocus(commentDRTA, ControlType.AREA);

        // Comment focus listener
        commentFocusListener = (o, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            try{
                if (nv) {
                    mainView.editorInFocus(commentDRTA, ControlType.AREA);
                    mainView.setRTATextHeight(commentEditor.getFullHeight());
                } else {
                    mainView.undoRTATextHeight();
                }
            } catch(Exception ignore){}
        };
        commentEditor.focusedProperty().addListener(commentFocusListener);
        transView.setExerciseComment(commentDRTA);

        // Exercise interpretation
        DecoratedRTA interpFnDRTA = new DecoratedRTA();
        RichTextArea interpretationEditor = interpFnDRTA.getEditor();
        interpretationEditor.getActionFactory().open(transModel.getInterpFnDoc()).execute(new ActionEvent());
        interpretationEditor.getActionFactory().saveNow().execute(new ActionEvent());
        // When the interpretation is included with the exercise, the editor is made read-only. Its
        // document is still loaded and saved like the others.
        if(transModel.isInterpFnIncluded())
            interpretationEditor.setEditable(false);

        // Same priming scheme as the comment: the first height change is dropped, and later ones
        // update the main view and the model's interpretation text height.
        boolean[] interpPrimed = {false};

        // Interpretation full height listener
        interpFullHeightListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null || transModel == null) return;
            if (!interpPrimed[0]) {
                interpPrimed[0] = true;
                return;
            }
            double height = (Double) nv;
            mainView.setRTATextHeight(height);
            transModel.setInterpFnTextHeight(height);
        };
        interpretationEditor.fullHeightProperty().addListener(interpFullHeightListener);

        // Interpretation modified listener
        interpModifiedListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            if (nv) exerciseModified = true;
        };
        interpretationEditor.modifiedProperty().addListener(interpModifiedListener);

        mainView.editorInFocus(interpFnDRTA, ControlType.AREA);

        // Interpretation focus listener
        interpFocusListener = (o, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            try{
                if (nv) {
                    mainView.editorInFocus(interpFnDRTA, ControlType.AREA);
                    mainView.setRTATextHeight(interpretationEditor.getFullHeight());
                } else {
                    mainView.undoRTATextHeight();
                }
            } catch(Exception ignore){}
        };
        interpretationEditor.focusedProperty().addListener(interpFocusListener);
        transView.setExerciseInterpretation(interpFnDRTA); 

        // Exercise response
        DecoratedRTA responseDRTA = new DecoratedRTA();
        RichTextArea responseEditor = responseDRTA.getEditor();
        responseEditor.getActionFactory().open(transModel.getExerciseResponse()).execute(new ActionEvent());
        responseEditor.getActionFactory().saveNow().execute(new ActionEvent());
        
        // Same priming scheme again: after the first skipped change, height changes go to the main
        // view and to the model's response text height.
        boolean[] responsePrimed = {false};

        // Response full height listener
        responseFullHeightListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null || transModel == null) return;
            if (!responsePrimed[0]) {
                responsePrimed[0] = true;
                return;
            }
            double height = (Double) nv;
            mainView.setRTATextHeight(height);
            transModel.setResponseTextHeight(height);
        };
        responseEditor.fullHeightProperty().addListener(responseFullHeightListener);

        // Response modified listener
        responseModifiedListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            if (nv) exerciseModified = true;
        };
        responseEditor.modifiedProperty().addListener(responseModifiedListener);

        mainView.editorInFocus(responseDRTA, ControlType.AREA);

        // Response focus listener
        responseFocusListener = (o, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            try{
                if (nv) {
                    mainView.editorInFocus(responseDRTA, ControlType.AREA);
                    mainView.setRTATextHeight(responseEditor.getFullHeight());
                } else {
                    mainView.undoRTATextHeight();
                }
            } catch(Exception ignore){}
        };
        responseEditor.focusedProperty().addListener(responseFocusListener);
        transView.setExerciseResponse(responseDRTA);

        // Runs only after all four editors are handed to the view, so the view details see the
        // complete set.
        transView.initializeViewDetails();
        transView.setRightControlBox();

        // Deferred to a later pulse because auxExerciseA is still null while the constructor runs;
        // setAuxExerA can only be called after construction returns. The task also does nothing if
        // cleanup ran in the meantime or if another exercise has become the main window's current
        // one, so a replaced instance adds no thumbnail.
        Platform.runLater(()->{
            if (isTornDown || mainView == null) return;
            if(mainWindow != null && mainWindow.getCurrentExercise() != this) return;
                if(auxExerciseA!=null) { 
                // Replaces the placeholder field, so cleanup later detaches the pane that is
                // actually in the control box.
                thumbPane = auxImage();
                if (transView != null && transView.getControlBox() != null) {
                    transView.getControlBox().getChildren().add(thumbPane);
                }
            }
        });
    }

    /**
     * Builds the thumbnail. It moves auxExerciseA's node into a new pane, measures it in an
     * off-screen scene, scales it to about 85 pixels wide and clips it, then installs the click
     * handler that toggles the popup. It returns an empty, unstyled pane when there is no first
     * aux exercise or that exercise gives no node.
     */
    private Pane auxImage(){
        Pane thumbPane = new Pane();

        if(auxExerciseA==null || auxExerciseA.getAuxExerNode()==null)return thumbPane;
        thumbPane.setStyle("-fx-background-color: FAFAFA;");
        Node auxExerNode = auxExerciseA.getAuxExerNode();
        // Mouse-transparent and not focus-traversable, so clicks land on the thumbnail pane's
        // handler and the embedded content cannot take focus.
        auxExerNode.setMouseTransparent(true);
        auxExerNode.setFocusTraversable(false);
        thumbPane.getChildren().add(auxExerNode);

        // A Group in a throwaway Scene lets applyCss and layout compute the pane's size before it
        // is shown anywhere. Adding thumbPane to the control box later removes it from this Group.
        Group thumbRoot = new Group();
        new Scene(thumbRoot);
        thumbRoot.getChildren().add(thumbPane);
        thumbRoot.applyCss();
        thumbRoot.layout(); 

        // Get preferred width and compute scale
        double thumbWidth = thumbPane.getLayoutBounds().getWidth();
        // The scale maps the laid-out width to 85 pixels: a width of 850 gives 0.1 and 425 gives
        // 0.2. A zero width falls back to 0.16.
        double scale = thumbWidth > 0 ? 85.0 / thumbWidth : 0.16;

        // The clip is in the pane's local coordinates and is scaled with it. The visible thumbnail
        // is therefore at most 800 by 400 times the scale, for example 80 by 40 at scale 0.1.
        Rectangle clip = new Rectangle();
        clip.setWidth(800);
        clip.setHeight(400);
        thumbPane.setClip(clip);

        thumbPane.getTransforms().clear();
        thumbPane.getTransforms().add(new Scale(scale, scale));       

        // A click closes the popup if it is showing; otherwise it builds a fresh window from
        // auxExerciseB's node. Nothing happens when auxExerciseB is missing or after cleanup.
        thumbPaneClickHandler = event -> {
            if (isTornDown || mainView == null || auxExerciseB == null) return;

            if (tStage != null && tStage.isShowing()) {
                tStage.close();
            } else {
                Pane pane1 = new Pane(auxExerciseB.getAuxExerNode());
                // Disabling the pane blocks input to the shown exercise. The inline stylesheet
                // below sets the pane's opacity to 0.85, keeps its descendants at full opacity and
                // hides the caret.
                pane1.setDisable(true);

                //set opacity to 0.85 for the disabled pane, full opacity for its children, hide the caret
                pane1.setId("aux-pane");
                String css =
                    "#aux-pane { -fx-opacity: 0.85; } \n" +
                    "#aux-pane * { -fx-opacity: 1.0; } \n" +
                    "#aux-pane .caret { -fx-opacity: 0.0; }";
                // The CSS is passed as a base64 data URI, so no stylesheet file is needed.
                String cssUri = "data:text/css;base64," +
                    java.util.Base64.getEncoder().encodeToString(css.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                pane1.getStylesheets().add(cssUri);

                // spacerPane follows pane1's width and height, so the Group beside pane1 in the
                // AnchorPane spans the same area.
                Pane spacerPane = new Pane();
                spacerPane.prefHeightProperty().bind(pane1.heightProperty());
                spacerPane.prefWidthProperty().bind(pane1.widthProperty());
                Group group = new Group(spacerPane);
                AnchorPane comboPane = new AnchorPane(group, pane1);

                ScrollPane tPane = new ScrollPane(comboPane);
                // With fit-to-width and fit-to-height off, the content keeps its own size and the
                // ScrollPane scrolls instead of shrinking it.
                tPane.setFitToHeight(false);
                tPane.setFitToWidth(false);
                tScene.setRoot(tPane);
                // Laying out here, with tPane already the scene root, computes pane1's size before
                // it is read below to size the stage.
                tPane.applyCss();
                tPane.layout();
                // A new Stage is made on each opening because initStyle and initModality may only
                // be called before a stage is first shown.
                tStage = new Stage();
                tStage.setScene(tScene);

                tStage.setTitle(((ExerciseModel) auxExerciseB.getExerciseModel()).getExerciseName());
                tStage.initStyle(StageStyle.UTILITY);
                tStage.initModality(Modality.NONE);
                Stage mainStage = EditorMain.mainStage;
                // Initial position near the main window's bottom-right corner. It is corrected
                // below once the stage's real size is known.
                tStage.setX(mainStage.getX() + mainStage.getWidth() - 500); 
                tStage.setY(mainStage.getY() + mainStage.getHeight() - 300);
                tStage.setWidth(pane1.getWidth() + EditorMain.RTA_WIDTH_BMP);
                // The height is the content height plus margins, capped at 100 less than the main
                // window's height.
                tStage.setHeight(Math.min(mainStage.getHeight() - 100, pane1.getHeight() + EditorMain.RTA_SCREEN_BMP + 25));
                tStage.show();
                // After showing, the stage is moved so its bottom-right corner sits 50 pixels past
                // the main window's, clamped to the current screen bounds. For example, a main
                // window at x 0 with width 1200 and a stage width of 700 give x 550, which is kept
                // unless the screen ends before 1250.
                Platform.runLater(()->{
                    if (isTornDown || mainView == null || tStage == null) return;
                    double prefX = mainStage.getX() + mainStage.getWidth() - tStage.getWidth() + 50;
                    double prefY = mainStage.getY() + mainStage.getHeight() - tStage.getHeight() + 50;
                    Rectangle2D bounds = MainWindowView.getCurrentScreenBounds();
                    tStage.setX(Math.min(prefX, bounds.getMaxX() - tStage.getWidth()));
                    tStage.setY(Math.min(prefY, bounds.getMaxY() - tStage.getHeight()));
                });
            }
        };
        thumbPane.setOnMouseClicked(thumbPaneClickHandler);

        return thumbPane;

    }

    @Override
    public void clearStandingPopups() {
        // Closing keeps the Stage object. Resetting tScene's root releases the popup's ScrollPane
        // and the aux node inside it.
        if(tStage!=null) tStage.close();
        if (tScene != null) {
            tScene.setRoot(new Pane());
        }
    }
    @Override
    public BasicTransModel getExerciseModel() {
        return this.transModel;
    }

    @Override
    public BasicTransView getExerciseView() {
        return this.transView;
    }

    @Override
    public void saveExercise(boolean saveAs) {
        // The model is rebuilt from the view on every save. The modified flag is cleared only when
        // DiskUtilities reports success, so a failed save leaves the exercise marked modified.
        boolean success = DiskUtilities.saveExercise(saveAs, getBasicTransModelFromView());
        if(success)
            this.exerciseModified = false;
    }

    /**
     * Returns the print sequence: a header row, a rule, then the statement, interpretation,
     * response and comment editors separated by short centered rules. These are the live editors
     * from this exercise's view. Their bindings are dropped, their sizes are set from the model's
     * stored text heights and their stylesheets are replaced with the printer sheet, so printing
     * also changes those editor objects.
     */
    @Override
    public List<Node> getPrintNodes(ExerciseModel originalModel) {
        List<Node> nodeList = new ArrayList<>();

        BasicTransModel printModel = transModel;
        BasicTransExercise printExercise = this;

        // Width in unscaled units: the page width divided by the main window's base scale.
        double nodeWidth = PrintUtilities.getPageWidth() / mainWindow.getBaseScale();

        Label exerciseName = new Label(printModel.getExerciseName());
        exerciseName.setStyle("-fx-font-weight: bold;");

        Region spacer = new Region();

        Label pointsLabel = new Label("");
        // Points appear only when points are possible. An unset earned value (negative) leaves the
        // left side blank: -1 of 10 prints /10, and 7 of 10 prints 7/10, each after three spaces.
        if(printModel.getPointsPossible()>0) pointsLabel.setText("   "+(printModel.getPointsEarned()>=0 ? Integer.toString(printModel.getPointsEarned()) : "")+"/"+Integer.toString(printModel.getPointsPossible()));

        HBox hbox = new HBox(exerciseName, spacer, printCheckNode(), pointsLabel);
        hbox.setAlignment(Pos.CENTER_LEFT);
        HBox.setHgrow(spacer, Priority.ALWAYS);
        hbox.setPadding(new Insets(0, 0, 10, 0));
        hbox.setMinWidth(nodeWidth); 

        // Laid out in a throwaway scene so the header's height can be measured and fixed as its
        // preferred height before it reaches the printer.
        Group printNodeRoot = new Group();
        new Scene(printNodeRoot);

        printNodeRoot.getChildren().add(hbox);
        printNodeRoot.applyCss();
        printNodeRoot.layout(); // lays out the hidden panel

        // Get preferred height
        double boxHeight = hbox.getHeight();
        hbox.setPrefHeight(boxHeight);

        nodeList.add(hbox);

        Separator topSep = new Separator(Orientation.HORIZONTAL);
        topSep.setPrefWidth(nodeWidth);
        nodeList.add(topSep);
        RichTextArea printStatementRTA = printExercise.getExerciseView().getExerciseStatement().getEditor();

        printStatementRTA.prefHeightProperty().unbind();
        printStatementRTA.minWidthProperty().unbind();
        // The height is the stored text height plus the print margin constant. The statement and
        // interpretation get no 40-pixel floor, unlike the response and comment.
        printStatementRTA.setPrefHeight(printModel.getStatementTextHeight() + EditorMain.RTA_PRINT_BMP);
        printStatementRTA.setMaxWidth(nodeWidth);

        printStatementRTA.getStylesheets().clear();
        printStatementRTA.getStylesheets().add("richTextAreaPrinter.css");
        nodeList.add(printStatementRTA);

        Separator statementSeparator = new Separator(Orientation.HORIZONTAL);
        statementSeparator.setPrefWidth(100);
        HBox statementSeparatorBox = new HBox(statementSeparator);
        statementSeparatorBox.setMinWidth(nodeWidth); 
        statementSeparatorBox.setAlignment(Pos.CENTER);
        nodeList.add(statementSeparatorBox);
        RichTextArea printInterpRTA = printExercise.getExerciseView().getExerciseInterpretation().getEditor();

        printInterpRTA.prefHeightProperty().unbind();
        printInterpRTA.minWidthProperty().unbind();
        printInterpRTA.setPrefHeight(printModel.getInterpFnTextHeight() + EditorMain.RTA_PRINT_BMP);
        printInterpRTA.setMaxWidth(nodeWidth);

        printInterpRTA.getStylesheets().clear();
        printInterpRTA.getStylesheets().add("richTextAreaPrinter.css");
        nodeList.add(printInterpRTA);

        Separator interpretationSeparator = new Separator(Orientation.HORIZONTAL);
        interpretationSeparator.setPrefWidth(100);
        HBox interpretationSeparatorBox = new HBox(interpretationSeparator);
        interpretationSeparatorBox.setMinWidth(nodeWidth); 
        interpretationSeparatorBox.setAlignment(Pos.CENTER);
        nodeList.add(interpretationSeparatorBox);
 
        RichTextArea printResponseRTA = printExercise.getExerciseView().getExerciseResponse().getEditor();

        printResponseRTA.prefHeightProperty().unbind();
        printResponseRTA.minWidthProperty().unbind();
        // maxHeight is also unbound here because both the min and max heights are set below.
        printResponseRTA.maxHeightProperty().unbind(); 
        printResponseRTA.setMaxWidth(nodeWidth);

        printResponseRTA.getStylesheets().clear();
        printResponseRTA.getStylesheets().add("richTextAreaPrinter.css");

        // Make sure response height is at least 40px, fixing both min and max height
        double responseH = Math.max(40.0, printModel.getResponseTextHeight() + EditorMain.RTA_PRINT_BMP);
        printResponseRTA.setMinHeight(responseH);   
        printResponseRTA.setMaxHeight(responseH); 
        nodeList.add(printResponseRTA);

        Separator responseSeparator = new Separator(Orientation.HORIZONTAL);
        responseSeparator.setPrefWidth(100);
        HBox responseSeparatorBox = new HBox(responseSeparator);
        responseSeparatorBox.setMinWidth(nodeWidth); 
        responseSeparatorBox.setAlignment(Pos.CENTER);
        nodeList.add(responseSeparatorBox);
        RichTextArea printCommentRTA = printExercise.getExerciseView().getExerciseComment().getEditor();

        printCommentRTA.prefHeightProperty().unbind();
        printCommentRTA.minWidthProperty().unbind(); 
        // Comment height is at least 40px
        printCommentRTA.setPrefHeight(Math.max(40.0, printModel.getCommentTextHeight() + EditorMain.RTA_PRINT_BMP));
        printCommentRTA.setMaxWidth(nodeWidth);
        printCommentRTA.getStylesheets().clear();
        printCommentRTA.getStylesheets().add("richTextAreaPrinter.css");
        nodeList.add(printCommentRTA);

        return nodeList;
    }


    /**
     * Returns an empty TextFlow, which still takes its slot in the header, unless the model's
     * check setup records a successful check. In that case it shows a glyph and the view's check
     * message, green when isCheckGreen is true and purple otherwise.
     */
    TextFlow printCheckNode(){
        TextFlow tFlow = new TextFlow();
        tFlow.setMaxWidth(300);

        if(transModel==null || transModel.getCheckSetup()==null || !transModel.getCheckSetup().isCheckSuccess())
            return tFlow;

        Text check = new Text("\uE89A");
        check.setFont(Font.font("Noto Serif Combo", 14));
        // The message falls back to blank text when the view is gone.
        Text message = new Text("  "+(transView!=null?transView.getCheckMessage():""));
        message.setFont(Font.font("Noto Serif Combo", 11));

        if(transModel.getCheckSetup().isCheckGreen()){
            check.setFill(Color.LAWNGREEN);
            message.setFill(Color.GREEN);
        }
        else{
            check.setFill(Color.ORCHID);
            message.setFill(Color.PURPLE);          
        }   
        tFlow.getChildren().addAll(check, message);

        return tFlow;
    }

    public MainWindow getMainWindow() {
        return this.mainWindow;
    }



    /**
     * Builds a fresh exercise from the original model, carrying over only the current comment, its
     * text height and the points earned; the statement, interpretation and response revert to the
     * original's. The original model object is changed in place, so every model that shares it as
     * original sees the new comment and points. This instance is not cleaned up here.
     */
    @Override
    public BasicTransExercise resetExercise() {
        RichTextArea commentRTA = this.transView.getExerciseComment().getEditor();
        // saveNow commits the editor content before its document is taken.
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        Document commentDocument = commentRTA.getDocument();        

        int pointsEarned = -1;
        TextField pointsField = transView.getPointsEarnedTextField();
        // When the field has focus or points were recorded before, an empty field is read as 0;
        // otherwise an empty field stays unset as -1. Non-numeric text makes Integer.parseInt
        // throw NumberFormatException, which is not caught here.
        if(pointsField.isFocused() || transModel.getPointsEarned()>=0) {
            if(pointsField.getText().isEmpty()) pointsField.setText("0");
        }
        if(!pointsField.getText().equals("")) {
            pointsEarned = Integer.parseInt(pointsField.getText());
        }

        BasicTransModel pristineModel = transModel.getOriginalModel();
        pristineModel.setExerciseComment(commentDocument);

        double commentTextHeight = commentRTA.getFullHeight();
        // A full height of zero or less falls back to the height stored in the current model.
        pristineModel.setCommentTextHeight(commentTextHeight > 0 ?
                    commentTextHeight :  
                    transModel.getCommentTextHeight());
        pristineModel.setPointsEarned(pointsEarned);

        return new BasicTransExercise(pristineModel, this.mainWindow);
    }
    
    /**
     * Polls the comment, response and interpretation editors and turns the sticky flag on if any
     * of them reports modified; the statement editor is not polled. Polling never clears the flag,
     * and errors during polling are swallowed, leaving the flag as it was. Returns false once the
     * view is gone.
     */
    @Override
    public boolean isExerciseModified() {
        if (transView == null) return false;

        try {
            if (transView.getExerciseComment() != null &&
                transView.getExerciseComment().getEditor().isModified()) {
                exerciseModified = true;
            }

            if (transView.getExerciseResponse() != null &&
                transView.getExerciseResponse().getEditor().isModified()) {
                exerciseModified = true;
            }

            if (transView.getExerciseInterpretation() != null &&
                transView.getExerciseInterpretation().getEditor().isModified()) {
                exerciseModified = true;
            }
        } catch (Exception ignore) {}

        return exerciseModified;
    }

    @Override
    public void setExerciseModified(boolean modified) {
        this.exerciseModified = modified;
    }

    /**
     * The FF view, spinners and print node are not provided by this exercise type; each of these
     * methods returns null.
     */
    @Override
    public Node getFFViewNode() {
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
    public ExerciseModel getExerciseModelFromView() {
        return getBasicTransModelFromView();
    }

    /**
     * Builds a new model from the current state for saving. The statement, aux name and included
     * flag are copied from the current model. The comment, response and interpretation documents
     * come from their editors after saveNow. Preferred heights come from the view, and text
     * heights from the editors' full heights, falling back to the current model's value when the
     * full height is zero or less.
     */
    private BasicTransModel getBasicTransModelFromView() {
        BasicTransModel newModel = new BasicTransModel(transModel.getExerciseName());
        // The original model is passed on, not copied, so resetExercise on a saved and reloaded
        // copy still returns to the same original.
        newModel.setOriginalModel(transModel.getOriginalModel()); 

        newModel.setExerciseStatement(transModel.getExerciseStatement());
        // The statement's preferred height is read from its editor, but its text height is carried
        // over from the model because no listener updates it.
        newModel.setStatementPrefHeight(transView.getExerciseStatement().getEditor().getPrefHeight());
        newModel.setStatementTextHeight(transModel.getStatementTextHeight());

        newModel.setAuxExerName(transModel.getAuxExerName());
        newModel.setInterpFnIncluded(transModel.isInterpFnIncluded());

        RichTextArea commentRTA = this.transView.getExerciseComment().getEditor();
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        Document commentDocument = commentRTA.getDocument();
        newModel.setExerciseComment(commentDocument);
        newModel.setCommentPrefHeight(transView.getCommentPrefHeight());
        double commentTextHeight = commentRTA.getFullHeight();
        newModel.setCommentTextHeight(commentTextHeight > 0 ? 
                    commentTextHeight : 
                    transModel.getCommentTextHeight());

        RichTextArea responseRTA = this.transView.getExerciseResponse().getEditor();
        responseRTA.getActionFactory().saveNow().execute(new ActionEvent());
        Document responseDocument = responseRTA.getDocument();
        newModel.setExerciseResponse(responseDocument);
        newModel.setResponsePrefHeight(transView.getResponsePrefHeight());
        double responseTextHeight = responseRTA.getFullHeight();
        newModel.setResponseTextHeight(responseTextHeight > 0 ?
                     responseTextHeight : 
                    transModel.getResponseTextHeight());
 
        RichTextArea interpretationRTA = this.transView.getExerciseInterpretation().getEditor();
        interpretationRTA.getActionFactory().saveNow().execute(new ActionEvent());
        Document interpretationDocument = interpretationRTA.getDocument();
        newModel.setInterpFnDoc(interpretationDocument);
        newModel.setInterpFnPrefHeight(transView.getInterpretationPrefHeight());
        double interpTextHeight = interpretationRTA.getFullHeight();
        newModel.setInterpFnTextHeight(interpTextHeight > 0 ?
                     interpTextHeight : 
                    transModel.getInterpFnTextHeight());

        newModel.setPointsPossible(transModel.getPointsPossible());
        TextField pointsField = transView.getPointsEarnedTextField();
        // Same empty-field rule as resetExercise. When an empty field is set to 0 here, the points
        // listener fires and sets exerciseModified before it is read below, so started becomes
        // true.
        if(pointsField.isFocused() || transModel.getPointsEarned()>=0) {
            if(pointsField.getText().isEmpty()) pointsField.setText("0");
        }
        if(!pointsField.getText().equals(""))
            newModel.setPointsEarned(Integer.parseInt(pointsField.getText()));
        else
            newModel.setPointsEarned(-1);

        // started is sticky: if the current model was already started or edits were made, both the
        // new and the current model are marked started.
        boolean started = transModel.isStarted() || this.exerciseModified;
        newModel.setStarted(started);
        transModel.setStarted(started);
        // The check setup instance is shared, not copied, between the current and the new model.
        // Its try count is refreshed from the checker first.
        BTransCheckSetup checkSetup = transModel.getCheckSetup();
        if(basicTransCheck!=null) checkSetup.setCheckTries(basicTransCheck.getCheckTries());
        newModel.setCheckSetup(checkSetup);

        return newModel;
    }

    /**
     * Hands the live interpretation and response editors to a caller, as auxImage does with
     * another exercise. Wrapping them in a new VBox moves them out of this exercise's view, since
     * a JavaFX node has only one parent. Their height bindings are dropped and their sizes fixed:
     * a minimum height of at least 100, and a width of exactly the page width over the base scale
     * plus the width margin. The scale is taken as 1.0 when there is no main window.
     */
    @Override
    public Node getAuxExerNode() {

        if(transView==null || transView.getExerciseInterpretation() == null || transView.getExerciseResponse()==null)
            return new VBox();

        RichTextArea lclInterpretationRTA = transView.getExerciseInterpretation().getEditor();
        RichTextArea lclResponseRTA = transView.getExerciseResponse().getEditor();
 
        try{
        if(lclInterpretationRTA!=null){
            lclInterpretationRTA.prefHeightProperty().unbind();
            lclInterpretationRTA.maxHeightProperty().unbind();
            // The minimum height is the larger of 100 and the stored text height plus the screen
            // margin. With no model, the text height counts as 0.
            lclInterpretationRTA.setMinHeight(Math.max(100, (transModel!=null?transModel.getInterpFnTextHeight():0.0)+EditorMain.RTA_SCREEN_BMP)); 
            lclInterpretationRTA.setMinWidth(PrintUtilities.getPageWidth()/(mainWindow!=null?mainWindow.getBaseScale():1.0) + EditorMain.RTA_WIDTH_BMP); 
            lclInterpretationRTA.setMaxWidth(PrintUtilities.getPageWidth()/(mainWindow!=null?mainWindow.getBaseScale():1.0) + EditorMain.RTA_WIDTH_BMP); 
        }

        if(lclResponseRTA!=null){
            lclResponseRTA.prefHeightProperty().unbind();
            lclResponseRTA.maxHeightProperty().unbind();
            lclResponseRTA.setMinHeight(Math.max(100, (transModel!=null?transModel.getResponseTextHeight():0.0)+EditorMain.RTA_SCREEN_BMP)); 
            lclResponseRTA.setMinWidth(PrintUtilities.getPageWidth()/(mainWindow!=null?mainWindow.getBaseScale():1.0) + EditorMain.RTA_WIDTH_BMP);    
            lclResponseRTA.setMaxWidth(PrintUtilities.getPageWidth()/(mainWindow!=null?mainWindow.getBaseScale():1.0) + EditorMain.RTA_WIDTH_BMP);  
          }
        }catch(Exception ignore){}
  

        return new VBox(5.0, lclInterpretationRTA, lclResponseRTA);

    }

    /**
     * Removes the node from its parent's children when that parent is a Pane or a Group. Other
     * parent types and a missing parent leave it untouched, and errors are swallowed.
     */
    private void severFromParent(Node node){
        try{
            if(node==null || node.getParent()==null) return;
            if(node.getParent() instanceof Pane) ((Pane)node.getParent()).getChildren().remove(node);
            else if(node.getParent() instanceof Group) ((Group)node.getParent()).getChildren().remove(node);
        } catch(Exception ignore){}
    }
    /**
     * Tears down in order. The torn-down flag is set first, so listeners that fire during teardown
     * return at once. Then mainView.textFieldInFocus is called, the scale bindings and all
     * listeners are removed, the thumbnail is emptied and detached, and the popup is closed. Next,
     * the aux exercises, view and checker are cleaned up, and finally every reference is nulled.
     * Each step has its own try block, so one failure does not stop the rest.
     */
    @Override
    public void cleanup() {
        isTornDown = true;
        
        try{ if(mainView!=null) mainView.textFieldInFocus(); }catch(Exception ignore){}

        try{ if(transView!=null && transView.localScalePageHeightProperty()!=null) transView.localScalePageHeightProperty().unbind(); }catch(Exception ignore){}
        try{ if(transView!=null && transView.localScalePageWidthProperty()!=null) transView.localScalePageWidthProperty().unbind(); }catch(Exception ignore){}
        // remove scene-level focus listener
        try{
            // The view's exercise focus listener is registered on the main scene's focus-owner
            // property, so it is removed there.
            if(mainView!=null && mainView.getMainScene()!=null && transView!=null && transView.getExerciseFocusListener()!=null)
                mainView.getMainScene().focusOwnerProperty().removeListener(transView.getExerciseFocusListener());
        }catch(Exception ignore){}

        // remove all listeners
        try{ if(transView!=null && transView.getPointsEarnedTextField()!=null && pointsEarnedListener!=null)
            transView.getPointsEarnedTextField().textProperty().removeListener(pointsEarnedListener); }catch(Exception ignore){}
        try{ if(transView!=null && transView.getExerciseStatement()!=null && statementFocusListener!=null)
            transView.getExerciseStatement().getEditor().focusedProperty().removeListener(statementFocusListener); }catch(Exception ignore){}
        try{
            if(transView!=null && transView.getExerciseComment()!=null){
                if(commentFullHeightListener!=null) transView.getExerciseComment().getEditor().fullHeightProperty().removeListener(commentFullHeightListener);
                if(commentModifiedListener!=null) transView.getExerciseComment().getEditor().modifiedProperty().removeListener(commentModifiedListener);
                if(commentFocusListener!=null) transView.getExerciseComment().getEditor().focusedProperty().removeListener(commentFocusListener);
            }
        }catch(Exception ignore){}
        try{
            if(transView!=null && transView.getExerciseInterpretation()!=null){
                if(interpFullHeightListener!=null) transView.getExerciseInterpretation().getEditor().fullHeightProperty().removeListener(interpFullHeightListener);
                if(interpModifiedListener!=null) transView.getExerciseInterpretation().getEditor().modifiedProperty().removeListener(interpModifiedListener);
                if(interpFocusListener!=null) transView.getExerciseInterpretation().getEditor().focusedProperty().removeListener(interpFocusListener);
            }
        }catch(Exception ignore){}
        try{
            if(transView!=null && transView.getExerciseResponse()!=null){
                if(responseFullHeightListener!=null) transView.getExerciseResponse().getEditor().fullHeightProperty().removeListener(responseFullHeightListener);
                if(responseModifiedListener!=null) transView.getExerciseResponse().getEditor().modifiedProperty().removeListener(responseModifiedListener);
                if(responseFocusListener!=null) transView.getExerciseResponse().getEditor().focusedProperty().removeListener(responseFocusListener);
            }
        }catch(Exception ignore){}

        // detach thumbPane from scene and handlers
        try{
            if(thumbPane!=null){
                // Both the handler reference and the onMouseClicked property are cleared, since
                // setOnMouseClicked installed the handler as that property.
                if(thumbPaneClickHandler!=null) thumbPane.removeEventHandler(javafx.scene.input.MouseEvent.MOUSE_CLICKED, thumbPaneClickHandler);
                thumbPane.setOnMouseClicked(null);
                thumbPane.getChildren().clear();
                severFromParent(thumbPane);
            }
        }catch(Exception ignore){}

        // Closes the popup and empties the shared scene before the aux exercises it displays are
        // cleaned up.
        try{clearStandingPopups();}catch(Exception ignore){}

        // clean up aux exercises
        try{ if(auxExerciseA!=null) auxExerciseA.cleanup(); }catch(Exception ignore){}
        try{ if(auxExerciseB!=null) auxExerciseB.cleanup(); }catch(Exception ignore){}

        try{ if(transView!=null) transView.cleanup(); }catch(Exception ignore){}
        try{ if(basicTransCheck!=null) basicTransCheck.cleanup(); }catch(Exception ignore){}

        try{transModel = null;}catch(Exception ignore){}
        try{mainWindow = null;}catch(Exception ignore){}
        try{mainView = null;}catch(Exception ignore){}
        try{basicTransCheck = null;}catch(Exception ignore){}
        try{auxExerciseA = null;}catch(Exception ignore){}
        try{auxExerciseB = null;}catch(Exception ignore){}
        try{transView = null;}catch(Exception ignore){}
        try{tScene = null;}catch(Exception ignore){}
        try{tStage = null;}catch(Exception ignore){}
        try{thumbPane = null;}catch(Exception ignore){}
        try{rtaNodes = null;}catch(Exception ignore){}
        try{pointsEarnedListener = null;}catch(Exception ignore){}
        try{statementFocusListener = null;}catch(Exception ignore){}
        try{commentFullHeightListener = null;}catch(Exception ignore){}
        try{commentModifiedListener = null;}catch(Exception ignore){}
        try{commentFocusListener = null;}catch(Exception ignore){}
        try{interpFullHeightListener = null;}catch(Exception ignore){}
        try{interpModifiedListener = null;}catch(Exception ignore){}
        try{interpFocusListener = null;}catch(Exception ignore){}
        try{responseFullHeightListener = null;}catch(Exception ignore){}
        try{responseModifiedListener = null;}catch(Exception ignore){}
        try{responseFocusListener = null;}catch(Exception ignore){}
        try{thumbPaneClickHandler = null;}catch(Exception ignore){}

    }

    /**
     * Returns an empty string after cleanup instead of dereferencing the nulled model.
     */
    @Override
    public String getAuxExerName() {
        if (transModel == null) return "";
        return transModel.getAuxExerName();
    }
    

    /**
     * Must be called before the deferred step in setTransView runs for a thumbnail to appear. The
     * thumbnail is added only in that step, so a later call adds none.
     */
    @Override
    public void setAuxExerA(Exercise exer){ auxExerciseA = exer;}
    /**
     * Read only when the thumbnail is clicked, so it may be set any time before that.
     */
    @Override
    public void setAuxExerB(Exercise exer){ auxExerciseB = exer;}


}
