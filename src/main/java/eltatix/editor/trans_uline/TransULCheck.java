/*
 * Checks a student's underline exercise answer against a stored key and reports each problem
 * through alerts. A check runs in a fixed order: a simple/compound choice must be made and be
 * correct, then the underline objects are rebuilt into a nested tree and validated, then compared
 * level by level with the key tree, then the typed main operator is matched against the key's
 * operator. The static processULTree builds the tree and derives each node's main operator. Try
 * counts, the success flag and button handlers live on the instance, and cleanup sets a torn-down
 * flag that every method checks before touching the view.
 */
package eltatix.editor.trans_uline;

import com.gluonhq.richtextarea.RichTextArea;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.text.Text;
import javafx.stage.Stage;

import eltatix.editor.EditorAlerts;
import eltatix.editor.SentenceValidator;
import eltatix.editor.parser.MatchUtilities;
import eltatix.editor.parser.ParseUtilities;
import eltatix.editor.parser.TextMessageException;

public class TransULCheck {
	/**
	 * Shared by every instance and by the static tree methods; when it is null, sentence
	 * validation is skipped.
	 */
	private static SentenceValidator validator;
	static {validator = SentenceValidator.getInstance();};

	private TransULExercise transULExercise;
	private TransULView transULView;
	private TransULModel transULModel;
	private ULcheckSetup checkSetup;
	/**
	 * A value of -1 means unlimited checks and 0 means none, as updateCheckCounter shows.
	 */
	private int checkMax;
	private int checkTries;
	private boolean checkSuccess;
	private boolean checkChoices;
	/**
	 * The A/B "Set" flags come from the key (A means the key has no main operator, B means it has
	 * one); the "Made" flags below come from the check boxes at each check.
	 */
	private boolean choiceASet;
	private boolean choiceBSet;
	private boolean choiceSet;
	private boolean choiceAMade;
	private boolean choiceBMade;
	private boolean choiceMade;
	List<ULTreeObj> ulTreeObjs;
	ULTreeObj exerKeyTreeObj;
	/**
	 * Static, so setEmptyOK changes the rule for every instance; when true, processULTree accepts
	 * an empty boxed expression.
	 */
	private static boolean emptyOK = false;

	/**
	 * Set only by cleanup; handlers and helpers test it first so a late event after teardown does
	 * nothing.
	 */
	private boolean isTornDown;
	private EventHandler<ActionEvent> checkButtonHandler;
	private EventHandler<ActionEvent> staticHelpButtonHandler;
	
	/**
	 * Any exception from scrolling is swallowed, so a failed scroll never stops the alert that
	 * follows it.
	 */
	private void scrollToNode(Node node) {
		if (isTornDown) return;
		try {
			if ((transULExercise != null)
					&& (transULExercise.getMainWindow() != null)
					&& (transULExercise.getMainWindow().getMainView() != null)
					&& (node != null)) {
				transULExercise.getMainWindow().getMainView().scrollToNode(node);
			}
		} catch (Exception e2) {
		}
	}

	TransULCheck(TransULExercise transULExercise) {
		isTornDown = false;
		this.transULExercise = transULExercise;
		transULView = transULExercise.getExerciseView();
		transULModel = transULExercise.getExerciseModel();
		checkSetup = transULModel.getCheckSetup();
		// A model without a setup gets a fresh default one stored back into it, so later reads of
		// the model see the same object.
		if (checkSetup == null) {
			checkSetup = new ULcheckSetup();
			transULModel.setCheckSetup(checkSetup);
		}
		exerKeyTreeObj = checkSetup.getExerKeyTreeObj();

		// With no key tree, neither flag is set, and checkChoice then rejects whichever box is
		// ticked.
		if (exerKeyTreeObj != null) {
			if (exerKeyTreeObj.getMainOperator().equals("")) {
				choiceASet = true;
			} else {
				choiceBSet = true;
			}
		}
		// Restores the saved result and counts so a reopened exercise shows the same check mark
		// and tries.
		checkSuccess = checkSetup.isCheckSuccess();
		transULView.setCheckMessage(checkSetup.getCheckMessage());
		if (checkSuccess) {
			transULView.activateBigCheck();
		} else {
			transULView.deactivateBigCheck();
		}
		checkMax = checkSetup.getCheckMax();
		checkTries = checkSetup.getCheckTries();
		updateCheckCounter();
		setRightControlBox();
	}

