/*
 * Turns a saved exercise model into the exercise that runs it. It tests the model against each
 * known model type in a fixed order and builds the first match with the main window it was given.
 * Its only state is that main window, which is handed to every exercise it builds. MainWindow
 * creates a fresh factory for opening, printing and auxiliary exercises, and openExerciseFile
 * answers a null result with a Cannot Open alert.
 */
package eltatix.editor.main_window;

import eltatix.editor.ab_explain.ABexercise;
import eltatix.editor.ab_explain.ABmodel;
import eltatix.editor.abefg_explain.ABEFGexercise;
import eltatix.editor.abefg_explain.ABEFGmodel;
import eltatix.editor.basic_trans.BasicTransExercise;
import eltatix.editor.basic_trans.BasicTransModel;
import eltatix.editor.free_form.FreeFormExercise;
import eltatix.editor.free_form.FreeFormModel;
import eltatix.editor.horiz_trees.HorizTreesExercise;
import eltatix.editor.horiz_trees.HorizTreesModel;
import eltatix.editor.horizontal_tree.HorizontalTreeExercise;
import eltatix.editor.horizontal_tree.HorizontalTreeModel;
import eltatix.editor.map_abexplain.MapABExpExercise;
import eltatix.editor.map_abexplain.MapABExpModel;
import eltatix.editor.page_editor.PageEditExercise;
import eltatix.editor.page_editor.PageEditModel;
import eltatix.editor.simple_edit.SimpleEditExercise;
import eltatix.editor.simple_edit.SimpleEditModel;
import eltatix.editor.trans_tree.TransTreeExercise;
import eltatix.editor.trans_tree.TransTreeModel;
import eltatix.editor.trans_uline.TransULExercise;
import eltatix.editor.trans_uline.TransULModel;
import eltatix.editor.vert_tree_abefexplain.VerticalTreeABEFExpExercise;
import eltatix.editor.vert_tree_abefexplain.VerticalTreeABEFExpModel;
import eltatix.editor.vert_tree_abexplain.VerticalTreeABExpExercise;
import eltatix.editor.vert_tree_abexplain.VerticalTreeABExpModel;
import eltatix.editor.vert_tree_explain.VerticalTreeExpExercise;
import eltatix.editor.vert_tree_explain.VerticalTreeExpModel;

/**
 * Builds the exercise that runs a model, by the model's type.
 */
public class TypeSelectorFactories {
    /**
     * Passed into each exercise constructor; the factory does nothing else with it.
     */
    private final MainWindow mainWindow;

    public TypeSelectorFactories(MainWindow mainWindow) {
        this.mainWindow = mainWindow;
    }

    /**
     * Returns the exercise for the model, or null when the model is of no known exercise type.
     * Each exercise type has its line here, in the form
     * {@code if (model instanceof BasicTransModel m) return new BasicTransExercise(m, mainWindow);}
     */
    public Exercise getExerciseFromModelObject(ExerciseModel model) {
        // A null model fails every instanceof test and falls through to the null return, as when
        // setAuxExercises passes a second read of the auxiliary file that comes back null.
        if (model instanceof BasicTransModel m) return new BasicTransExercise(m, mainWindow);
        // Each pattern variable m is the model already cast to the matched type, so every
        // constructor receives its concrete model class.
        if (model instanceof HorizTreesModel m) return new HorizTreesExercise(m, mainWindow);
        if (model instanceof HorizontalTreeModel m) return new HorizontalTreeExercise(m, mainWindow);
        if (model instanceof TransULModel m) return new TransULExercise(m, mainWindow);
        if (model instanceof TransTreeModel m) return new TransTreeExercise(m, mainWindow);
        // each model is asked for before the model it extends
        if (model instanceof VerticalTreeABEFExpModel m) return new VerticalTreeABEFExpExercise(m, mainWindow);
        if (model instanceof VerticalTreeABExpModel m) return new VerticalTreeABExpExercise(m, mainWindow);
        if (model instanceof VerticalTreeExpModel m) return new VerticalTreeExpExercise(m, mainWindow);
        if (model instanceof MapABExpModel m) return new MapABExpExercise(m, mainWindow);
        if (model instanceof SimpleEditModel m) return new SimpleEditExercise(m, mainWindow);
        if (model instanceof FreeFormModel m) return new FreeFormExercise(m, mainWindow);
        if (model instanceof PageEditModel m) return new PageEditExercise(m, mainWindow);
        if (model instanceof ABEFGmodel m) return new ABEFGexercise(m, mainWindow);
        if (model instanceof ABmodel m) return new ABexercise(m, mainWindow);
        // Reached for any model not of a listed type; a new exercise type needs its own line
        // above, or its files open with the Cannot Open alert.
        return null;
    }
}
