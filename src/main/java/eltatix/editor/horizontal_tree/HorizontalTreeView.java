/*
 * Builds the JavaFX nodes of a horizontal-tree exercise and hands them out through getters; it
 * attaches no event handlers of its own, so callers must wire the buttons, toggles, spinner and
 * check box. The tree panes sit in one VBox whose least height is the page height times the height
 * spinner's percentage and whose least width matches the statement and comment editors. The
 * statement and comment editors are given after construction, and their setters bind them to the
 * same scaled page width. Tree panes must go through addTreePane and clearTreePanes so that the
 * pane list and the box children stay in the same order.
 */
package eltatix.editor.horizontal_tree;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.binding.Bindings;
import javafx.beans.property.DoubleProperty;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.Spinner;
import javafx.scene.control.ToggleButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.scene.text.TextFlow;
import javafx.stage.Modality;
import javafx.stage.Stage;

import eltatix.editor.EditorMain;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ExerciseView;
import eltatix.editor.main_window.MainWindowView;

/**
 * View of a horizontal-tree exercise: the statement and comment, the tree panes in a content box
 * whose least height follows its spinner, the tree controls at the left (modes that add
 * formula or term branches, remove branch, annotation, undo and redo) and the check controls at the right.
 */
public class HorizontalTreeView implements ExerciseView<DecoratedRTA> {
    /**
     * Supplies the scaled page width and height properties that every width and height binding
     * here follows.
     */
    private final MainWindowView mainView;
    private DecoratedRTA exerciseStatement;
    private DecoratedRTA exerciseComment;
    /**
     * Kept so that a height set before the statement editor arrives is still applied when
     * setExerciseStatement runs.
     */
    private double statementPrefHeight = 0;
    /**
     * Mirrors the children of treesBox in the same order; only addTreePane and clearTreePanes
     * change either of them.
     */
    private final List<TreePane> treePanes = new ArrayList<>();
    // the trees, at least as high as the height spinner says and as wide as they need
    private final VBox treesBox = new VBox(10);
    /**
     * Percentage of the scaled page height, from 5 to 999 in steps of 1; it drives the least
     * height of treesBox through the binding in the constructor.
     */
    private final Spinner<Double> contentHeightSpinner;
    /**
     * Min, max and initial value are all 100 and the spinner is disabled, so its value cannot
     * change.
     */
    private final Spinner<Double> contentWidthSpinner = new Spinner<>(100.0, 100.0, 100.0);

    // while one is on, a click on a node adds that kind of branch to it
    private final ToggleButton formulaNodeToggle = new ToggleButton("Formula Branch");
    private final ToggleButton termNodeToggle = new ToggleButton("Term Branch");
    private final Button removeBranchButton = new Button("Remove Branch");
    private final Button annotationButton = new Button("Annotation");
    private final Button undoButton = new Button("Undo");
    private final Button redoButton = new Button("Redo");
    private final VBox controlBox;

    /**
     * The big check mark; it is hidden at opacity 0 until activateBigCheck, and setCheckColor sets
     * its fill.
     */
    private final Text bigCheck = new Text("\ue89a");
    private final Text checkedElements = new Text();
    private String checkMessage = "";
    private final Button checkButton = new Button("Check");
    private final Label checkTriesLabel = new Label();
    private final Button staticHelpButton = new Button("Static Help");
    private final CheckBox permitEmptyBranchesCheck = new CheckBox("Permit empty branches");
    private final VBox rightControlBox;
    /**
     * Null until showStaticHelp is first called; each call makes a new stage and replaces this
     * reference.
     */
    private Stage staticHelpStage;

