/*
 * Builds the JavaFX nodes that a horizontal-trees exercise shows and keeps the handles its
 * controller needs. The constructor only styles the fixed buttons and the points field. The
 * statement, comment and interpretation editors must be handed in through the setters before
 * initializeInterpretationRTA and initializeViewDetails run, because both read them, and
 * setRightControlBox must run before any call that touches the big check. The caller fills
 * viewElements, calls updateContentFromViewElements to rebuild the framed list and then calls
 * setBorders to mark the active frame. cleanup closes the help window and drops the element nodes
 * and the main view.
 */
package eltatix.editor.horiz_trees;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.List;

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.Spinner;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.HBox;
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
import eltatix.editor.free_form.ViewElement;
import eltatix.editor.main_window.ExerciseView;
import eltatix.editor.main_window.MainWindowView;

/**
 * View of a horizontal-trees exercise: the statement; then the interpretation editor, the list of
 * tree elements (each in a frame whose border marks the active one, indented by its level) and
 * the explain editor as the content; the comment; the active tree's controls at the left; the
 * check controls and the element buttons at the right; and the points field.
 */
public class HorizTreesView implements ExerciseView<DecoratedRTA> {
    /**
     * Supplies the scaled page width that the editors' widths are bound to; cleanup sets it to
     * null, so fitToPage and setContentSpinners need it before then.
     */
    private MainWindowView mainView;
    private DecoratedRTA exerciseStatement;
    private DecoratedRTA exerciseComment;
    private DecoratedRTA interpretationDRTA;
    private RichTextArea interpretationRTA;
    /**
     * Built here, unlike the statement, comment and interpretation editors, which are handed in.
     */
    private final DecoratedRTA explainDRTA = new DecoratedRTA();
    /**
     * Preferred heights start at 0; the layout methods raise them to a floor of 45 pixels, or 60
     * for the interpretation.
     */
    private double statementPrefHeight = 0;
    private double commentPrefHeight = 0;
    private double explainPrefHeight = 0;
    private double interpretationPrefHeight = 0;

    /**
     * Filled by the caller through getViewElements; the view only reads it when it rebuilds
     * elementsBox.
     */
    private final List<ViewElement> viewElements = new ArrayList<>();
    // the frames of the elements, parallel to viewElements
    private final VBox elementsBox = new VBox(8);
    /**
     * Holds the interpretation editor, elementsBox and the explain editor once
     * initializeViewDetails has run; getContentBox and getExerciseContentNode return this same
     * box.
     */
    private final VBox contentBox = new VBox(10);
    private Node exerciseControlNode;

    private VBox rightControlBox;
    private Text bigCheck;
    private Text checkedElements;
    /**
     * Kept apart from the Text node, so a message set before setRightControlBox builds that node
     * is still shown once the node is built.
     */
    private String checkMessage = "";
    private Button checkButton;
    private Label checkTriesLabel;
    private Button staticHelpButton;
    private Stage staticHelpStage;
    private final CheckBox permitEmptyBranchesCheck = new CheckBox("Permit empty branches");

    private final Button addHTreeButton = new Button("Add Tree");
    private final Button moveUpButton = new Button("Move Up");
    private final Button moveDownButton = new Button("Move Down");
    private final Button removeButton = new Button("Remove");
    private final Button restoreButton = new Button("Restore");

    private int pointsPossible;
    private final TextField pointsEarnedTextField = new TextField();

    HorizTreesView(MainWindowView mainView) {
        this.mainView = mainView;
        addHTreeButton.setTooltip(new Tooltip("Add a tree below the selected one"));
        moveUpButton.setTooltip(new Tooltip("Move the selected tree up"));
        moveDownButton.setTooltip(new Tooltip("Move the selected tree down"));
        removeButton.setTooltip(new Tooltip("Remove the selected tree"));
        restoreButton.setTooltip(new Tooltip("Restore the tree last removed"));
        for (Button button : List.of(addHTreeButton, moveUpButton, moveDownButton, removeButton, restoreButton))
            button.setPrefWidth(105);
        contentBox.setAlignment(Pos.TOP_LEFT);

        pointsEarnedTextField.setPrefWidth(35);
        pointsEarnedTextField.setAlignment(Pos.CENTER_RIGHT);
        // digits only
        pointsEarnedTextField.setTextFormatter(new TextFormatter<String>(change ->
                change.getText().matches("[0-9]*") ? change : null));
    }

