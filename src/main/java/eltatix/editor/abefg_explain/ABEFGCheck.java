/*
 * Runs the answer check for an exercise with two groups of checkboxes, A/B and E/F/G. The
 * constructor reads the expected choice for each box, the try limit, the try count and any stored
 * success from the model's check setup, creating a default setup when there is none. It then sets
 * the check colours, the message and the big check mark, and wires the check and help buttons.
 * Each press of the check button runs runCheck, which counts a student try, requires at least one
 * ticked box in each group, and then rejects any ticked box that the setup does not expect.
 * cleanup detaches the handlers and nulls the references, and the handlers then do nothing.
 */
package eltatix.editor.abefg_explain;

import java.util.Collections;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

import eltatix.editor.EditorAlerts;
import eltatix.editor.parser.ParseUtilities;

/**
 * This class sets up the ABEFG explain exercise check mechanism
 * 
 */

public class ABEFGCheck {
	ABEFGexercise exercise;
	ABEFGview view;
	ABEFGCheckSetup checkSetup;
	ABEFGmodel model;
	
	private int checkMax; // max tries submitted as a parameter
	private int checkTries; // counted tries during the exercise run
	
	private boolean checkFinal; // final check ??? not used
	
	private boolean checkSuccess;
	private boolean choiceSuccess;
	
	/**
	 * The *Set flags are the expected answers, copied from the setup in the constructor. The *Made
	 * flags, including the per-group choiceABMade and choiceEFGMade, are refreshed from the view
	 * on each runCheck.
	 */
	boolean choiceASet, choiceBSet, choiceESet, choiceFSet, choiceGSet, 
		choicesSet, choiceAMade ,choiceBMade, choiceEMade, choiceFMade,
		choiceGMade, choiceABMade, choiceEFGMade;
	
	// Closing/teardown flag to prevent UI updates during/after cleanup
	private boolean isTornDown = false;

	// Keep references to event handlers so they can be removed on cleanup
	private EventHandler<ActionEvent> checkButtonHandler;
	/**
	 * Both handlers are stored so that cleanup can remove exactly these instances.
	 */
	private EventHandler<ActionEvent> staticHelpButtonHandler;


	ABEFGCheck(ABEFGexercise exercise) {
		this.exercise = exercise;
		view = exercise.getExerciseView();
		model = exercise.getExerciseModel();
		
		checkSetup = model.getCheckSetup();
		// If the model has no setup, a default one is created and attached to the model, so the
		// model and this object share the same setup.
		if (checkSetup==null) {
			checkSetup = new ABEFGCheckSetup();
			model.setCheckSetup(checkSetup);
		}

		choiceASet = checkSetup.isChoiceA();
		choiceBSet = checkSetup.isChoiceB();
		choiceESet = checkSetup.isChoiceE();
		choiceFSet = checkSetup.isChoiceF();
		choiceGSet = checkSetup.isChoiceG();
		choicesSet = (choiceASet || choiceBSet) && (choiceESet || choiceFSet || choiceGSet);
		
		// A success recorded earlier in the setup is shown again by the big check mark before any
		// new check runs.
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
		// The try count is taken from the setup, so a limit applies on top of tries already
		// recorded there.
		checkTries = checkSetup.getCheckTries();
		setChecksCounter();
		setRightControlBox();

	} // end constructor
	
	
	
	// check controlBox features
	private void setRightControlBox() {
		// link check button to runCheck
		checkButtonHandler = e -> {
			// This guard stops a click that arrives after cleanup from using the nulled view.
			if (isTornDown || view == null) return; // guard
			view.setCheckColor(Color.ORCHID);
			view.setCheckMessage("Checkbox Choices");
			view.setCheckElementsColor(Color.PURPLE);
			
			runCheck();
		};
		view.getCheckButton().setOnAction(checkButtonHandler);
		
		// link help button to show help stage
		view.getStaticHelpButton().setDisable(!checkSetup.isStaticHelp());
		// The help button closes the help stage when it is showing, and otherwise opens the
		// setup's help document.
		staticHelpButtonHandler = e -> {
			if (isTornDown || view == null || checkSetup == null) return;
			Stage helpStage = view.getStaticHelpStage();
			if (helpStage != null && helpStage.isShowing()) {
				helpStage.close();
			} else {
				view.showStaticHelp(checkSetup.getStaticHelpDoc());
			}
		};
		view.getStaticHelpButton().setOnAction(staticHelpButtonHandler);
		
		
	} // end setRightControlBox
	
	
	
