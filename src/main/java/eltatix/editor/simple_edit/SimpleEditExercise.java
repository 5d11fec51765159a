/*
 * Connects a SimpleEditModel to a SimpleEditView. The constructor copies the model's documents
 * into new editors and wires listeners that set a single modified flag. Saving, printing,
 * resetting and free-form embedding all read the live view back into a model through
 * getExerciseModelFromView or savedDocument. The original model is shared between the models built
 * from the view and is what a reset rebuilds from. cleanup sets mainWindow to null, so every
 * listener checks it before use.
 */
package eltatix.editor.simple_edit;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.List;

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Spinner;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorMain;
import eltatix.editor.PrintUtilities;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.main_window.Exercise;
import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.MainWindow;

/**
 * Exercise in which the student writes a response in one editor under the statement. Nothing is
 * checked; the check only offers the static help. It runs on its own or as an element of a
 * free-form exercise, which shows its response editor.
 */
public class SimpleEditExercise implements Exercise<SimpleEditModel, SimpleEditView> {
    private MainWindow mainWindow;
    private SimpleEditModel simpleEditModel;
    private SimpleEditView simpleEditView;
    private SECheck seCheck;
    private boolean exerciseModified = false;

    public SimpleEditExercise(SimpleEditModel model, MainWindow mainWindow) {
        this.mainWindow = mainWindow;
        simpleEditModel = model;
        // A model with no original becomes its own original, so a later reset returns to exactly
        // this model.
        if (model.getOriginalModel() == null) model.setOriginalModel(model);
        // The model's content height seeds the view's height spinner, which then controls the
        // response editor's height.
        simpleEditView = new SimpleEditView(mainWindow.getMainView(), model.getContentHeight());

        // This is stored before the statement editor is set, so setExerciseStatement sizes the
        // editor with it.
        simpleEditView.setStatementPrefHeight(model.getStatementPrefHeight());
        simpleEditView.setExerciseStatement(newEditor(model.getExerciseStatement(), ControlType.STATEMENT));
        DecoratedRTA contentDRTA = newEditor(model.getExerciseContent(), ControlType.AREA);
        contentDRTA.getEditor().focusedProperty().addListener((ob, ov, nv) -> {
            // When the response editor gains focus, the main view's size controls point at this
            // exercise's spinners.
            if (nv && this.mainWindow != null) this.mainWindow.getMainView().updateSizeSpinners(
                    simpleEditView.getContentHeightSpinner(), simpleEditView.getContentWidthSpinner());
        });
        simpleEditView.setExerciseContent(contentDRTA, model.getContentPrompt());
        // Only the height spinner is listened to, because the view's width spinner is fixed and
        // disabled.
        simpleEditView.getContentHeightSpinner().valueProperty().addListener((ob, ov, nv) -> exerciseModified = true);
        simpleEditView.setExerciseComment(newEditor(model.getExerciseComment(), ControlType.AREA));
        simpleEditView.setPointsPossible(model.getPointsPossible());
        // A negative value means unscored and leaves the field empty.
        if (model.getPointsEarned() >= 0) simpleEditView.getPointsEarnedTextField().setText(Integer.toString(model.getPointsEarned()));
        simpleEditView.getPointsEarnedTextField().textProperty().addListener((ob, ov, nv) -> exerciseModified = true);
        seCheck = new SECheck(this);
    }

    // an editor holding the document, which marks the exercise modified and takes the tool bar when in focus
    private DecoratedRTA newEditor(Document doc, ControlType controlType) {
        DecoratedRTA drta = new DecoratedRTA();
        RichTextArea rta = drta.getEditor();
        // The listeners below are added after the open and save, so loading the document does not
        // mark the exercise modified.
        rta.getActionFactory().open(doc).execute(new ActionEvent());
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        rta.modifiedProperty().addListener((ob, ov, nv) -> {
            if (nv) exerciseModified = true;
        });
        rta.focusedProperty().addListener((ob, ov, nv) -> {
            if (nv && mainWindow != null) mainWindow.getMainView().editorInFocus(drta, controlType);
        });
        return drta;
    }

    public MainWindow getMainWindow() {
        return mainWindow;
    }

    @Override
    public SimpleEditModel getExerciseModel() {
        return simpleEditModel;
    }

    @Override
    public SimpleEditView getExerciseView() {
        return simpleEditView;
    }

    @Override
    public void saveExercise(boolean saveAs) {
        // The flag is cleared only when the disk save reports success, so a failed or cancelled
        // save keeps it set.
        if (DiskUtilities.saveExercise(saveAs, getExerciseModelFromView())) exerciseModified = false;
    }