    /**
     * Builds the check column: the big check with its message, the Check button with its tries,
     * Static Help and the permit-empty-branches box. The exercise appends its element buttons.
     */
    void setRightControlBox() {
        // The glyph is drawn at 72 points and starts hidden through the deactivateBigCheck call at
        // the end.
        bigCheck = new Text("\ue89a");
        bigCheck.setFont(Font.font("Noto Serif Combo", 72));
        checkedElements = new Text(checkMessage);
        checkedElements.setFont(Font.font("Noto Serif Combo", 11));
        TextFlow checkedElementsFlow = new TextFlow(checkedElements);
        // Wraps the check message at 150 pixels and centres it, so it stays under the glyph.
        checkedElementsFlow.setMaxWidth(150);
        checkedElementsFlow.setTextAlignment(TextAlignment.CENTER);
        VBox bigCheckBox = new VBox(0, bigCheck, checkedElementsFlow);
        bigCheckBox.setAlignment(Pos.CENTER);

        checkButton = new Button("Check");
        checkButton.setPrefWidth(105);
        checkButton.setTooltip(new Tooltip("Check trees and values for correctness."));
        checkTriesLabel = new Label();
        VBox checksBox = new VBox(10, checkButton, checkTriesLabel);
        checksBox.setAlignment(Pos.CENTER);
        staticHelpButton = new Button("Static Help");
        staticHelpButton.setPrefWidth(105);
        staticHelpButton.setTooltip(new Tooltip("Get static help text"));

        // Top to bottom: the check glyph and its message, Check with its tries, Static Help, then
        // the permit box; the 60-pixel top padding pushes the column down.
        rightControlBox = new VBox(20, bigCheckBox, checksBox, staticHelpButton, permitEmptyBranchesCheck);
        rightControlBox.setAlignment(Pos.TOP_CENTER);
        rightControlBox.setPadding(new Insets(60, 20, 0, 20));
        // Opacity 0 hides the glyph while it still takes its place in the layout, so showing it
        // later does not shift the controls below it.
        deactivateBigCheck();
    }

    /**
     * Sizes the statement, comment and explain editors to the page, and lays out the content.
     */
    void initializeViewDetails() {
        // exerciseStatement and exerciseComment must have been set, or these calls throw a
        // NullPointerException.
        for (RichTextArea rta : List.of(exerciseStatement.getEditor(), exerciseComment.getEditor(), explainDRTA.getEditor()))
            fitToPage(rta);
        exerciseStatement.getEditor().setEditable(false);
        // A stored height below the floor is raised: 0 gives 45, while 120 stays 120.
        exerciseStatement.getEditor().setPrefHeight(Math.max(45, statementPrefHeight));
        exerciseComment.getEditor().setPromptText("Comment:");
        exerciseComment.getEditor().setPrefHeight(Math.max(45, commentPrefHeight));
        explainDRTA.getEditor().setPrefHeight(Math.max(45, explainPrefHeight));
        // setAll replaces the children, so a second call does not add the editors twice.
        contentBox.getChildren().setAll(interpretationRTA, elementsBox, explainDRTA.getEditor());
    }

    void initializeInterpretationRTA() {
        fitToPage(interpretationRTA);
        interpretationRTA.setPromptText("Interpretation:");
        // The floor here is 60, so a stored 0 gives a 60-pixel editor.
        interpretationRTA.setPrefHeight(Math.max(60, interpretationPrefHeight));
    }

    private void fitToPage(RichTextArea rta) {
        // The editor's width is the scaled page width plus EditorMain.RTA_WIDTH_BMP, while the
        // content area gets the page width alone; binding min to max fixes the editor at that
        // width.
        rta.maxWidthProperty().bind(mainView.scalePageWidthProperty().add(EditorMain.RTA_WIDTH_BMP));
        rta.minWidthProperty().bind(rta.maxWidthProperty());
        rta.contentAreaWidthProperty().bind(mainView.scalePageWidthProperty());
    }

    /**
     * Puts each element's node in a frame, indented by its level, in the order of viewElements.
     */
    void updateContentFromViewElements() {
        // Each call builds fresh frames that carry no border style, so setBorders must run again
        // afterwards to mark the active element.
        elementsBox.getChildren().clear();
        for (ViewElement viewElement : viewElements) {
            HBox frame = new HBox(viewElement.getNode());
            // Left padding grows by 20 pixels per level: level 0 gives 2 and level 2 gives 42.
            frame.setPadding(new Insets(2, 2, 2, 2 + 20 * viewElement.getIndentLevel()));
            elementsBox.getChildren().add(frame);
        }
    }

    // marks the frame of the active element
    void setBorders(int index) {
        // Every frame keeps a 2-pixel border that is transparent when inactive, so selecting a
        // frame does not shift its neighbours; an index outside the range, such as -1, leaves
        // every frame transparent.
        for (int i = 0; i < elementsBox.getChildren().size(); i++) {
            elementsBox.getChildren().get(i).setStyle(i == index
                    ? "-fx-border-color: dodgerblue; -fx-border-width: 2" : "-fx-border-color: transparent; -fx-border-width: 2");
        }
    }

    void setContentSpinners(int index, Spinner<Double> heightSpinner, Spinner<Double> widthSpinner) {
        // The main view is updated only when both spinners are non-null; otherwise the call does
        // nothing.
        if (heightSpinner != null && widthSpinner != null) mainView.updateSizeSpinners(heightSpinner, widthSpinner);
    }

    public List<ViewElement> getViewElements() {
        return viewElements;
    }

    Node getContentBox() {
        return contentBox;
    }

    void setExerciseControlNode(VBox exerciseControlNode) {
        this.exerciseControlNode = exerciseControlNode;
    }

