package eltatix.editor.page_editor;

import eltatix.editor.ab_explain.ABexercise;
import eltatix.editor.ab_explain.ABmodel;
import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.MainWindow;

/**
 * Exercise in which the student writes on pages under the statement, inserting and removing pages
 * as needed. It runs as the AB explain exercise does, without the choices; nothing is checked, and
 * the check only offers the static help.
 */
public class PageEditExercise extends ABexercise {
    private PECheck peCheck;

    public PageEditExercise(PageEditModel model, MainWindow mainWindow) {
        // The view is made before the super constructor, which builds the exercise on it.
        super(model, mainWindow, new PageEditView(mainWindow.getMainView()));
        // Made only after the super constructor, so peCheck is null while that constructor runs;
        // cleanup allows for that.
        peCheck = new PECheck(this);
    }

    @Override
    public PageEditModel getExerciseModel() {
        return (PageEditModel) super.getExerciseModel();
    }

    @Override
    public PageEditView getExerciseView() {
        return (PageEditView) super.getExerciseView();
    }

    @Override
    public PageEditExercise resetExercise() {
        return new PageEditExercise((PageEditModel) resetModel(), getMainWindow());
    }

    @Override
    public ExerciseModel<ABmodel> getExerciseModelFromView() {
        // A PageEditModel, so a saved exercise stays a page edit exercise and not an AB explain
        // one.
        PageEditModel model = new PageEditModel();
        setModelFromView(model);
        return model;
    }

    @Override
    public void cleanup() {
        // Any failure here is ignored, so super.cleanup always runs.
        try { if (peCheck != null) peCheck.cleanup(); } catch (Exception ignore) {}
        peCheck = null;
        super.cleanup();
    }
}
