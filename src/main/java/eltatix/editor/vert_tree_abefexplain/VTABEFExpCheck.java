package eltatix.editor.vert_tree_abefexplain;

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
 * One instance serves one exercise. Through VTAuxCheck, a checker that holds it can switch its
 * mode with setCheckType, run checkTree, and read its rows and language name through
 * getAuxFormulaTree and getObjLangName; checkUnabbTree below uses another exercise's checker in
 * exactly this way.
 */
public class VTABEFExpCheck implements VTAuxCheck {
    
    private VerticalTreeABEFExpExercise vtABEFExpExercise;
    private VerticalTreeABEFExpView vtABEFExpView;
    private VerticalTreeABEFExpModel vtABEFExpModel;
    /**
     * Settings for the check. If the model has none, the constructor creates one and stores it
     * back in the model, so later reads through the model and through this field see the same
     * object.
     */
    private VTcheckSetup checkSetup;
    /**
     * Cap on tries. -1 means unlimited and 0 means none; any other value is compared with
     * checkTries by setChecksCounter and updateCheckCounter to disable the button once it is
     * reached.
     */
    private int checkMax;
    /**
     * Starts from the setup's saved count and is raised by one at the start of each driver, but
     * only when instructor functions are off, so instructor checks never use up tries.
     */
    private int checkTries;
    /**
     * Chooses the view's color scheme and check message in the constructor: green with the setup's
     * message when true, purple with a fixed message otherwise.
     */
    private boolean checkFinal;
    /**
     * Result of the latest check. The constructor seeds it from the setup so the big check mark
     * shows again on reopening; each driver resets it to false and sets it true only on a passing
     * tree, or on correct choices where that fallback applies.
     */
    private boolean checkSuccess;
    /**
     * Live list of the main pane's children, reread at the start of each driver.
     * getSortedFormulaBoxes, setParentsAndChildren and checkMarkup scan it for formula boxes,
     * justification boxes, links, dashed lines and brackets.
     */
    List<Node> checkNodeList;
    /**
     * Tree rows, top row first, each row sorted left to right by layoutX. After checkTrueTree
     * passes, the last row holds exactly one node, the root. Rebuilt on every check.
     */
    private List<List<ABEFExpTreeNode>> formulaTree;
    /**
     * Parallel to formulaTree: entry j holds the justification strings for row j, with the k-th
     * string paired with the k-th node from the left. It is filled only when justifications or
     * value justifications are checked; otherwise it stays empty and the code indexes it only
     * behind the same flags.
     */
    private List<List<String>> lineJustifications;
    /**
     * Vertical tolerance in pixels. Boxes whose layoutY values differ by 10 or less count as one
     * row in populateTreeLists, and linked boxes that close are rejected as same-row links in
     * setParentsAndChildren.
     */
    private double equalsEpsilon = 10.0;
    /**
     * Copied from the setup by the constructor. checkTree turns it off for the truth value, term
     * value and auxiliary modes, and that change stays on this object for later checks.
     */
    private boolean checkJustification = true;
    /**
     * Whether value rows must carry TA or truth-table justifications; the constructor makes it
     * follow checkJustification, and checkTree does not change it.
     */
    private boolean checkValueJustification = false;
    private boolean checkMarkup = true;
    /**
     * Filled by populateConnectedNodes from the root upward; checkTrueTree treats any node absent
     * from it as cut off from the root.
     */
    private List<ABEFExpTreeNode> connectedNodes;
    /**
     * Quantified formulas found on one node and on every node above it, rebuilt for each node
     * while checkMarkup checks underlines.
     */
    private List<Formula> quantifiedSubformulas;
    private String objLangName;
    /**
     * Object language used for parsing. Its dropped-bracket flag is switched on and off before
     * many parses below, and langAllowDP keeps the configured value so it can be put back.
     */
    private Language objLang;
    private MLanguage mLang;
    /**
     * Whether the object language accepts formulas without outer brackets, as configured. Content
     * checks accept such text only at the root when this is true, and restore the language flag to
     * this value when they finish.
     */
    private boolean langAllowDP;
    
    /**
     * First parse of the setup's formula target, or null when no target is set or it parsed to
     * nothing. When null, the root's content is not compared with a target and the choices-only
     * success path in the drivers becomes reachable.
     */
    private Expression targetExpression = null;
    
    /**
     * Selects the driver in checkTree. It can be changed from outside through setCheckType, which
     * is how a checker running this one as an auxiliary puts it into UNABB_AUX mode.
     */
    private VTCheckType checkType;
    /**
     * Set by checkContents on each run: whether any node parsed as a term, and whether any parsed
     * as a formula. checkMarkup skips everything when there are no formulas and checks the dashed
     * line only when there are terms.
     */
    private boolean hasTerms;
    private boolean hasFormulas;
    
    /**
     * Vertical bands of terms and of formulas in pane coordinates, -1 meaning not yet set. Each
     * minimum is a box top plus 9 and each maximum a box bottom minus 9, so a dashed line or
     * bracket may overlap box edges slightly and still pass checkMarkup.
     */
    private double minTermY;
    private double maxTermY;
    private double minFormulaY;
    private double maxFormulaY;
    
    /**
     * The single node of the bottom row. checkContents, checkFormulaContents and checkTruthValues
     * set it; checkMarkup reads the value checkContents left.
     */
    private ABEFExpTreeNode rootNode;
    
    /**
     * Markup checks enabled by which drag icons and object controls the model offers; a tool the
     * student cannot use is never required.
     */
    private boolean checkBracket;
    private boolean checkDashedLine;
    private boolean checkCircle;
    private boolean checkStar;
    private boolean checkMapping;
    private boolean checkBoxing;
    private boolean checkUnderline;
    /**
     * When true, failures return false without alerts, highlights or scrolling. Only the UNABB_AUX
     * mode sets it, so a checker driving this one quietly learns just pass or fail; every other
     * mode clears it.
     */
    private boolean silent;
    
    /**
     * Auxiliary exercise and its checker, fetched fresh by checkUnabbTree on each unabbreviation
     * check; checkAbbContent reads the auxiliary language name through the checker.
     */
    private VTAuxExer auxExerA;
    private VTAuxCheck vtAuxCheckA;
    
    private MParseUtilities mParseUtilities = new MParseUtilities();
    
    /**
     * Whether the student's A/B/E/F choices must be correct as well as answered; instructor
     * functions force the correctness test even when this is off.
     */
    boolean checkChoices;
    boolean choiceASet;
    boolean choiceBSet;
    boolean choiceESet;
    boolean choiceFSet;
    boolean choiceABSet;
    boolean choiceEFSet;
    /**
     * True only when both pairs have a correct answer set. Example: A and E set gives choiceABSet
     * and choiceEFSet true, so choicesSet is true; with only A set, choicesSet is false and the
     * drivers ignore the checkboxes entirely.
     */
    boolean choicesSet;
    /**
     * What the student ticked, read from the view's checkboxes at the start of each driver; the AB
     * and EF flags below combine each pair with or.
     */
    boolean choiceAMade;
    boolean choiceBMade;
    boolean choiceEMade;
    boolean choiceFMade;
    boolean choiceABMade;
    boolean choiceEFMade;
    
    String message;
    /**
     * Set by cleanup. Handlers and several helpers test it first and return false or an empty
     * result so nothing runs against the nulled references.
     */
    private boolean isTornDown = false;
    /**
     * Kept so cleanup can remove exactly these handlers from the buttons.
     */
    private EventHandler<ActionEvent> checkButtonHandler;
    private EventHandler<ActionEvent> staticHelpButtonHandler;
    
    /**
     * Reads view and model from the exercise, so the exercise must already hold both. It then
     * copies settings, parses the target, sets colors and message, restores the big check and the
     * tries counter, and wires the buttons.
     */
    VTABEFExpCheck(VerticalTreeABEFExpExercise verticalTreeABEFExpExercise) {
        this.vtABEFExpExercise = verticalTreeABEFExpExercise;
        this.vtABEFExpView = vtABEFExpExercise.getExerciseView();
        this.vtABEFExpModel = vtABEFExpExercise.getExerciseModel();
        
        checkSetup = vtABEFExpModel.getCheckSetup();
        if (checkSetup == null) {
            checkSetup = new VTcheckSetup();
            vtABEFExpModel.setCheckSetup(checkSetup);
        }
        
        mLang = new MLanguage();
        
        // The language's own dropped-bracket setting is saved before the target parse below
        // switches it on, so it can be restored right after.
        objLangName = checkSetup.getObjLangName();
        objLang = Languages.getLanguage(objLangName);
        setLangAllowDP(objLang.isAllowDroppedBrackets());
        Document targetDoc = checkSetup.getFormulaTarget();
        // The target is parsed with dropped brackets allowed, so a target written without outer
        // brackets still yields one expression; only the first result is kept.
        if (targetDoc != null) {
            objLang.setAllowDroppedBrackets(true);
            List<Expression> targetParseList = ParseUtilities.parseDoc(targetDoc, objLang);
            if (targetParseList.size() > 0)
                targetExpression = targetParseList.get(0);
        }
        // Puts the language back to its configured setting, leaving parsing of student nodes
        // unaffected by the target parse.
        objLang.setAllowDroppedBrackets(langAllowDP);
        
        checkJustification = checkSetup.isCheckJustifications();
        // Value justifications are required exactly when formula justifications are; the two flags
        // start equal here, and only checkJustification is changed later by checkTree.
        checkValueJustification = false;
        if (checkJustification == true) {
            checkValueJustification = true;
        }
        
        checkMarkup = checkSetup.isCheckMarkup();
        
        checkType = checkSetup.getCheckType();
        
        // Each markup check is enabled only when the matching tool is offered, so a list without
        // the bracket icon, for example, skips the bracket test in checkMarkup.
        checkBracket = vtABEFExpModel.getDragIconList().contains(DragIconType.bracket);
        checkDashedLine = vtABEFExpModel.getDragIconList().contains(DragIconType.dashed_line);
        
        checkCircle = vtABEFExpModel.getObjectControlList().contains(ObjectControlType.CIRCLE);
        checkStar = vtABEFExpModel.getObjectControlList().contains(ObjectControlType.STAR);
        checkMapping = vtABEFExpModel.getObjectControlList().contains(ObjectControlType.MAPPING);
        checkBoxing = vtABEFExpModel.getObjectControlList().contains(ObjectControlType.FORMULA_BOX);
        checkUnderline = vtABEFExpModel.getObjectControlList().contains(ObjectControlType.UNDERLINE);
        
        checkChoices = checkSetup.isCheckChoices();
        choiceASet = checkSetup.isChoiceA();
        choiceBSet = checkSetup.isChoiceB();
        choiceESet = checkSetup.isChoiceE();
        choiceFSet = checkSetup.isChoiceF();
        // Example: setup marks B and F. Then choiceABSet and choiceEFSet are true and choicesSet
        // is true, so each driver asks for an answer in both pairs before any success.
        choiceABSet = choiceASet || choiceBSet;
        choiceEFSet = choiceESet || choiceFSet;
        choicesSet = choiceABSet && choiceEFSet;
        
        // Restores the saved outcome so the big check mark appears again when the exercise is
        // reopened.
        checkSuccess = checkSetup.isCheckSuccess();
        
        checkFinal = checkSetup.isCheckFinal();
        if (checkFinal == true) {
            vtABEFExpView.setCheckColor(Color.LAWNGREEN);
            vtABEFExpView.setCheckElementsColor(Color.GREEN);
            vtABEFExpView.setCheckMessage(checkSetup.getCheckMessage());
        } else {
            vtABEFExpView.setCheckColor(Color.ORCHID);
            vtABEFExpView.setCheckElementsColor(Color.PURPLE);
            vtABEFExpView.setCheckMessage("Nodes: Good");
        }
        
        if (checkSuccess == true)
            vtABEFExpView.activateBigCheck();
        else
            vtABEFExpView.deactivateBigCheck();
        
        // Restores the limit and the count of tries already used, then shows them and disables the
        // button if the limit is already reached.
        checkMax = checkSetup.getCheckMax();
        checkTries = checkSetup.getCheckTries();
        updateCheckCounter();
        
        setRightControlBox();
    }
    
    /**
     * Disables checking for the NONE check type and installs the two button handlers. The check
     * button may also be disabled later by setChecksCounter once the tries limit is reached.
     */
    private void setRightControlBox() {
        if (checkType == VTCheckType.NONE) {
            vtABEFExpView.getCheckButton().setDisable(true);
        }
        
        // Clicks after cleanup are ignored, since the fields checkTree needs have been set to
        // null.
        checkButtonHandler = e -> {
            if (isTornDown) return;
            checkTree();
        };
        vtABEFExpView.getCheckButton().setOnAction(checkButtonHandler);
        // The help button is usable only when the setup enables static help.
        vtABEFExpView.getstaticHelpButton().setDisable(!checkSetup.isStaticHelp());
        
        // Toggles the help window: closes it if it is showing, otherwise opens it with the help
        // document read from the model's setup at the time of the click, so an edited help
        // document is picked up.
        staticHelpButtonHandler = e -> {
            if (isTornDown) return;
            Stage helpStage = vtABEFExpView.getStaticHelpStage();
            if (helpStage != null && helpStage.isShowing())
                helpStage.close();
            else
                vtABEFExpView.showStaticHelp(vtABEFExpModel.getCheckSetup().getStaticHelpDoc());
        };
        vtABEFExpView.getstaticHelpButton().setOnAction(staticHelpButtonHandler);
    }
    
    /**
     * Disables the check button once tries reach the limit, unless instructor functions are on,
     * and writes the counter label. Example: checkMax 3 with checkTries 3 shows (3/3) and
     * disables; checkMax 0 shows (none) and disables at once, since 0 >= 0; checkMax -1 shows
     * (unlimited) and never disables.
     */
    private void setChecksCounter() {
        if (checkMax != -1 && checkTries >= checkMax
                && !vtABEFExpExercise.getMainWindow().isInstructorFunctions())
            vtABEFExpView.getCheckButton().setDisable(true);

        String checkString;
        if (checkMax == -1) {
            checkString = "(unlimited)";
        } else if (checkMax == 0) {
            checkString = "(none)";
        } else {
            checkString = "(" + String.valueOf(this.checkTries) + "/" + String.valueOf(this.checkMax) + ")";
        }
        vtABEFExpView.getCheckTriesLabel().setText(checkString);
    }
    
    /**
     * Picks the driver for the current check type and returns its result. TRUTH_VALUE and
     * TERM_VALUE also switch off formula justifications and set langAllowDP to true, and those
     * settings remain on this object afterward. MAPPING returns false without checking anything.
     */
    @Override
    public boolean checkTree() {
        switch (checkType) {
            case FORMULA:
                vtABEFExpView.setCheckMessage("Tree");
                silent = false;
                return checkFormulaTree(checkMarkup);
            case UNABB:
                vtABEFExpView.setCheckMessage("Tree");
                silent = false;
                return checkUnabbTree(false);
            case TRUTH_VALUE:
                vtABEFExpView.setCheckMessage("Tree / Values");
                silent = false;
                checkJustification = false;
                langAllowDP = true;
                return checkTruthValueTree();
            // Mode used when this checker serves as another exercise's auxiliary tree: silent,
            // without justifications and without the markup check, so only tree shape and content
            // decide the result.
            case UNABB_AUX:
                silent = true;
                checkJustification = false;
                return checkFormulaTree(false);
            case TERM_VALUE:
                vtABEFExpView.setCheckMessage("Tree / Values");
                silent = false;
                checkJustification = false;
                langAllowDP = true;
                return checkTermValueTree();
            case MAPPING:
                return false;
        }
        return false;
    }
    
