/*
 * Grades a student's vertical tree exercise when the check button is pressed. It snapshots the
 * main pane's children, groups formula and justification boxes into rows by vertical position and
 * links nodes through the drawn node links. It then checks tree shape, node contents and
 * justifications, plus, by check type, markup, truth values, term values or an unabbreviation
 * against an auxiliary tree. Each check path runs populateTreeLists, setParentsAndChildren and
 * checkTrueTree in that order, because later steps read the rows, parent lists and root those
 * steps build. Results and try counts go back to the view, and cleanup detaches handlers and drops
 * references.
 */
package eltatix.editor.vert_tree_abexplain;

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

/**
 * Implements VTAuxCheck, so an instance can also act as the auxiliary checker that another tree's
 * unabbreviation check drives through setCheckType, checkTree, getAuxFormulaTree and
 * getObjLangName.
 */
public class VTABExpCheck implements VTAuxCheck {
    /**
     * Exercise, view and model are read throughout. cleanup sets them to null, which is why the
     * check methods test them before use and return false when they are gone.
     */
    private VerticalTreeABExpExercise vtABExpExercise;
    private VerticalTreeABExpView vtABExpView;
    private VerticalTreeABExpModel vtABExpModel;

    /**
     * Taken from the model, or created fresh and stored back into the model when the model has
     * none, so later reads of the model see this same setup object.
     */
    private VTcheckSetup checkSetup;
    /**
     * A checkMax of -1 means unlimited tries and 0 means none. checkTries starts from the saved
     * count and is compared with checkMax to decide when the check button is disabled.
     */
    private int checkMax;
    private int checkTries;
    /**
     * checkFinal picks the green colour scheme and the setup's own message. checkSuccess holds the
     * result of the latest check and starts with the value saved in the setup.
     */
    private boolean checkFinal;
    private boolean checkSuccess;

    /**
     * Copy of the main pane's children taken at the start of each check. Later steps search it for
     * formula boxes, justification boxes, node links, dashed lines and vertical brackets.
     */
    List<Node> checkNodeList;
    /**
     * Rows of tree nodes, ordered top to bottom and each sorted left to right by layoutX, so the
     * last row holds the root and row 0 holds the basic members.
     */
    private List<List<ABExpTreeNode>> formulaTree;
    /**
     * Justification strings per row, index-parallel to formulaTree, so entry [j][i] belongs to
     * node i of row j. For a truth value tree the top row instead holds the whole 'From' text as
     * its only entry.
     */
    private List<List<String>> lineJustifications;
    /**
     * Pixel tolerance on layoutY. Boxes whose Y differ by at most 10 fall in the same row, and two
     * linked boxes must differ by more than 10 to count as one above the other.
     */
    private double equalsEpsilon = 10.0;

    /**
     * Read from the setup in the constructor, then switched off by checkTree for the truth value,
     * term value and auxiliary checks; it stays off for later checks on this instance.
     */
    private boolean checkJustification = true;  // complicated, depends on check type as well
    /**
     * Set equal to checkJustification in the constructor and not cleared by checkTree, so value
     * and term trees still have their row justifications tested after checkJustification is turned
     * off.
     */
    private boolean checkValueJustification;

    private boolean checkMarkup = true;
    /**
     * Filled by populateConnectedNodes from the root; a node missing from this list has no chain
     * of links down to the root.
     */
    private List<ABExpTreeNode> connectedNodes;
    /**
     * Quantified formulas found at a node and at every node above it, rebuilt for each node in
     * checkMarkup and matched against that node's underlines.
     */
    private List<Formula> quantifiedSubformulas;

    private String objLangName;
    private Language objLang;
    private MLanguage mLang;
    /**
     * The language's own dropped-bracket setting. Several parses switch the flag on objLang and
     * restore it from this field; checkTree sets it to true for truth and term value checks.
     */
    private boolean langAllowDP;
    /**
     * First expression parsed from the setup's target document, or null when there is none. With a
     * target, the root must equal it; without one, a correct choice can succeed on its own.
     */
    private Expression targetExpression = null;

    private VTCheckType checkType;
    /**
     * hasTerms, hasFormulas and the four Y bounds are recomputed by checkContents and read by
     * checkMarkup to place the dashed line and the bracket; -1 marks a bound not yet set.
     */
    private boolean hasTerms;  // for checkMarkup
    private boolean hasFormulas;
    private double minTermY;
    private double maxTermY ;
    private double minFormulaY;
    private double maxFormulaY;
    /**
     * Root node of the last checked tree, always the first node of the bottom row.
     */
    private ABExpTreeNode rootNode;

    /**
     * Each markup flag is true only when the matching drag icon or object control is offered in
     * this exercise's model, so markup tools not on offer are never demanded.
     */
    private boolean checkBracket;
    private boolean checkDashedLine;
    private boolean checkCircle;
    private boolean checkStar;
    private boolean checkMapping;
    private boolean checkBoxing;
    private boolean checkUnderline;
    /**
     * When true, failing stages return false without alerts, highlights or scrolling; checkTree
     * sets it for the auxiliary run and clears it for the others.
     */
    private boolean silent;

    /**
     * Auxiliary exercise and its checker, fetched anew on each unabbreviation check and nulled by
     * cleanup.
     */
    private VTAuxExer auxExerA;
    private VTAuxCheck vtAuxCheckA;

    private MParseUtilities mParseUtilities = new MParseUtilities();

    /**
     * checkChoices and the ...Set flags come from the setup and describe the expected answer; the
     * ...Made flags are read from the two check boxes at the start of each check.
     */
    boolean checkChoices;
    boolean choiceASet;
    boolean choiceBSet;
    boolean choiceSet;
    boolean choiceAMade;
    boolean choiceBMade;
    boolean choiceMade;
    String message;

    /**
     * Set by cleanup so that button handlers fired afterwards return at once instead of touching
     * dropped references.
     */
    private boolean isTornDown = false;
    private EventHandler<ActionEvent> checkButtonHandler;
    private EventHandler<ActionEvent> staticHelpButtonHandler;

    /**
     * Asks the main view to scroll the given node into sight. The call is skipped when any link in
     * the chain is null and exceptions are swallowed, so highlighting and alerts still go ahead
     * after teardown.
     */
    private void scrollToNode(Node node) {
        try {
        	if ((this.vtABExpExercise != null) && (this.vtABExpExercise.getMainWindow() != null) && (this.vtABExpExercise.getMainWindow().getMainView() != null)) {
                this.vtABExpExercise.getMainWindow().getMainView().scrollToNode(node);
        	}
        } catch (Exception e) {
            // Ignore nulls during teardown
        }
    }


    /**
     * Reads everything the checks need from the setup once: language and target, justification and
     * markup flags, which markup tools are on offer, the expected choices, and the saved success
     * state and try count. It then colours the check area, restores the big check mark and wires
     * the buttons.
     */
    VTABExpCheck(VerticalTreeABExpExercise vtABExpExercise) {

        this.vtABExpExercise = vtABExpExercise;
        this.vtABExpView = vtABExpExercise.getExerciseView();
        this.vtABExpModel = vtABExpExercise.getExerciseModel();

        this.checkSetup = vtABExpModel.getCheckSetup();
        if (this.checkSetup == null) {
            this.checkSetup = new VTcheckSetup();
            this.vtABExpModel.setCheckSetup(checkSetup);
        }

        // mLang is used for its true and false symbols and its list of interpretation variable
        // names.
        this.mLang = new MLanguage();
        
        this.objLangName = this.checkSetup.getObjLangName();
        this.objLang = Languages.getLanguage(this.objLangName);
        // Save the language's dropped-bracket setting before the target parse below changes it.
        this.setLangAllowDP(this.objLang.isAllowDroppedBrackets());

        Document targetDoc = this.checkSetup.getFormulaTarget();
        if (targetDoc != null) {
            // The target may be written without outer brackets, so it is parsed with dropped
            // brackets allowed; the saved value is put back right after.
            this.objLang.setAllowDroppedBrackets(true);
            List<Expression> targetParseList = ParseUtilities.parseDoc(targetDoc, this.objLang);
            // Only the first parsed expression becomes the target; an empty parse leaves
            // targetExpression null, which changes how choices alone can succeed.
            if (targetParseList.size() > 0) {
                this.targetExpression = targetParseList.get(0);
            }
        }
        this.objLang.setAllowDroppedBrackets(this.langAllowDP);

        this.checkJustification = this.checkSetup.isCheckJustifications();
        this.checkValueJustification = false;
        if (this.checkJustification) {
            this.checkValueJustification = true;
        }
        this.checkMarkup = this.checkSetup.isCheckMarkup();

        this.checkType = this.checkSetup.getCheckType();

        this.checkBracket = this.vtABExpModel.getDragIconList().contains(DragIconType.bracket);
        this.checkDashedLine = this.vtABExpModel.getDragIconList().contains(DragIconType.dashed_line);
        this.checkCircle = this.vtABExpModel.getObjectControlList().contains(ObjectControlType.CIRCLE);
        this.checkStar = this.vtABExpModel.getObjectControlList().contains(ObjectControlType.STAR);
        this.checkMapping = this.vtABExpModel.getObjectControlList().contains(ObjectControlType.MAPPING);
        this.checkBoxing = this.vtABExpModel.getObjectControlList().contains(ObjectControlType.FORMULA_BOX);
        this.checkUnderline = this.vtABExpModel.getObjectControlList().contains(ObjectControlType.UNDERLINE);

        this.checkChoices = this.checkSetup.isCheckChoices();
        this.choiceASet = this.checkSetup.isChoiceA();
        this.choiceBSet = this.checkSetup.isChoiceB();
        // choiceSet is true when the setup expects at least one of the two choices; if neither is
        // set, choices play no part in success.
        this.choiceSet = this.choiceASet || this.choiceBSet;

        this.checkSuccess = this.checkSetup.isCheckSuccess();
        this.checkFinal = this.checkSetup.isCheckFinal();

        // A final check shows the setup's own message in green; otherwise purple is used with the
        // default "Nodes: Good" message.
        if (this.checkFinal) {
            vtABExpView.setCheckColor(Color.LAWNGREEN);
            vtABExpView.setCheckElementsColor(Color.GREEN);
            vtABExpView.setCheckMessage(this.checkSetup.getCheckMessage());
        } else {
            vtABExpView.setCheckColor(Color.ORCHID);
            vtABExpView.setCheckElementsColor(Color.PURPLE);
            vtABExpView.setCheckMessage("Nodes: Good");
        }
        // Show the big check mark as it was when the exercise was saved.
        if (this.checkSuccess) {
            vtABExpView.activateBigCheck();
        } else {
            vtABExpView.deactivateBigCheck();
        }

        // Show the saved try count at once, and disable the check button if the tries were already
        // used up.
        this.checkMax = this.checkSetup.getCheckMax();
        this.checkTries = this.checkSetup.getCheckTries();
        this.updateCheckCounter();

        setRightControlBox();
    }

    /**
     * Tears the checker down. isTornDown is set first so a handler already queued does nothing,
     * then the static matching state is cleared, both button handlers detached and every held
     * reference nulled. Each step sits in its own try so one failure does not stop the rest.
     */
    public void cleanup() {
        isTornDown = true;
        
        // 1. Clear the static matching state
        try { MatchUtilities.clearMatching(); } catch(Exception ex) {}
        
        // 2. Remove button handlers
        try { 
            if (vtABExpView != null) {
                if (vtABExpView.getCheckButton() != null) {
                    // Both removeEventHandler and setOnAction(null) are called, so the handler is
                    // detached whichever of the two ways it had been attached.
                    if (checkButtonHandler != null) vtABExpView.getCheckButton().removeEventHandler(javafx.event.ActionEvent.ACTION, checkButtonHandler);
                    vtABExpView.getCheckButton().setOnAction(null);
                }
                if (vtABExpView.getstaticHelpButton() != null) {
                    if (staticHelpButtonHandler != null) vtABExpView.getstaticHelpButton().removeEventHandler(javafx.event.ActionEvent.ACTION, staticHelpButtonHandler);
                    vtABExpView.getstaticHelpButton().setOnAction(null);
                }
            }
        } catch(Exception ex) {}
        
        // 3. Drop the node trees
        try { formulaTree = null; } catch(Exception ex) {}
        try { lineJustifications = null; } catch(Exception ex) {}
        try { connectedNodes = null; } catch(Exception ex) {}
        try { quantifiedSubformulas = null; } catch(Exception ex) {}
        try { checkNodeList = null; } catch(Exception ex) {}
        
        // 4. Drop the handlers themselves
        try { checkButtonHandler = null; } catch(Exception ex) {}
        try { staticHelpButtonHandler = null; } catch(Exception ex) {}
        
        // 5. Drop exercise, view, model and parser references
        try { vtABExpExercise = null; } catch(Exception ex) {}
        try { vtABExpView = null; } catch(Exception ex) {}
        try { vtABExpModel = null; } catch(Exception ex) {}
        try { checkSetup = null; } catch(Exception ex) {}
        try { objLang = null; } catch(Exception ex) {}
        try { mLang = null; } catch(Exception ex) {}
        try { targetExpression = null; } catch(Exception ex) {}
        try { rootNode = null; } catch(Exception ex) {}
        
        try { auxExerA = null; } catch(Exception ex) {}
        try { vtAuxCheckA = null; } catch(Exception ex) {}
        
        try { mParseUtilities = null; } catch(Exception ex) {}
        
        try { message = null; } catch(Exception ex) {}
    }

    /**
     * Wires the check and static help buttons. Each handler rechecks isTornDown and the references
     * it needs when it fires, because the checker may be cleaned up while its buttons still exist.
     */
    private void setRightControlBox() {
        if (vtABExpView == null) return;
        
        // A NONE check type has nothing to check, so the button is disabled; the handler is still
        // attached below.
        if ((this.checkType == VTCheckType.NONE) && (vtABExpView.getCheckButton() != null)) {
            vtABExpView.getCheckButton().setDisable(true);
        }

        // The check button's result is not used here; checkTree itself updates the view.
        checkButtonHandler = e -> {
            if (isTornDown || vtABExpExercise == null || vtABExpView == null) return;
            checkTree();
        };
        if (vtABExpView.getCheckButton() != null) vtABExpView.getCheckButton().setOnAction(checkButtonHandler);

        // The help button toggles: if the help stage is showing it is closed, otherwise the
        // setup's static help document is shown when there is one.
        staticHelpButtonHandler = e -> {
            if (isTornDown || vtABExpExercise == null || vtABExpView == null || checkSetup == null) return;
            Stage helpStage = vtABExpView.getStaticHelpStage();
            if (helpStage != null && helpStage.isShowing()) {
                helpStage.close();
            } else {
                if (checkSetup.getStaticHelpDoc() != null) {
                    vtABExpView.showStaticHelp(checkSetup.getStaticHelpDoc());
                }
            }
        };
        if (vtABExpView.getstaticHelpButton() != null) {
            // Enabled only when the setup turns static help on.
            vtABExpView.getstaticHelpButton().setDisable(checkSetup == null || !checkSetup.isStaticHelp());
            vtABExpView.getstaticHelpButton().setOnAction(staticHelpButtonHandler);
        }
    }

    /**
     * Disables the check button once tries are used up, except in instructor mode, and writes the
     * count label. Example: checkMax 3 with checkTries 3 disables it and shows "(3/3)"; checkMax
     * -1 shows "(unlimited)" and never disables; checkMax 0 shows "(none)" and disables at once,
     * since 0 >= 0.
     */
    private void setChecksCounter() {
        if ((this.vtABExpView != null) && (this.vtABExpExercise != null) && (this.vtABExpExercise.getMainWindow() != null)){
            // check button
            if ((this.checkMax != -1) && (this.checkTries >= this.checkMax) && (!this.vtABExpExercise.getMainWindow().isInstructorFunctions()) &&
                    (vtABExpView.getCheckButton() != null)) {
                vtABExpView.getCheckButton().setDisable(true);
            }
            String checkString = "";
            if (this.checkMax == -1) {
                checkString = "(unlimited)";
            } else {
                if (this.checkMax == 0) {
                    checkString = "(none)";
                } else {
                    checkString = "(" + String.valueOf(this.checkTries) + "/" + String.valueOf(this.checkMax) + ")";
                }
            }
            if (vtABExpView.getCheckTriesLabel() != null) {
                vtABExpView.getCheckTriesLabel().setText(checkString);
            }
        }
    }

