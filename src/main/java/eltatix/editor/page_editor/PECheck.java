/*
 * Wires the view's static help button to the exercise's check setup, so each click either opens
 * the help document or closes an already showing help window. The constructor takes the view and
 * model from the exercise, creates and stores a check setup in the model when none exists, then
 * configures the button. cleanup detaches the handler and drops every reference, after which any
 * late click does nothing.
 */
package eltatix.editor.page_editor;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.stage.Stage;

/** Setup and teardown of static help button */
public class PECheck {

    PageEditExercise exercise;
    PageEditView view;
    PECheckSetup checkSetup;
    PageEditModel model;

    /**
     * Set by cleanup so that a click delivered after teardown is ignored by the handler.
     */
    private boolean isTornDown = false;

    /**
     * Kept so that cleanup can remove the exact handler instance installed here.
     */
    private EventHandler<ActionEvent> staticHelpButtonHandler;

    PECheck(PageEditExercise exercise) {
        this.exercise = exercise;
        this.view = exercise.getExerciseView();
        this.model = exercise.getExerciseModel();
        this.checkSetup = model.getCheckSetup();
        // Storing the new default setup in the model lets later readers of the model share this
        // same instance.
        if (this.checkSetup == null) {
            this.checkSetup = new PECheckSetup();
            model.setCheckSetup(this.checkSetup);
        }
        setRightControlBox();
    }


    private void setRightControlBox() {
        if (view == null || view.getStaticHelpButton() == null) {
            return;
        } else {
            // The button is enabled only when the setup allows static help.
            view.getStaticHelpButton().setDisable(!checkSetup.isStaticHelp());
            staticHelpButtonHandler = e -> {
                if (isTornDown || view == null || checkSetup == null) { return; }
                Stage helpStage = view.getStaticHelpStage();
                // A click while the help stage is showing closes it; otherwise the setup's help
                // document is shown.
                if (helpStage != null && helpStage.isShowing()) {
                    helpStage.close();
                } else {
                    view.showStaticHelp(checkSetup.getStaticHelpDoc());
                }
            };
            view.getStaticHelpButton().setOnAction(staticHelpButtonHandler);
        }
    }

    public void cleanup() {
        isTornDown = true;
        try {
            if (view != null && view.getStaticHelpButton() != null) {
                if (staticHelpButtonHandler != null) {
                    view.getStaticHelpButton().removeEventHandler(javafx.event.ActionEvent.ACTION, staticHelpButtonHandler);
                }
                // Clearing onAction detaches the handler installed through setOnAction.
                view.getStaticHelpButton().setOnAction(null);
            }
        } catch (Exception ignore) {}
        try { exercise = null; } catch (Exception ignore) {}
        try { view = null; } catch (Exception ignore) {}
        try { checkSetup = null; } catch (Exception ignore) {}
        try { model = null; } catch (Exception ignore) {}
        try { staticHelpButtonHandler = null; } catch (Exception ignore) {}
    }
}