    HorizontalTreeView(MainWindowView mainView, double contentHeight) {
        this.mainView = mainView;
        DoubleProperty pageHeight = mainView.scalePageHeightProperty();
        DoubleProperty pageWidth = mainView.scalePageWidthProperty();

        treesBox.setPadding(new Insets(5));
        treesBox.setStyle("-fx-background-color: rgb(245,245,245); -fx-border-color: lightgray; -fx-border-width: 1.5");
        contentHeightSpinner = new Spinner<>(5.0, 999.0, contentHeight, 1.0);
        contentHeightSpinner.setPrefWidth(65);
        contentHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
        contentWidthSpinner.setPrefWidth(65);
        contentWidthSpinner.setDisable(true);
        // Least height is the page height times spinner value / 100; for example a page height of
        // 800 and a spinner value of 20 give 160. DoubleProperty.doubleProperty wraps the
        // spinner's Double value property, so the binding follows both the page scale and the
        // spinner.
        treesBox.minHeightProperty().bind(Bindings.multiply(pageHeight,
                DoubleProperty.doubleProperty(contentHeightSpinner.getValueFactory().valueProperty()).divide(100)));
        // RTA_WIDTH_BMP is added in the same way as for the statement and comment editors, so the
        // trees box lines up with them.
        treesBox.minWidthProperty().bind(pageWidth.add(EditorMain.RTA_WIDTH_BMP));

        // The group makes the two toggles mutually exclusive, though both may be off; the toggles
        // hold the group through their toggleGroup property, so no field is needed.
        new ToggleGroup().getToggles().addAll(formulaNodeToggle, termNodeToggle);
        formulaNodeToggle.setTooltip(new Tooltip("While on, a click on a node adds a formula branch to it"));
        termNodeToggle.setTooltip(new Tooltip("While on, a click on a node adds a term branch to it"));
        removeBranchButton.setTooltip(new Tooltip("Remove the selected branch with its dependents"));
        annotationButton.setTooltip(new Tooltip("Add or remove the value field of the selected node"));
        // Every control gets the same width, and none is focus traversable, so a click on it does
        // not take focus away from the tree field being edited, which is what defines the selected
        // branch.
        for (javafx.scene.control.ButtonBase button : List.of(formulaNodeToggle, termNodeToggle, removeBranchButton,
                annotationButton, undoButton, redoButton)) {
            button.setPrefWidth(115);
            button.setFocusTraversable(false);
        }
        controlBox = new VBox(15, formulaNodeToggle, termNodeToggle, removeBranchButton, annotationButton, undoButton, redoButton);
        controlBox.setAlignment(Pos.TOP_CENTER);
        controlBox.setPadding(new Insets(40, 15, 20, 15));

        bigCheck.setFont(Font.font("Noto Serif Combo", 72));
        checkedElements.setFont(Font.font("Noto Serif Combo", 11));
        TextFlow checkedElementsFlow = new TextFlow(checkedElements);
        // The message wraps at 150 pixels and is centered under the big check mark.
        checkedElementsFlow.setMaxWidth(150);
        checkedElementsFlow.setTextAlignment(TextAlignment.CENTER);
        VBox bigCheckBox = new VBox(0, bigCheck, checkedElementsFlow);
        bigCheckBox.setAlignment(Pos.CENTER);
        checkButton.setPrefWidth(105);
        checkButton.setTooltip(new Tooltip("Check tree for correctness."));
        VBox checksBox = new VBox(10, checkButton, checkTriesLabel);
        checksBox.setAlignment(Pos.CENTER);
        staticHelpButton.setPrefWidth(105);
        staticHelpButton.setTooltip(new Tooltip("Get static help text"));
        rightControlBox = new VBox(40, bigCheckBox, checksBox, staticHelpButton, permitEmptyBranchesCheck);
        rightControlBox.setAlignment(Pos.TOP_CENTER);
        rightControlBox.setPadding(new Insets(60, 20, 0, 20));
        // The check mark and its message start hidden. With opacity 0 they still take up their
        // space, so the layout does not shift when they are shown.
        deactivateBigCheck();
    }

    /**
     * The pane is appended to both the list and the box, which keeps their indexes equal.
     */
    void addTreePane(TreePane treePane) {
        treePanes.add(treePane);
        treesBox.getChildren().add(treePane);
    }

    void clearTreePanes() {
        treePanes.clear();
        treesBox.getChildren().clear();
    }

    public List<TreePane> getTreePanes() {
        return treePanes;
    }

    public ToggleButton getFormulaNodeToggle() {
        return formulaNodeToggle;
    }

    ToggleButton getTermNodeToggle() {
        return termNodeToggle;
    }

    Button getRemoveBranchButton() {
        return removeBranchButton;
    }

    Button getAnnotationButton() {
        return annotationButton;
    }

    Button getUndoButton() {
        return undoButton;
    }

    Button getRedoButton() {
        return redoButton;
    }

    Spinner<Double> getContentHeightSpinner() {
        return contentHeightSpinner;
    }

    Spinner<Double> getContentWidthSpinner() {
        return contentWidthSpinner;
    }

    public void setCheckColor(Color checkColor) {
        bigCheck.setFill(checkColor);
    }

    public void setCheckElementsColor(Color checkElementsColor) {
        checkedElements.setFill(checkElementsColor);
    }

    /**
     * The message is kept in the field and also shown in the text under the check mark; color and
     * visibility are set separately.
     */
    public void setCheckMessage(String checkMessage) {
        this.checkMessage = checkMessage;
        checkedElements.setText(checkMessage);
    }

