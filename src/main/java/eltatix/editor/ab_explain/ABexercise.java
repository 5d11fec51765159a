/*
 * Runs an AB explain exercise in the main window: it builds the view's editors from an ABmodel,
 * turns edits to the points field, comment, check boxes and explanation pages into one modified
 * flag, and rebuilds a model from the view for saving, reset and printing. The constructor keeps a
 * serialized copy of the first model as the original, which reset refills with the current
 * comment, points and tries. Every listener and handler returns at once once isTornDown is set,
 * and cleanup removes them, cleans up the auxiliary exercises, check and view, and drops all
 * references.
 */
package eltatix.editor.ab_explain;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.control.Spinner;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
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

/**
 * The AB explain exercise: a statement, a choice between the boxes A and B above the first of the
 * explanation pages, and a comment. The check reads only the ticked boxes.
 */
public class ABexercise implements Exercise<ABmodel, ABview> {
    private MainWindow mainWindow;
    /**
     * The main window's view, told which editor has focus and its text height; null after cleanup,
     * which every listener checks.
     */
    private MainWindowView mainView;
    private ABmodel abModel;
    private ABview abView;
    /**
     * Stays null when built through the protected constructor and after cleanup; getCheckTries and
     * isCheckSuccess then read the model's check setup.
     */
    private ABCheck abCheck;
    /**
     * Raised by the listeners and handlers and by isExerciseModified from the editors' own flags;
     * lowered only by a successful save or setExerciseModified.
     */
    private boolean exerciseModified = false;

    /**
     * Auxiliary exercises are only stored here and cleaned up with this one.
     */
    private Exercise auxExerciseA;
    private Exercise auxExerciseB;

    /**
     * Set first thing in cleanup so that listeners firing during teardown do nothing.
     */
    private boolean isTornDown = false;
    /**
     * Listeners and handlers are kept in fields so that cleanup can remove the very instances that
     * were added.
     */
    private ChangeListener<String> pointsListener;
    private ChangeListener<Boolean> statementFocusListener;
    private ChangeListener<Number> commentHeightListener;
    private ChangeListener<Boolean> commentModListener;
    private ChangeListener<Boolean> commentFocusListener;
    private ChangeListener<Boolean> choiceListener;
    private ChangeListener<Boolean> pageModListener;
    private ChangeListener<Boolean> pageFocusListener;
    private EventHandler<ActionEvent> addPageHandler;
    private EventHandler<ActionEvent> removePageHandler;

    public ABexercise(ABmodel model, MainWindow mainWindow) {
        this(model, mainWindow, new ABview(mainWindow.getMainView()));
        // The check is made last, when this exercise already holds its model and view.
        abCheck = new ABCheck(this);
    }

    /**
     * Sets up the exercise on the given view, which is an ABview or one that extends it; the
     * caller then sets up the check.
     */
    protected ABexercise(ABmodel model, MainWindow mainWindow, ABview view) {
        this.mainWindow = mainWindow;
        this.abModel = model;
        // The copy is taken before the original is set, so the copy itself holds no original; a
        // model loaded with an original keeps the one it has.
        if (abModel.getOriginalModel() == null) abModel.setOriginalModel(SerializationUtils.clone(abModel));
        mainView = mainWindow.getMainView();
        abView = view;
        // setABView reads mainView and abView, so both must be set before it runs.
        setABView();
    }

    // ------------------------------- SET UP VIEW ----------------------------

    private void setABView() {
        abView.setStatementPrefHeight(abModel.getStatementPrefHeight());
        abView.setCommentPrefHeight(abModel.getCommentPrefHeight());
        abView.setPaginationPrefHeight(abModel.getPaginationPrefHeight());
        abView.setPointsPossible(abModel.getPointsPossible());
        // A negative earned value means unscored and leaves the field empty; 7 shows "7".
        if (abModel.getPointsEarned() >= 0)
            abView.getPointsEarnedTextField().setText(Integer.toString(abModel.getPointsEarned()));
        pointsListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            exerciseModified = true;
        };
        // The listener is added after the stored points are put in the field, so loading them does
        // not mark the exercise modified.
        abView.getPointsEarnedTextField().textProperty().addListener(pointsListener);

