/*
 * Builds the A/B/E/F variant of the vertical tree explain exercise on top of the A/B exercise by
 * overriding its factory methods, so the view, pane items, links, check, model and copies are all
 * A/B/E/F types. The constructor shows the E/F choices and watches their ticks. On save and load,
 * justification boxes are written and read with their text. Before each undo record, pushUndoRedo
 * restores the pane's palette drop handlers and snaps the justification boxes to the grid.
 * getExerciseModelFromView adds the E/F texts and ticks to what the A/B exercise collects.
 */
package eltatix.editor.vert_tree_abefexplain;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.util.List;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.input.DragEvent;
import javafx.scene.layout.AnchorPane;

import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.MainWindowView;
import eltatix.editor.vert_tree_abexplain.VerticalTreeABExpExercise;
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
 * A/B and E/F choices under it; the check (VTABEFExpCheck) reads the tree pane and the ticks. Its
 * justification boxes (ABEFExpMapFormulaBox) move themselves on the tree pane.
 */
public class VerticalTreeABEFExpExercise extends VerticalTreeABExpExercise {
    // the tree pane's drop handlers for the palette, which a justification box's move takes off
    private final EventHandler<? super DragEvent> paletteDragOver;
    private final EventHandler<? super DragEvent> paletteDragDropped;

    /**
     * getExerciseView casts to VerticalTreeABEFExpView, so the view in use has to come from the
     * newView override below.
     */
    public VerticalTreeABEFExpExercise(VerticalTreeABEFExpModel model, MainWindow mainWindow) {
        super(model, mainWindow);
        VerticalTreeABEFExpView view = getExerciseView();
        // Gives the view a reference back to this exercise.
        view.setVtABEFExpExercise(this);
        // The ticks are shown before the listeners are added, so filling them from the model does
        // not mark the exercise modified.
        view.setEFChoices(model);
        view.geteCheckBox().selectedProperty().addListener((ob, ov, nv) -> setExerciseModified(true));
        view.getfCheckBox().selectedProperty().addListener((ob, ov, nv) -> setExerciseModified(true));
        AnchorPane mainPane = view.getRootLayout().getMain_pane();
        // The handlers are captured once, so they are whatever the pane has when this constructor
        // runs; pushUndoRedo puts them back later.
        paletteDragOver = mainPane.getOnDragOver();
        paletteDragDropped = mainPane.getOnDragDropped();
    }

    @Override
    protected VerticalTreeExpView newView(MainWindowView mainView, List<DragIconType> dragIcons,
            List<ObjectControlType> objectControls, VTRootLayout.ItemFactory itemFactory) {
        return new VerticalTreeABEFExpView(mainView, dragIcons, objectControls, itemFactory);
    }

    @Override
    protected Node newPaneItem(DragIconType type) {
        VerticalTreeABEFExpView view = getExerciseView();
        // A switch expression over the enum must cover every constant, so a new DragIconType needs
        // a case here.
        return switch (type) {
            case tree_field -> new ABEFExpTreeFormulaBox(view);
            case map_field -> new ABEFExpMapFormulaBox(view);
            case bracket -> new ABEFExpVerticalBracket(view);
            case dashed_line -> new ABEFExpDashedLine(view);
        };
    }

    @Override
    protected ExpClickableNodeLink newNodeLink() {
        return new ABEFExpClickableNodeLink(getExerciseView());
    }

    @Override
    protected VTAuxCheck newCheck() {
        return new VTABEFExpCheck(this);
    }

    @Override
    protected VerticalTreeExpModel newModel() {
        return new VerticalTreeABEFExpModel();
    }

    @Override
    protected VerticalTreeExpExercise newExercise(VerticalTreeExpModel model) {
        // Throws ClassCastException if the model is not an A/B/E/F model.
        return new VerticalTreeABEFExpExercise((VerticalTreeABEFExpModel) model, getMainWindow());
    }

    // the justification boxes are saved with their text
    @Override
    protected void addOtherPaneItem(Node node, List<VerticalTreeExpModel.PaneItem> paneItems) {
        if (node instanceof ABEFExpMapFormulaBox box) {
            // saveNow runs before the document is read, so edits still pending in the box end up
            // in the saved item.
            RichTextArea rta = box.getFormulaBox().getRTA();
            rta.getActionFactory().saveNow().execute(new ActionEvent());
            paneItems.add(new VerticalTreeExpModel.PaneItem(DragIconType.map_field, box.getId(), box.getLayoutX(),
                    box.getLayoutY(), 0, rta.getDocument(), false, null, false, null, null, false, false));
        }
    }

    @Override
    protected boolean setOtherPaneItem(Node node, VerticalTreeExpModel.PaneItem item) {
        // A node that is not a justification box is left untouched and false is returned.
        if (!(node instanceof ABEFExpMapFormulaBox box)) return false;
        box.setIdString(item.id());
        // An item saved without text opens as an empty document.
        Document text = item.text() != null ? item.text() : new Document();
        box.getFormulaBox().getRTA().getActionFactory().open(text).execute(new ActionEvent());
        return true;
    }

    /**
     * Records the tree as it now stands, after a justification box dropped on the pane or moved has
     * its row (the grid of the boxes) and the pane its palette drop again.
     */
    @Override
    public void pushUndoRedo() {
        // If the pane had no drag-over handler at construction, the handlers are not restored and
        // the boxes are not snapped.
        if (paletteDragOver != null) {
            AnchorPane mainPane = getExerciseView().getRootLayout().getMain_pane();
            mainPane.setOnDragOver(paletteDragOver);
            mainPane.setOnDragDropped(paletteDragDropped);
            for (Node node : mainPane.getChildren()) {
                if (node instanceof ABEFExpMapFormulaBox box) {
                    // Only y is snapped, to the nearest multiple of GRID; for example, with a GRID
                    // of 20, a y of 47 gives round(2.35) = 2 and moves the box to 40, while x
                    // stays as it is.
                    box.relocate(box.getLayoutX(), Math.round(box.getLayoutY() / VTRootLayout.GRID) * VTRootLayout.GRID);
                }
            }
        }
        // Runs after the snapping, so the recorded state holds the snapped positions.
        super.pushUndoRedo();
    }

    @Override
    public VerticalTreeABEFExpModel getExerciseModel() {
        return (VerticalTreeABEFExpModel) super.getExerciseModel();
    }

    @Override
    public VerticalTreeABEFExpView getExerciseView() {
        return (VerticalTreeABEFExpView) super.getExerciseView();
    }

    // the model as the view shows it, with the E/F choice texts and ticks
    @Override
    public ExerciseModel<VerticalTreeExpModel> getExerciseModelFromView() {
        // The E/F texts are copied from the stored exercise model, while the ticks are read from
        // the view's check boxes, so unsaved ticks are included.
        VerticalTreeABEFExpModel model = (VerticalTreeABEFExpModel) super.getExerciseModelFromView();
        VerticalTreeABEFExpModel exerciseModel = getExerciseModel();
        model.setChoiceEFLead(exerciseModel.getChoiceEFLead());
        model.setChoiceE(exerciseModel.getChoiceE());
        model.setChoiceF(exerciseModel.getChoiceF());
        model.seteSelected(getExerciseView().geteCheckBox().isSelected());
        model.setfSelected(getExerciseView().getfCheckBox().isSelected());
        return model;
    }
}
