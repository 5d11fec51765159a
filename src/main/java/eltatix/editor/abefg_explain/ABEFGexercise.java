/*
 * Extends the AB exercise by handing the base constructor a fresh ABEFGview. It then fills the
 * E/F/G leader and boxes from the model, and only after that creates the ABEFGCheck, which is
 * given this exercise. The check's tries and success replace the base ones while it exists, and
 * cleanup tears it down before the base cleanup runs. Reading the view back builds a new
 * ABEFGmodel: base fields via setModelFromView, E/F/G texts from the current model and ticks from
 * the boxes.
 */
package eltatix.editor.abefg_explain;

import eltatix.editor.ab_explain.ABexercise;
import eltatix.editor.ab_explain.ABmodel;
import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.MainWindow;

/**
 * The AB explain exercise with the second group of choices, E/F/G, checked by ABEFGCheck.
 */
public class ABEFGexercise extends ABexercise {
    private ABEFGCheck abefgCheck;

    public ABEFGexercise(ABEFGmodel model, MainWindow mainWindow) {
        super(model, mainWindow, new ABEFGview(mainWindow.getMainView()));
        ABEFGview view = getExerciseView();
        view.getEFGLeaderLabel().setText(model.getChoiceEFGLead());
        setChoiceBox(view.getCheckBoxE(), model.getChoiceE(), model.iseSelected());
        setChoiceBox(view.getCheckBoxF(), model.getChoiceF(), model.isfSelected());
        setChoiceBox(view.getCheckBoxG(), model.getChoiceG(), model.isgSelected());
        // Until this runs, including during the base constructor, abefgCheck is null, so the two
        // overrides below answer with the base versions.
        abefgCheck = new ABEFGCheck(this);
    }

    @Override
    public ABEFGmodel getExerciseModel() {
        return (ABEFGmodel) super.getExerciseModel();
    }

    @Override
    public ABEFGview getExerciseView() {
        return (ABEFGview) super.getExerciseView();
    }

    @Override
    public ABEFGexercise resetExercise() {
        return new ABEFGexercise((ABEFGmodel) resetModel(), getMainWindow());
    }

    @Override
    public ExerciseModel<ABmodel> getExerciseModelFromView() {
        ABEFGmodel model = new ABEFGmodel();
        setModelFromView(model);
        ABEFGmodel efgModel = getExerciseModel();
        ABEFGview view = getExerciseView();
        // With either one missing, the result keeps only the base fields and leaves the E/F/G
        // texts empty and the ticks false.
        if (efgModel == null || view == null) return model;
        model.setChoiceEFGLead(efgModel.getChoiceEFGLead());
        model.setChoiceE(efgModel.getChoiceE());
        model.setChoiceF(efgModel.getChoiceF());
        model.setChoiceG(efgModel.getChoiceG());
        model.seteSelected(view.getCheckBoxE().isSelected());
        model.setfSelected(view.getCheckBoxF().isSelected());
        model.setgSelected(view.getCheckBoxG().isSelected());
        return model;
    }

    @Override
    protected int getCheckTries() {
        return abefgCheck != null ? abefgCheck.getCheckTries() : super.getCheckTries();
    }

    @Override
    protected boolean isCheckSuccess() {
        return abefgCheck != null ? abefgCheck.isCheckSuccess() : super.isCheckSuccess();
    }

    @Override
    public void cleanup() {
        // A failure in the check's cleanup is swallowed, so the field is still cleared and the
        // base cleanup still runs.
        try { if (abefgCheck != null) abefgCheck.cleanup(); } catch (Exception ignore) {}
        abefgCheck = null;
        super.cleanup();
    }
}
