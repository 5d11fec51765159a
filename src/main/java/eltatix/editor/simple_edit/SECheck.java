/*
 * Ties a Simple Edit exercise's static help button to the model's check setup. The constructor
 * reuses the setup or creates one, enables the button only when static help is on, and installs a
 * handler that toggles the help window. cleanup marks the object torn down, detaches the handler
 * and drops every reference, so events that arrive later are ignored.
 */
package eltatix.editor.simple_edit;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.stage.Stage;

/*
Used by Simple Edit.
 */

public class SECheck {

    SimpleEditExercise exercise;
    SimpleEditView view;
    SECheckSetup checkSetup;
    SimpleEditModel model;

    private boolean isTornDown = false;
    private EventHandler<ActionEvent> staticHelpButtonHandler;

    SECheck (SimpleEditExercise exercise) {

        this.exercise = exercise;
        this.view = exercise.getExerciseView();
        this.model = exercise.getExerciseModel();

	    // A model without a setup gets a default one stored back into it, so later readers of the
	    // model see this same object.
	    checkSetup = model.getCheckSetup();
	    if (checkSetup == null) {
            checkSetup = new SECheckSetup();
            model.setCheckSetup(checkSetup);
        }

        setRightControlBox();
    }

    private void setRightControlBox() {
        if (view == null || view.getStaticHelpButton() == null) return;
        if (checkSetup == null) return;
		view.getStaticHelpButton().setDisable(!checkSetup.isStaticHelp());
        // A click while the help stage is showing closes it; otherwise the setup's help document
        // is shown, so the button toggles the window.
        staticHelpButtonHandler = e -> {
            if (isTornDown || view == null) return;
            try {
                Stage helpStage = view.getStaticHelpStage();
                if (helpStage != null && helpStage.isShowing()) { helpStage.close(); return; }
                view.showStaticHelp(checkSetup.getStaticHelpDoc());
            } catch (Exception ignored) {}
        };
        view.getStaticHelpButton().setOnAction(staticHelpButtonHandler);
    }

    public void cleanup() {
        // This is set first so that a handler already queued returns before it touches the fields
        // nulled below.
        isTornDown = true;
        try { if (view != null && view.getStaticHelpButton() != null) {
            if (staticHelpButtonHandler != null) {
                view.getStaticHelpButton().removeEventHandler(ActionEvent.ACTION, staticHelpButtonHandler);
            }
            view.getStaticHelpButton().setOnAction(null);
        } } catch (Exception ignored) {}
        try { this.exercise = null; } catch (Exception ignored) {}
        try { this.view = null; } catch (Exception ignored) {}
        try { this.checkSetup = null; } catch (Exception ignored) {}
        try { this.model = null; } catch (Exception ignored) {}
        try { this.staticHelpButtonHandler = null; } catch (Exception ignored) {}
    }
}
