/*
 * Runs a container exercise whose content is a list of other exercises, each built from a model
 * element of a FreeFormModel and shown in a FreeFormView. The constructor builds the statement and
 * comment editors, one sub-exercise and one ViewElement per element, and wires the move, remove
 * and restore buttons to the active element. exerciseList and the view's viewElements must change
 * together at the same index, because the active index, printing and getExerciseModelFromView all
 * pair them by position. Saving and the modified state also reach into every sub-exercise.
 */
package eltatix.editor.free_form;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Spinner;
import javafx.scene.input.MouseEvent;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorAlerts;
import eltatix.editor.PrintUtilities;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.main_window.Exercise;
import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.ExerciseView;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.TypeSelectorFactories;

/**
 * Exercise made of a list of sub-exercises of any kinds under one statement and above one comment.
 * Each element is the exercise that TypeSelectorFactories builds for its model, shown by its
 * getFFViewNode. exerciseList and the view's viewElements are kept parallel. A click in an element
 * makes it the active one, whose controls stand at the left; the active element can be moved up or
 * down, removed, and the last removed restored.
 */
public class FreeFormExercise implements Exercise<FreeFormModel, FreeFormView> {
    private MainWindow mainWindow;
    private FreeFormModel freeFormModel;
    private FreeFormView freeFormView;
    private FFCheck ffCheck;
    private boolean exerciseModified = false;
    /**
     * Sub-exercises in screen order, index for index with freeFormView.getViewElements().
     */
    private final List<Exercise> exerciseList = new ArrayList<>();
    /**
     * Index into both lists of the element whose controls are shown; setActiveExercise keeps it in
     * range.
     */
    private int activeIndex = 0;
    /**
     * The removed pair held for Restore. Only one removal is kept, so a second removal cleans up
     * the first.
     */
    private Exercise lastRemovedExercise;
    private ViewElement lastRemovedElement;

    public FreeFormExercise(FreeFormModel model, MainWindow mainWindow) {
        this.mainWindow = mainWindow;
        freeFormModel = model;
        // A model loaded without an original becomes its own original, so resetExercise has a
        // model to return to.
        if (model.getOriginalModel() == null) model.setOriginalModel(model);
        freeFormView = new FreeFormView(mainWindow.getMainView());
        freeFormView.setStatementPrefHeight(model.getStatementPrefHeight());
        freeFormView.setExerciseStatement(newEditor(model.getExerciseStatement(), ControlType.STATEMENT));
        freeFormView.setExerciseComment(newEditor(model.getExerciseComment(), ControlType.AREA));
        freeFormView.setPointsPossible(model.getPointsPossible());
        // A negative value means unscored and leaves the field empty, which getPointsEarned turns
        // back into -1.
        if (model.getPointsEarned() >= 0) freeFormView.getPointsEarnedTextField().setText(Integer.toString(model.getPointsEarned()));
        freeFormView.getPointsEarnedTextField().textProperty().addListener((ob, ov, nv) -> exerciseModified = true);

        TypeSelectorFactories typeFactory = new TypeSelectorFactories(mainWindow);
        for (ModelElement modelElement : model.getModelElements()) {
            Exercise exercise = typeFactory.getExerciseFromModelObject(modelElement.getModel());
            // A model the factory cannot turn into an exercise is skipped in both lists, so they
            // stay parallel. That element is then absent from the model that
            // getExerciseModelFromView builds.
            if (exercise == null) continue;
            Node viewNode = exercise.getFFViewNode();
            // a kind of exercise that cannot stand as an element keeps its place and its model
            if (viewNode == null) viewNode = new Label(modelElement.getModel().getExerciseName() + " cannot be shown here.");
            exerciseList.add(exercise);
            freeFormView.getViewElements().add(new ViewElement(viewNode, modelElement.getIndentLevel()));
        }
        // Frames are built only after every element is in viewElements. setActiveExercise(0) must
        // come after this, since setBorders styles only the frames that exist.
        freeFormView.updateContentFromViewElements();
        freeFormView.getMoveUpButton().setOnAction(e -> moveAction(-1));
        freeFormView.getMoveDownButton().setOnAction(e -> moveAction(1));
        freeFormView.getRemoveButton().setOnAction(e -> removeAction());
        freeFormView.getRestoreButton().setOnAction(e -> restoreAction());
        setActiveExercise(0);
        ffCheck = new FFCheck(this);
    }

