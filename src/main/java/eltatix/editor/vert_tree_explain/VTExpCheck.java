/*
 * Grades a tree built on a JavaFX pane from formula boxes, justification boxes and links, under
 * rules taken from the check setup. The constructor reads that setup, parses the target and wires
 * the check and help buttons. checkTree then runs one pipeline per check type. Each pipeline
 * rebuilds formulaTree (rows of nodes, top to bottom) and lineJustifications. It runs
 * populateTreeLists, setParentsAndChildren and checkTrueTree before content checks, which read
 * fields the earlier steps set, such as rootNode and hasFormulas. A step stops at its first fault,
 * highlighting the box and alerting (most steps only when silent is off). Steps switch the object
 * language's dropped-brackets flag and put it back from langAllowDP.
 */
package eltatix.editor.vert_tree_explain;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import javafx.stage.Stage;

import eltatix.editor.EditorAlerts;
import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.m_parse.MLanguage;
import eltatix.editor.m_parse.MParseUtilities;
import eltatix.editor.m_parse.MSyntacticalFns;
import eltatix.editor.m_parse.m_grammatical_parts.MInterpretation;
import eltatix.editor.m_parse.m_symbols.MAssignment;
import eltatix.editor.m_parse.m_symbols.MAssignmentMod;
import eltatix.editor.m_parse.m_symbols.MAssignmentVariable;
import eltatix.editor.m_parse.m_symbols.MBasicObjTerm;
import eltatix.editor.m_parse.m_symbols.MCloseSquareBracket;
import eltatix.editor.m_parse.m_symbols.MFnPair;
import eltatix.editor.m_parse.m_symbols.MFunctionCandidate;
import eltatix.editor.m_parse.m_symbols.MInterpAssignTerm;
import eltatix.editor.m_parse.m_symbols.MInterpretationAssignment;
import eltatix.editor.m_parse.m_symbols.MInterpretationVariable;
import eltatix.editor.m_parse.m_symbols.MOpenSquareBracket;
import eltatix.editor.m_parse.m_symbols.MTheFalse;
import eltatix.editor.m_parse.m_symbols.MTheTrue;
import eltatix.editor.m_parse.m_symbols.MTruthValue;
import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.Language;
import eltatix.editor.parser.Languages;
import eltatix.editor.parser.MatchUtilities;
import eltatix.editor.parser.ParseUtilities;
import eltatix.editor.parser.SyntacticalFns;
import eltatix.editor.parser.grammatical_parts.BiconditionalOp;
import eltatix.editor.parser.grammatical_parts.ConditionalOp;
import eltatix.editor.parser.grammatical_parts.ConjunctionOp;
import eltatix.editor.parser.grammatical_parts.DisjunctionOp;
import eltatix.editor.parser.grammatical_parts.ExistentialOp;
import eltatix.editor.parser.grammatical_parts.Formula;
import eltatix.editor.parser.grammatical_parts.InfixAtomic;
import eltatix.editor.parser.grammatical_parts.InfixTerm;
import eltatix.editor.parser.grammatical_parts.NegationOp;
import eltatix.editor.parser.grammatical_parts.Operator;
import eltatix.editor.parser.grammatical_parts.PrefixAtomic;
import eltatix.editor.parser.grammatical_parts.SentenceAtomic;
import eltatix.editor.parser.grammatical_parts.Term;
import eltatix.editor.parser.grammatical_parts.TermType;
import eltatix.editor.parser.grammatical_parts.UniversalOp;
import eltatix.editor.parser.symbols.FunctionSymbol;
import eltatix.editor.parser.symbols.RelationSymbol;
import eltatix.editor.vertical_tree.TreeNodeException;
import eltatix.editor.vertical_tree.VTAuxCheck;
import eltatix.editor.vertical_tree.VTAuxExer;
import eltatix.editor.vertical_tree.VTAuxTreeNode;
import eltatix.editor.vertical_tree.VTCheckType;
import eltatix.editor.vertical_tree.VTcheckSetup;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;
import eltatix.editor.vertical_tree.object_models.ObjectControlType;

public class VTExpCheck implements VTAuxCheck {

	/**
	 * Owning exercise, and the path to the main window used for scrolling, the instructor flag and
	 * the auxiliary exercise. Once cleanup sets it to null, checkTree returns false at its first
	 * test.
	 */
	private VerticalTreeExpExercise vtExpExercise;
	/**
	 * View whose main pane holds the nodes, links, dashed lines and brackets being checked. It
	 * also carries the check button, the tries label and the big check mark.
	 */
	private VerticalTreeExpView vtExpView;
	/**
	 * Model that supplies the check setup, the drag icon list, the object control list and the
	 * exercise statement.
	 */
	private VerticalTreeExpModel vtExpModel;
	/**
	 * Check setup read once in the constructor. When the model has none, a new one is created and
	 * stored on the model, so later reads of the model's setup find the same instance.
	 */
	private VTcheckSetup checkSetup;

	/**
	 * Limit on checks. A value of -1 means unlimited and 0 means none. Any other value caps
	 * checkTries for users without instructor functions.
	 */
	private int checkMax;
	/**
	 * Number of checks made so far. Each non-instructor run of a pipeline raises it before the
	 * tree is inspected.
	 */
	private int checkTries;

	/**
	 * Copied from the setup. In the constructor it picks the green final-tree look over the purple
	 * node-level look.
	 */
	private boolean checkFinal;
	/**
	 * True only after a pipeline passes every step. Each run first sets it false and hides the big
	 * check mark.
	 */
	private boolean checkSuccess;

	/**
	 * The main pane's child list, set at the start of each check. The formula boxes, links, dashed
	 * lines and brackets are all read from it.
	 */
	List<Node> checkNodeList;

	/**
	 * Built anew by each check, and each inner list is sorted by X. Once checkTrueTree passes, the
	 * last row holds the single root node.
	 */
	private List<List<ExpTreeNode>> formulaTree;
	// Rows from top to bottom. Each row from left to right.

	private List<List<String>> lineJustifications;

	/**
	 * Tolerance in pixels for Y positions. Boxes whose Y values differ by no more than this belong
	 * to one row, and linked boxes must differ by more than this. Example: Y 100 and 108 form one
	 * row; Y 100 and 150 do not.
	 */
	private double equalsEpsilon = 10.0;

	/**
	 * Whether rule justifications (FR, TR, AB) are checked. checkTree clears it for the auxiliary,
	 * truth value and term value types, and the cleared value stays on this instance for later
	 * checks.
	 */
	private boolean checkJustification = true;
	/**
	 * Set from the setup's justification flag in the constructor, and checkTree never changes it.
	 * Rows therefore still need a justification box after checkJustification has been cleared.
	 */
	private boolean checkValueJustification;

	/**
	 * Setup flag that checkTree passes to checkFormulaTree; it decides whether the markup step
	 * runs for the FORMULA type.
	 */
	private boolean checkMarkup = true;

	/**
	 * Cleared before each walk. A node missing from it after the walk fails checkTrueTree.
	 */
	private List<ExpTreeNode> connectedNodes;
	// A kind of running computation to determine if bottom most node is connected to
	// all others.

	private List<Formula> quantifiedSubformulas;

	/**
	 * Name of the object language from the setup. Node text and annotations are parsed by this
	 * name.
	 */
	private String objLangName;
	/**
	 * Language instance whose dropped-brackets flag the parse steps switch on and off. Because the
	 * flag is held on this object, the steps put it back from langAllowDP.
	 */
	private Language objLang;
	/**
	 * Metalanguage that supplies the true and false symbols and the interpretation variable names
	 * used to read annotations and justifications.
	 */
	private MLanguage mLang;
	/**
	 * checkTree sets this true for the truth value and term value types, which then lets the root
	 * omit its outer brackets.
	 */
	private boolean langAllowDP;
	// Cached value of the object language's allow-dropped-brackets setting.

	private Expression targetExpression = null;

	
	/**
	 * Selects the pipeline in checkTree and the justification grammar in populateTreeLists.
	 * Another checker can change it through setCheckType.
	 */
	private VTCheckType checkType;

	/**
	 * Set by checkContents when some node parses to a term or to a formula. checkMarkup reads them
	 * to decide which markup and separator rules apply.
	 */
	private boolean hasTerms;
	private boolean hasFormulas;
	/**
	 * Y bounds of the term and formula boxes: each box's top plus 9 and bottom minus 9, with -1
	 * meaning no box yet. checkMarkup places the dashed line and the bracket against them.
	 */
	private double minTermY, maxTermY;
	private double minFormulaY, maxFormulaY;
	
	/**
	 * The single bottom node of formulaTree, set by the content steps. It is the only node allowed
	 * to omit outer brackets, and it is compared with the target.
	 */
	private ExpTreeNode rootNode;

	/**
	 * Markup kinds the exercise offers, read from the model's drag icon and object control lists.
	 * checkMarkup tests only the kinds that are set here.
	 */
	private boolean checkBracket, checkDashedLine, 
						checkCircle, checkStar, 
						checkMapping, checkBoxing, checkUnderline;


	private boolean silent;
	// If true suppresses error messages.
	// Used when running checkTree in evaluating other steps in tree construction.

	private VTAuxExer auxExerA;
	/**
	 * Checker of the auxiliary tree, which checkUnabbTree switches to UNABB_AUX. Its rows and
	 * language name feed the parallel-structure and unabbreviation checks.
	 */
	private VTAuxCheck vtAuxCheckA;
	/**
	 * Metalanguage parser, used for the exercise statement and for object-value annotations.
	 */
	private MParseUtilities mParseUtilities = new MParseUtilities();
	/**
	 * Set by cleanup. The button handlers test it and do nothing once it is true.
	 */
	private boolean isTornDown = false;
	/**
	 * Handlers are kept in fields so cleanup can remove them from the buttons.
	 */
	private EventHandler<ActionEvent> checkButtonHandler;
	private EventHandler<ActionEvent> staticHelpButtonHandler;

	/**
	 * scrollTo uses the MainWindow Main view.
	 * @param node the node to scroll to
	 */
	private void scrollToNode(Node node) {
		// Scrolls only when the exercise, main window and main view all exist; otherwise the call
		// does nothing.
		if (vtExpExercise != null && vtExpExercise.getMainWindow() != null
				&& vtExpExercise.getMainWindow().getMainView() != null) {
			vtExpExercise.getMainWindow().getMainView().scrollToNode(node);
		}
	}


	/**
	 * Reads every setting from the setup once and applies the first view state. The exercise's
	 * view and model, and the language returned by Languages, are used without null tests, so they
	 * must exist here.
	 */
	VTExpCheck(VerticalTreeExpExercise vtExpExercise) {

		this.vtExpExercise = vtExpExercise;
		this.vtExpView = vtExpExercise.getExerciseView();
		this.vtExpModel = vtExpExercise.getExerciseModel();
		this.checkSetup = this.vtExpModel.getCheckSetup();

		// With no stored setup, a default one is made and stored so that the model and this
		// checker share one instance.
		if (this.checkSetup == null) {
			this.checkSetup = new VTcheckSetup();
			this.vtExpModel.setCheckSetup(checkSetup);
		}

		this.mLang = new MLanguage();

		this.objLangName = this.checkSetup.getObjLangName();
		this.objLang = Languages.getLanguage(objLangName);

		// Cache the language's own setting before it is switched to parse the target below.
		this.setLangAllowDP(this.objLang.isAllowDroppedBrackets());

		Document targetDoc = this.checkSetup.getFormulaTarget();

		// The target is parsed with dropped brackets on, so a target written without outer
		// parentheses still gives one expression. Only the first parsed expression is kept, and
		// targetExpression stays null when the parse is empty.
		if (targetDoc != null) {

			this.objLang.setAllowDroppedBrackets(true);
			List<Expression> targetParseList = ParseUtilities.parseDoc(targetDoc, objLang);
			if (targetParseList.size() > 0) {
				this.targetExpression = targetParseList.get(0);
			}

		}

		// Reset to original value.
		this.objLang.setAllowDroppedBrackets(this.langAllowDP);

		this.checkJustification = this.checkSetup.isCheckJustifications();

		// Starts equal to checkJustification. Unlike that flag, it is never cleared by checkTree.
		this.checkValueJustification = false;
		if (this.checkJustification)
			this.checkValueJustification = true;

		this.checkMarkup = this.checkSetup.isCheckMarkup();

		// Picks the pipeline in checkTree, which may later change other flags depending on this
		// value.
		this.checkType = this.checkSetup.getCheckType();
		
		// Markup rules are enabled only for tools the exercise offers: the bracket and dashed-line
		// drag icons, and the circle, star, mapping, box and underline controls.
		this.checkBracket = this.vtExpModel.getDragIconList()
				.contains(DragIconType.bracket);
		
		this.checkDashedLine = this.vtExpModel.getDragIconList().contains(DragIconType.dashed_line);

		this.checkCircle = this.vtExpModel.getObjectControlList()
				.contains(ObjectControlType.CIRCLE);
		this.checkStar = this.vtExpModel.getObjectControlList()
				.contains(ObjectControlType.STAR);
		this.checkMapping = this.vtExpModel.getObjectControlList()
				.contains(ObjectControlType.MAPPING);
		this.checkBoxing = this.vtExpModel.getObjectControlList()
				.contains(ObjectControlType.FORMULA_BOX);
		this.checkUnderline = this.vtExpModel.getObjectControlList()
				.contains(ObjectControlType.UNDERLINE);

		// Restores a saved success and final state from the setup, so the view shows the earlier
		// result.
		this.checkSuccess = this.checkSetup.isCheckSuccess();

		this.checkFinal = this.checkSetup.isCheckFinal();
		// Final checks use green colors and the message "Tree"; other checks use purple and
		// "Nodes: Good".
		if (checkFinal) {
			this.vtExpView.setCheckColor(Color.LAWNGREEN);
			this.vtExpView.setCheckElementsColor(Color.GREEN);
			this.vtExpView.setCheckMessage("Tree");
		} else {
			this.vtExpView.setCheckColor(Color.ORCHID);
			this.vtExpView.setCheckElementsColor(Color.PURPLE);
			this.vtExpView.setCheckMessage("Nodes: Good");
		}

		if (this.checkSuccess) {
			this.vtExpView.activateBigCheck();
		} else {
			this.vtExpView.deactivateBigCheck();
		}

		// Restores the saved limit and tries, then updates the label. The button is disabled at
		// once if the limit is already reached.
		this.checkMax = this.checkSetup.getCheckMax();
		this.checkTries = this.checkSetup.getCheckTries();
		this.updateCheckCounter();

		this.setRightControlBox();
	}

	/**
	 * Wires the check and static help buttons. For the NONE check type the check button is
	 * disabled but still gets a handler.
	 */
	private void setRightControlBox() {
		if (this.vtExpView == null)
			return;

		// hide/block check stuff
		if (this.checkType == VTCheckType.NONE && vtExpView.getCheckButton() != null) {
			vtExpView.getCheckButton().setDisable(true);
		}

		if (vtExpView.getCheckButton() != null) {
			// Clicks are ignored after cleanup, or once the exercise or view reference is gone.
			checkButtonHandler = e -> {
				if (isTornDown || vtExpExercise == null || vtExpView == null)
					return;
				this.checkTree();
			};
			vtExpView.getCheckButton().setOnAction(checkButtonHandler);
		}

		if (vtExpView.getstaticHelpButton() != null) {

			// Help is enabled only when the setup asks for static help.
			vtExpView.getstaticHelpButton().setDisable(
					(this.checkSetup == null || !this.checkSetup.isStaticHelp()));

			staticHelpButtonHandler = e -> {
				if (isTornDown || vtExpExercise == null || vtExpView == null || vtExpModel == null)
					return;

				// The help button toggles. A showing help stage is closed; otherwise the setup's
				// help document, if any, is shown.
				Stage helpStage = vtExpView.getStaticHelpStage();

				if (helpStage != null && helpStage.isShowing())
					helpStage.close();

				else if (this.vtExpModel.getCheckSetup() != null
						&& this.vtExpModel.getCheckSetup().getStaticHelpDoc() != null) {
					vtExpView.showStaticHelp(this.vtExpModel.getCheckSetup().getStaticHelpDoc());
				}
			};
			vtExpView.getstaticHelpButton().setOnAction(staticHelpButtonHandler);
		}

	}

	/**
	 * Updates the tries label and disables the check button at the limit. Example: with tries 3
	 * and max 3 the label shows "(3/3)" and the button is disabled for users without instructor
	 * functions. With max 0 the test tries >= 0 holds at once.
	 */
	private void setChecksCounter() {
		if (this.vtExpView == null || this.vtExpExercise == null || this.vtExpExercise.getMainWindow() == null)
			return;

		if (this.checkMax != -1 && this.checkTries >= this.checkMax
				&& !(this.vtExpExercise.getMainWindow().isInstructorFunctions())
				&& this.vtExpView.getCheckButton() != null)
			this.vtExpView.getCheckButton().setDisable(true);

		String checkString;

		// Label text: -1 gives "(unlimited)", 0 gives "(none)", and any other value gives tries
		// over max.
		if (this.checkMax == -1)
			checkString = "(unlimited)";
		else if (this.checkMax == 0)
			checkString = "(none)";
		else
			checkString = "(" + String.valueOf(this.checkTries) + "/"
					+ String.valueOf(this.checkMax) + ")";

		if (this.vtExpView.getCheckTriesLabel() != null)
			this.vtExpView.getCheckTriesLabel().setText(checkString);

	}

