/*
 * Runs the answer check for an exercise with two checkboxes, A and B. The constructor reads the
 * expected choices, the try limit, the try count and any earlier success from the model's check
 * setup, paints the check area and wires the check and help buttons. Each press of the check
 * button goes through runCheck, which counts a student try and then accepts the answer only if at
 * least one box is ticked and no ticked box is missing from the expected set. cleanup detaches the
 * handlers and drops the references, and after that the handlers return without touching the view.
 */
package eltatix.editor.ab_explain;

import java.util.Collections;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

import eltatix.editor.EditorAlerts;
import eltatix.editor.parser.ParseUtilities;

/**
 * This class sets up the AB explain exercise check mechanism
 * 
 */

public class ABCheck {
	ABexercise exercise;
	ABview view;
	ABCheckSetup checkSetup;
	ABmodel model;
	
	private int checkMax; // max tries submitted as a parameter
	private int checkTries; // counted tries during the exercise run
	
	private boolean checkFinal; // final check ??? not used
	
	private boolean checkSuccess;
	private boolean choiceSuccess;
	
	/**
	 * The *Set flags hold the expected answers, copied from the setup once at construction; the
	 * *Made flags are overwritten from the checkboxes on every runCheck.
	 */
	boolean choiceASet, choiceBSet, choiceSet, choiceAMade ,choiceBMade, choiceMade;
	
	// Closing/teardown flag to prevent UI updates during/after cleanup
	private boolean isTornDown = false;

	// Keep references to event handlers so they can be removed on cleanup
	private EventHandler<ActionEvent> checkButtonHandler;
	/**
	 * Both handlers are kept so that cleanup can pass these same instances to removeEventHandler.
	 */
	private EventHandler<ActionEvent> staticHelpButtonHandler;


	ABCheck(ABexercise exercise) {
		this.exercise = exercise;
		view = exercise.getExerciseView();
		model = exercise.getExerciseModel();
		
		checkSetup = model.getCheckSetup();
		// A model without a setup gets a default one, which is stored back on the model so later
		// reads of the model see this same object.
		if (checkSetup==null) {
			checkSetup = new ABCheckSetup();
			model.setCheckSetup(checkSetup);
		}

		choiceASet = checkSetup.isChoiceA();
		choiceBSet = checkSetup.isChoiceB();
		choiceSet = (choiceASet || choiceBSet);
		
		// A success recorded in the setup is restored, so the big check mark matches that result
		// before any new check runs.
		checkSuccess = checkSetup.isCheckSuccess();
		
		view.setCheckColor(Color.ORCHID);
		view.setCheckElementsColor(Color.PURPLE);
		view.setCheckMessage(checkSetup.getCheckMessage());
		
		// set success view if needed
		if (checkSuccess) {
			view.activateBigCheck();
		} else {
			view.deactivateBigCheck();
		}
				
		checkMax = checkSetup.getCheckMax();
		// The try count continues from the value stored in the setup instead of starting again at
		// zero.
		checkTries = checkSetup.getCheckTries();
		setChecksCounter();
		setRightControlBox();

	} // end constructor
	
	
	
	// check controlBox features
	private void setRightControlBox() {
		// link check button to runCheck
		checkButtonHandler = e -> {
			// After cleanup the view is null, so this guard keeps a late click from failing.
			if (isTornDown || view == null) return; // guard
			view.setCheckColor(Color.ORCHID);
			view.setCheckMessage("Checkbox Choice");
			view.setCheckElementsColor(Color.PURPLE);
			
			runCheck();
		};
		view.getCheckButton().setOnAction(checkButtonHandler);
		
		// link help button to show help stage
		view.getStaticHelpButton().setDisable(!checkSetup.isStaticHelp());
		// The help button toggles: it closes the help stage if it is showing, and otherwise opens
		// it with the setup's help document.
		staticHelpButtonHandler = e -> {
			if (isTornDown || view == null || checkSetup == null) return;
			Stage helpStage = view.getStaticHelpStage();
			if (helpStage != null && helpStage.isShowing()) {
				helpStage.close();
			} else {
				view.showStaticHelp(checkSetup.getStaticHelpDoc());;
			}
		};
		view.getStaticHelpButton().setOnAction(staticHelpButtonHandler);
		
		
	} // end setRightControlBox
	
	
	