	/**
	 * Disables the check button once the try limit is reached, except for instructors, and
	 * refreshes the tries label.
	 */
	private void updateCheckCounter() {
		if (isTornDown || (transULExercise == null) || (transULView == null) || (transULExercise.getMainWindow() == null)) {
			return;
		}
		// With checkMax 0, any count meets the limit, so non-instructors get a disabled button at
		// once.
		if (checkMax != -1) {
			if (checkTries >= checkMax) {
				if (!transULExercise.getMainWindow().isInstructorFunctions()) {
					if (transULView.getCheckButton() != null) {
						transULView.getCheckButton().setDisable(true);
					}
				}
			}
		}
		String checkString;
		// Example: 2 tries with a limit of 5 shows "(2/5)".
		if (checkMax == -1) {
			checkString = "(unlimited)";
		} else if (checkMax == 0) {
			checkString = "(none)";
		} else {
			checkString = "(" + String.valueOf(checkTries) + "/" + String.valueOf(checkMax) + ")";
		}
		if (transULView.getCheckTriesLabel() != null) {
			transULView.getCheckTriesLabel().setText(checkString);
		}
	}

	/**
	 * Stores the handlers in fields so cleanup can detach them later.
	 */
	private void setRightControlBox() {
		if (isTornDown || (transULView == null) || (transULView.getCheckButton() == null)) {
			return;
		}
		checkButtonHandler = e -> {
			if (isTornDown || (transULExercise == null) || (transULView == null)) {
				return;
			}
			checkExer();
		};
		transULView.getCheckButton().setOnAction(checkButtonHandler);

		// The help button stays disabled unless the setup allows static help; a click closes the
		// help window if it is showing, otherwise opens the help document.
		if (transULView.getstaticHelpButton() != null) {
			if (checkSetup != null) {
				transULView.getstaticHelpButton().setDisable(!(checkSetup.isStaticHelp()));
				staticHelpButtonHandler = e -> {
					if (isTornDown || (transULExercise == null) || (transULView == null) || (checkSetup == null)) {
						return;
					}
					Stage helpStage = transULView.getStaticHelpStage();
					if ((helpStage != null) && (helpStage.isShowing())) {
						helpStage.close();
					} else {
						transULView.showStaticHelp(checkSetup.getStaticHelpDoc());
					}
				};

				transULView.getstaticHelpButton().setOnAction(staticHelpButtonHandler);
			}
		}
	}
	
	/**
	 * Each stage shows its own alert on failure, and later stages run only after earlier ones
	 * pass; only a full pass turns the big check back on.
	 */
	private boolean checkExer() {
		if (isTornDown || (transULExercise == null) || (transULView == null) || (transULExercise.getMainWindow() == null)) {
			return false;
		}
		// Cleared first so a failing check never leaves an earlier success mark showing.
		transULView.deactivateBigCheck();
		// Instructors' checks are not counted against the limit.
		if (!transULExercise.getMainWindow().isInstructorFunctions()) {
			checkTries++;
			updateCheckCounter();
		}
		if (transULView.getUlineBox() != null) {
			// Without an underline box, the list from the previous check (or null) is reused.
			ulTreeObjs = transULView.getUlineBox().getTreeObjects();
		}
		choiceAMade = (transULView.getaCheckBox() != null ) && (transULView.getaCheckBox().isSelected());
		choiceBMade = (transULView.getbCheckBox() != null ) && (transULView.getbCheckBox().isSelected());
		choiceMade = choiceAMade || choiceBMade;
		checkSuccess = true;
		if (!checkChoiceMade()) {
			checkSuccess = false;
		} else if (!checkChoice()) {
			checkSuccess = false;
		} else {
			// A null result means processULTree has already shown its own alert.
			ULTreeObj treeObj = TransULCheck.processULTree(ulTreeObjs);
			if (treeObj == null) {
				checkSuccess = false;
				} else {
					try {
						checkUnderlines(exerKeyTreeObj, treeObj);
						}
					catch (TextMessageException e) {
						checkSuccess = false;
						EditorAlerts.showSimpleTxtListAlert("Underline Structure", e.getMessageList());
					}
				}
			// The main operator is checked only after the underline tree matches the key.
			if (checkSuccess) {
				if (!checkMainOp()) {
					checkSuccess = false;
				}
			}
		}
			if (checkSuccess) {
				transULView.activateBigCheck();
				return true;
			}
		return false;
	}

