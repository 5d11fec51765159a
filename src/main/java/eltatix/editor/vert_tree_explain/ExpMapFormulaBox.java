/*
 * Builds the justification box: a one-line green rich text field, set up as the tree boxes' fields
 * are, with a move handle on the left and a close label on the right. Focusing the field tells the
 * main view which editor is active. getPaneItem and setPaneItem turn the box into a saved
 * map_field item and back, carrying its id, position and document.
 */
package eltatix.editor.vert_tree_explain;

import com.gluonhq.richtextarea.RichTextAreaSkin;

import java.util.UUID;

import javafx.event.ActionEvent;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;

import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;

/**
 * The justification box of a row of the tree: a one-line field for the rule names, moved by its
 * left handle.
 */
public class ExpMapFormulaBox extends HBox {

    private final BoxedDRTA formulaBox = new BoxedDRTA();

    public ExpMapFormulaBox(VerticalTreeExpView view) {
        // A fresh random id; setPaneItem replaces it with the saved one when the box is restored.
        setId(UUID.randomUUID().toString());
        ExpTreeFormulaBox.setUpField(formulaBox, "greenFormulaBox.css");
        formulaBox.getDRTA().getKeyboardSelector().valueProperty().setValue(RichTextAreaSkin.KeyMapValue.BASE_AND_SANS);
        formulaBox.getRTA().focusedProperty().addListener((ob, ov, nv) -> {
            if (nv) view.getMainView().editorInFocus(formulaBox.getDRTA(), ControlType.FIELD);
        });
        Label moveLabel = new Label("\u2261");
        Label closeLabel = new Label("\u00d7");
        closeLabel.setOnMouseClicked(e -> view.getRootLayout().removeItem(this));
        getChildren().addAll(moveLabel, formulaBox.getBoxedRTA(), closeLabel);
        setSpacing(2);
        setAlignment(Pos.CENTER_LEFT);
        view.getRootLayout().makeMovable(this, moveLabel, true);
    }

    VerticalTreeExpModel.PaneItem getPaneItem() {
        // Pending edits are saved first, so getDocument returns the text as typed.
        formulaBox.getRTA().getActionFactory().saveNow().execute(new ActionEvent());
        return new VerticalTreeExpModel.PaneItem(DragIconType.map_field, getId(), getLayoutX(), getLayoutY(), 0,
                formulaBox.getRTA().getDocument(), false, null, false, null, null, false, false);
    }

    void setPaneItem(VerticalTreeExpModel.PaneItem item) {
        setId(item.id());
        // Only the id and text are restored here; the caller places the box at the saved position.
        formulaBox.getRTA().getActionFactory().open(item.text()).execute(new ActionEvent());
    }

    public BoxedDRTA getFormulaBox() {
        return formulaBox;
    }
}
