/*
 * Extends the A/B view with a second choice row, E/F, made of a lead label and two check boxes
 * appended to the choices box. The exercise fills the row from its model through setEFChoices and
 * reads the ticks back through the check box getters. The view also holds a reference back to its
 * exercise, set by the exercise's constructor, and names the keyboard used by justification boxes.
 */
package eltatix.editor.vert_tree_abefexplain;

import com.gluonhq.richtextarea.RichTextAreaSkin;

import java.util.List;

import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;

import eltatix.editor.main_window.MainWindowView;
import eltatix.editor.vert_tree_abexplain.VerticalTreeABExpView;
import eltatix.editor.vertical_tree.VTRootLayout;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;
import eltatix.editor.vertical_tree.object_models.ObjectControlType;

/**
 * View of a vertical tree A/B/E/F explain exercise: the A/B view with a second choice row, E/F.
 */
public class VerticalTreeABEFExpView extends VerticalTreeABExpView {
    private final Label choiceEFLeadLabel = new Label();
    private final CheckBox eCheckBox = new CheckBox();
    private final CheckBox fCheckBox = new CheckBox();
    private VerticalTreeABEFExpExercise vtABEFExpExercise;

    VerticalTreeABEFExpView(MainWindowView mainView, List<DragIconType> dragIcons,
            List<ObjectControlType> objectControls, VTRootLayout.ItemFactory itemFactory) {
        super(mainView, dragIcons, objectControls, itemFactory);
        // The E/F row is added after whatever rows the A/B constructor has already placed in the
        // choices box.
        getChoicesBox().getChildren().add(choiceRow(choiceEFLeadLabel, eCheckBox, fCheckBox));
    }

    // shows the E/F choice texts and ticks of the model
    void setEFChoices(VerticalTreeABEFExpModel model) {
        choiceEFLeadLabel.setText(model.getChoiceEFLead());
        eCheckBox.setText(model.getChoiceE());
        // Calling setSelected here changes the tick without the exercise's listeners firing,
        // provided it runs before they are added.
        eCheckBox.setSelected(model.iseSelected());
        fCheckBox.setText(model.getChoiceF());
        fCheckBox.setSelected(model.isfSelected());
    }

    public CheckBox geteCheckBox() {
        return eCheckBox;
    }

    public CheckBox getfCheckBox() {
        return fCheckBox;
    }

    // the keyboard of the justification boxes
    public RichTextAreaSkin.KeyMapValue getDefaultMapKeyboard() {
        // The same keymap is returned whatever the exercise holds.
        return RichTextAreaSkin.KeyMapValue.BASE_AND_SANS;
    }

    public VerticalTreeABEFExpExercise getVtABEFExpExercise() {
        return vtABEFExpExercise;
    }

    /**
     * Package-private: it is set from the exercise's constructor and stays null until then.
     */
    void setVtABEFExpExercise(VerticalTreeABEFExpExercise vtABEFExpExercise) {
        this.vtABEFExpExercise = vtABEFExpExercise;
    }
}