	/**
	 * Compares key and answer trees top-down and throws with a message for the first mismatch;
	 * children are matched by position, so both lists must be in the same left-to-right order.
	 */
	private void checkUnderlines(ULTreeObj keyObj, ULTreeObj ansObj) throws TextMessageException {
		if (isTornDown) return;
		if ((keyObj == null) && (ansObj == null)) {
			return;
		}
		// Only one side missing ends the comparison without an error.
		if ((keyObj == null) || (ansObj == null)) return;
		
		// An empty main operator marks a node with no underlined parts, so these two tests catch a
		// simple/compound mismatch before any operator text is compared.
		if ((!keyObj.getMainOperator().equals("")) && (ansObj.getMainOperator().equals(""))) {
			List<Text> textList = new ArrayList<Text>();
			textList.add(ParseUtilities.newRegularText(ansObj.getText()));
			textList.add(ParseUtilities.newRegularText("\n\nis not simple.  Add line(s)."));
			throw new TextMessageException(textList);
		}
		if ((keyObj.getMainOperator().equals("")) && (!ansObj.getMainOperator().equals(""))) {
			List<Text> textList = new ArrayList<Text>();
			textList.add(ParseUtilities.newRegularText(ansObj.getText()));
			textList.add(ParseUtilities.newRegularText("\n\nis not compound.  Remove line(s)."));
			throw new TextMessageException(textList);
		}
		
		// Both operators come from cleaned text with blanks as "__", so equal strings mean the
		// same connective and the same number of parts in the same places.
		if ((!keyObj.getMainOperator().equals(ansObj.getMainOperator())) || 
				(keyObj.getChildren().size() != ansObj.getChildren().size())) {
			List<Text> textList = new ArrayList<Text>();
			textList.add(ParseUtilities.newRegularText(ansObj.getText()));
			textList.add(ParseUtilities.newRegularText("\n\ndoes not break into\n\n"));
			for (int j = 0; j < ansObj.getChildren().size(); j++) {
				textList.add(ParseUtilities.newUnderlineText(ansObj.getChildren().get(j).getText() + "\n"));
			}
			textList.add(ParseUtilities.newRegularText("\n\nwith main operator: " + ansObj.getMainOperator()));
			throw new TextMessageException(textList);
		}
				
		// check if the two trees have the same nodes
		for (int k = 0; k < keyObj.getChildren().size(); k++) {
			// All children at this level are compared before recursing, so the shallowest mismatch
			// is the one reported.
			if (!cleanString(keyObj.getChildren().get(k).getText()).equals(
					cleanString(ansObj.getChildren().get(k).getText()))) {
				List<Text> textList = new ArrayList<Text>();
				textList.add(ParseUtilities.newRegularText(ansObj.getText()));
				textList.add(ParseUtilities.newRegularText("\n\ndoes not break into\n\n"));
				for (int j = 0; j < ansObj.getChildren().size(); j++) {
					textList.add(ParseUtilities.newUnderlineText("    " + ansObj.getChildren().get(j).getText() + "\n"));
				}
				textList.add(ParseUtilities.newRegularText("\nwith main operator:  " + ansObj.getMainOperator()));
				throw new TextMessageException(textList);
			}
		}
		for (int i = 0; i < keyObj.getChildren().size(); i++) {
			ULTreeObj keyChild = keyObj.getChildren().get(i);
			ULTreeObj ansChild = ansObj.getChildren().get(i);
			checkUnderlines(keyChild, ansChild);
		}
		return;
	}
	