	/**
	 * A checkMax of -1 means unlimited tries, and 0 shows "(none)". Because 0 >= 0, a limit of 0
	 * also disables the button for students at once. Otherwise the label reads tries/max. For
	 * example, with max 3 and 3 tries it shows (3/3) and disables the button for a student.
	 * Instructors always keep the button enabled.
	 */
	private void setChecksCounter() {
		if (checkMax != (-1)) { // -1 unlimited
			if (checkTries >= checkMax) {
				if (!exercise.getMainWindow().isInstructorFunctions()) { // student
					view.getCheckButton().setDisable(true);
				}
			}
		}
		
		String checkString;
		if (checkMax == (-1))
			checkString = "(unlimited)";
		else if (checkMax == 0)
			checkString = "(none)";
		else
			checkString = "(" + String.valueOf(checkTries) +  "/" + String.valueOf(checkMax) + ")";
		
		view.getCheckTriesLabel().setText(checkString);

	} // end setChecksCounter

	
	/**
	 * Success is cleared first, so a failing check also removes an earlier pass. The method
	 * returns false at the first stage that fails. An expected box left unticked does not fail the
	 * check as long as some box is ticked. Example: if only A is expected and the user ticks A and
	 * B, checkChoice rejects B; if A and B are both expected, ticking only A passes.
	 */
	public boolean runCheck() {
		checkSuccess = false;
		view.deactivateBigCheck(); // if active - set now to default
		view.jumpToPage0(); // jump to page0 always

		if (!exercise.getMainWindow().isInstructorFunctions()) { // student
			// The try is counted before validation, so every student press uses up a try, even one
			// rejected for having no box ticked.
			checkTries++;
			setChecksCounter();
		}
		
		choiceAMade = exercise.getExerciseView().getCheckBoxA().isSelected();
		choiceBMade = exercise.getExerciseView().getCheckBoxB().isSelected();
		choiceMade = (choiceAMade || choiceBMade);
		
		if (!checkChoiceMade()) {
			return false;
		}
		
		if (!checkChoice()) {
			return false;
		}
		
		// s u c c e s s
		checkSuccess = true;
		view.activateBigCheck();
		return true;
	} // end runCheck
	
	
	/**
	 * Both boxes are tinted mistyrose for the alert and set back to white as soon as the alert
	 * call returns.
	 */
	private boolean checkChoiceMade() {
		boolean success = true;
		if (!choiceMade) {
			String elMess = "No choice made.";
			view.getCheckBoxA().setStyle("-fx-background-color: mistyrose");
			view.getCheckBoxB().setStyle("-fx-background-color: mistyrose");
			// show allert
			EditorAlerts.showSimpleTxtListAlert("Choices", Collections.singletonList(ParseUtilities.newRegularText(elMess)));
			// back to default
			view.getCheckBoxA().setStyle("-fx-background-color: white");
			view.getCheckBoxB().setStyle("-fx-background-color: white");
			success = false;
		}
		
		return success;
	} // end checkChoiceMade
	
	
	
	/**
	 * Each box is tested on its own and each wrong one raises its own alert, so one check can show
	 * two alerts.
	 */
	private boolean checkChoice() {
		boolean success = true;
		
		if (choiceAMade) {
			if (!choiceASet) {
				String elMess = "Mistaken choice.";
				view.getCheckBoxA().setStyle("-fx-background-color: mistyrose");
				// show allert
				EditorAlerts.showSimpleTxtListAlert("Choices", Collections.singletonList(ParseUtilities.newRegularText(elMess)));
				// back to default
				view.getCheckBoxA().setStyle("-fx-background-color: white");
				success = false;
			}
		}
		
		if (choiceBMade) {
			if (!choiceBSet) {
				String elMess = "Mistaken choice.";
				view.getCheckBoxB().setStyle("-fx-background-color: mistyrose");
				// show allert
				EditorAlerts.showSimpleTxtListAlert("Choices", Collections.singletonList(ParseUtilities.newRegularText(elMess)));
				// back to default
				view.getCheckBoxB().setStyle("-fx-background-color: white");
				success = false;
			}
		}

		return success;
	} // end checkChoice
	

	public boolean isCheckFinal() {
		return checkFinal;
	}

	public void setCheckFinal(boolean checkFinal) {
		this.checkFinal = checkFinal;
	}


	public int getCheckMax() {
		return checkMax;
	}

	public void setCheckMax(int checkMax) {
		this.checkMax = checkMax;
	}
	
	public ABCheckSetup getCheckSetup() {
		return checkSetup;
	}

	public void setCheckSetup(ABCheckSetup checkSetup) {
		this.checkSetup = checkSetup;
	}

	public boolean isCheckSuccess() {
		return checkSuccess;
	}

	public void setCheckSuccess(boolean checkSuccess) {
		this.checkSuccess = checkSuccess;
	}

	public int getCheckTries() {
		return checkTries;
	}

	public void setCheckTries(int checkTries) {
		this.checkTries = checkTries;
	}

	public boolean isChoiceSuccess() {
		return choiceSuccess;
	}

	public void setChoiceSuccess(boolean choiceSuccess) {
		this.choiceSuccess = choiceSuccess;
	}
	
	// Detach button handlers and drop references to the exercise, view and model
	public void cleanup() {
		// The flag is set first, so a handler event that is already queued sees it and returns.
		isTornDown = true;
		// Remove button handlers
		try {
			// Each button is handled in its own try block, so a failure on one still lets the
			// other button and the reference clearing below run.
			if (view != null && view.getCheckButton() != null) {
				if (checkButtonHandler != null)
					view.getCheckButton().removeEventHandler(ActionEvent.ACTION, checkButtonHandler);
				view.getCheckButton().setOnAction(null);
			}
		} catch (Exception ignored) {}
		try {
			if (view != null && view.getStaticHelpButton() != null) {
				if (staticHelpButtonHandler != null)
					view.getStaticHelpButton().removeEventHandler(ActionEvent.ACTION, staticHelpButtonHandler);
				view.getStaticHelpButton().setOnAction(null);
			}
		} catch (Exception ignored) {}
		try { exercise = null; } catch (Exception ignored) {}
		try { view = null; } catch (Exception ignored) {}
		try { checkSetup = null; } catch (Exception ignored) {}
		try { model = null; } catch (Exception ignored) {}
		try { checkButtonHandler = null; } catch (Exception ignored) {}
		try { staticHelpButtonHandler = null; } catch (Exception ignored) {}
	}

} // end class ABCheck