    /**
     * Runs the check that matches checkType and returns whether it passed. NONE and MAPPING do
     * nothing and return false, as does any type when exercise or view is gone.
     */
    @Override
    public boolean checkTree() {
        boolean result = false;
        if ((this.vtABExpExercise != null) && (this.vtABExpView != null)) {
            switch (this.checkType) {
                case NONE:
                    break;
                case FORMULA:
                    vtABExpView.setCheckMessage("Tree");
                    this.silent = false;
                    result = this.checkFormulaTree(this.checkMarkup);
                    break;
                case UNABB:
                    vtABExpView.setCheckMessage("Tree");
                    this.silent = false;
                    result = this.checkUnabbTree(false);
                    break;
                case TRUTH_VALUE:
                    vtABExpView.setCheckMessage("Tree / Values");
                    this.silent = false;
                    // Value checks turn off structural justifications and allow dropped brackets;
                    // both field changes persist for later checks on this instance.
                    this.checkJustification = false;
                    this.langAllowDP = true;
                    result = this.checkTruthValueTree();
                    break;
                // UNABB_AUX runs when another tree's unabbreviation check calls this one; it is
                // silent, skips structural justifications and checks no markup.
                case UNABB_AUX:  // only for auxiliary trees
                    this.silent = true;
                    this.checkJustification = false;
                    result = this.checkFormulaTree(false);  // no markup
                    break;
                case TERM_VALUE:
                    vtABExpView.setCheckMessage("Tree / Values");
                    this.silent = false;
                    this.checkJustification = false;
                    this.langAllowDP = true;
                    result = this.checkTermValueTree();
                    break;
                case MAPPING:
                    break;
            }
        }
        return result;
    }