    /**
     * Formula tree check. Runs the shared pipeline plus checkContents and, when the argument is
     * true, the markup check, then combines the tree result with the choices. The parameter
     * shadows the field of the same name; the call checkMarkup() in the chain is the method.
     */
    private boolean checkFormulaTree(boolean checkMarkup) {
        vtABEFExpView.deactivateBigCheck();
        
        boolean goodTree = true;
        // Instructor checks do not use up tries.
        if (vtABEFExpExercise.getMainWindow().isInstructorFunctions() == false) {
            this.checkTries++;
            setChecksCounter();
        }
        
        // State from the previous check is discarded so the rows and justifications rebuilt below
        // start empty.
        formulaTree = new ArrayList<>();
        lineJustifications = new ArrayList<>();
        // The pane's children are read live, so boxes, links and markup are taken as they stand at
        // the moment of the click.
        checkNodeList = vtABEFExpView.getRootLayout().getMain_pane().getChildren();
        choiceAMade = vtABEFExpExercise.getExerciseView().getaCheckBox().isSelected();
        choiceBMade = vtABEFExpExercise.getExerciseView().getbCheckBox().isSelected();
        choiceEMade = vtABEFExpExercise.getExerciseView().geteCheckBox().isSelected();
        choiceFMade = vtABEFExpExercise.getExerciseView().getfCheckBox().isSelected();
        choiceABMade = choiceAMade || choiceBMade;
        choiceEFMade = choiceEMade || choiceFMade;
        
        // An empty pane and a pane without formula or justification boxes both fail with the same
        // message.
        if (checkNodeList.isEmpty()) {
            if (!silent)
                EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                        Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
            goodTree = false;
        } else {
            List<Node> sortedFormulaBoxes = getSortedFormulaBoxes();
            if (sortedFormulaBoxes.isEmpty()) {
                if (!silent)
                    EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                            Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
                goodTree = false;
            } else {
                // The steps depend on one another in this order: populateTreeLists builds
                // formulaTree and lineJustifications, setParentsAndChildren links the nodes,
                // checkTrueTree needs those links, and checkContents sets rootNode, hasTerms,
                // hasFormulas and the vertical bands that checkMarkup reads. The chain stops at
                // the first step that fails.
                if (!populateTreeLists(sortedFormulaBoxes))
                    goodTree = false;
                else if (!setParentsAndChildren())
                    goodTree = false;
                else if (!checkTrueTree())
                    goodTree = false;
                else if (!checkContents())
                    goodTree = false;
                else if (checkMarkup && !checkMarkup())
                    goodTree = false;
            }
        }
        
        checkSuccess = false;
        // On a good tree, set choices must be answered; correctness is then also tested when
        // checkChoices or instructor functions are on, otherwise answering is enough. On a bad
        // tree with no target expression, correct choices alone still succeed, with the message
        // Choices; when no choices are set, that branch changes nothing.
        if (goodTree == true) {
            // Example: choices set, checkChoices off, not instructor, both pairs answered: the
            // else branch below succeeds with the message Tree whichever boxes were ticked.
            if (choicesSet == false
                    || checkChoicesMade() == true) {
                if (choicesSet == true
                        && (checkChoices || vtABEFExpExercise.getMainWindow().isInstructorFunctions())) {
                    if (checkChoices()) {
                        checkSuccess = true;
                        vtABEFExpView.setCheckMessage("Tree / Choices");
                    }
                } else {
                    checkSuccess = true;
                    vtABEFExpView.setCheckMessage("Tree");
                }
            }
        } else if (targetExpression ==null
                && (!choicesSet || checkChoicesMade())) {
            // if no target formula set and choices made correctly, show as colored if choices set correctly.
            if (choicesSet == true
                    && (checkChoices || vtABEFExpExercise.getMainWindow().isInstructorFunctions()))
                if (checkChoices()) {
                    checkSuccess = true;
                    vtABEFExpView.setCheckMessage("Choices");                
                }
        }
        
        if (checkSuccess == true) {
            vtABEFExpView.activateBigCheck();
            return true;
        } else
            return false;
    }
    
    /**
     * Checks a tree of unabbreviated expressions against another exercise's tree. The auxiliary
     * tree must first pass its own quiet check; then this tree is built and checked for shape and
     * grammar, the two trees are matched node for node from their roots, and checkAbbContent
     * compares each node with the unabbreviation of its mate. Unlike the other drivers, a failed
     * tree gets no choices-only success.
     */
    private boolean checkUnabbTree(boolean checkMarkup) {
        checkSuccess = false;
        
        vtABEFExpView.deactivateBigCheck();
        // Instructor checks do not use up tries.
        if (vtABEFExpExercise.getMainWindow().isInstructorFunctions() == false) {
            this.checkTries++;
            setChecksCounter();
        }
        
        formulaTree = new ArrayList<>();
        lineJustifications = new ArrayList<>();
        checkNodeList = vtABEFExpView.getRootLayout().getMain_pane().getChildren();
        choiceAMade = vtABEFExpExercise.getExerciseView().getaCheckBox().isSelected();
        choiceBMade = vtABEFExpExercise.getExerciseView().getbCheckBox().isSelected();
        choiceEMade = vtABEFExpExercise.getExerciseView().geteCheckBox().isSelected();
        choiceFMade = vtABEFExpExercise.getExerciseView().getfCheckBox().isSelected();
        choiceABMade = choiceAMade || choiceBMade;
        choiceEFMade = choiceEMade || choiceFMade;
        boolean goodTree = true;
        // An empty pane and a pane without boxes fail here before the auxiliary exercise is
        // consulted.
        if (checkNodeList.isEmpty()) {
            if (!silent)
                EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                        Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
            goodTree = false;
        } else {
            List<Node> sortedFormulaBoxes = getSortedFormulaBoxes();
            if (sortedFormulaBoxes.isEmpty()) {
                if (!silent)
                    EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                            Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
                goodTree = false;
            } else {
                // Fetched on each check; without it there is nothing to unabbreviate against.
                auxExerA = vtABEFExpExercise.getVTAuxExer();
                if (auxExerA == null) {
                    if (!silent)
                        EditorAlerts.showSimpleTxtListAlert("Auxiliary Tree",
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "Missing auxiliary vertical tree.  Cannot check unabbreviation.")));
                    goodTree = false;
                } else {
                    vtAuxCheckA = auxExerA.getVTAuxCheck();
                    // The auxiliary checker is put into quiet mode before it checks, so its
                    // failures produce no alerts of their own and only the message below is shown.
                    vtAuxCheckA.setCheckType(VTCheckType.UNABB_AUX);
                    // The auxiliary result must be good before this tree is examined, since the
                    // later steps read its rows and node contents.
                    if (vtAuxCheckA.checkTree() == false) {
                        if (!silent)
                            EditorAlerts.showSimpleTxtListAlert("Auxiliary Tree",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Unabbreviation check requires (successfully) completed auxiliary tree.")));
                        goodTree = false;
                    } else if (!populateTreeLists(sortedFormulaBoxes))
                        goodTree = false;
                    else if (!setParentsAndChildren())
                        goodTree = false;
                    else if (!checkTrueTree())
                        goodTree = false;
                    else if (!checkFormulaContents())
                        goodTree = false;
                    else {
                        // Both trees are walked from their roots, the single node in each last
                        // row; checkTrueTree has already ensured this tree's last row has one
                        // node.
                        List<List<? extends VTAuxTreeNode>> auxFormulaTree =
                                vtAuxCheckA.getAuxFormulaTree();
                        try {
                            // Also records each node's mate, which checkAbbContent needs.
                            checkParallelTrees(
                                    formulaTree.get(formulaTree.size() - 1).get(0),
                                    auxFormulaTree.get(auxFormulaTree.size() - 1).get(0));
                        } catch (TreeNodeException e) {
                            // The exception carries the node where the shapes diverge; it is
                            // highlighted while the alert is shown.
                            if (!silent) {
                                e.getAuxTreeNode().getMainFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(e.getAuxTreeNode().getMainFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Trees Structure",
                                        e.getMessageList());
                                e.getAuxTreeNode().getMainFormulaBox().resetVTtreeBoxHighlight();
                            }
                            goodTree = false;
                        }
                    }
                    // Runs only after the parallel check has set every mate.
                    if (goodTree == true)
                        if (checkAbbContent() == false)
                            goodTree = false;
                }
            }
        }
        
        if (goodTree == true) {
            if (choicesSet == false
                    || checkChoicesMade() == true) {
                if (choicesSet == true
                        && (checkChoices || vtABEFExpExercise.getMainWindow().isInstructorFunctions())) {
                    if (checkChoices()) {
                        checkSuccess = true;
                        vtABEFExpView.setCheckMessage("Tree / Choice");
                    }
                } else {
                    checkSuccess = true;
                    vtABEFExpView.setCheckMessage("Tree");
                }
            }
        }
            
