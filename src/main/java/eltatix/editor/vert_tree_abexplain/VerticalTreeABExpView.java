/*
 * Lays out an A/B explain exercise as the inherited tree pane stacked over a row holding the
 * choice lead and two check boxes, and hands that stack out as the exercise content node.
 * setChoices copies a model's texts and ticks into the label and the boxes. The boxes are returned
 * by public getters so their ticks can be read back. choiceRow and getChoicesBox are protected, so
 * subclasses can reuse the row layout and reach the box of rows.
 */
package eltatix.editor.vert_tree_abexplain;

import java.util.List;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import eltatix.editor.main_window.MainWindowView;
import eltatix.editor.vert_tree_explain.VerticalTreeExpView;
import eltatix.editor.vertical_tree.VTRootLayout;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;
import eltatix.editor.vertical_tree.object_models.ObjectControlType;

/**
 * View of a vertical tree A/B explain exercise: the explain exercise's view, with the A/B choice
 * (a lead and two check boxes) under the tree pane.
 */
public class VerticalTreeABExpView extends VerticalTreeExpView {
    private final Label choiceLeadLabel = new Label();
    private final CheckBox aCheckBox = new CheckBox();
    private final CheckBox bCheckBox = new CheckBox();
    // one row for each choice
    private final VBox choicesBox;
    private final VBox contentBox;

    protected VerticalTreeABExpView(MainWindowView mainView, List<DragIconType> dragIcons,
            List<ObjectControlType> objectControls, VTRootLayout.ItemFactory itemFactory) {
        super(mainView, dragIcons, objectControls, itemFactory);
        // This runs after super returns, when the label and boxes are already initialised and
        // getRootLayout already gives the tree pane made by the parent constructor.
        choicesBox = new VBox(8, choiceRow(choiceLeadLabel, aCheckBox, bCheckBox));
        choicesBox.setPadding(new Insets(5, 0, 5, 10));
        // The tree pane sits 10 px above the choices, and getExerciseContentNode hands out this
        // stack in place of the parent's content.
        contentBox = new VBox(10, getRootLayout(), choicesBox);
    }

    /**
     * The lead label and the two boxes sit side by side, 20 px apart and centred vertically.
     */
    protected static HBox choiceRow(Label lead, CheckBox first, CheckBox second) {
        HBox row = new HBox(20, lead, first, second);
        row.setAlignment(Pos.CENTER_LEFT);
        return row;
    }

    // shows the choice texts and ticks of the model
    void setChoices(VerticalTreeABExpModel model) {
        // Only model to view: the check boxes keep the user's ticks, and nothing here writes them
        // back into the model.
        choiceLeadLabel.setText(model.getChoiceLead());
        aCheckBox.setText(model.getChoiceA());
        aCheckBox.setSelected(model.isaSelected());
        bCheckBox.setText(model.getChoiceB());
        bCheckBox.setSelected(model.isbSelected());
    }

    protected VBox getChoicesBox() {
        return choicesBox;
    }

    public CheckBox getaCheckBox() {
        return aCheckBox;
    }

    public CheckBox getbCheckBox() {
        return bCheckBox;
    }

    /**
     * Overridden so that wherever the exercise content is shown, including getAuxExerNode in the
     * exercise, the choices come along with the tree.
     */
    @Override
    public Node getExerciseContentNode() {
        return contentBox;
    }
}