    /**
     * Checks a formula or term tree. It counts the try, rebuilds the rows, then runs each stage in
     * order and stops at the first failure, since each stage relies on what the earlier ones
     * built. Markup comes last, and only when asked, because it needs the root, Y bounds and
     * parent lists set by earlier stages.
     */
    private boolean checkFormulaTree(boolean checkMarkup) {
        if ((this.vtABExpExercise == null) || (this.vtABExpView == null)) return false;

        boolean goodTree = true;
        vtABExpView.deactivateBigCheck();  // in case had been in a success state

        // Tries are counted only when a main window exists and it is not in instructor mode.
        if ((this.vtABExpExercise.getMainWindow() != null) && (!this.vtABExpExercise.getMainWindow().isInstructorFunctions())) {
            this.checkTries += 1;
            this.setChecksCounter();
        }

        // Fresh lists each run so nothing from a previous check leaks into this one.
        this.formulaTree = new ArrayList<>();
        this.lineJustifications = new ArrayList<>();

        if ((vtABExpView.getRootLayout() == null) || (vtABExpView.getRootLayout().getMain_pane() == null)) return false;
        // The children are copied into a new list, so later changes to the pane do not affect this
        // check.
        checkNodeList = new ArrayList<>(vtABExpView.getRootLayout().getMain_pane().getChildren());

        // Read the current check box states; a missing check box leaves the field as it was from
        // an earlier check.
        if ((vtABExpExercise.getExerciseView() != null)) {
            if (vtABExpExercise.getExerciseView().getaCheckBox() != null) {
                choiceAMade = vtABExpExercise.getExerciseView().getaCheckBox().isSelected();
            }
            if (vtABExpExercise.getExerciseView().getbCheckBox() != null) {
                choiceBMade = vtABExpExercise.getExerciseView().getbCheckBox().isSelected();
            }
        }

        choiceMade = choiceAMade || choiceBMade;

        // An empty pane, or one without any formula or justification box, has nothing to evaluate.
        if (checkNodeList.isEmpty()) {
            if (!silent) {
                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
            }
            goodTree = false;
        } else {
            // Stages run as rows and justifications, then parent and child links, then tree shape,
            // then node contents and target, then markup.
            List<Node> sortedFormulaBoxes = this.getSortedFormulaBoxes();
            if (sortedFormulaBoxes.isEmpty()) {
                if (!silent) {
                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
                }
                goodTree = false;
            } else if (!this.populateTreeLists(sortedFormulaBoxes)) {
                goodTree = false;
            } else if (!this.setParentsAndChildren()) {
                goodTree = false;
            } else if (!this.checkTrueTree()) {
                goodTree = false;  // multiple roots, node linked to multiple children, etc.
            } else if (!this.checkContents()) {
                goodTree = false;
            } else if (checkMarkup) {
                if (!this.checkMarkup()) {  // assumes a tree that is structurally true
                    goodTree = false;
                }
            }
        }

        this.checkSuccess = false;
        // With a good tree: when choices are expected, a choice must be made; when choices are
        // also enforced, or in instructor mode, the choice made must be right. Otherwise the tree
        // alone succeeds. Example: choice A expected, checkChoices false, student ticks B;
        // checkChoiceMade passes and the check succeeds with "Tree".
        if (goodTree) {
            if ((!choiceSet) || (this.checkChoiceMade())) {
                if (choiceSet && (this.checkChoices ||
                        ((this.vtABExpExercise.getMainWindow() != null) && (this.vtABExpExercise.getMainWindow().isInstructorFunctions())))) { // in instructor mode, they'll want to compare with student solution
                    if (this.checkChoice()) {
                        this.checkSuccess = true;
                        vtABExpView.setCheckMessage("Tree / Choice");
                    }
                } else {
                    this.checkSuccess = true;
                    vtABExpView.setCheckMessage("Tree");
                }
            }
        } else { // no target expression, so the choice alone can succeed
            // The (!choiceSet) || ... && choiceSet pair reduces to choiceSet && checkChoiceMade(),
            // so checkChoiceMade runs, and may alert, only when choices are expected.
            if ((targetExpression == null) && ((!choiceSet) || (this.checkChoiceMade())) && choiceSet && (this.checkChoices ||
                    ((this.vtABExpExercise.getMainWindow() != null) && (this.vtABExpExercise.getMainWindow().isInstructorFunctions())))) { // doing checkChoices even if needn't enforce
                if (this.checkChoice()) {
                    this.checkSuccess = true;
                    vtABExpView.setCheckMessage("Choice");
                }
            }
        }
        // The big check mark was cleared at the start and shows again only on success.
        if (this.checkSuccess) {
            vtABExpView.activateBigCheck();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks an unabbreviation tree against the auxiliary abbreviated tree. The auxiliary tree
     * must first pass its own quiet check; this tree must be a true tree of grammatical
     * expressions with the same shape; then each node must equal the unabbreviation of its mate
     * and carry the right justification.
     */
    private boolean checkUnabbTree(boolean checkMarkup) {  // checks this tree against the auxiliary (abbreviated) tree
        boolean goodTree;

        if ((this.vtABExpExercise == null) || (this.vtABExpView == null)) return false;

        this.checkSuccess = false;
        vtABExpView.deactivateBigCheck();  // in case had been in a success state

        if ((this.vtABExpExercise.getMainWindow() != null) && (!this.vtABExpExercise.getMainWindow().isInstructorFunctions())) {
            this.checkTries += 1;
            this.setChecksCounter();
        }

        this.formulaTree = new ArrayList<>();
        this.lineJustifications = new ArrayList<>();

        if ((vtABExpView.getRootLayout() == null) || (vtABExpView.getRootLayout().getMain_pane() == null)) return false;
        checkNodeList = new ArrayList<>(vtABExpView.getRootLayout().getMain_pane().getChildren());

        if ((vtABExpExercise.getExerciseView() != null)) {
            if (vtABExpExercise.getExerciseView().getaCheckBox() != null) {
                choiceAMade = vtABExpExercise.getExerciseView().getaCheckBox().isSelected();
            }
            if (vtABExpExercise.getExerciseView().getbCheckBox() != null) {
                choiceBMade = vtABExpExercise.getExerciseView().getbCheckBox().isSelected();
            }
        }

        choiceMade = choiceAMade || choiceBMade;

        goodTree = true;
        if (checkNodeList.isEmpty()) {
            if (!silent) {
                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
            }
            goodTree = false;
        } else {
            List<Node> sortedFormulaBoxes = this.getSortedFormulaBoxes();
            if (sortedFormulaBoxes.isEmpty()) {
                if (!silent) {
                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
                }
                goodTree = false;
            } else {
                // The auxiliary exercise is fetched on each check, so its current state is used.
                auxExerA = vtABExpExercise.getVTAuxExer();
                if (auxExerA == null) {
                    if (!silent) {
                        EditorAlerts.showSimpleTxtListAlert("Auxiliary Tree", Collections.singletonList(ParseUtilities.newRegularText("Missing auxiliary vertical tree.  Cannot check unabbreviation.")));
                    }
                    goodTree = false;
                } else {
                    vtAuxCheckA = auxExerA.getVTAuxCheck();

                    if (vtAuxCheckA != null) {
                        // Switching the auxiliary checker to UNABB_AUX makes checkTree, for a
                        // checker of this class, run the quiet formula tree check, which also
                        // rebuilds the formulaTree that getAuxFormulaTree returns.
                        vtAuxCheckA.setCheckType(VTCheckType.UNABB_AUX);
                    }

                    // A missing checker and a failed auxiliary tree give the same alert.
                    if ((vtAuxCheckA == null) || (!vtAuxCheckA.checkTree())) {  // check / auto-run auxiliary tree
                        if (!silent) {
                            EditorAlerts.showSimpleTxtListAlert("Auxiliary Tree", Collections.singletonList(ParseUtilities.newRegularText("Unabbreviation check requires (successfully) completed auxiliary tree.")));
                        }
                        goodTree = false;
                    } else {  // aux tree is good
                        // Here this tree's nodes are checked only for being grammatical; their
                        // correctness follows from the parallel walk and checkAbbContent.
                        if (!this.populateTreeLists(sortedFormulaBoxes)) {
                            goodTree = false;
                        } else if (!this.setParentsAndChildren()) {
                            goodTree = false;
                        } else if (!this.checkTrueTree()) {
                            goodTree = false;  // multiple roots, node linked to multiple children, etc.
                        } else if (!this.checkFormulaContents()) {
                            goodTree = false;
                        } else {
                            // Both roots are the first node of their last row, so the walk starts
                            // at the bottom and climbs through parents.
                            List<List<? extends VTAuxTreeNode>> auxFormulaTree = vtAuxCheckA.getAuxFormulaTree();
                            try {
                                checkParallelTrees(formulaTree.get(formulaTree.size()-1).get(0), auxFormulaTree.get(auxFormulaTree.size()-1).get(0));  // start from the roots
                            } catch(TreeNodeException e) {
                                if (!silent) {
                                    // The exception carries the node where the shapes diverged; it
                                    // is highlighted while the alert shows and then reset.
                                    e.getAuxTreeNode().getMainFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(e.getAuxTreeNode().getMainFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Trees Structure", e.getMessageList());
                                    e.getAuxTreeNode().getMainFormulaBox().resetVTtreeBoxHighlight();
                                }
                                goodTree = false;
                            }
                        }
                    }
                    // Mates are complete only after a successful parallel walk, which is why
                    // checkAbbContent runs only when the tree is still good.
                    if (goodTree) {
                        if (!this.checkAbbContent()) {
                            goodTree = false;
                        }
                    }
                }
            }
        }

        // Unlike the formula and value checks, a failed unabbreviation tree never succeeds on the
        // choice alone.
        if ((goodTree) && ((!choiceSet) || (this.checkChoiceMade()))) {
            if (choiceSet && (this.checkChoices ||
                    ((this.vtABExpExercise.getMainWindow() != null) && (this.vtABExpExercise.getMainWindow().isInstructorFunctions())))) { // in instructor mode, they might want to compare with student solution
                if (this.checkChoice()) {
                    this.checkSuccess = true;
                    vtABExpView.setCheckMessage("Tree / Choice");
                }
            } else {
                this.checkSuccess = true;
                vtABExpView.setCheckMessage("Tree");
            }
        }
        if (this.checkSuccess) {
            vtABExpView.activateBigCheck();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks a sentential tree with truth values: the same structural and content stages as a
     * formula tree, then checkTruthValues compares each annotation with the exercise's
     * interpretation and the truth tables. Success and choice rules match checkFormulaTree, with
     * messages that also name values.
     */
    private boolean checkTruthValueTree() {
        boolean goodTree;

        if ((this.vtABExpExercise == null) || (this.vtABExpView == null)) return false;

        goodTree = true;
        this.checkSuccess = false;
        vtABExpView.deactivateBigCheck();  // in case had been in a success state

        // Tries are counted only outside instructor mode, as in the other checks.
        if ((this.vtABExpExercise.getMainWindow() != null) && (!this.vtABExpExercise.getMainWindow().isInstructorFunctions())) {
            this.checkTries += 1;
            this.setChecksCounter();
        }

        this.formulaTree = new ArrayList<>();
        this.lineJustifications = new ArrayList<>();

        if ((vtABExpView.getRootLayout() == null) || (vtABExpView.getRootLayout().getMain_pane() == null)) return false;
        // Snapshot the pane children so every stage below sees the same set of nodes.
        checkNodeList = new ArrayList<>(vtABExpView.getRootLayout().getMain_pane().getChildren());

        if ((vtABExpExercise.getExerciseView() != null)) {
            if (vtABExpExercise.getExerciseView().getaCheckBox() != null) {
                choiceAMade = vtABExpExercise.getExerciseView().getaCheckBox().isSelected();
            }
            if (vtABExpExercise.getExerciseView().getbCheckBox() != null) {
                choiceBMade = vtABExpExercise.getExerciseView().getbCheckBox().isSelected();
            }
        }

        choiceMade = choiceAMade || choiceBMade;

        // An empty pane has nothing to evaluate; the wording differs from the formula tree check
        // but the result is the same.
        if (checkNodeList.isEmpty()) {
            if (!silent) {
                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Nothing to evaluate.")));
            }
            goodTree = false;
        } else {
            List<Node> sortedFormulaBoxes = this.getSortedFormulaBoxes();
            if (sortedFormulaBoxes.isEmpty()) {
                if (!silent) {
                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
                }
                goodTree = false;
            } else if (!this.populateTreeLists(sortedFormulaBoxes)) {
                goodTree = false;
            } else if (!this.setParentsAndChildren()) {
                goodTree = false;
            } else if (!this.checkTrueTree()) {
                goodTree = false;
            } else if (!this.checkContents()) {
                // Values are checked only after contents, because checkTruthValues assumes nodes
                // already parse as the right formulas with the right links.
                goodTree = false;
            } else if (!this.checkTruthValues()) {
                goodTree = false;
            }
        }

        // Success requires a good tree plus, when choices are expected, a choice made and, if
        // enforced or in instructor mode, a correct one.
        if (goodTree) {
            if ((!choiceSet) || (this.checkChoiceMade())) {
                if (choiceSet && (this.checkChoices ||
                        ((this.vtABExpExercise.getMainWindow() != null) && (this.vtABExpExercise.getMainWindow().isInstructorFunctions())))) { // in instructor mode, they'll want to compare with student solution
                    if (this.checkChoice()) {
                        this.checkSuccess = true;
                        vtABExpView.setCheckMessage("Tree / Values / Choice");
                    }
                } else {
                    this.checkSuccess = true;
                    vtABExpView.setCheckMessage("Tree / Values");
                }
            }
        } else {
            // Without a target expression, a correct choice can succeed even though the tree or
            // its values failed.
            if ((targetExpression == null) && ((!choiceSet) || (this.checkChoiceMade())) && choiceSet && (this.checkChoices ||
                    ((this.vtABExpExercise.getMainWindow() != null) && (this.vtABExpExercise.getMainWindow().isInstructorFunctions())))) { // doing checkChoices even if needn't enforce
                if (this.checkChoice()) {
                    this.checkSuccess = true;
                    vtABExpView.setCheckMessage("Choice");
                }
            }
        }
        if (this.checkSuccess) {
            vtABExpView.activateBigCheck();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same flow as checkTruthValueTree but ends with checkTermValues, which reads object values
     * from the annotation fields and computes the expected ones from the interpretation, the
     * variable assignment and the function tables.
     */
    private boolean checkTermValueTree() {
        boolean goodTree;

        if ((this.vtABExpExercise == null) || (this.vtABExpView == null)) return false;

        goodTree = true;
        this.checkSuccess = false;
        vtABExpView.deactivateBigCheck();  // in case had been in a success state

        // Tries are counted only outside instructor mode.
        if ((this.vtABExpExercise.getMainWindow() != null) && (!this.vtABExpExercise.getMainWindow().isInstructorFunctions())) {
            this.checkTries += 1;
            this.setChecksCounter();
        }

        this.formulaTree = new ArrayList<>();
        this.lineJustifications = new ArrayList<>();

        if ((vtABExpView.getRootLayout() == null) || (vtABExpView.getRootLayout().getMain_pane() == null)) return false;
        checkNodeList = new ArrayList<>(vtABExpView.getRootLayout().getMain_pane().getChildren());

        if ((vtABExpExercise.getExerciseView() != null)) {
            if (vtABExpExercise.getExerciseView().getaCheckBox() != null) {
                choiceAMade = vtABExpExercise.getExerciseView().getaCheckBox().isSelected();
            }
            if (vtABExpExercise.getExerciseView().getbCheckBox() != null) {
                choiceBMade = vtABExpExercise.getExerciseView().getbCheckBox().isSelected();
            }
        }

        choiceMade = choiceAMade || choiceBMade;

        if (checkNodeList.isEmpty()) {
            if (!silent) {
                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Nothing to evaluate.")));
            }
            goodTree = false;
        } else {
            List<Node> sortedFormulaBoxes = this.getSortedFormulaBoxes();
            if (sortedFormulaBoxes.isEmpty()) {
                if (!silent) {
                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
                }
                goodTree = false;
            } else if (!this.populateTreeLists(sortedFormulaBoxes)) {
                goodTree = false;
            } else if (!this.setParentsAndChildren()) {
                goodTree = false;
            } else if (!this.checkTrueTree()) {
                goodTree = false;
            } else if (!this.checkContents()) {
                // Term values are checked last, after contents confirm each complex term links to
                // its argument terms.
                goodTree = false;
            } else if (!this.checkTermValues()) {
                goodTree = false;
            }
        }

        // Same success and choice rules as the truth value check.
        if (goodTree) {
            if ((!choiceSet) || (this.checkChoiceMade())) {
                if (choiceSet && (this.checkChoices ||
                        ((this.vtABExpExercise.getMainWindow() != null) && (this.vtABExpExercise.getMainWindow().isInstructorFunctions())))) { // in instructor mode, they'll want to compare with student solution
                    if (this.checkChoice()) {
                        this.checkSuccess = true;
                        vtABExpView.setCheckMessage("Tree / Values / Choice");
                    }
                } else {
                    this.checkSuccess = true;
                    vtABExpView.setCheckMessage("Tree / Values");
                }
            }
        } else {
            // Without a target expression, a correct choice can succeed on its own.
            if ((targetExpression == null) && ((!choiceSet) || (this.checkChoiceMade())) && choiceSet && (this.checkChoices ||
                    ((this.vtABExpExercise.getMainWindow() != null) && (this.vtABExpExercise.getMainWindow().isInstructorFunctions())))) { // doing checkChoices even if needn't enforce
                if (this.checkChoice()) {
                    this.checkSuccess = true;
                    vtABExpView.setCheckMessage("Choice");
                }
            }
        }
        if (this.checkSuccess) {
            vtABExpView.activateBigCheck();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks object values on a term tree. All annotation values are parsed first; the exercise
     * statement then supplies the interpretation, the base assignment and the expression naming
     * the term to evaluate. Top-row nodes must be constants or variables valued directly; each
     * lower node must be a complex term whose value is the function's output on its parents'
     * values.
     */
    private boolean checkTermValues() {
        if ((this.vtABExpExercise == null) || (this.vtABExpModel == null) || (this.vtABExpModel.getCheckSetup() == null)) return false;
        if (!this.setTermValues()) return false;  // set node values from annotation fields, reporting any parsing problems

        // setTermValues already failed on an empty tree, so this guards the direct row access
        // below.
        if ((this.formulaTree == null) || (this.formulaTree.isEmpty())) return false;
        MSyntacticalFns syntacticalFns = new MSyntacticalFns(this.vtABExpExercise.getMainWindow());
        // Interpretations and base assignments come from the text of the exercise statement; a
        // failure there ends the check without an alert from this method.
        if (!syntacticalFns.setInterpBaseVarAssign(vtABExpModel.getExerciseStatement(), this.vtABExpModel.getCheckSetup().getObjLangName())) return false;

        // The statement is parsed again to find the interpretation-assignment-term expression it
        // contains.
        List<Expression> expressions = this.mParseUtilities.parseDoc(vtABExpModel.getExerciseStatement(), this.objLangName);
        MInterpAssignTerm interpAssignTerm = null;
        // If the statement holds more than one such expression, the last one is used.
        for (Expression exp: expressions) {
            if (exp.getType() == ExpressionType.M_INTERP_ASSIGN_TERM) {
                interpAssignTerm = (MInterpAssignTerm) exp;
            }
        }
        // Without this expression there is no interpretation or assignment to evaluate against, so
        // the check stops with a setup alert.
        if (interpAssignTerm == null) {
            List<Text> textList = new ArrayList<>();
            textList.add(ParseUtilities.newRegularText("The exercise statement does not include the expression to be evaluated - as \ud835\udda8"));
            textList.add(ParseUtilities.newSubscriptText("\ud835\uddbd(\ud835\udccd|\u2134)"));
            textList.add(ParseUtilities.newRegularText("[\ud835\udcab] for some interpretation, variable assignment, (variable, object), and formula."));
            EditorAlerts.showSimpleTxtListAlert("Setup Issue:", textList);
            return false;
        }
        Term targetTerm = interpAssignTerm.getTerm();
        // The term in the statement must equal the target set up for the exercise, when there is one.
        if ((this.targetExpression != null) && !((Term) this.targetExpression).equals(targetTerm)) {
            EditorAlerts.showSimpleTxtListAlert("Setup Issue", Collections.singletonList(ParseUtilities.newRegularText("Statement formula not same as target created for exercise.")));
            return false;
        }
        // Resolve the interpretation and the assignment that the statement's expression names.
        MInterpretationAssignment interpAssignment = interpAssignTerm.getInterpAssign();
        MInterpretationVariable interpVariable = interpAssignment.getInterpVariable();
        MInterpretation interpretation = syntacticalFns.getInterpretations().getInterpretation(interpVariable);
        MAssignment assWithMods = interpAssignment.getAssignment();
        MAssignmentVariable assignmentVariable = assWithMods.getAssignmentVariable();
        Set<MAssignmentMod> assignmentMods = assWithMods.getAssignmentMods();
        // The base assignment is looked up by the assignment variable, then its modifications are
        // written over it.
        Map<Term, MBasicObjTerm> varAssignment = syntacticalFns.getBaseVarAssign().getAssignment(assignmentVariable);
        // Modifications override the base value. Example: the base assignment sends x to one
        // object and the statement modifies x to another; x then maps to the second object here.
        for (MAssignmentMod mod: assignmentMods) {
            varAssignment.put(mod.getVariable(), mod.getObject());   // assumes well-defined (no duplicates)
        }

        // Top row: basic terms only, each valued directly from the interpretation or the
        // assignment.
        List<ABExpTreeNode> topRow = formulaTree.get(0);
        for (int i = 0; i < topRow.size(); i++) {
            ABExpTreeNode treeNode = topRow.get(i);
            BoxedDRTA treeNodeBDRTA = treeNode.getMainTreeBox().getFormulaBox();
            RichTextArea treeNodeRTA = treeNodeBDRTA.getRTA();
            treeNodeRTA.getActionFactory().saveNow().execute(new ActionEvent());  // forces save so that parse sees latest edit
            List<Expression> nodeParse = ParseUtilities.parseDoc(treeNodeRTA.getDocument(), this.objLangName);
            if (nodeParse.isEmpty()) return false;
            Expression treeNodeExpr = nodeParse.get(0);
            // A node that does not parse as a term fails here before its term type is read.
            if (treeNodeExpr.getType() != ExpressionType.TERM) {
                treeNodeBDRTA.setVTtreeBoxHighlight();
                scrollToNode(treeNodeRTA);
                EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Expression is not a term of " + this.objLangName + ".")));
                treeNodeBDRTA.resetVTtreeBoxHighlight();
                return false;
            }
            Term treeNodeTerm = (Term) treeNodeExpr ;
            // Complex terms are not allowed in the top row; they must be built from linked terms
            // above.
            if ((treeNodeTerm.getTermType() != TermType.CONSTANT) && (treeNodeTerm.getTermType() != TermType.VARIABLE)) {
                treeNodeBDRTA.setVTtreeBoxHighlight();
                scrollToNode(treeNodeRTA);
                EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Top row must consist entirely of variabls and constants.")));
                treeNodeBDRTA.resetVTtreeBoxHighlight();
                return false;
            }
            // A constant's value must come from the interpretation and equal the object stored
            // from its annotation.
            if (treeNodeTerm.getTermType() == TermType.CONSTANT) {
                MBasicObjTerm object = interpretation.getConstantVal(treeNodeTerm);
                if (object == null) {
                    treeNodeBDRTA.setVTtreeBoxHighlight();
                    scrollToNode(treeNodeRTA);
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Interpretation assigns no value to this constant.")));
                    treeNodeBDRTA.resetVTtreeBoxHighlight();
                    return false;
                }
                // A wrong value highlights the annotation field rather than the formula field,
                // since that is where the mistake is.
                if (!object.equals(treeNode.getMainTreeBox().getSemanticValue())) {
                    BoxedDRTA annBDRTA = treeNode.getMainTreeBox().getAnnotationField();
                    annBDRTA.setAnnBoxHighlight();
                    scrollToNode(annBDRTA.getRTA());
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                    annBDRTA.resetAnnHighlight();
                    return false;
                }
                if (this.checkValueJustification) {
                    // Entry [0][i] is this node's justification, in the same left-to-right order
                    // as the row.
                    if (!this.lineJustifications.get(0).get(i).equals("TA(c)")) {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeRTA);
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect justification for this node.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }
                }
            }
            // A variable's value comes from the modified assignment built above.
            if (treeNodeTerm.getTermType() == TermType.VARIABLE) {
                MBasicObjTerm object = varAssignment.get(treeNodeTerm);
                if (object == null) {
                    treeNodeBDRTA.setVTtreeBoxHighlight();
                    scrollToNode(treeNodeRTA);
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Variable assignment gives no value to this variable.")));
                    treeNodeBDRTA.resetVTtreeBoxHighlight();
                    return false;
                }
                // Compare the assigned object with the value parsed from this node's annotation.
                if (!object.equals(treeNode.getMainTreeBox().getSemanticValue())) {
                    BoxedDRTA annBDRTA = treeNode.getMainTreeBox().getAnnotationField();
                    annBDRTA.setAnnBoxHighlight();
                    scrollToNode(annBDRTA.getRTA());
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                    annBDRTA.resetAnnHighlight();
                    return false;
                }
                if (this.checkValueJustification) {
                    if (!this.lineJustifications.get(0).get(i).equals("TA(v)")) {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeRTA);
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect justification for this node.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }
                }
            }
        }
        // Lower rows: complex terms only. Rows are visited top down, so each parent's annotated
        // value was checked before it is used as input here.
        for (int j = 1; j < formulaTree.size(); j++) {
            List<ABExpTreeNode> treeRowList = formulaTree.get(j);
            for (int i = 0; i < treeRowList.size(); i++) {
                ABExpTreeNode treeNode = treeRowList.get(i);
                BoxedDRTA treeNodeBDRTA = treeNode.getMainTreeBox().getFormulaBox();
                RichTextArea treeNodeRTA = treeNodeBDRTA.getRTA();
                treeNodeRTA.getActionFactory().saveNow().execute(new ActionEvent());  // forces save so that parse sees latest edit

                List<Expression> nodeParse = ParseUtilities.parseDoc(treeNodeRTA.getDocument(), this.objLangName);
                if (nodeParse.isEmpty()) return false;
                Expression treeNodeExpr = nodeParse.get(0);
                if (treeNodeExpr.getType() != ExpressionType.TERM) {
                    treeNodeBDRTA.setVTtreeBoxHighlight();
                    scrollToNode(treeNodeRTA);
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Expression is not a term of " + this.objLangName + ".")));
                    treeNodeBDRTA.resetVTtreeBoxHighlight();
                    return false;
                }
                Term treeNodeTerm = (Term) treeNodeExpr ;
                // Basic terms below the top row are rejected so every variable and constant sits
                // in row 0.
                if ((treeNodeTerm.getTermType() == TermType.CONSTANT) || (treeNodeTerm.getTermType() == TermType.VARIABLE)) {
                    treeNodeBDRTA.setVTtreeBoxHighlight();
                    scrollToNode(treeNodeRTA);
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Variables and constants should appear in the top row.")));
                    treeNodeBDRTA.resetVTtreeBoxHighlight();
                    return false;
                }
                if (treeNodeTerm.getTermType() == TermType.COMPLEX) {
                    // Parents were sorted by layoutX in setParentsAndChildren, so the tuple lists
                    // argument values left to right. Example: a node for f applied to a and x,
                    // with parents valued o1 and o2, looks for the pair whose input members equal
                    // [o1, o2].
                    List<MBasicObjTerm> assignmentTuple = new ArrayList<>();
                    for (int k = 0; k < treeNode.getParents().size(); k++) {  // parents assumed in order of children
                        assignmentTuple.add(treeNode.getParents().get(k).getMainTreeBox().getSemanticValue());   // parent values
                    }
                    MBasicObjTerm assignedObj = null;
                    // The function's table is looked up by the term's main function symbol.
                    MFunctionCandidate fnCandidate = interpretation.getFunctionVal(treeNodeTerm.getMainFnSymbol());
                    if (fnCandidate == null) {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeRTA);
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Interpretation assigns no value to this function symbol.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }
                    // The first pair with an equal input supplies the output; no such pair means
                    // the interpretation leaves the function undefined there.
                    for (MFnPair fnPair: fnCandidate.getPairs()) {  // get from the assignment function
                        if (fnPair.getInput().getMembers().equals(assignmentTuple)) {
                            assignedObj = fnPair.getOutput();
                            break;
                        }
                    }
                    if (assignedObj == null) {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeRTA);
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Interpretation sets no value for this input.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }
                    // The annotated value must equal the computed output.
                    if (!assignedObj.equals(treeNode.getMainTreeBox().getSemanticValue())) {
                        BoxedDRTA annBDRTA = treeNode.getMainTreeBox().getAnnotationField();
                        annBDRTA.setAnnBoxHighlight();
                        scrollToNode(annBDRTA.getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                        annBDRTA.resetAnnHighlight();
                        return false;
                    }
                    // Complex term nodes must cite TA(f) at their position in the row.
                    if (this.checkValueJustification) {
                        if (!this.lineJustifications.get(j).get(i).equals("TA(f)")) {
                            treeNodeBDRTA.setVTtreeBoxHighlight();
                            scrollToNode(treeNodeRTA);
                            EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect justification for this node.")));
                            treeNodeBDRTA.resetVTtreeBoxHighlight();
                            return false;
                        }
                    }
                }
            }
        }
        // Reached only when every node in every row passed.
        return true;  // if made it here ...
    }

    /**
     * Stops at the first node without an annotation field, or whose field does not parse;
     * extractObjValue shows its own alert in the second case.
     */
    private boolean setTermValues() {  // parse annotation fields to set object values
        if ((this.vtABExpExercise == null) || (this.formulaTree == null) || (this.formulaTree.isEmpty())) return false;

        for (int j = 0; j < formulaTree.size(); j++) { // set all values first, so they are available when checking complex terms
            List<ABExpTreeNode> treeRowList = formulaTree.get(j);
            for (int i = 0; i < treeRowList.size(); i++) {
                ABExpTreeNode treeNode = treeRowList.get(i);
                ABExpTreeFormulaBox treeBox = treeNode.getMainTreeBox();
                // Every node needs an annotation field, including those in the top row.
                if (!treeBox.isAnnotation()) {
                    treeBox.getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(treeBox.getFormulaBox().getRTA());
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Missing annotation field.")));
                    treeBox.getFormulaBox().resetVTtreeBoxHighlight();
                    return false;
                }
                // A null result means extractObjValue already alerted.
                MBasicObjTerm obj = this.extractObjValue(treeBox.getAnnotationField());
                if (obj == null) {
                    return false;
                }
                // Stored on the box so checkTermValues can read parent values without reparsing.
                treeBox.setSemanticValue(obj);
            }
        }
        return true;
    }

    /**
     * Saves and parses an annotation with the metalanguage object parser and accepts exactly three
     * pieces: open square bracket, object term, close square bracket, returning the middle one.
     * Anything else, including an empty field, highlights the field, alerts and returns null.
     */
    private MBasicObjTerm extractObjValue(BoxedDRTA bdrta) {
        if ((bdrta == null) || (this.vtABExpExercise == null)) return null;
        RichTextArea rta = bdrta.getRTA();
        // Force a save so the parse sees the latest edit.
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        List<Expression> expressions = this.mParseUtilities.parseObj(rta.getDocument(), this.objLangName);
        // An empty parse means nothing was written in the field.
        if (expressions.size() == 0) {
            bdrta.setAnnBoxHighlight();
            scrollToNode(bdrta.getRTA());
            EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("No empty value for term.")));
            bdrta.resetAnnHighlight();
            return null;
        }
        // Example: an annotation written as an object between square brackets gives three pieces
        // and passes; the object alone gives one piece and fails.
        if ((expressions.size() == 3) && (expressions.get(0) instanceof MOpenSquareBracket) && (expressions.get(1) instanceof MBasicObjTerm)
                && (expressions.get(2) instanceof MCloseSquareBracket)) {
            return (MBasicObjTerm) expressions.get(1);
        } else {
            bdrta.setAnnBoxHighlight();
            scrollToNode(bdrta.getRTA());
            EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Cannot parse to expression of the sort, Open square bracket / Object term / Close square bracket.")));
            bdrta.resetAnnHighlight();
            return null;
        }
    }

    /**
     * Reads the interpretation from the exercise statement in sentential mode and requires exactly
     * one. Top-row nodes must be atomic sentences whose annotated value equals the
     * interpretation's. Each lower node must be non-atomic; its annotated value must fit its main
     * operator's truth table on its parents' annotated values, and with value justifications on,
     * its justification must name the operator and that table row.
     */
    private boolean checkTruthValues() {
        if ((this.vtABExpExercise == null) || (this.vtABExpModel == null) || (this.vtABExpModel.getCheckSetup() == null)) return false;

        if ((this.formulaTree == null) || (this.formulaTree.isEmpty())) return false;

        MSyntacticalFns syntacticalFns = new MSyntacticalFns(this.vtABExpExercise.getMainWindow());  // just getting interpretations from text of exercise
        syntacticalFns.setSententialInterp(true);  // switching them to be sentential
        // A failure to read interpretations from the statement ends the check with no alert from
        // here.
        if (!syntacticalFns.setInterpBaseVarAssign(vtABExpModel.getExerciseStatement(), this.vtABExpModel.getCheckSetup().getObjLangName())) return false;
        Map<MInterpretationVariable, MInterpretation> interpretations = syntacticalFns.getInterpretations().getMap();
        // Zero or several interpretations both stop the check, since there would be no single
        // source of basic values.
        if (interpretations.size() == 0) {
            EditorAlerts.showSimpleTxtListAlert("Tree Check", Collections.singletonList(ParseUtilities.newRegularText("Do not find interpretation in exercise statement.  Cannot check truth values.")));
            return false;
        }
        if (interpretations.size() > 1) {
            EditorAlerts.showSimpleTxtListAlert("Tree Check", Collections.singletonList(ParseUtilities.newRegularText("More than one interpretation found in exercise statement.  Cannot check truth values.")));
            return false;
        }
        // The map holds exactly one entry here, so its first entry is the interpretation.
        Map.Entry<MInterpretationVariable, MInterpretation> entry = interpretations.entrySet().iterator().next();
        MInterpretation interpretation = entry.getValue();  // should only be one in interpretations
        // Top row is checked against the interpretation; lower rows only against their parents'
        // annotations.
        for (ABExpTreeNode treeNode: formulaTree.get(0)) {  // get the top row
            RichTextArea treeNodeRTA = treeNode.getMainTreeBox().getFormulaBox().getRTA();
            treeNodeRTA.getActionFactory().saveNow().execute(new ActionEvent());
            List<Expression> nodeParse = ParseUtilities.parseDoc(treeNodeRTA.getDocument(), this.objLangName);
            if (nodeParse.isEmpty()) return false;

            // A parse that is not a formula becomes null, so the next test reports it as not a
            // basic sentence.
            Formula treeNodeFormula = (nodeParse.get(0) instanceof Formula) ? (Formula) nodeParse.get(0) : null;
            // Basic sentences must be atomic and a sentence in the object language.
            if ((treeNodeFormula == null) || (!treeNodeFormula.isAtomic()) || (!SyntacticalFns.sentence(treeNodeFormula, this.objLangName))) {
                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Top row must consist entirely of basic sentences.")));
                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                return false;
            }

            // The interpretation gives null for a sentence it does not cover.
            MTruthValue interpretationValue = interpretation.getFormulaVal(treeNodeFormula);
            if (interpretationValue == null) {
                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                List<Text> textList = new ArrayList<>();
                textList.add(new Text("Truth value for this basic sentence not included in interpretation "));
                textList.addAll(entry.getKey().toTextList());
                textList.add(new Text("."));
                EditorAlerts.showSimpleTxtListAlert("Tree Values", textList);
                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                return false;
            }

            // Annotation text must be the true or false symbol in parentheses, as read by
            // extractTruthValue.
            MTruthValue annotationValue = extractTruthValue(treeNode.getMainTreeBox().getAnnotationDoc().getText());
            if (annotationValue == null) {
                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("No truth value set for this expression, as \"(" + this.mLang.getTrueSym() + ")\" or \"(" + this.mLang.getFalseSym() + ")\" - where the true/false symbol is from the same (sans) font as in exercise statement.")));
                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                return false;
            }
            // The annotated value must equal the interpretation's value for this sentence.
            if (!interpretationValue.equals(annotationValue)) {
                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                List<Text> textList = new ArrayList<>();
                textList.add(new Text("Not the value set in interpretation "));
                textList.addAll(entry.getKey().toTextList());
                textList.add(new Text("."));
                EditorAlerts.showSimpleTxtListAlert("Tree Values", textList);
                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                return false;
            }
        }
        // Lower rows are visited top down, so each parent's annotation was validated before it
        // feeds a table lookup here.
        for (int j = 1; j < formulaTree.size(); j++) {
            List<ABExpTreeNode> treeRowList = formulaTree.get(j);
            for (int i = 0; i < treeRowList.size(); i++) {
                ABExpTreeNode treeNode = treeRowList.get(i);
                BoxedDRTA treeNodeBDRTA = treeNode.getMainTreeBox().getFormulaBox();
                RichTextArea treeNodeRTA = treeNodeBDRTA.getRTA();
                treeNodeRTA.getActionFactory().saveNow().execute(new ActionEvent());
                // The root is recomputed for each node; only it may drop outer brackets, as in
                // checkContents.
                rootNode = formulaTree.get(formulaTree.size()-1).get(0);
                this.objLang.setAllowDroppedBrackets(treeNode.equals(rootNode));     // only the root node can have droppedBrackets
                List<Expression> nodeParse = ParseUtilities.parseDoc(treeNodeRTA.getDocument(), this.objLang);
                if (nodeParse.isEmpty()) return false;
                Formula treeNodeFormula = (Formula) nodeParse.get(0);
                // Atomic sentences below the top row are rejected so all basic values come from
                // the interpretation.
                if (treeNodeFormula.isAtomic()) {
                    treeNodeBDRTA.setVTtreeBoxHighlight();
                    scrollToNode(treeNodeBDRTA.getRTA());
                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("All basic sentences should appear in top row.")));
                    treeNodeBDRTA.resetVTtreeBoxHighlight();
                    return false;
                }
                // The main operator selects which truth table is applied below.
                Operator mainOp = treeNodeFormula.getMainOperator();
                // A missing or malformed annotation on this node stops the check before any table
                // is consulted.
                MTruthValue formulaValue = extractTruthValue(treeNode.getMainTreeBox().getAnnotationDoc().getText());
                if (formulaValue == null) {
                    treeNodeBDRTA.setVTtreeBoxHighlight();
                    scrollToNode(treeNodeBDRTA.getRTA());
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("No truth value set for this expression, as \"(" + this.mLang.getTrueSym() + ")\" or \"(" + this.mLang.getFalseSym() + ")\" -  where the true/false symbol is from the same (sans) font as in exercise statement.")));
                    treeNodeBDRTA.resetVTtreeBoxHighlight();
                    return false;
                }
                // Negation table: row 1 is parent true and node false, row 2 parent false and node
                // true; any other pairing is a wrong value. Spaces and an optional comma may sit
                // before "row", so with symbol ∼ both "T(∼), row 2" and "T(∼) row 2" pass.
                if (mainOp.getType() == ExpressionType.NEG_OP) {
                    // The parent's annotated value is used, not a recomputed one.
                    MTruthValue parentValue = this.extractTruthValue(treeNode.getParents().get(0).getMainTreeBox().getAnnotationDoc().getText());
                    if ((parentValue instanceof MTheTrue) && (formulaValue instanceof MTheFalse)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else if  ((parentValue instanceof MTheFalse) && (formulaValue instanceof MTheTrue)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeBDRTA.getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect truth value.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }
                } else if (mainOp.getType() == ExpressionType.COND_OP) {
                    MTruthValue pVL;
                    MTruthValue pVR;
                    // Parents are in left-to-right order, so index 0 is the antecedent and index 1
                    // the consequent.
                    pVL = extractTruthValue(treeNode.getParents().get(0).getMainTreeBox().getAnnotationDoc().getText());
                    pVR = extractTruthValue(treeNode.getParents().get(1).getMainTreeBox().getAnnotationDoc().getText());
                    if ((pVL instanceof MTheTrue) && (pVR instanceof MTheTrue) && (formulaValue instanceof MTheTrue)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else if  ((pVL instanceof MTheTrue) && (pVR instanceof MTheFalse) && (formulaValue instanceof MTheFalse)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else if  ((pVL instanceof MTheFalse) && (pVR instanceof MTheTrue) && (formulaValue instanceof MTheTrue)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 3\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else if  ((pVL instanceof MTheFalse) && (pVR instanceof MTheFalse) && (formulaValue instanceof MTheTrue)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 4\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeBDRTA.getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect truth value.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }
                } else if (mainOp.getType() == ExpressionType.CONJ_OP) {
                    MTruthValue pVL;
                    MTruthValue pVR;
                    pVL = extractTruthValue(treeNode.getParents().get(0).getMainTreeBox().getAnnotationDoc().getText());
                    pVR = extractTruthValue(treeNode.getParents().get(1).getMainTreeBox().getAnnotationDoc().getText());
                    if ((pVL instanceof MTheTrue) && (pVR instanceof MTheTrue) && (formulaValue instanceof MTheTrue)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else if  ((pVL instanceof MTheTrue) && (pVR instanceof MTheFalse) && (formulaValue instanceof MTheFalse)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else if  ((pVL instanceof MTheFalse) && (pVR instanceof MTheTrue) && (formulaValue instanceof MTheFalse)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 3\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else if  ((pVL instanceof MTheFalse) && (pVR instanceof MTheFalse) && (formulaValue instanceof MTheFalse)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 4\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeBDRTA.getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect truth value.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }
                } else if (mainOp.getType() == ExpressionType.DISJ_OP) {
                    MTruthValue pVL;
                    MTruthValue pVR;
                    pVL = extractTruthValue(treeNode.getParents().get(0).getMainTreeBox().getAnnotationDoc().getText());
                    pVR = extractTruthValue(treeNode.getParents().get(1).getMainTreeBox().getAnnotationDoc().getText());
                    if ((pVL instanceof MTheTrue) && (pVR instanceof MTheTrue) && (formulaValue instanceof MTheTrue)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else if  ((pVL instanceof MTheTrue) && (pVR instanceof MTheFalse) && (formulaValue instanceof MTheTrue)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else if  ((pVL instanceof MTheFalse) && (pVR instanceof MTheTrue) && (formulaValue instanceof MTheTrue)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 3\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else if  ((pVL instanceof MTheFalse) && (pVR instanceof MTheFalse) && (formulaValue instanceof MTheFalse)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 4\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeBDRTA.getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect truth value.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }
                } else if (mainOp.getType() == ExpressionType.BICOND_OP) {
                    MTruthValue pVL;
                    MTruthValue pVR;
                    pVL = extractTruthValue(treeNode.getParents().get(0).getMainTreeBox().getAnnotationDoc().getText());
                    pVR = extractTruthValue(treeNode.getParents().get(1).getMainTreeBox().getAnnotationDoc().getText());
                    if ((pVL instanceof MTheTrue) && (pVR instanceof MTheTrue) && (formulaValue instanceof MTheTrue)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else if  ((pVL instanceof MTheTrue) && (pVR instanceof MTheFalse) && (formulaValue instanceof MTheFalse)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else if  ((pVL instanceof MTheFalse) && (pVR instanceof MTheTrue) && (formulaValue instanceof MTheFalse)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 3\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else if  ((pVL instanceof MTheFalse) && (pVR instanceof MTheFalse) && (formulaValue instanceof MTheTrue)) {
                        if ((this.checkValueJustification) && (!this.lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 4\\s*"))) {
                            showJustificationError(treeNodeBDRTA);
                            return false;
                        }
                    } else {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeBDRTA.getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect truth value.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }
                }
            }
        }
        return true;  // if made it here ...
    }

    /**
     * Reports a correct value with a wrong justification by highlighting the node while the alert
     * shows. It returns without alerting when the main view is gone; callers return false either
     * way.
     */
    private void showJustificationError(BoxedDRTA treeNodeBDRTA) {
        if ((this.vtABExpExercise == null) || (this.vtABExpExercise.getMainWindow() == null) || (this.vtABExpExercise.getMainWindow().getMainView() == null)) return;
        treeNodeBDRTA.setVTtreeBoxHighlight();
        scrollToNode(treeNodeBDRTA.getRTA());
        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Correct truth value, bad justification.")));
        treeNodeBDRTA.resetVTtreeBoxHighlight();
    }

    /**
     * Accepts only the metalanguage true or false symbol inside one pair of parentheses, with
     * optional spaces around, and builds a new value object; other text, or null, gives null.
     * Example: with true symbol t, " (t) " matches while "t" without parentheses does not.
     */
    private MTruthValue extractTruthValue(String text) {
        if (this.mLang == null) return null;
        if (text == null) return null;
        // The anchors and \s* make the whole text match, so extra words fail.
        if (text.matches("^\\s*\\(" + this.mLang.getTrueSym() + "\\)\\s*$")) {
            return new MTheTrue(this.mLang.getTrueSym());
        } else if (text.matches("^\\s*\\(" + this.mLang.getFalseSym() + "\\)\\s*$")) {
            return new MTheFalse(this.mLang.getFalseSym());
        } else {
            return null;
        }
    }

    /**
     * Fails when neither check box is ticked, flashing both boxes while the alert shows. It reads
     * choiceMade as set at the start of the current check.
     */
    private boolean checkChoiceMade() {
        boolean success;
        if ((this.vtABExpView == null) || (this.vtABExpView.getaCheckBox() == null) || (this.vtABExpView.getbCheckBox() == null)) return false;
        
        success = true;
        // In silent mode the failure is returned without any styling or alert.
        if (!choiceMade) {
            if (!silent) {
                vtABExpView.getaCheckBox().setStyle("-fx-background-color: mistyrose");
                vtABExpView.getbCheckBox().setStyle("-fx-background-color: mistyrose");
                scrollToNode(vtABExpView.getaCheckBox());
                EditorAlerts.showSimpleTxtListAlert("Choices", Collections.singletonList(ParseUtilities.newRegularText("No choice made.")));
                vtABExpView.getaCheckBox().setStyle("-fx-background-color: white");
                vtABExpView.getbCheckBox().setStyle("-fx-background-color: white");
            }
            success = false;
        }
        return success;
    }

    /**
     * Fails for each ticked box that is not an expected choice, alerting once per wrong box. It
     * does not require every expected box to be ticked: with A and B both expected, ticking only A
     * passes; with only A expected, ticking A and B fails on B.
     */
    private boolean checkChoice() {
        boolean success;
        if ((this.vtABExpView == null) || (this.vtABExpView.getaCheckBox() == null) || (this.vtABExpView.getbCheckBox() == null)) return false;

        success = true;
        // Both tests run, so a student who ticked two wrong boxes sees two alerts.
        if ((choiceAMade) && (!choiceASet)) {
            if (!silent) {
                vtABExpView.getaCheckBox().setStyle("-fx-background-color: mistyrose");
                scrollToNode(vtABExpView.getaCheckBox());
                EditorAlerts.showSimpleTxtListAlert("Choices", Collections.singletonList(ParseUtilities.newRegularText("Mistaken choice.")));
                vtABExpView.getaCheckBox().setStyle("-fx-background-color: white");
            }
            success = false;
        }
        if ((choiceBMade) && (!choiceBSet)) {
            if (!silent) {
                vtABExpView.getbCheckBox().setStyle("-fx-background-color: mistyrose");
                scrollToNode(vtABExpView.getbCheckBox());
                EditorAlerts.showSimpleTxtListAlert("Choices", Collections.singletonList(ParseUtilities.newRegularText("Mistaken choice.")));
                vtABExpView.getbCheckBox().setStyle("-fx-background-color: white");
            }
            success = false;
        }
        return success;
    }

    /**
     * Each node is parsed with this tree's language and its mate, set by checkParallelTrees, with
     * the auxiliary tree's language. With justifications on, the mate's form picks the required
     * rule: variable TR(v), constant TR(c), infix term AB(i), other complex term TR(f), sentence
     * letter FR(s), prefix atomic FR(r), infix atomic AB(i), and compound formulas by main
     * operator.
     */
    private boolean checkAbbContent() {   // verifies each node is the unabbreviation of its mate in the auxiliary tree, and checks justifications
        if ((this.vtABExpExercise == null) || (this.formulaTree == null) || (this.vtAuxCheckA == null)) return false;

        // Rows and positions line up with lineJustifications, filled by getAbbJustificationStrings
        // for UNABB checks.
        for (int j = 0; j < formulaTree.size(); j++) {
            List<ABExpTreeNode> treeRowList = formulaTree.get(j);
            for (int i = 0; i < treeRowList.size(); i++) {
                ABExpTreeNode treeNode = treeRowList.get(i);
                RichTextArea unabbRTA = treeNode.getMainTreeBox().getFormulaBox().getRTA();
                unabbRTA.getActionFactory().saveNow().execute(new ActionEvent());  // forces save so that parse sees latest edit
                // Parse this node's latest text.
                List<Expression> unabbParse = ParseUtilities.parseDoc(unabbRTA.getDocument(), this.objLangName);
                if (unabbParse.isEmpty()) return false;
                Expression unabbExpr  = unabbParse.get(0);
                // The mate is the auxiliary node at the same place in the parallel tree.
                VTAuxTreeNode abbNode = treeNode.getMate();
                RichTextArea abbRTA = abbNode.getMainFormulaBox().getRTA();
                abbRTA.getActionFactory().saveNow().execute(new ActionEvent());  // forces save so that parse sees latest edit
                // The mate is parsed in the auxiliary checker's own language, which may differ
                // from this tree's.
                List<Expression> abbParse = ParseUtilities.parseDoc(abbRTA.getDocument(), vtAuxCheckA.getObjLangName());
                if (abbParse.isEmpty()) return false;
                Expression abbExpr = abbParse.get(0);

                // The comparison is between this node and the unabbreviated mate, not the mate
                // itself.
                if (!unabbExpr.equals(SyntacticalFns.unabbreviate(abbExpr, this.vtAuxCheckA.getObjLangName()))) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Not the unabbreviation of the corresponding node from the auxiliary tree.")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
                // Justification checks follow only after the content matched.
                if (this.checkJustification) {
                    if (abbExpr instanceof Term) {
                        TermType abbTermType = ((Term) abbExpr).getTermType() ;
                        if (abbTermType == TermType.VARIABLE) {
                            if  (!this.lineJustifications.get(j).get(i).equals("TR(v)")) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("If term results from (nothing or) linked nodes by TR use that justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        } else if (abbTermType == TermType.CONSTANT) {
                            if  (!this.lineJustifications.get(j).get(i).equals("TR(c)")) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("If term results from (nothing or) linked nodes by TR use that justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        } else if (abbTermType == TermType.COMPLEX) {
                            // Infix terms count as abbreviations, so they cite AB(i); prefix
                            // complex terms cite TR(f).
                            if (abbExpr instanceof InfixTerm) {
                                if  (!this.lineJustifications.get(j).get(i).equals("AB(i)")) {
                                    if (!silent) {
                                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Unabbreviation of infix term has incorrect justification (use AB(i)).")));
                                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    return false;
                                }
                            } else {
                                if  (!this.lineJustifications.get(j).get(i).equals("TR(f)")) {
                                    if (!silent) {
                                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("If term results from (nothing or) linked nodes by TR use that justification.")));
                                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    return false;
                                }
                            }
                        }
                    } else if (abbExpr instanceof Formula) {
                        // Atomic forms are told apart by class: sentence letters, prefix relations
                        // and infix relations each have their own rule.
                        Formula abbFormula = (Formula) abbExpr ;
                        if (abbFormula instanceof SentenceAtomic) {
                            if  (!this.lineJustifications.get(j).get(i).equals("FR(s)")) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("If formula results from (nothing or) linked nodes by FR use that justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        } else if (abbFormula instanceof PrefixAtomic) {
                            if  (!this.lineJustifications.get(j).get(i).equals("FR(r)")) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("If formula results from (nothing or) linked nodes by FR use that justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        } else if (abbFormula instanceof InfixAtomic) {
                                // Infix atomic formulas are abbreviations like infix terms, so
                                // they cite AB(i).
                                if  (!this.lineJustifications.get(j).get(i).equals("AB(i)")) {
                                    if (!silent) {
                                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Unabbreviation of infix atomic has incorrect justification (use AB(i)).")));
                                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    return false;
                                }
                        } else {  // rule from the main operator, as "FR(n)", "AB(a)", etc.
                            Operator abbOp  = abbFormula.getMainOperator();
                            String justificationString = "";
                            // Negation, conditional and universal cite FR with the operator;
                            // conjunction, disjunction, biconditional and existential cite AB with
                            // it. Example: a mate whose main operator is ∧ requires exactly
                            // "AB(∧)".
                            if ((abbOp instanceof NegationOp) || (abbOp instanceof ConditionalOp) || (abbOp instanceof UniversalOp)) {
                                justificationString = "FR(" + abbOp.getMainSymbol().toString() + ")";
                                if (!this.lineJustifications.get(j).get(i).equals(justificationString)) {
                                    if (!silent) {
                                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("If formula results from (nothing or) linked nodes by FR use that justification.")));
                                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    return false;
                                }
                            } else if ((abbOp instanceof ConjunctionOp) || (abbOp instanceof DisjunctionOp) || (abbOp instanceof BiconditionalOp) || (abbOp instanceof ExistentialOp)) {
                                justificationString = "AB(" + abbOp.getMainSymbol().toString() + ")";
                                if (!this.lineJustifications.get(j).get(i).equals(justificationString)) {
                                    if (!silent) {
                                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                        List<Text> messageList = new ArrayList<>();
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
        return true;
    }

    /**
     * Walks both trees upward in step, linking each main node to its auxiliary mate and comparing
     * parent counts; parents are paired by index, which for this tree is left-to-right order.
     * Throws at the first node whose parent count differs, carrying that main node.
     */
    private void checkParallelTrees(ABExpTreeNode mainNode, VTAuxTreeNode auxNode) throws TreeNodeException {  // check this tree and the aux tree are parallel, setting mates along the way
        if ((mainNode == null) || (auxNode == null)) return;

        // The mate is set before the count test, so nodes visited before a mismatch keep their
        // mates.
        mainNode.setMate(auxNode);  // cross-reference from main node to aux node

        if (mainNode.getParents().size() != auxNode.getParents().size()) {
            throw new TreeNodeException(mainNode,Collections.singletonList(ParseUtilities.newRegularText("Structures of this and the auxiliary tree are not parallel.")));
        }
        // Recursion depth equals the height of the tree.
        for (int i = 0; i < mainNode.getParents().size(); i++) {
            checkParallelTrees(mainNode.getParents().get(i), auxNode.getParents().get(i));
        }
    }

    /**
     * Each node must parse to exactly one term or formula. A node is parsed strictly first; if
     * that yields more than one expression it is reparsed with dropped brackets, which is accepted
     * only for the root and only when the language allows it.
     */
    private boolean checkFormulaContents() {  // just checking that every node is a formula or a term; other content checks are left to the aux tree
        if ((this.vtABExpExercise == null) || (this.formulaTree == null) || (this.objLang == null) || (this.formulaTree.isEmpty())) return false;

        // Root is the first node of the bottom row; checkTrueTree has already made it the only
        // one.
        this.rootNode = this.formulaTree.get(this.formulaTree.size()-1).get(0);
        for (int j = 0; j < formulaTree.size(); j++) {
            List<ABExpTreeNode> treeList = formulaTree.get(j);
            for (int i = 0; i < treeList.size(); i++) {
                ABExpTreeNode treeNode = treeList.get(i);

                RichTextArea rta = treeNode.getMainTreeBox().getFormulaBox().getRTA();
                rta.getActionFactory().saveNow().execute(new ActionEvent());
                // Strict parse first; dropped brackets are only tried as a second attempt.
                this.objLang.setAllowDroppedBrackets(false);
                List<Expression> parseExp = ParseUtilities.parseDoc(rta.getDocument(), this.objLang);
                // An empty parse means the node has no text.
                if (parseExp.isEmpty()) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Empty node.")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
                // Example: if a root written without outer brackets parses strictly to several
                // pieces but to one expression with dropped brackets, it passes when langAllowDP
                // is true; the same text on any other node fails.
                List<Expression> parseExpDP = new ArrayList<>();
                if (parseExp.size() > 1) {
                    this.objLang.setAllowDroppedBrackets(true);
                    parseExpDP = ParseUtilities.parseDoc(rta.getDocument(), this.objLang);
                    if (parseExpDP.size() != 1) {
                        if (!silent) {
                            treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Not a grammatical expression of " + this.objLangName + ".")));
                            treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                        }
                        return false;
                    }
                    // A second-attempt parse is rejected for non-root nodes, and for the root when
                    // the language keeps outer brackets.
                    if ((treeNode != this.rootNode) || (!this.langAllowDP)) {
                        if (!silent) {
                            treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Not a grammatical expression of " + this.objLangName + " - check outer parentheses.")));
                            treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                        }
                        return false;
                    }
                }
                // Use the strict parse when it gave one expression, else the dropped-bracket one.
                Expression exp = null;
                if (parseExp.size() == 1) {
                    exp = parseExp.get(0);
                } else if (parseExpDP.size() == 1) {
                    exp = parseExpDP.get(0);
                }
                // A single expression that is neither term nor formula, such as a lone symbol,
                // still fails.
                if ((!(exp instanceof Term)) && (!(exp instanceof Formula))) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Not a grammatical expression of " + this.objLangName + ".")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
            }
        }
        // Restore the language's saved setting after a full successful pass.
        this.objLang.setAllowDroppedBrackets(this.langAllowDP);
        return true;
    }

    /**
     * Checks the markup, assuming a true tree whose rootNode and Y bounds checkContents set. For a
     * non-atomic root the circled text must be exactly its main operator at the same position, and
     * each immediate subformula must be boxed. Then node by node: terms take no underline, star or
     * box; formula markup follows the enabled tools; last come the dashed line and bracket.
     */
    private boolean checkMarkup() {

        if ((this.vtABExpExercise == null) || (this.rootNode == null) || (this.objLang == null) || (this.checkSetup == null)) return false;

        // Trees without any formula need no markup checks.
        if (this.hasFormulas) {
            // The root's parents are its immediate subformulas, the only nodes that may be boxed.
            List<ABExpTreeNode> immediateSubs = this.rootNode.getParents();
            ABExpTreeFormulaBox rootBox = rootNode.getMainTreeBox();

            RichTextArea rootRTA = rootBox.getFormulaBox().getRTA();
            rootRTA.getActionFactory().saveNow().execute(new ActionEvent());
            // The root may drop outer brackets when the language allows it.
            this.objLang.setAllowDroppedBrackets(this.langAllowDP);
            List<Expression> rootParseList = ParseUtilities.parseDoc(rootRTA.getDocument(), this.objLang);
            if (rootParseList.isEmpty()) return false;
            Expression rootNodeExp = rootParseList.get(0);

            // Atomic roots have no main operator to circle and no subformulas to box.
            if ((rootNodeExp instanceof Formula) && (!((Formula) rootNodeExp).isAtomic())) {  // see if main op is circled, and that all immediate subs are boxed
                if (this.checkCircle) {
                    List<Expression> circleExpressions = this.getCircleText(rootNode.getMainTreeBox());
                    // An empty parse of the circled span means nothing is circled.
                    if (circleExpressions.size() == 0) {
                        if (!silent) {
                            this.rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(this.rootNode.getMainTreeBox().getFormulaBox().getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("No circled text.")));
                            this.rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                        }
                        return false;
                    }
                    // Several parsed expressions mean the circled span is not one expression.
                    if (circleExpressions.size() > 1) {
                        if (!silent) {
                            this.rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(this.rootNode.getMainTreeBox().getFormulaBox().getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Circled text is not a grammatical expression.")));
                            this.rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                        }
                        return false;
                    }
                    Expression circleExp = circleExpressions.get(0);
                    // A circled formula or term, even a well-formed one, fails; only an operator
                    // is accepted.
                    if (!(circleExp instanceof Operator)) {
                        if (!silent) {
                            this.rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(this.rootNode.getMainTreeBox().getFormulaBox().getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Circled text is not an operator.")));
                            this.rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                        }
                        return false;
                    }
                    // Position matters because the same operator symbol can occur more than once
                    // in a formula.
                    if ((!((Formula) rootNodeExp).getMainOperator().equals(circleExp)) || (((Operator) circleExp).getPosition() != ((Formula) rootNodeExp).getMainOperator().getPosition())) {
                            // checks both symbol and position
                        if (!silent) {
                            this.rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(this.rootNode.getMainTreeBox().getFormulaBox().getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Circled text is not the main operator of the root node.")));
                            this.rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                        }
                        return false;
                    }
                }
                // Every immediate subformula must carry a box.
                if (this.checkBoxing) {
                    for (ABExpTreeNode immediateSub: immediateSubs) {
                        if (!immediateSub.getMainTreeBox().isBoxed()) {
                            if (!silent) {
                                this.rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(this.rootNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Immediate subformula not boxed.")));
                                this.rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                    }
                }
            }
            // Each node is parsed again with the saved dropped-bracket setting to learn whether it
            // is a term or a formula.
            for (int j = 0; j < formulaTree.size(); j++) {
                List<ABExpTreeNode> treeList = formulaTree.get(j);
                for (int i = 0; i < treeList.size(); i++) {
                    ABExpTreeNode treeNode = treeList.get(i);

                    ABExpTreeFormulaBox expTreeFormulaBox = treeNode.getMainTreeBox();
                    RichTextArea rta = expTreeFormulaBox.getFormulaBox().getRTA();
                    rta.getActionFactory().saveNow().execute(new ActionEvent());
                    this.objLang.setAllowDroppedBrackets(this.langAllowDP);
                    List<Expression> parseList = ParseUtilities.parseDoc(rta.getDocument(), this.objLang);
                    if (parseList.isEmpty()) return false;
                    Expression treeNodeExp = parseList.get(0);

                    // Term rules hold whether or not the matching tools are enabled.
                    if (treeNodeExp instanceof Term) {
                        if (!expTreeFormulaBox.getUlineIndexes().isEmpty()) {
                            if (!silent) {
                                expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("No underline on terms.")));
                                expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        // Stars belong only on atomic formulas.
                        if (expTreeFormulaBox.isStarred()) {
                            if (!silent) {
                                expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Star applied term (not atomic formula).")));
                                expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        // Boxes belong only on immediate subformulas, which are formulas.
                        if (expTreeFormulaBox.isBoxed()) {
                            if (!silent) {
                                expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Box applied term (not immediate subformula).")));
                                expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                    }
                    if (treeNodeExp instanceof Formula) {
                        Formula treeNodeFormula = (Formula) treeNodeExp;
                        // With stars enabled, every atomic formula must be starred and no compound
                        // one may be.
                        if (this.checkStar) {
                            if ((treeNodeFormula.isAtomic()) && (!expTreeFormulaBox.isStarred())) {
                                if (!silent) {
                                    expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Atomic not marked with star.")));
                                    expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            } else if ((!treeNodeFormula.isAtomic()) && (expTreeFormulaBox.isStarred())) {
                                if (!silent) {
                                    expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Star applied to non-atomic formula.")));
                                    expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                        if (this.checkCircle) {
                            // Only the root may be circled.
                            if ((treeNode != rootNode) && (expTreeFormulaBox.isCircled())) {
                                if (!silent) {
                                    expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Circle applied node other than root.")));
                                    expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                        if (this.checkBoxing) {
                            // Boxes on nodes that are not immediate subformulas of the root fail.
                            if ((expTreeFormulaBox.isBoxed()) && (!immediateSubs.contains(treeNode))) {
                                if (!silent) {
                                    expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Box applied to node other than an immediate subformula.")));
                                    expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }

                        if (this.checkUnderline) {
                            // isUlineInclusion is decided by the box; a false result fails before
                            // the underlined texts are parsed.
                            if (!expTreeFormulaBox.isUlineInclusion()) {
                                if (!silent) {
                                    expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Underline not completely \"included\" in ones below.")));
                                    expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                            // One expression list per underline, in the box's index order.
                            List<List<Expression>> underlineTexts = this.getUnderlineTexts(expTreeFormulaBox);  // text of user-added underline
                            List<Formula> underlineFormulas = new ArrayList<>();
                            for (List<Expression> underlineExpressions: underlineTexts) {
                                // No parsed expression, or more than one, means the underlined span
                                // is not a single expression.
                                if (underlineExpressions.size() != 1) {
                                    if (!silent) {
                                        expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Underline text is not a grammatical expression.")));
                                        expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    return false;
                                }
                                // The single expression must be a formula whose main operator is a
                                // quantifier.
                                Expression underlineExp = underlineExpressions.get(0);
                                if (!(underlineExp instanceof Formula)) {
                                    if (!silent) {
                                        expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Underline text is not a (sub-)formula.")));
                                        expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    return false;
                                }
                                Formula underlineFormula = (Formula) underlineExp;
                                Operator underlineOperator = underlineFormula.getMainOperator();
                                if ((!(underlineOperator instanceof UniversalOp)) && (!(underlineOperator instanceof ExistentialOp))) {
                                    if (!silent) {
                                        expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Main operator of underline text not a quantifier.")));
                                        expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    return false;
                                }
                                underlineFormulas.add(underlineFormula);
                            }
                            // The expected list is rebuilt for each node from that node and every
                            // node above it, so a node's underlines must cover all quantified
                            // formulas in its subtree.
                            this.quantifiedSubformulas = new ArrayList<>();
                            this.populateQuantifiedSubformulas(treeNode);  // get expected from tree
                            // found[a] records whether expected subformula a has been matched.
                            boolean[] found = new boolean[this.quantifiedSubformulas.size()];
                            // Each underline is removed once matched, so two equal quantified
                            // subformulas need two underlines. Example: expected [∀xPx, ∀xPx] with
                            // one matching underline marks only the first and fails.
                            for (int a = 0; a < this.quantifiedSubformulas.size(); a++) {  // match underlines to quantified subformulas one by one
                                if (!found[a]) {
                                    Formula subformula = this.quantifiedSubformulas.get(a);
                                    for (int m = 0; m < underlineFormulas.size(); m++) {
                                        if (subformula.equals(underlineFormulas.get(m))) {
                                            found[a] = true;
                                            underlineFormulas.remove(m);
                                            break;
                                        }
                                    }
                                }
                            }
                            // Any unmatched expected subformula fails the check.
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
                                    scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Not every quantified subformula has underline.")));
                                    expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                    }
                }
            }
            // Dashed lines and brackets are picked from the snapshot taken at the start of the
            // check.
            if (this.hasFormulas) {
                List<ABExpDashedLine> dashedLines = new ArrayList<>();
                List<ABExpVerticalBracket> verticalBrackets = new ArrayList<>();
                for (Node node : checkNodeList) {
                    if (node instanceof ABExpDashedLine) {
                        dashedLines.add((ABExpDashedLine) node);
                    }
                    if (node instanceof ABExpVerticalBracket) {
                        verticalBrackets.add((ABExpVerticalBracket) node);
                    }
                }
                // The dashed line is checked only in formula checks: none when there are no terms,
                // exactly one when there are, with its Y between the terms' lower bound and the
                // formulas' upper bound. Example: maxTermY 61 and minFormulaY 129 accept a line at
                // 90.
                if ((this.checkDashedLine) && (this.checkType == VTCheckType.FORMULA)) {
                    if (!this.hasTerms) {
                        if (!dashedLines.isEmpty()) {
                            if (!silent) {
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("No need for dashed term/formula separator in tree without terms.")));
                            }
                            return false;
                        }
                    } else {
                        if (dashedLines.isEmpty()) {
                            if (!silent) {
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Missing dashed term/formula separator line.")));
                            }
                            return false;
                        }
                        if (dashedLines.size() > 1) {
                            if (!silent) {
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Just one dashed term/formula separator line.")));
                            }
                            return false;
                        }
                        // Both bounds are inset by 9 pixels in checkContents, which gives the line
                        // some slack at each edge.
                        if ((dashedLines.get(0).getLayoutY() < this.maxTermY) || (dashedLines.get(0).getLayoutY() > this.minFormulaY)) {
                            if (!silent) {
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Dashed line does not separate terms from formulas.")));
                            }
                            return false;
                        }
                    }
                }
                if ((this.checkBracket) && (this.checkType == VTCheckType.FORMULA)) {  // only insisted on when checking a formula tree
                    if (verticalBrackets.isEmpty()) {
                        if (!silent) {
                            EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Missing vertical bracket on subformulas.")));
                        }
                        return false;
                    }
                    if (verticalBrackets.size() > 1) {
                        if (!silent) {
                            EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Just one vertical bracket for subformulas.")));
                        }
                        return false;
                    }
                    // Exactly one bracket remains at this point.
                    ABExpVerticalBracket bracket = verticalBrackets.get(0);
                    if (this.hasTerms) {
                        // 10 pixels of slack at the bracket's top. Example: with maxTermY 61, a
                        // bracket at layoutY 45 fails since 55 < 61, and one at 55 passes since 65
                        // >= 61.
                        if (bracket.getLayoutY() + 10.0 < this.maxTermY) { // better not include any terms!
                            if (!silent) {
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Vertical bracket includes more than just subformulas.")));
                            }
                            return false;
                        }
                    }
                    // The bracket must start near or above the first formula and reach down to the
                    // last. Example: minFormulaY 129 and maxFormulaY 300 accept layoutY 115, since
                    // 125 <= 129, provided its bottom is at least 300.
                    if ((bracket.getLayoutY() + 10.0 > this.minFormulaY) || (bracket.getBoundsInParent().getMaxY() < this.maxFormulaY)) {
                        if (!silent) {
                            EditorAlerts.showSimpleTxtListAlert("Tree Markup", Collections.singletonList(ParseUtilities.newRegularText("Vertical bracket does not include all subformulas.")));
                        }
                        return false;
                    }
                }
            }
        }
        // Also reached when there are no formulas, in which case no markup was checked.
        return true;
    }

    /**
     * Checks that every node is a well-formed term or formula built from the nodes linked above
     * it, with the right justification, and that the root equals the target. While scanning it
     * records whether terms and formulas occur and their vertical extent for checkMarkup.
     */
    private boolean checkContents() {
        if ((this.vtABExpExercise == null) || (this.formulaTree == null) || (this.objLang == null) || (this.formulaTree.isEmpty())) return false;

        // Reset flags and bounds; -1 is the unset mark tested below.
        this.hasTerms = false;
        this.hasFormulas= false;
        this.minTermY = -1;
        this.maxTermY = -1;
        this.minFormulaY = -1;
        this.maxFormulaY = -1;

        // checkTrueTree already ensured one bottom node, which becomes the root.
        List<ABExpTreeNode> bottomRow = formulaTree.get(formulaTree.size()-1);
        if ((bottomRow == null) || (bottomRow.isEmpty())) return false;
        this.rootNode = bottomRow.get(0);
        for (int j = 0; j < formulaTree.size(); j++) {
            List<ABExpTreeNode> treeList = formulaTree.get(j);
            for (int i = 0; i < treeList.size(); i++) {
                ABExpTreeNode treeNode = treeList.get(i);
                if ((treeNode == null) || (treeNode.getMainTreeBox() == null) || (treeNode.getMainTreeBox().getFormulaBox() == null)) return false;
                RichTextArea rta = treeNode.getMainTreeBox().getFormulaBox().getRTA();
                if (rta == null) return false;
                rta.getActionFactory().saveNow().execute(new ActionEvent());
                // Strict parse first; dropped brackets are only tried as a second attempt below.
                this.objLang.setAllowDroppedBrackets(false);
                List<Expression> parseExp = ParseUtilities.parseDoc(rta.getDocument(), this.objLang);
                if (parseExp.isEmpty()) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Empty node.")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
                List<Expression> parseExpDP = new ArrayList<>();
                // More than one strict piece triggers the dropped-bracket retry.
                if (parseExp.size() > 1) {
                    this.objLang.setAllowDroppedBrackets(true);
                    parseExpDP = ParseUtilities.parseDoc(rta.getDocument(), this.objLang);
                    if (parseExpDP.size() != 1) {
                        if (!silent) {
                            treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Not a grammatical expression of " + this.objLangName + ".")));
                            treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                        }
                        return false;
                    }
                    // The retry is accepted only for the root, and only when the language allows
                    // dropped brackets.
                    if ((treeNode != this.rootNode) || (!this.langAllowDP)) {
                        if (!silent) {
                            treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Not a grammatical expression (check outer parentheses).")));
                            treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                        }
                        return false;
                    }
                }
                // Use whichever parse produced a single expression.
                Expression exp = null;
                if (parseExp.size() == 1) {
                    exp = parseExp.get(0);
                } else if (parseExpDP.size() == 1) {
                    exp = parseExpDP.get(0);
                }
                if ((!(exp instanceof Term)) && (!(exp instanceof Formula))) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Not a grammatical expression of " + this.objLangName + ".")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
                // Terms and formulas follow separate rules and feed separate Y bounds.
                if (exp instanceof Term) {
                    Term term = (Term) exp;
                    TermType termType = term.getTermType();
                    this.hasTerms = true;
                    // Y bounds use the whole tree box, including any annotation field.
                    double layoutY = treeNode.getMainTreeBox().getLayoutY();
                    double maxLayoutY = treeNode.getMainTreeBox().getBoundsInParent().getMaxY();
                    // Bounds are inset by 9 pixels from each box edge. Example: term boxes
                    // spanning 40 to 70 and 80 to 110 give minTermY 49 and maxTermY 101.
                    if ((this.minTermY < 0) || (layoutY + 9.0 < this.minTermY)) {
                        this.minTermY = layoutY + 9.0;
                    }
                    if (maxLayoutY - 9.0 > this.maxTermY) {
                        this.maxTermY = maxLayoutY - 9.0;
                    }
                    // Variables and constants must have nothing linked above them.
                    if (termType == TermType.VARIABLE) {
                        if ((treeNode.getParents() != null) && (treeNode.getParents().size() != 0)) {
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("This is variable and so must be a basic member of the tree.")));
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        if (checkJustification) {  // verify TR(v)
                            if ((lineJustifications.size() <= j) || (lineJustifications.get(j).size() <= i) || (!this.lineJustifications.get(j).get(i).equals("TR(v)"))) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Variable node has incorrect justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                    } else if (termType == TermType.CONSTANT) {
                        if ((treeNode.getParents() != null) && (treeNode.getParents().size() != 0)) {
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("This is constant and so must be a basic member of the tree.")));
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        if (checkJustification) {  // verify TR(c)
                            if ((lineJustifications.size() <= j) || (lineJustifications.get(j).size() <= i) || (!this.lineJustifications.get(j).get(i).equals("TR(c)"))) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Constant node has incorrect justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                    } else if (termType == TermType.COMPLEX) {
                        // The function symbol's place count is used only in the alert text.
                        FunctionSymbol fnSym = term.getMainFnSymbol();
                        int places = fnSym.getPlaces();
                        // The number of linked parents must equal the parsed term's argument
                        // count.
                        if ((treeNode.getParents() != null ) && (treeNode.getParents().size() != term.getChildren().size())) {  // not != places
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText(String.valueOf(places) + "-place function symbol must be linked to " + String.valueOf(places) + " term(s).")));
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        // Argument k must equal the strict parse of parent k, in left-to-right
                        // order.
                        for (int k = 0; k < term.getChildren().size(); k++) {
                            Expression subTerm = term.getChildren().get(k);
                            if ((treeNode.getParents().get(k) == null) || (treeNode.getParents().get(k).getMainTreeBox() == null)) return false;
                            RichTextArea termRTA = treeNode.getParents().get(k).getMainTreeBox().getFormulaBox().getRTA();
                            if (termRTA == null) return false;
                            termRTA.getActionFactory().saveNow().execute(new ActionEvent());
                            this.objLang.setAllowDroppedBrackets(false);
                            List<Expression> linkParseList = ParseUtilities.parseDoc(termRTA.getDocument(), this.objLang);
                            if (linkParseList.isEmpty()) return false;
                            // Example: for f(a, b) the left parent must hold a and the right b;
                            // swapping them fails here.
                            if (!subTerm.equals(linkParseList.get(0))) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    List<Text> textList = new ArrayList<>();
                                    textList.add(ParseUtilities.newRegularText("Term requires link to subterm "));
                                    textList.addAll(subTerm.toTextList());
                                    textList.add(ParseUtilities.newRegularText(" above."));
                                    EditorAlerts.showSimpleTxtListAlert("TreeContent", textList);
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                        if (checkJustification) {  // verify TR(f)
                            if ((lineJustifications.size() <= j) || (lineJustifications.get(j).size() <= i) || (!this.lineJustifications.get(j).get(i).equals("TR(f)"))) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Complex term has incorrect justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                    }
                } else if (exp instanceof Formula) {
                    // Formula nodes set hasFormulas and the formula Y bounds the same way terms
                    // do.
                    Formula formula = (Formula) exp ;
                    this.hasFormulas = true;
                    double layoutY = treeNode.getMainTreeBox().getLayoutY();
                    double maxLayoutY = treeNode.getMainTreeBox().getBoundsInParent().getMaxY();
                    // Same 9 pixel inset as for terms.
                    if ((this.minFormulaY < 0) || (layoutY + 9.0 < this.minFormulaY)) {
                        this.minFormulaY = layoutY + 9.0;
                    }
                    if (maxLayoutY - 9.0 > this.maxFormulaY) {
                        this.maxFormulaY = maxLayoutY - 9.0;
                    }
                    // Sentence letters, like variables and constants, must be basic members.
                    if (formula instanceof SentenceAtomic) {
                        if ((treeNode.getParents() != null) && (treeNode.getParents().size() != 0)) {
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("This is a sentence letter and so must be a basic member of the tree.")));
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        if (checkJustification) {  // verify FR(s)
                            if ((lineJustifications.size() <= j) || (lineJustifications.get(j).size() <= i) || (!this.lineJustifications.get(j).get(i).equals("FR(s)"))) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Sentence letter has incorrect justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                    } else if ((formula instanceof PrefixAtomic) || (formula instanceof InfixAtomic)) {
                        // Atomic formulas with a relation symbol follow the complex term rule: one
                        // linked term per argument, in order.
                        RelationSymbol relSym = (formula instanceof PrefixAtomic) ? ((PrefixAtomic) formula).getMainRelation() :
                                ((InfixAtomic) formula).getMainRelation() ;
                        // The relation's place count appears only in the alert; the test uses the
                        // parsed argument count.
                        if ((treeNode.getParents() != null ) && (treeNode.getParents().size() != formula.getChildren().size())) {
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText(String.valueOf(relSym.getPlaces()) + "-place relation symbol must be linked to " + String.valueOf(relSym.getPlaces()) + " term(s).")));
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        for (int k = 0; k < formula.getChildren().size(); k++) {
                            Expression subTerm = formula.getChildren().get(k);
                            if ((treeNode.getParents().get(k) == null) || (treeNode.getParents().get(k).getMainTreeBox() == null)) return false;
                            RichTextArea termRTA = treeNode.getParents().get(k).getMainTreeBox().getFormulaBox().getRTA();
                            if (termRTA == null) return false;
                            termRTA.getActionFactory().saveNow().execute(new ActionEvent());
                            this.objLang.setAllowDroppedBrackets(false);
                            List<Expression> linkParseList = ParseUtilities.parseDoc(termRTA.getDocument(), this.objLang);
                            if (linkParseList.isEmpty()) return false;
                            if (!subTerm.equals(linkParseList.get(0))) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    List<Text> textList = new ArrayList<>();
                                    textList.add(ParseUtilities.newRegularText("Term requires link to subterm "));
                                    textList.addAll(subTerm.toTextList());
                                    textList.add(ParseUtilities.newRegularText(" above."));
                                    EditorAlerts.showSimpleTxtListAlert("TreeContent", textList);
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                        if (checkJustification) {  // verify FR(r)
                            if ((lineJustifications.size() <= j) || (lineJustifications.get(j).size() <= i) || (!this.lineJustifications.get(j).get(i).equals("FR(r)"))) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Atomic formula has incorrect justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                    } else {
                        // Compound formulas must link to exactly their immediate subformulas.
                        Operator mainOp = formula.getMainOperator();
                        // Unary operators need one parent and binary operators two.
                        if ((treeNode.getParents() != null ) && (treeNode.getParents().size() != formula.getChildren().size())) {
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                if (mainOp.isUnary()) {
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Formula with unary main operator must be linked to a single formula.")));
                                } else {
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Formula with binary main operator must be linked to two formulas.")));
                                }
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        // Subformula k must equal the strict parse of parent k.
                        for (int k = 0; k < formula.getChildren().size(); k++) {
                            Expression subForm = formula.getChildren().get(k);
                            if ((treeNode.getParents().get(k) == null) || (treeNode.getParents().get(k).getMainTreeBox() == null)) return false;
                            RichTextArea termRTA = treeNode.getParents().get(k).getMainTreeBox().getFormulaBox().getRTA();
                            if (termRTA == null) return false;
                            termRTA.getActionFactory().saveNow().execute(new ActionEvent());
                            this.objLang.setAllowDroppedBrackets(false);
                            List<Expression> linkParseList = ParseUtilities.parseDoc(termRTA.getDocument(), this.objLang);
                            if (linkParseList.isEmpty()) return false;
                            if (!subForm.equals(linkParseList.get(0))) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    List<Text> textList = new ArrayList<>();
                                    textList.add(ParseUtilities.newRegularText("Formula requires link to subformula "));
                                    textList.addAll(subForm.toTextList());
                                    textList.add(ParseUtilities.newRegularText(" above."));
                                    EditorAlerts.showSimpleTxtListAlert("TreeContent", textList);
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                        if (checkJustification) {
                            String justificationString = "";
                            if ((mainOp instanceof NegationOp) || (mainOp instanceof ConditionalOp) || (mainOp instanceof UniversalOp)) {
                                justificationString = "FR(" + mainOp.getMainSymbol().toString() + ")";
                            } else if ((mainOp instanceof ConjunctionOp) || (mainOp instanceof DisjunctionOp) || (mainOp instanceof BiconditionalOp) || (mainOp instanceof ExistentialOp)) {
                                justificationString = "FR\ue8bc(" + mainOp.getMainSymbol().toString() + ")";
                            }

                            // Any other main operator leaves the expected string empty, which no
                            // extracted justification equals.
                            if ((lineJustifications.size() <= j) || (lineJustifications.get(j).size() <= i) || (!this.lineJustifications.get(j).get(i).equals(justificationString))) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    List<Text> messageList = new ArrayList<>();
                                    messageList.add(ParseUtilities.newRegularText("Formula with main operator "));
                                    messageList.addAll(mainOp.toTextList());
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
        if (this.targetExpression != null) {  // could have a generally correct structure that's not good for this exercise
            if ((rootNode == null) || (rootNode.getMainTreeBox() == null) || (rootNode.getMainTreeBox().getFormulaBox() == null)) return false;
            RichTextArea rootRTA = rootNode.getMainTreeBox().getFormulaBox().getRTA();
            if (rootRTA == null) return false;
            rootRTA.getActionFactory().saveNow().execute(new ActionEvent());
            // The root is parsed with the saved dropped-bracket setting before being compared with
            // the target.
            this.objLang.setAllowDroppedBrackets(this.langAllowDP);
            List<Expression> rootParseList = ParseUtilities.parseDoc(rootRTA.getDocument(), this.objLang);
            if (rootParseList.isEmpty()) return false;
            if (!rootParseList.get(0).equals(this.targetExpression)) {
                if (!silent) {
                    rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(rootNode.getMainTreeBox().getFormulaBox().getRTA());
                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(ParseUtilities.newRegularText("Good tree, but this is not the expected target expression.")));
                    rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                }
                return false;
            }
        }
        // Leave the language with its saved setting after the strict parses above.
        this.objLang.setAllowDroppedBrackets(this.langAllowDP);
        return true;
    }

    /**
     * Confirms the rows form one tree: exactly one node in the bottom row, no node linked to more
     * than one lower node, and every node reachable from the root through parents. Example: an
     * unlinked box in the top row is not reached from the root and fails the third test.
     */
    private boolean checkTrueTree() {
        if ((this.vtABExpExercise == null) || (this.formulaTree == null) || (this.formulaTree.isEmpty())) return false;

        // A nonempty bottom row is assumed, since populateTreeLists adds only rows that have
        // nodes.
        List<ABExpTreeNode> bottomRow = formulaTree.get(formulaTree.size()-1);
        if (bottomRow.size() > 1) {
            if (!silent) {
                scrollToNode(bottomRow.get(0).getMainTreeBox().getFormulaBox().getRTA());
                for (ABExpTreeNode treeNode: bottomRow) {
                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                }
                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("A tree can have only one bottom (root) node.")));
                for (ABExpTreeNode treeNode: bottomRow) {
                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                }
            }
            return false;
        }
        // In this code "children" are linked nodes below, so more than one means a branch
        // downward.
        for (List<ABExpTreeNode> row: formulaTree) {
            for (ABExpTreeNode treeNode: row) {
                if (treeNode.getChildren().size() > 1) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("A node can be linked to at most one child (lower) node.")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
            }
        }
        // The connected list is rebuilt from the root on each check.
        this.connectedNodes = new ArrayList<>();
        this.populateConnectedNodes(formulaTree.get(formulaTree.size()-1).get(0));  // assumes root towards bottom
        for (List<ABExpTreeNode> row: formulaTree) {  // iterate over rows
            for (ABExpTreeNode treeNode: row) {  // iterate over members of rows
                if (!this.connectedNodes.contains(treeNode)) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Node is not an an ancestor connected all the way to the root node.")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adds the node and, recursively, every node above it through parents. Recursion depth equals
     * tree height.
     */
    private void populateConnectedNodes(ABExpTreeNode node) {
        if ((node == null) || (this.connectedNodes == null)) return;

        this.connectedNodes.add(node);
        if (node.getParents() != null) {
            for (ABExpTreeNode parent: node.getParents()) {
                this.populateConnectedNodes(parent);
            }
        }
    }

    /**
     * Adds the node's formula when its main operator is a universal or existential quantifier,
     * then recurses into each parent, gathering quantified formulas at and above the node in
     * depth-first order. A node whose text does not parse adds nothing and ends the walk on that
     * branch.
     */
    private void populateQuantifiedSubformulas(ABExpTreeNode node) {
        if ((node == null) || (this.objLang == null) || (this.quantifiedSubformulas == null)) return;

        ABExpTreeFormulaBox nodeBox = node.getMainTreeBox();
        if ((nodeBox == null) || (nodeBox.getFormulaBox() == null)) return;
        RichTextArea nodeRTA = nodeBox.getFormulaBox().getRTA();
        if (nodeRTA == null) return;
        nodeRTA.getActionFactory().saveNow().execute(new ActionEvent());
        Document nodeDoc = nodeRTA.getDocument();
        // Parsed with the saved dropped-bracket setting, matching how checkMarkup parses nodes.
        this.objLang.setAllowDroppedBrackets(this.langAllowDP);
        List<Expression> nodeParseList = ParseUtilities.parseDoc(nodeDoc, this.objLang);
        if (nodeParseList.isEmpty()) return;
        Expression nodeExp = nodeParseList.get(0);
        if (nodeExp instanceof Formula) {
            Formula formula = (Formula) nodeExp ;
            if ((formula.getMainOperator() instanceof UniversalOp) || (formula.getMainOperator() instanceof ExistentialOp)) {
                this.quantifiedSubformulas.add(formula);
            }
        }
        if (node.getParents() != null) {
            for (ABExpTreeNode parent: node.getParents()) {
                this.populateQuantifiedSubformulas(parent);
            }
        }
    }

    /**
     * For each node, scans the snapshot for node links whose source or target ID is the node's box
     * ID and finds the box at the other end. That box is a child if more than equalsEpsilon lower,
     * a parent if more than equalsEpsilon higher, and an error otherwise. Example: a box at y 100
     * linked to one at 160 gets a child; linked to one at 105 it fails.
     */
    private boolean setParentsAndChildren() {  // set parents and children of each node from the node links
        if ((this.formulaTree == null) || (this.checkNodeList == null)) return false;

        for (List<ABExpTreeNode> rowList: this.formulaTree) {
            for (ABExpTreeNode node: rowList) {
                // Parent and child lists are rebuilt from scratch on each call.
                node.setParents(new ArrayList<>());
                node.setChildren(new ArrayList<>());
                ABExpTreeFormulaBox mainTBox = node.getMainTreeBox();
                // Box IDs are matched against link source and target IDs.
                String formulaID = mainTBox.getId();
                String relativeID = "";
                // relativeID is cleared for each scanned node, so non-link nodes add nothing.
                for (Node link: this.checkNodeList) {
                    relativeID = "";
                    if (link instanceof ABExpClickableNodeLink) {
                        ABExpClickableNodeLink nodeLink = (ABExpClickableNodeLink) link;
                        if ((nodeLink.getSourceId() != null) && (nodeLink.getSourceId().equals(formulaID))) {
                            relativeID = nodeLink.getTargetId();
                        }
                        if ((nodeLink.getTargetId() != null) && (nodeLink.getTargetId().equals(formulaID))) {
                            relativeID = nodeLink.getSourceId();
                        }
                    }
                    // A link counts from whichever end is this box; the other end's ID names the
                    // relative.
                    if (!relativeID.equals("")) {  // is a link to a relativeID
                        for (List<ABExpTreeNode> rList: this.formulaTree) {  // go back through to find it
                            for (ABExpTreeNode tNode: rList) {
                                ABExpTreeFormulaBox tBox = tNode.getMainTreeBox();
                                if (tBox.getId().equals(relativeID)) {
                                    // layoutY grows downward in JavaFX, so a larger Y means lower
                                    // on the pane.
                                    if (tBox.getLayoutY() - mainTBox.getLayoutY() > this.equalsEpsilon) {
                                        node.getChildren().add(tNode);
                                    } else if (mainTBox.getLayoutY() - tBox.getLayoutY() > this.equalsEpsilon) {
                                        node.getParents().add(tNode);
                                    } else {
                                        if (!silent) {
                                            mainTBox.getFormulaBox().setVTtreeBoxHighlight();
                                            scrollToNode(mainTBox.getFormulaBox().getRTA());
                                            tBox.getFormulaBox().setVTtreeBoxHighlight();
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
        for (List<ABExpTreeNode> rowList: this.formulaTree) {  // order parents left to right
            for (ABExpTreeNode node: rowList) {
                if (node.getParents() != null) {
                    // This order lets argument k of a term or formula be compared with parent k in
                    // checkContents and checkTermValues.
                    node.getParents().sort(Comparator.comparingDouble(parent -> parent.getMainTreeBox().getLayoutX()));
                }
            }
        }
        return true;
    }

    /**
     * Walks the Y-sorted boxes and closes a row whenever the next box is more than equalsEpsilon
     * lower, or at the end. Each row's formula boxes become nodes sorted by X and appended to
     * formulaTree; its justification boxes are checked and their text split into per-node strings
     * for lineJustifications, with the pattern chosen by check type.
     */
    private boolean populateTreeLists(List<Node> sortedFormulaBoxes) {
        if ((sortedFormulaBoxes == null) || (this.vtABExpExercise == null)) return false;

        // j counts completed rows, so j == 0 is the top row for truth value justifications.
        int j = 0;
        List<ABExpTreeNode> treeList = new ArrayList<>();
        List<ABExpMapFormulaBox> justificationList = new ArrayList<>();
        // Rebuilt here so justifications line up with the rows added in this call.
        this.lineJustifications = new ArrayList<>();

        // Example: boxes at y 100, 104 and 150 form rows {100, 104} and {150}.
        for (int i = 0; i < sortedFormulaBoxes.size(); i++) {
            if (sortedFormulaBoxes.get(i) instanceof ABExpTreeFormulaBox) {
                treeList.add(new ABExpTreeNode((ABExpTreeFormulaBox) sortedFormulaBoxes.get(i)));
            }
            if (sortedFormulaBoxes.get(i) instanceof ABExpMapFormulaBox) {
                justificationList.add((ABExpMapFormulaBox) sortedFormulaBoxes.get(i));
            }

            // Each box is compared with the next, not with the row's first box, so boxes at 100,
            // 108 and 116 stay one row although they span 16 pixels.
            if (((i + 1 < sortedFormulaBoxes.size()) && (Math.abs(sortedFormulaBoxes.get(i + 1).getLayoutY() - sortedFormulaBoxes.get(i).getLayoutY()) > this.equalsEpsilon)) ||
                    (i + 1 >= sortedFormulaBoxes.size())) {   // end of a row

                // Rows without formula boxes are not added to formulaTree.
                if (treeList.size() > 0) {
                    treeList.sort(Comparator.comparingDouble(treeBox -> treeBox.getMainTreeBox().getLayoutX()));
                    this.formulaTree.add(treeList);
                }

                // A row with only justification boxes is an error whether or not justifications
                // are checked.
                if ((treeList.size() == 0) && (justificationList.size() != 0)) {
                    if (!silent) {
                        BoxedDRTA justificationBDRTA = justificationList.get(0).getFormulaBox();
                        scrollToNode(justificationBDRTA.getRTA());
                        justificationBDRTA.setVTtreeBoxHighlight();
                        EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Justification without formula field on row.")));
                        for (ABExpMapFormulaBox mapBox: justificationList) {
                            mapBox.getFormulaBox().resetVTtreeBoxHighlight();
                        }
                    }
                    return false;
                }
                // check justification issues for the row
                if (this.checkJustification || this.checkValueJustification) {
                    // When justifications are checked, a row must have exactly one justification
                    // box.
                    if (justificationList.size() == 0) {
                        if (!silent) {
                            if (!treeList.isEmpty()) {
                                scrollToNode(treeList.get(0).getMainTreeBox().getFormulaBox().getRTA());
                            }
                            for (ABExpTreeNode treeNode : treeList) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                            }
                            List<Text> messageList = new ArrayList<>();
                            messageList.add(ParseUtilities.newRegularText("Missing justification on row."));
                            if (this.checkType == VTCheckType.UNABB) {
                                messageList.add(ParseUtilities.newRegularText("\n\nIf formula results from (nothing or) linked nodes by TR or FR cite that rule.  Otherwise cite the AB rule (including an AB(i) to convert from abbreviating infix forms)."));
                            }
                            EditorAlerts.showSimpleTxtListAlert("Tree Structure", messageList);
                            for (ABExpTreeNode treeNode : treeList) {
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                        }
                        return false;
                    } else if (justificationList.size() > 1) {
                        if (!silent) {
                            BoxedDRTA bdrta = justificationList.get(justificationList.size() - 1).getFormulaBox();
                            scrollToNode(bdrta.getRTA());
                            for (ABExpMapFormulaBox justificationBox : justificationList) {
                                justificationBox.getFormulaBox().setVTmapBoxHighlight();
                            }
                            EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Only one justification field for each row.")));
                            for (ABExpMapFormulaBox justificationBox : justificationList) {
                                justificationBox.getFormulaBox().resetVTmapBoxHighlight();
                            }
                        }
                        return false;
                    } else {  // a single justification field
                        // The single justification box's text is read after forcing a save.
                        BoxedDRTA bdrta = justificationList.get(0).getFormulaBox();
                        RichTextArea rta = bdrta.getRTA();
                        rta.getActionFactory().saveNow().execute(new ActionEvent());
                        String boxText = rta.getDocument().getText();
                        if (this.checkJustification && ((checkType == VTCheckType.FORMULA) || (checkType == VTCheckType.UNABB_AUX))) {

                            List<String> missingPrimes = getMissingPrime(boxText);
                            if (missingPrimes.size() > 0) {
                                if (!silent) {
                                    bdrta.setVTmapBoxHighlight();
                                    scrollToNode(bdrta.getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Do not forget prime on justification for abbreviating rules, as FR\ue8bc(\u2227).")));
                                    bdrta.resetVTmapBoxHighlight();
                                }
                                return false;
                            }
                            List<String> justifications = getJustificationStrings(boxText);
                            // The count must match the row. Example: a three-node row with "FR(s)
                            // FR(s) FR(∼)" passes; "FR(s) FR(∼)" fails.
                            if (justifications.size() != treeList.size()) {
                                if (!silent) {
                                    bdrta.setVTmapBoxHighlight();
                                    scrollToNode(bdrta.getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Should be one (allowable) justification, as FR(\u223c), for each member of row.")));
                                    bdrta.resetVTmapBoxHighlight();
                                }
                                return false;
                            }
                            lineJustifications.add(justifications);
                        } else if (this.checkJustification && (checkType == VTCheckType.UNABB)) {

                            // Unabbreviation rows take AB, FR or TR rules, one per node.
                            List<String> justifications = getAbbJustificationStrings(boxText);
                            if (justifications.size() != treeList.size()) {
                                if (!silent) {
                                    bdrta.setVTmapBoxHighlight();
                                    scrollToNode(bdrta.getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Should be one (allowable) justification for each member of row.\n\nIf formula results from (nothing or) linked nodes by TR or FR cite that rule.  Otherwise cite the AB rule (including an AB(i) to convert from abbreviating infix forms).")));
                                    bdrta.resetVTmapBoxHighlight();
                                }
                                return false;
                            }
                            lineJustifications.add(justifications);
                        } else if (this.checkValueJustification && (checkType == VTCheckType.TRUTH_VALUE)) {
                            List<String> justifications;
                            if (j == 0) {  // first row
                                // Split on single spaces: the text must be exactly "From" or
                                // "from" and one interpretation name known to mLang; the whole
                                // text is stored as the row's only entry.
                                String[] firstLine = boxText.split(" ");
                                if ((firstLine.length != 2) || (!firstLine[0].equals("From") && !firstLine[0].equals("from"))
                                        || !mLang.getInterpretationVariables().contains(firstLine[1])) {
                                    if (!silent) {
                                        bdrta.setVTmapBoxHighlight();
                                        scrollToNode(bdrta.getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Top row should have single justification, as \"From \ud835\udda8\" - where the interpretation name is in the same (sans) font as in exercise statement.")));
                                        bdrta.resetVTmapBoxHighlight();
                                    }
                                    return false;
                                }
                                lineJustifications.add(Collections.singletonList(boxText));
                            } else {
                                // Lower rows need one table citation per node in the row.
                                justifications = getTruthValJustificationStrings(boxText);
                                if (justifications.size() != treeList.size()) {
                                    if (!silent) {
                                        bdrta.setVTmapBoxHighlight();
                                        scrollToNode(bdrta.getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Rows other than the top should have justifications (as \"T(\u223c) row 1\") for each member.")));
                                        bdrta.resetVTmapBoxHighlight();
                                    }
                                    return false;
                                }
                                lineJustifications.add(justifications);
                            }
                        } else if (this.checkValueJustification && (checkType == VTCheckType.TERM_VALUE)) {
                            // Term value rows accept TA(v), TA(c) and TA(f), one per node.
                            List<String> justifications = getTermJustificationStrings(boxText);
                            if (justifications.size() != treeList.size()) {
                                if (!silent) {
                                    bdrta.setVTmapBoxHighlight();
                                    scrollToNode(bdrta.getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Should be one justification for each member of row - as TA(v), TA(c) or TA(f).")));
                                    bdrta.resetVTmapBoxHighlight();
                                }
                                return false;
                            }
                            lineJustifications.add(justifications);
                        }
                    }
                 }
                // Rows are counted only after a row boundary is reached.
                j++;
                treeList = new ArrayList<>();  // fresh lists for the next row
                justificationList = new ArrayList<>();
            }
        }
        return true;
    }

    List<String> getMissingPrime(String inputString) {
        if (inputString == null) return new ArrayList<>();

        String regexTarget = "FR\\(\\u2227\\)|FR\\(\\u2228\\)|FR\\(\\u2194\\)|FR\\(\\u2203\\)";
        Pattern pattern = Pattern.compile(regexTarget);
        Matcher matcher = pattern.matcher(inputString);
        List<String> justifications = new ArrayList<>();
        while (matcher.find()) {
            justifications.add(matcher.group());
        }
        return justifications;
    }

    /**
     * Extracts each allowed formula or term justification in order of appearance. Text between
     * matches, such as spaces, commas or unknown rules, is skipped, so callers check only the
     * count and positions. Example: "FR(s), FR(∼)" gives [FR(s), FR(∼)].
     */
    List<String> getJustificationStrings(String inputString) {
        if (inputString == null) return new ArrayList<>();

        String regexTarget = "FR\\(s\\)|FR\\(r\\)|FR\\(\\u223C\\)|" +
                "FR\\(\\u2192\\)|" +
                "FR\\ue8bc\\(\\u2227\\)|FR\\ue8bc\\(\\u2228\\)|FR\\ue8bc\\(\\u2194\\)|" +
                "FR\\(\\u2200\\)|FR\\ue8bc\\(\\u2203\\)" +
                "|TR\\(v\\)|TR\\(c\\)|TR\\(f\\)";
        Pattern pattern = Pattern.compile(regexTarget);
        Matcher matcher = pattern.matcher(inputString);
        List<String> justifications = new ArrayList<>();
        while (matcher.find()) {
            justifications.add(matcher.group());
        }
        return justifications;
    }

    /**
     * Same extraction for unabbreviation trees: AB rules for infix forms and the abbreviating
     * operators, plus the plain FR and TR rules.
     */
    List<String> getAbbJustificationStrings(String inputString) {
        if (inputString == null) return new ArrayList<>();

        String regexTarget = "AB\\(i\\)|AB\\(\\u2228\\)|AB\\(\\u2227\\)|AB\\(\\u2194\\)|AB\\(\\u2203\\)" +
                "|FR\\(s\\)|FR\\(r\\)|FR\\(\\u223C\\)|FR\\(\\u2192\\)|FR\\(\\u2200\\)" +
                "|TR\\(v\\)|TR\\(c\\)|TR\\(f\\)";
        Pattern pattern = Pattern.compile(regexTarget);
        Matcher matcher = pattern.matcher(inputString);
        List<String> justifications = new ArrayList<>();
        while (matcher.find()) {
            justifications.add(matcher.group());
        }
        return justifications;
    }

    /**
     * Extracts TA(v), TA(c) and TA(f) in order; checkTermValues compares them by position with
     * each node's term type.
     */
    List<String> getTermJustificationStrings(String inputString) {
        if (inputString == null) return new ArrayList<>();

        String regexTarget = "TA\\(v\\)|TA\\(c\\)|TA\\(f\\)";
        Pattern pattern = Pattern.compile(regexTarget);
        Matcher matcher = pattern.matcher(inputString);
        List<String> justifications = new ArrayList<>();
        while (matcher.find()) {
            justifications.add(matcher.group());
        }
        return justifications;
    }

    List<String> getTruthValJustificationStrings(String inputString) {
        if ((inputString == null) || (this.objLang == null)) return new ArrayList<>();

        String  neg = this.objLang.getNegation();
        String cond = this.objLang.getConditional();
        String conj = this.objLang.getConjunction();
        String disj = this.objLang.getDisjunction();
        String bcnd = this.objLang.getBiconditional();

        // Spaces and an optional comma may sit between the closing parenthesis and "row".
        String regexTarget = "(T\\(" + neg + "\\)\\s*,?\\s*row 1)|(T\\(" + neg + "\\)\\s*,?\\s*row 2)|" +
                "(T\\(" + cond + "\\)\\s*,?\\s*row 1)|(T\\(" + cond + "\\)\\s*,?\\s*row 2)|(T\\(" + cond + "\\)\\s*,?\\s*row 3)|(T\\(" + cond + "\\)\\s*,?\\s*row 4)|" +
                "(T\\ue8bc\\(" + conj + "\\)\\s*,?\\s*row 1)|(T\\ue8bc\\(" + conj + "\\)\\s*,?\\s*row 2)|(T\\ue8bc\\(" + conj + "\\)\\s*,?\\s*row 3)|(T\\ue8bc\\(" + conj + "\\)\\s*,?\\s*row 4)|" +
                "(T\\ue8bc\\(" + disj + "\\)\\s*,?\\s*row 1)|(T\\ue8bc\\(" + disj + "\\)\\s*,?\\s*row 2)|(T\\ue8bc\\(" + disj + "\\)\\s*,?\\s*row 3)|(T\\ue8bc\\(" + disj + "\\)\\s*,?\\s*row 4)|" +
                "(T\\ue8bc\\(" + bcnd + "\\)\\s*,?\\s*row 1)|(T\\ue8bc\\(" + bcnd + "\\)\\s*,?\\s*row 2)|(T\\ue8bc\\(" + bcnd + "\\)\\s*,?\\s*row 3)|(T\\ue8bc\\(" + bcnd + "\\)\\s*,?\\s*row 4)";

        Pattern pattern = Pattern.compile(regexTarget);
        Matcher matcher = pattern.matcher(inputString);
        List<String> justifications = new ArrayList<>();
        while (matcher.find()) {
            justifications.add(matcher.group());
        }
        return justifications;
    }

    /**
     * Keeps only formula boxes and justification boxes from the snapshot and sorts them by
     * layoutY, top first.
     */
    private List<Node> getSortedFormulaBoxes() {
        if (this.checkNodeList == null) return new ArrayList<>();

        List<Node> sortedFormulaBoxes = new ArrayList<>();
        for (Node node: this.checkNodeList) {  // skip anything that is not a formula or justification box
            if (!(node instanceof ABExpTreeFormulaBox) && !(node instanceof ABExpMapFormulaBox)) {
                continue;
            }
            sortedFormulaBoxes.add(node);
        }
        // List.sort is stable, so boxes at equal Y keep their pane order until populateTreeLists
        // sorts nodes by X.
        sortedFormulaBoxes.sort(Comparator.comparingDouble(node -> node.getLayoutY()));
        return sortedFormulaBoxes;
    }

    /**
     * Parses the circled span of the box's text. The two circle indexes may come in either order,
     * so min and max give start and end.
     */
    private List<Expression> getCircleText(ABExpTreeFormulaBox expTreeFormulaBox) {
        if ((expTreeFormulaBox == null) || (expTreeFormulaBox.getFormulaBox() == null) || (this.checkSetup == null)) return new ArrayList<>();

        RichTextArea rta = expTreeFormulaBox.getFormulaBox().getRTA();
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        Document doc = rta.getDocument();
        String text = doc.getText();
        // The box supplies the circle's two character indexes into the saved text.
        int[] indexes = expTreeFormulaBox.getCircleIndexes();
        int startIndex = Math.min(indexes[0],indexes[1]);
        // An index lying between the two halves of a surrogate pair, found when the chars before
        // and at it form one code point, moves one place right past the pair. Example: text of a,
        // a high surrogate, a low surrogate and b (indices 0 to 3) turns start 2 into 3.
        if ((0 < startIndex) && (startIndex + 1 < text.length()) && (text.codePointCount(startIndex - 1, startIndex+1) == 1)) {
            startIndex += 1;    // so inclusive
        }
        int endIndex = Math.max(indexes[0],indexes[1]);
        if ((0 < endIndex) && (endIndex + 1 < text.length()) && (text.codePointCount(endIndex - 1, endIndex+1) == 1)) {
            endIndex += 1;
        }
        // The span is parsed in the setup's object language.
        return ParseUtilities.parseSubDoc(doc, startIndex, endIndex, this.checkSetup.getObjLangName());
    }

    /**
     * Parses each underlined span into its own expression list, applying the same surrogate pair
     * adjustment as getCircleText. Here index[0] is taken as the start and index[1] as the end as
     * given, without ordering them.
     */
    private List<List<Expression>> getUnderlineTexts(ABExpTreeFormulaBox treeFormulaBox) {
        if ((treeFormulaBox == null) || (treeFormulaBox.getFormulaBox() == null) || (this.checkSetup == null)) return new ArrayList<>();

        List<List<Expression>> underlineTexts = new ArrayList<>();
        RichTextArea rta = treeFormulaBox.getFormulaBox().getRTA();
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        Document doc = rta.getDocument();
        String text = doc.getText();
        // One entry per underline, so the result's size equals the number of underlines.
        for (Integer[] index: treeFormulaBox.getUlineIndexes()) {
            int startIndex = index[0];
            int endIndex = index[1];
            if ((0 < startIndex) && (startIndex + 1 < text.length()) && (text.codePointCount(startIndex - 1, startIndex + 1) == 1)) {
                startIndex += 1;    // so inclusive
            }
            if ((0 < endIndex) && (endIndex + 1 < text.length()) && (text.codePointCount(endIndex - 1, endIndex + 1) == 1)) {
                endIndex += 1;
            }
            List<Expression> lineList = ParseUtilities.parseSubDoc(doc, startIndex, endIndex, this.checkSetup.getObjLangName());
            underlineTexts.add(lineList);
        }
        return underlineTexts;
    }

    /**
     * Called from the constructor to show the saved try count; it returns at once when the main
     * window is missing.
     */
    private void updateCheckCounter() {  // same as setChecksCounter
        if ((vtABExpExercise == null) || (vtABExpView == null) || (this.vtABExpExercise.getMainWindow() == null)) return;
        if ((this.checkMax != -1) && (this.checkTries >= this.checkMax) && (!this.vtABExpExercise.getMainWindow().isInstructorFunctions()) &&
                (vtABExpView.getCheckButton() != null)) {
            vtABExpView.getCheckButton().setDisable(true);
        }
        String checkString = "";
        if (this.checkMax == -1) {
            checkString = "(unlimited)";
        } else {
            if (this.checkMax == 0) {
                checkString = "(none)";
            } else {
                checkString = "(" + String.valueOf(this.checkTries) + "/" + String.valueOf(this.checkMax) + ")";
            }
        }
        if (vtABExpView.getCheckTriesLabel() != null) {
            vtABExpView.getCheckTriesLabel().setText(checkString);
        }
    }

    /**
     * Stores the value that parses restore on objLang after temporarily changing its
     * dropped-bracket flag.
     */
    public void setLangAllowDP(boolean langAllowDP) {
        if (langAllowDP) {
            this.langAllowDP = true;
        } else {
            this.langAllowDP = false;
        }
    }

    /**
     * Tries so far, starting from the count saved in the setup.
     */
    public int getCheckTries() {
        return this.checkTries;
    }

    /**
     * Result of the latest check, or the saved value before any check.
     */
    public boolean isCheckSuccess() {
        return this.checkSuccess;
    }

    /**
     * Changes the check that checkTree runs; an unabbreviation check on another tree sets
     * UNABB_AUX through this before calling checkTree.
     */
    @Override
    public void setCheckType(VTCheckType checkType) {
        this.checkType = checkType;
    }

    /**
     * Returns the live row list, which is null before the first check and after cleanup.
     */
    public List<List<ABExpTreeNode>> getFormulaTree() {
        return formulaTree;
    }

    /**
     * Wraps the rows in a new outer list typed for the VTAuxCheck interface; the row lists
     * themselves are the same objects. It is empty when no check has built the tree.
     */
    @Override
    public List<List<? extends VTAuxTreeNode>> getAuxFormulaTree() {
        List<List<? extends VTAuxTreeNode>> newFormulaTree = new ArrayList<>();
        if (this.formulaTree != null) {
            for (int i = 0; i < this.formulaTree.size(); i++) {
                newFormulaTree.add(this.formulaTree.get(i));
            }
        }
        return newFormulaTree;
    }

    /**
     * Used by the other tree's unabbreviation check to parse this tree's nodes in their own
     * language.
     */
    @Override
    public String getObjLangName() {
        return this.objLangName;
    }

    /**
     * Whether the setup marks this check as final, which chose the green colours in the
     * constructor.
     */
    public boolean isCheckFinal() {
        return this.checkFinal;
    }
}