        if (checkSuccess == true) {
            vtABEFExpView.activateBigCheck();
            return true;
        } else
            return false;
    }
    
    /**
     * Truth value check. Runs the shared pipeline and checkContents, then checkTruthValues
     * compares the annotations with the interpretation in the exercise statement and with the
     * truth tables of the main operators; results are then combined with the choices as in
     * checkFormulaTree.
     */
    private boolean checkTruthValueTree() {
        boolean goodTree = true;
        checkSuccess = false;
        
        vtABEFExpView.deactivateBigCheck();
        // Instructor checks do not use up tries.
        if (vtABEFExpExercise.getMainWindow().isInstructorFunctions() == false) {
            this.checkTries++;
            setChecksCounter();
        }
        
        formulaTree = new ArrayList<>();
        lineJustifications = new ArrayList<>();
        checkNodeList = vtABEFExpView.getRootLayout().getMain_pane().getChildren();
        choiceAMade = vtABEFExpExercise.getExerciseView().getaCheckBox().isSelected();
        choiceBMade = vtABEFExpExercise.getExerciseView().getbCheckBox().isSelected();
        choiceEMade = vtABEFExpExercise.getExerciseView().geteCheckBox().isSelected();
        choiceFMade = vtABEFExpExercise.getExerciseView().getfCheckBox().isSelected();
        choiceABMade = choiceAMade || choiceBMade;
        choiceEFMade = choiceEMade || choiceFMade;
        
        if (checkNodeList.isEmpty()) {
            if (!silent)
                EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                        Collections.singletonList(ParseUtilities.newRegularText("Nothing to evaluate.")));
            goodTree = false;
        } else {
            List<Node> sortedFormulaBoxes = getSortedFormulaBoxes();
            if (sortedFormulaBoxes.isEmpty()) {
                if (!silent)
                    EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                            Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
                goodTree = false;
            } else {
                // Same chain as in checkFormulaTree, with the value check in place of the markup
                // check; checkTruthValues reads the rows and parent links built by the earlier
                // steps.
                if (!populateTreeLists(sortedFormulaBoxes))
                    goodTree = false;
                else if (!setParentsAndChildren())
                    goodTree = false;
                else if (!checkTrueTree())
                    goodTree = false;
                else if (!checkContents())
                    goodTree = false;
                else if (!checkTruthValues())
                    goodTree = false;
            }
        }
        
        // Same success rule as in checkFormulaTree, with value-specific messages; a bad tree with
        // no target expression can still pass on correct choices alone.
        if (goodTree == true) {
            if (choicesSet == false
                    || checkChoicesMade() == true) {
                if (choicesSet == true
                        && (checkChoices || vtABEFExpExercise.getMainWindow().isInstructorFunctions())) {
                    if (checkChoices()) {
                        checkSuccess = true;
                        vtABEFExpView.setCheckMessage("Tree / Values / Choices");
                    }
                } else {
                    checkSuccess = true;
                    vtABEFExpView.setCheckMessage("Tree / Values");
                }
            }
        } else if (targetExpression ==null
                && (!choicesSet || checkChoicesMade())) {
            // if no target formula set and choices made correctly, show as colored if choices set correctly.
            if (choicesSet == true
                    && (checkChoices || vtABEFExpExercise.getMainWindow().isInstructorFunctions()))
                if (checkChoices()) {
                    checkSuccess = true;
                    vtABEFExpView.setCheckMessage("Choices");                
                }
        }
        
        if (checkSuccess == true) {
            vtABEFExpView.activateBigCheck();
            return true;
        } else
            return false;
    }
    
    /**
     * Term value check. Runs the shared pipeline and checkContents, then checkTermValues reads
     * each node's object value and checks it against the interpretation and variable assignment
     * named in the exercise statement.
     */
    private boolean checkTermValueTree() {
        boolean goodTree = true;
        checkSuccess = false;
        
        vtABEFExpView.deactivateBigCheck();
        if (vtABEFExpExercise.getMainWindow().isInstructorFunctions() == false) {
            this.checkTries++;
            setChecksCounter();
        }
        
        formulaTree = new ArrayList<>();
        lineJustifications = new ArrayList<>();
        checkNodeList = vtABEFExpView.getRootLayout().getMain_pane().getChildren();
        choiceAMade = vtABEFExpExercise.getExerciseView().getaCheckBox().isSelected();
        choiceBMade = vtABEFExpExercise.getExerciseView().getbCheckBox().isSelected();
        choiceEMade = vtABEFExpExercise.getExerciseView().geteCheckBox().isSelected();
        choiceFMade = vtABEFExpExercise.getExerciseView().getfCheckBox().isSelected();
        choiceABMade = choiceAMade || choiceBMade;
        choiceEFMade = choiceEMade || choiceFMade;
        
        if (checkNodeList.isEmpty()) {
            if (!silent)
                EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                        Collections.singletonList(ParseUtilities.newRegularText("Nothing to evaluate.")));
            goodTree = false;
        } else {
            List<Node> sortedFormulaBoxes = getSortedFormulaBoxes();
            if (sortedFormulaBoxes.isEmpty()) {
                if (!silent)
                    EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                            Collections.singletonList(ParseUtilities.newRegularText("No tree to evaluate.")));
                goodTree = false;
            } else {
                // Same chain as in checkTruthValueTree, with the term value check last.
                if (!populateTreeLists(sortedFormulaBoxes))
                    goodTree = false;
                else if (!setParentsAndChildren())
                    goodTree = false;
                else if (!checkTrueTree())
                    goodTree = false;
                else if (!checkContents())
                    goodTree = false;
                else if (!checkTermValues())
                    goodTree = false;
            }
        }
        
        // Same success rule as the other drivers; a bad tree with no target still succeeds on
        // correct choices, with the message Choice.
        if (goodTree == true) {
            if (choicesSet == false
                    || checkChoicesMade() == true) {
                if (choicesSet == true
                        && (checkChoices || vtABEFExpExercise.getMainWindow().isInstructorFunctions())) {
                    if (checkChoices()) {
                        checkSuccess = true;
                        vtABEFExpView.setCheckMessage("Tree / Values / Choice");
                    }
                } else {
                    checkSuccess = true;
                    vtABEFExpView.setCheckMessage("Tree / Values");
                }
            }
        } else if (targetExpression ==null
                && (!choicesSet || checkChoicesMade())) {
            // if no target formula set and choices made correctly, show as colored if choices set correctly.
            if (choicesSet == true
                    && (checkChoices || vtABEFExpExercise.getMainWindow().isInstructorFunctions()))
                if (checkChoices()) {
                    checkSuccess = true;
                    vtABEFExpView.setCheckMessage("Choice");                
                }
        }
        
        if (checkSuccess == true) {
            vtABEFExpView.activateBigCheck();
            return true;
        } else
            return false;
    }
    
    /**
     * Reads every annotation into a semantic value first, then takes the interpretation and the
     * variable assignment named by the statement's interpretation-assignment term. Top row
     * constants and variables are checked against those, and each lower complex term against its
     * function's input-output pairs applied to its parents' values, with TA justifications when
     * value justifications are on.
     */
    private boolean checkTermValues() {
        // first read the values entered in the annotation fields.
        if (!setTermValues())
            return false;
        
        // The statement is read for its interpretations and base variable assignments; when that
        // fails the method returns false through the final else without an alert of its own.
        MSyntacticalFns syntacticalFns = new MSyntacticalFns(vtABEFExpExercise.getMainWindow());
        if (syntacticalFns.setInterpBaseVarAssign(vtABEFExpModel.getExerciseStatement(),
                vtABEFExpModel.getCheckSetup().getObjLangName())) {
            
            // check that there is a target to evaluate
            List<Expression> expressions
                    = mParseUtilities.parseDoc(vtABEFExpModel.getExerciseStatement(), objLangName);
            // If the statement holds several interpretation-assignment terms, the last one found
            // is used.
            MInterpAssignTerm interpAssignTerm = null;
            for (Expression exp : expressions) {
                if (exp.getType() == ExpressionType.M_INTERP_ASSIGN_TERM)
                    interpAssignTerm = (MInterpAssignTerm) exp;
            }
            // Without such a term there is no interpretation or assignment to evaluate against.
            if (interpAssignTerm == null) {
                List<Text> textList = new ArrayList<>();
                textList.add(ParseUtilities.newRegularText(
                        "The exercise statement does not include the expression to be evaluated - as \ud835\udda8"));
                textList.add(ParseUtilities.newSubscriptText("\ud835\uddbd(\ud835\udccd|\u2134)"));
                textList.add(ParseUtilities.newRegularText(
                        "[\ud835\udcab] for some interpretation, variable assignment, (variable, object), and formula."));
                EditorAlerts.showSimpleTxtListAlert("Setup Issue:", textList);
                return false;
            }
            Term targetTerm = interpAssignTerm.getTerm();
            // When a target was built for the exercise, the exercise statement's term must equal
            // it, so the tree is judged against the same expression the statement names.
            if (targetExpression != null && !((Term)targetExpression).equals(targetTerm)) {
                EditorAlerts.showSimpleTxtListAlert("Setup Issue",
                        Collections.singletonList(ParseUtilities.newRegularText(
                                "Statement formula not same as target created for exercise.")));
                return false;
            }
            // The term names an interpretation variable and an assignment with modifiers; the
            // interpretation is looked up by that variable.
            MInterpretationAssignment interpAssignment = interpAssignTerm.getInterpAssign();
            MInterpretationVariable interpVariable = interpAssignment.getInterpVariable();
            MInterpretation interpretation = syntacticalFns.getInterpretations()
                    .getInterpretation(interpVariable);
            
            MAssignment assWithMods = interpAssignment.getAssignment();
            MAssignmentVariable assignmentVariable = assWithMods.getAssignmentVariable();
            Set<MAssignmentMod> assignmentMods = assWithMods.getAssignmentMods();
            // The base assignment map for the named assignment variable, keyed by variable term.
            Map<Term, MBasicObjTerm> varAssignment
                    = syntacticalFns.getBaseVarAssign().getAssignment(assignmentVariable);
            // Each modifier adds or replaces one variable's object in that map. Example: a base
            // giving x the object o1 and a modifier giving x the object o2 make x evaluate to o2
            // in the checks below.
            for (MAssignmentMod mod: assignmentMods) {
                // put mods in assignment list.
                varAssignment.put(mod.getVariable(), mod.getObject());
            }
            
            // first, check the top row.
            List<ABEFExpTreeNode> topRow = formulaTree.get(0);
            // Index i runs along the row so it can select the matching entry of
            // lineJustifications.
            for (int i = 0; i < topRow.size(); i++) {
                ABEFExpTreeNode treeNode = topRow.get(i);
                BoxedDRTA treeNodeBDRTA = treeNode.getMainTreeBox().getFormulaBox();
                RichTextArea treeNodeRTA = treeNodeBDRTA.getRTA();
                // Saves pending edits so the document read below holds what the student typed.
                treeNodeRTA.getActionFactory().saveNow().execute(new ActionEvent());
                List<Expression> nodeParse = ParseUtilities.parseDoc(
                        treeNodeRTA.getDocument(), objLangName);
                // Only the first parse result is used; checkContents has already accepted this
                // node as one expression.
                Expression treeNodeExpr = nodeParse.get(0);
                
                if (treeNodeExpr.getType() != ExpressionType.TERM) {
                    treeNodeBDRTA.setVTtreeBoxHighlight();
                    scrollToNode(treeNodeRTA);
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", 
                            Collections.singletonList(ParseUtilities.newRegularText(
                                    "Expression is not a term of " + objLangName + ".")));
                    treeNodeBDRTA.resetVTtreeBoxHighlight();
                    return false;
                }
                
                Term treeNodeTerm = (Term) treeNodeExpr;
                // Basic terms belong only in the top row, and the lower rows reject them; together
                // the two loops split terms by row.
                if (treeNodeTerm.getTermType() != TermType.CONSTANT
                        && treeNodeTerm.getTermType() != TermType.VARIABLE) {
                    treeNodeBDRTA.setVTtreeBoxHighlight();
                    scrollToNode(treeNodeRTA);
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", 
                            Collections.singletonList(ParseUtilities.newRegularText(
                                   "Top row must consist entirely of variabls and constants.")));
                    treeNodeBDRTA.resetVTtreeBoxHighlight();
                    return false;
                }
                
                // A constant's value comes from the interpretation; a missing entry is reported
                // rather than treated as a wrong value.
                if (treeNodeTerm.getTermType() == TermType.CONSTANT) {
                    MBasicObjTerm object = interpretation.getConstantVal(treeNodeTerm);
                    if (object == null) {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeRTA);
                        EditorAlerts.showSimpleTxtListAlert("Tree Values",
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "Interpretation assigns no value to this constant.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }

                    // Compares with the value setTermValues stored from this node's annotation.
                    if (!object.equals(treeNode.getMainTreeBox().getSemanticValue())) {
                        BoxedDRTA annBDRTA = treeNode.getMainTreeBox().getAnnotationField();
                        annBDRTA.setAnnBoxHighlight();
                        scrollToNode(annBDRTA.getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Values",
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "Incorrect value.")));
                        annBDRTA.resetAnnHighlight();
                        return false;
                    }
                    if (checkValueJustification == true) {
                        // Row 0 of lineJustifications holds one entry per top row node, in
                        // left-to-right order, when value justifications are checked.
                        if (lineJustifications.get(0).get(i).equals("TA(c)") == false) {
                            treeNodeBDRTA.setVTtreeBoxHighlight();
                            scrollToNode(treeNodeRTA);
                            EditorAlerts.showSimpleTxtListAlert("Tree Values", 
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Incorrect justification for this node.")));
                            treeNodeBDRTA.resetVTtreeBoxHighlight();
                            return false;
                        }
                    }
                }
                
                if (treeNodeTerm.getTermType() == TermType.VARIABLE) {
                    // A variable's value comes from the assignment map after the modifiers were
                    // applied.
                    MBasicObjTerm object = varAssignment.get(treeNodeTerm);
                    if (object == null) {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeRTA);
                        EditorAlerts.showSimpleTxtListAlert("Tree Values",
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "Variable assignment gives no value to this variable.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }

                    if (!object.equals(treeNode.getMainTreeBox().getSemanticValue())) {
                        BoxedDRTA annBDRTA = treeNode.getMainTreeBox().getAnnotationField();
                        annBDRTA.setAnnBoxHighlight();
                        scrollToNode(annBDRTA.getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Values",
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "Incorrect value.")));
                        annBDRTA.resetAnnHighlight();
                        return false;
                    }
                    if (checkValueJustification == true) {
                        if (lineJustifications.get(0).get(i).equals("TA(v)") == false) {
                            treeNodeBDRTA.setVTtreeBoxHighlight();
                            scrollToNode(treeNodeRTA);
                            EditorAlerts.showSimpleTxtListAlert("Tree Values", 
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Incorrect justification for this node.")));
                            treeNodeBDRTA.resetVTtreeBoxHighlight();
                            return false;
                        }
                    }
                }
            }
            
            // next, check the other rows.
            for (int j = 1; j < formulaTree.size(); j++) {
                List<ABEFExpTreeNode> treeRowList = formulaTree.get(j);
                // Rows below the top must hold complex terms, each computed from its parents.
                for (int i = 0; i < treeRowList.size(); i++) {
                    ABEFExpTreeNode treeNode = treeRowList.get(i);
                    BoxedDRTA treeNodeBDRTA = treeNode.getMainTreeBox().getFormulaBox();
                    RichTextArea treeNodeRTA = treeNodeBDRTA.getRTA();
                    treeNodeRTA.getActionFactory().saveNow().execute(new ActionEvent());
                    List<Expression> nodeParse = ParseUtilities.parseDoc(
                            treeNodeRTA.getDocument(), objLangName);
                    Expression treeNodeExpr = nodeParse.get(0);
                    
                    if (treeNodeExpr.getType() != ExpressionType.TERM) {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeRTA);
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", 
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "Expression is not a term of " + objLangName + ".")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }
                    
                    Term treeNodeTerm = (Term) treeNodeExpr;
                    if (treeNodeTerm.getTermType() == TermType.CONSTANT
                            || treeNodeTerm.getTermType() == TermType.VARIABLE) {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeRTA);
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", 
                               Collections.singletonList(ParseUtilities.newRegularText(
                                       "Variables and constants should appear in the top row.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }
                    
                    if (treeNodeTerm.getTermType() == TermType.COMPLEX) {
                        // The input tuple is the parents' values in left-to-right order, as sorted
                        // by setParentsAndChildren. Example: f applied to x and c, with x's node
                        // valued o1 and c's node valued o2, gives the tuple [o1, o2].
                        List<MBasicObjTerm> assignmentTuple = new ArrayList<>();
                        for (int k = 0; k < treeNode.getParents().size(); k++) {
                            assignmentTuple.add(treeNode.getParents().get(k)
                                    .getMainTreeBox().getSemanticValue());
                        }
                        
                        MBasicObjTerm assignedObj = null;
                        FunctionSymbol fnSym = treeNodeTerm.getMainFnSymbol();
                        // The interpretation gives each function symbol a set of input-output
                        // pairs; a symbol without an entry is reported.
                        MFunctionCandidate fnCandidate = interpretation.getFunctionVal(fnSym);
                        if (fnCandidate == null) {
                            treeNodeBDRTA.setVTtreeBoxHighlight();
                            scrollToNode(treeNodeRTA);
                            EditorAlerts.showSimpleTxtListAlert("Tree Values", 
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Interpretation assigns no value to this function symbol.")));
                            treeNodeBDRTA.resetVTtreeBoxHighlight();
                            return false;
                        }
                        // The first pair whose input members equal the tuple gives the expected
                        // output; list equality is order sensitive, so the tuple [o2, o1] does not
                        // match the input [o1, o2].
                        for (MFnPair fnPair: fnCandidate.getPairs()) {
                            if (fnPair.getInput().getMembers().equals(assignmentTuple)) {
                                assignedObj = fnPair.getOutput();
                                break;
                            }
                        }
                        // No pair matched the tuple, so the interpretation leaves this input
                        // without a value.
                        if (assignedObj == null) {
                            treeNodeBDRTA.setVTtreeBoxHighlight();
                            scrollToNode(treeNodeRTA);
                            EditorAlerts.showSimpleTxtListAlert("Tree Values", 
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Interpretation sets no value for this input.")));
                            treeNodeBDRTA.resetVTtreeBoxHighlight();
                            return false;
                        }
                        if (!assignedObj.equals(treeNode.getMainTreeBox().getSemanticValue())) {
                            BoxedDRTA annBDRTA = treeNode.getMainTreeBox().getAnnotationField();
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Values",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Incorrect value.")));
                            annBDRTA.resetAnnHighlight();
                            return false;
                        }
                        if (checkValueJustification == true) {
                            // Complex term rows are justified by TA(f), taken from
                            // lineJustifications at this node's row and position.
                            if (lineJustifications.get(j).get(i).equals("TA(f)") == false) {
                                treeNodeBDRTA.setVTtreeBoxHighlight();
                                scrollToNode(treeNodeRTA);
                                EditorAlerts.showSimpleTxtListAlert("Tree Values", 
                                        Collections.singletonList(ParseUtilities.newRegularText(
                                                "Incorrect justification for this node.")));
                                treeNodeBDRTA.resetVTtreeBoxHighlight();
                                return false;
                            }
                        }
                    }
                }
            }
            
            // good value tree!
            return true;
        } else // error message for this presumably given there.
            return false;
    }
    
    /**
     * Every node must have an annotation field holding one object in square brackets; each parsed
     * object is stored as the box's semantic value, which checkTermValues then compares and uses
     * as function inputs. Stops at the first bad node.
     */
    private boolean setTermValues() {
        for (int j = 0; j < formulaTree.size(); j++) {
            List<ABEFExpTreeNode> treeRowList = formulaTree.get(j);
            for (int i = 0; i < treeRowList.size(); i++) {
                ABEFExpTreeNode treeNode = treeRowList.get(i);
                ABEFExpTreeFormulaBox treeBox = treeNode.getMainTreeBox();
                // A node without an annotation field is reported here, before any value is read.
                if (!treeBox.isAnnotation()) {
                    treeBox.getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(treeBox.getFormulaBox().getRTA());
                    EditorAlerts.showSimpleTxtListAlert("Tree Values",
                            Collections.singletonList(ParseUtilities.newRegularText(
                                    "Missing annotation field.")));
                    treeBox.getFormulaBox().resetVTtreeBoxHighlight();
                    return false;
                }
                MBasicObjTerm obj = extractObjValue(treeBox.getAnnotationField());
                // extractObjValue has already shown the alert for a bad annotation.
                if (obj == null)
                    return false;
                else {// was able to set object value.
                    treeBox.setSemanticValue(obj);
                }
            }
        }
        return true;
    }
    
    /**
     * Accepts only a parse of exactly three items: open square bracket, object term, close square
     * bracket, and returns the middle item. Example: an annotation parsing to bracket, object,
     * bracket yields the object; a bare object without brackets gives one item and is rejected.
     */
    private MBasicObjTerm extractObjValue(BoxedDRTA bdrta) {
        RichTextArea rta = bdrta.getRTA();
        // Saves pending edits before the annotation is read.
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        List<Expression> expressions = mParseUtilities.parseObj(rta.getDocument(), objLangName);
        // An empty annotation is reported separately from a malformed one.
        if (expressions.size() == 0) {
            bdrta.setAnnBoxHighlight();
            scrollToNode(bdrta.getRTA());
            EditorAlerts.showSimpleTxtListAlert("Tree Values",
                    Collections.singletonList(ParseUtilities.newRegularText(
                            "No empty value for term.")));
            bdrta.resetAnnHighlight();
            return null;
        }
        if (expressions.size() == 3
                && expressions.get(0) instanceof MOpenSquareBracket
                && (expressions.get(1) instanceof MBasicObjTerm)
                && expressions.get(2) instanceof MCloseSquareBracket)
            return (MBasicObjTerm) expressions.get(1);
        else {
            bdrta.setAnnBoxHighlight();
            scrollToNode(bdrta.getRTA());
            EditorAlerts.showSimpleTxtListAlert("Tree Values",
                    Collections.singletonList(ParseUtilities.newRegularText(
                            "Cannot parse to expression of the sort, Open square bracket"
                            + " / Object term / Close square bracket.")));
            bdrta.resetAnnHighlight();
            return null;
        }
    }
    
    /**
     * Reads the single interpretation in the exercise statement and checks the top row's sentence
     * letters against it. Lower rows are checked against the truth tables of their main operators,
     * using the parents' annotated values, and, when value justifications are on, against the
     * cited table row.
     */
    private boolean checkTruthValues() {
        // for now, we are assuming that there is just one interpretation.
        MSyntacticalFns syntacticalFns = new MSyntacticalFns(vtABEFExpExercise.getMainWindow());
        // Asks for a sentential reading of the interpretation before the statement is parsed.
        syntacticalFns.setSententialInterp(true);
        if (syntacticalFns.setInterpBaseVarAssign(vtABEFExpModel.getExerciseStatement(),
                vtABEFExpModel.getCheckSetup().getObjLangName())) {
            
            // Exactly one interpretation is accepted, since the top row has to be checked against
            // a single set of values.
            Map<MInterpretationVariable, MInterpretation> interpretations
                    = syntacticalFns.getInterpretations().getMap();
            if (interpretations.size() == 0) {
                EditorAlerts.showSimpleTxtListAlert("Tree Check",
                        Collections.singletonList(ParseUtilities.newRegularText(
                                "Do not find interpretation in exercise statement."
                                + "  Cannot check truth values.")));
                return false;
            }
            if (interpretations.size() > 1) {
                EditorAlerts.showSimpleTxtListAlert("Tree Check",
                        Collections.singletonList(ParseUtilities.newRegularText(
                                "More than one interpretation found in exercise statement."
                                + "  Cannot check truth values.")));
                return false;
            }
            
            // get the interpretation (and interp variable for error message)
            Map.Entry<MInterpretationVariable, MInterpretation> entry
                    = interpretations.entrySet().iterator().next();
            // The key, the interpretation variable, is kept for the error messages below.
            MInterpretation interpretation = entry.getValue();

            // first, check the top row.
            List<ABEFExpTreeNode> topRow = formulaTree.get(0);
            // Top row nodes must be atomic sentences whose annotated values match the
            // interpretation.
            for (ABEFExpTreeNode treeNode : topRow) {
                RichTextArea treeNodeRTA = treeNode.getMainTreeBox().getFormulaBox().getRTA();
                treeNodeRTA.getActionFactory().saveNow().execute(new ActionEvent());
                List<Expression> nodeParse = ParseUtilities.parseDoc(
                        treeNodeRTA.getDocument(), objLangName);
                // Only the first parse result is used; checkContents has already accepted the
                // node.
                Expression treeNodeExpr = nodeParse.get(0);
                
                // below is safe because of check in caller function.
                Formula treeNodeFormula = (Formula) treeNodeExpr;
                // A node that is atomic but not a sentence, say one holding a free variable, fails
                // here as well.
                if (!treeNodeFormula.isAtomic()
                        || !SyntacticalFns.sentence(treeNodeFormula, objLangName)) {
                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                    EditorAlerts.showSimpleTxtListAlert("Tree Content", 
                            Collections.singletonList(ParseUtilities.newRegularText(
                                    "Top row must consist entirely of basic sentences.")));
                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    return false;
                }
                
                // Null when the interpretation gives this sentence no value, reported separately
                // from a wrong value.
                MTruthValue interpretationValue = interpretation.getFormulaVal(treeNodeFormula);
                if (interpretationValue == null) {
                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                    List<Text> textList = new ArrayList<>();
                    textList.add(new Text(
                            "Truth value for this basic sentence not included in interpretation "));
                    textList.addAll(entry.getKey().toTextList());
                    textList.add(new Text("."));
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", textList);
                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    return false;
                }
                
                // The annotation must be the true or false symbol in parentheses; anything else
                // yields null.
                MTruthValue annotationValue = extractTruthValue(treeNode
                        .getMainTreeBox().getAnnotationDoc().getText());
                if (annotationValue == null) {
                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                    EditorAlerts.showSimpleTxtListAlert("Tree Values",
                            Collections.singletonList(ParseUtilities.newRegularText(
                                    "No truth value set for this expression, as \"("
                                    + mLang.getTrueSym() + ")\" or \"("
                                    + mLang.getFalseSym() + ")\" - where the true/false symbol"
                                    + " is from the same (sans) font as in exercise statement.")));
                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    return false;
                }
                
                // Values are compared through equals on the two truth value objects.
                if (!interpretationValue.equals(annotationValue)) {
                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                    List<Text> textList = new ArrayList<>();
                    textList.add(new Text(
                            "Not the value set in interpretation "));
                    textList.addAll(entry.getKey().toTextList());
                    textList.add(new Text("."));
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", textList);
                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    return false;
                }
            }
            
            // second, check the other rows.
            // (For the top row, the truth value from the interpretation was checked
            // against what was entered in the annotation box.)
            for (int j = 1; j < formulaTree.size(); j++) {
                // Each lower node's value is checked against the values annotated on its parents,
                // which were checked themselves in an earlier row, so errors are found top-down.
                List<ABEFExpTreeNode> treeRowList = formulaTree.get(j);
                for (int i = 0; i < treeRowList.size(); i++) {
                    ABEFExpTreeNode treeNode = treeRowList.get(i);
                    RichTextArea treeNodeRTA = treeNode.getMainTreeBox().getFormulaBox().getRTA();
                    BoxedDRTA treeNodeBDRTA = treeNode.getMainTreeBox().getFormulaBox();
                    treeNodeRTA.getActionFactory().saveNow().execute(new ActionEvent());
                    
                    // allow dropped brackets only for the root node.
                    rootNode = formulaTree.get(formulaTree.size() - 1).get(0);
                    // The language flag is reset for every node, so a setting left by the root or
                    // another method cannot carry over to a non-root node.
                    objLang.setAllowDroppedBrackets(false);
                    if (treeNode.equals(rootNode)) {
                        objLang.setAllowDroppedBrackets(true);
                    }
                    List<Expression> nodeParse = ParseUtilities.parseDoc(
                            treeNodeRTA.getDocument(), objLang);
                    Expression treeNodeExpr = nodeParse.get(0);
                    
                    // below is safe because of check in caller function.
                    Formula treeNodeFormula = (Formula) treeNodeExpr;
                    // Atomic formulas must sit in the top row, where their values come from the
                    // interpretation.
                    if (treeNodeFormula.isAtomic()) {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeBDRTA.getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Content", 
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "All basic sentences should appear in top row.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }
                    
                    Operator mainOp = treeNodeFormula.getMainOperator();
                    
                    // check truth value
                    MTruthValue formulaValue
                            = extractTruthValue(treeNode.getMainTreeBox().getAnnotationDoc().getText());
                    // The node's own annotated value, needed for every operator branch below.
                    if (formulaValue == null) {
                        treeNodeBDRTA.setVTtreeBoxHighlight();
                        scrollToNode(treeNodeBDRTA.getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Values",
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "No truth value set for this expression, as \"("
                                        + mLang.getTrueSym() + ")\" or \"("
                                        + mLang.getFalseSym() + ")\" - "
                                        + " where the true/false symbol is from the same (sans)"
                                        + " font as in exercise statement.")));
                        treeNodeBDRTA.resetVTtreeBoxHighlight();
                        return false;
                    }
                    
                    // The branch taken is the truth-table row fixed by the parents' values, and
                    // the justification must cite that row. Parents are in left-to-right order, so
                    // get(0) is the left or only operand. A parent value that cannot be read, or a
                    // node value that disagrees with the table, falls to the Incorrect truth value
                    // branch. A main operator other than these five gets no value check.
                    if (mainOp.getType() == ExpressionType.NEG_OP) {
                        MTruthValue parentValue
                                = extractTruthValue(
                                        treeNode.getParents().get(0)
                                        .getMainTreeBox().getAnnotationDoc().getText());
                        // Negation: parent true with node false is row 1; parent false with node
                        // true is row 2.
                        if (parentValue instanceof MTheTrue && formulaValue instanceof MTheFalse) {
                            if (checkValueJustification == true) {
                                // The justification may have spaces and one optional comma: both
                                // T(sym) row 1 and T(sym), row 1 match, with the operator symbol
                                // inserted into the pattern as it is.
                                if (lineJustifications.get(j).get(i).matches(
                                        "\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else if (parentValue instanceof MTheFalse && formulaValue instanceof MTheTrue) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches(
                                        "\\s*T\\(" + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else {
                            treeNodeBDRTA.setVTtreeBoxHighlight();
                            scrollToNode(treeNodeBDRTA.getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Values",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Incorrect truth value.")));
                            treeNodeBDRTA.resetVTtreeBoxHighlight();
                            return false;
                        }
                    } else if (mainOp.getType() == ExpressionType.COND_OP) {
                        MTruthValue pL
                                = extractTruthValue(
                                        treeNode.getParents().get(0)
                                        .getMainTreeBox().getAnnotationDoc().getText());
                        MTruthValue pR
                                = extractTruthValue(
                                        treeNode.getParents().get(1)
                                        .getMainTreeBox().getAnnotationDoc().getText());
                        if (pL instanceof MTheTrue && pR instanceof MTheTrue
                                && formulaValue instanceof MTheTrue) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else if (pL instanceof MTheTrue && pR instanceof MTheFalse
                                && formulaValue instanceof MTheFalse) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else if (pL instanceof MTheFalse && pR instanceof MTheTrue
                                && formulaValue instanceof MTheTrue) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 3\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else if (pL instanceof MTheFalse && pR instanceof MTheFalse
                                && formulaValue instanceof MTheTrue) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 4\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else {
                            treeNodeBDRTA.setVTtreeBoxHighlight();
                            scrollToNode(treeNodeBDRTA.getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Values",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Incorrect truth value.")));
                            treeNodeBDRTA.resetVTtreeBoxHighlight();
                            return false;
                        }
                    } else if (mainOp.getType() == ExpressionType.CONJ_OP) {
                        MTruthValue pVL
                                = extractTruthValue(
                                        treeNode.getParents().get(0)
                                        .getMainTreeBox().getAnnotationDoc().getText());
                        MTruthValue pVR
                                = extractTruthValue(
                                        treeNode.getParents().get(1)
                                        .getMainTreeBox().getAnnotationDoc().getText());
                        if (pVL instanceof MTheTrue && pVR instanceof MTheTrue
                                && formulaValue instanceof MTheTrue) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else if (pVL instanceof MTheTrue && pVR instanceof MTheFalse
                                && formulaValue instanceof MTheFalse) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else if (pVL instanceof MTheFalse && pVR instanceof MTheTrue
                                && formulaValue instanceof MTheFalse) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 3\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else if (pVL instanceof MTheFalse && pVR instanceof MTheFalse
                                && formulaValue instanceof MTheFalse) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 4\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else {
                            treeNodeBDRTA.setVTtreeBoxHighlight();
                            scrollToNode(treeNodeBDRTA.getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Values",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Incorrect truth value.")));
                            treeNodeBDRTA.resetVTtreeBoxHighlight();
                            return false;
                        }
                    } else if (mainOp.getType() == ExpressionType.DISJ_OP) {
                        MTruthValue pVL
                                = extractTruthValue(
                                        treeNode.getParents().get(0)
                                        .getMainTreeBox().getAnnotationDoc().getText());
                        MTruthValue pVR
                                = extractTruthValue(
                                        treeNode.getParents().get(1)
                                        .getMainTreeBox().getAnnotationDoc().getText());
                        if (pVL instanceof MTheTrue && pVR instanceof MTheTrue
                                && formulaValue instanceof MTheTrue) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else if (pVL instanceof MTheTrue && pVR instanceof MTheFalse
                                && formulaValue instanceof MTheTrue) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else if (pVL instanceof MTheFalse && pVR instanceof MTheTrue
                                && formulaValue instanceof MTheTrue) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 3\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else if (pVL instanceof MTheFalse && pVR instanceof MTheFalse
                                && formulaValue instanceof MTheFalse) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 4\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else {
                            treeNodeBDRTA.setVTtreeBoxHighlight();
                            scrollToNode(treeNodeBDRTA.getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Values",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Incorrect truth value.")));
                            treeNodeBDRTA.resetVTtreeBoxHighlight();
                            return false;
                        }
                    } else if (mainOp.getType() == ExpressionType.BICOND_OP) {
                        MTruthValue pVL
                                = extractTruthValue(
                                        treeNode.getParents().get(0)
                                        .getMainTreeBox().getAnnotationDoc().getText());
                        MTruthValue pVR
                                = extractTruthValue(
                                        treeNode.getParents().get(1)
                                        .getMainTreeBox().getAnnotationDoc().getText());
                        if (pVL instanceof MTheTrue && pVR instanceof MTheTrue
                                && formulaValue instanceof MTheTrue) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 1\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else if (pVL instanceof MTheTrue && pVR instanceof MTheFalse
                                && formulaValue instanceof MTheFalse) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 2\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else if (pVL instanceof MTheFalse && pVR instanceof MTheTrue
                                && formulaValue instanceof MTheFalse) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 3\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else if (pVL instanceof MTheFalse && pVR instanceof MTheFalse
                                && formulaValue instanceof MTheTrue) {
                            if (checkValueJustification == true) {
                                if (lineJustifications.get(j).get(i).matches("\\s*T\\ue8bc?\\("
                                        + mainOp.getMainSymbol() + "\\)\\s*,?\\s*row 4\\s*") == false) {
                                    showJustificationError(treeNodeBDRTA);
                                    return false;
                                }
                            }
                        } else {
                            treeNodeBDRTA.setVTtreeBoxHighlight();
                            scrollToNode(treeNodeBDRTA.getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Values",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Incorrect truth value.")));
                            treeNodeBDRTA.resetVTtreeBoxHighlight();
                            return false;
                        }
                    }
                }
            }
        } else // error message for this presumably given there.
            return false;
        
        // good truth table!
        return true;
    }
    
    /**
     * Shared alert for a node whose truth value is right but whose cited row or operator is not.
     */
    private void showJustificationError(BoxedDRTA treeNodeBDRTA) {
        treeNodeBDRTA.setVTtreeBoxHighlight();
        scrollToNode(treeNodeBDRTA.getRTA());
        EditorAlerts.showSimpleTxtListAlert("Tree Values",
                Collections.singletonList(ParseUtilities.newRegularText(
                        "Correct truth value, bad justification.")));
        treeNodeBDRTA.resetVTtreeBoxHighlight();
    }
    
    /**
     * Matches the whole string, allowing surrounding whitespace, against the true symbol in
     * parentheses and then the false one, and returns a new truth value built from that symbol, or
     * null. Callers test the result with instanceof or equals, so a fresh object on each call is
     * enough.
     */
    private MTruthValue extractTruthValue(String str) {
        if (str.matches("^\\s*\\(" + mLang.getTrueSym() + "\\)\\s*$"))
            return new MTheTrue(mLang.getTrueSym());
        if (str.matches("^\\s*\\(" + mLang.getFalseSym() + "\\)\\s*$"))
            return new MTheFalse(mLang.getFalseSym());
        return null;
    }
    
    /**
     * Requires an answer in each pair that has a correct answer. Only the first unanswered pair is
     * reported: both of its boxes are tinted while the alert is shown and then set to white.
     */
    private boolean checkChoicesMade() {
        boolean success = true;
        if (choiceABSet == true
                && choiceABMade == false) {
            if (!silent) {
                vtABEFExpView.getaCheckBox().setStyle("-fx-background-color: mistyrose");
                vtABEFExpView.getbCheckBox().setStyle("-fx-background-color: mistyrose");
                scrollToNode(vtABEFExpView.getaCheckBox());
                EditorAlerts.showSimpleTxtListAlert("Choices",
                        Collections.singletonList(ParseUtilities.newRegularText("No choice made.")));
                vtABEFExpView.getaCheckBox().setStyle("-fx-background-color: white");                
                vtABEFExpView.getbCheckBox().setStyle("-fx-background-color: white");                
            }
            success = false;
        } else if (choiceEFSet == true
                && choiceEFMade == false) {
            if (!silent) {
                vtABEFExpView.geteCheckBox().setStyle("-fx-background-color: mistyrose");
                vtABEFExpView.getfCheckBox().setStyle("-fx-background-color: mistyrose");
                scrollToNode(vtABEFExpView.geteCheckBox());
                EditorAlerts.showSimpleTxtListAlert("Choices",
                        Collections.singletonList(ParseUtilities.newRegularText("No choice made.")));
                vtABEFExpView.geteCheckBox().setStyle("-fx-background-color: white");                
                vtABEFExpView.getfCheckBox().setStyle("-fx-background-color: white");                
            }
            success = false;
        }
        
        return success;
    }
    
    /**
     * Fails on the first ticked box that the setup does not mark correct, tested in the order A,
     * B, E, F. An unticked correct box is not caught here; checkChoicesMade is what demands an
     * answer in each pair.
     */
    private boolean checkChoices() {
        boolean success = true;
        if (choiceAMade == true
                && choiceASet == false) {
            if (!silent) {
                vtABEFExpView.getaCheckBox().setStyle("-fx-background-color: mistyrose");
                scrollToNode(vtABEFExpView.getaCheckBox());
                EditorAlerts.showSimpleTxtListAlert("Choices",
                        Collections.singletonList(ParseUtilities.newRegularText("Mistaken choice.")));
                vtABEFExpView.getaCheckBox().setStyle("-fx-background-color: white");                
            }
            success = false;
        } else if (choiceBMade == true
                && choiceBSet == false) {
            if (!silent) {
                vtABEFExpView.getbCheckBox().setStyle("-fx-background-color: mistyrose");
                scrollToNode(vtABEFExpView.getbCheckBox());
                EditorAlerts.showSimpleTxtListAlert("Choices",
                        Collections.singletonList(ParseUtilities.newRegularText("Mistaken choice.")));
                vtABEFExpView.getbCheckBox().setStyle("-fx-background-color: white");                
            }
            success = false;
        } else if (choiceEMade == true
                && choiceESet == false) {
            if (!silent) {
                vtABEFExpView.geteCheckBox().setStyle("-fx-background-color: mistyrose");
                scrollToNode(vtABEFExpView.geteCheckBox());
                EditorAlerts.showSimpleTxtListAlert("Choices",
                        Collections.singletonList(ParseUtilities.newRegularText("Mistaken choice.")));
                vtABEFExpView.geteCheckBox().setStyle("-fx-background-color: white");                
            }
            success = false;
        } else if (choiceFMade == true
                && choiceFSet == false) {
            if (!silent) {
                vtABEFExpView.getfCheckBox().setStyle("-fx-background-color: mistyrose");
                scrollToNode(vtABEFExpView.getfCheckBox());
                EditorAlerts.showSimpleTxtListAlert("Choices",
                        Collections.singletonList(ParseUtilities.newRegularText("Mistaken choice.")));
                vtABEFExpView.getfCheckBox().setStyle("-fx-background-color: white");                
            }
            success = false;
        }
        
        return success;
    }
    
    /**
     * Needs the mates set by checkParallelTrees and the auxiliary checker in vtAuxCheckA. When
     * justifications are on, the one expected for each node is chosen by the form of the
     * auxiliary, abbreviated expression, not by this node's own form.
     */
    private boolean checkAbbContent() {
        // compares each node with the unabbreviation of its mate in the auxiliary tree,
        // then checks the justifications.
        for (int j = 0; j < formulaTree.size(); j++) {
            List<ABEFExpTreeNode> treeRowList = formulaTree.get(j);
            for (int i = 0; i < treeRowList.size(); i++) {
                ABEFExpTreeNode treeNode = treeRowList.get(i);
                // Saves pending edits on both sides before parsing, so both documents are current.
                RichTextArea unabbRTA = treeNode.getMainTreeBox().getFormulaBox().getRTA();
                unabbRTA.getActionFactory().saveNow().execute(new ActionEvent());
                List<Expression> unabbParse = ParseUtilities.parseDoc(
                        unabbRTA.getDocument(), objLangName);
                Expression unabbExpr = unabbParse.get(0);
                
                VTAuxTreeNode abbNode = treeNode.getMate();
                RichTextArea abbRTA = abbNode.getMainFormulaBox().getRTA();
                abbRTA.getActionFactory().saveNow().execute(new ActionEvent());
                // The auxiliary node is parsed, and then unabbreviated, in the auxiliary checker's
                // own language.
                List<Expression> abbParse = ParseUtilities.parseDoc(
                        abbRTA.getDocument(), vtAuxCheckA.getObjLangName());
                Expression abbExpr = abbParse.get(0);
                
                // Equality is structural, on parsed expressions, so spacing differences in the
                // typed text do not matter.
                if (unabbExpr.equals(SyntacticalFns.unabbreviate(abbExpr, vtAuxCheckA.getObjLangName())) == false) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Content", 
                               Collections.singletonList(ParseUtilities.newRegularText(
                                       "Not the unabbreviation of the corresponding node from the auxiliary tree.")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }

                // Expected justifications: variable TR(v); constant TR(c); infix term AB(i); other
                // complex term TR(f); sentence letter FR(s); prefix atomic FR(r); infix atomic
                // AB(i); negation, conditional or universal FR with the operator symbol;
                // conjunction, disjunction, biconditional or existential AB with the operator
                // symbol.
                if (checkJustification == true) {
                    if (abbExpr instanceof Term) {
                        Term abbTerm = (Term) abbExpr;
                        TermType abbTermType = abbTerm.getTermType();
                        if (abbTermType == TermType.VARIABLE) {
                            if (lineJustifications.get(j).get(i).equals("TR(v)") == false) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", 
                                            Collections.singletonList(ParseUtilities.newRegularText(
                                                    "If term results from (nothing or) linked nodes by TR use that justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        } else if (abbTermType == TermType.CONSTANT) {
                            if (lineJustifications.get(j).get(i).equals("TR(c)") == false) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", 
                                            Collections.singletonList(ParseUtilities.newRegularText(
                                                    "If term results from (nothing or) linked nodes by TR use that justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        } else if (abbTermType == TermType.COMPLEX) {
                            // Infix terms are abbreviations, so their nodes cite AB(i) rather than
                            // a TR rule.
                            if (abbTerm instanceof InfixTerm) {
                                if (lineJustifications.get(j).get(i).equals("AB(i)") == false) {
                                    if (!silent) {
                                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                                Collections.singletonList(ParseUtilities.newRegularText(
                                                        "Unabbreviation of infix term has incorrect justification (use AB(i)).")));
                                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    return false;
                                }
                            } else {
                                if (lineJustifications.get(j).get(i).equals("TR(f)") == false) {
                                    if (!silent) {
                                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Content", 
                                                Collections.singletonList(ParseUtilities.newRegularText(
                                                        "If term results from (nothing or) linked nodes by TR use that justification.")));
                                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    return false;
                                }
                            }
                        }
                    } else if (abbExpr instanceof Formula) {
                        Formula abbFormula = (Formula) abbExpr;
                        if (abbFormula instanceof SentenceAtomic) {
                            if (lineJustifications.get(j).get(i).equals("FR(s)") == false) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content", 
                                            Collections.singletonList(ParseUtilities.newRegularText(
                                                    "If formula results from (nothing or) linked nodes by FR use that justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        } else
                            if (abbFormula instanceof PrefixAtomic) {
                                if (lineJustifications.get(j).get(i).equals("FR(r)") == false) {
                                    if (!silent) {
                                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Content", 
                                                Collections.singletonList(ParseUtilities.newRegularText(
                                                        "If formula results from (nothing or) linked nodes by FR use that justification.")));
                                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    return false;
                                }
                            } else if (abbFormula instanceof InfixAtomic) {
                                if (lineJustifications.get(j).get(i).equals("AB(i)") == false) {
                                    if (!silent) {
                                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                                Collections.singletonList(ParseUtilities.newRegularText(
                                                        "Unabbreviation of infix atomic has incorrect justification (use AB(i)).")));
                                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    return false;
                                }
                            } else {
                                // Formula with main operator
                                Operator abbOp = ((Formula)abbFormula).getMainOperator();
                                // The expected string is built from the auxiliary operator's
                                // symbol. Example: an auxiliary formula whose main operator has
                                // the symbol s needs FR(s) for a negation and AB(s) for a
                                // conjunction.
                                String justificationString = "";
                                if (abbOp instanceof NegationOp || abbOp instanceof ConditionalOp
                                        || abbOp instanceof UniversalOp) {
                                    justificationString = "FR(" + abbOp.getMainSymbol().toString() + ")";
                                    if (lineJustifications.get(j).get(i).equals(justificationString) == false) {
                                        if (!silent) {
                                            treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                            scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                            EditorAlerts.showSimpleTxtListAlert("Tree Content", 
                                                    Collections.singletonList(ParseUtilities.newRegularText(
                                                            "If formula results from (nothing or) linked nodes by FR use that justification.")));
                                            treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                        }
                                        return false;
                                     }
                                } else if (abbOp instanceof ConjunctionOp || abbOp instanceof DisjunctionOp
                                        || abbOp instanceof BiconditionalOp || abbOp instanceof ExistentialOp) {
                                    justificationString = "AB(" + abbOp.getMainSymbol().toString() + ")";
                                    if (lineJustifications.get(j).get(i).equals(justificationString) == false) {
                                        if (!silent) {
                                            treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                            scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                            List<Text> messageList = new ArrayList<>();
                                            messageList.add(ParseUtilities.newRegularText(
                                                    "Unabbreviation of formula with main operator "));
                                            messageList.addAll(abbOp.toTextList());
                                            messageList.add(ParseUtilities.newRegularText(
                                                    " has incorrect justification."));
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

    // Checks that every node parses as a term or formula of the object language, that it is
    // linked to exactly its immediate subexpressions, and (if required) that its justification
    // matches.  Also records the vertical extent of terms and formulas for the markup check.
    private boolean checkContents() {
        // Returns false after cleanup, since the fields read below have been set to null.
        if (isTornDown) return false;
        hasTerms = false;
        hasFormulas = false;
        // -1 marks a band as not yet set; the updates below test for a negative value before
        // taking a minimum.
        minTermY = -1.0;
        maxTermY = -1.0;
        minFormulaY = -1.0;
        maxFormulaY = -1.0;
        ABEFExpTreeNode treeNode;
        // The root is the single node of the last row, which checkTrueTree has required.
        rootNode = formulaTree.get(formulaTree.size() - 1).get(0);
        
        for (int j = 0; j < formulaTree.size(); j++) {
            List<ABEFExpTreeNode> treeList = formulaTree.get(j);
            for (int i = 0; i < treeList.size(); i++) {
                treeNode = treeList.get(i);
                RichTextArea rta = treeNode.getMainTreeBox().getFormulaBox().getRTA();
                rta.getActionFactory().saveNow().execute(new ActionEvent());
                Document doc = rta.getDocument();
                // allow dropped brackets only for the root node.
                objLang.setAllowDroppedBrackets(false);
                // First parse with dropped brackets off; an expression that needs dropped brackets
                // then gives more than one item.
                List<Expression> parseExp = ParseUtilities.parseDoc(doc, objLang);
                // An empty node parses to nothing and is reported before any other test.
                if (parseExp.isEmpty()) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Content", 
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "Empty node.")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
                List<Expression> parseExpDP = new ArrayList<>();
                // The text is reparsed with dropped brackets allowed. One item means the text is a
                // grammatical expression missing its outer brackets, which is accepted only at the
                // root and only when the language allows it; two or more items mean it is not an
                // expression at all.
                if (parseExp.size() > 1) {// possibly dropped parens in root node.
                    // see which parse has just one element.
                    objLang.setAllowDroppedBrackets(true);
                    parseExpDP
                            = ParseUtilities.parseDoc(doc, objLang);
                    if (parseExpDP.size() != 1) {
                        if (!silent) {
                            treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Not a grammatical expression of " + objLangName + ".")));
                            treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                        }
                        return false;
                    } else {// has just one element.
                        if (treeNode != rootNode || langAllowDP == false) {
                            // either not root node or no need for dropped parentheses
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                        Collections.singletonList(ParseUtilities.newRegularText(
                                                "Not a grammatical expression (check outer parentheses).")));
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                    }
                }
                Expression exp = null;
                // The bracketed parse is preferred; the dropped-bracket parse is used only when
                // the first one gave several items.
                if (parseExp.size() == 1)
                    exp = parseExp.get(0);
                else if (parseExpDP.size() == 1)
                    exp = parseExpDP.get(0);
                // exp must be a term or a formula.
                if (!(exp instanceof Term) && !(exp instanceof Formula)) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "Not a grammatical expression of " + objLangName + ".")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
                // term
                if (exp instanceof Term) {
                    Term term = (Term) exp;
                    TermType termType = term.getTermType();
                    hasTerms = true;
                    // Example: a term box with layoutY 100 and bottom 130 proposes 109 for
                    // minTermY and 121 for maxTermY; the smallest minimum and largest maximum over
                    // all term boxes are kept.
                    double layoutY = treeNode.getMainTreeBox().getLayoutY();
                    double maxLayoutY = treeNode.getMainTreeBox().getBoundsInParent().getMaxY();
                    if (minTermY < 0.0 || layoutY + 9.0 < minTermY)
                        minTermY = layoutY + 9.0;
                    if (maxLayoutY - 9.0 > maxTermY)
                        maxTermY = maxLayoutY - 9.0;
                    
                    if (termType == TermType.VARIABLE) {
                        // Variables and constants have no subterms, so their nodes may not have
                        // parents and are basic members of the tree.
                        if (treeNode.getParents().size() != 0) {
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                        Collections.singletonList(ParseUtilities.newRegularText("This is"
                                                + " variable and so must be a basic member of the tree.")));
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        if (checkJustification == true) {
                            if (lineJustifications.get(j).get(i).equals("TR(v)") == false) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                            Collections.singletonList(ParseUtilities.newRegularText("Variable"
                                                    + " node has incorrect justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                    } else if (termType == TermType.CONSTANT) {
                        if (treeNode.getParents().size() != 0) {
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(
                                        ParseUtilities.newRegularText("This is constant and so must"
                                                + " be a basic member of the tree.")));
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        if (checkJustification == true) {
                            if (lineJustifications.get(j).get(i).equals("TR(c)") == false) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                            Collections.singletonList(ParseUtilities.newRegularText("Constant"
                                                    + " node has incorrect justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                    } else if (termType == TermType.COMPLEX) {
                        FunctionSymbol fnSym = term.getMainFnSymbol();
                        int places = fnSym.getPlaces();
                        String placesString = String.valueOf(places);
                        // A complex term node must have one parent for each argument; the message
                        // reports the function symbol's place count.
                        if (treeNode.getParents().size() != term.getChildren().size()) {
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                        Collections.singletonList(ParseUtilities.newRegularText(placesString
                                                + "-place function symbol must be linked to " + placesString + " term(s).")));
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        // Parents are sorted left to right, so the k-th parent must hold the k-th
                        // argument. Example: f applied to x and c needs x linked on the left and c
                        // on the right; swapping them fails even with the right parents.
                        for (int k = 0; k < term.getChildren().size(); k++) {
                            Expression subTerm = term.getChildren().get(k);
                            RichTextArea termRTA = treeNode.getParents().get(k).getMainTreeBox().getFormulaBox().getRTA();
                            termRTA.getActionFactory().saveNow().execute(new ActionEvent());
                            Document termDoc = termRTA.getDocument();
                            objLang.setAllowDroppedBrackets(false);
                            // The parent's text is parsed with dropped brackets off and only its
                            // first result is compared.
                            Expression linkTerm = ParseUtilities.parseDoc(termDoc, objLang).get(0);
                            if (subTerm.equals(linkTerm) == false) {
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
                        if (checkJustification == true) {
                            if (lineJustifications.get(j).get(i).equals("TR(f)") == false) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                            Collections.singletonList(ParseUtilities.newRegularText("Complex term"
                                                    + " has incorrect justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                    }
                } else {// formula
                    Formula formula = (Formula) exp;
                    hasFormulas = true;
                    double layoutY = treeNode.getMainTreeBox().getLayoutY();
                    double maxLayoutY = treeNode.getMainTreeBox().getBoundsInParent().getMaxY();
                    // Same banding as for terms, applied to formula boxes.
                    if (minFormulaY < 0.0 || layoutY + 9.0 < minFormulaY)
                        minFormulaY = layoutY + 9.0;
                    if (maxLayoutY - 9.0 > maxFormulaY)
                        maxFormulaY = maxLayoutY - 9.0;
                    
                    // A sentence letter has no parts, so it must be a basic member, like a
                    // variable or constant.
                    if (formula instanceof SentenceAtomic) {
                        if (treeNode.getParents().size() != 0) {
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                        Collections.singletonList(ParseUtilities.newRegularText("This is a"
                                                + " sentence letter and so must be a basic member of the tree.")));
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        if (checkJustification == true) {
                            if (lineJustifications.get(j).get(i).equals("FR(s)") == false) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                            Collections.singletonList(ParseUtilities.newRegularText("Sentence"
                                                    + " letter has incorrect justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                    } else if (formula instanceof PrefixAtomic || formula instanceof InfixAtomic){
                        RelationSymbol relSym = null;
                        if (formula instanceof PrefixAtomic)
                            relSym = ((PrefixAtomic) formula).getMainRelation();
                        else
                            relSym = ((InfixAtomic) formula).getMainRelation();
                        int places = relSym.getPlaces();
                        String placesString = String.valueOf(places);
                        // An atomic formula node must be linked to exactly its argument terms, in
                        // left-to-right order, as for complex terms.
                        if (treeNode.getParents().size() != formula.getChildren().size()) {
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(
                                        ParseUtilities.newRegularText(placesString
                                                + "-place relation symbol must be linked to " + placesString + " term(s).")));
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        for (int k = 0; k < formula.getChildren().size(); k++) {
                            Expression subTerm = formula.getChildren().get(k);
                            RichTextArea termRTA = treeNode.getParents().get(k).getMainTreeBox().getFormulaBox().getRTA();
                            termRTA.getActionFactory().saveNow().execute(new ActionEvent());
                            Document termDoc = termRTA.getDocument();
                            objLang.setAllowDroppedBrackets(false);
                            Expression linkTerm = ParseUtilities.parseDoc(termDoc, objLang).get(0);
                            if (subTerm.equals(linkTerm) == false) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    List<Text> textList = new ArrayList<>();
                                    textList.add(ParseUtilities.newRegularText("Subterm "));
                                    textList.addAll(subTerm.toTextList());
                                    textList.add(ParseUtilities.newRegularText(" improperly linked."));
                                    EditorAlerts.showSimpleTxtListAlert("TreeContent", textList);
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                        if (checkJustification == true) {
                            if (lineJustifications.get(j).get(i).equals("FR(r)") == false) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                            Collections.singletonList(ParseUtilities.newRegularText("Atomic"
                                                    + " formula has incorrect justification.")));
                                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                    } else {// Formula with main operator
                        Operator mainOp = ((Formula)formula).getMainOperator();
                        // A formula with a main operator must be linked to its immediate
                        // subformulas, one for a unary operator and two for a binary one.
                        if (treeNode.getParents().size() != formula.getChildren().size()) {
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                if (mainOp.isUnary()) {
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                            Collections.singletonList(ParseUtilities.newRegularText(
                                                    "Formula with unary main operator must be linked to a single formula.")));
                                } else {
                                    EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                            Collections.singletonList(ParseUtilities.newRegularText(
                                                    "Formula with binary main operator must be linked to two formulas.")));
                                }
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        // The k-th parent from the left must hold the k-th immediate subformula.
                        for (int k = 0; k < formula.getChildren().size(); k++) {
                            Expression subForm = formula.getChildren().get(k);
                            RichTextArea termRTA = treeNode.getParents().get(k).getMainTreeBox().getFormulaBox().getRTA();
                            termRTA.getActionFactory().saveNow().execute(new ActionEvent());
                            Document formDoc = termRTA.getDocument();
                            objLang.setAllowDroppedBrackets(false);
                            Expression linkForm = ParseUtilities.parseDoc(formDoc, objLang).get(0);
                            if (subForm.equals(linkForm) == false) {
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
                        if (checkJustification == true) {
                            String justificationString = "";
                            if (mainOp instanceof NegationOp || mainOp instanceof ConditionalOp
                                    || mainOp instanceof UniversalOp) {
                                justificationString = "FR(" + mainOp.getMainSymbol().toString() + ")";
                            } else if (mainOp instanceof ConjunctionOp || mainOp instanceof DisjunctionOp
                                    || mainOp instanceof BiconditionalOp || mainOp instanceof ExistentialOp) {
                                justificationString = "FR\ue8bc(" + mainOp.getMainSymbol().toString() + ")";
                            }
                            if (lineJustifications.get(j).get(i).equals(justificationString) == false) {
                                if (!silent) {
                                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                    List<Text> messageList = new ArrayList<>();
                                    messageList.add(ParseUtilities.newRegularText(
                                            "Formula with main operator "));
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

        // check root node content if externally set.
        if (targetExpression != null) {
            // The root's content is compared with the target only after every node has passed.
            RichTextArea rootRTA = rootNode.getMainTreeBox().getFormulaBox().getRTA();
            rootRTA.getActionFactory().saveNow().execute(new ActionEvent());
            Document rootDoc = rootRTA.getDocument();
            // Parsed with the configured dropped-bracket setting, so a root written without outer
            // brackets can equal the target.
            objLang.setAllowDroppedBrackets(langAllowDP);
            Expression rootExp = ParseUtilities.parseDoc(rootDoc, objLang).get(0);
            if (!rootExp.equals(targetExpression)) {
                if (!silent) {
                    rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(rootNode.getMainTreeBox().getFormulaBox().getRTA());
                    EditorAlerts.showSimpleTxtListAlert("Tree Content", Collections.singletonList(
                            ParseUtilities.newRegularText("Good tree, but this is not the"
                                    + " expected target expression.")));
                    rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                }
                return false;
            }
        }
        // Restores the configured setting, changed node by node in the loop above.
        objLang.setAllowDroppedBrackets(langAllowDP);
        return true;
    }
    
    // this also must be at least set up as a tree, so parents and children set up.
    private boolean checkTrueTree() {
        // Returns false after cleanup, since the rows read below have been set to null.
        if (isTornDown) return false;
        
        // Rows are in top-to-bottom order, so the last one is the bottom row; it must hold one
        // node, the root.
        List<ABEFExpTreeNode> bottomRow = formulaTree.get(formulaTree.size() - 1);
        if (bottomRow.size() > 1) {
            if (!silent) {
                scrollToNode(bottomRow.get(0).getMainTreeBox().getFormulaBox().getRTA());
                for (ABEFExpTreeNode treeNode : bottomRow) {
                    treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                }
                EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                        Collections.singletonList(ParseUtilities.newRegularText(
                                "A tree can have only one bottom (root) node.")));
                for (ABEFExpTreeNode treeNode : bottomRow) {
                    treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                }
            }
            return false;
        }
        
        // Each node may have at most one child; with a single root and every node reaching it, the
        // links form a tree.
        for (List<ABEFExpTreeNode> row : formulaTree) {
            for (ABEFExpTreeNode treeNode : row) {
                List<ABEFExpTreeNode> children = treeNode.getChildren();
                if (children.size() > 1) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "A node can be linked to at most one child (lower) node.")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
            }
        }
        
        // Rebuilt on each call, then filled by walking parent links up from the root.
        connectedNodes = new ArrayList<>();
        populateConnectedNodes(formulaTree.get(formulaTree.size() - 1).get(0));
        for (List<ABEFExpTreeNode> row : formulaTree) {
            for (ABEFExpTreeNode treeNode : row) {
                // A node missing from connectedNodes has no chain of child links down to the root.
                // The contains test scans the list, so this loop is quadratic in the number of
                // nodes.
                if (!connectedNodes.contains(treeNode)) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                                Collections.singletonList(ParseUtilities.newRegularText(
                                "Node is not an an ancestor connected all the way to the root node.")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
            }
        }
        
        return true;
    }
    
    // This method populates connectedNodes
    private void populateConnectedNodes(ABEFExpTreeNode node) {
        // Parents always lie more than equalsEpsilon higher than their node, so the walk moves
        // strictly upward and ends at the top row.
        if (isTornDown) return;
        connectedNodes.add(node);
        for (ABEFExpTreeNode parent : node.getParents())
            populateConnectedNodes(parent);
    }
    
    // This method populates quantifiedSubformulas
    private void populateQuantifiedSubformulas(ABEFExpTreeNode node) {
        // Adds the node's own formula, and by recursion the formulas of all nodes above it, when
        // their main operator is a universal or existential quantifier; term nodes and
        // unquantified formulas add nothing.
        if (isTornDown) return;
        ABEFExpTreeFormulaBox nodeBox = node.getMainTreeBox();
        RichTextArea nodeRTA = nodeBox.getFormulaBox().getRTA();
        nodeRTA.getActionFactory().saveNow().execute(new ActionEvent());
        Document nodeDoc = nodeRTA.getDocument();
        // Parsed with the configured dropped-bracket setting, so a root without outer brackets
        // still yields its formula as the first result.
        objLang.setAllowDroppedBrackets(langAllowDP);
        List<Expression> nodeParseList = ParseUtilities.parseDoc(nodeDoc, objLang);
        Expression nodeExp = nodeParseList.get(0);
        if (nodeExp instanceof Formula) {
            Formula formula = (Formula) nodeExp;
            if (formula.getMainOperator() instanceof UniversalOp
                    || formula.getMainOperator() instanceof ExistentialOp)
                quantifiedSubformulas.add(formula);
        }
        
        for (ABEFExpTreeNode parent : node.getParents())
            populateQuantifiedSubformulas(parent);
    }
    
    /**
     * Builds parent and child lists from the link lines on the pane. A link touching a node by
     * source or target id names the node at its other end, and relative height fixes the role:
     * more than 10 pixels lower makes it a child, more than 10 higher a parent, anything closer is
     * an error. Each link is seen from both ends, so parent and child entries match.
     */
    private boolean setParentsAndChildren() {
        if (isTornDown) return false;
        
        for (List<ABEFExpTreeNode> rowList : formulaTree) {
            for (ABEFExpTreeNode node : rowList) {
                // Fresh lists on each check; nodes are new objects from populateTreeLists, so
                // nothing from an earlier check remains.
                node.setParents(new ArrayList<ABEFExpTreeNode>());
                node.setChildren(new ArrayList<ABEFExpTreeNode>());
                ABEFExpTreeFormulaBox mainTBox = node.getMainTreeBox();
                // Box ids are what the links refer to; matching is on id strings.
                String formulaID = mainTBox.getId();
                String relativeID = "";
                // Every link is tested for every node, and each hit scans every node for the
                // matching id, so the cost grows as nodes times links times nodes.
                for (Node link: checkNodeList) {
                    relativeID = "";
                    if (link instanceof ABEFExpClickableNodeLink) {
                        ABEFExpClickableNodeLink nodeLink = (ABEFExpClickableNodeLink)link;
                        if (nodeLink.getSourceId().equals(formulaID)) {
                            relativeID = nodeLink.getTargetId();
                        }
                        if (nodeLink.getTargetId().equals(formulaID)) {
                            relativeID = nodeLink.getSourceId();
                        }
                    }
                    // An empty id means this child of the pane is not a link touching the current
                    // node.
                    if (!relativeID.equals("")) {
                        for (List<ABEFExpTreeNode> rList : formulaTree) {
                            for (ABEFExpTreeNode tNode : rList) {
                                ABEFExpTreeFormulaBox tBox = tNode.getMainTreeBox();
                                if (tBox.getId().equals(relativeID)) {
                                    // Example: a node at layoutY 50 linked to a box at 120 gets
                                    // that box as a child, since 120 - 50 = 70 > 10; a box at 55
                                    // is within 10 pixels and is reported as a same-row link.
                                    if (tBox.getLayoutY() - mainTBox.getLayoutY() > equalsEpsilon)
                                        node.getChildren().add(tNode);
                                    else if (mainTBox.getLayoutY() - tBox.getLayoutY() > equalsEpsilon)
                                        node.getParents().add(tNode);
                                    else {
                                        if (!silent) {
                                            mainTBox.getFormulaBox().setVTtreeBoxHighlight();
                                            scrollToNode(mainTBox.getFormulaBox().getRTA());
                                            tBox.getFormulaBox().setVTtreeBoxHighlight();
                                            EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                                                    Collections.singletonList(ParseUtilities.newRegularText(
                                                            "Cannot have connected nodes in same row.")));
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
        // since we will refer to parents in order many times, sort them in order of layoutX
        for (List<ABEFExpTreeNode> rowList : formulaTree) {
            for (ABEFExpTreeNode node : rowList) {
                node.getParents().sort(Comparator.comparingDouble(parent -> parent.getMainTreeBox().getLayoutX()));
            }
        }
        return true;
    }
    
    // this method populates formulaTree
    private boolean populateTreeLists(List<Node> sortedFormulaBoxes) {
        // Returns false after cleanup, since the lists read below have been set to null.
        if (isTornDown) return false;
        
        // j counts completed rows, so it matches the index of the row being added to formulaTree.
        int j = 0; // row index of treeRowList and corresponding justificationRowList
        List<ABEFExpTreeNode> treeList = new ArrayList<>();
        List<ABEFExpMapFormulaBox> justificationList = new ArrayList<>();
        lineJustifications = new ArrayList<>();
        // Boxes arrive sorted by layoutY; the loop gathers tree boxes and justification boxes into
        // the current row until a gap in height ends it.
        for (int i = 0; i < sortedFormulaBoxes.size(); i++) {
            if (sortedFormulaBoxes.get(i) instanceof ABEFExpTreeFormulaBox)
                treeList.add(new ABEFExpTreeNode(
                        (ABEFExpTreeFormulaBox) sortedFormulaBoxes.get(i)));
            if (sortedFormulaBoxes.get(i) instanceof ABEFExpMapFormulaBox) 
                justificationList.add(
                        (ABEFExpMapFormulaBox) sortedFormulaBoxes.get(i));
            // A row ends when the next box is more than 10 pixels lower, or at the last box; the
            // && binds before the ||. Boxes are compared only with their neighbor, so boxes at 10,
            // 18 and 26 form one row although the first and last differ by 16.
            if (i + 1 < sortedFormulaBoxes.size()
                        && Math.abs(
                                sortedFormulaBoxes.get(i + 1).getLayoutY()
                                - sortedFormulaBoxes.get(i).getLayoutY())
                            > equalsEpsilon
                    || i + 1 >= sortedFormulaBoxes.size()) {
                // Nodes within a row are ordered left to right; lineJustifications and parent
                // ordering rely on this.
                if (treeList.size() > 0) {
                    treeList.sort(Comparator.comparingDouble(
                            treeBox -> treeBox.getMainTreeBox().getLayoutX()));
                    formulaTree.add(treeList);
                }
                // A justification box alone on its row has no formulas to justify.
                if (treeList.size() == 0 && justificationList.size() != 0) {
                    if (!silent) {
                        BoxedDRTA justificationBDRTA = justificationList.get(0).getFormulaBox();
                        scrollToNode(justificationBDRTA.getRTA());
                        justificationBDRTA.setVTtreeBoxHighlight();
                        List<Text> messageList = new ArrayList<>();
                        messageList.add(ParseUtilities.newRegularText(
                                "Justification without formula field on row."));
                        EditorAlerts.showSimpleTxtListAlert("Tree Structure", messageList);
                        for (ABEFExpMapFormulaBox mapBox : justificationList) {
                            mapBox.getFormulaBox().resetVTtreeBoxHighlight();
                        }
                    }
                    return false;
                }
                // With justifications on, each row must have exactly one justification box, and
                // its text must give one allowed justification per node.
                if (checkJustification == true
                        || checkValueJustification == true) {
                    if (justificationList.size() == 0) {
                        if (!silent) {
                            scrollToNode(treeList.get(
                                    treeList.size() - 1).getMainTreeBox().getFormulaBox().getRTA());
                            for (ABEFExpTreeNode treeNode : treeList) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                            }
                            List<Text> messageList = new ArrayList<>();
                            messageList.add(ParseUtilities.newRegularText(
                                    "Missing justification on row."));
                            
                            // Unabbreviation rows get extra advice on which rule to cite.
                            if (checkType == VTCheckType.UNABB) {
                                messageList.add(ParseUtilities.newRegularText(
                                        "\n\nIf formula results from (nothing or) linked nodes by TR or FR cite that rule."
                                                + "  Otherwise cite the AB rule (including an AB(i) to convert"
                                                + " from abbreviating infix forms)."));
                            }
                            
                            EditorAlerts.showSimpleTxtListAlert("Tree Structure", messageList);
                            for (ABEFExpTreeNode treeNode : treeList) {
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                        }
                        return false;
                    }
                    if (justificationList.size() > 1) {
                        if (!silent) {
                            BoxedDRTA lastJustification = justificationList.get(
                                    justificationList.size() - 1).getFormulaBox();
                            scrollToNode(lastJustification.getRTA());
                            for (ABEFExpMapFormulaBox justificationBox : justificationList) {
                                justificationBox.getFormulaBox().setVTmapBoxHighlight();
                            }
                            EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Only one justification field for each row.")));
                            for (ABEFExpMapFormulaBox justificationBox : justificationList) {
                                justificationBox.getFormulaBox().resetVTmapBoxHighlight();
                            }
                        }
                        return false;
                    }
                    BoxedDRTA bdrta = justificationList.get(0).getFormulaBox();
                    RichTextArea rta = bdrta.getRTA();
                    // Saves pending edits before the justification text is read.
                    rta.getActionFactory().saveNow().execute(new ActionEvent());
                    String boxText = rta.getDocument().getText();
                    
                    // The formula and auxiliary modes use the FR and TR set; UNABB uses the set
                    // with AB rules; value modes use the truth-table or TA sets.
                    if (checkJustification == true
                            && (checkType == VTCheckType.FORMULA
                            || checkType == VTCheckType.UNABB_AUX)) {
                        List<String> missingPrimes = getMissingPrime(boxText);
                        if (missingPrimes.size() > 0) {
                            if (!silent) {
                                bdrta.setVTmapBoxHighlight();
                                scrollToNode(bdrta.getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                                        Collections.singletonList(ParseUtilities.newRegularText(
                                                "Do not forget prime on justification for abbreviating rules, as FR\ue8bc(\u2227).")));
                                bdrta.resetVTmapBoxHighlight();
                            }
                            return false;
                        }
                        // Justifications are taken in text order and paired with nodes left to
                        // right; text matching no pattern is ignored. Example: for a row of two
                        // nodes, FR(s) and FR(s) separated by any text give a list of two and pass
                        // the count test.
                        List<String> justifications = getJustificationStrings(boxText);
                        if (justifications.size() != treeList.size()) {
                            if (!silent) {
                                bdrta.setVTmapBoxHighlight();
                                scrollToNode(bdrta.getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                                        Collections.singletonList(ParseUtilities.newRegularText(
                                                "Should be one (allowable) justification, as FR(\u223c), for each member of row.")));
                                bdrta.resetVTmapBoxHighlight();
                            }
                            return false;
                        }
                        lineJustifications.add(justifications);
                    } else if (checkJustification == true && checkType == VTCheckType.UNABB) {
                        // Same counting rule, with the pattern set that includes the AB rules.
                        List<String> justifications = getAbbJustificationStrings(boxText);
                        if (justifications.size() != treeList.size()) {
                            if (!silent) {
                                bdrta.setVTmapBoxHighlight();
                                scrollToNode(bdrta.getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                                        Collections.singletonList(ParseUtilities.newRegularText(
                                                "Should be one (allowable) justification for each member of row."
                                                + "\n\nIf formula results from (nothing or) linked nodes by TR or FR cite that rule."
                                                + "  Otherwise cite the AB rule (including an AB(i) to convert from abbreviating infix forms)."
                                                        )));
                                bdrta.resetVTmapBoxHighlight();
                            }
                            return false;
                        }
                        lineJustifications.add(justifications);
                    } else if (checkValueJustification == true && checkType == VTCheckType.TRUTH_VALUE) {
                        // The top row of a truth value tree takes one justification naming the
                        // interpretation, rather than one per node.
                        if (j == 0) { // top row
                            // Split on single spaces, so the text must be exactly From or from,
                            // one space, and an interpretation variable known to mLang; two spaces
                            // produce an empty token and fail the length test.
                            String[] firstLine = boxText.split(" ");
                            if (firstLine.length != 2
                                    || (firstLine[0].equals("From") == false
                                            && firstLine[0].equals("from") == false)
                                    || mLang.getInterpretationVariables().contains(firstLine[1]) == false) {
                                if (!silent) {
                                    bdrta.setVTmapBoxHighlight();
                                    scrollToNode(bdrta.getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                                            Collections.singletonList(ParseUtilities.newRegularText(
                                                    "Top row should have single justification, as \"From \ud835\udda8\""
                                                    + " - where the interpretation name is in the same (sans)"
                                                    + " font as in exercise statement.")));
                                    bdrta.resetVTmapBoxHighlight();
                                }
                                return false;
                            }
                            // Stored as one entry for the whole row; checkTruthValues does not
                            // read a justification for the top row.
                            lineJustifications.add(Collections.singletonList(boxText));
                        } else {
                            // Lower rows need one truth-table justification per node, in
                            // left-to-right order.
                            List<String> justifications = getTruthValJustificationStrings(boxText);
                            if (justifications.size() != treeList.size()) {
                                if (!silent) {
                                    bdrta.setVTmapBoxHighlight();
                                    scrollToNode(bdrta.getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                                            Collections.singletonList(ParseUtilities.newRegularText(
                                                    "Rows other than the top should have justifications"
                                                    + " (as \"T(\u223c) row 1\" or \"T\ue8bc(\u2227) row 2\" for each member.")));
                                    bdrta.resetVTmapBoxHighlight();
                                }
                                return false;
                            }
                            lineJustifications.add(justifications);
                        }
                    } else if (checkValueJustification == true && checkType == VTCheckType.TERM_VALUE) {
                        // Term value rows need one TA justification per node, including the top
                        // row.
                        List<String> justifications = getTermJustificationStrings(boxText);
                        if (justifications.size() != treeList.size()) {
                            if (!silent) {
                                bdrta.setVTmapBoxHighlight();
                                scrollToNode(bdrta.getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                                        Collections.singletonList(ParseUtilities.newRegularText(
                                                "Should be one justification for each member of row"
                                                + " - as TA(v), TA(c) or TA(f).")));
                                bdrta.resetVTmapBoxHighlight();
                            }
                            return false;
                        }
                        lineJustifications.add(justifications);
                    }
                }
                // Starts the next row with empty lists.
                j++;
                treeList = new ArrayList<>();
                justificationList = new ArrayList<>();
            }
        }
        return true;
    }
    
    private List<String> getMissingPrime(String inputString) {
        if (isTornDown) return new ArrayList<String>();
        String regexTarget
                =  "FR\\(\\u2227\\)"
                        + "|FR\\(\\u2228\\)"
                        + "|FR\\(\\u2194\\)"
                        + "|FR\\(\\u2203\\)";
        Pattern pattern = Pattern.compile(regexTarget);
        Matcher matcher = pattern.matcher(inputString);
        List<String> justifications = new ArrayList<>();
        // find continues after each match, so matches are returned left to right without overlap.
        while (matcher.find())
            justifications.add(matcher.group());
        return justifications;
    }
    
    private List<String> getJustificationStrings(String inputString) {
        if (isTornDown) return new ArrayList<String>();
        String regexTarget
                =  "FR\\(s\\)"
                + "|FR\\(r\\)"
                + "|FR\\(\\u223c\\)"
                + "|FR\\(\\u2192\\)"
                + "|FR\\ue8bc\\(\\u2227\\)"
                + "|FR\\ue8bc\\(\\u2228\\)"
                + "|FR\\ue8bc\\(\\u2194\\)"
                + "|FR\\(\\u2200\\)"
                + "|FR\\ue8bc\\(\\u2203\\)"
                + "|TR\\(v\\)"
                + "|TR\\(c\\)"
                + "|TR\\(f\\)";
        Pattern pattern = Pattern.compile(regexTarget);
        Matcher matcher = pattern.matcher(inputString);
        List<String> justifications = new ArrayList<>();
        while (matcher.find())
            justifications.add(matcher.group());
        return justifications;
    }
    
    private List<String> getAbbJustificationStrings(String inputString) {
        if (isTornDown) return new ArrayList<String>();
        String regexTarget
                =  "AB\\(i\\)"
                + "|AB\\(\\u2228\\)"
                + "|AB\\(\\u2227\\)"
                + "|AB\\(\\u2194\\)"
                + "|AB\\(\\u2203\\)"
                + "|FR\\(s\\)"
                + "|FR\\(r\\)"
                + "|FR\\(\\u223c\\)"
                + "|FR\\(\\u2192\\)"
                + "|FR\\(\\u2200\\)"
                + "|TR\\(v\\)"
                + "|TR\\(c\\)"
                + "|TR\\(f\\)";
        Pattern pattern = Pattern.compile(regexTarget);
        Matcher matcher = pattern.matcher(inputString);
        List<String> justifications = new ArrayList<>();
        while (matcher.find())
            justifications.add(matcher.group());
        return justifications;
    }
    
    /**
     * Extracts TA(v), TA(c) and TA(f) in text order; checkTermValues then requires the form that
     * fits each node's term type.
     */
    private List<String> getTermJustificationStrings(String inputString) {
        if (isTornDown) return new ArrayList<String>();
        String regexTarget
                =  "TA\\(v\\)"
                + "|TA\\(c\\)"
                + "|TA\\(f\\)";
        Pattern pattern = Pattern.compile(regexTarget);
        Matcher matcher = pattern.matcher(inputString);
        List<String> justifications = new ArrayList<>();
        while (matcher.find())
            justifications.add(matcher.group());
        return justifications;
    }
    
    private List<String> getTruthValJustificationStrings(String inputString) {
        if (isTornDown) return new ArrayList<String>();
        String neg = objLang.getNegation();
        String cond = objLang.getConditional();
        String conj = objLang.getConjunction();
        String disj = objLang.getDisjunction();
        String bcnd = objLang.getBiconditional();
        
        String regexTarget
                =  "(T\\(" + neg + "\\)\\s*,?\\s*row 1)"
                + "|(T\\(" + neg + "\\)\\s*,?\\s*row 2)"

                + "|(T\\(" + cond + "\\)\\s*,?\\s*row 1)"
                + "|(T\\(" + cond + "\\)\\s*,?\\s*row 2)"
                + "|(T\\(" + cond + "\\)\\s*,?\\s*row 3)"
                + "|(T\\(" + cond + "\\)\\s*,?\\s*row 4)"

                + "|(T\\ue8bc\\(" + conj + "\\)\\s*,?\\s*row 1)"
                + "|(T\\ue8bc\\(" + conj + "\\)\\s*,?\\s*row 2)"
                + "|(T\\ue8bc\\(" + conj + "\\)\\s*,?\\s*row 3)"
                + "|(T\\ue8bc\\(" + conj + "\\)\\s*,?\\s*row 4)"

                + "|(T\\ue8bc\\(" + disj + "\\)\\s*,?\\s*row 1)"
                + "|(T\\ue8bc\\(" + disj + "\\)\\s*,?\\s*row 2)"
                + "|(T\\ue8bc\\(" + disj + "\\)\\s*,?\\s*row 3)"
                + "|(T\\ue8bc\\(" + disj + "\\)\\s*,?\\s*row 4)"

                + "|(T\\ue8bc\\(" + bcnd + "\\)\\s*,?\\s*row 1)"
                + "|(T\\ue8bc\\(" + bcnd + "\\)\\s*,?\\s*row 2)"
                + "|(T\\ue8bc\\(" + bcnd + "\\)\\s*,?\\s*row 3)"
                + "|(T\\ue8bc\\(" + bcnd + "\\)\\s*,?\\s*row 4)";
        Pattern pattern = Pattern.compile(regexTarget);
        Matcher matcher = pattern.matcher(inputString);
        List<String> justifications = new ArrayList<>();
        while (matcher.find())
            justifications.add(matcher.group());
        return justifications;
    }

    /**
     * Returns an empty list after cleanup or before any check has read the pane.
     */
    private List<Node> getSortedFormulaBoxes() {
        if (isTornDown || checkNodeList == null) return new ArrayList<Node>();
        List<Node> sortedFormulaBoxes = new ArrayList<>();
        for (Node node : checkNodeList) {
            if (node instanceof ABEFExpTreeFormulaBox
                    || node instanceof ABEFExpMapFormulaBox) {
                sortedFormulaBoxes.add(node);
            }
        }
        // Sorted by height only; populateTreeLists orders each row left to right afterward.
        // List.sort is stable, so boxes with equal layoutY keep their pane order.
        sortedFormulaBoxes.sort(Comparator.comparingDouble(node -> node.getLayoutY()));
        return sortedFormulaBoxes;
    }
    
    /**
     * Returns the parse of the circled span of the box's text. The two circle indexes may come in
     * either order, and each one is moved forward by one char when it falls between the two halves
     * of a surrogate pair.
     */
    private List<Expression> getCircleText(ABEFExpTreeFormulaBox expTreeFormulaBox) {
        if (isTornDown) return new ArrayList<Expression>();
        RichTextArea rta = expTreeFormulaBox.getFormulaBox().getRTA();
        rta.getActionFactory().saveNow().execute(new ActionEvent());

        Document doc = rta.getDocument();
        String text = doc.getText();
        int[] indexes = expTreeFormulaBox.getCircleIndexes();
        // Example: in a text whose character at index 1 takes two chars, indexes 1 and 2, an index
        // of 2 gives codePointCount(1, 3) == 1 and moves to 3, past the whole character.
        int startIndex = Math.min(indexes[0], indexes[1]);
        if (0 < startIndex && startIndex + 1 < text.length()
                && text.codePointCount(startIndex - 1, startIndex + 1) == 1)
            startIndex++;
        int endIndex = Math.max(indexes[0], indexes[1]);
        if (0 < endIndex && endIndex + 1 < text.length()
                && text.codePointCount(endIndex - 1, endIndex + 1) == 1)
            endIndex++;
        // Parsed by language name; checkMarkup needs exactly one result, an operator.
        return ParseUtilities.parseSubDoc(doc, startIndex,
                endIndex, checkSetup.getObjLangName());
    }
    
    /**
     * One parse list per underline on the box, in the box's own order, with the same
     * surrogate-pair adjustment of both ends as getCircleText.
     */
    private List<List<Expression>> getUnderlineTexts(ABEFExpTreeFormulaBox treeFormulaBox) {
        if (isTornDown) return new ArrayList<>();
        List<List<Expression>> underlineTexts = new ArrayList<>();
        RichTextArea rta = treeFormulaBox.getFormulaBox().getRTA();
        rta.getActionFactory().saveNow().execute(new ActionEvent());

        Document doc = rta.getDocument();
        String text = doc.getText();
        for (Integer[] index : treeFormulaBox.getUlineIndexes()) {
            int startIndex = (index[0]).intValue();
            int endIndex = (index[1]).intValue();
            if (0 < startIndex && startIndex + 1 < text.length()
                    && text.codePointCount(startIndex - 1, startIndex + 1) == 1)
                startIndex++;
            if (0 < endIndex && endIndex + 1 < text.length()
                    && text.codePointCount(endIndex - 1, endIndex + 1) == 1)
                endIndex++;
            List<Expression> lineList = ParseUtilities.parseSubDoc(doc, startIndex, endIndex,
                    checkSetup.getObjLangName());
            underlineTexts.add(lineList);
        }
        return underlineTexts;
    }
    
    /**
     * Walks both trees upward in step from the given nodes, pairing each node with the auxiliary
     * node at the same position and throwing at the first node whose parent count differs. Parents
     * are paired by index, and this tree's parents are sorted left to right.
     */
    private void checkParallelTrees(ABEFExpTreeNode mainNode, VTAuxTreeNode auxNode)
            throws TreeNodeException {
        mainNode.setMate(auxNode); // kept so the corresponding auxiliary node can be found later
        // The exception is built on the main node and carries the message the caller shows.
        if (mainNode.getParents().size() != auxNode.getParents().size())
            throw new TreeNodeException(mainNode, 
                    Collections.singletonList(ParseUtilities.newRegularText(
                            "Structures of this and the auxiliary tree are not parallel.")));
        for (int i = 0; i < mainNode.getParents().size(); i++) {
            checkParallelTrees(mainNode.getParents().get(i),
                    auxNode.getParents().get(i));
        }
    }
    
    /**
     * Grammar-only form of checkContents used for unabbreviation: each node must be one term or
     * formula, with dropped brackets accepted only at the root and only when the language allows
     * them. Links, justifications and targets are not checked here.
     */
    private boolean checkFormulaContents() {
        // Set here because this path skips checkContents, the other place that sets the root.
        rootNode = formulaTree.get(formulaTree.size() - 1).get(0);
        
        for (int j = 0; j < formulaTree.size(); j++) {
            List<ABEFExpTreeNode> treeList = formulaTree.get(j);
            for (int i = 0; i < treeList.size(); i++) {
                ABEFExpTreeNode treeNode = treeList.get(i);
                RichTextArea rta = treeNode.getMainTreeBox().getFormulaBox().getRTA();
                rta.getActionFactory().saveNow().execute(new ActionEvent());
                
                // allow dropped brackets only for the root node.
                objLang.setAllowDroppedBrackets(false);
                List<Expression> parseExp = ParseUtilities.parseDoc(rta.getDocument(), objLang);
                if (parseExp.isEmpty()) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Content", 
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "Empty node.")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
                List<Expression> parseExpDP = new ArrayList<>();
                // Same rule as in checkContents: one item with dropped brackets allowed means
                // outer brackets were left off, accepted only at the root.
                if (parseExp.size() > 1) {// possibly dropped parens in root node.
                    // see which parse has just one element.
                    objLang.setAllowDroppedBrackets(true);
                    parseExpDP
                            = ParseUtilities.parseDoc(rta.getDocument(), objLang);
                    if (parseExpDP.size() != 1) {
                        if (!silent) {
                            treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Not a grammatical expression of " + objLangName + ".")));
                            treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                        }
                        return false;
                    } else {// has just one element.
                        if (treeNode != rootNode || langAllowDP == false) {
                            // either not root node or no need for dropped parentheses
                            if (!silent) {
                                treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                        Collections.singletonList(ParseUtilities.newRegularText(
                                                "Not a grammatical expression of " + objLangName  + " - check outer parentheses.")));
                                treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                    }
                }
                Expression exp = null;
                if (parseExp.size() == 1)
                    exp = parseExp.get(0);
                else if (parseExpDP.size() == 1)
                    exp = parseExpDP.get(0);
                // exp must be a term or a formula.
                if (!(exp instanceof Term) && !(exp instanceof Formula)) {
                    if (!silent) {
                        treeNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(treeNode.getMainTreeBox().getFormulaBox().getRTA());
                        EditorAlerts.showSimpleTxtListAlert("Tree Content",
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "Not a grammatical expression of " + objLangName  + ".")));
                        treeNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
            }
        }
        // Restores the configured setting after the per-node switching above.
        objLang.setAllowDroppedBrackets(langAllowDP);
        return true;
    }
    
    /**
     * Checks the markup tools on a tree that has passed checkContents, whose rootNode, hasTerms,
     * hasFormulas and vertical bands it reads. The root gets the circle and box tests, each node
     * the star, circle, box and underline tests, and finally the dashed line and bracket are
     * placed against the term and formula bands. A tree with no formulas passes without any markup
     * test.
     */
    private boolean checkMarkup() {
        if (hasFormulas == true) {
            // The root's parents are its immediate subformulas; they are the only nodes allowed to
            // be boxed.
            List<ABEFExpTreeNode> immediateSubs = rootNode.getParents();
            ABEFExpTreeFormulaBox rootBox = rootNode.getMainTreeBox();
            RichTextArea rootRTA = rootBox.getFormulaBox().getRTA();
            rootRTA.getActionFactory().saveNow().execute(new ActionEvent());
            // The root may lack outer brackets, so it is parsed with the configured setting.
            objLang.setAllowDroppedBrackets(langAllowDP);
            List<Expression> rootParseList = ParseUtilities.parseDoc(
                    rootRTA.getDocument(), objLang);
            Expression rootNodeExp = rootParseList.get(0); // has been checked in caller function
            
            // check circling of main operator of root node
            if (rootNodeExp instanceof Formula
                    && ((Formula)rootNodeExp).isAtomic() == false) {
                if (checkCircle == true) {
                    // The circled span must parse to exactly one expression: none means nothing
                    // circled, more than one means the span is not grammatical.
                    List<Expression> circleExpressions = getCircleText(rootNode.getMainTreeBox());
                    if (circleExpressions.size() == 0) {
                        if (!silent) {
                            rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(rootNode.getMainTreeBox().getFormulaBox().getRTA());
                            EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                    Collections.singletonList(ParseUtilities.newRegularText("No circled text.")));
                            rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                        }
                        return false;
                    } else {
                        if (circleExpressions.size() > 1) {
                            if (!silent) {
                                rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(rootNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                        Collections.singletonList(ParseUtilities.newRegularText("Circled text is not a grammatical expression.")));
                                rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        } else {
                            Expression circleExp = circleExpressions.get(0);
                            if (!(circleExp instanceof Operator)) {
                                if (!silent) {
                                    rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(rootNode.getMainTreeBox().getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                            Collections.singletonList(ParseUtilities.newRegularText("Circled text is not an operator.")));
                                    rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            } else {
                                // Equality alone could accept another occurrence of the same
                                // operator, so the position must match too. Example: in a formula
                                // with two equal operators, circling the inner one fails the
                                // position test.
                                if (!((Formula)rootNodeExp).getMainOperator().equals(circleExp)
                                        || ((Operator)circleExp).getPosition()
                                                != ((Formula)rootNodeExp).getMainOperator().getPosition()) {
                                    if (!silent) {
                                        rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                         scrollToNode(rootNode.getMainTreeBox().getFormulaBox().getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                                Collections.singletonList(ParseUtilities.newRegularText("Circled text is not the main operator of the root node.")));
                                        rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    return false;
                                }
                            }
                        }
                    }
                }
                // check that all immediate subformulas are boxed
                if (checkBoxing == true) {
                    // With boxing on, every immediate subformula must be boxed; boxes elsewhere
                    // are rejected in the per-node loop below.
                    for (ABEFExpTreeNode immediateSub : immediateSubs) {
                        if (immediateSub.getMainTreeBox().isBoxed() == false) {
                            if (!silent) {
                                rootNode.getMainTreeBox().getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(rootNode.getMainTreeBox().getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                        Collections.singletonList(ParseUtilities.newRegularText("Immediate subformula not boxed.")));
                                rootNode.getMainTreeBox().getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                    }
                }
            }

            // check the markup on each node of the tree
            for (int j = 0; j < formulaTree.size(); j++) {
                List<ABEFExpTreeNode> treeList = formulaTree.get(j);
                for (int i = 0; i < treeList.size(); i++) {
                    ABEFExpTreeNode treeNode = treeList.get(i);
                    ABEFExpTreeFormulaBox expTreeFormulaBox = treeNode.getMainTreeBox();
                    RichTextArea rta = expTreeFormulaBox.getFormulaBox().getRTA();
                    rta.getActionFactory().saveNow().execute(new ActionEvent());
                    // Parsed with the configured setting so the root still yields its expression
                    // first.
                    objLang.setAllowDroppedBrackets(langAllowDP);
                    List<Expression> parseList = ParseUtilities.parseDoc(rta.getDocument(), objLang);
                    Expression treeNodeExp = parseList.get(0); // has been checked in caller function
                    // Terms take no markup at all: no underline, star or box.
                    if (treeNodeExp instanceof Term) {
                        if (expTreeFormulaBox.getUlineIndexes().isEmpty() == false) {
                            if (!silent) {
                                expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                        Collections.singletonList(ParseUtilities.newRegularText("No underline on terms.")));
                                expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        if (expTreeFormulaBox.isStarred() == true) {
                            if (!silent) {
                                expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                        Collections.singletonList(ParseUtilities.newRegularText("Star applied term (not atomic formula).")));
                                expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                        if (expTreeFormulaBox.isBoxed() == true) {
                            if (!silent) {
                                expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                        Collections.singletonList(ParseUtilities.newRegularText("Box applied term (not formula).")));
                                expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                            }
                            return false;
                        }
                    } else if (treeNodeExp instanceof Formula) {
                        Formula treeNodeFormula = (Formula) treeNodeExp;
                        if (checkStar == true) {
                            // The star marks exactly the atomic formulas: a missing star on an
                            // atomic formula and a star on a non-atomic one both fail.
                            if (treeNodeFormula.isAtomic() && expTreeFormulaBox.isStarred() == false) {
                                if (!silent) {
                                    expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                            Collections.singletonList(ParseUtilities.newRegularText("Atomic not marked with star.")));
                                    expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                            if (!treeNodeFormula.isAtomic() && expTreeFormulaBox.isStarred() == true) {
                                if (!silent) {
                                    expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                            Collections.singletonList(ParseUtilities.newRegularText("Star applied to non-atomic formula.")));
                                    expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                        if (checkCircle == true) {
                            // Only the root may carry a circle.
                            if (treeNode != rootNode && expTreeFormulaBox.isCircled() == true) {
                                if (!silent) {
                                    expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                            Collections.singletonList(ParseUtilities.newRegularText("Circle applied node other than root.")));
                                    expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                        if (checkBoxing == true) {
                            // A box is allowed only on the root's parents.
                            if (expTreeFormulaBox.isBoxed() && immediateSubs.contains(treeNode) == false) {
                                if (!silent) {
                                    expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                            Collections.singletonList(ParseUtilities.newRegularText("Box applied to node other than an immediate subformula.")));
                                    expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                        if (checkUnderline == true) {
                            // The box's own inclusion flag must hold, meaning each underline is
                            // contained in ones below.
                            if (expTreeFormulaBox.isUlineInclusion() == false) {
                                if (!silent) {
                                    expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                            Collections.singletonList(ParseUtilities.newRegularText("Underline not completely \"included\" in ones below.")));
                                    expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                            List<List<Expression>> underlineTexts = getUnderlineTexts(expTreeFormulaBox);
                            // underlineTexts is a list with a member for each marking underline.
                            // Each member is itself a list of expressions (from the underline)
                            
                            // Take the expressions and look for quantifiers as main operator
                            List<Formula> underlineFormulas = new ArrayList<>();
                            for (List<Expression> underlineExpressions : underlineTexts) {
                                // Each underline must parse to a single formula whose main
                                // operator is a quantifier.
                                if (underlineExpressions.size() != 1) {
                                    if (!silent) {
                                        expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                        EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                                Collections.singletonList(ParseUtilities.newRegularText("Underline text is not a grammatical expression.")));
                                        expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    return false;
                                } else {
                                    Expression underlineExp = underlineExpressions.get(0);
                                    if (!(underlineExp instanceof Formula)) {
                                        if (!silent) {
                                            expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                            scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                            EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                                    Collections.singletonList(ParseUtilities.newRegularText("Underline text is not a (sub-)formula.")));
                                            expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                        }
                                        return false;
                                    } else {
                                        Formula underlineFormula = (Formula)underlineExp;
                                        if (underlineFormula.getMainOperator() instanceof UniversalOp
                                                || underlineFormula.getMainOperator() instanceof ExistentialOp) {
                                            underlineFormulas.add(underlineFormula);
                                        } else {
                                            if (!silent) {
                                                expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                                scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                                EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                                        Collections.singletonList(ParseUtilities.newRegularText("Main operator of underline text not a quantifier.")));
                                                expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                            }
                                            return false;
                                        }
                                    }
                                }
                            }
                            // next, see that there is an underline for every quantified subformula
                            quantifiedSubformulas = new ArrayList<>();
                            // The node's quantified formulas, together with those on every node
                            // above it, each need a matching underline on this node.
                            populateQuantifiedSubformulas(treeNode);
                            // Each underline may satisfy only one quantified formula, since a
                            // match is removed once used, so two equal quantified subformulas need
                            // two underlines. Extra underlines are not rejected. Example: two
                            // quantified subformulas and one matching underline leave one unfound
                            // and fail.
                            boolean[] found = new boolean[quantifiedSubformulas.size()];
                            for (int qi = 0; qi < quantifiedSubformulas.size(); qi++) {
                                if (!found[qi]) {
                                    Formula subformula = quantifiedSubformulas.get(qi);
                                    for (int um = 0; um < underlineFormulas.size(); um++) {
                                        Formula ulineFormula = underlineFormulas.get(um);
                                        if (subformula.equals(ulineFormula)) {
                                            found[qi] = true;
                                            // Removing at index um and then breaking keeps the
                                            // loop from skipping an entry after the removal.
                                            underlineFormulas.remove(um);
                                            break;
                                        }
                                    }
                                }
                            }
                            boolean good = true;
                            for (int qb = 0; qb < quantifiedSubformulas.size(); qb++) {
                                if (!found[qb]) {
                                    good = false;
                                    break;
                                }
                            }
                            if (!good) {
                                if (!silent) {
                                    expTreeFormulaBox.getFormulaBox().setVTtreeBoxHighlight();
                                    scrollToNode(expTreeFormulaBox.getFormulaBox().getRTA());
                                    EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                            Collections.singletonList(ParseUtilities.newRegularText("Not every quantified subformula has underline.")));
                                    expTreeFormulaBox.getFormulaBox().resetVTtreeBoxHighlight();
                                }
                                return false;
                            }
                        }
                    }
                }
            }
            
            // check dashed line if there are terms, no formulas between terms and subformulas
            // check vertical bracket if there are formulas, no terms within box
            if (hasFormulas == true) {
                // Dashed lines and brackets are collected from the pane as they stand at the
                // moment of the check.
                List<ABEFExpDashedLine> dashedLines = new ArrayList<>();
                List<ABEFExpVerticalBracket> verticalBrackets = new ArrayList<>();
                for (Node node : checkNodeList) {
                    if (node instanceof ABEFExpDashedLine)
                        dashedLines.add((ABEFExpDashedLine) node);
                    if (node instanceof ABEFExpVerticalBracket) {
                        verticalBrackets.add((ABEFExpVerticalBracket) node);
                    }
                }
                
                // check if there is exactly one dashed line between terms and subformulas
                // or that there is no dashed line if there are no terms
                if (checkDashedLine == true && checkType == VTCheckType.FORMULA) {
                    if (hasTerms == false) {
                        if (dashedLines.isEmpty() == false) {
                            if (!silent)
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                        Collections.singletonList(ParseUtilities.newRegularText(
                                                "No need for dashed term/formula separator in tree without terms.")));
                            return false;
                        }
                    } else {
                        if (dashedLines.isEmpty()) {
                            if (!silent)
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                        Collections.singletonList(ParseUtilities.newRegularText(
                                                "Missing dashed term/formula separator line.")));
                            return false;
                        }
                        if (dashedLines.size() > 1) {
                            if (!silent)
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                        Collections.singletonList(ParseUtilities.newRegularText(
                                                "Just one dashed term/formula separator line.")));
                            return false;
                        }
                        ABEFExpDashedLine dashedLine = dashedLines.get(0);
                        // The line must lie at or below the term band's bottom and at or above the
                        // formula band's top. Example: maxTermY 121 and minFormulaY 209 accept a
                        // line at 150 and reject one at 100.
                        if (dashedLine.getLayoutY() < maxTermY || dashedLine.getLayoutY() > minFormulaY) {
                            if (!silent)
                                EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Dashed line does not separate terms from formulas.")));
                            return false;
                        }
                    }
                }

                // check that there is exactly one vertical bracket on formulas
                if (checkBracket == true && checkType == VTCheckType.FORMULA) {
                    // Exactly one vertical bracket, checked only in the formula mode.
                    if (verticalBrackets.isEmpty()) {
                        if (!silent)
                            EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Missing vertical bracket on subformulas.")));
                        return false;
                    }
                    if (verticalBrackets.size() > 1) {
                        if (!silent)
                            EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Just one vertical bracket for subformulas.")));
                        return false;
                    }
                    ABEFExpVerticalBracket bracket = verticalBrackets.get(0);
                    // The bracket must not reach up into the terms: its top plus 10 may not be
                    // above maxTermY.
                    if (hasTerms == true && bracket.getLayoutY() + 10.0 < maxTermY) {
                        if (!silent)
                            EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                    Collections.singletonList(ParseUtilities.newRegularText(
                                            "Vertical bracket includes more than just subformulas.")));
                        return false;
                    }
                    // The bracket must cover the formula band: its top plus 10 must be at or above
                    // minFormulaY and its bottom at or below... at or lower than maxFormulaY.
                    // Example: band 209 to 321 accepts a bracket from 195 to 330 and rejects one
                    // ending at 300.
                    if (bracket.getLayoutY() + 10.0 > minFormulaY
                            || bracket.getBoundsInParent().getMaxY() < maxFormulaY) {
                        if (!silent)
                            EditorAlerts.showSimpleTxtListAlert("Tree Markup",
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "Vertical bracket does not include all subformulas.")));
                        return false;
                    }
                }
            }
        }
        return true; // else node had no formula box content 
                     // and in that case do not assume markup is in play
    }
    
    /**
     * Scrolls only when the exercise, its main window and the main view all exist, so after
     * cleanup, with the exercise set to null, it does nothing.
     */
    private void scrollToNode(Node node) {
        if (this.vtABEFExpExercise != null
                && this.vtABEFExpExercise.getMainWindow() != null
                    && this.vtABEFExpExercise.getMainWindow().getMainView() != null)
            this.vtABEFExpExercise.getMainWindow().getMainView().scrollToNode(node);
    }
    
    /**
     * Same rule and label as setChecksCounter; the constructor calls this one to show the restored
     * count, and to disable the button if the limit is already reached, before any check.
     */
    private void updateCheckCounter() {
        if (checkMax != -1 && checkTries >= checkMax
                && !vtABEFExpExercise.getMainWindow().isInstructorFunctions())
            vtABEFExpView.getCheckButton().setDisable(true);

        String checkString;
        if (checkMax == -1) {
            checkString = "(unlimited)";
        } else if (checkMax == 0) {
            checkString = "(none)";
        } else {
            checkString = "(" + String.valueOf(this.checkTries) + "/" + String.valueOf(this.checkMax) + ")";
        }
        vtABEFExpView.getCheckTriesLabel().setText(checkString);
    }
    
    /**
     * Detaches the button handlers and drops references so the view, model and parsed trees can be
     * released. Each step is wrapped so that a failure in one does not stop the rest.
     */
    public void cleanup() {
        // Set first, so a click or helper reached during or after teardown sees the flag and
        // returns early instead of reading the nulled fields.
        isTornDown = true;

        try { MatchUtilities.clearMatching(); } catch (Exception ignored) {}

        // Removes the handler object and also clears the onAction property, where
        // setRightControlBox installed it.
        try {
            if (vtABEFExpView != null && vtABEFExpView.getCheckButton() != null && checkButtonHandler != null) {
                vtABEFExpView.getCheckButton().removeEventHandler(ActionEvent.ACTION, checkButtonHandler);
                vtABEFExpView.getCheckButton().setOnAction(null);
            }
        } catch (Exception ignored) {}

        try {
            if (vtABEFExpView != null && vtABEFExpView.getstaticHelpButton() != null && staticHelpButtonHandler != null) {
                vtABEFExpView.getstaticHelpButton().removeEventHandler(ActionEvent.ACTION, staticHelpButtonHandler);
                vtABEFExpView.getstaticHelpButton().setOnAction(null);
            }
        } catch (Exception ignored) {}

        try { vtABEFExpExercise = null; } catch (Exception ignored) {}
        try { vtABEFExpView = null; } catch (Exception ignored) {}
        try { vtABEFExpModel = null; } catch (Exception ignored) {}
        try { checkSetup = null; } catch (Exception ignored) {}
        try { checkNodeList = null; } catch (Exception ignored) {}
        try { formulaTree = null; } catch (Exception ignored) {}
        try { lineJustifications = null; } catch (Exception ignored) {}
        try { connectedNodes = null; } catch (Exception ignored) {}
        try { quantifiedSubformulas = null; } catch (Exception ignored) {}
        try { objLangName = null; } catch (Exception ignored) {}
        try { objLang = null; } catch (Exception ignored) {}
        try { mLang = null; } catch (Exception ignored) {}
        try { targetExpression = null; } catch (Exception ignored) {}
        try { checkType = null; } catch (Exception ignored) {}
        try { rootNode = null; } catch (Exception ignored) {}
        try { auxExerA = null; } catch (Exception ignored) {}
        try { vtAuxCheckA = null; } catch (Exception ignored) {}
        try { mParseUtilities = null; } catch (Exception ignored) {}
        try { message = null; } catch (Exception ignored) {}
        try { checkButtonHandler = null; } catch (Exception ignored) {}
        try { staticHelpButtonHandler = null; } catch (Exception ignored) {}
    }

    /**
     * Records the configured dropped-bracket setting that content checks restore on the language
     * after their per-node switching.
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
     * Changes the mode of the next checkTree call; checkUnabbTree uses this on an auxiliary
     * checker to request the quiet UNABB_AUX mode.
     */
    @Override
    public void setCheckType(VTCheckType checkType) {
        this.checkType = checkType;
    }
    
    public List<List<ABEFExpTreeNode>> getFormulaTree() {
        return formulaTree;
    }

    // the tree rows, typed for the VTAuxCheck interface
    @Override
    public List<List<? extends VTAuxTreeNode>> getAuxFormulaTree() {
        // The row lists are added as they are, not copied, so the caller sees the same node
        // objects. The result is empty before any check and after cleanup, when formulaTree is
        // null.
        List<List<? extends VTAuxTreeNode>> newFormulaTree = new ArrayList<>();
        if (formulaTree != null)
            for (int i = 0; i < formulaTree.size(); i++)
                newFormulaTree.add(formulaTree.get(i));
        return newFormulaTree;
    }
    
    @Override
    public String getObjLangName() {
        return objLangName;
    }
    
    public boolean isCheckFinal() {
        return checkFinal;
    }
}