        // statement
        DecoratedRTA statementDRTA = new DecoratedRTA();
        RichTextArea statementEditor = statementDRTA.getEditor();
        statementEditor.getActionFactory().open(abModel.getExerciseStatement()).execute(new ActionEvent());
        // The statement editor is only watched for focus; setModelFromView takes the statement
        // from the model, not from this editor.
        mainView.editorInFocus(statementDRTA, ControlType.STATEMENT);
        statementFocusListener = (o, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            // Errors from the main view during a focus change are swallowed so that the change of
            // focus itself goes through.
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
        abView.setExerciseStatement(statementDRTA);

        // comment
        DecoratedRTA commentDRTA = new DecoratedRTA();
        RichTextArea commentEditor = commentDRTA.getEditor();
        commentEditor.getActionFactory().open(abModel.getExerciseComment()).execute(new ActionEvent());
        // Saving right after opening makes getDocument return the loaded comment even if the user
        // never types in it.
        commentEditor.getActionFactory().saveNow().execute(new ActionEvent());
        // The first full-height change comes from loading the stored comment and is not recorded.
        final boolean[] commentPrimed = {false};
        commentHeightListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null || abModel == null) return;
            // The one-element array is a flag the lambda can change; the first notification only
            // sets it.
            if (!commentPrimed[0]) { commentPrimed[0] = true; return; }
            double h = (double) nv;
            mainView.setRTATextHeight(h);
            // Later heights go both to the main view and to the model, where printing and saving
            // read them.
            abModel.setCommentTextHeight(h);
        };
        commentEditor.fullHeightProperty().addListener(commentHeightListener);
        // Only a rise to true marks the exercise modified; the editor's flag going back to false
        // changes nothing here.
        commentModListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            if (nv) exerciseModified = true;
        };
        commentEditor.modifiedProperty().addListener(commentModListener);
        mainView.editorInFocus(commentDRTA, ControlType.AREA);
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
        abView.setExerciseComment(commentDRTA);

        // choices: each box may be ticked on its own
        choiceListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            exerciseModified = true;
        };
        abView.getLeaderLabel().setText(abModel.getChoiceLead());
        // choiceListener must be assigned before these calls, since setChoiceBox adds it to each
        // box.
        setChoiceBox(abView.getCheckBoxA(), abModel.getChoiceA(), abModel.isaSelected());
        setChoiceBox(abView.getCheckBoxB(), abModel.getChoiceB(), abModel.isbSelected());

        // explanation pages: one listener of each kind serves all of them
        pageModListener = (ob, ov, nv) -> {
            if (isTornDown || mainView == null) return;
            if (nv) exerciseModified = true;
        };
        // One listener serves every page, so on gaining focus it looks through all pages for the
        // focused editor; on losing focus it restores the text height.
        pageFocusListener = (o, ov, nv) -> {
            if (isTornDown || mainView == null || abView == null || abView.getContentPageList() == null) return;
            try {
                if (nv) {
                    for (DecoratedRTA drta : abView.getContentPageList()) {
                        if (drta.getEditor().isFocused()) {
                            mainView.editorInFocus(drta, ControlType.AREA);
                            mainView.setRTATextHeight(drta.getEditor().getFullHeight());
                        }
                    }
                } else {
                    mainView.undoRTATextHeight();
                }
            } catch (Exception ignore) {}
        };
        // newPage attaches pageModListener and pageFocusListener, so both must exist before the
        // pages are built.
        ArrayList<DecoratedRTA> pages = new ArrayList<>();
        for (Document doc : abModel.getExerciseContent()) pages.add(newPage(doc));
        // page 0, under the choices, is always there
        if (pages.isEmpty()) pages.add(newPage(new Document()));
        abView.setContentPageList(pages);
        abView.setContentPrompt(abModel.getContentPrompt());

        addPageHandler = e -> {
            if (isTornDown || abView == null) return;
            // The blank page goes right after the current one: on the page at index 1 it is
            // inserted at index 2.
            abView.addBlankContentPage(abView.getContentPageIndex() + 1, newPage(new Document()));
            exerciseModified = true;
        };
        abView.getAddPageButton().setOnAction(addPageHandler);
        removePageHandler = e -> {
            if (isTornDown || abView == null) return;
            int pages0 = abView.getContentPageList().size();
            abView.removeContentPage(abView.getContentPageIndex());
            // Only a real change in the page count marks the exercise modified.
            if (abView.getContentPageList().size() != pages0) exerciseModified = true;
        };
        abView.getRemovePageButton().setOnAction(removePageHandler);

        // View details are set once statement, comment, choices and pages are all in place.
        abView.initializeViewDetails();
        abView.setRightControlBox();
    }

    /**
     * Sets a choice box from the model; the E/F/G boxes of the ABEFG exercise are set the same way.
     */
    protected void setChoiceBox(CheckBox box, String text, boolean selected) {
        box.setText(text);
        box.setSelected(selected);
        // The listener is added after the box is ticked from the model, so loading the ticks does
        // not mark the exercise modified.
        box.selectedProperty().addListener(choiceListener);
    }

    // an explanation page editor holding the document
    private DecoratedRTA newPage(Document doc) {
        DecoratedRTA drta = new DecoratedRTA();
        RichTextArea editor = drta.getEditor();
        editor.getActionFactory().open(doc).execute(new ActionEvent());
        // As with the comment, saving at once lets getDocument return this page's loaded text.
        editor.getActionFactory().saveNow().execute(new ActionEvent());
        editor.modifiedProperty().addListener(pageModListener);
        editor.focusedProperty().addListener(pageFocusListener);
        return drta;
    }

    // --------------------- EXERCISE ELEMENTS NEEDED BY MAINWINDOW --------------------

    @Override
    public ABmodel getExerciseModel() {
        return abModel;
    }

    @Override
    public ABview getExerciseView() {
        return abView;
    }

    public MainWindow getMainWindow() {
        return mainWindow;
    }

    @Override
    public void saveExercise(boolean saveAs) {
        // The model written is rebuilt from the view; a cancelled dialog or failed write keeps the
        // modified flag.
        if (DiskUtilities.saveExercise(saveAs, getExerciseModelFromView())) exerciseModified = false;
    }

    /**
     * The print copy's own nodes: a header with name, check and points, the statement, the choices
     * with their ticks, each explanation page at the height of the page on screen, and the comment.
     */
    @Override
    public List<Node> getPrintNodes(ExerciseModel originalModel) {
        List<Node> nodeList = new ArrayList<>();
        // Nodes are sized in screen pixels and scaled by the base scale when printed: a printable
        // width of 504 at base scale 1.2 gives 420.
        double nodeWidth = PrintUtilities.getPageWidth() / mainWindow.getBaseScale();

        Label exerciseName = new Label(abModel.getExerciseName());
        exerciseName.setStyle("-fx-font-weight: bold;");
        Region spacer = new Region();
        Label pointsLabel = new Label("");
        // Points print only when some are possible; an unscored exercise prints nothing before the
        // slash, as "   /10", a scored one "   7/10".
        if (abModel.getPointsPossible() > 0)
            pointsLabel.setText("   " + (abModel.getPointsEarned() >= 0 ? abModel.getPointsEarned() : "") + "/" + abModel.getPointsPossible());
        HBox hbox = new HBox(exerciseName, spacer, printCheckNode(), pointsLabel);
        hbox.setAlignment(Pos.CENTER_LEFT);
        HBox.setHgrow(spacer, Priority.ALWAYS);
        hbox.setPadding(new Insets(0, 0, 10, 0));
        hbox.setMinWidth(nodeWidth);
        // lay out the header in a temporary scene to fix its preferred height
        Group headerRoot = new Group(hbox);
        new Scene(headerRoot);
        headerRoot.applyCss();
        headerRoot.layout();
        // The measured height becomes the preferred height, so the header keeps it when placed in
        // the print layout.
        hbox.setPrefHeight(hbox.getHeight());
        nodeList.add(hbox);
        Separator headerSeparator = new Separator(Orientation.HORIZONTAL);
        headerSeparator.setPrefWidth(nodeWidth);
        nodeList.add(headerSeparator);

        RichTextArea statementRTA = abView.getExerciseStatement().getEditor();
        // The stored text height is used when positive, else the preferred height less the screen
        // allowance; either way the print allowance is added: a preferred height of 120 and no
        // text height give 100 + 10 = 110.
        double statementHeight = abModel.getStatementTextHeight() > 0 ? abModel.getStatementTextHeight()
                : abModel.getStatementPrefHeight() - EditorMain.RTA_SCREEN_BMP;
        nodeList.add(printEditor(statementRTA, statementHeight + EditorMain.RTA_PRINT_BMP, nodeWidth));
        nodeList.add(printSeparator(nodeWidth));

        // the choices box of this (print) view, with its ticks
        HBox choices = abView.getAbBox();
        // The style and padding change this box of the view in place.
        choices.setStyle("-fx-border-width: 0; -fx-background-color: white");
        choices.setPadding(new Insets(10, 0, 10, 0));
        nodeList.add(choices);

        // The pagination's height includes 63 px of page controls.
        double pageHeight = Math.max(40.0, abModel.getPaginationPrefHeight() - 63.0);
        // Every page prints at one height: a pagination height of 300 gives 237, and any height of
        // 103 or less gives the floor of 40.
        for (DecoratedRTA page : abView.getContentPageList()) {
            RichTextArea pageRTA = page.getEditor();
            // The width binding is released so that the content width can be set to the page
            // width.
            pageRTA.contentAreaWidthProperty().unbind();
            pageRTA.setContentAreaWidth(nodeWidth);
            nodeList.add(printEditor(pageRTA, pageHeight, nodeWidth));
            nodeList.add(printSeparator(nodeWidth));
        }

        RichTextArea commentRTA = abView.getExerciseComment().getEditor();
        // The comment prints at its text height plus the print allowance, at least 40.
        nodeList.add(printEditor(commentRTA, Math.max(40, abModel.getCommentTextHeight() + EditorMain.RTA_PRINT_BMP), nodeWidth));
        return nodeList;
    }

    // unbinds the editor's sizes and gives it the printer style
    private RichTextArea printEditor(RichTextArea rta, double height, double width) {
        // The size properties are unbound first because JavaFX refuses to set a bound property.
        rta.prefHeightProperty().unbind();
        rta.prefWidthProperty().unbind();
        rta.minWidthProperty().unbind();
        rta.maxWidthProperty().unbind();
        rta.setPrefHeight(height);
        rta.setMinWidth(width);
        rta.setMaxWidth(width);
        // The screen stylesheets are replaced by the printer stylesheet on this editor.
        rta.getStylesheets().clear();
        rta.getStylesheets().add("richTextAreaPrinter.css");
        return rta;
    }

    private HBox printSeparator(double width) {
        Separator separator = new Separator(Orientation.HORIZONTAL);
        // A short 100 px rule, centered in a box as wide as the page.
        separator.setPrefWidth(100);
        HBox box = new HBox(separator);
        box.setMinWidth(width);
        box.setAlignment(Pos.CENTER);
        return box;
    }

    // the check mark and message of a successful check; empty otherwise
    private TextFlow printCheckNode() {
        TextFlow flow = new TextFlow();
        flow.setMaxWidth(200);
        // Nothing is shown unless a check setup exists and its last check succeeded.
        if (abModel.getCheckSetup() != null && abModel.getCheckSetup().isCheckSuccess()) {
            Text bigCheck = new Text("\ue89a");
            bigCheck.setFont(Font.font("Noto Serif Combo", 14.0));
            bigCheck.setFill(Color.ORCHID);
            Text message = new Text("  " + abModel.getCheckSetup().getCheckMessage());
            message.setFont(Font.font("Noto Serif Combo", 11.0));
            message.setFill(Color.PURPLE);
            flow.getChildren().addAll(bigCheck, message);
        }
        return flow;
    }

    /**
     * Keeps the current comment, points and tries in the original model, clears the check's
     * success, and returns the exercise built from it.
     */
    @Override
    public ABexercise resetExercise() {
        // The new exercise gets a fresh ABCheck built on the reset model's check setup.
        return new ABexercise(resetModel(), mainWindow);
    }

    protected ABmodel resetModel() {
        RichTextArea commentRTA = abView.getExerciseComment().getEditor();
        // Saving first makes getDocument return the comment as currently shown.
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        ABmodel originalModel = abModel.getOriginalModel();
        originalModel.setExerciseComment(commentRTA.getDocument());
        double commentHeight = commentRTA.getFullHeight();
        // A full height of 0 or less, as before layout, keeps the height stored in the current
        // model.
        originalModel.setCommentTextHeight(commentHeight > 0 ? commentHeight : abModel.getCommentTextHeight());
        originalModel.setPointsEarned(getPointsEarned());
        ABCheckSetup setup = originalModel.getCheckSetup();
        setup.setCheckTries(getCheckTries());
        // Success is cleared while the tries carry over, so a check limit still counts checks made
        // before the reset.
        setup.setCheckSuccess(false);
        return originalModel;
    }

    // A focused or previously scored field left empty counts as 0; otherwise empty means unscored.
    private int getPointsEarned() {
        TextField pointsField = abView.getPointsEarnedTextField();
        // Empty and unfocused with a stored -1 stays unscored and returns -1; empty while focused,
        // or with a stored score of 5, is set to "0" and returns 0. Setting the text fires
        // pointsListener, which marks the exercise modified.
        if ((pointsField.isFocused() || abModel.getPointsEarned() >= 0) && pointsField.getText().isEmpty())
            pointsField.setText("0");
        // Text that is not an integer makes parseInt throw NumberFormatException.
        return pointsField.getText().isEmpty() ? -1 : Integer.parseInt(pointsField.getText());
    }

    // the state of the exercise's check; the ABEFG exercise has its own check
    protected int getCheckTries() {
        // With no check, as before a subclass sets its own or after cleanup, the model's check
        // setup answers.
        return abCheck != null ? abCheck.getCheckTries() : abModel.getCheckSetup().getCheckTries();
    }

    protected boolean isCheckSuccess() {
        return abCheck != null ? abCheck.isCheckSuccess() : abModel.getCheckSetup().isCheckSuccess();
    }

    @Override
    public boolean isExerciseModified() {
        // typing in the editors raises their own modified flags
        try {
            // The editors' flags are only added to the exercise's flag here, never used to lower
            // it.
            if (abView != null) {
                if (abView.getExerciseComment().getEditor().isModified()) exerciseModified = true;
                for (DecoratedRTA page : abView.getContentPageList())
                    if (page.getEditor().isModified()) exerciseModified = true;
            }
        } catch (Exception ignore) {}
        // Errors, such as from a view already cleaned up, are ignored and the flag is returned as
        // it stands.
        return exerciseModified;
    }

    @Override
    public void setExerciseModified(boolean modified) {
        exerciseModified = modified;
    }

    /**
     * This exercise has none of these parts; each returns null.
     */
    @Override
    public Node getFFViewNode() { return null; }
    @Override
    public Spinner getFFHeightSpinner() { return null; }
    @Override
    public Spinner getFFWidthSpinner() { return null; }
    @Override
    public Node getFFPrintNode(ExerciseModel originalModel) { return null; }

    @Override
    public ExerciseModel<ABmodel> getExerciseModelFromView() {
        // Each call builds a new model from what the view shows now.
        ABmodel model = new ABmodel();
        setModelFromView(model);
        return model;
    }

    /**
     * Fills the model with what the view shows; the check setup, with the tries, success and
     * message of the check, is the exercise's own.
     */
    protected void setModelFromView(ABmodel model) {
        // After cleanup the model is left as constructed.
        if (abModel == null || abView == null) return;
        model.setExerciseName(abModel.getExerciseName());
        model.setOriginalModel(abModel.getOriginalModel());
        // Once started, a model stays started; being modified also marks it started.
        model.setStarted(abModel.isStarted() || exerciseModified);
        model.setExerciseStatement(abModel.getExerciseStatement());
        // The statement keeps the model's document but takes its preferred height from the editor.
        model.setStatementPrefHeight(abView.getExerciseStatement().getEditor().getPrefHeight());
        model.setStatementTextHeight(abModel.getStatementTextHeight());

        RichTextArea commentRTA = abView.getExerciseComment().getEditor();
        // Each editor is saved before its document is read so that the model holds the text
        // currently shown.
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        model.setExerciseComment(commentRTA.getDocument());
        model.setCommentPrefHeight(abView.getCommentPrefHeight());
        double commentTextHeight = commentRTA.getFullHeight();
        model.setCommentTextHeight(commentTextHeight > 0 ? commentTextHeight : abModel.getCommentTextHeight());

        model.setChoiceLead(abModel.getChoiceLead());
        model.setChoiceA(abModel.getChoiceA());
        model.setChoiceB(abModel.getChoiceB());
        model.setaSelected(abView.getCheckBoxA().isSelected());
        model.setbSelected(abView.getCheckBoxB().isSelected());

        List<Document> content = new ArrayList<>();
        // One document per page, in the order of the page list.
        for (DecoratedRTA page : abView.getContentPageList()) {
            RichTextArea pageRTA = page.getEditor();
            pageRTA.getActionFactory().saveNow().execute(new ActionEvent());
            content.add(pageRTA.getDocument());
        }
        model.setExerciseContent(content);
        model.setContentPrompt(abModel.getContentPrompt());
        model.setPaginationPrefHeight(abView.getPaginationPrefHeight());

        model.setPointsPossible(abModel.getPointsPossible());
        model.setPointsEarned(getPointsEarned());

        // The setup object of the current model is updated in place and handed to the new model,
        // so both share it.
        ABCheckSetup checkSetup = abModel.getCheckSetup();
        checkSetup.setCheckTries(getCheckTries());
        checkSetup.setCheckSuccess(isCheckSuccess());
        checkSetup.setCheckMessage(abView.getCheckMessage());
        model.setCheckSetup(checkSetup);
    }

    // As an auxiliary exercise, the explanation pages with the choices are shown.
    @Override
    public Node getAuxExerNode() {
        // Null after cleanup.
        return abView != null ? abView.getExerciseContentNode() : null;
    }

    @Override
    public String getAuxExerName() {
        // The auxiliary name is always empty.
        return "";
    }

    @Override
    public void setAuxExerA(Exercise exercise) { auxExerciseA = exercise; }

    @Override
    public void setAuxExerB(Exercise exercise) { auxExerciseB = exercise; }

    @Override
    public void clearStandingPopups() {
        try {
            // The static help window is closed if one is open.
            if (abView != null && abView.getStaticHelpStage() != null) abView.getStaticHelpStage().close();
        } catch (Exception ignore) {}
    }

    // Removes listeners and handlers, cleans up view and check, and drops references.
    @Override
    public void cleanup() {
        isTornDown = true;
        try { if (mainView != null) mainView.textFieldInFocus(); } catch (Exception ignore) {}
        try { clearStandingPopups(); } catch (Exception ignore) {}
        // Each step has its own try so that one failure does not stop the remaining teardown.
        try {
            if (abView != null) {
                abView.getPointsEarnedTextField().textProperty().removeListener(pointsListener);
                abView.getExerciseStatement().getEditor().focusedProperty().removeListener(statementFocusListener);
                RichTextArea commentEditor = abView.getExerciseComment().getEditor();
                commentEditor.fullHeightProperty().removeListener(commentHeightListener);
                commentEditor.modifiedProperty().removeListener(commentModListener);
                commentEditor.focusedProperty().removeListener(commentFocusListener);
                abView.getCheckBoxA().selectedProperty().removeListener(choiceListener);
                abView.getCheckBoxB().selectedProperty().removeListener(choiceListener);
                // Listeners are removed from the pages currently in the list.
                for (DecoratedRTA page : abView.getContentPageList()) {
                    page.getEditor().modifiedProperty().removeListener(pageModListener);
                    page.getEditor().focusedProperty().removeListener(pageFocusListener);
                }
                abView.getAddPageButton().setOnAction(null);
                abView.getRemovePageButton().setOnAction(null);
            }
        } catch (Exception ignore) {}
        // Auxiliary exercises, check and view each clean up their own parts after the listeners
        // here are gone.
        try { if (auxExerciseA != null) auxExerciseA.cleanup(); } catch (Exception ignore) {}
        try { if (auxExerciseB != null) auxExerciseB.cleanup(); } catch (Exception ignore) {}
        try { if (abCheck != null) abCheck.cleanup(); } catch (Exception ignore) {}
        try { if (abView != null) abView.cleanup(); } catch (Exception ignore) {}

        // With references dropped, methods that guard on null, such as setModelFromView and
        // getAuxExerNode, do nothing.
        abModel = null;
        mainWindow = null;
        mainView = null;
        abCheck = null;
        abView = null;
        auxExerciseA = null;
        auxExerciseB = null;
        pointsListener = null;
        statementFocusListener = null;
        commentHeightListener = null;
        commentModListener = null;
        commentFocusListener = null;
        choiceListener = null;
        pageModListener = null;
        pageFocusListener = null;
        addPageHandler = null;
        removePageHandler = null;
    }
}