    /**
     * Only opacity changes here; the text and colors stay as they were last set.
     */
    public void activateBigCheck() {
        bigCheck.setOpacity(1);
        checkedElements.setOpacity(1);
    }

    public void deactivateBigCheck() {
        bigCheck.setOpacity(0);
        checkedElements.setOpacity(0);
    }

    public Button getCheckButton() {
        return checkButton;
    }

    public Label getCheckTriesLabel() {
        return checkTriesLabel;
    }

    public Button getStaticHelpButton() {
        return staticHelpButton;
    }

    public CheckBox getPermitEmptyBranchesCheck() {
        return permitEmptyBranchesCheck;
    }

    public Stage getStaticHelpStage() {
        return staticHelpStage;
    }

    /**
     * Shows the help document read-only in a window beside the main window.
     */
    public void showStaticHelp(Document doc) {
        // A fresh editor is built on each call, with the main stage as its owner.
        RichTextArea helpRTA = new RichTextArea(EditorMain.mainStage);
        // The editor's open action loads the given document into the area.
        helpRTA.getActionFactory().open(doc).execute(new ActionEvent());
        // The content area is 400 wide, and the preferred width adds RTA_WIDTH_BMP so that the 400
        // pixels of text fit inside.
        helpRTA.setContentAreaWidth(400);
        helpRTA.setPrefSize(400 + EditorMain.RTA_WIDTH_BMP, 300);
        helpRTA.setEditable(false);
        staticHelpStage = new Stage();
        staticHelpStage.setScene(new Scene(helpRTA));
        staticHelpStage.setTitle("ELTATIX Text Help");
        // Not modal, so the main window stays usable; the main stage as owner keeps the help
        // window tied to it.
        staticHelpStage.initModality(Modality.NONE);
        staticHelpStage.initOwner(EditorMain.mainStage);
        staticHelpStage.show();
    }

    @Override
    public DecoratedRTA getExerciseComment() {
        return exerciseComment;
    }

    @Override
    public void setExerciseComment(DecoratedRTA exerciseComment) {
        this.exerciseComment = exerciseComment;
        RichTextArea commentRTA = exerciseComment.getEditor();
        commentRTA.setPromptText("Comment:");
        commentRTA.setPrefHeight(70);
        // The maximum width is the page width plus RTA_WIDTH_BMP, and the minimum width is bound
        // to the maximum, which fixes the width; the text itself wraps at the page width.
        commentRTA.maxWidthProperty().bind(mainView.scalePageWidthProperty().add(EditorMain.RTA_WIDTH_BMP));
        commentRTA.minWidthProperty().bind(commentRTA.maxWidthProperty());
        commentRTA.contentAreaWidthProperty().bind(mainView.scalePageWidthProperty());
    }

    @Override
    public DecoratedRTA getExerciseStatement() {
        return exerciseStatement;
    }

    @Override
    public void setExerciseStatement(DecoratedRTA exerciseStatement) {
        this.exerciseStatement = exerciseStatement;
        RichTextArea statementRTA = exerciseStatement.getEditor();
        // The statement is read-only in this view; its height is never below 45, even when the
        // stored height is 0.
        statementRTA.setEditable(false);
        statementRTA.setPrefHeight(Math.max(45, statementPrefHeight));
        statementRTA.maxWidthProperty().bind(mainView.scalePageWidthProperty().add(EditorMain.RTA_WIDTH_BMP));
        statementRTA.minWidthProperty().bind(statementRTA.maxWidthProperty());
        statementRTA.contentAreaWidthProperty().bind(mainView.scalePageWidthProperty());
    }

    @Override
    public Node getExerciseStatementNode() {
        // Null until setExerciseStatement has been called.
        return exerciseStatement != null ? exerciseStatement.getEditor() : null;
    }

    @Override
    public void setStatementPrefHeight(double height) {
        statementPrefHeight = height;
        // The height is stored even with no statement yet; the clamp to at least 45 matches
        // setExerciseStatement.
        if (exerciseStatement != null) exerciseStatement.getEditor().setPrefHeight(Math.max(45, height));
    }

    @Override
    public Node getExerciseContentNode() {
        return treesBox;
    }

    @Override
    public Node getExerciseControl() {
        return controlBox;
    }

    @Override
    public Node getRightControl() {
        return rightControlBox;
    }

    @Override
    public Node getPointsNode() {
        // This exercise has no points node and offers zero points.
        return null;
    }

    @Override
    public int getPointsPossible() {
        return 0;
    }
}
