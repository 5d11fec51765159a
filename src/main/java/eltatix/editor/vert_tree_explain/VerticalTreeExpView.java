/*
 * Builds the JavaFX controls of a vertical tree explain exercise without wiring their actions. The
 * constructor makes the tree pane from the given palette icons and item factory, and fixes its
 * width to the main view's scaled page width plus RTA_WIDTH_BMP. It fills the left column with the
 * markup buttons the exercise allows, then undo and redo, and builds the right column of check
 * mark, message, check button, tries label and help button. Button handlers are attached through
 * the getters by other code. The statement and comment editors arrive later through their setters,
 * which give them the same width bindings, and the stored statement height is applied whichever of
 * the two setters runs first.
 */
package eltatix.editor.vert_tree_explain;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.util.List;

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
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
import eltatix.editor.vertical_tree.VTRootLayout;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;
import eltatix.editor.vertical_tree.object_models.ObjectControlType;

/**
 * View of a vertical tree explain exercise: the statement and comment, the tree pane, at the left
 * the markup controls the exercise offers (applied to the box last selected) with undo and redo,
 * and at the right the check controls and help.
 */
public class VerticalTreeExpView implements ExerciseView<DecoratedRTA> {
    private final MainWindowView mainView;
    private DecoratedRTA exerciseStatement;
    private DecoratedRTA exerciseComment;
    /**
     * Holds a height given before the statement editor exists, so setExerciseStatement can apply
     * it; the default 0 yields the 45 minimum there.
     */
    private double statementPrefHeight = 0;
    private final VTRootLayout rootLayout;
    /**
     * May still point at a box that has since left the pane; getSelectedBox filters that case out.
     */
    private ExpTreeFormulaBox selectedBox;

    private final Button circleButton = new Button("Circle");
    private final Button starButton = new Button("Star");
    private final Button boxButton = new Button("Box");
    private final Button underlineButton = new Button("Underline");
    private final Button annotationButton = new Button("Annotation");
    private final Button undoButton = new Button("Undo");
    private final Button redoButton = new Button("Redo");
    private final VBox controlBox = new VBox(15);

    /**
     * Shown and hidden by opacity rather than by removal, so the right column keeps its layout
     * either way.
     */
    private final Text bigCheck = new Text("\ue89a");
    private final Text checkedElements = new Text();
    private final Button checkButton = new Button("Check");
    private final Label checkTriesLabel = new Label();
    private final Button staticHelpButton = new Button("Static Help");
    private final VBox rightControlBox;
    private Stage staticHelpStage;

    protected VerticalTreeExpView(MainWindowView mainView, List<DragIconType> dragIcons, List<ObjectControlType> objectControls,
            VTRootLayout.ItemFactory itemFactory) {
        this.mainView = mainView;
        rootLayout = new VTRootLayout(dragIcons, itemFactory);
        rootLayout.setStyle("-fx-border-color: lightgray; -fx-border-width: 1.5");
        // The pane width equals the max width given to the statement and comment editors, so all
        // three line up; the min width is bound to it so the pane never shrinks narrower.
        rootLayout.prefWidthProperty().bind(mainView.scalePageWidthProperty().add(EditorMain.RTA_WIDTH_BMP));
        rootLayout.minWidthProperty().bind(rootLayout.prefWidthProperty());

        // the markup controls that the exercise offers
        List<Object[]> controls = List.of(new Object[] {ObjectControlType.CIRCLE, circleButton, "Circle the selected text of the box (none: remove)"},
                new Object[] {ObjectControlType.STAR, starButton, "Star or unstar the box"},
                new Object[] {ObjectControlType.FORMULA_BOX, boxButton, "Box or unbox the box"},
                new Object[] {ObjectControlType.UNDERLINE, underlineButton, "Underline the selected text of the box (none: remove all)"},
                new Object[] {ObjectControlType.ANNOTATION, annotationButton, "Add or remove the value field of the box"});
        // Each entry is {control type, button, tooltip}. Every button gets its tooltip, but only
        // buttons whose type is in objectControls are shown, and they keep this list's order:
        // objectControls [STAR, CIRCLE] shows Circle, then Star.
        for (Object[] control : controls) {
            Button button = (Button) control[1];
            button.setTooltip(new Tooltip((String) control[2]));
            if (objectControls.contains((ObjectControlType) control[0])) controlBox.getChildren().add(button);
        }
        // Undo and redo are added whatever objectControls holds, always below the markup buttons.
        controlBox.getChildren().addAll(undoButton, redoButton);
        // The cast holds because only buttons are added above. Without focus traversal, clicking a
        // button leaves keyboard focus where it was.
        for (Node node : controlBox.getChildren()) {
            ((Button) node).setPrefWidth(105);
            node.setFocusTraversable(false);
        }
        controlBox.setAlignment(Pos.TOP_CENTER);
        controlBox.setPadding(new Insets(40, 15, 20, 15));

        bigCheck.setFont(Font.font("Noto Serif Combo", 72));
        checkedElements.setFont(Font.font("Noto Serif Combo", 11));
        TextFlow checkedElementsFlow = new TextFlow(checkedElements);
        // Wraps a long check message at 150 px, centered under the mark.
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
        rightControlBox = new VBox(40, bigCheckBox, checksBox, staticHelpButton);
        rightControlBox.setAlignment(Pos.TOP_CENTER);
        rightControlBox.setPadding(new Insets(60, 20, 0, 20));
        // The check mark and message start invisible until activateBigCheck is called.
        deactivateBigCheck();
    }