    // an editor holding the document, which marks the exercise modified and takes the tool bar when in focus
    private DecoratedRTA newEditor(Document doc, ControlType controlType) {
        DecoratedRTA drta = new DecoratedRTA();
        RichTextArea rta = drta.getEditor();
        // Opening the document and saving at once loads the text with the editor's modified flag
        // cleared before the listener below is attached, so the loading itself does not count as
        // an edit.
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

    /**
     * A press inside an element makes it the active one.
     */
    @Override
    public void handleMouseEvent(MouseEvent event) {
        if (freeFormView == null || event.getPickResult() == null) return;
        List<ViewElement> viewElements = freeFormView.getViewElements();
        // Walks up from the picked node through its parents and stops at the first node that is an
        // element's own node, compared by identity. A press outside every element changes nothing.
        for (Node node = event.getPickResult().getIntersectedNode(); node != null; node = node.getParent()) {
            for (int i = 0; i < viewElements.size(); i++) {
                if (viewElements.get(i).getNode() == node) {
                    // A press in the element that is already active does not repeat the control
                    // and spinner setup.
                    if (i != activeIndex) setActiveExercise(i);
                    return;
                }
            }
        }
    }

    /**
     * Marks the element at index, shows its controls at the left and its size spinners in the tool bar.
     */
    private void setActiveExercise(int index) {
        // With no elements there is nothing to mark, and activeIndex keeps its value.
        if (exerciseList.isEmpty()) return;
        // Clamps the index: with three elements, -1 becomes 0 and 5 becomes 2.
        activeIndex = Math.max(0, Math.min(index, exerciseList.size() - 1));
        Exercise exercise = exerciseList.get(activeIndex);
        freeFormView.setBorders(activeIndex);
        freeFormView.setExerciseControlNode(((ExerciseView) exercise.getExerciseView()).getExerciseControl());
        // The left control and the size spinners belong to the main view, so they change only
        // while this exercise is the main window's current one; otherwise only the view's own
        // control node is set.
        if (mainWindow.getCurrentExercise() == this) {
            mainWindow.getMainView().setUpLeftControl(freeFormView.getExerciseControl());
            // Both spinners are needed. An element that returns null for either leaves the tool
            // bar's spinners as they are.
            if (exercise.getFFHeightSpinner() != null && exercise.getFFWidthSpinner() != null)
                mainWindow.getMainView().updateSizeSpinners(exercise.getFFHeightSpinner(), exercise.getFFWidthSpinner());
        }
    }

    // moves the active element by step places, up for -1 and down for 1
    private void moveAction(int step) {
        int target = activeIndex + step;
        // The active element at index 2 of three, moved down, gives target 3, which is out of
        // range, so only the message shows.
        if (target < 0 || target >= exerciseList.size()) {
            EditorAlerts.fleetingRedPopup(step < 0 ? "Cannot move top item up." : "Cannot move bottom item down.");
            return;
        }
        // Both lists are swapped at the same two indexes to keep them parallel before the frames
        // are rebuilt.
        Collections.swap(exerciseList, activeIndex, target);
        Collections.swap(freeFormView.getViewElements(), activeIndex, target);
        freeFormView.updateContentFromViewElements();
        setActiveExercise(target);
        exerciseModified = true;
    }

    /**
     * Removes the active element, keeping it for restore; the last element stays.
     */
    private void removeAction() {
        if (exerciseList.size() <= 1) {
            EditorAlerts.fleetingRedPopup("Exercise must contain at least one element.");
            return;
        }
        // The exercise held from an earlier removal is cleaned up before it is replaced, since it
        // can no longer be restored.
        if (lastRemovedExercise != null) lastRemovedExercise.cleanup();
        lastRemovedExercise = exerciseList.remove(activeIndex);
        lastRemovedElement = freeFormView.getViewElements().remove(activeIndex);
        freeFormView.updateContentFromViewElements();
        freeFormView.getRestoreButton().setDisable(false);
        // The previous element becomes active. Removing the first one gives -1, which clamps to 0,
        // the element that moved up into its place.
        setActiveExercise(activeIndex - 1);
        exerciseModified = true;
    }

    // puts the last removed element back after the active one
    private void restoreAction() {
        if (lastRemovedExercise == null) return;
        // The element goes in after the active one: with active index 1, it is inserted at 2 and
        // becomes active.
        int index = activeIndex + 1;
        exerciseList.add(index, lastRemovedExercise);
        freeFormView.getViewElements().add(index, lastRemovedElement);
        // Clearing both fields and disabling the button leave nothing to restore until the next
        // removal.
        lastRemovedExercise = null;
        lastRemovedElement = null;
        freeFormView.updateContentFromViewElements();
        freeFormView.getRestoreButton().setDisable(true);
        setActiveExercise(index);
        exerciseModified = true;
    }

    public List<Exercise> getExerciseList() {
        return exerciseList;
    }

    public MainWindow getMainWindow() {
        return mainWindow;
    }

    @Override
    public FreeFormModel getExerciseModel() {
        return freeFormModel;
    }

    @Override
    public FreeFormView getExerciseView() {
        return freeFormView;
    }

    @Override
    public void saveExercise(boolean saveAs) {
        // When DiskUtilities.saveExercise returns false, every modified flag stays as it was.
        if (!DiskUtilities.saveExercise(saveAs, getExerciseModelFromView())) return;
        exerciseModified = false;
        // Sub-exercises are reset as well, because isExerciseModified reports true while any of
        // them is still modified.
        for (Exercise exercise : exerciseList) exercise.setExerciseModified(false);
    }

    /**
     * The exercise name with the points, the statement, each element as it prints inside a
     * free-form exercise, and the comment, a page wide.
     */
    @Override
    public List<Node> getPrintNodes(ExerciseModel originalModel) {
        // With 10 possible and 7 earned, the label ends in "   7/10". When unscored it ends in "
        // /10", and with no possible points nothing is added.
        String points = freeFormModel.getPointsPossible() > 0
                ? "   " + (getPointsEarned() >= 0 ? getPointsEarned() : "") + "/" + freeFormModel.getPointsPossible() : "";
        Label nameLabel = new Label(freeFormModel.getExerciseName() + points);
        nameLabel.setStyle("-fx-font-weight: bold;");
        nameLabel.setPadding(new Insets(0, 0, 10, 0));
        List<Node> nodes = new ArrayList<>();
        nodes.add(nameLabel);
        nodes.add(printEditor(freeFormView.getExerciseStatement().getEditor()));
        List<ModelElement> originalElements = ((FreeFormModel) originalModel).getModelElements();
        for (int i = 0; i < exerciseList.size(); i++) {
            // Each element prints against the original model at the same position, and an element
            // beyond the original list gets null. Elements that return no print node are left out.
            Node printNode = exerciseList.get(i).getFFPrintNode(i < originalElements.size() ? originalElements.get(i).getModel() : null);
            if (printNode != null) nodes.add(printNode);
        }
        nodes.add(printEditor(freeFormView.getExerciseComment().getEditor()));
        return nodes;
    }

    private RichTextArea printEditor(RichTextArea rta) {
        // The width is the page width divided by the window's base scale, so a page width of 500
        // at scale 1.25 gives 400.
        double nodeWidth = PrintUtilities.getPageWidth() / mainWindow.getBaseScale();
        // Bindings on the width would override the fixed values, so they are dropped first. The
        // live editor itself is changed and returned.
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
    public Exercise<FreeFormModel, FreeFormView> resetExercise() {
        FreeFormModel originalModel = freeFormModel.getOriginalModel();
        // The comment and the points carry over into the reset exercise, while the statement and
        // the elements come from the original.
        originalModel.setExerciseComment(savedDocument(freeFormView.getExerciseComment()));
        originalModel.setPointsEarned(getPointsEarned());
        // Clears only this exercise's own flag; the sub-exercises keep theirs.
        exerciseModified = false;
        return new FreeFormExercise(originalModel, mainWindow);
    }

    private static Document savedDocument(DecoratedRTA drta) {
        RichTextArea rta = drta.getEditor();
        // saveNow commits the editor's current text to its document before getDocument reads it.
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        return rta.getDocument();
    }

    // empty means unscored
    private int getPointsEarned() {
        String text = freeFormView.getPointsEarnedTextField().getText();
        return text.isEmpty() ? -1 : Integer.parseInt(text);
    }

    @Override
    public boolean isExerciseModified() {
        // Returns true as soon as any sub-exercise is modified, even when this exercise's own flag
        // is false.
        for (Exercise exercise : exerciseList) if (exercise.isExerciseModified()) return true;
        return exerciseModified;
    }

    @Override
    public void setExerciseModified(boolean modified) {
        // Sets only this exercise's own flag, so isExerciseModified can still return true through
        // a modified sub-exercise.
        exerciseModified = modified;
    }

    /**
     * These four return null: a free-form exercise is a container, not an element of another.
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

    /**
     * The model of what the view shows: each element's model taken from its exercise, in the
     * order on screen.
     */
    @Override
    public ExerciseModel<FreeFormModel> getExerciseModelFromView() {
        FreeFormModel model = new FreeFormModel();
        model.setExerciseName(freeFormModel.getExerciseName());
        // The name, original, statement, statement height, possible points and check setup are
        // carried over from the current model. The elements, comment and earned points are read
        // from the view.
        model.setOriginalModel(freeFormModel.getOriginalModel());
        model.setExerciseStatement(freeFormModel.getExerciseStatement());
        model.setStatementPrefHeight(freeFormModel.getStatementPrefHeight());
        List<ModelElement> modelElements = new ArrayList<>();
        for (int i = 0; i < exerciseList.size(); i++) {
            // Pairs each exercise with the indent level of the view element at the same index.
            modelElements.add(new ModelElement(exerciseList.get(i).getExerciseModelFromView(),
                    freeFormView.getViewElements().get(i).getIndentLevel()));
        }
        model.setModelElements(modelElements);
        model.setExerciseComment(savedDocument(freeFormView.getExerciseComment()));
        model.setPointsPossible(freeFormModel.getPointsPossible());
        model.setPointsEarned(getPointsEarned());
        model.setCheckSetup(freeFormModel.getCheckSetup());
        return model;
    }

    @Override
    public Node getAuxExerNode() {
        return freeFormView.getExerciseContentNode();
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
        // Cleans up the check, every element and any held removed exercise, then drops the main
        // window. After that, the editors' focus listeners no longer reach the main view.
        if (ffCheck != null) ffCheck.cleanup();
        ffCheck = null;
        for (Exercise exercise : exerciseList) exercise.cleanup();
        if (lastRemovedExercise != null) lastRemovedExercise.cleanup();
        lastRemovedExercise = null;
        mainWindow = null;
    }

    @Override
    public void clearStandingPopups() {
        // Closes the static help window when one is open, then asks each element to clear its own
        // popups.
        if (freeFormView != null && freeFormView.getStaticHelpStage() != null) freeFormView.getStaticHelpStage().close();
        for (Exercise exercise : exerciseList) exercise.clearStandingPopups();
    }
}
