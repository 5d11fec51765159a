package eltatix.editor.main_window;

/**
 * Builds the exercise that runs a model, by the model's type.
 */
public class TypeSelectorFactories {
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
        if (model instanceof eltatix.editor.basic_trans.BasicTransModel m) return new eltatix.editor.basic_trans.BasicTransExercise(m, mainWindow);
        if (model instanceof eltatix.editor.horiz_trees.HorizTreesModel m) return new eltatix.editor.horiz_trees.HorizTreesExercise(m, mainWindow);
        if (model instanceof eltatix.editor.horizontal_tree.HorizontalTreeModel m) return new eltatix.editor.horizontal_tree.HorizontalTreeExercise(m, mainWindow);
        if (model instanceof eltatix.editor.trans_uline.TransULModel m) return new eltatix.editor.trans_uline.TransULExercise(m, mainWindow);
        if (model instanceof eltatix.editor.trans_tree.TransTreeModel m) return new eltatix.editor.trans_tree.TransTreeExercise(m, mainWindow);
        // the ABEF explain model extends the AB explain model, and that the explain model, so they are asked for first
        if (model instanceof eltatix.editor.vert_tree_abefexplain.VerticalTreeABEFExpModel m) return new eltatix.editor.vert_tree_abefexplain.VerticalTreeABEFExpExercise(m, mainWindow);
        if (model instanceof eltatix.editor.vert_tree_abexplain.VerticalTreeABExpModel m) return new eltatix.editor.vert_tree_abexplain.VerticalTreeABExpExercise(m, mainWindow);
        if (model instanceof eltatix.editor.vert_tree_explain.VerticalTreeExpModel m) return new eltatix.editor.vert_tree_explain.VerticalTreeExpExercise(m, mainWindow);
        if (model instanceof eltatix.editor.map_abexplain.MapABExpModel m) return new eltatix.editor.map_abexplain.MapABExpExercise(m, mainWindow);
        if (model instanceof eltatix.editor.simple_edit.SimpleEditModel m) return new eltatix.editor.simple_edit.SimpleEditExercise(m, mainWindow);
        if (model instanceof eltatix.editor.free_form.FreeFormModel m) return new eltatix.editor.free_form.FreeFormExercise(m, mainWindow);
        // the page edit model extends the AB model, so it is asked for first
        if (model instanceof eltatix.editor.page_editor.PageEditModel m) return new eltatix.editor.page_editor.PageEditExercise(m, mainWindow);
        // the ABEFG model extends the AB model, so it is asked for first
        if (model instanceof eltatix.editor.abefg_explain.ABEFGmodel m) return new eltatix.editor.abefg_explain.ABEFGexercise(m, mainWindow);
        if (model instanceof eltatix.editor.ab_explain.ABmodel m) return new eltatix.editor.ab_explain.ABexercise(m, mainWindow);
        return null;
    }
}
