/*
 * Lays out the controls of a simple edit exercise and keeps the editors that the exercise hands
 * it. fitToPage ties each editor's width to the main view's scaled page width. The response
 * editor's height is bound to the height spinner, so changing the spinner resizes it at once. The
 * points field and the Static Help window are created here, and the exercise reads them back.
 */
package eltatix.editor.simple_edit;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import javafx.beans.binding.Bindings;
import javafx.beans.property.DoubleProperty;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Spinner;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;

import eltatix.editor.EditorMain;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ExerciseView;
import eltatix.editor.main_window.MainWindowView;

/**
 * View of a simple edit exercise: the statement, one response editor as the content, the comment,
 * Static Help at the right and the points field. The free-form view builds on it with a list of
 * elements in place of the response editor.
 */
public class SimpleEditView implements ExerciseView<DecoratedRTA> {
    protected final MainWindowView mainView;
    private DecoratedRTA exerciseStatement;
    private DecoratedRTA exerciseComment;
    private DecoratedRTA exerciseContent;
    private double statementPrefHeight = 0;
    private final Spinner<Double> contentHeightSpinner;
    /**
     * Minimum, maximum and initial value are all 100, and it is disabled below, so the width is
     * never adjusted.
     */
    private final Spinner<Double> contentWidthSpinner = new Spinner<>(100.0, 100.0, 100.0);

    private final Button staticHelpButton = new Button("Static Help");
    private Stage staticHelpStage;
    protected final VBox rightControlBox;
    private final Node exerciseControlNode = new VBox();
    private int pointsPossible;
    private final TextField pointsEarnedTextField = new TextField();

    public SimpleEditView(MainWindowView mainView, double contentHeight) {
        this.mainView = mainView;
        // Allowed range is 5 to 999 percent in steps of 1, starting at the model's value.
        contentHeightSpinner = new Spinner<>(5.0, 999.0, contentHeight, 1.0);
        contentHeightSpinner.setPrefWidth(65);
        contentHeightSpinner.setTooltip(new Tooltip("Window height as % of selected paper"));
        contentWidthSpinner.setPrefWidth(65);
        contentWidthSpinner.setDisable(true);
        staticHelpButton.setPrefWidth(105);
        staticHelpButton.setTooltip(new Tooltip("Get static help text"));
        // Protected so a subclass view can add its own controls under the help button.
        rightControlBox = new VBox(20, staticHelpButton);
        rightControlBox.setAlignment(Pos.TOP_CENTER);
        rightControlBox.setPadding(new Insets(60, 20, 0, 20));
        // The formatter vetoes any change whose inserted text contains a non-digit. Deletions
        // insert nothing and pass, so the field may be empty, which means unscored.
        pointsEarnedTextField.setPrefWidth(35);
        pointsEarnedTextField.setAlignment(Pos.CENTER_RIGHT);
        // digits only
        pointsEarnedTextField.setTextFormatter(new TextFormatter<String>(change ->
                change.getText().matches("[0-9]*") ? change : null));
    }

    // the editor a page wide
    protected void fitToPage(RichTextArea rta) {
        // The editor's minimum is bound to its maximum, which fixes the width. The text wraps at
        // the scaled page width, and the bump widens only the outer control.
        rta.maxWidthProperty().bind(mainView.scalePageWidthProperty().add(EditorMain.RTA_WIDTH_BMP));
        rta.minWidthProperty().bind(rta.maxWidthProperty());
        rta.contentAreaWidthProperty().bind(mainView.scalePageWidthProperty());
    }

    DecoratedRTA getExerciseContent() {
        return exerciseContent;
    }

    /**
     * The response editor, a page wide and as high as the height spinner sets.
     */
    void setExerciseContent(DecoratedRTA exerciseContent, String prompt) {
        this.exerciseContent = exerciseContent;
        RichTextArea contentRTA = exerciseContent.getEditor();
        fitToPage(contentRTA);
        contentRTA.setPromptText(prompt);
        // Height is max(45, scaled page height × spinner / 100) plus the screen bump. For example,
        // a page of 800 at 5% gives 40, raised to 45.
        contentRTA.prefHeightProperty().bind(Bindings.add(Bindings.max(45.0, Bindings.multiply(mainView.scalePageHeightProperty(),
                DoubleProperty.doubleProperty(contentHeightSpinner.getValueFactory().valueProperty()).divide(100))),
                EditorMain.RTA_SCREEN_BMP));
        // Binding the minimum to the preferred height stops layout from shrinking the editor.
        contentRTA.minHeightProperty().bind(contentRTA.prefHeightProperty());
    }

    Spinner<Double> getContentHeightSpinner() {
        return contentHeightSpinner;
    }

    Spinner<Double> getContentWidthSpinner() {
        return contentWidthSpinner;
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
        // Each call builds a new read-only editor and window. The window is non-modal and owned by
        // the main stage, so the main window stays usable while it is open.
        RichTextArea helpRTA = new RichTextArea(EditorMain.mainStage);
        helpRTA.getActionFactory().open(doc).execute(new ActionEvent());
        helpRTA.setContentAreaWidth(400);
        helpRTA.setPrefSize(400 + EditorMain.RTA_WIDTH_BMP, 300);
        helpRTA.setEditable(false);
        // The reference is replaced on every call, so getStaticHelpStage returns only the most
        // recent window.
        staticHelpStage = new Stage();
        staticHelpStage.setScene(new Scene(helpRTA));
        staticHelpStage.setTitle("ELTATIX Text Help");
        staticHelpStage.initModality(Modality.NONE);
        staticHelpStage.initOwner(EditorMain.mainStage);
        staticHelpStage.show();
    }

    public void setPointsPossible(int pointsPossible) {
        this.pointsPossible = pointsPossible;
    }

    public TextField getPointsEarnedTextField() {
        return pointsEarnedTextField;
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
        fitToPage(commentRTA);
    }

    @Override
    public DecoratedRTA getExerciseStatement() {
        return exerciseStatement;
    }

    @Override
    public void setExerciseStatement(DecoratedRTA exerciseStatement) {
        this.exerciseStatement = exerciseStatement;
        RichTextArea statementRTA = exerciseStatement.getEditor();
        // The statement is read-only, with a height of at least 45.
        statementRTA.setEditable(false);
        statementRTA.setPrefHeight(Math.max(45, statementPrefHeight));
        fitToPage(statementRTA);
    }

    @Override
    public Node getExerciseStatementNode() {
        return exerciseStatement != null ? exerciseStatement.getEditor() : null;
    }

    @Override
    public void setStatementPrefHeight(double height) {
        statementPrefHeight = height;
        // If the editor already exists it is resized now; otherwise the height is kept for
        // setExerciseStatement.
        if (exerciseStatement != null) exerciseStatement.getEditor().setPrefHeight(Math.max(45, height));
    }

    @Override
    public Node getExerciseContentNode() {
        // This is null until setExerciseContent has run.
        return exerciseContent != null ? exerciseContent.getEditor() : null;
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
        // The points field is returned only when points are possible; otherwise null.
        return pointsPossible > 0 ? pointsEarnedTextField : null;
    }

    @Override
    public int getPointsPossible() {
        return pointsPossible;
    }
}