	/**
	 * Releases button handlers and references held by this checker.
	 */
	public void cleanup() {
		// The flag is set first, so a handler that is already queued returns at once.
		isTornDown = true;
		// Each step has its own try, so a failure in one does not stop the rest of the teardown.
		try { MatchUtilities.clearMatching(); } catch (Exception ignored) {}
		// Both removeEventHandler and setOnAction(null) are called, covering a handler added
		// either way.
		try {
			if (vtExpView != null) {
				if (vtExpView.getCheckButton() != null) {
					if (checkButtonHandler != null)
						vtExpView.getCheckButton().removeEventHandler(ActionEvent.ACTION, checkButtonHandler);
					vtExpView.getCheckButton().setOnAction(null);
				}
				if (vtExpView.getstaticHelpButton() != null) {
					if (staticHelpButtonHandler != null)
						vtExpView.getstaticHelpButton().removeEventHandler(ActionEvent.ACTION, staticHelpButtonHandler);
					vtExpView.getstaticHelpButton().setOnAction(null);
				}
			}
		} catch (Exception ignored) {}
		// Drops the references to the view, model, language and built trees. After this, checkTree
		// returns false at its first test.
		try { checkButtonHandler = null; } catch (Exception ignored) {}
		try { staticHelpButtonHandler = null; } catch (Exception ignored) {}
		try { formulaTree = null; } catch (Exception ignored) {}
		try { lineJustifications = null; } catch (Exception ignored) {}
		try { connectedNodes = null; } catch (Exception ignored) {}
		try { quantifiedSubformulas = null; } catch (Exception ignored) {}
		try { checkNodeList = null; } catch (Exception ignored) {}
		try { vtExpExercise = null; } catch (Exception ignored) {}
		try { vtExpView = null; } catch (Exception ignored) {}
		try { vtExpModel = null; } catch (Exception ignored) {}
		try { checkSetup = null; } catch (Exception ignored) {}
		try { objLang = null; } catch (Exception ignored) {}
		try { mLang = null; } catch (Exception ignored) {}
		try { targetExpression = null; } catch (Exception ignored) {}
		try { rootNode = null; } catch (Exception ignored) {}
		try { auxExerA = null; } catch (Exception ignored) {}
		try { vtAuxCheckA = null; } catch (Exception ignored) {}
		try { mParseUtilities = null; } catch (Exception ignored) {}
	}

	/**
	 * @return true on success
	 */
	@Override
	public boolean checkTree() {
		// Returns false after cleanup. Each case sets the view message and silent mode before
		// running its pipeline. Changes made here to checkJustification and langAllowDP stay on
		// the instance for later checks.
		if (vtExpExercise == null || vtExpView == null)
			return false;
		
		switch (this.checkType) {
		
		case FORMULA:
			vtExpView.setCheckMessage("Tree");
			silent = false;
			return this.checkFormulaTree(this.checkMarkup);

		// UNABB passes false, so markup is never checked on an unabbreviated tree.
		case UNABB:
			vtExpView.setCheckMessage("Tree");
			silent = false;
			return this.checkUnabbTree(false);
			
		// Used when checkUnabbTree runs this checker on the auxiliary tree. It is silent, skips
		// rule justifications and markup, and only builds and validates the tree.
		case UNABB_AUX:
			silent = true;
			this.checkJustification = false;
			return this.checkFormulaTree(false);

		// Value trees skip rule justifications and let the root omit outer brackets. Whether value
		// justifications are checked is still decided by checkValueJustification.
		case TRUTH_VALUE:
			vtExpView.setCheckMessage("Tree / Values");
			silent = false;
			this.checkJustification = false;
			this.langAllowDP = true;
			return this.checkTruthValueTree();
			
		case TERM_VALUE:
			vtExpView.setCheckMessage("Tree / Values");
			silent = false;
			this.checkJustification = false;
			this.langAllowDP = true;
			return this.checkTermValueTree();
		// MAPPING has no checker and reports failure.
		case MAPPING:
			return false;
		
		default:
			return false;
		}
	}

