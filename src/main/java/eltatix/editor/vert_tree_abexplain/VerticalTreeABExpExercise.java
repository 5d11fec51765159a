/*
 * Builds the A/B variant of the vertical tree explain exercise by overriding the explain
 * exercise's factory methods, so every pane item, link, check, model and copy is an A/B type. The
 * constructor shows the model's A/B choices and marks the exercise modified whenever a tick
 * changes. getExerciseModelFromView adds the choice texts and current ticks to the model the
 * explain exercise builds. For printing, the choices box is moved from the view into the list of
 * print nodes.
 */
package eltatix.editor.vert_tree_abexplain;

import java.util.List;

import javafx.scene.Node;
import javafx.scene.layout.Pane;

import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.MainWindowView;
import eltatix.editor.vert_tree_explain.ExpClickableNodeLink;
import eltatix.editor.vert_tree_explain.VerticalTreeExpExercise;
import eltatix.editor.vert_tree_explain.VerticalTreeExpModel;
import eltatix.editor.vert_tree_explain.VerticalTreeExpView;
import eltatix.editor.vertical_tree.VTAuxCheck;
import eltatix.editor.vertical_tree.VTRootLayout;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;
import eltatix.editor.vertical_tree.object_models.ObjectControlType;

/**
 * Exercise in which the student builds a vertical tree, as in the explain exercise, and ticks the
 * A/B choice under it; the check (VTABExpCheck) reads the tree pane and the ticks.
 */
public class VerticalTreeABExpExercise extends VerticalTreeExpExercise {

    public VerticalTreeABExpExercise(VerticalTreeABExpModel model, MainWindow mainWindow) {
        super(model, mainWindow);
        VerticalTreeABExpView view = getExerciseView();
        // Runs before the listeners are added, so ticks loaded from the model do not mark the
        // exercise modified.
        view.setChoices(model);
        view.getaCheckBox().selectedProperty().addListener((ob, ov, nv) -> setExerciseModified(true));
        view.getbCheckBox().selectedProperty().addListener((ob, ov, nv) -> setExerciseModified(true));
    }

    @Override
    protected VerticalTreeExpView newView(MainWindowView mainView, List<DragIconType> dragIcons,
            List<ObjectControlType> objectControls, VTRootLayout.ItemFactory itemFactory) {
        return new VerticalTreeABExpView(mainView, dragIcons, objectControls, itemFactory);
    }

    @Override
    protected Node newPaneItem(DragIconType type) {
        VerticalTreeABExpView view = getExerciseView();
        // Every DragIconType constant needs a case, or the switch expression does not compile.
        return switch (type) {
            case tree_field -> new ABExpTreeFormulaBox(view);
            case map_field -> new ABExpMapFormulaBox(view);
            case bracket -> new ABExpVerticalBracket(view);
            case dashed_line -> new ABExpDashedLine(view);
        };
    }

    @Override
    protected ExpClickableNodeLink newNodeLink() {
        return new ABExpClickableNodeLink(getExerciseView());
    }

    @Override
    protected VTAuxCheck newCheck() {
        return new VTABExpCheck(this);
    }

    @Override
    protected VerticalTreeExpModel newModel() {
        return new VerticalTreeABExpModel();
    }

    @Override
    protected VerticalTreeExpExercise newExercise(VerticalTreeExpModel model) {
        // Throws ClassCastException unless the model is an A/B model.
        return new VerticalTreeABExpExercise((VerticalTreeABExpModel) model, getMainWindow());
    }

    @Override
    public VerticalTreeABExpModel getExerciseModel() {
        return (VerticalTreeABExpModel) super.getExerciseModel();
    }

    @Override
    public VerticalTreeABExpView getExerciseView() {
        return (VerticalTreeABExpView) super.getExerciseView();
    }

    // the model as the view shows it, with the choice texts and ticks
    @Override
    public ExerciseModel<VerticalTreeExpModel> getExerciseModelFromView() {
        // Texts come from the stored model, and ticks come from the live check boxes.
        VerticalTreeABExpModel model = (VerticalTreeABExpModel) super.getExerciseModelFromView();
        VerticalTreeABExpModel exerciseModel = getExerciseModel();
        model.setChoiceLead(exerciseModel.getChoiceLead());
        model.setChoiceA(exerciseModel.getChoiceA());
        model.setChoiceB(exerciseModel.getChoiceB());
        model.setaSelected(getExerciseView().getaCheckBox().isSelected());
        model.setbSelected(getExerciseView().getbCheckBox().isSelected());
        return model;
    }

    // the choices print under the tree
    @Override
    public List<Node> getPrintNodes(ExerciseModel originalModel) {
        List<Node> nodes = super.getPrintNodes(originalModel);
        // A JavaFX node can have only one parent, so the choices box is taken out of the view
        // (whose parent must be a Pane) before it joins the print list.
        Node choicesBox = getExerciseView().getChoicesBox();
        ((Pane) choicesBox.getParent()).getChildren().remove(choicesBox);
        // It is inserted just before the last node; for example, with three nodes it goes in at
        // index 2. An empty list would give index -1 and throw.
        nodes.add(nodes.size() - 1, choicesBox);
        return nodes;
    }
}