	/**
	 * Returns true when the main operator typed in the rich text area matches the key's operator,
	 * where each blank in the key may be filled by any run of underscores with optional spaces
	 * around it.
	 */
	private boolean checkMainOp() {
		if (isTornDown || (transULView == null) || (transULView.getMainOperatorBDRTA() == null)
				|| (transULView.getMainOperatorBDRTA().getRTA() == null)) return false;
		
		RichTextArea mainOpRTA = transULView.getMainOperatorBDRTA().getRTA();
		// Runs the editor's save action before reading, so the document text includes the typed
		// content.
		mainOpRTA.getActionFactory().saveNow().execute(new ActionEvent());
		String answerString = mainOpRTA.getDocument().getText();
		String lowerCaseAnswer = answerString.toLowerCase();
		// Drops ASCII punctuation other than underscores, as cleanString does for the key, so the
		// answer's blanks survive while its punctuation is dropped, matching the punctuation-free key.
		String punctFreeAnswer = lowerCaseAnswer.replaceAll("[\\p{Punct}&&[^_]]","");
		// Example: "It is NOT the case that  ___." becomes "it is not the case that ___".
		String cleanAnswer = punctFreeAnswer.replaceAll("\\s+", " ").trim();
		String keyString = new String(exerKeyTreeObj.getMainOperator());
		// Example: key "__ and __" becomes "__\s*and __", then "__\s*and\s*__", then
		// "\_+\s*and\s*\_+", which matches "___and ____" and "__ and __".
		String regexString1 = keyString.replace("__ ", "__\\s*");
		String regexString2 = regexString1.replace(" __", "\\s*__");
		String regexString3 = regexString2.replace("__", "\\_+");
		Pattern pattern;
		try {
			pattern = Pattern.compile(regexString3);
		} catch (Exception e) {
			System.out.println("bad main operator regex: " + keyString);
			return false;
		}
		Matcher matcher = pattern.matcher(cleanAnswer);
		// matches() needs the whole cleaned answer to fit, so extra words fail.
		if (matcher.matches()) {
			return true;
		}
		// The box is highlighted and scrolled into view before the alert and unhighlighted after
		// it.
		if (transULView.getMainOperatorBDRTA() != null) {
			transULView.getMainOperatorBDRTA().setVTtreeBoxHighlight();
			scrollToNode(transULView.getMainOperatorBDRTA().getRTA());
			EditorAlerts.showSimpleTxtListAlert("Main Operator:", Collections.singletonList(
					ParseUtilities.newRegularText("This blank does not contain the main operator (the operator not in the blank of any other).")));
			transULView.getMainOperatorBDRTA().resetVTtreeBoxHighlight();
		}
		return false;
	}