	/**
	 * The button is disabled only for students and only once tries reach a limit other than -1.
	 * Because 0 >= 0, a limit of 0 disables it immediately. The label shows "(unlimited)" for -1,
	 * "(none)" for 0, and otherwise tries/max. For example, max 5 with 2 tries shows (2/5) and
	 * leaves the button enabled.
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
	 * The stages run in order: A/B has a tick, E/F/G has a tick, the A/B ticks are all expected,
	 * then the E/F/G ticks are all expected. The first stage that fails returns false and skips
	 * the rest, so its alerts are the only ones shown. Example: if A and F are expected and the
	 * user ticks B and F, both groups have a tick but checkABChoice rejects B and the E/F/G group
	 * is never compared. Ticking A alone fails at the E/F/G stage with "No choice made."
	 */
	public boolean runCheck() {
		checkSuccess = false;
		view.deactivateBigCheck(); // if active - set now to default
		view.jumpToPage0(); // jump to page0 always

		if (!exercise.getMainWindow().isInstructorFunctions()) { // student
			// The try is counted before any validation, so a student press uses up a try even when
			// the answer is incomplete.
			checkTries++;
			setChecksCounter();
		}
		
		choiceAMade = exercise.getExerciseView().getCheckBoxA().isSelected();
		choiceBMade = exercise.getExerciseView().getCheckBoxB().isSelected();
		// Each group's selection is summarised separately because each group must have at least
		// one tick of its own.
		choiceABMade = (choiceAMade || choiceBMade);
		choiceEMade = exercise.getExerciseView().getCheckBoxE().isSelected();
		choiceFMade = exercise.getExerciseView().getCheckBoxF().isSelected();
		choiceGMade = exercise.getExerciseView().getCheckBoxG().isSelected();
		choiceEFGMade = (choiceEMade || choiceFMade || choiceGMade);
		
		if (!checkChoiceABMade()) {
			return false;
		}
		
		if (!checkChoiceEFGMade()) {
			return false;
		}

		if (!checkABChoice()) {
			return false;
		}
		
		if (!checkEFGChoice()) {
			return false;
		}
		
		// s u c c e s s
		checkSuccess = true;
		view.activateBigCheck();
		return true;
	} // end runCheck
	
	
	/**
	 * Both A/B boxes are tinted while the alert is raised and returned to white once the alert
	 * call returns.
	 */
	private boolean checkChoiceABMade() {
		boolean success = true;
		if (!choiceABMade) {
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
	} // end checkChoiceABMade
	
	
	/**
	 * This works like the A/B stage, covering the three boxes E, F and G.
	 */
	private boolean checkChoiceEFGMade() {
		boolean success = true;
		if (!choiceEFGMade) {
			String elMess = "No choice made.";
			view.getCheckBoxE().setStyle("-fx-background-color: mistyrose");
			view.getCheckBoxF().setStyle("-fx-background-color: mistyrose");
			view.getCheckBoxG().setStyle("-fx-background-color: mistyrose");
			// show allert
			EditorAlerts.showSimpleTxtListAlert("Choices", Collections.singletonList(ParseUtilities.newRegularText(elMess)));
			// back to default
			view.getCheckBoxE().setStyle("-fx-background-color: white");
			view.getCheckBoxF().setStyle("-fx-background-color: white");
			view.getCheckBoxG().setStyle("-fx-background-color: white");
			success = false;
		}
		
		return success;
	} // end checkChoiceEFGMade
	
	
	/**
	 * Both boxes are always tested, so ticking A and B when neither is expected raises two alerts
	 * in one check.
	 */
	private boolean checkABChoice() {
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
	} // end checkABChoice
	

	/**
	 * Each of E, F and G is tested separately with its own alert, so one check can show up to
	 * three alerts. An expected box left unticked is not reported here.
	 */
	private boolean checkEFGChoice() {
		boolean success = true;
		
		if (choiceEMade) {
			if (!choiceESet) {
				String elMess = "Mistaken choice.";
				view.getCheckBoxE().setStyle("-fx-background-color: mistyrose");
				// show allert
				EditorAlerts.showSimpleTxtListAlert("Choices", Collections.singletonList(ParseUtilities.newRegularText(elMess)));
				// back to default
				view.getCheckBoxE().setStyle("-fx-background-color: white");
				success = false;
			}
		}
		
		if (choiceFMade) {
			if (!choiceFSet) {
				String elMess = "Mistaken choice.";
				view.getCheckBoxF().setStyle("-fx-background-color: mistyrose");
				// show allert
				EditorAlerts.showSimpleTxtListAlert("Choices", Collections.singletonList(ParseUtilities.newRegularText(elMess)));
				// back to default
				view.getCheckBoxF().setStyle("-fx-background-color: white");
				success = false;
			}
		}
		

		if (choiceGMade) {
			if (!choiceGSet) {
				String elMess = "Mistaken choice.";
				view.getCheckBoxG().setStyle("-fx-background-color: mistyrose");
				// show allert
				EditorAlerts.showSimpleTxtListAlert("Choices", Collections.singletonList(ParseUtilities.newRegularText(elMess)));
				// back to default
				view.getCheckBoxG().setStyle("-fx-background-color: white");
				success = false;
			}
		}
		
		return success;
	} // end checkEFGChoice
	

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
	
	public ABEFGCheckSetup getCheckSetup() {
		return checkSetup;
	}

	public void setCheckSetup(ABEFGCheckSetup checkSetup) {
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
		// The flag is set before anything is detached, so a pending handler run sees it and exits.
		isTornDown = true;
		// Remove button handlers
		try {
			// Each button's teardown sits in its own try block, so a failure on the check button
			// still lets the help button and the field clearing run.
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
		// The references are nulled after the handlers are removed, because the removal steps
		// above still need the view.
		try { exercise = null; } catch (Exception ignored) {}
		try { view = null; } catch (Exception ignored) {}
		try { checkSetup = null; } catch (Exception ignored) {}
		try { model = null; } catch (Exception ignored) {}
		try { checkButtonHandler = null; } catch (Exception ignored) {}
		try { staticHelpButtonHandler = null; } catch (Exception ignored) {}
	}

} // end class ABEFGCheck