    public void setCheckColor(Color checkColor) {
        bigCheck.setFill(checkColor);
    }

    public void setCheckElementsColor(Color checkElementsColor) {
        checkedElements.setFill(checkElementsColor);
    }

    public void setCheckMessage(String checkMessage) {
        this.checkMessage = checkMessage;
        // The null test lets this run before setRightControlBox has built the Text node.
        if (checkedElements != null) checkedElements.setText(checkMessage);
    }

    public String getCheckMessage() {
        return checkMessage;
    }

    public void activateBigCheck() {
        // Needs setRightControlBox to have run first, because bigCheck and checkedElements are
        // built there.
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

    public Stage getStaticHelpStage() {
        return staticHelpStage;
    }

    /**
     * Shows the help document read-only in a window beside the main window.
     */
    public void showStaticHelp(Document doc) {
        // Each call builds a new window and replaces staticHelpStage, so getStaticHelpStage and
        // cleanup reach only the most recent window.
        RichTextArea helpRTA = new RichTextArea(EditorMain.mainStage);
        helpRTA.getActionFactory().open(doc).execute(new ActionEvent());
        helpRTA.setContentAreaWidth(400);
        // The preferred width adds the same RTA_WIDTH_BMP margin that fitToPage uses to the
        // 400-pixel content area.
        helpRTA.setPrefSize(400 + EditorMain.RTA_WIDTH_BMP, 300);
        helpRTA.setEditable(false);
        staticHelpStage = new Stage();
        staticHelpStage.setScene(new Scene(helpRTA));
        staticHelpStage.setTitle("ELTATIX Text Help");
        // The window is non-modal and owned by the main stage, so the student can keep working
        // while help stays open.
        staticHelpStage.initModality(Modality.NONE);
        staticHelpStage.initOwner(EditorMain.mainStage);
        staticHelpStage.show();
    }

    public CheckBox getPermitEmptyBranchesCheck() {
        return permitEmptyBranchesCheck;
    }

    public DecoratedRTA getInterpretationDRTA() {
        return interpretationDRTA;
    }

    void setInterpretationDRTA(DecoratedRTA interpretationDRTA) {
        this.interpretationDRTA = interpretationDRTA;
    }

    void setInterpretationRTA(RichTextArea interpretationRTA) {
        this.interpretationRTA = interpretationRTA;
    }

    double getInterpretationPrefHeight() {
        return interpretationPrefHeight;
    }

    void setInterpretationPrefHeight(double interpretationPrefHeight) {
        this.interpretationPrefHeight = interpretationPrefHeight;
    }

    double getCommentPrefHeight() {
        return commentPrefHeight;
    }

    void setCommentPrefHeight(double commentPrefHeight) {
        this.commentPrefHeight = commentPrefHeight;
    }

    double getExplainPrefHeight() {
        return explainPrefHeight;
    }

    void setExplainPrefHeight(double explainPrefHeight) {
        this.explainPrefHeight = explainPrefHeight;
    }

    DecoratedRTA getExplainDRTA() {
        return explainDRTA;
    }

    void setExplainPrompt(String explainPrompt) {
        explainDRTA.getEditor().setPromptText(explainPrompt);
    }

    Button getAddHTreeButton() {
        return addHTreeButton;
    }

    Button getMoveUpButton() {
        return moveUpButton;
    }

    Button getMoveDownButton() {
        return moveDownButton;
    }

    Button getRemoveButton() {
        return removeButton;
    }

    Button getRestoreButton() {
        return restoreButton;
    }

    void setPointsPossible(int pointsPossible) {
        this.pointsPossible = pointsPossible;
    }

    TextField getPointsEarnedTextField() {
        return pointsEarnedTextField;
    }

    void cleanup() {
        // Closes the help window first, then empties both element lists so no frame keeps a node;
        // mainView is dropped last.
        if (staticHelpStage != null) staticHelpStage.close();
        viewElements.clear();
        elementsBox.getChildren().clear();
        mainView = null;
    }

    @Override
    public DecoratedRTA getExerciseComment() {
        return exerciseComment;
    }

    @Override
    public void setExerciseComment(DecoratedRTA exerciseComment) {
        this.exerciseComment = exerciseComment;
    }

    @Override
    public DecoratedRTA getExerciseStatement() {
        return exerciseStatement;
    }

    @Override
    public void setExerciseStatement(DecoratedRTA exerciseStatement) {
        this.exerciseStatement = exerciseStatement;
    }

    @Override
    public Node getExerciseStatementNode() {
        // Throws if called before setExerciseStatement.
        return exerciseStatement.getEditor();
    }

    @Override
    public void setStatementPrefHeight(double height) {
        statementPrefHeight = height;
    }

    @Override
    public Node getExerciseContentNode() {
        return contentBox;
    }

    @Override
    public Node getExerciseControl() {
        return exerciseControlNode;
    }

    @Override
    public Node getRightControl() {
        return rightControlBox;
    }

    @Override
    public Node getPointsNode() {
        return pointsEarnedTextField;
    }

    @Override
    public int getPointsPossible() {
        return pointsPossible;
    }
}