	/**
	 * Expects the first object to be the boxed root; each object's text is cut from the root's
	 * text by its index range, nested under the enclosing object one level up, validated as a
	 * sentence, and given a main operator; any failure shows an alert and returns null.
	 */
	public static ULTreeObj processULTree(List<ULTreeObj> objList) {
		if ((objList == null) || objList.isEmpty()) return null;
		String rootString = objList.get(0).getText();
		for (ULTreeObj treeObj : objList) {
			int startIndex = treeObj.getIndexMin();
			int endIndex = treeObj.getIndexMax();
			// keep surrogate pairs together
			if ((0 < startIndex) && ((startIndex + 1) < rootString.length()) &&
					(rootString.codePointCount(startIndex - 1, startIndex + 1) == 1)) {
				startIndex++;
			}
			if ((0 < endIndex) && ((endIndex + 1) < rootString.length()) && 
					(rootString.codePointCount(endIndex - 1, endIndex + 1) == 1)) {
				endIndex++;
			}
			String objString = rootString.substring(startIndex,endIndex);
			// Children and operators are reset, so a repeated check rebuilds the tree from
			// scratch.
			treeObj.setText(objString);
			treeObj.getChildren().clear();
			treeObj.setMainOperator("");
		}
		// The root at index 0 is never a candidate; every other object must sit inside some object
		// exactly one level above it.
		for (int i = 1; i < objList.size(); i++) { 
			ULTreeObj candidate = objList.get(i);
			boolean included = false;
			for (ULTreeObj base : objList) {
				if ((base.getLevel() + 1) == candidate.getLevel()) {
					// A candidate already among a base's children counts as included and is not
					// added again. Otherwise it must lie within the base's range and differ from
					// it at one or both ends; a range identical to the base's does not count.
					if (base.getChildren().contains(candidate)) {
						included = true;
					} else if (((candidate.getIndexMin() >= base.getIndexMin())
							&& (candidate.getIndexMax() < base.getIndexMax()))
							|| ((candidate.getIndexMin() > base.getIndexMin())
									&& (candidate.getIndexMax() <= base.getIndexMax()))) {
						included = true;
						int index = 0;
						List<ULTreeObj> children = base.getChildren();
						// Keeps children sorted by start index by inserting before the first child
						// that starts later. Example: child starts [0, 7] and a candidate starting
						// at 4 give index 1.
						for (int j = 0; j < children.size(); j++) {
							ULTreeObj child = children.get(j);
							if (child.getIndexMin() > candidate.getIndexMin()) {
								index = j;
								break;
							} else {
								index = j + 1;
							}
						}
						children.add(index, candidate);
					}
				}
			}
			if (!included) {
				EditorAlerts.showSimpleTxtListAlert("Underline Structure", Collections.singletonList(
						(ParseUtilities.newRegularText((new String("One or more lines not completely \"included\" in ones below.")))) ));
				return null;
			}
		}
		// An empty root skips sentence checks when allowed but still gets operators.
		ULTreeObj rObj = objList.get(0);
		if (rObj.getText().equals("")) {
			if (!emptyOK) {
				EditorAlerts.showSimpleTxtListAlert("Expression Content:", Collections.singletonList(
						ParseUtilities.newRegularText("Cannot process an empty expression." )));
				return null;
			}
		} else if (validator != null) {
			if (!validator.isCompleteSentence(rObj.getText())) {
				List<Text> textList = new ArrayList<Text>();
				textList.add(ParseUtilities.newRegularText("Cannot identify the boxed expression\n\n    "));
				textList.add(ParseUtilities.newRegularText(rObj.getText()));
				textList.add(ParseUtilities.newRegularText("\n\nas a complete sentence."));
				EditorAlerts.showSimpleTxtListAlert("Expression Content:", textList);
				return null;
			}
			try {
				traverseTreeForSentences(rObj);
			} catch (TextMessageException e) {
				List<Text> textList = new ArrayList<Text>();
				textList.add(ParseUtilities.newRegularText("Cannot identify the underlined expression\n\n    "));
				textList.addAll(e.getMessageList());
				textList.add(ParseUtilities.newRegularText("\n\nas a complete sentence."));
				EditorAlerts.showSimpleTxtListAlert("Expression Content", textList);
				return null;
			}
		} else {
			// With no validator, a warning popup is shown and the tree is still returned.
			EditorAlerts.fleetingRedPopup("No sentence validator");
		}
		updateTreeOperators(rObj);
		return rObj;
	}

	/**
	 * A node's operator is its cleaned text with each child's cleaned text replaced, left to
	 * right, by "__". Example: "If P, then Q." with children "P" and "Q" becomes "if p then q",
	 * then "if __ then q", then "if __ then __".
	 */
	private static void updateTreeOperators(ULTreeObj obj) {
		if (obj == null) return;
		String cleanParent = cleanString(obj.getText());
		for (int i= 0; i < obj.getChildren().size(); i++) {
			ULTreeObj childObj = obj.getChildren().get(i);
			String cleanChild = cleanString(childObj.getText());
			// replaceFirst reads the child as a regex; cleanString has already removed ASCII
			// punctuation, which includes the regex metacharacters.
			cleanParent = cleanParent.replaceFirst(cleanChild, "__");
		}
		// Leaves keep the empty operator, which marks them as simple.
		if ( obj.getChildren().size() > 0 ) {
			obj.setMainOperator(cleanParent);
		}
		for (ULTreeObj child: obj.getChildren()) {
			updateTreeOperators(child);
		}
	}

	private static void traverseTreeForSentences(ULTreeObj obj) throws TextMessageException {
		if (obj == null) return;
		if ( validator != null ) {
			if (!validator.isCompleteSentence(obj.getText())) {
				throw new TextMessageException(Collections.singletonList((ParseUtilities.newUnderlineText(obj.getText())))); 
			}
		}
		for (ULTreeObj child: obj.getChildren()) {
			traverseTreeForSentences(child);
		}
		return;
	}

	/**
	 * Lowercases, drops all ASCII punctuation including underscores, collapses whitespace runs to
	 * one space and trims; null gives "".
	 */
	private static String cleanString(String string) {
		if (string == null) return "";
		String lowercaseString = string.toLowerCase();
		String noPunctString = lowercaseString.replaceAll("[\\p{Punct}]","");
		String noDSpaceString = noPunctString.replaceAll("\\s+", " ").trim();
		return noDSpaceString;
	}