    /**
     * The exercise name with the points, the statement, the response and the comment, a page wide.
     */
    @Override
    public List<Node> getPrintNodes(ExerciseModel originalModel) {
        // For example, 7 earned of 10 gives "   7/10", an unscored exercise gives "   /10", and
        // zero points possible adds nothing.
        String points = simpleEditModel.getPointsPossible() > 0
                ? "   " + (getPointsEarned() >= 0 ? getPointsEarned() : "") + "/" + simpleEditModel.getPointsPossible() : "";
        Label nameLabel = new Label(simpleEditModel.getExerciseName() + points);
        nameLabel.setStyle("-fx-font-weight: bold;");
        nameLabel.setPadding(new Insets(0, 0, 10, 0));
        List<Node> nodes = new ArrayList<>();
        nodes.add(nameLabel);
        nodes.add(printEditor(simpleEditView.getExerciseStatement().getEditor()));
        // The response is printed through the same node a free-form exercise uses.
        nodes.add(getFFPrintNode(originalModel));
        nodes.add(printEditor(simpleEditView.getExerciseComment().getEditor()));
        return nodes;
    }

    private RichTextArea printEditor(RichTextArea rta) {
        // These are the on-screen editors themselves, so their widths and stylesheets change. The
        // unbinds are needed because fitToPage bound these widths, and setting a bound property
        // throws.
        double nodeWidth = PrintUtilities.getPageWidth() / mainWindow.getBaseScale();
        rta.minWidthProperty().unbind();
        rta.maxWidthProperty().unbind();
        rta.setMinWidth(nodeWidth);
        rta.setMaxWidth(nodeWidth);
        rta.getStylesheets().setAll("richTextAreaPrinter.css");
        return rta;
    }

    /**
     * Keeps the current comment and points in the original model and returns the exercise built
     * from it.
     */
    @Override
    public Exercise<SimpleEditModel, SimpleEditView> resetExercise() {
        // This writes into the shared original model, so the comment and points carry over to this
        // and every later reset.
        SimpleEditModel originalModel = simpleEditModel.getOriginalModel();
        originalModel.setExerciseComment(savedDocument(simpleEditView.getExerciseComment()));
        originalModel.setPointsEarned(getPointsEarned());
        exerciseModified = false;
        return new SimpleEditExercise(originalModel, mainWindow);
    }

    private static Document savedDocument(DecoratedRTA drta) {
        RichTextArea rta = drta.getEditor();
        // Saving before reading makes the returned document carry the editor's current edits.
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        return rta.getDocument();
    }

    // empty means unscored
    private int getPointsEarned() {
        String text = simpleEditView.getPointsEarnedTextField().getText();
        // The field accepts only digits, so there is never a sign, but a digit string too long for
        // an int makes parseInt throw NumberFormatException.
        return text.isEmpty() ? -1 : Integer.parseInt(text);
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
        return simpleEditView.getExerciseContentNode();
    }

    @Override
    public Spinner getFFHeightSpinner() {
        return simpleEditView.getContentHeightSpinner();
    }

    @Override
    public Spinner getFFWidthSpinner() {
        return simpleEditView.getContentWidthSpinner();
    }

    // the response editor at its height on screen
    @Override
    public Node getFFPrintNode(ExerciseModel originalModel) {
        RichTextArea contentRTA = printEditor(simpleEditView.getExerciseContent().getEditor());
        contentRTA.prefHeightProperty().unbind();
        contentRTA.minHeightProperty().unbind();
        // For example, page height 1000 at scale 1 with the spinner at 20 gives 200, and results
        // below 45 become 45; then the print bump is added. The unbinds come first because
        // setExerciseContent bound these heights.
        contentRTA.setPrefHeight(Math.max(45, PrintUtilities.getPageHeight() / mainWindow.getBaseScale()
                * simpleEditView.getContentHeightSpinner().getValue() / 100) + EditorMain.RTA_PRINT_BMP);
        return contentRTA;
    }

    @Override
    public ExerciseModel<SimpleEditModel> getExerciseModelFromView() {
        // A new model: the name, statement, prompt, points possible, setup and original are copied
        // from the current model, and the response, height, comment and points earned are read
        // from the view.
        SimpleEditModel model = new SimpleEditModel();
        model.setExerciseName(simpleEditModel.getExerciseName());
        model.setOriginalModel(simpleEditModel.getOriginalModel());
        model.setExerciseStatement(simpleEditModel.getExerciseStatement());
        model.setStatementPrefHeight(simpleEditModel.getStatementPrefHeight());
        model.setExerciseContent(savedDocument(simpleEditView.getExerciseContent()));
        model.setContentPrompt(simpleEditModel.getContentPrompt());
        model.setContentHeight(simpleEditView.getContentHeightSpinner().getValue());
        model.setExerciseComment(savedDocument(simpleEditView.getExerciseComment()));
        model.setPointsPossible(simpleEditModel.getPointsPossible());
        model.setPointsEarned(getPointsEarned());
        model.setCheckSetup(simpleEditModel.getCheckSetup());
        return model;
    }

    @Override
    public Node getAuxExerNode() {
        // The same node that free-form embedding receives.
        return simpleEditView.getExerciseContentNode();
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
        // After this, the focus listeners find mainWindow null and do nothing.
        if (seCheck != null) seCheck.cleanup();
        seCheck = null;
        mainWindow = null;
    }

    @Override
    public void clearStandingPopups() {
        // Closes only the most recent help window the view created.
        if (simpleEditView != null && simpleEditView.getStaticHelpStage() != null)
            simpleEditView.getStaticHelpStage().close();
    }
}
