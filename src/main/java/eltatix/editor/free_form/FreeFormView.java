package eltatix.editor.free_form;

import java.util.ArrayList;
import java.util.List;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Separator;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import eltatix.editor.main_window.MainWindowView;
import eltatix.editor.simple_edit.SimpleEditView;

/**
 * View of a free-form exercise: the simple edit view with the list of elements in place of the
 * response editor (each in a frame whose border marks the active one, indented by its level), the
 * active element's controls at the left and the element buttons under Static Help.
 */
public class FreeFormView extends SimpleEditView {
    private final List<ViewElement> viewElements = new ArrayList<>();
    /**
     * 8 px between element frames.
     */
    private final VBox elementsBox = new VBox(8);
    /**
     * An empty box stands until an element becomes active.
     */
    private Node exerciseControlNode = new VBox();

    private final Button moveUpButton = new Button("Move Up");
    private final Button moveDownButton = new Button("Move Down");
    private final Button removeButton = new Button("Remove");
    private final Button restoreButton = new Button("Restore");

    FreeFormView(MainWindowView mainView) {
        super(mainView, 20);
        moveUpButton.setTooltip(new Tooltip("Move the selected element up"));
        moveDownButton.setTooltip(new Tooltip("Move the selected element down"));
        removeButton.setTooltip(new Tooltip("Remove the selected element"));
        restoreButton.setTooltip(new Tooltip("Restore the element last removed"));
        // Restore stays disabled until an element is removed.
        restoreButton.setDisable(true);
        for (Button button : List.of(moveUpButton, moveDownButton, removeButton, restoreButton)) button.setPrefWidth(105);
        // The element buttons go below a separator, after the controls already in the right box.
        rightControlBox.getChildren().addAll(new Separator(), moveUpButton, moveDownButton, removeButton, restoreButton);
    }

    /**
     * Puts each element's node in a frame, indented by its level, in the order of viewElements.
     */
    void updateContentFromViewElements() {
        // New frames are built each time without borders, so callers follow with setActiveExercise
        // to mark the active one.
        elementsBox.getChildren().clear();
        for (ViewElement viewElement : viewElements) {
            HBox frame = new HBox(viewElement.getNode());
            // Left padding is 2 plus 20 per level, so level 2 gives 42 px.
            frame.setPadding(new Insets(2, 2, 2, 2 + 20 * viewElement.getIndentLevel()));
            elementsBox.getChildren().add(frame);
        }
    }

    // marks the frame of the active element
    void setBorders(int index) {
        for (int i = 0; i < elementsBox.getChildren().size(); i++) {
            // Inactive frames get a transparent border of the same width, so content does not
            // shift when the active element changes.
            elementsBox.getChildren().get(i).setStyle(i == index
                    ? "-fx-border-color: dodgerblue; -fx-border-width: 2" : "-fx-border-color: transparent; -fx-border-width: 2");
        }
    }

    List<ViewElement> getViewElements() {
        return viewElements;
    }

    /**
     * Only stored here; the main view takes it through getExerciseControl.
     */
    void setExerciseControlNode(Node exerciseControlNode) {
        this.exerciseControlNode = exerciseControlNode;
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

    @Override
    public Node getExerciseContentNode() {
        return elementsBox;
    }

    @Override
    public Node getExerciseControl() {
        return exerciseControlNode;
    }
}