	/**
	 * When neither box is ticked, both are tinted, the view scrolls to box A and an alert is shown
	 * before the tint is cleared.
	 */
	private boolean checkChoiceMade() {
		if (isTornDown || (transULView == null)) return false;
		boolean success = true;
		if (!choiceMade) {
			if (transULView.getaCheckBox() != null) {
				transULView.getaCheckBox().setStyle("-fx-background-color: mistyrose");
			}
			if (transULView.getbCheckBox() != null) {
				transULView.getbCheckBox().setStyle("-fx-background-color: mistyrose");
			}
			if (transULView.getaCheckBox() != null) {
				scrollToNode(transULView.getaCheckBox());
			}
			EditorAlerts.showSimpleTxtListAlert("Choices", Collections.singletonList(ParseUtilities.newRegularText("No choice made.")));
			if (transULView.getaCheckBox() != null) {
				transULView.getaCheckBox().setStyle("-fx-background-color: white");
			}
			if (transULView.getbCheckBox() != null) {
				transULView.getbCheckBox().setStyle("-fx-background-color: white");
			}
			success = false;
		}
		return success;
	}
	/**
	 * Each ticked box must agree with the key; ticking both always fails, since at most one of the
	 * A/B "Set" flags is true, and each wrong box gets its own alert.
	 */
	private boolean checkChoice() {
		if (isTornDown || (transULView == null)) return false;
		boolean success = true;
		if ((choiceAMade) && !(choiceASet)) {
			if (transULView.getaCheckBox() != null) {
				transULView.getaCheckBox().setStyle("-fx-background-color: mistyrose");
				scrollToNode(transULView.getaCheckBox());
			}
			EditorAlerts.showSimpleTxtListAlert("Choices", Collections.singletonList(ParseUtilities.newRegularText("Mistaken choice.")));
			if (transULView.getaCheckBox() != null) {
				transULView.getaCheckBox().setStyle("-fx-background-color: white");
			}
			success = false;
		}
		if ((choiceBMade) && !(choiceBSet)) {
			if (transULView.getbCheckBox() != null) {
				transULView.getbCheckBox().setStyle("-fx-background-color: mistyrose");
				scrollToNode(transULView.getbCheckBox());
			}
			EditorAlerts.showSimpleTxtListAlert("Choices", Collections.singletonList(ParseUtilities.newRegularText("Mistaken choice.")));
			if (transULView.getbCheckBox() != null) {
				transULView.getbCheckBox().setStyle("-fx-background-color: white");
			}
			success = false;
		}
		return success;
	}

	public boolean isCheckSuccess() {
		return checkSuccess;
	}

	public int getCheckTries() {
		return checkTries;
	}
	
	/**
	 * Affects every instance, since the field is static.
	 */
	public static void setEmptyOK(boolean emptyOK) {
		TransULCheck.emptyOK = emptyOK;
	}

	/**
	 * Each step has its own try so one failure cannot skip the rest.
	 */
	public void cleanup() {
		// Set before anything is cleared, so an event already in progress sees teardown and
		// returns instead of reading fields that are being set to null.
		isTornDown = true;
		try { MatchUtilities.clearMatching(); } catch (Throwable t) {}
		try { if (transULView != null && transULView.getCheckButton() != null && checkButtonHandler != null) { transULView.getCheckButton().setOnAction(null); } } catch (Exception eIgnore) {}
		try { if (transULView != null && transULView.getstaticHelpButton() != null && staticHelpButtonHandler != null) { transULView.getstaticHelpButton().setOnAction(null); } } catch (Exception eIgnore) {}
		try { checkButtonHandler = null; } catch (Exception eIgnore) {}
		try { staticHelpButtonHandler = null; } catch (Exception eIgnore) {}
		try { ulTreeObjs = null; } catch (Exception eIgnore) {}
		try { exerKeyTreeObj = null; } catch (Exception eIgnore) {}
		try { transULExercise = null; } catch (Exception eIgnore) {}
		try { transULView = null; } catch (Exception eIgnore) {}
		try { transULModel = null; } catch (Exception eIgnore) {}
		try { checkSetup = null; } catch (Exception eIgnore) {}
	}
}