    public VTRootLayout getRootLayout() {
        return rootLayout;
    }

    public MainWindowView getMainView() {
        return mainView;
    }

    // the tree box whose text last had the focus; markup applies to it
    ExpTreeFormulaBox getSelectedBox() {
        // A box that has no parent has been taken off the scene graph, so null is returned and
        // markup is never applied to it.
        return selectedBox != null && selectedBox.getParent() != null ? selectedBox : null;
    }

    void setSelectedBox(ExpTreeFormulaBox selectedBox) {
        this.selectedBox = selectedBox;
    }

    Button getCircleButton() { return circleButton; }
    Button getStarButton() { return starButton; }
    Button getBoxButton() { return boxButton; }
    Button getUnderlineButton() { return underlineButton; }
    Button getAnnotationButton() { return annotationButton; }
    Button getUndoButton() { return undoButton; }
    Button getRedoButton() { return redoButton; }

    public void setCheckColor(Color checkColor) {
        bigCheck.setFill(checkColor);
    }

    public void setCheckElementsColor(Color checkElementsColor) {
        checkedElements.setFill(checkElementsColor);
    }

    public void setCheckMessage(String checkMessage) {
        checkedElements.setText(checkMessage);
    }

    String getCheckMessage() {
        return checkedElements.getText();
    }

    /**
     * Opacity 1 shows both the mark and the message; deactivateBigCheck sets 0 again.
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

    public Button getstaticHelpButton() {
        return staticHelpButton;
    }

    public Stage getStaticHelpStage() {
        return staticHelpStage;
    }

    /**
     * Shows the help document read-only in a window beside the main window.
     */
    public void showStaticHelp(Document doc) {
        // Each call builds a new editor and stage and overwrites staticHelpStage, so
        // getStaticHelpStage returns only the most recent window.
        RichTextArea helpRTA = new RichTextArea(EditorMain.mainStage);
        // Loads the document by running the editor's open action with a fresh event.
        helpRTA.getActionFactory().open(doc).execute(new ActionEvent());
        helpRTA.setContentAreaWidth(400);
        // Preferred width is the 400 px content area plus the same RTA_WIDTH_BMP allowance added
        // to the page width elsewhere.
        helpRTA.setPrefSize(400 + EditorMain.RTA_WIDTH_BMP, 300);
        helpRTA.setEditable(false);
        staticHelpStage = new Stage();
        staticHelpStage.setScene(new Scene(helpRTA));
        staticHelpStage.setTitle("ELTATIX Text Help");
        // Non-modal, so the main window still takes input; having the main stage as owner keeps
        // the help window in front of it.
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
        // The max width tracks the scaled page width plus RTA_WIDTH_BMP, and the min width is
        // bound to it, so the width is fixed. The content area follows the page width alone.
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
        // The statement is shown read-only in this view.
        statementRTA.setEditable(false);
        // The stored height is used with a 45 floor: a stored 0 gives 45, and 80 gives 80.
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
        // Applies at once if the editor is present; otherwise setExerciseStatement applies it
        // later.
        if (exerciseStatement != null) exerciseStatement.getEditor().setPrefHeight(Math.max(45, height));
    }

    @Override
    public Node getExerciseContentNode() {
        return rootLayout;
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
        // This exercise shows no points field and offers zero points.
        return null;
    }

    @Override
    public int getPointsPossible() {
        return 0;
    }
}