	/**
	 * Generate tree structure.
	 * 
	 * Generate tree (list) of tree nodes.
	 * 
	 * Set parents and children for each node.
	 * 
	 * Check tree and false if anything wrong.
	 * 
	 * Check links, justifications if any and markup (if requested).
	 * Could be FORMULA or (if !checkMarkup) UNABB_AUX.
	 * 
	 * @return true on success
	 */
	private boolean checkFormulaTree(boolean checkMarkup) {
		// The parameter hides the checkMarkup field; checkMarkup() below is the method. The order
		// matters: rows must exist before links, links before the tree test, and checkContents
		// must set rootNode, hasFormulas and the Y bounds before the markup step reads them.
		if (this.vtExpExercise == null || this.vtExpView == null)
			return false;

		// Success is cleared before any test, so a failing check also hides a mark left by an
		// earlier success.
		this.checkSuccess = false;
		this.vtExpView.deactivateBigCheck();

		// Tries are counted before the tree is inspected, so a check that fails at once still uses
		// a try. Instructors are not counted.
		if (this.vtExpExercise.getMainWindow() != null
				&& !this.vtExpExercise.getMainWindow().isInstructorFunctions()) {
			this.checkTries++;
			this.setChecksCounter();
		}

		/** Re-sets a new empty for each check no matter. */
		this.formulaTree = new ArrayList<List<ExpTreeNode>>();

		/** Re-sets a new empty for each check no matter. */
		this.lineJustifications = new ArrayList<List<String>>();

		// Without a pane there is nothing to read, and this returns false with no alert.
		if (this.vtExpView.getRootLayout() == null || this.vtExpView.getRootLayout().getMain_pane() == null)
			return false;

		this.checkNodeList = this.vtExpView.getRootLayout().getMain_pane().getChildren();

		if (this.checkNodeList.isEmpty()) {
			if (!silent) {
				EditorAlerts.showSimpleTxtListAlert("Tree Structure",
						Collections.singletonList(ParseUtilities.newRegularText("Nothing to evaluate.")));
			}
			return false;

		}

		// Only tree and justification boxes count. A pane holding only links or lines is treated
		// as having no tree.
		List<Node> sortedFormulaBoxes = this.getSortedFormulaBoxes();

		if (sortedFormulaBoxes.isEmpty()) {
			if (!silent) {
				EditorAlerts.showSimpleTxtListAlert("Tree Structure",
						Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
			}
			return false;
		}

		// Each step shows its own alert before returning false, so this method adds none.
		final boolean populateTreeListsResult = this.populateTreeLists(sortedFormulaBoxes);

		if (!populateTreeListsResult)
			return false;

		final boolean setParentsAndChildrenResult = this.setParentsAndChildren();

		if (!setParentsAndChildrenResult)
			return false;

		final boolean checkTrueTreeResult = this.checkTrueTree();

		if (!checkTrueTreeResult)
			return false;

		final boolean checkContentsResult = this.checkContents();

		if (!checkContentsResult)
			return false;

		final boolean checkMarkupResult = (checkMarkup ? this.checkMarkup() : true);

		if (!checkMarkupResult)
			return false;

		this.checkSuccess = true;
		this.vtExpView.activateBigCheck();

		return true;
	}

	/**
	 * Checks the unabbreviated tree against the auxiliary (abbreviated) tree.
	 * 
	 * @return true on success
	 */
	private boolean checkUnabbTree(boolean checkMarkup) {
		// Runs the auxiliary tree's own check first, then builds this tree. It then pairs each
		// node with an auxiliary node and requires each node to be the unabbreviation of its mate.
		if (vtExpExercise == null || vtExpView == null)
			return false;

		this.checkSuccess = false;
		this.vtExpView.deactivateBigCheck();

		if (this.vtExpExercise.getMainWindow() != null
				&& !this.vtExpExercise.getMainWindow().isInstructorFunctions()) {
			this.checkTries++;
			this.setChecksCounter();
		}

		// Re-sets a new empty for each check no matter.
		this.formulaTree = new ArrayList<List<ExpTreeNode>>();

		// Re-sets a new empty for each check no matter.
		this.lineJustifications = new ArrayList<List<String>>();

		if (this.vtExpView.getRootLayout() == null || this.vtExpView.getRootLayout().getMain_pane() == null)
			return false;

		this.checkNodeList = this.vtExpView.getRootLayout().getMain_pane().getChildren();

		if (this.checkNodeList.isEmpty()) {
			if (!silent) {
				EditorAlerts.showSimpleTxtListAlert("Tree Structure",
						Collections.singletonList(ParseUtilities.newRegularText("Nothing to evaluate.")));
			}
			return false;
		}

		List<Node> sortedFormulaBoxes = this.getSortedFormulaBoxes();

		if (sortedFormulaBoxes.isEmpty()) {
			if (!silent) {
				EditorAlerts.showSimpleTxtListAlert("Tree Structure",
						Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
			}
			return false;
		}

		/*
		 * Compare (user and target) structures of abbreviated trees.
		 */
		this.auxExerA = vtExpExercise.getVTAuxExer();

		// This check needs the paired exercise's tree; without it there is nothing to compare.
		if (this.auxExerA == null) {
			if (!silent) {
				EditorAlerts.showSimpleTxtListAlert("Auxiliary Tree",
						Collections.singletonList(ParseUtilities.newRegularText("Missing auxiliary vertical tree.  Cannot check unabbreviation.")));
			}

			return false;
		}

		// The auxiliary checker is switched to UNABB_AUX before checkTree runs. It then checks
		// silently, skips justifications and markup, and leaves its rows built for
		// getAuxFormulaTree.
		this.vtAuxCheckA = this.auxExerA.getVTAuxCheck();
		if (this.vtAuxCheckA != null)
			this.vtAuxCheckA.setCheckType(VTCheckType.UNABB_AUX);

		// The auxiliary tree must pass as a formula tree itself. Its own alerts are suppressed, so
		// this one alert reports the failure.
		if (this.vtAuxCheckA == null || !this.vtAuxCheckA.checkTree()) {
			if (!silent) {
				EditorAlerts.showSimpleTxtListAlert("Auxiliary Tree",
						Collections.singletonList(ParseUtilities.newRegularText("Unabbreviation check requires (successfully) completed auxiliary tree.")));
			}

			return false;
		}

		// The structural steps match a formula tree, but contents go through checkFormulaContents,
		// which only tests that each node parses. Links and justifications are judged later
		// against the mates.
		final boolean populateTreeListsResult = this.populateTreeLists(sortedFormulaBoxes);

		if (!populateTreeListsResult)
			return false;

		final boolean setParentsAndChildrenResult = this.setParentsAndChildren();

		if (!setParentsAndChildrenResult)
			return false;

		final boolean checkTrueTreeResult = this.checkTrueTree();

		if (!checkTrueTreeResult)
			return false;

		final boolean checkFormulaContentsResult = this.checkFormulaContents();

		if (!checkFormulaContentsResult)
			return false;

		// Both trees have passed checkTrueTree, so each last row holds exactly one root and get(0)
		// is that root.
		List<List<? extends VTAuxTreeNode>> auxFormulaTree = this.vtAuxCheckA.getAuxFormulaTree();

		try {
			this.checkParallelTrees(this.formulaTree.get(this.formulaTree.size() - 1).get(0),
					auxFormulaTree.get(auxFormulaTree.size() - 1).get(0));

		} catch (TreeNodeException e) {

			// The exception carries the node whose parent count differed, so the alert can point
			// at it.
			if (!silent) {
				e.getAuxTreeNode().getMainFormulaBox().setVTtreeBoxHighlight();
				this.scrollToNode(e.getAuxTreeNode().getMainFormulaBox().getRTA());
				EditorAlerts.showSimpleTxtListAlert("Trees Structure", e.getMessageList());
				e.getAuxTreeNode().getMainFormulaBox().resetVTtreeBoxHighlight();
			}

			return false;
		}

		// Now to check against parallel nodes from auxiliary tree.
		final boolean checkAbbContentResult = this.checkAbbContent();
		// Must follow checkParallelTrees, which sets the mate of each node that checkAbbContent
		// reads.
		if (!checkAbbContentResult)
			return false;

		this.checkSuccess = true;
		this.vtExpView.activateBigCheck();

		return true;
	}

	/**
	 * Checks tree structure, contents and truth values.
	 * 
	 * @return true on valid tree
	 */
	private boolean checkTruthValueTree() {
		// Same pipeline as a formula tree, with checkTruthValues in place of the markup step.
		// checkContents still requires links to match subformulas.
		if (vtExpExercise == null || vtExpView == null)
			return false;
		

		this.checkSuccess = false;
		this.vtExpView.deactivateBigCheck();

		if (this.vtExpExercise.getMainWindow() != null
				&& !this.vtExpExercise.getMainWindow().isInstructorFunctions()) {
			this.checkTries++;
			this.setChecksCounter();
		}

		// Re-sets a new empty for each check no matter.
		this.formulaTree = new ArrayList<List<ExpTreeNode>>();

		// Re-sets a new empty for each check no matter.
		this.lineJustifications = new ArrayList<List<String>>();

		if (this.vtExpView.getRootLayout() == null || this.vtExpView.getRootLayout().getMain_pane() == null)
			return false;

		this.checkNodeList = this.vtExpView.getRootLayout().getMain_pane().getChildren();

		if (this.checkNodeList.isEmpty()) {
			if (!silent) {
				EditorAlerts.showSimpleTxtListAlert("Tree Structure",
						Collections.singletonList(ParseUtilities.newRegularText("Nothing to evaluate.")));
			}
			return false;
		}

		List<Node> sortedFormulaBoxes = this.getSortedFormulaBoxes();

		if (sortedFormulaBoxes.isEmpty()) {
			if (!silent) {
				EditorAlerts.showSimpleTxtListAlert("Tree Structure",
						Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
			}
			return false;
		}

		final boolean populateTreeListsResult = this.populateTreeLists(sortedFormulaBoxes);

		if (!populateTreeListsResult)
			return false;

		final boolean setParentsAndChildrenResult = this.setParentsAndChildren();

		if (!setParentsAndChildrenResult)
			return false;

		final boolean checkTrueTreeResult = this.checkTrueTree();

		if (!checkTrueTreeResult)
			return false;

		final boolean checkContentsResult = this.checkContents();

		if (!checkContentsResult)
			return false;

		final boolean checkTruthValuesResult = this.checkTruthValues();

		if (!checkTruthValuesResult)
			return false;

		this.checkSuccess = true;
		this.vtExpView.activateBigCheck();

		return true;
	}

	/**
	 * Checks tree structure, contents and term values.
	 * 
	 * @return true on valid tree
	 */
	private boolean checkTermValueTree() {
		// Same pipeline as a formula tree, with checkTermValues as the last step.
		if (vtExpExercise == null || vtExpView == null)
			return false;
		
		this.checkSuccess = false;
		this.vtExpView.deactivateBigCheck();

		if (this.vtExpExercise.getMainWindow() != null
				&& !this.vtExpExercise.getMainWindow().isInstructorFunctions()) {
			this.checkTries++;
			this.setChecksCounter();
		}

		// Re-sets a new empty for each check no matter.
		this.formulaTree = new ArrayList<List<ExpTreeNode>>();

		// Re-sets a new empty for each check no matter.
		this.lineJustifications = new ArrayList<List<String>>();

		if (this.vtExpView.getRootLayout() == null || this.vtExpView.getRootLayout().getMain_pane() == null)
			return false;

		this.checkNodeList = this.vtExpView.getRootLayout().getMain_pane().getChildren();

		if (this.checkNodeList.isEmpty()) {
			if (!silent) {
				EditorAlerts.showSimpleTxtListAlert("Tree Structure",
						Collections.singletonList(ParseUtilities.newRegularText("Nothing to evaluate.")));
			}
			return false;
		}

		List<Node> sortedFormulaBoxes = this.getSortedFormulaBoxes();

		if (sortedFormulaBoxes.isEmpty()) {
			if (!silent) {
				EditorAlerts.showSimpleTxtListAlert("Tree Structure",
						Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
			}
			return false;
		}

		final boolean populateTreeListsResult = this.populateTreeLists(sortedFormulaBoxes);

		if (!populateTreeListsResult)
			return false;

		final boolean setParentsAndChildrenResult = this.setParentsAndChildren();

		if (!setParentsAndChildrenResult)
			return false;

		final boolean checkTrueTreeResult = this.checkTrueTree();

		if (!checkTrueTreeResult)
			return false;

		final boolean checkContentsResult = this.checkContents();

		if (!checkContentsResult)
			return false;

		final boolean checkTermValuesResult = this.checkTermValues();

		if (!checkTermValuesResult)
			return false;

		this.checkSuccess = true;
		this.vtExpView.activateBigCheck();

		return true;
	}

	/**
	 * Check annotations (boxes) at the bottom of each node/formulaBox
	 * (inside ExpTreeFormulaBoxes)
	 * have values that agree with the interpretation from the exercise statement.
	 * 
	 * @return true on valid term values 
	 */
	private boolean checkTermValues() {
		// First stores each annotation's object as the node's semantic value. Then it reads the
		// interpretation and variable assignment from the exercise statement and checks each
		// node's value against them, row by row. These alerts appear even when silent is set.
		if (this.vtExpExercise == null || this.vtExpModel == null
				|| this.vtExpModel.getCheckSetup() == null)
			return false;

		// setTermValues must run first, because the complex-term check below reads the parents'
		// semantic values.
		if (!this.setTermValues())
			return false;

		if (this.formulaTree == null || this.formulaTree.isEmpty()) {
			return false;
		} else {
			// Interpretations and base variable assignments are read from the exercise statement;
			// a failure there ends the check.
			final MSyntacticalFns syntacticalFns = new MSyntacticalFns(this.vtExpExercise.getMainWindow());
			final boolean setInterpBaseVarAssignResult = syntacticalFns.setInterpBaseVarAssign(
					this.vtExpModel.getExerciseStatement(), this.vtExpModel.getCheckSetup().getObjLangName());

			if (!setInterpBaseVarAssignResult)
				return false;

			// The statement is parsed again to find which term, interpretation and assignment it
			// asks about.
			final List<Expression> expressions = this.mParseUtilities.parseDoc(this.vtExpModel.getExerciseStatement(),
					objLangName);

			MInterpAssignTerm interpAssignTerm = null;
			// If several interpretation-assignment terms appear, the loop keeps the last one.
			for (Expression exp : expressions) {
				if (exp.getType() == ExpressionType.M_INTERP_ASSIGN_TERM) {
					interpAssignTerm = (MInterpAssignTerm) exp;
				}
			}

			// A statement without that expression is a setup fault, reported even in silent mode.
			if (interpAssignTerm == null) {
				final List<Text> textList = new ArrayList<Text>();
				textList.add(ParseUtilities.newRegularText(
						"The exercise statement does not include the expression to be evaluated - as \ud835\udda8"));
				textList.add(ParseUtilities.newSubscriptText("\ud835\uddbd(\ud835\udccd|\u2134)"));
				textList.add(ParseUtilities
						.newRegularText("[\ud835\udcab] for some interpretation, variable assignment, (variable, object), and formula."));
				EditorAlerts.showSimpleTxtListAlert("Setup Issue:", textList);
				return false;

			}

			// The statement's term must equal the target set for the exercise, so the values being
			// checked belong to the requested tree.
			final Term targetTerm = interpAssignTerm.getTerm();
			if (!((Term) targetExpression).equals(targetTerm)) {
				EditorAlerts.showSimpleTxtListAlert("Setup Issue",
						Collections.singletonList(ParseUtilities.newRegularText("Statement formula not same as target created for exercise.")));
				return false;
			}

			// The interpretation is looked up by the variable named in the statement.
			final MInterpretationAssignment interpAssignment = interpAssignTerm.getInterpAssign();
			final MInterpretationVariable interpVariable = interpAssignment.getInterpVariable();
			MInterpretation interpretation = syntacticalFns.getInterpretations().getInterpretation(interpVariable);
			// The assignment's modifications override the base assignment for their variables.
			// Example: a base assignment sending x to p, with a modification giving x the object
			// q, yields x to q.
			final MAssignment assWithMods = interpAssignment.getAssignment();
			final MAssignmentVariable assignmentVariable = assWithMods.getAssignmentVariable();
			final Set<MAssignmentMod> assignmentMods = assWithMods.getAssignmentMods();
			Map<Term, MBasicObjTerm> varAssignment = syntacticalFns.getBaseVarAssign().getAssignment(assignmentVariable);
			for (MAssignmentMod mod : assignmentMods) {
				varAssignment.put(mod.getVariable(), mod.getObject());
			}

			// Top row, from left to right.
			final List<ExpTreeNode> topRow = this.formulaTree.get(0);

			// The top row holds only variables and constants, whose values come straight from the
			// interpretation or from the assignment.
			for (int i = 0; i < topRow.size(); i++) {
				final ExpTreeNode treeNode = topRow.get(i);

				final BoxedDRTA treeNodeBDRTA = treeNode.getMainTreeBox().getFormulaBox();
				final RichTextArea treeNodeRTA = treeNodeBDRTA.getRTA();
				// The save action runs before getDocument, here and before each parse below, so
				// the parse works on the area's current document.
				treeNodeRTA.getActionFactory().saveNow().execute(new ActionEvent());

				final Document nodeDoc = treeNodeRTA.getDocument();
				// Parse expression with same language as exercise setup and check
				// essentials.
				final List<Expression> nodeParse = ParseUtilities.parseDoc(nodeDoc, objLangName);

				// An empty parse fails without an alert.
				if (nodeParse.isEmpty()) {
					return false;
				}

				final Expression treeNodeExpr = nodeParse.get(0);
				// Every node must parse as a term of the object language; a formula fails here.
				if (treeNodeExpr.getType() != ExpressionType.TERM) {
					treeNodeBDRTA.setVTtreeBoxHighlight();
					this.scrollToNode(treeNodeRTA);
					EditorAlerts.showSimpleTxtListAlert("Tree Values",
							Collections.singletonList(ParseUtilities.newRegularText("Expression is not a term of "
									+ this.objLangName + ".")));
					treeNodeBDRTA.resetVTtreeBoxHighlight();
					return false;
				}

				Term treeNodeTerm = (Term) treeNodeExpr;
				if (treeNodeTerm.getTermType() != TermType.CONSTANT && treeNodeTerm.getTermType() != TermType.VARIABLE) {
					treeNodeBDRTA.setVTtreeBoxHighlight();
					this.scrollToNode(treeNodeRTA);
					EditorAlerts.showSimpleTxtListAlert("Tree Values", 
							Collections.singletonList(ParseUtilities.newRegularText("Top row must consist entirely of variabls and constants.")));
					treeNodeBDRTA.resetVTtreeBoxHighlight();
					return false;
				}

				// Constants take their object from the interpretation. The annotation must equal
				// it, and when value justifications are checked the i-th citation of row 0 must be
				// TA(c).
				if (treeNodeTerm.getTermType() == TermType.CONSTANT) {
					MBasicObjTerm object = interpretation.getConstantVal(treeNodeTerm);
					if (object == null) {
						treeNodeBDRTA.setVTtreeBoxHighlight();
						this.scrollToNode(treeNodeRTA);
						EditorAlerts.showSimpleTxtListAlert("Tree Values",
								Collections.singletonList(ParseUtilities.newRegularText("Interpretation assigns no value to this constant.")));
						treeNodeBDRTA.resetVTtreeBoxHighlight();
						return false;
					} else {
						
						// The annotation's object, stored by setTermValues, must equal the
						// interpretation's object.
						if (!object.equals(treeNode.getMainTreeBox().getSemanticValue())) {
							final BoxedDRTA annBDRTA = treeNode.getMainTreeBox().getAnnotationField();
							annBDRTA.setAnnBoxHighlight();
							this.scrollToNode(annBDRTA.getRTA());
							EditorAlerts.showSimpleTxtListAlert("Tree Values",
									Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
							annBDRTA.resetAnnHighlight();
							return false;
						}
						
						if (this.checkValueJustification) {
							if (!this.lineJustifications.get(0).get(i).equals("TA(c)")) {
								treeNodeBDRTA.setVTtreeBoxHighlight();
								this.scrollToNode(treeNodeRTA);
								EditorAlerts.showSimpleTxtListAlert("Tree Values", 
										Collections.singletonList(ParseUtilities.newRegularText("Incorrect justification for this node.")));
								treeNodeBDRTA.resetVTtreeBoxHighlight();
								return false;
							}
						}
					}
				}
				// treeNodeTerm.getTermType() == TermType.VARIABLE
				else {
					// Variables take their object from the modified assignment. They are checked
					// the same way, with TA(v) as the citation.
					MBasicObjTerm object = varAssignment.get(treeNodeTerm);
					if (object == null) {
						treeNodeBDRTA.setVTtreeBoxHighlight();
						this.scrollToNode(treeNodeRTA);
						EditorAlerts.showSimpleTxtListAlert("Tree Values",
								Collections.singletonList(ParseUtilities.newRegularText("Variable assignment gives no value to this variable.")));
						treeNodeBDRTA.resetVTtreeBoxHighlight();
						return false;
					} else {
						if (!object.equals(treeNode.getMainTreeBox().getSemanticValue())) {
							final BoxedDRTA annBDRTA = treeNode.getMainTreeBox().getAnnotationField();
							annBDRTA.setAnnBoxHighlight();
							this.scrollToNode(annBDRTA.getRTA());
							EditorAlerts.showSimpleTxtListAlert("Tree Values",
									Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
							annBDRTA.resetAnnHighlight();
							return false;
						}
						
						if (this.checkValueJustification) {
							if (!this.lineJustifications.get(0).get(i).equals("TA(v)")) {
								treeNodeBDRTA.setVTtreeBoxHighlight();
								this.scrollToNode(treeNodeRTA);
								EditorAlerts.showSimpleTxtListAlert("Tree Values",
										Collections.singletonList(ParseUtilities.newRegularText("Incorrect justification for this node.")));
								treeNodeBDRTA.resetVTtreeBoxHighlight();
								return false;
							}
						}
						
					}

				}
			}
			// Rows below the top may hold only complex terms, whose values are computed from their
			// parents' values.
			for (int j = 1; j < this.formulaTree.size(); j++) {
				final List<ExpTreeNode> treeRowList = this.formulaTree.get(j);

				for (int i = 0; i < treeRowList.size(); i++) {
					final ExpTreeNode treeNode = treeRowList.get(i);

					final BoxedDRTA treeNodeBDRTA = treeNode.getMainTreeBox().getFormulaBox();
					final RichTextArea treeNodeRTA = treeNodeBDRTA.getRTA();

					treeNodeRTA.getActionFactory().saveNow().execute(new ActionEvent());

					final Document nodeDoc = treeNodeRTA.getDocument();

					// Parse expression with same language as exercise setup and check
					// essentials.
					final List<Expression> nodeParse = ParseUtilities.parseDoc(nodeDoc, objLangName);

					if (nodeParse.isEmpty()) {
						return false;
					}

					final Expression treeNodeExpr = nodeParse.get(0);
					if (treeNodeExpr.getType() != ExpressionType.TERM) {
						treeNodeBDRTA.setVTtreeBoxHighlight();
						this.scrollToNode(treeNodeRTA);
						EditorAlerts.showSimpleTxtListAlert("Tree Values",
								Collections.singletonList(ParseUtilities.newRegularText("Expression is not a term of "
										+ this.objLangName + ".")));
						treeNodeBDRTA.resetVTtreeBoxHighlight();
						return false;
					}

					Term treeNodeTerm = (Term) treeNodeExpr;
					// A variable or constant below the top row fails; complex terms go on to the
					// value test.
					if (treeNodeTerm.getTermType() == TermType.CONSTANT
							|| treeNodeTerm.getTermType() == TermType.VARIABLE) {
						treeNodeBDRTA.setVTtreeBoxHighlight();
						this.scrollToNode(treeNodeRTA);
						EditorAlerts.showSimpleTxtListAlert("Tree Values",
								Collections.singletonList(ParseUtilities.newRegularText("Variables and constants should appear in the top row.")));
						treeNodeBDRTA.resetVTtreeBoxHighlight();
						return false;
					}

					else if (treeNodeTerm.getTermType() == TermType.COMPLEX) {

						// setParentsAndChildren sorted the parents by X, so the tuple lists
						// argument values from left to right. Example: parents valued p and q give
						// the tuple (p, q).
						List<MBasicObjTerm> assignmentTuple = new ArrayList<MBasicObjTerm>();
						for (int k = 0; k < treeNode.getParents().size(); k++) {
							final ExpTreeNode parent = treeNode.getParents().get(k);
							assignmentTuple.add(parent.getMainTreeBox().getSemanticValue());
						}

						MBasicObjTerm assignedObj = null;
						
						FunctionSymbol fnSym = treeNodeTerm.getMainFnSymbol();
						MFunctionCandidate fnCandidate = interpretation.getFunctionVal(fnSym);
						if (fnCandidate == null) {
							treeNodeBDRTA.setVTtreeBoxHighlight();
							this.scrollToNode(treeNodeRTA);
							EditorAlerts.showSimpleTxtListAlert("Tree Values",
									Collections.singletonList(ParseUtilities.newRegularText("Interpretation assigns no value to this function symbol.")));
							treeNodeBDRTA.resetVTtreeBoxHighlight();
							return false;
						} else {
							// Cross reference assignmentTuple against Pairs (fnCandidate).
							Set<MFnPair> fnPairs = fnCandidate.getPairs();
							// The function's value is the output of the pair whose input members
							// equal the tuple. Example: with a pair from (p, q) to r, the node's
							// annotation must hold r. If no pair matches, the check fails.
							for (MFnPair fnPair : fnPairs) {
								if (fnPair.getInput().getMembers().equals(assignmentTuple)) {
									assignedObj = fnPair.getOutput();
									break;
								}
							}
							if (assignedObj == null) {
								treeNodeBDRTA.setVTtreeBoxHighlight();
								this.scrollToNode(treeNodeRTA);
								EditorAlerts.showSimpleTxtListAlert("Tree Values",
										Collections.singletonList(ParseUtilities.newRegularText("Interpretation sets no value for this input.")));
								treeNodeBDRTA.resetVTtreeBoxHighlight();
								return false;
							}
						}
						
						if (!assignedObj.equals(treeNode.getMainTreeBox().getSemanticValue())) {
							final BoxedDRTA annBDRTA = treeNode.getMainTreeBox().getAnnotationField();
							annBDRTA.setAnnBoxHighlight();
							this.scrollToNode(annBDRTA.getRTA());
							EditorAlerts.showSimpleTxtListAlert("Tree Values", 
									Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
							annBDRTA.resetAnnHighlight();
							return false;
						}
						
						// Function nodes must cite TA(f).
						if (this.checkValueJustification) {
							if (!this.lineJustifications.get(j).get(i).equals("TA(f)")) {
								treeNodeBDRTA.setVTtreeBoxHighlight();
								this.scrollToNode(treeNodeRTA);
								EditorAlerts.showSimpleTxtListAlert("Tree Values",
										Collections.singletonList(ParseUtilities.newRegularText("Incorrect justification for this node.")));
								treeNodeBDRTA.resetVTtreeBoxHighlight();
								return false;
							}
						}
					}

				}
			}
			return true;

		}
	}

	/**
	 * Check annotations (boxes) at the bottom of each node/formulaBox
	 * (inside ExpTreeFormulaBoxes)
	 * and parse (with M language) to extract object term and set as the semantic
	 * value for the tree.
	 * 
	 * @return true on successful parse
	 */
	private boolean setTermValues() {
		// Walks every node, parses its annotation field into an object and stores it as the node's
		// semantic value. The first node with no annotation field, or with an unreadable
		// annotation, stops the walk.
		if (this.vtExpExercise == null || this.formulaTree == null || this.formulaTree.isEmpty())
			return false;

		for (int j = 0; j < this.formulaTree.size(); j++) {

			final List<ExpTreeNode> treeRowList = this.formulaTree.get(j);

			for (int i = 0; i < treeRowList.size(); i++) {

				final ExpTreeNode treeNode = treeRowList.get(i);
				final ExpTreeFormulaBox treeBox = treeNode.getMainTreeBox();

				if (!treeBox.isAnnotation()) {
					treeBox.getFormulaBox().setVTtreeBoxHighlight();
					this.scrollToNode(treeBox.getFormulaBox().getRTA());
					EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Missing annotation field.")));
					treeBox.getFormulaBox().resetVTtreeBoxHighlight();
					return false;

				}

				// A null result has already shown its own alert in extractObjValue.
				MBasicObjTerm obj = this.extractObjValue(treeBox.getAnnotationField());
				if (obj == null) {
					return false;
				} else {
					treeBox.setSemanticValue(obj);
				}
			}
		}
		return true;

	}

	/**
	 * @param bdrta bordered field for dropping annotation text 
	 * @return parsed term
	 */
	private MBasicObjTerm extractObjValue(BoxedDRTA bdrta) {
		// Parses the annotation with the metalanguage and accepts only three parts: open square
		// bracket, object term, close square bracket. It returns the middle part. Zero parts, or
		// any other shape, shows an alert and returns null.
		if (bdrta == null || this.vtExpExercise == null)
			return null;

		final RichTextArea rta = bdrta.getRTA();

		rta.getActionFactory().saveNow().execute(new ActionEvent());

		Document doc = rta.getDocument();

		List<Expression> expressions = this.mParseUtilities.parseObj(doc,
				this.objLangName);

		if (expressions.size() == 0) {

			bdrta.setAnnBoxHighlight();
			this.scrollToNode(bdrta.getRTA());
			EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("No empty value for term.")));
			bdrta.resetAnnHighlight();
			return null;

		} else if (expressions.size() == 3
				&& expressions.get(0) instanceof MOpenSquareBracket
				&& expressions.get(1) instanceof MBasicObjTerm
				&& expressions.get(2) instanceof MCloseSquareBracket) {

			return (MBasicObjTerm) expressions.get(1);

		} else {
			bdrta.setAnnBoxHighlight();
			this.scrollToNode(bdrta.getRTA());
			EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Cannot parse to expression of the sort, Open square bracket / Object term / Close square bracket.")));
			bdrta.resetAnnHighlight();
			return null;
		}

	}

	/**
	 * Check annotations (boxes) at the bottom of each node/formulaBox
	 * (inside ExpTreeFormulaBoxes)
	 * have values that agree with the interpretation (top row) and with the
	 * constraints imposed by the formula to which they are attached.
	 * 
	 * @return true on valid truth values 
	 */
	private boolean checkTruthValues() {
		// Reads the single interpretation from the exercise statement and checks the top row's
		// basic sentences against it. Each lower node's annotated value is then checked against
		// its parents' values by the truth table of its main operator, and so is the cited table
		// row when value justifications are checked.
		if (this.vtExpExercise == null || this.vtExpModel == null
				|| this.vtExpModel.getCheckSetup() == null)
			return false;

		if (this.formulaTree == null || this.formulaTree.isEmpty()) {
			return false;
		} else {
			final MSyntacticalFns syntacticalFns = new MSyntacticalFns(this.vtExpExercise.getMainWindow());
			syntacticalFns.setSententialInterp(true);

			final boolean setInterpBaseVarAssignResult = syntacticalFns.setInterpBaseVarAssign(
					this.vtExpModel.getExerciseStatement(), this.vtExpModel.getCheckSetup().getObjLangName());

			if (!setInterpBaseVarAssignResult)
				return false;

			Map<MInterpretationVariable, MInterpretation> interpretations = syntacticalFns
					.getInterpretations()
					.getMap();

			// Exactly one interpretation must be found, since every value is checked against a
			// single one.
			if (interpretations.size() == 0) {
				EditorAlerts.showSimpleTxtListAlert("Tree Check",
						Collections.singletonList(ParseUtilities.newRegularText("Do not find interpretation in exercise statement.  Cannot check truth values.")));
				return false;
			} else if (interpretations.size() > 1) {
				EditorAlerts.showSimpleTxtListAlert("Tree Check",
						Collections.singletonList(ParseUtilities.newRegularText("More than one interpretation found in exercise statement.  Cannot check truth values.")));
				return false;
			}

			// With exactly one entry, its key names the interpretation in the alerts below.
			Map.Entry<MInterpretationVariable, MInterpretation> entry = interpretations.entrySet().iterator().next();
			MInterpretation interpretation = entry.getValue();

			// Top row, from left to right.
			final List<ExpTreeNode> topRow = this.formulaTree.get(0);

			for (ExpTreeNode treeNode : topRow) {
				final RichTextArea treeNodeRTA = treeNode.getMainTreeBox().getFormulaBox().getRTA();

				treeNodeRTA.getActionFactory().saveNow().execute(new ActionEvent());

				final Document nodeDoc = treeNodeRTA.getDocument();

				// Parse expression with same language as exercise setup and check
				// essentials.
				final List<Expression> nodeParse = ParseUtilities.parseDoc(nodeDoc, objLangName);

				if (nodeParse.isEmpty()) {
					return false;
				}

				final Expression treeNodeExpr = nodeParse.get(0);
				Formula treeNodeFormula = (Formula) treeNodeExpr;

				// Top-row nodes must be atomic and must pass SyntacticalFns.sentence for the
				// object language.
				if (!treeNodeFormula.isAtomic() || !SyntacticalFns.sentence(treeNodeFormula, objLangName)) {
					treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
					this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
					EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Top row must consist entirely of basic sentences.")));
					treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
					return false;
				}

				// A null value means the interpretation gives this sentence no value.
				MTruthValue interpretationValue = interpretation.getFormulaVal(treeNodeFormula);

				if (interpretationValue == null) {
					treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
					this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());

					final List<Text> textList = new ArrayList<Text>();
					textList.add(new Text("Truth value for this basic sentence not included in interpretation "));
					textList.addAll(entry.getKey().toTextList());
					textList.add(new Text("."));

					EditorAlerts.showSimpleTxtListAlert("Tree Values", textList);
					treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();

					return false;
				}

				// The annotation must be exactly a true or false symbol in parentheses, read by
				// extractTruthValue. A missing or malformed value, and a value that differs from
				// the interpretation, each fail with their own alert.
				String annotationStr = treeNode.getMainTreeBox().getAnnotationDoc().getText();
				MTruthValue annotationValue = this.extractTruthValue(annotationStr);
				if (annotationValue == null) {
					treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
					this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
					EditorAlerts.showSimpleTxtListAlert("Tree Values", 
							Collections.singletonList(ParseUtilities.newRegularText("No truth value set for this expression, as \"(" + this.mLang.getTrueSym() + ")\" or \"(" + mLang.getFalseSym() + ")\" - where the true/false symbol is from the same (sans) font as in exercise statement.")));
					treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();

					return false;
				}

				else if (!interpretationValue.equals(annotationValue)) {
					treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
					this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());

					final List<Text> textList = new ArrayList<Text>();
					textList.add(new Text("Not the value set in interpretation "));
					textList.addAll(entry.getKey().toTextList());
					textList.add(new Text("."));

					EditorAlerts.showSimpleTxtListAlert("Tree Values", textList);
					treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();

					return false;
				}
			}
			// In the lower rows, each node's value is judged from its parents' annotations;
			// setParentsAndChildren ordered the parents from left to right.
			for (int j = 1; j < this.formulaTree.size(); j++) {
				final List<ExpTreeNode> treeRowList = this.formulaTree.get(j);

				for (int i = 0; i < treeRowList.size(); i++) {
					final ExpTreeNode treeNode = treeRowList.get(i);

					final RichTextArea treeNodeRTA = treeNode.getMainTreeBox().getFormulaBox().getRTA();
					final BoxedDRTA treeNodeBDRTA = treeNode.getMainTreeBox().getFormulaBox();
					treeNodeRTA.getActionFactory().saveNow().execute(new ActionEvent());

					final Document nodeDoc = treeNodeRTA.getDocument();

					// The root is the only bottom node. Dropped brackets are switched on for it
					// and off for every other node.
					this.rootNode = this.formulaTree.get(this.formulaTree.size() - 1).get(0);
					this.objLang.setAllowDroppedBrackets(false);
					// Permit dropped brackets for rootNode:
					if (treeNode.equals(this.rootNode)) {
						this.objLang.setAllowDroppedBrackets(true);
					}

					final List<Expression> nodeParse = ParseUtilities.parseDoc(nodeDoc, objLang);

					if (nodeParse.isEmpty()) {
						return false;
					}

					final Expression treeNodeExpr = nodeParse.get(0);
					Formula treeNodeFormula = (Formula) treeNodeExpr;

					// Atomic formulas belong only in the top row.
					if (treeNodeFormula.isAtomic()) {
						treeNodeBDRTA.setVTtreeBoxHighlight();
						this.scrollToNode(treeNodeBDRTA.getRTA());
						EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("All basic sentences should appear in top row.")));
						treeNodeBDRTA.resetVTtreeBoxHighlight();
						return false;
					}

					final Operator mainOp = treeNodeFormula.getMainOperator();

					// The node's own annotation is read first; a missing value fails before the
					// operator cases.
					String formulaAnnotationStr = treeNode.getMainTreeBox().getAnnotationDoc().getText();
					MTruthValue formulaValue = this.extractTruthValue(formulaAnnotationStr);

					if (formulaValue == null) {
						treeNodeBDRTA.setVTtreeBoxHighlight();
						this.scrollToNode(treeNodeBDRTA.getRTA());
						EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("No truth value set for this expression, as \"(" + this.mLang.getTrueSym() + ")\" or \"(" + mLang.getFalseSym() + ")\" -  where the true/false symbol is from the same (sans) font as in exercise statement.")));
						treeNodeBDRTA.resetVTtreeBoxHighlight();
						return false;

					} else if (mainOp.getType() == ExpressionType.NEG_OP) {
						// Negation: a true parent with a false node is table row 1, and a false
						// parent with a true node is row 2. Any other pair is a wrong value.
						final List<ExpTreeNode> parents = treeNode.getParents();
						final ExpTreeNode parentNode = parents.get(0);

						String parentAnnotationStr = parentNode.getMainTreeBox().getAnnotationDoc().getText();
						MTruthValue parentValue = this.extractTruthValue(parentAnnotationStr);

						if (parentValue instanceof MTheTrue && formulaValue instanceof MTheFalse) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								// Example with main operator symbol N: "T(N), row 1" and " T(N)
								// row 1 " both match. "T(N) row1" does not, since the pattern
								// needs one space before the digit.
								if (!justificationStr.matches("\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;

								}
							}

						} else if (parentValue instanceof MTheFalse && formulaValue instanceof MTheTrue) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;

								}
							}

						} else {
							treeNodeBDRTA.setVTtreeBoxHighlight();
							this.scrollToNode(treeNodeBDRTA.getRTA());
							EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect truth value.")));
							treeNodeBDRTA.resetVTtreeBoxHighlight();
							return false;
						}
					} else if (mainOp.getType() == ExpressionType.COND_OP) {
						// Conditional, left value from the first parent: true/true gives true (row
						// 1), true/false gives false (row 2), false/true gives true (row 3),
						// false/false gives true (row 4).
						final List<ExpTreeNode> parents = treeNode.getParents();
						final ExpTreeNode parentNodeL = parents.get(0);
						final ExpTreeNode parentNodeR = parents.get(1);

						// Parent values are read from their annotations. An unreadable parent
						// annotation gives null, which matches no row and so fails as a wrong
						// value.
						String parentAnnotationStrL = parentNodeL.getMainTreeBox().getAnnotationDoc().getText();
						String parentAnnotationStrR = parentNodeR.getMainTreeBox().getAnnotationDoc().getText();

						MTruthValue parentValueL = this.extractTruthValue(parentAnnotationStrL);
						MTruthValue parentValueR = this.extractTruthValue(parentAnnotationStrR);

						if (parentValueL instanceof MTheTrue && parentValueR instanceof MTheTrue && formulaValue instanceof MTheTrue) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else if (parentValueL instanceof MTheTrue && parentValueR instanceof MTheFalse && formulaValue instanceof MTheFalse) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}

						} else if (parentValueL instanceof MTheFalse && parentValueR instanceof MTheTrue && formulaValue instanceof MTheTrue) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 3\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else if (parentValueL instanceof MTheFalse && parentValueR instanceof MTheFalse && formulaValue instanceof MTheTrue) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 4\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else {
							treeNodeBDRTA.setVTtreeBoxHighlight();
							this.scrollToNode(treeNodeBDRTA.getRTA());
							EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect truth value.")));
							treeNodeBDRTA.resetVTtreeBoxHighlight();
							return false;
						}

					} else if (mainOp.getType() == ExpressionType.CONJ_OP) {
						// Conjunction: only true/true gives true (row 1); rows 2 to 4 give false.
						// For this and the next two operators, the pattern allows an optional
						// marker character after the T.
						MTruthValue pVL = this.extractTruthValue(treeNode.getParents().get(0).getMainTreeBox().getAnnotationDoc().getText());
						MTruthValue pVR = this.extractTruthValue(treeNode.getParents().get(1).getMainTreeBox().getAnnotationDoc().getText());
						if (pVL instanceof MTheTrue && pVR instanceof MTheTrue && formulaValue instanceof MTheTrue) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else if (pVL instanceof MTheTrue && pVR instanceof MTheFalse && formulaValue instanceof MTheFalse) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else if (pVL instanceof MTheFalse && pVR instanceof MTheTrue && formulaValue instanceof MTheFalse) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 3\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else if (pVL instanceof MTheFalse && pVR instanceof MTheFalse && formulaValue instanceof MTheFalse) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 4\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else {
							treeNodeBDRTA.setVTtreeBoxHighlight();
							this.scrollToNode(treeNodeBDRTA.getRTA());
							EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect truth value.")));
							treeNodeBDRTA.resetVTtreeBoxHighlight();
							return false;
						}
					} else if (mainOp.getType() == ExpressionType.DISJ_OP) {
						// Disjunction: only false/false gives false (row 4); the other three rows
						// give true.
						MTruthValue pVL = this.extractTruthValue(treeNode.getParents().get(0).getMainTreeBox().getAnnotationDoc().getText());
						MTruthValue pVR = this.extractTruthValue(treeNode.getParents().get(1).getMainTreeBox().getAnnotationDoc().getText());
						if (pVL instanceof MTheTrue && pVR instanceof MTheTrue && formulaValue instanceof MTheTrue) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else if (pVL instanceof MTheTrue && pVR instanceof MTheFalse && formulaValue instanceof MTheTrue) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else if (pVL instanceof MTheFalse && pVR instanceof MTheTrue && formulaValue instanceof MTheTrue) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 3\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else if (pVL instanceof MTheFalse && pVR instanceof MTheFalse && formulaValue instanceof MTheFalse) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 4\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else {
							treeNodeBDRTA.setVTtreeBoxHighlight();
							this.scrollToNode(treeNodeBDRTA.getRTA());
							EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect truth value.")));
							treeNodeBDRTA.resetVTtreeBoxHighlight();
							return false;
						}

					} else if (mainOp.getType() == ExpressionType.BICOND_OP) {
						// Biconditional: equal parent values give true (rows 1 and 4), and unequal
						// values give false (rows 2 and 3).
						MTruthValue pVL = this.extractTruthValue(treeNode.getParents().get(0).getMainTreeBox().getAnnotationDoc().getText());
						MTruthValue pVR = this.extractTruthValue(treeNode.getParents().get(1).getMainTreeBox().getAnnotationDoc().getText());

						if (pVL instanceof MTheTrue && pVR instanceof MTheTrue && formulaValue instanceof MTheTrue) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else if (pVL instanceof MTheTrue && pVR instanceof MTheFalse && formulaValue instanceof MTheFalse) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else if (pVL instanceof MTheFalse && pVR instanceof MTheTrue && formulaValue instanceof MTheFalse) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 3\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else if (pVL instanceof MTheFalse && pVR instanceof MTheFalse && formulaValue instanceof MTheTrue) {
							if (this.checkValueJustification) {
								final String justificationStr = this.lineJustifications.get(j).get(i);
								if (!justificationStr.matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 4\\s*")) {
									this.showJustificationError(treeNodeBDRTA);
									return false;
								}
							}
						} else {
							treeNodeBDRTA.setVTtreeBoxHighlight();
							this.scrollToNode(treeNodeBDRTA.getRTA());
							EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect truth value.")));
							treeNodeBDRTA.resetVTtreeBoxHighlight();
							return false;
						}
					}

				}
			}
			return true;
		}
	}

	/**
	 * Shared alert for a correct value with a wrongly cited row. The node box is highlighted while
	 * the alert is up and cleared afterward.
	 */
	private void showJustificationError(BoxedDRTA treeNodeBDRTA) {
		treeNodeBDRTA.setVTtreeBoxHighlight();
		this.scrollToNode(treeNodeBDRTA.getRTA());
		EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Correct truth value, bad justification.")));
		treeNodeBDRTA.resetVTtreeBoxHighlight();
	}

	/**
	 * Return MTruthValue from annotation.
	 * 
	 * @param str annotation text
	 * @return MTruthValue, or null if none
	 */
	private MTruthValue extractTruthValue(String str) {
		// Returns null for null text or once mLang is cleared. Only the true or false symbol in
		// parentheses, with optional surrounding whitespace, is accepted. A new value object is
		// returned each time, and callers compare it by type or by equals.
		if (this.mLang == null || str == null)
			return null;

		if (str.matches("^\\s*\\(" + this.mLang.getTrueSym() + "\\)\\s*$")) {
			return new MTheTrue(this.mLang.getTrueSym());
		} else if (str.matches("^\\s*\\(" + this.mLang.getFalseSym() + "\\)\\s*$")) {
			return new MTheFalse(this.mLang.getFalseSym());
		} else {
			return null;
		}
	}

	/**
	 * @return true if each node is the unabbreviation of its mate in the auxiliary tree
	 */
	private boolean checkAbbContent() {
		// Parses each node's own text with this language and its mate's text with the auxiliary
		// language, then requires the node to equal the mate's unabbreviation. When justifications
		// are checked, the cited rule must fit the mate's abbreviated form. checkParallelTrees
		// must have set the mates first.
		if (this.vtExpExercise == null || this.formulaTree == null
				|| this.vtAuxCheckA == null)
			return false;

		for (int j = 0; j < this.formulaTree.size(); j++) {

			List<ExpTreeNode> treeRowList = this.formulaTree.get(j);
			for (int i = 0; i < treeRowList.size(); i++) {
				final ExpTreeNode treeNode = treeRowList.get(i);

				// Each node is parsed by language name here, without switching the
				// dropped-brackets flag.
				RichTextArea unabbRTA = treeNode.getMainTreeBox().getFormulaBox().getRTA();
				unabbRTA.getActionFactory().saveNow().execute(new ActionEvent());

				Document unabbDoc = unabbRTA.getDocument();
				// Parse expression with same language as exercise setup and check
				// essentials.
				List<Expression> unabbParse = ParseUtilities.parseDoc(unabbDoc, this.objLangName);

				if (unabbParse.isEmpty()) {
					return false;
				}

				final Expression unabbExpr = unabbParse.get(0);
				// The mate is the auxiliary node paired with this one by checkParallelTrees.
				final VTAuxTreeNode abbNode = treeNode.getMate();
				RichTextArea abbRTA = abbNode.getMainFormulaBox().getRTA();

				abbRTA.getActionFactory().saveNow().execute(new ActionEvent());

				final Document abbDoc = abbRTA.getDocument();
				// Parse expression with the auxiliary tree's language.
				List<Expression> abbParse = ParseUtilities.parseDoc(abbDoc, this.vtAuxCheckA.getObjLangName());

				if (abbParse.isEmpty()) {
					return false;
				}

				final Expression abbExpr = abbParse.get(0);
				// The comparison is with the unabbreviated form, computed in the auxiliary tree's
				// language.
				if (!unabbExpr.equals(SyntacticalFns.unabbreviate(abbExpr, this.vtAuxCheckA.getObjLangName()))) {
					if (!silent) {
						treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
						this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
						EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Not the unabbreviation of the corresponding node from the auxiliary tree.")));
						treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
					}
					return false;
				}
				else {
					if (this.checkJustification) {
						// Terms: variables cite TR(v), constants TR(c), infix complex terms AB(i)
						// and other complex terms TR(f).
						if (abbExpr instanceof Term) {
							Term abbTerm = (Term) abbExpr;
							
							TermType abbTermType = abbTerm.getTermType();
							if (abbTermType == TermType.VARIABLE) {
								if (!this.lineJustifications.get(j).get(i).equals("TR(v)")) {
									if (!silent) {
										treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
										this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
										EditorAlerts.showSimpleTxtListAlert("Tree Content",
												Collections.singletonList(ParseUtilities.newRegularText("If term results from (nothing or) linked nodes by TR use that justification.")));
										
										treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
									}

									return false;
								}
							}
							else if (abbTermType == TermType.CONSTANT) {
								if (!this.lineJustifications.get(j).get(i).equals("TR(c)")) {
									if (!silent) {
										treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
										this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
										EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("If term results from (nothing or) linked nodes by TR use that justification.")));
										treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
									}

									return false;
								}
							} 
							else if (abbTermType == TermType.COMPLEX) {
								if (abbTerm instanceof InfixTerm) {
									if (!this.lineJustifications.get(j).get(i).equals("AB(i)")) {
										if (!silent) {
											treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
											this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
											EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Unabbreviation of infix term has incorrect justification (use AB(i)).")));
											treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
										}
										return false;
									}
								}
								else if (!this.lineJustifications.get(j).get(i).equals("TR(f)")) {
									if (!silent) {
										treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
										this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
										EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("If term results from (nothing or) linked nodes by TR use that justification.")));
										treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
									}
									return false;
								}
							} 
							
						}
						else if (abbExpr instanceof Formula) {
							// Formulas: sentence letters cite FR(s), prefix atomics FR(r) and
							// infix atomics AB(i).
							Formula abbFormula = (Formula) abbExpr;
									
							if (abbFormula instanceof SentenceAtomic) {
								if (!this.lineJustifications.get(j).get(i).equals("FR(s)")) {
									if (!silent) {
										treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
										this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
										EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("If formula results from (nothing or) linked nodes by FR use that justification.")));
										treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
									}
									return false;
								}
							} 
							else if (abbFormula instanceof PrefixAtomic) {
								if (!this.lineJustifications.get(j).get(i).equals("FR(r)")) {
									if (!silent) {
										treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
										this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
										EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("If formula results from (nothing or) linked nodes by FR use that justification.")));
										treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
									}
									return false;
								}
							}
							else if (abbFormula instanceof InfixAtomic) {
								if (!this.lineJustifications.get(j).get(i).equals("AB(i)")) {
									if (!silent) {
										treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
										this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
										EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Unabbreviation of infix atomic has incorrect justification (use AB(i)).")));
										treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
									}
									return false;
								}
							}
							else {
								// Negation, conditional and universal cite FR with the operator's
								// symbol. Conjunction, disjunction, biconditional and existential
								// cite AB with it. Example: a negation with symbol N needs
								// "FR(N)".
								Operator abbOp = abbFormula.getMainOperator();
								String justificationString = "";
								if (abbOp instanceof NegationOp || abbOp instanceof ConditionalOp || abbOp instanceof UniversalOp) {
									justificationString = "FR(" + abbOp.getMainSymbol().toString() + ")";
									if (!this.lineJustifications.get(j).get(i).equals(justificationString)) {
										if (!silent) {
											treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
											this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
											EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("If formula results from (nothing or) linked nodes by FR use that justification.")));
											treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
										}
										return false;
									}
								}
								else if (abbOp instanceof ConjunctionOp || abbOp instanceof DisjunctionOp|| abbOp instanceof BiconditionalOp || abbOp instanceof ExistentialOp) {
									justificationString = "AB(" + abbOp.getMainSymbol().toString() + ")";
									if (!this.lineJustifications.get(j).get(i).equals(justificationString)) {
										if (!silent) {
											treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
											this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
											final List<Text> messageList = new ArrayList<Text>();
											messageList.add(ParseUtilities.newRegularText("Unabbreviation of formula with main operator "));
											messageList.addAll(abbOp.toTextList());
											messageList.add(ParseUtilities.newRegularText(" has incorrect justification."));
											EditorAlerts.showSimpleTxtListAlert("Tree Content", messageList);
											treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
										}
										return false;
									}
								}
								
							}

						}
						
					}
				}
			}
		}
		return true;
	}

	/**
	 * Walks both trees upward from their roots together, pairing parent i of a node with parent i
	 * of its mate and recording each pair with setMate. If a node's parent count differs from its
	 * mate's, the walk stops with a TreeNodeException carrying that node. Mates are set before the
	 * count test, so nodes visited before a failure keep their pairing.
	 */
	private void checkParallelTrees(ExpTreeNode mainNode, VTAuxTreeNode auxNode)
			throws TreeNodeException {
		if (mainNode == null || auxNode == null)
			return;

		mainNode.setMate(auxNode);

		if (mainNode.getParents().size() != auxNode.getParents().size()) {
			throw new TreeNodeException(mainNode, Collections.singletonList(ParseUtilities.newRegularText(
					"Structures of this and the auxiliary tree are not parallel.")));
		}

		// Recursion follows the left-to-right parent order set in setParentsAndChildren.
		for (int i = 0; i < mainNode.getParents().size(); i++) {
			this.checkParallelTrees(mainNode.getParents().get(i), auxNode.getParents().get(i));
		}
	}

	/**
	 * Check that each node parses to a term or formula of the object language.
	 * Outer brackets may be dropped only on the root node, and only if the
	 * language allows it.
	 * 
	 * @return true on successful parse
	 */
	private boolean checkFormulaContents() {
		// Parses every node with dropped brackets off. If that does not give one expression, it
		// retries with them on and accepts the result only for the root, and only when langAllowDP
		// is set. Every node must end up a term or a formula. Unlike checkContents, it tests no
		// links or justifications.
		if (this.vtExpExercise == null || this.formulaTree == null
				|| this.objLang == null) {
			return false;
		}

		if (this.formulaTree.isEmpty()) {
			return false;
		}

		// Last element/item.
		this.rootNode = this.formulaTree.get(this.formulaTree.size() - 1).get(0);

		// checkTrueTree has already passed, so rootNode, taken from the last row, is the single
		// root.
		for (int j = 0; j < this.formulaTree.size(); j++) {

			final List<ExpTreeNode> treeList = this.formulaTree.get(j);

			for (int i = 0; i < treeList.size(); i++) {

				final ExpTreeNode treeNode = treeList.get(i);
				final RichTextArea rta = treeNode.getMainTreeBox().getFormulaBox().getRTA();

				rta.getActionFactory().saveNow().execute(new ActionEvent());

				final Document doc = rta.getDocument();

				// DOES NOT ACCOMODATE DROPPED BRACKETS ON TERMS.
				this.objLang.setAllowDroppedBrackets(false);
				// The first parse never allows dropped brackets, so any node that parses here is
				// written in full.
				final List<Expression> parseExp = ParseUtilities.parseDoc(doc, this.objLang);

				if (parseExp.isEmpty()) {
					if (!silent) {
						treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
						this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
						EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Empty node.")));
						treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
					}
					return false;
				}

				List<Expression> parseExpDP = new ArrayList<Expression>();
				// If unsuccessful maybe it is just missing outside dropped parentheses
				// (Note that dropped brackets
				// are actually dropped parenthesis).
				if (parseExp.size() > 1) {
					// More than one parsed part means the text is not one expression as written.
					// For a root written without outer parentheses, this retry is what can give a
					// single expression.
					this.objLang.setAllowDroppedBrackets(true); // accomodate only rootNode outer dropped brackets
					parseExpDP = ParseUtilities.parseDoc(doc, this.objLang);

					if (parseExpDP.size() != 1) {
						if (!silent) {
							treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
							this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
							EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Not a grammatical expression of " + this.objLangName + ".")));
							treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
						}
						return false;
					} else {

						if (treeNode != this.rootNode || !this.langAllowDP) {
							if (!silent) {
								treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
								EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Not a grammatical expression (check outer parentheses).")));
								treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
							}
							return false;
						}
					}
				}

				// Must have result now.
				Expression exp = null;
				if (parseExp.size() == 1) {
					exp = parseExp.get(0);
				} else if (parseExpDP.size() == 1) {
					exp = parseExpDP.get(0);
				}

				// Anything parsed that is neither a term nor a formula fails.
				if (exp instanceof Term || exp instanceof Formula) {
					// Fine.
				} else {
					if (!silent) {
						treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
						this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
						EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Not a grammatical expression of " + this.objLangName + ".")));
						treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
					}
					return false;
				}
			}
		}

		// In case drop brackets is set to true.
		this.objLang.setAllowDroppedBrackets(this.langAllowDP);

		return true;

	}

	/**
	 * Check formula tree exercise markup.
	 * 
	 * Assumes mixed tree with formulas at bottom.
	 * 
	 * @return true on successful check of basic markup
	 */
	private boolean checkMarkup() {
		// Depends on checkContents having set rootNode, hasFormulas and the Y bounds; nothing is
		// checked for a tree with no formulas. For a non-atomic root it checks circling and
		// boxing, then applies the per-node term and formula rules, and for FORMULA checks the
		// dashed separator and the vertical bracket.
		if (this.vtExpExercise == null || this.rootNode == null
				|| this.objLang == null || this.checkSetup == null)
			return false;

		if (this.hasFormulas) {
			// The root's parents are its immediate subformulas, the only nodes that may be boxed.
			final List<ExpTreeNode> immediateSubs = this.rootNode.getParents();

			final ExpTreeFormulaBox rootBox = this.rootNode.getMainTreeBox();

			final RichTextArea rootRTA = rootBox.getFormulaBox().getRTA();
			rootRTA.getActionFactory().saveNow().execute(new ActionEvent());
			final Document rootDoc = rootRTA.getDocument();
			// The root is parsed with the language's own setting, so a root without outer brackets
			// still parses when the language allows it.
			this.objLang.setAllowDroppedBrackets(this.langAllowDP);
			final List<Expression> rootParseList = ParseUtilities.parseDoc(rootDoc, this.objLang);

			if (rootParseList.isEmpty()) {
				return false;
			}

			final Expression rootNodeExp = rootParseList.get(0);

			// Check circling and boxing on a non-atomic root.
			if (rootNodeExp instanceof Formula && !((Formula) rootNodeExp).isAtomic()) {

				// Circle and box rules on the root apply only when the root is a non-atomic
				// formula.
				if (this.checkCircle) {
					// The circled text must parse to exactly one expression. That expression must
					// be an Operator equal to the root's main operator and at the same position,
					// so circling an identical operator elsewhere fails.
					List<Expression> circleExpressions = this.getCircleText(this.rootNode.getMainTreeBox());
					if (circleExpressions.size() == 0) {
						if (!silent) {
							this.rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
							this.scrollToNode(this.rootNode.getMainTreeBox().getFormulaBox().getRTA());
							EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("No circled text.")));
							this.rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
						}
						return false;
					} else if (circleExpressions.size() > 1) {
						if (!silent) {
							this.rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
							this.scrollToNode(this.rootNode.getMainTreeBox().getFormulaBox().getRTA());
							EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Circled text is not a grammatical expression.")));
							this.rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
						}
						return false;
					} else {
						final Expression circleExp = circleExpressions.get(0);

						if (!(circleExp instanceof Operator)) {
							if (!silent) {
								this.rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(this.rootNode.getMainTreeBox().getFormulaBox().getRTA());
								EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Circled text is not an operator.")));
								this.rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
							}
							return false;
						}

						else if (!(((Formula) rootNodeExp).getMainOperator().equals((Operator) circleExp))
									|| ((((Operator) circleExp).getPosition() != ((Formula) rootNodeExp).getMainOperator().getPosition()))) 
						{
							if (!silent) {
								this.rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(this.rootNode.getMainTreeBox().getFormulaBox().getRTA());
								EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Circled text is not the main operator of the root node.")));
								this.rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
							}
							return false;
						}
					}
				}

				// Each immediate subformula must carry a box; the failure highlight goes on the
				// root.
				if (this.checkBoxing) {
					boolean isBoxed;
					for (ExpTreeNode immediateSub : immediateSubs) {
						isBoxed = immediateSub.getMainTreeBox().isBoxed();
						if (!isBoxed) {
							if (!silent) {
								this.rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(this.rootNode.getMainTreeBox().getFormulaBox().getRTA());
								EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Immediate subformula not boxed.")));
								this.rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
							}
							return false;
						}
					}
				}

			}


			// Every node is parsed again with the language's own setting for the per-node rules.
			for (int j = 0; j < this.formulaTree.size(); j++) {
				final List<ExpTreeNode> treeList = this.formulaTree.get(j);

				// From left to right.
				for (int i = 0; i < treeList.size(); i++) {
					final ExpTreeNode treeNode = treeList.get(i);

					ExpTreeFormulaBox expTreeFormulaBox = treeNode.getMainTreeBox();

					final RichTextArea rta = expTreeFormulaBox.getFormulaBox().getRTA();

					rta.getActionFactory().saveNow().execute(new ActionEvent());

					final Document doc = rta.getDocument();

					this.objLang.setAllowDroppedBrackets(this.langAllowDP);

					final List<Expression> parseList = ParseUtilities.parseDoc(doc, this.objLang);

					if (parseList.isEmpty()) return false;
					
					final Expression treeNodeExp = parseList.get(0);

					// Terms may carry no underline, star or box.
					if (treeNodeExp instanceof Term) {
						if (!expTreeFormulaBox.getUlineIndexes().isEmpty()) {
							if (!silent) {
								expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
								EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("No underline on terms.")));
								expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
							}
							return false;
						}

						if (expTreeFormulaBox.isStarred()) {
							if (!silent) {
								expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
								EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Star applied term (not atomic formula).")));
								expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
							}
							return false;
						}

						if (expTreeFormulaBox.isBoxed()) {
							if (!silent) {
								expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
								EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Box applied term (not formula).")));
								expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
							}
							return false;
						}
					}

					if (treeNodeExp instanceof Formula) {

						Formula treeNodeFormula = (Formula) treeNodeExp;

						// When stars are offered, a formula must be starred exactly when it is
						// atomic.
						if (this.checkStar) {
							if (treeNodeFormula.isAtomic() && !expTreeFormulaBox.isStarred()) {
								if (!silent) {
									expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
									this.scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Atomic not marked with star.")));
									expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
								}
								return false;
							}

							if (!treeNodeFormula.isAtomic() && expTreeFormulaBox.isStarred()) {
								if (!silent) {
									expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
									this.scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Star applied to non-atomic formula.")));
									expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
								}
								return false;
							}
						}

						if (this.checkCircle) {
							// Only the root may be circled; its circled content was checked above.
							if (treeNode != this.rootNode && expTreeFormulaBox.isCircled()) {
								if (!silent) {
									expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
									this.scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Circle applied node other than root.")));
									expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
								}
								return false;
							}
						}

						// Boxes are allowed only on the root's immediate subformulas, that is, the
						// root's parent list.
						if (this.checkBoxing) {
							if (expTreeFormulaBox.isBoxed() && !immediateSubs.contains(treeNode)) {
								if (!silent) {
									expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
									this.scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Box applied to node other than an immediate subformula.")));
									expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
								}

								return false;
							}
						}

						if (this.checkUnderline) {
							// isUlineInclusion is tested first. Then each underline range must
							// parse to a single formula whose main operator is a quantifier.
							if (!expTreeFormulaBox.isUlineInclusion()) {
								if (!silent) {
									expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
									this.scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Underline not completely \"included\" in ones below.")));
									expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
								}
								return false;
							}

							List<List<Expression>> underlineTexts = this.getUnderlineTexts(expTreeFormulaBox);
							List<Formula> underlineFormulas = new ArrayList<Formula>();

							for (List<Expression> underlineExpressions : underlineTexts) {
								if (underlineExpressions.size() != 1) {
									if (!silent) {
										expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
										this.scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
										EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Underline text is not a grammatical expression.")));
										expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
									}
									return false;
								}

								final Expression underlineExp = underlineExpressions.get(0);

								if (!(underlineExp instanceof Formula)) {
									if (!silent) {
										expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
										this.scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
										EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Underline text is not a (sub-)formula.")));
										expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
									}
									return false;
								}

								Formula underlineFormula = ((Formula) underlineExp);

								if (!(underlineFormula.getMainOperator() instanceof UniversalOp)
										&& !(underlineFormula.getMainOperator() instanceof ExistentialOp)) {
									if (!silent) {
										expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
										this.scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
										EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Main operator of underline text not a quantifier.")));
										expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
									}
									return false;
								}

								underlineFormulas.add(underlineFormula);
							}

							// Quantified formulas are gathered from this node and from every node
							// above it that feeds it, nested ones included.
							quantifiedSubformulas = new ArrayList<Formula>();
							this.populateQuantifiedSubformulas(treeNode);

							// Each quantified subformula must be matched by a distinct underline.
							boolean[] found = new boolean[this.quantifiedSubformulas.size()];

							// Greedy matching: each gathered subformula takes the first equal
							// underline, which is then removed, so two equal quantified
							// subformulas need two underlines. Example: gathered [Q, Q] with
							// underlines [Q] finds only the first, and the check fails. Underlines
							// left over after matching do not fail it.
							for (int a = 0; a < this.quantifiedSubformulas.size(); a++) {
								if (!found[a]) {
									Formula subformula = this.quantifiedSubformulas.get(a);
									for (int m = 0; m < underlineFormulas.size(); m++) {
										Formula ulineFormula = underlineFormulas.get(m);
										if (subformula.equals(ulineFormula)) {
											found[a] = true;
											underlineFormulas.remove(m);
											break;
										}
									}
								}
							}

							boolean good = true;
							for (int b = 0; b < this.quantifiedSubformulas.size(); b++) {
								if (!found[b]) {
									good = false;
									break;
								}
							}

							if (!good) {
								if (!silent) {
									expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
									this.scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Not every quantified subformula has underline.")));
									expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
								}
								return false;
							}

						}
					}
				}
			}

			// Separators and brackets are collected from the whole pane, not only from the tree.
			if (this.hasFormulas) {
				List<ExpDashedLine> dashedLines = new ArrayList<>();
				List<ExpVerticalBracket> verticalBrackets = new ArrayList<>();
				for (Node node : this.checkNodeList) {
					if (node instanceof ExpDashedLine)
						dashedLines.add((ExpDashedLine) node);
					if (node instanceof ExpVerticalBracket)
						verticalBrackets.add((ExpVerticalBracket) node);
				}
				
				// The dashed line is checked for FORMULA only. Without terms, none is allowed;
				// with terms there must be exactly one, between the term and formula bounds.
				if (this.checkDashedLine && checkType == VTCheckType.FORMULA) {
					if (!this.hasTerms) {
						if (!dashedLines.isEmpty()) {
							if (!silent) {
								EditorAlerts.showSimpleTxtListAlert("Tree Markup", 
										Collections.singletonList(ParseUtilities.newRegularText("No need for dashed term/formula separator in tree without terms.")));
							}
							return false;
						}
					} else {
						if (dashedLines.isEmpty()) {
							if (!silent) {
								EditorAlerts.showSimpleTxtListAlert("Tree Markup", 
									Collections.singletonList(ParseUtilities.newRegularText("Missing dashed term/formula separator line.")));
							}
							return false;
						}
						if (dashedLines.size() > 1) {
							if (!silent) {
								EditorAlerts.showSimpleTxtListAlert("Tree Markup", 
									Collections.singletonList(ParseUtilities.newRegularText("Just one dashed term/formula separator line.")));
							}
							return false;
						}
						// The line's top Y must lie between maxTermY and minFormulaY. Example:
						// terms ending at Y 130 give maxTermY 121, and formulas starting at Y 200
						// give minFormulaY 209, so a line at Y 150 passes.
						ExpDashedLine dashedLine = dashedLines.get(0);
						if (dashedLine.getLayoutY() < this.maxTermY || dashedLine.getLayoutY() > this.minFormulaY) {
							if (!silent) {
								EditorAlerts.showSimpleTxtListAlert("Tree Markup", 
									Collections.singletonList(ParseUtilities.newRegularText("Dashed line does not separate terms from formulas.")));
							}
							return false;
						}
					}
				}
	
				// Vertical bracket: exactly one. Its top plus 10 must be at least maxTermY when
				// there are terms and at most minFormulaY, and its bottom must reach maxFormulaY.
				// Example: formulas from top 200 to bottom 330 give 209 and 321; a bracket at 195
				// reaching 330 passes, while one at 205 fails since 215 > 209.
				if (this.checkBracket && checkType == VTCheckType.FORMULA) {
					if (verticalBrackets.isEmpty()) {
						if (!silent) {
							EditorAlerts.showSimpleTxtListAlert("Tree Markup", 
								Collections.singletonList(ParseUtilities.newRegularText("Missing vertical bracket on subformulas.")));
						}
						return false;
					}
					if (verticalBrackets.size() > 1) {
						if (!silent) {
							EditorAlerts.showSimpleTxtListAlert("Tree Markup", 
								Collections.singletonList(ParseUtilities.newRegularText("Just one vertical bracket for subformulas.")));
						}
						return false;
					}
					ExpVerticalBracket bracket = verticalBrackets.get(0);
					if (this.hasTerms && bracket.getLayoutY()+10.0 < this.maxTermY) {
						if (!silent) {
							EditorAlerts.showSimpleTxtListAlert("Tree Markup", 
								Collections.singletonList(ParseUtilities.newRegularText("Vertical bracket includes more than just subformulas.")));
						}
						return false;
					}
					if (bracket.getLayoutY()+10.0 > this.minFormulaY || bracket.getBoundsInParent().getMaxY() < this.maxFormulaY) {
						if (!silent) {
							EditorAlerts.showSimpleTxtListAlert("Tree Markup", 
								Collections.singletonList(ParseUtilities.newRegularText("Vertical bracket does not include all subformulas.")));
						}
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Check that all nodes form a tree with one root.
	 * 
	 * @return true on valid grammatical tree
	 */
	private boolean checkTrueTree() {
		// Runs three tests in order: one node in the bottom row, at most one child per node, and
		// every node reachable from the root by walking parents. It needs the links that
		// setParentsAndChildren set.
		if (this.vtExpExercise == null || this.formulaTree == null || this.formulaTree.isEmpty())
			return false;

		List<ExpTreeNode> bottomRow = this.formulaTree.get(this.formulaTree.size() - 1);

		// With several bottom nodes, all are highlighted together while the alert is up.
		if (bottomRow.size() > 1) {

			if (!silent) {
				this.scrollToNode(bottomRow.get(0).getMainTreeBox().getFormulaBox().getRTA());

				for (ExpTreeNode treeNode : bottomRow) {
					treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
				}

				EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("A tree can have only one bottom (root) node.")));

				for (ExpTreeNode treeNode : bottomRow) {
					treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
				}
			}
			return false;

		}

		// A node with two children would join two branches below it; allowing at most one child
		// keeps the links a tree.
		for (List<ExpTreeNode> row : this.formulaTree) {
			for (ExpTreeNode treeNode : row) {
				List<ExpTreeNode> children = treeNode.getChildren();
				if (children.size() > 1) {
					if (!silent) {
						treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
						this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
						EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("A node can be linked to at most one child (lower) node.")));
						treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
					}
					return false;
				}
			}
		}

		// connectedNodes is rebuilt for each check before the walk.
		this.connectedNodes = new ArrayList<ExpTreeNode>();
		this.populateConnectedNodes(this.formulaTree.get(this.formulaTree.size() - 1).get(0));

		for (List<ExpTreeNode> row : this.formulaTree) {
			for (ExpTreeNode treeNode : row) {
				if (!this.connectedNodes.contains(treeNode)) {
					if (!silent) {
						treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
						this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
						EditorAlerts.showSimpleTxtListAlert("Tree Structure",
								Collections.singletonList(ParseUtilities.newRegularText("Node is not an an ancestor connected all the way to the root node.")));
						treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
					}
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Depth-first walk up through parents, adding each node reached. Parents always sit higher by
	 * more than equalsEpsilon, so the walk cannot cycle. Since each node has at most one child, no
	 * node is reached twice.
	 */
	private void populateConnectedNodes(ExpTreeNode node) {
		if (node == null || this.connectedNodes == null)
			return;

		this.connectedNodes.add(node);

		if (node.getParents() != null) {
			for (ExpTreeNode parent : node.getParents()) {
				this.populateConnectedNodes(parent);
			}
		}
		return;
	}

	/**
	 * Parses the node with the language's own dropped-brackets setting and records it when its
	 * main operator is universal or existential. It then recurses into every parent, so the whole
	 * upward subtree is searched. A node that fails to parse adds nothing and ends the walk along
	 * that branch.
	 */
	private void populateQuantifiedSubformulas(ExpTreeNode node) {
		if (node == null || this.objLang == null || this.quantifiedSubformulas == null)
			return;
		
		final ExpTreeFormulaBox nodeBox = node.getMainTreeBox();

		if (nodeBox == null || nodeBox.getFormulaBox() == null)
			return;
		
		final RichTextArea nodeRTA = nodeBox.getFormulaBox().getRTA();
		
		if (nodeRTA == null) return;
		
		nodeRTA.getActionFactory().saveNow().execute(new ActionEvent());
		final Document nodeDoc = nodeRTA.getDocument();
		this.objLang.setAllowDroppedBrackets(this.langAllowDP);
		final List<Expression> nodeParseList = ParseUtilities.parseDoc(nodeDoc, this.objLang);

		if (nodeParseList.isEmpty()) {
			return;
		}

		final Expression nodeExp = nodeParseList.get(0);
		if (nodeExp instanceof Formula) {
			Formula formula = (Formula) nodeExp;

			if (formula.getMainOperator() instanceof UniversalOp || formula.getMainOperator() instanceof ExistentialOp) {
				this.quantifiedSubformulas.add(formula);
				// Don't return because we can use nested quantification.
			}
		}

		if (node.getParents() != null) {
			for (ExpTreeNode parent : node.getParents()) {
				this.populateQuantifiedSubformulas(parent);
			}
		}
		return;
	}

	/**
	 * Rebuilds each node's parent and child lists from the link nodes on the pane. A link joins
	 * two boxes by ID; the box lower on screen becomes the child and the higher one the parent.
	 * Boxes whose Y values differ by no more than equalsEpsilon cannot be linked. Example: Y 100
	 * and 108 fail, while Y 100 and 150 make the box at 150 the child.
	 */
	private boolean setParentsAndChildren() {

		if (this.formulaTree == null || this.checkNodeList == null)
			return false;

		for (List<ExpTreeNode> rowList : this.formulaTree) {

			for (ExpTreeNode node : rowList) {

				// Lists are replaced for each node, so links from an earlier check do not carry
				// over.
				node.setParents(new ArrayList<ExpTreeNode>());
				node.setChildren(new ArrayList<ExpTreeNode>());

				final ExpTreeFormulaBox mainTBox = node.getMainTreeBox();
				final String formulaID = mainTBox.getId();
				// One of links' IDs.
				String relativeID = "";

				// Every link on the pane is tested against this node. A link naming this box's ID
				// at either end gives the ID of the other end.
				for (Node link : this.checkNodeList) {
					relativeID = "";
					if (link instanceof ExpClickableNodeLink) {
						ExpClickableNodeLink nodeLink = (ExpClickableNodeLink) link;

						if (nodeLink.getSourceId().equals(formulaID))
							relativeID = nodeLink.getTargetId();

						if (nodeLink.getTargetId().equals(formulaID))
							relativeID = nodeLink.getSourceId();

					}

					// An ID that matches no tree box is ignored.
					if (!relativeID.equals("")) {
						for (List<ExpTreeNode> rList : this.formulaTree) {
							for (ExpTreeNode tNode : rList) {

								final ExpTreeFormulaBox tBox = tNode.getMainTreeBox();
								if (tBox.getId().equals(relativeID)) {

									// Linked nodes lower on screen (greater layout y) are children,
									// those higher on screen are parents.
									if (tBox.getLayoutY() - mainTBox.getLayoutY() > this.equalsEpsilon) {
										node.getChildren().add(tNode);
									} else if (mainTBox.getLayoutY() - tBox.getLayoutY() > this.equalsEpsilon) {
										node.getParents().add(tNode);
									} else {
										if (!silent) {
											mainTBox.getFormulaBox().setVTtreeBoxHighlight();
											tBox.getFormulaBox().setVTtreeBoxHighlight();
											this.scrollToNode(mainTBox.getFormulaBox().getRTA());
											EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Cannot have connected nodes in same row.")));
											mainTBox.getFormulaBox().resetVTtreeBoxHighlight();
											tBox.getFormulaBox().resetVTtreeBoxHighlight();
										}
										return false;
									}

								}
							}
						}

					}

				}
			}
		}

		// Parents are sorted by X, so parent k is the k-th argument from the left. checkContents,
		// checkTruthValues, checkTermValues and checkParallelTrees all rely on this order.
		for (List<ExpTreeNode> rowList : this.formulaTree) {
			for (ExpTreeNode node : rowList) {
				if (node.getParents() != null)
					node.getParents().sort(Comparator.comparingDouble(parent -> parent.getMainTreeBox().getLayoutX()));
			}
		}

		return true;

	}

	/**
	 * Groups the Y-sorted boxes into rows. A new row starts when the next box's Y differs from the
	 * current box's by more than equalsEpsilon, and the end of the list closes the last row.
	 * Because each box is compared only with its neighbour, Y values 0, 8 and 16 form one row even
	 * though the ends differ by 16.
	 */
	private boolean populateTreeLists(List<Node> sortedFormulaBoxes) {

		if (sortedFormulaBoxes == null || this.vtExpExercise == null)
			return false;

		int j = 0;
		List<ExpTreeNode> treeList = new ArrayList<ExpTreeNode>();
		List<ExpMapFormulaBox> justificationList = new ArrayList<ExpMapFormulaBox>();
		// Index j of lineJustifications lines up with row j of formulaTree, since a row with no
		// tree box fails. When no justification is checked the list stays empty.
		this.lineJustifications = new ArrayList<List<String>>();

		for (int i = 0; i < sortedFormulaBoxes.size(); i++) {

			if (sortedFormulaBoxes.get(i) instanceof ExpTreeFormulaBox)
				treeList.add(new ExpTreeNode((ExpTreeFormulaBox) sortedFormulaBoxes.get(i)));
			if (sortedFormulaBoxes.get(i) instanceof ExpMapFormulaBox)
				justificationList.add((ExpMapFormulaBox) sortedFormulaBoxes.get(i));

			if (i + 1 < sortedFormulaBoxes.size() 
					&& Math.abs(sortedFormulaBoxes.get(i + 1).getLayoutY() - sortedFormulaBoxes.get(i).getLayoutY()) > this.equalsEpsilon
				|| i + 1 >= sortedFormulaBoxes.size()) {

				if (treeList.size() > 0) {
					// Nodes in a row are ordered left to right by X, which fixes the index i used
					// to pair each node with a justification.
					treeList.sort(Comparator.comparingDouble(treeBox -> treeBox.getMainTreeBox().getLayoutX()));
					this.formulaTree.add(treeList);
				}

				// A row made only of justification boxes fails, since its justification would
				// belong to no formula row.
				if (treeList.size() == 0 && justificationList.size() != 0) {

					if (!silent) {
						BoxedDRTA justificationBDRTA = justificationList.get(0).getFormulaBox();
						this.scrollToNode(justificationBDRTA.getRTA());

						justificationBDRTA.setVTtreeBoxHighlight();

						List<Text> messageList = new ArrayList<Text>();
						messageList.add(ParseUtilities.newRegularText("Justification without formula field on row."));

						EditorAlerts.showSimpleTxtListAlert("Tree Structure", messageList);

						for (ExpMapFormulaBox mapBox : justificationList) {
							mapBox.getFormulaBox().resetVTtreeBoxHighlight();
						}
					}
					return false;

				}

				// Got either one line/row of formulaBoxes or
				// one line/row of formulaBoxes linked by justification.

				if (this.checkJustification || this.checkValueJustification) {
					// Reached even after checkTree has cleared checkJustification, because
					// checkValueJustification keeps its constructor value. Each row then needs
					// exactly one justification box.
					if (justificationList.size() == 0) {
						if (!silent) {
							if (!treeList.isEmpty())
								this.scrollToNode(treeList.get(0).getMainTreeBox().getFormulaBox().getRTA());

							for (ExpTreeNode treeNode : treeList) {
								treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
							}

							final List<Text> messageList = new ArrayList<Text>();
							messageList.add(ParseUtilities.newRegularText("Missing justification on row."));
							if (this.checkType == VTCheckType.UNABB) {
								messageList.add(ParseUtilities.newRegularText("\n\nIf formula results from (nothing or) linked nodes by TR or FR cite that rule.  Otherwise" +
												" cite the AB rule (including an AB(i) to convert from abbreviating infix forms)."));
							}

							EditorAlerts.showSimpleTxtListAlert("Tree Structure", messageList);

							for (ExpTreeNode treeNode : treeList) {
								treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
							}
						}

						return false;

					} else if (justificationList.size() > 1) {
						if (!silent) {
							BoxedDRTA bdrta = justificationList.get(justificationList.size() - 1).getFormulaBox();
							this.scrollToNode(bdrta.getRTA());

							for (ExpMapFormulaBox justificationBox : justificationList) {
								justificationBox.getFormulaBox().setVTmapBoxHighlight();
							}

							EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Only one justification field for each row.")));
							for (ExpMapFormulaBox justificationBox : justificationList) {
								justificationBox.getFormulaBox().resetVTmapBoxHighlight();
							}
						}
						return false;

					} else {

						final BoxedDRTA bdrta = justificationList.get(0).getFormulaBox();
						final RichTextArea rta = bdrta.getRTA();

						rta.getActionFactory().saveNow().execute(new ActionEvent());
						String boxText = rta.getDocument().getText();

						// FORMULA and UNABB_AUX first reject the four abbreviating FR rules cited
						// without their marker, then pull out the rule names in order; the count
						// must equal the row's node count. Example: a row of two sentence letters
						// with text "FR(s), FR(s)" gives [FR(s), FR(s)].
						if (this.checkJustification && (this.checkType == VTCheckType.FORMULA || checkType == VTCheckType.UNABB_AUX)) {

							final List<String> missingPrimes = this.getMissingPrime(boxText);

							if (missingPrimes.size() > 0) {
								if (!silent) {
									bdrta.setVTmapBoxHighlight();
									this.scrollToNode(bdrta.getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Structure", 
											Collections.singletonList(ParseUtilities.newRegularText("Do not forget prime on justification for abbreviating rules, as FR\ue8bc(\u2227).")));
								
									bdrta.resetVTmapBoxHighlight();
								}
								return false;
							}

							final List<String> justifications = this.getJustificationStrings(boxText);
							if (justifications.size() != treeList.size()) {
								if (!silent) {
									bdrta.setVTmapBoxHighlight();
									this.scrollToNode(bdrta.getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Structure", 
											Collections.singletonList(ParseUtilities.newRegularText("Should be one (allowable) justification, as FR(\u223c), for each member of row.")));
										
									bdrta.resetVTmapBoxHighlight();
								}
								return false;
							} else {
								this.lineJustifications.add(justifications);
							}
						} 
						else if (this.checkJustification && (this.checkType == VTCheckType.UNABB)) {

							// UNABB uses the AB grammar, in which the abbreviating operators are
							// cited as AB rules rather than marked FR rules.
							final List<String> justifications = this.getAbbJustificationStrings(boxText);
							if (justifications.size() != treeList.size()) {
								if (!silent) {
									bdrta.setVTmapBoxHighlight();
									this.scrollToNode(bdrta.getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Structure", 
											Collections.singletonList(ParseUtilities.newRegularText("Should be one (allowable) justification for each member of row." + 
											"\n\nIf formula results from (nothing or) linked nodes by TR or FR cite that rule.  Otherwise cite the AB rule (including an AB(i) to convert from abbreviating infix forms).")));
										
									bdrta.resetVTmapBoxHighlight();
								}
								return false;
							} else {
								this.lineJustifications.add(justifications);
							}
							
						} 
						else if (this.checkValueJustification && this.checkType == VTCheckType.TRUTH_VALUE) {
							// Truth value trees: the top row needs text that splits on single
							// spaces into two words, "From" or "from" and then an interpretation
							// name known to mLang. The whole text is stored as that row's only
							// entry.
							if (j == 0) {
								final String[] firstLine = boxText.split(" ");
								if (firstLine.length != 2 || (!firstLine[0].equals("From") && !firstLine[0].equals("from")) || !this.mLang.getInterpretationVariables().contains(firstLine[1])) {
									if (!silent) {
										bdrta.setVTmapBoxHighlight();
										this.scrollToNode(bdrta.getRTA());
										EditorAlerts.showSimpleTxtListAlert("Tree Structure", 
												Collections.singletonList(ParseUtilities.newRegularText("Top row should have single justification, as \"From \ud835\udda8\" - where the interpretation name is in the same (sans) font as in exercise statement.")));
									
										bdrta.resetVTmapBoxHighlight();
									}
									return false;
								}
								this.lineJustifications.add(Collections.singletonList(boxText));

							} else {
								// Lower rows need one truth-table citation per node, matched from
								// left to right.
								List<String> justifications = this.getTruthValJustificationStrings(boxText);
								if (justifications.size() != treeList.size()) {
									if (!silent) {
										bdrta.setVTmapBoxHighlight();
										this.scrollToNode(bdrta.getRTA());
										EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Rows other than the top should have justifications (as \"T(\u223c) row 1\" or \"T\ue8bc(\u2227) row 2\" for each member.")));
										
										bdrta.resetVTmapBoxHighlight();
									}
									return false;
								} else {
									this.lineJustifications.add(justifications);
								}
							}
						}

						else if (this.checkValueJustification && checkType == VTCheckType.TERM_VALUE) {
							// Term value trees need TA(v), TA(c) or TA(f) for each node on every
							// row, the top row included.
							List<String> justifications = this.getTermJustificationStrings(boxText);
							if (justifications.size() != treeList.size()) {
								if (!silent) {
									bdrta.setVTmapBoxHighlight();
									this.scrollToNode(bdrta.getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Structure",
											Collections.singletonList(ParseUtilities.newRegularText("Should be one justification for each member of row - as TA(v), TA(c) or TA(f).")));
										
									bdrta.resetVTmapBoxHighlight();
								}
								return false;
							} else {
								this.lineJustifications.add(justifications);
							}
						}
					}
				}

				// Starts the next row.
				j++;
				treeList = new ArrayList<ExpTreeNode>();
				justificationList = new ArrayList<ExpMapFormulaBox>();
			}
		}

		return true;
	}

	/**
	 * Parses every node, sets hasTerms, hasFormulas and the Y bounds, and checks that each node's
	 * links match its parse. Variables, constants and sentence letters have no parents; other
	 * nodes have one parent per immediate part, in order, each parsing to that part. With rule
	 * justifications on, each citation must fit its node's kind. Finally the root must equal the
	 * target when one was set.
	 */
	private boolean checkContents() {

		if (this.isTornDown || this.vtExpExercise == null || this.formulaTree == null
				|| this.objLang == null || this.formulaTree.isEmpty())
			return false;
		
		// Reset for this check; -1 marks a bound with no box yet.
		this.hasTerms = false;
		this.hasFormulas = false;
		this.minTermY = -1.0d;
		this.maxTermY = -1.0d;
		this.minFormulaY = -1.0d;
		this.maxFormulaY = -1.0d;
		
		// Last element/item.
		List<ExpTreeNode> bottomRow = this.formulaTree.get(this.formulaTree.size() - 1);
		if (bottomRow == null || bottomRow.isEmpty()) return false;
		
		this.rootNode = bottomRow.get(0);

		for (int j = 0; j < this.formulaTree.size(); j++) {

			final List<ExpTreeNode> treeList = this.formulaTree.get(j);

			for (int i = 0; i < treeList.size(); i++) {

				final ExpTreeNode treeNode = treeList.get(i);
				
				if (treeNode == null || treeNode.getMainTreeBox() == null || treeNode.getMainTreeBox().getFormulaBox() == null) return false;

				RichTextArea rta = treeNode.getMainTreeBox().getFormulaBox().getRTA();
				if (rta == null) return false;
				
				rta.getActionFactory().saveNow().execute(new ActionEvent());

				Document doc = rta.getDocument();

				// DOES NOT ACCOMODATE DROPPED BRACKETS ON TERMS.
				this.objLang.setAllowDroppedBrackets(false);
				List<Expression> parseExp = ParseUtilities.parseDoc(doc, this.objLang);

				if (parseExp.isEmpty()) {
					if (!silent) {
						treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
						this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
						EditorAlerts.showSimpleTxtListAlert("Tree Content",
								Collections.singletonList(ParseUtilities.newRegularText("Empty node.")));
						treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
					}
					return false;
				}

				List<Expression> parseExpDP = new ArrayList<Expression>();
				// If unsuccessful maybe it is just missing outside dropped parentheses
				// (Note that dropped brackets
				// are actually dropped parenthesis).
				if (parseExp.size() > 1) {

					// Second parse with dropped brackets on, accepted only for the root and only
					// when the language allows it, as in checkFormulaContents.
					this.objLang.setAllowDroppedBrackets(true); // accomodate only rootNode outer dropped brackets
					parseExpDP = ParseUtilities.parseDoc(doc, this.objLang);

					if (parseExpDP.size() != 1) {
						if (!silent) {
							treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
							this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
							EditorAlerts.showSimpleTxtListAlert("Tree Content",
									Collections.singletonList(ParseUtilities.newRegularText("Not a grammatical expression of " + this.objLangName + ".")));
							treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
						}
						return false;
					}

					else {

						if (treeNode != this.rootNode || !this.langAllowDP) {
							if (!silent) {
								treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
								EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Not a grammatical expression (check outer parentheses).")));
								treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
							}
							return false;
						}

					}
				}

				// Must have result now.
				Expression exp = null;
				if (parseExp.size() == 1) exp = parseExp.get(0);

				else if (parseExpDP.size() == 1) exp = parseExpDP.get(0);

				if (exp instanceof Term || exp instanceof Formula) {
					// Fine.
				} else {
					if (!silent) {
						treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
						this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
						EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Not a grammatical expression of " + this.objLangName + ".")));
						treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
					}
					return false;
				}

				// Get here and exp instanceof Term or exp instanceof Formula.

				if (exp instanceof Term) {

					Term term = (Term) exp;
					TermType termType = term.getTermType();

					this.hasTerms = true;
					// The bounds use the box's top plus 9 and bottom minus 9. Example: the first
					// term box, with top 50 and bottom 80, sets minTermY to 59 and maxTermY to 71.
					double a = treeNode.getMainTreeBox().getLayoutY();
					double b = treeNode.getMainTreeBox().getBoundsInParent().getMaxY();
					if (this.minTermY < 0 || a + 9.0 < this.minTermY) minTermY = a + 9.0;  // upper midpoint
					if (b - 9.0 > this.maxTermY) maxTermY = b - 9.0; // lower midpoint
					

					// Variables and constants must have no parents.
					if (termType == TermType.VARIABLE) {

						if (treeNode.getParents() == null || treeNode.getParents().size() == 0) {
							// Good - may need justification - TR(v)

						} else {
							if (!silent) {
								treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
								EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("This is variable and so must be a basic member of the tree.")));
								treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
							}
							return false;
						}

						// The size tests cover rows that stored fewer citations than nodes,
						// including the empty list when none were recorded.
						if (this.checkJustification) {
							if (lineJustifications.size() <= j || lineJustifications.get(j).size() <= i
									|| !lineJustifications.get(j).get(i).equals("TR(v)")) {
								if (!silent) {
									treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
									this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Variable node has incorrect justification.")));
									treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
								}

								return false;
							}
						}

					} else if (termType == TermType.CONSTANT) {

						if (treeNode.getParents() == null || treeNode.getParents().size() == 0) {
							// Good - may need justification - TR(c)
						} else {
							if (!silent) {
								treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
								EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("This is constant and so must be a basic member of the tree.")));
								treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
							}
							return false;
						}

						if (this.checkJustification) {
							if (this.lineJustifications.size() <= j || this.lineJustifications.get(j).size() <= i
									|| !this.lineJustifications.get(j).get(i).equals("TR(c)")) {
								if (!silent) {
									treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
									this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Content",
											Collections.singletonList(ParseUtilities.newRegularText("Constant node has incorrect justification.")));
										
									treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
								}

								return false;
							}
						}

					} else if (termType == TermType.COMPLEX) {

						FunctionSymbol fnSym = term.getMainFnSymbol();

						int places = fnSym.getPlaces();
						String placesString = String.valueOf(places);

						// The parent count must equal the term's argument count. The symbol's
						// place count is used only in the alert text.
						if (treeNode.getParents() == null
								|| treeNode.getParents().size() == term.getChildren().size()) {

							// OK - check connections - should link to correct sequence of terms.

						} else {
							if (!silent) {
								treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
								EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText(placesString
										+ "-place function symbol must be linked to " + placesString + " term(s).")));
									
								treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
							}

							return false;
						}

						// Parent k, counted from the left, must parse to argument k. Example: a
						// term with arguments a then b needs its left parent to read a and its
						// right parent to read b.
						for (int k = 0; k < term.getChildren().size(); k++) {
							Expression subTerm = term.getChildren().get(k);

							if (treeNode.getParents().get(k) == null || treeNode.getParents().get(k).getMainTreeBox() == null) {
								return false;
							} else {

								RichTextArea termRTA = treeNode.getParents().get(k).getMainTreeBox().getFormulaBox().getRTA();
								
								if (termRTA == null) return false;
								
								termRTA.getActionFactory().saveNow().execute(new ActionEvent());

								Document termDoc = termRTA.getDocument();
								// Parents are parsed with dropped brackets off, so only the root
								// may omit outer brackets.
								this.objLang.setAllowDroppedBrackets(false);
								List<Expression> linkParseList = ParseUtilities.parseDoc(termDoc, this.objLang);

								if (linkParseList.isEmpty()) {
									return false;
								}

								Expression linkTerm = linkParseList.get(0);
								if (!subTerm.equals(linkTerm)) {
									if (!silent) {
										treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
										this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());

										final List<Text> textList = new ArrayList<Text>();
										textList.add(ParseUtilities.newRegularText("Term requires link to subterm "));
										textList.addAll(subTerm.toTextList());
										textList.add(ParseUtilities.newRegularText(" above."));

										EditorAlerts.showSimpleTxtListAlert("TreeContent", textList);
										treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
									}
									return false;
								}

							}
						}

						if (this.checkJustification) {
							if (lineJustifications.size() <= j || lineJustifications.get(j).size() <= i
									|| !lineJustifications.get(j).get(i).equals("TR(f)")) {
								if (!silent) {
									treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
									this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Complex term has incorrect justification.")));
									treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
								}

								return false;
							}
						}
					}
				} // if (exp instanceof Term) {

				else if (exp instanceof Formula) {

					Formula formula = (Formula) exp;

					this.hasFormulas = true;
					double a = treeNode.getMainTreeBox().getLayoutY();
					double b = treeNode.getMainTreeBox().getBoundsInParent().getMaxY();
					if (this.minFormulaY < 0 || a + 9.0 < this.minFormulaY) this.minFormulaY = a + 9.0;  // upper midpoint
					if (b - 9.0 > this.maxFormulaY) this.maxFormulaY = b - 9.0; // lower midpoint
					
					// Sentence letters must have no parents and must cite FR(s).
					if (formula instanceof SentenceAtomic) {
						
						if (treeNode.getParents() != null && treeNode.getParents().size() != 0) {
							if (!silent) {
								treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
								EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("This is a sentence letter and so must be a basic member of the tree.")));
								treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
							}
							return false;
						}
						
						if (this.checkJustification) {
							if (lineJustifications.size() <= j || lineJustifications.get(j).size() <= i) {
								if (!silent) {
									treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
									this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Sentence letter has incorrect justification.")));
							
									treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
								}
								return false;
							}
							
							else if (!this.lineJustifications.get(j).get(i).equals("FR(s)")) {
								if (!silent) {
									treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
									this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Sentence letter has incorrect justification.")));
									treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
								}

								return false;
							}
						}
						
					} else if (formula instanceof PrefixAtomic || formula instanceof InfixAtomic) {

						
						// Atomic formulas with a relation symbol link to their argument terms in
						// order and cite FR(r).
						RelationSymbol relSym = null;
						if (formula instanceof PrefixAtomic) {
							relSym = ((PrefixAtomic) formula).getMainRelation();
						} 
						else {
							relSym = ((InfixAtomic) formula).getMainRelation();
						}
						int places = relSym.getPlaces();
						String placesString = String.valueOf(places);

						if (treeNode.getParents() == null || treeNode.getParents().size() == formula.getChildren().size()) {
							// OK - check connections - should link to correct sequence of terms.
						} else {
							if (!silent) {
								treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
								EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText(placesString
										+ "-place relation symbol must be linked to " + placesString + " term(s).")));
									
								treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
							}
							return false;
						}

						for (int k = 0; k < formula.getChildren().size(); k++) {
							Expression subTerm = formula.getChildren().get(k);

							if (treeNode.getParents().get(k) == null || treeNode.getParents().get(k).getMainTreeBox() == null) {
								return false;
							} else {

								RichTextArea termRTA = treeNode.getParents().get(k).getMainTreeBox().getFormulaBox().getRTA();
								if (termRTA == null) return false;
								
								termRTA.getActionFactory().saveNow().execute(new ActionEvent());

								Document termDoc = termRTA.getDocument();
								this.objLang.setAllowDroppedBrackets(false);
								List<Expression> linkParseList = ParseUtilities.parseDoc(termDoc, this.objLang);

								if (linkParseList.isEmpty()) {
									return false;
								}

								Expression linkTerm = linkParseList.get(0);
								if (!subTerm.equals(linkTerm)) {
									if (!silent) {
										treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
										this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());

										final List<Text> textList = new ArrayList<Text>();
										textList.add(ParseUtilities.newRegularText("Term requires link to subterm "));
										textList.addAll(subTerm.toTextList());
										textList.add(ParseUtilities.newRegularText(" above."));

										EditorAlerts.showSimpleTxtListAlert("TreeContent", textList);
										treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
									}
									return false;
								}
							}
						}

						if (this.checkJustification) {
							if (lineJustifications.size() <= j || lineJustifications.get(j).size() <= i
									|| !lineJustifications.get(j).get(i).equals("FR(r)")) {
								if (!silent) {
									treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
									this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
									EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Atomic formula has incorrect justification.")));
									treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
								}

								return false;
							}
						}
					} else { // general formula

						// Formulas with a main operator link to their immediate subformulas in
						// order.
						Operator mainOp = formula.getMainOperator();
						
						// The alert wording depends on whether the main operator is unary.
						if (treeNode.getParents() == null || treeNode.getParents().size() == formula.getChildren().size()) {

							// OK - check connections - should link to correct sequence of subformulas.

						} else {

							if (!silent) {
								treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
								this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
								if (mainOp.isUnary()) EditorAlerts.showSimpleTxtListAlert("Tree Content",
									Collections.singletonList(ParseUtilities.newRegularText("Formula with unary main operator must be linked to a single formula.")));
								else 
									EditorAlerts.showSimpleTxtListAlert("Tree Content",
											Collections.singletonList(ParseUtilities.newRegularText("Formula with binary main operator must be linked to two formulas.")));
								treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
							}
							return false;
						}

						for (int k = 0; k < formula.getChildren().size(); k++) {

							Expression subForm = formula.getChildren().get(k);

							if (treeNode.getParents().get(k) == null || treeNode.getParents().get(k).getMainTreeBox() == null) {
								return false;
							} else {
								
								RichTextArea termRTA = treeNode.getParents().get(k).getMainTreeBox().getFormulaBox().getRTA();
								if (termRTA == null) return false;
								
								termRTA.getActionFactory().saveNow().execute(new ActionEvent());

								Document formDoc = termRTA.getDocument();
								this.objLang.setAllowDroppedBrackets(false);
								List<Expression> linkParseList = ParseUtilities.parseDoc(formDoc, this.objLang);

								if (linkParseList.isEmpty()) {
									return false;
								}

								Expression linkForm = linkParseList.get(0);
								if (!subForm.equals(linkForm)) {
									if (!silent) {
										treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
										this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());

										final List<Text> textList = new ArrayList<Text>();
										textList.add(ParseUtilities.newRegularText("Formula requires link to subformula "));
										textList.addAll(subForm.toTextList());
										textList.add(ParseUtilities.newRegularText(" above."));

										EditorAlerts.showSimpleTxtListAlert("TreeContent", textList);
										treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
									}
									return false;
								}
							}
						}

						// Negation, conditional and universal cite FR with the operator's symbol.
						// Conjunction, disjunction, biconditional and existential cite FR with the
						// marker character before the bracket. Any other operator class leaves the
						// expected string empty, which no extracted citation equals.
						if (this.checkJustification) {
							String justificationString = "";
							if (mainOp instanceof NegationOp || mainOp instanceof ConditionalOp || mainOp instanceof UniversalOp) {
								justificationString = "FR(" + mainOp.getMainSymbol().toString() + ")";
							} 
							else if (mainOp instanceof ConjunctionOp || mainOp instanceof DisjunctionOp|| mainOp instanceof BiconditionalOp || mainOp instanceof ExistentialOp) {
								justificationString = "FR\ue8bc(" + mainOp.getMainSymbol().toString() + ")";
							}

							if (lineJustifications.size() <= j || lineJustifications.get(j).size() <= i
									|| !lineJustifications.get(j).get(i).equals(justificationString)) {
								if (!silent) {
									treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
									this.scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
									final List<Text> messageList = new ArrayList<Text>();
									messageList.add(ParseUtilities.newRegularText("Formula with main operator "));
									messageList.addAll(mainOp.toTextList());
									messageList.add(ParseUtilities.newRegularText(" has incorrect justification."));
										
									EditorAlerts.showSimpleTxtListAlert("Tree Content", messageList);
									treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
								}
								return false;
							}
						}
					} // general formula
				} // if (exp instanceof Formula) {
			}
		}

		// Root node against the target expression.

		if (this.targetExpression != null) {

			// A well-formed tree of the wrong expression fails at the target comparison below.
			if (this.rootNode == null || this.rootNode.getMainTreeBox() == null
					|| this.rootNode.getMainTreeBox().getFormulaBox() == null)
				return false;

			RichTextArea rootRTA = this.rootNode.getMainTreeBox().getFormulaBox().getRTA();
			if (rootRTA == null) return false;
			
			rootRTA.getActionFactory().saveNow().execute(new ActionEvent());

			Document rootDoc = rootRTA.getDocument();
			// The root is parsed with the language's own dropped-brackets setting before the
			// comparison.
			this.objLang.setAllowDroppedBrackets(this.langAllowDP);
			List<Expression> rootParseList = ParseUtilities.parseDoc(rootDoc, this.objLang);

			if (rootParseList.isEmpty()) {
				return false;
			}

			Expression rootExp = rootParseList.get(0);

			if (!rootExp.equals(this.targetExpression)) {
				if (!silent) {
					this.rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
					this.scrollToNode(this.rootNode.getMainTreeBox().getFormulaBox().getRTA());
					EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Good tree, but this is not the expected target expression.")));
					this.rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
				}
				return false;
			}
		}

		// In case drop brackets is set to true.
		this.objLang.setAllowDroppedBrackets(this.langAllowDP);

		return true;
	}

	/**
	 * Finds the four FR citations that getJustificationStrings accepts only with the marker
	 * character, which the alert text calls a prime. A match here means the marker was left out.
	 * Null text gives an empty list.
	 */
	private List<String> getMissingPrime(String inputString) {
		if (inputString == null)
			return new ArrayList<String>();

		final String regexTarget = "FR\\(\\u2227\\)|FR\\(\\u2228\\)|FR\\(\\u2194\\)|FR\\(\\u2203\\)";

		final Pattern pattern = Pattern.compile(regexTarget);
		final Matcher matcher = pattern.matcher(inputString);

		final List<String> justifications = new ArrayList<String>();

		while (matcher.find()) {
			justifications.add(matcher.group());
		}

		return justifications;
	}

	/**
	 * Returns each substring that matches an allowed FR or TR citation, in order of appearance.
	 * Other text and separators are skipped, and null text gives an empty list.
	 */
	private List<String> getJustificationStrings(String inputString) {
		if (inputString == null)
			return new ArrayList<String>();
		
		final String regexTarget = "FR\\(s\\)|FR\\(r\\)|FR\\(\\u223c\\)|FR\\(\\u2192\\)|FR\\ue8bc\\(\\u2227\\)|FR\\ue8bc\\(\\u2228\\)|FR\\ue8bc\\(\\u2194\\)|FR\\(\\u2200\\)|FR\\ue8bc\\(\\u2203\\)|TR\\(v\\)|TR\\(c\\)|TR\\(f\\)";
		/*
		 * Three types of literals:
		 * 
		 * FR(s), FR(r) and FR(basic operator)
		 * 
		 * FR(abbreviating operator) with marked rule
		 * 
		 * TR(v) TR(c) TR(f)
		 */

		final Pattern pattern = Pattern.compile(regexTarget);
		final Matcher matcher = pattern.matcher(inputString);

		final List<String> justifications = new ArrayList<String>();

		while (matcher.find()) {
			justifications.add(matcher.group());
		}

		return justifications;
	}

	/**
	 * Same scan with the unabbreviation grammar: AB for infix forms and four operators, FR for
	 * sentence letters, relations and three operators, and TR for terms.
	 */
	private List<String> getAbbJustificationStrings(String inputString) {
		if (inputString == null)
			return new ArrayList<String>();

		final String regexTarget = "AB\\(i\\)|AB\\(\\u2228\\)|AB\\(\\u2227\\)|AB\\(\\u2194\\)|AB\\(\\u2203\\)" +
									"|FR\\(s\\)|FR\\(r\\)|FR\\(\\u223c\\)|FR\\(\\u2192\\)|FR\\(\\u2200\\)" +
									"|TR\\(v\\)|TR\\(c\\)|TR\\(f\\)";
		/*
		 * AB( infix | dis | con | bicon | exis )
		 * 
		 * FR( s | r | neg | cond | univ )
		 * 
		 * TR( var | const | function )
		 */

		final Pattern pattern = Pattern.compile(regexTarget);
		final Matcher matcher = pattern.matcher(inputString);

		final List<String> justifications = new ArrayList<String>();

		while (matcher.find()) {
			justifications.add(matcher.group());
		}

		return justifications;
	}

	/**
	 * Same scan for the three term-assignment citations.
	 */
	private List<String> getTermJustificationStrings(String inputString) {
		if (inputString == null)
			return new ArrayList<String>();

		final String regexTarget = "TA\\(v\\)|TA\\(c\\)|TA\\(f\\)";

		final Pattern pattern = Pattern.compile(regexTarget);
		final Matcher matcher = pattern.matcher(inputString);

		final List<String> justifications = new ArrayList<String>();

		while (matcher.find()) {
			justifications.add(matcher.group());
		}

		return justifications;
	}

	/**
	 * Builds the truth-table citation pattern from the language's operator symbols: rows 1 and 2
	 * for negation, and rows 1 to 4 for each binary operator. Conjunction, disjunction and
	 * biconditional need the marker character after T here. Null text or a cleared language gives
	 * an empty list.
	 */
	private List<String> getTruthValJustificationStrings(String inputString) {
		if (inputString == null || this.objLang == null)
			return new ArrayList<String>();

		final String neg = this.objLang.getNegation();
		final String cond = this.objLang.getConditional();
		final String conj = this.objLang.getConjunction();
		final String disj = this.objLang.getDisjunction();
		final String bcnd = this.objLang.getBiconditional();

		final String regexTarget = "(T\\(" + neg + "\\)\\s*,?\\s*row 1)|(T\\(" + neg + "\\)\\s*,?\\s*row 2)" +
									"|(T\\(" + cond + "\\)\\s*,?\\s*row 1)|(T\\(" + cond + "\\)\\s*,?\\s*row 2)" +
									"|(T\\(" + cond + "\\)\\s*,?\\s*row 3)|(T\\(" + cond + "\\)\\s*,?\\s*row 4)" +
									"|(T\\ue8bc\\(" + conj + "\\)\\s*,?\\s*row 1)|(T\\ue8bc\\(" + conj + "\\)\\s*,?\\s*row 2)" + "|(T\\ue8bc\\(" + conj + "\\)\\s*,?\\s*row 3)|(T\\ue8bc\\(" + conj + "\\)\\s*,?\\s*row 4)"
									+ "|(T\\ue8bc\\(" + disj + "\\)\\s*,?\\s*row 1)|(T\\ue8bc\\(" + disj + "\\)\\s*,?\\s*row 2)" + "|(T\\ue8bc\\(" + disj + "\\)\\s*,?\\s*row 3)|(T\\ue8bc\\(" + disj + "\\)\\s*,?\\s*row 4)"
									+ "|(T\\ue8bc\\(" + bcnd + "\\)\\s*,?\\s*row 1)|(T\\ue8bc\\(" + bcnd + "\\)\\s*,?\\s*row 2)" + "|(T\\ue8bc\\(" + bcnd + "\\)\\s*,?\\s*row 3)|(T\\ue8bc\\(" + bcnd + "\\)\\s*,?\\s*row 4)";
		
		final Pattern pattern = Pattern.compile(regexTarget);
		final Matcher matcher = pattern.matcher(inputString);

		final List<String> justifications = new ArrayList<String>();

		while (matcher.find()) {
			justifications.add(matcher.group());
		}

		return justifications;
	}

	/**
	 * Returns tree and map boxes sorted by layout y, from top to bottom.
	 * (Not yet grouped by line/row as needed for list.)
	 * 
	 * @return List<Node>
	 */
	private List<Node> getSortedFormulaBoxes() {
		// Returns an empty list when no pane has been read yet.
		if (this.checkNodeList == null)
			return new ArrayList<Node>();

		final List<Node> sortedFormulaBoxes = new ArrayList<Node>();

		for (Node node : this.checkNodeList) {
			if (node instanceof ExpTreeFormulaBox || node instanceof ExpMapFormulaBox) {
				sortedFormulaBoxes.add(node);
			}
		}

		// List.sort is stable, so boxes with equal Y keep their order in the pane's child list.
		sortedFormulaBoxes.sort(Comparator.comparingDouble(node -> node.getLayoutY()));

		return sortedFormulaBoxes;
	}

	/**
	 * Parses the circled span of the box's text. The two stored indexes may come in either order,
	 * so the lower one is the start. An index that falls between the two halves of a surrogate
	 * pair moves forward one. Example: with a two-unit character at units 1 and 2, an index of 2
	 * moves to 3.
	 */
	private List<Expression> getCircleText(ExpTreeFormulaBox expTreeFormulaBox) {

		if (expTreeFormulaBox == null || expTreeFormulaBox.getFormulaBox() == null || this.checkSetup == null)
			return new ArrayList<Expression>();

		RichTextArea rta = expTreeFormulaBox.getFormulaBox().getRTA();
		
		rta.getActionFactory().saveNow().execute(new ActionEvent());

		final Document doc = rta.getDocument();
		final String text = doc.getText();

		final int[] indexes = expTreeFormulaBox.getCircleIndexes();

		int startIndex = Math.min(indexes[0], indexes[1]);

		if (0 < startIndex && startIndex + 1 < text.length()
				&& text.codePointCount(startIndex - 1, startIndex + 1) == 1) {
			startIndex++;
		}

		int endIndex = Math.max(indexes[0], indexes[1]);
		if (0 < endIndex && endIndex + 1 < text.length()
				&& text.codePointCount(endIndex - 1, endIndex + 1) == 1) {
			endIndex++;
		}

		return ParseUtilities.parseSubDoc(doc, startIndex,
				endIndex, this.checkSetup.getObjLangName());
	}

	/**
	 * Returns one parse per underline range, in the order the box stores them, with the same
	 * surrogate-pair step as getCircleText. Each inner list holds the parts of its span;
	 * checkMarkup requires exactly one part.
	 */
	private List<List<Expression>> getUnderlineTexts(ExpTreeFormulaBox treeFormulaBox) {

		if (treeFormulaBox == null || treeFormulaBox.getFormulaBox() == null || this.checkSetup == null)
			return new ArrayList<List<Expression>>();

		final List<List<Expression>> underlineTexts = new ArrayList<List<Expression>>();

		RichTextArea rta = treeFormulaBox.getFormulaBox().getRTA();
		rta.getActionFactory().saveNow().execute(new ActionEvent());
		final Document doc = rta.getDocument();
		final String text = doc.getText();

		// Each entry holds a start and an end index, used as given.
		for (final Integer[] index : treeFormulaBox.getUlineIndexes()) {
			int startIndex = index[0];
			int endIndex = index[1];

			// Move off the middle of a surrogate pair.
			if (0 < startIndex && startIndex + 1 < text.length()
					&& text.codePointCount(startIndex - 1, startIndex + 1) == 1)
				startIndex++;

			if (0 < endIndex && endIndex + 1 < text.length()
					&& text.codePointCount(endIndex - 1, endIndex + 1) == 1)
				endIndex++;

			final List<Expression> lineList = ParseUtilities.parseSubDoc(doc, startIndex,
					endIndex, this.checkSetup.getObjLangName());
			underlineTexts.add(lineList);
		}

		return underlineTexts;
	}

	/**
	 * Same label and limit logic as setChecksCounter, run once from the constructor with the
	 * restored counts.
	 */
	private void updateCheckCounter() {
		if (this.vtExpExercise == null || this.vtExpView == null
				|| this.vtExpExercise.getMainWindow() == null)
			return;

		if (this.checkMax != -1 && this.checkTries >= this.checkMax
				&& !(this.vtExpExercise.getMainWindow().isInstructorFunctions())
				&& this.vtExpView.getCheckButton() != null)
			this.vtExpView.getCheckButton().setDisable(true);

		String checkString;

		if (this.checkMax == -1)
			checkString = "(unlimited)";
		else 
			if (this.checkMax == 0)
				checkString = "(none)";
			else
				checkString = "(" + String.valueOf(this.checkTries) + "/" + String.valueOf(this.checkMax) + ")";

		if (this.vtExpView.getCheckTriesLabel() != null)
			this.vtExpView.getCheckTriesLabel().setText(checkString);

	}

	/**
	 * Records the value that the parse steps restore to the language's flag; the constructor
	 * passes the language's own setting.
	 */
	public void setLangAllowDP(boolean langAllowDP) {
		if (langAllowDP)
			this.langAllowDP = true;
		else
			this.langAllowDP = false;
	}

	public int getCheckTries() {
		return checkTries;
	}

	public boolean isCheckSuccess() {
		return checkSuccess;
	}


	/**
	 * Lets another checker switch this one's pipeline, as checkUnabbTree does with UNABB_AUX.
	 */
	@Override
	public void setCheckType(VTCheckType checkType) {
		this.checkType = checkType;
	}
	

	/**
	 * The rows built by the last check; null before the first check and after cleanup.
	 */
	public List<List<ExpTreeNode>> getFormulaTree() {
		return formulaTree;
	}

	/**
	 * Wraps the rows in a new outer list typed for the interface. The row lists are the same
	 * objects as in formulaTree, and a null tree gives an empty list.
	 */
	@Override
	public List<List<? extends VTAuxTreeNode>> getAuxFormulaTree() {
		List<List<? extends VTAuxTreeNode>> newFormulaTree = new ArrayList<List<? extends VTAuxTreeNode>>();
		if (formulaTree != null)
			for (int i = 0; i < formulaTree.size(); i++) {
				newFormulaTree.add(formulaTree.get(i));
			}
		return newFormulaTree;
	}

	/**
	 * Read by an unabbreviation check to parse this tree's nodes in this tree's language.
	 */
	@Override
	public String getObjLangName() {
		return objLangName;
	}

	public boolean isCheckFinal() {
		return checkFinal;
	}

	
}
