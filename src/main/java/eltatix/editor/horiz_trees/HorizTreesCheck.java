/*
 * Grades horizontal semantic-evaluation trees against the interpretation typed into the exercise's
 * interpretation field, and stops at the first error with an alert. checkTrees runs from the check
 * button. It loads the base interpretation, then calls checkTree for each tree of the
 * HorizontalTreeExercise entries in the exercise list. checkTree makes four depth-first passes
 * that must run in order: setPackets parses branches into packets, checkForwardTree checks shape
 * and carried-forward assignments, setSemanticValues reads annotation values, and
 * checkBackwardTree recomputes values from daughters. The inner passes signal errors by throwing
 * TextMessageException. checkTargets then requires each target formula at some tree root.
 */
package eltatix.editor.horiz_trees;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.util.Pair;

import eltatix.editor.EditorAlerts;
import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.horizontal_tree.BranchNode;
import eltatix.editor.horizontal_tree.HorizontalTreeExercise;
import eltatix.editor.horizontal_tree.TreePane;
import eltatix.editor.m_parse.MLanguage;
import eltatix.editor.m_parse.MParseUtilities;
import eltatix.editor.m_parse.MSyntacticalFns;
import eltatix.editor.m_parse.m_grammatical_parts.FormulaPacket;
import eltatix.editor.m_parse.m_grammatical_parts.MInterpretation;
import eltatix.editor.m_parse.m_grammatical_parts.SemanticPacket;
import eltatix.editor.m_parse.m_grammatical_parts.TermPacket;
import eltatix.editor.m_parse.m_symbols.MBasicObjTerm;
import eltatix.editor.m_parse.m_symbols.MCloseSquareBracket;
import eltatix.editor.m_parse.m_symbols.MFnPair;
import eltatix.editor.m_parse.m_symbols.MFunctionCandidate;
import eltatix.editor.m_parse.m_symbols.MInterpAssignFormula;
import eltatix.editor.m_parse.m_symbols.MOpenSquareBracket;
import eltatix.editor.m_parse.m_symbols.MRelTuple;
import eltatix.editor.m_parse.m_symbols.MRelation;
import eltatix.editor.m_parse.m_symbols.MSatValue;
import eltatix.editor.m_parse.m_symbols.MTheEsat;
import eltatix.editor.m_parse.m_symbols.MTheFalse;
import eltatix.editor.m_parse.m_symbols.MTheNsat;
import eltatix.editor.m_parse.m_symbols.MTheSat;
import eltatix.editor.m_parse.m_symbols.MTheTrue;
import eltatix.editor.m_parse.m_symbols.MTruthValue;
import eltatix.editor.main_window.Exercise;
import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.Languages;
import eltatix.editor.parser.MatchUtilities;
import eltatix.editor.parser.ParseUtilities;
import eltatix.editor.parser.TextMessageException;
import eltatix.editor.parser.grammatical_parts.ExistentialOp;
import eltatix.editor.parser.grammatical_parts.Formula;
import eltatix.editor.parser.grammatical_parts.Operator;
import eltatix.editor.parser.grammatical_parts.PrefixAtomic;
import eltatix.editor.parser.grammatical_parts.SentenceAtomic;
import eltatix.editor.parser.grammatical_parts.Term;
import eltatix.editor.parser.grammatical_parts.TermType;
import eltatix.editor.parser.grammatical_parts.UniversalOp;
import eltatix.editor.parser.symbols.FunctionSymbol;
import eltatix.editor.parser.symbols.RelationSymbol;

/**
 * Each instance serves one HorizTreesExercise. The constructor restores attempt counts, options
 * and success from the model's check setup and wires the view's controls, so a new instance
 * continues from the state stored in the model.
 */
public class HorizTreesCheck {

    /**
     * The exercise supplies the view, the model, the main window and the exercise list whose tree
     * exercises are checked. cleanup sets all of these references to null.
     */
    private HorizTreesExercise htExercise;
    private HorizTreesView htView;
    private HorizTreesModel htModel;
    /**
     * Persisted check state: attempt limit and count, success flag, root count, target formulas
     * and the static-help and empty-branch options. The constructor creates one and stores it in
     * the model when the model has none, so the field is non-null from construction until cleanup.
     */
    private HorizTreesCheckSetup checkSetup;
    /**
     * Language name handed to every parse call and to Languages.getLanguage. It is read once from
     * the setup in the constructor.
     */
    private String objLangName;
    /**
     * Supplies the satisfied and not-satisfied symbols used to build theSat and theNSat, and the
     * patterns in extractSatValue.
     */
    private MLanguage mLang;
    
    /**
     * Attempt limit from the setup. As updateCheckCounter shows, -1 means unlimited and 0 means
     * none; any other value caps checkTries for users without instructor functions.
     */
    private int checkMax;
    /**
     * Attempts so far, loaded from the setup in the constructor and incremented by checkTrees.
     * This class does not write it back into the setup.
     */
    private int checkTries;
    /**
     * Restored from the setup in the constructor. checkTrees clears it when it starts and sets it
     * again only after every tree and target has passed.
     */
    private boolean checkSuccess;
    /**
     * Read from the view's checkbox at the start of each check. setPackets and checkForwardTree
     * consult it: when true, blank branch fields become empty nodes instead of errors, within the
     * per-operator limits checkForwardTree enforces.
     */
    private boolean permitEmptyBranches;
    /**
     * Sets the base interpretation and assignment from the interpretation field and builds formula
     * packets for setPackets. Its setFormulaPacket must return true before getFormulaPacket is
     * read.
     */
    private MSyntacticalFns mSyntacticalFns;
    /**
     * Parses the target, connector, root and branch fields with parseDoc, and term annotations
     * with parseObj.
     */
    private MParseUtilities mParseUtilities = new MParseUtilities();
    /**
     * Reference values. checkBackwardTree compares them by equals against the satisfaction values
     * stored in packets when it applies the connective and quantifier rules.
     */
    MSatValue theSat;
    MSatValue theNSat;
    /**
     * Set first thing in cleanup. Once it is true, the checking, display and handler code returns
     * at once instead of touching the nulled references.
     */
    private boolean isTornDown = false;
    /**
     * Kept so that cleanup can detach the handlers installed by setRightControlBox.
     */
    private EventHandler<ActionEvent> checkButtonHandler;
    private EventHandler<ActionEvent> staticHelpButtonHandler;

    /**
     * Binds to the exercise's view and model, restores check state from the model's setup, chooses
     * the colour scheme and label, shows or hides the big check mark, and installs the control
     * handlers. The order matters because updateCheckCounter and setRightControlBox read checkMax,
     * checkTries and checkSetup, which must already be loaded.
     */
    HorizTreesCheck(HorizTreesExercise htExercise) {
        this.htExercise = htExercise;
        this.htView = htExercise.getExerciseView();
        this.htModel = htExercise.getExerciseModel();
        
        // Built per instance from the main window. It is later primed by setInterpBaseVarAssign in
        // checkTrees and then used by setPackets to build formula packets.
        mSyntacticalFns = new MSyntacticalFns(htExercise.getMainWindow());
        
        // Reuses the persisted setup so that attempts, success and options carry over from the
        // model. A default setup replaces a null one and is stored back into the model, so the
        // code below can read checkSetup without null tests.
        this.checkSetup = htModel.getCheckSetup();
        if (checkSetup == null) {
            checkSetup = new HorizTreesCheckSetup();
            htModel.setCheckSetup(checkSetup);
        }
        
        objLangName = checkSetup.getObjLangName();
        mLang = new MLanguage();
        // Built from the same language symbols that extractSatValue uses when it reads
        // annotations, so backward-check comparisons set computed values against values read from
        // the tree fields.
        theSat = new MTheSat(mLang.getSatisfiedSym());
        theNSat = new MTheNsat(mLang.getNotSatisfiedSym());

        // set the check success status
        this.checkSuccess = checkSetup.isCheckSuccess();
        
        // set the check color and label scheme
        htView.setCheckColor(Color.LAWNGREEN);
        // The default scheme is green with the tree/values label. The branch below overrides it
        // when the stored root count is zero.
        htView.setCheckElementsColor(Color.GREEN);
        htView.setCheckMessage("Tree(s) / Values");
        // A stored root count of zero selects the purple interpretation-only scheme, meaning the
        // last check found no trees. checkTrees makes the same choice again after counting roots
        // on each check.
        if (checkSetup.getRootCount() == 0) {
            htView.setCheckColor(Color.ORCHID);
            htView.setCheckElementsColor(Color.PURPLE);
            htView.setCheckMessage("Legitimate Interpretation");
        }

        // Shows the big check mark only when the restored success flag is true.
        if (checkSuccess) {
            htView.activateBigCheck();
        } else {
            htView.deactivateBigCheck();
        }
        
        // set the check button display and actions
        checkMax = checkSetup.getCheckMax();
        // checkTries is loaded before updateCheckCounter runs, so the label and the button state
        // reflect the stored count. For a user without instructor functions who is at the limit,
        // the button starts disabled.
        checkTries = checkSetup.getCheckTries();
        updateCheckCounter();
        // Installs the handlers after the counters, so a check triggered from the button sees the
        // loaded limit and count.
        setRightControlBox();
    }

    /**
     * Scrolls the main view to the given node. It does nothing after cleanup or while any link
     * from the exercise to the main view is null. Error paths call it right after highlighting the
     * field they report.
     */
    private void scrollToNode(Node node) {
        if (isTornDown || htExercise == null || htExercise.getMainWindow() == null || htExercise.getMainWindow().getMainView() == null) return;
        htExercise.getMainWindow().getMainView().scrollToNode(node);
    }
    
    // main check function
    public boolean checkTrees() {
        // Returns false without touching any state when the checker has been torn down or one of
        // its parts is null.
        if (isTornDown || htExercise == null || htView == null || mSyntacticalFns == null || htExercise.getMainWindow() == null) return false;
        
        // Success is cleared and the check mark hidden before anything else. Every later return
        // with false therefore leaves the exercise shown as not passing.
        checkSuccess = false;
        htView.deactivateBigCheck();
        // Only users without instructor functions use up tries, and the try is counted before
        // checking, so a failed check costs one. With checkMax 3 and checkTries 2, this makes 3,
        // the label reads (3/3), and updateCheckCounter disables the button.
        if (!htExercise.getMainWindow().isInstructorFunctions()) {
            checkTries++;
            updateCheckCounter();
        }
        
        // count the trees checked
        checkSetup.setRootCount(0);
        
        // If the checkbox is null, permitEmptyBranches keeps its value from the previous check,
        // which starts as false.
        if (htView.getPermitEmptyBranchesCheck() != null) {
            permitEmptyBranches = htView.getPermitEmptyBranchesCheck().isSelected();
        }
        
        // set the base interpretation and variable assignment from the interpretation field
        if (htView.getInterpretationDRTA() == null || htView.getInterpretationDRTA().getEditor() == null) return false;
        // saveNow flushes pending edits into the document so getDocument returns what is on
        // screen. The same save-then-read step comes before each field read in this class.
        RichTextArea interpRTA = htView.getInterpretationDRTA().getEditor();
        interpRTA.getActionFactory().saveNow().execute(new ActionEvent());
        // If setInterpBaseVarAssign returns false, the check ends here: no tree is examined and
        // the root count stays at the 0 set above.
        if (!mSyntacticalFns.setInterpBaseVarAssign(interpRTA.getDocument(), objLangName)) return false;
        
        List<Exercise> exercises = htExercise.getExerciseList();
        
        // check trees in the exercises
        if (exercises != null) {
            // Walks the tree panes of each HorizontalTreeExercise in exercise-list order, then
            // pane order. It skips other exercise types, null exercises or views, and null panes.
            for (int i = 0; i < exercises.size(); i++) {
                if (!(exercises.get(i) instanceof HorizontalTreeExercise)) continue;
                HorizontalTreeExercise htExer = (HorizontalTreeExercise) exercises.get(i);
                if (htExer == null || htExer.getHorizontalTreeView() == null) continue;
                List<TreePane> panes = htExer.getHorizontalTreeView().getTreePanes();
                if (panes != null) {
                    for (int j = 0; j < panes.size(); j++) {
                        TreePane tp = panes.get(j);
                        if (tp != null) {
                            BranchNode root = tp.getRootBranchNode();
                            // The root is counted before it is checked. The first tree that fails
                            // returns false at once, so later trees go unchecked and the colour
                            // update below is skipped.
                            checkSetup.setRootCount(checkSetup.getRootCount() + 1);
                            if (!checkTree(root)) return false;
                        }
                    }
                }
            }
        }

        // Zero roots, for example when the list holds no tree exercises, switches the view to the
        // purple interpretation-only scheme. One or more roots restores the green tree scheme.
        // Either way, the interpretation itself was already accepted above.
        if (checkSetup.getRootCount() == 0) {
            htView.setCheckColor(Color.ORCHID);
            htView.setCheckElementsColor(Color.PURPLE);
            htView.setCheckMessage("Legitimate Interpretation");
        } else {
            htView.setCheckColor(Color.LAWNGREEN);
            htView.setCheckElementsColor(Color.GREEN);
            htView.setCheckMessage("Tree(s) / Values");
        }

        // check if any target formulas aren't found among trees
        if (!checkTargets()) return false;
        
        checkSuccess = true;
        htView.activateBigCheck();

        return true;
    }

    /**
     * Confirms that each target formula in the setup is the formula of some tree root, and alerts
     * on the first target that has none. Targets that parse to nothing or to a non-formula are
     * skipped. An empty target list passes, and a null list makes the whole check fail without an
     * alert.
     */
    private boolean checkTargets() {
        if (isTornDown || checkSetup == null || checkSetup.getTargetFormulas() == null || mParseUtilities == null) return false; 
        List<Document> targets = checkSetup.getTargetFormulas();
        for (Document doc : targets) {
            Formula target = null;
            // Only the first parsed expression is taken as the target. Any further expressions in
            // the target document are ignored.
            List<Expression> expList = mParseUtilities.parseDoc(doc, objLangName);
            if (!expList.isEmpty()) {
                Expression exp = expList.get(0);
                if (exp instanceof Formula) target = (Formula) exp;
            }
            if (target == null) continue;
            // The exercise list is re-read for each target. A null list lets that target pass
            // without a search.
            List<Exercise> exercises = htExercise.getExerciseList();

            if (exercises == null) continue;
            boolean found = false;
            // The label lets a match found in the inner pane loop end the search across all
            // exercises at once.
            checks: for (int i = 0; i < exercises.size(); i++) {
                if (!(exercises.get(i) instanceof HorizontalTreeExercise)) continue;
                HorizontalTreeExercise htExer = (HorizontalTreeExercise) exercises.get(i);
                if (htExer == null || htExer.getHorizontalTreeView() == null) continue;
                List<TreePane> panes = htExer.getHorizontalTreeView().getTreePanes();
                if (panes != null) {
                    for (int j = 0; j < panes.size(); j++) {
                        TreePane tp = panes.get(j);
                        // Panes with no root, or a root whose formula field is null, cannot match
                        // and are passed over.
                        if (tp == null || tp.getRootBranchNode() == null) continue;
                        BranchNode root = tp.getRootBranchNode();
                        BoxedDRTA rootBDRTA = root.getFormulaBoxedDRTA();
                        if (rootBDRTA == null || rootBDRTA.getRTA() == null) continue;
                        RichTextArea rootRTA = rootBDRTA.getRTA();
                        // The root field is saved and parsed in the same way setPackets parses it.
                        rootRTA.getActionFactory().saveNow().execute(new ActionEvent());
                        Document rootDoc = rootRTA.getDocument();
                        List<Expression> rootExps = mParseUtilities.parseDoc(rootDoc, objLangName);
                        // A root counts only if its first parsed expression is an
                        // MInterpAssignFormula. Blank roots, term-only roots and anything else are
                        // passed over.
                        if (rootExps == null || rootExps.isEmpty() || !(rootExps.get(0) instanceof MInterpAssignFormula)) continue;
                        MInterpAssignFormula rootIntAss = (MInterpAssignFormula) rootExps.get(0);
                        Formula rootFormula= rootIntAss.getFormula();
                        // Only the formula inside the wrapper is compared. A root reading target T
                        // matches under whatever interpretation and assignment it names.
                        if (target.equals(rootFormula)) {
                            found = true;
                            break checks;
                        }
                    }
                }
            }

            if (!found) {
                // The alert text is the fixed opening phrase, then the target's own text
                // rendering, then a full stop.
                List<Text> textList = new ArrayList<>();
                textList.add(ParseUtilities.newRegularText("Cannot find a tree for target formula "));
                textList.addAll(target.toTextList());
                textList.add(ParseUtilities.newRegularText("."));
                EditorAlerts.showSimpleTxtListAlert("Missing Tree:", textList);
                return false;
            }
        }
        return true;
    }
    
    // recursive function to place superscripts in atomic sentences with extra relations
    private void insertSuperscripts(Formula formula) {
        // Walks a formula recursively. For each atomic prefix formula whose relation base string
        // is among the language's extra relation symbols, it sets the superscript to the
        // relation's place count, so a two-place relation gets superscript 2.
        if (isTornDown || formula == null) return;
        if (formula.isAtomic() && formula instanceof PrefixAtomic) {
            RelationSymbol relationSymbol = formula.getMainRelation();
            if (Languages.getLanguage(objLangName).getXrelationSymbols().contains(relationSymbol.getBaseStr())) {
                relationSymbol.setSuperscriptStr(String.valueOf(relationSymbol.getPlaces()));
            }
        }
        
        // Only formula children are visited. Terms are left alone, and a formula with a null child
        // list stops the walk.
        if (formula.getChildren() == null) return;
        for (Expression child : formula.getChildren()) {
            if (child.getType() == ExpressionType.FORMULA) insertSuperscripts((Formula) child);
        }
    }

    /**
     * Runs the four passes over one tree in the order they depend on. setPackets creates the
     * packets checkForwardTree reads. checkForwardTree settles the dependent counts that
     * checkBackwardTree reads by fixed index. setSemanticValues stores the values
     * checkBackwardTree compares. A pass that throws or returns false ends the check of this tree.
     */
    private boolean checkTree(BranchNode root) {
        if (isTornDown || root == null) return false;

        boolean success = true;
        
        // first run through all the nodes and parse any interpretation / assignment expressions
        // parsing errors stop the check
        try {
            // The root has no parent packet, so null is passed as the packet to inherit from.
            success = setPackets(root, null);
        } catch (TextMessageException tme) {
            // Each catch clears the formula, connector and annotation highlights across the whole
            // tree and returns false. The pass that threw has already shown its alert.
            resetHighlights(root);
            return false;
        }
        if (!success) return false;
        
        // now run through all the forward-scanning tree structure
        try {
            success = checkForwardTree(root);
        } catch (TextMessageException tme) {
            resetHighlights(root);
            return false;
        }
        if (!success) return false;
        
        // now read the values from the annotation fields
        try {
            success = setSemanticValues(root);
        } catch (TextMessageException tme) {
            resetHighlights(root);
            return false;
        }
        if (!success) return false;

        // now run through the backward-scanning tree values
        try {
            success = checkBackwardTree(root);
        } catch (TextMessageException tme) {
            resetHighlights(root);
            return false;
        }
        if (!success) return false;
        
        // no errors found, return true (check OK so far)
        return true;
    }
    
    // backward check compares the values at each node with those computed from its daughter nodes
    private boolean checkBackwardTree(BranchNode node) throws TextMessageException {
        // Recomputes each node's value from its dependents and throws, after an alert, when the
        // annotated value disagrees or cannot be decided. An empty node returns false at once. The
        // recursive loop ignores child results, so empty branches are skipped there and judged by
        // their parent's rules, while real errors surface as exceptions.
        if (isTornDown || node == null || emptyNode(node)) return false;
        // depth first recursion
        if (node.getDependents() != null) {
            // Dependents are checked before their parent, so the first alert concerns the first
            // failing node in post-order.
            for (int i = 0; i < node.getDependents().size(); i++) {
                BranchNode child = node.getDependents().get(i);
                checkBackwardTree(child);
            }
        }
        
        // Term node: the object stored from the annotation is compared with the object the
        // interpretation or the assignment gives the term.
        if (node.getTermPacket() != null) {
            TermPacket tp = node.getTermPacket();
            Term term = tp.getTerm();
            
            // constant or variable takes its value from the interpretation or assignment
            if (term.getTermType() == TermType.CONSTANT) {
                // A constant with no value in the interpretation highlights the term's own field.
                // A value that differs from the annotation highlights the annotation field
                // instead.
                MInterpretation interp = tp.getInterpretation();
                MBasicObjTerm assignedObj = interp.getConstantVal(term);
                if (assignedObj == null) {
                    BoxedDRTA bdrta = node.getFormulaBoxedDRTA();
                    if (bdrta != null) {
                        bdrta.setRichTextFieldHighlight();
                        scrollToNode(bdrta.getRTA());
                    }
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Interpretation assigns no value to this constant.")));
                    throw new TextMessageException(null);
                }
                if (!assignedObj.equals(tp.getBasicObject())) {
                    BoxedDRTA annBDRTA = node.getAnnotationField();
                    if (annBDRTA != null) {
                        annBDRTA.setAnnBoxHighlight();
                        scrollToNode(annBDRTA.getRTA());
                    }
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                    throw new TextMessageException(null);
                }
            }

            if (term.getTermType() == TermType.VARIABLE) {
                // Variables are looked up in the assignment carried by the term packet, which
                // setPackets copied from the packet above it. An unassigned variable highlights
                // the term field.
                LinkedHashMap<Term, MBasicObjTerm> assignment = tp.getAssignment();
                MBasicObjTerm assignedObj = assignment.get(term);
                if (assignedObj == null) {
                    BoxedDRTA bdrta = node.getFormulaBoxedDRTA();
                    if (bdrta != null) {
                        bdrta.setRichTextFieldHighlight();
                        scrollToNode(bdrta.getRTA());
                    }
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Variable assignment sets no value for this variable.")));
                    throw new TextMessageException(null);
                }
                if (!assignedObj.equals(tp.getBasicObject())) {
                    BoxedDRTA annBDRTA = node.getAnnotationField();
                    if (annBDRTA != null) {
                        annBDRTA.setAnnBoxHighlight();
                        scrollToNode(annBDRTA.getRTA());
                    }
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                    throw new TextMessageException(null);
                }
            }

            // for any complex term use the one-step rule on the function symbol, using the basic objects from dependent terms
            if (term.getTermType() == TermType.COMPLEX) {
                // Collects the annotated objects of the subterm branches in order.
                // checkForwardTree has already required one term branch per immediate subterm, so
                // the list lines up with the function's arguments.
                List<MBasicObjTerm> assignmentTuple = new ArrayList();
                if (node.getDependents() != null) {
                    for (int i = 0; i < node.getDependents().size(); i++) {
                        BranchNode child = node.getDependents().get(i);
                        if (child != null && child.getTermPacket() != null) assignmentTuple.add(child.getTermPacket().getBasicObject());
                    }
                }

                // now extract the value using the one step rule
                MBasicObjTerm assignedObj = null;
                // One-step rule. If the subterms are annotated [a] and [b], the interpretation's
                // pair whose input members equal the list (a, b) gives the output, and that output
                // must equal this node's annotated object.
                FunctionSymbol fnSym = term.getMainFnSymbol();
                MFunctionCandidate fnCandidate = tp.getInterpretation().getFunctionVal(fnSym);
                if (fnCandidate == null) {
                    BoxedDRTA bdrta = node.getFormulaBoxedDRTA();
                    if (bdrta != null) {
                        bdrta.setRichTextFieldHighlight();
                        scrollToNode(bdrta.getRTA());
                    }
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Interpretation assigns no value to this function symbol.")));
                    throw new TextMessageException(null);
                }
                // Input matching uses List equals, so both order and length count. The first
                // matching pair ends the scan.
                Set<MFnPair> fnPairs = fnCandidate.getPairs();
                for (MFnPair fnPair : fnPairs) {
                    if (fnPair.getInput().getMembers().equals(assignmentTuple)) {
                        assignedObj = fnPair.getOutput();
                        break;
                    }
                }

                // No pair for this input tuple highlights the term field, because the
                // interpretation leaves the function undefined there.
                if (assignedObj == null) {
                    BoxedDRTA bdrta = node.getFormulaBoxedDRTA();
                    if (bdrta != null) {
                        bdrta.setRichTextFieldHighlight();
                        scrollToNode(bdrta.getRTA());
                    }
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Interpretation sets no value for this input.")));
                    throw new TextMessageException(null);
                }

                if (!assignedObj.equals(tp.getBasicObject())) {
                    BoxedDRTA annBDRTA = node.getAnnotationField();
                    if (annBDRTA != null) {
                        annBDRTA.setAnnBoxHighlight();
                        scrollToNode(annBDRTA.getRTA());
                    }
                    EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                    throw new TextMessageException(null);
                }
                // A complex term ends the node's check here with success.
                return true;
            }
        } else if (node.getFormulaPacket() != null) {
            // Formula node: the satisfaction value stored by setSemanticValues is compared with
            // the value computed from the dependents or from the interpretation.
            FormulaPacket fp = node.getFormulaPacket();
            Formula formula = fp.getFormula();
            MInterpretation interpretation = fp.getInterpretation();

            // atomic sentence
            if (formula.isAtomic()) {
                // relational atomic formula
                if (!(formula instanceof SentenceAtomic)) {

                    // compile assigned objects in order on children terms
                    List<MBasicObjTerm> assignmentTuple = new ArrayList();
                    if (node.getDependents() != null) {
                        for (int i = 0; i < node.getDependents().size(); i++) {
                            BranchNode child = node.getDependents().get(i);
                            if (child != null && child.getTermPacket() != null) assignmentTuple.add(child.getTermPacket().getBasicObject());
                        }
                    }
                    
                    // The superscript is set on the symbol before the lookup. For the language's
                    // extra relation symbols, the interpretation is therefore asked about the
                    // symbol carrying its place count, as in insertSuperscripts.
                    RelationSymbol relationSymbol = formula.getMainRelation();
                    if (Languages.getLanguage(objLangName).getXrelationSymbols().contains(relationSymbol.getBaseStr())) {
                        relationSymbol.setSuperscriptStr(String.valueOf(relationSymbol.getPlaces()));
                    }
                    MRelation interpRelation = interpretation.getRelationVal(relationSymbol);
                    if (interpRelation == null) {
                        BoxedDRTA bdrta = node.getFormulaBoxedDRTA();
                        if (bdrta != null) {
                            bdrta.setRichTextFieldHighlight();
                            scrollToNode(bdrta.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Interpretation assigns no value to this relation symbol.")));
                        throw new TextMessageException(null);
                    }
                    // Starts as not satisfied and switches to satisfied on the first matching
                    // tuple. A relation with no tuples leaves each such formula not satisfied.
                    MSatValue satValue = new MTheNsat(mLang.getNotSatisfiedSym());

                    Set<MRelTuple> relTuples = interpRelation.getTuples();
                    for (MRelTuple relTuple : relTuples) {
                        if (relTuple.getMembers().equals(assignmentTuple)) {
                            satValue = new MTheSat(mLang.getSatisfiedSym());
                            break;
                        }
                    }

                    // is the satisfaction value assigned in the annotation field the same as what was computed above?
                    if (!satValue.equals(fp.getSatisfactionVal())) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                        throw new TextMessageException(null);
                    }
                    
                } else {
                    // a sentence letter
                    MTruthValue truthValue = interpretation.getFormulaVal(formula);
                    // Sentence letter: the interpretation's truth value decides it. A letter with
                    // no value highlights its formula field.
                    if (truthValue == null) {
                        BoxedDRTA bdrta = node.getFormulaBoxedDRTA();
                        if (bdrta != null) {
                            bdrta.setRichTextFieldHighlight();
                            scrollToNode(bdrta.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Interpretation sets no value for this letter.")));
                        throw new TextMessageException(null);
                    }
                    // A satisfied annotation needs the value true, and a not-satisfied annotation
                    // needs false.
                    MSatValue satValue = fp.getSatisfactionVal();

                    // check for discrepancy
                    if ((satValue instanceof MTheSat && !(truthValue instanceof MTheTrue)) || (satValue instanceof MTheNsat && !(truthValue instanceof MTheFalse))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                        throw new TextMessageException(null);
                    }
                }
            } else {
                // compound formula
                // use the table of semantic rules
                Operator mainOperator = formula.getMainOperator();
                if (mainOperator.getType() == ExpressionType.NEG_OP) {
                    // Negation reverses its branch: S below requires N here, and N below requires
                    // S. An empty branch fails at once because nothing then decides the value,
                    // even when empty branches are permitted.
                    BranchNode child = node.getDependents().get(0); // negation has only one dependent
                    if (emptyNode(child)) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Empty branch cannot support this satisfaction value.")));
                        throw new TextMessageException(null);
                    }
                    if (theSat.equals(child.getFormulaPacket().getSatisfactionVal()) &&
                            !theNSat.equals(fp.getSatisfactionVal())) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                        throw new TextMessageException(null);
                    }
                    if (theNSat.equals(child.getFormulaPacket().getSatisfactionVal()) &&
                            !theSat.equals(fp.getSatisfactionVal())) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                        throw new TextMessageException(null);
                    }
                } else if (mainOperator.getType() == ExpressionType.COND_OP) {
                    // Conditional: a left branch valued N, or a right branch valued S, forces S;
                    // left S with right N forces N. The second test rejects values the completed
                    // branches cannot settle, such as left S with right empty. Left N with right
                    // empty passes, since that already forces S.
                    BranchNode child0 = node.getDependents().get(0);
                    BranchNode child1 = node.getDependents().get(1);
                    if ((!emptyNode(child0) && theNSat.equals(child0.getFormulaPacket().getSatisfactionVal()) &&
                            !theSat.equals(fp.getSatisfactionVal())) ||
                            (!emptyNode(child1) && theSat.equals(child1.getFormulaPacket().getSatisfactionVal()) &&
                            !theSat.equals(fp.getSatisfactionVal())) ||
                            (!emptyNode(child0) && !emptyNode(child1) && theSat.equals(child0.getFormulaPacket().getSatisfactionVal()) &&
                            theNSat.equals(child1.getFormulaPacket().getSatisfactionVal()) &&
                            !theNSat.equals(fp.getSatisfactionVal()))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                        throw new TextMessageException(null);
                    }
                    // Combinations left undecided by the completed branches: both branches empty,
                    // only the left done and valued S, or only the right done and valued N.
                    if ((emptyNode(child0) && emptyNode(child1)) ||
                            (!emptyNode(child0) && theSat.equals(child0.getFormulaPacket().getSatisfactionVal()) && emptyNode(child1)) ||
                            (!emptyNode(child1) && theNSat.equals(child1.getFormulaPacket().getSatisfactionVal()) && emptyNode(child0))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Completed branches (if any) are not sufficient to support this satisfaction value.")));
                        throw new TextMessageException(null);
                    }
                    
                } else if (mainOperator.getType() == ExpressionType.DISJ_OP) {
                    // Disjunction: either branch valued S forces S, and both valued N forces N. A
                    // lone completed branch valued N, or two empty branches, cannot settle the
                    // value.
                    BranchNode child0 = node.getDependents().get(0);
                    BranchNode child1 = node.getDependents().get(1);
                    if ((!emptyNode(child0) && theSat.equals(child0.getFormulaPacket().getSatisfactionVal()) &&
                            !theSat.equals(fp.getSatisfactionVal())) ||
                            (!emptyNode(child1) && theSat.equals(child1.getFormulaPacket().getSatisfactionVal()) &&
                            !theSat.equals(fp.getSatisfactionVal())) ||
                            (!emptyNode(child0) && !emptyNode(child1) && theNSat.equals(child0.getFormulaPacket().getSatisfactionVal()) &&
                            theNSat.equals(child1.getFormulaPacket().getSatisfactionVal()) &&
                            !theNSat.equals(fp.getSatisfactionVal()))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                        throw new TextMessageException(null);
                    }
                    if ((emptyNode(child0) && emptyNode(child1)) ||
                            (!emptyNode(child0) && theNSat.equals(child0.getFormulaPacket().getSatisfactionVal()) && emptyNode(child1)) ||
                            (!emptyNode(child1) && theNSat.equals(child1.getFormulaPacket().getSatisfactionVal()) && emptyNode(child0))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Completed branches (if any) are not sufficient to support this satisfaction value.")));
                        throw new TextMessageException(null);
                    }
                    
                } else if (mainOperator.getType() == ExpressionType.CONJ_OP) {
                    // Conjunction: either branch valued N forces N, and both valued S forces S. A
                    // lone completed branch valued S, or two empty branches, is not enough.
                    BranchNode child0 = node.getDependents().get(0);
                    BranchNode child1 = node.getDependents().get(1);
                    if ((!emptyNode(child0) && theNSat.equals(child0.getFormulaPacket().getSatisfactionVal()) &&
                            !theNSat.equals(fp.getSatisfactionVal())) ||
                            (!emptyNode(child1) && theNSat.equals(child1.getFormulaPacket().getSatisfactionVal()) &&
                            !theNSat.equals(fp.getSatisfactionVal())) ||
                            (!emptyNode(child0) && !emptyNode(child1) && theSat.equals(child0.getFormulaPacket().getSatisfactionVal()) &&
                            theSat.equals(child1.getFormulaPacket().getSatisfactionVal()) &&
                            !theSat.equals(fp.getSatisfactionVal()))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                        throw new TextMessageException(null);
                    }
                    if ((emptyNode(child0) && emptyNode(child1)) ||
                            (!emptyNode(child0) && theSat.equals(child0.getFormulaPacket().getSatisfactionVal()) && emptyNode(child1)) ||
                            (!emptyNode(child1) && theSat.equals(child1.getFormulaPacket().getSatisfactionVal()) && emptyNode(child0))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Completed branches (if any) are not sufficient to support this satisfaction value.")));
                        throw new TextMessageException(null);
                    }
                    
                } else if (mainOperator.getType() == ExpressionType.BICOND_OP) { 
                    // Biconditional requires both branches completed. Matching values force S and
                    // differing values force N, so with left S and right N only an N annotation
                    // passes.
                    BranchNode child0 = node.getDependents().get(0);
                    BranchNode child1 = node.getDependents().get(1);
                    if (emptyNode(child0) || emptyNode(child1)) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Completed branches (if any) are not sufficient to support this satisfaction value.")));
                        throw new TextMessageException(null);
                    }
                    if ((theSat.equals(child0.getFormulaPacket().getSatisfactionVal()) &&
                            theSat.equals(child1.getFormulaPacket().getSatisfactionVal()) &&
                            !theSat.equals(fp.getSatisfactionVal())) ||
                            (theNSat.equals(child0.getFormulaPacket().getSatisfactionVal())&&
                            theNSat.equals(child1.getFormulaPacket().getSatisfactionVal())&&
                            !theSat.equals(fp.getSatisfactionVal())) ||
                                (theSat.equals(child0.getFormulaPacket().getSatisfactionVal()) &&
                            theNSat.equals(child1.getFormulaPacket().getSatisfactionVal()) &&
                            !theNSat.equals(fp.getSatisfactionVal()))||
                                (theNSat.equals(child0.getFormulaPacket().getSatisfactionVal()) &&
                            theSat.equals(child1.getFormulaPacket().getSatisfactionVal()) &&
                            !theNSat.equals(fp.getSatisfactionVal()))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                        throw new TextMessageException(null);
                    }
                    
                } else if (mainOperator.getType() == ExpressionType.NAND_OP) {
                    // Not-and: either branch valued N forces S, and both valued S force N. A lone
                    // completed branch valued S, or two empty branches, is not enough.
                    BranchNode child0 = node.getDependents().get(0);
                    BranchNode child1 = node.getDependents().get(1);
                    if ((!emptyNode(child0) && theNSat.equals(child0.getFormulaPacket().getSatisfactionVal()) &&
                            !theSat.equals(fp.getSatisfactionVal())) ||
                            (!emptyNode(child1) && theNSat.equals(child1.getFormulaPacket().getSatisfactionVal()) &&
                            !theSat.equals(fp.getSatisfactionVal())) ||
                            (!emptyNode(child0) && !emptyNode(child1) && theSat.equals(child0.getFormulaPacket().getSatisfactionVal()) &&
                            theSat.equals(child1.getFormulaPacket().getSatisfactionVal()) &&
                            !theNSat.equals(fp.getSatisfactionVal()))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                        throw new TextMessageException(null);
                    }
                    if ((emptyNode(child0) && emptyNode(child1)) ||
                            (!emptyNode(child0) && theSat.equals(child0.getFormulaPacket().getSatisfactionVal()) && emptyNode(child1)) ||
                            (!emptyNode(child1) && theSat.equals(child1.getFormulaPacket().getSatisfactionVal()) && emptyNode(child0))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Completed branches (if any) are not sufficient to support this satisfaction value.")));
                        throw new TextMessageException(null);
                    }
                    
                } else if (mainOperator.getType() == ExpressionType.NOR_OP) {
                    // Not-or: either branch valued S forces N, and both valued N force S. A lone
                    // completed branch valued N, or two empty branches, is not enough.
                    BranchNode child0 = node.getDependents().get(0);
                    BranchNode child1 = node.getDependents().get(1);
                    if ((!emptyNode(child0) && theSat.equals(child0.getFormulaPacket().getSatisfactionVal()) &&
                            !theNSat.equals(fp.getSatisfactionVal())) ||
                            (!emptyNode(child1) && theSat.equals(child1.getFormulaPacket().getSatisfactionVal()) &&
                            !theNSat.equals(fp.getSatisfactionVal())) ||
                            (!emptyNode(child0) && !emptyNode(child1) && theNSat.equals(child0.getFormulaPacket().getSatisfactionVal()) &&
                            theNSat.equals(child1.getFormulaPacket().getSatisfactionVal()) &&
                            !theSat.equals(fp.getSatisfactionVal()))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                        throw new TextMessageException(null);
                    }
                    if ((emptyNode(child0) && emptyNode(child1)) ||
                            (!emptyNode(child0) && theNSat.equals(child0.getFormulaPacket().getSatisfactionVal()) && emptyNode(child1)) ||
                            (!emptyNode(child1) && theNSat.equals(child1.getFormulaPacket().getSatisfactionVal()) && emptyNode(child0))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Completed branches (if any) are not sufficient to support this satisfaction value.")));
                        throw new TextMessageException(null);
                    }
                    
                } else if (mainOperator.getType() == ExpressionType.UNIVERSAL_OP) {
                    // Universal: any branch valued N forces N. No N and no empty branch forces S.
                    // No N but some empty branch cannot settle the value. With branches S, empty
                    // and N, the parent must be N.
                    boolean someN = false;
                    boolean someE = false;

                    if (node.getDependents() != null) {
                        for (BranchNode child : node.getDependents()) {
                            if (emptyNode(child)) {
                                someE = true;
                            } else if (theNSat.equals(child.getFormulaPacket().getSatisfactionVal())) {
                                someN = true;
                            }
                            // Once both flags are set, further branches cannot change the outcome,
                            // so the scan stops.
                            if (someN && someE) break;
                        }
                    }

                    if ((someN && !theNSat.equals(fp.getSatisfactionVal())) ||
                            (!someN && !someE && !theSat.equals(fp.getSatisfactionVal()))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                        throw new TextMessageException(null);
                    }

                    if (!someN && someE) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Completed branches (if any) are not sufficient to support this satisfaction value.")));
                        throw new TextMessageException(null);
                    }
                } else if (mainOperator.getType() == ExpressionType.EXISTENTIAL_OP) {
                    // Existential mirrors the universal case. Any branch valued S forces S, all
                    // branches completed and valued N force N, and empty branches with no S cannot
                    // settle the value.
                    boolean someS = false;
                    boolean someE = false;

                    if (node.getDependents() != null) {
                        for (BranchNode child : node.getDependents()) {
                            if (emptyNode(child)) {
                                someE = true;
                            } else if (theSat.equals(child.getFormulaPacket().getSatisfactionVal())) {
                                someS = true;
                            }
                            if (someS && someE) break;
                        }
                    }

                    if ((someS && !theSat.equals(fp.getSatisfactionVal())) ||
                            (!someS && !someE && !theNSat.equals(fp.getSatisfactionVal()))) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Incorrect value.")));
                        throw new TextMessageException(null);
                    }

                    if (!someS && someE) {
                        BoxedDRTA annBDRTA = node.getAnnotationField();
                        if (annBDRTA != null) {
                            annBDRTA.setAnnBoxHighlight();
                            scrollToNode(annBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Completed branches (if any) are not sufficient to support this satisfaction value.")));
                        throw new TextMessageException(null);
                    }
                }
            }
        }
        
        // no errors found
        return true;
    }
    
    // forward check is recursive check that tree structure and assignments are all consistent
    private boolean checkForwardTree(BranchNode node) throws TextMessageException {
        // Pre-order structural check: this node's shape and what its branches carry are tested,
        // then its dependents are visited. It throws after an alert on the first problem, so a
        // parent's problem is reported before any problem in its subtree.
        if (isTornDown || node == null) return false;
        
        // check for an empty branch
        if (node.getFormulaPacket() == null && node.getTermPacket() == null) {
            // An empty node may end a path but may not have branches of its own.
            if (node.getDependents() != null && !node.getDependents().isEmpty()) {
                BoxedDRTA bdrta = node.getFormulaBoxedDRTA();
                if (bdrta != null) {
                    bdrta.setRichTextFieldHighlight();
                    scrollToNode(bdrta.getRTA());
                }
                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Empty node cannot have branch(es).")));
                throw new TextMessageException(null);
            }
        } else {
            if (node.getFormulaPacket() != null) {
                FormulaPacket fp = node.getFormulaPacket();
                Formula formula = fp.getFormula();

                if (formula.isAtomic() == false) { // no connector for atomic sentence

                    // check connector
                    BoxedDRTA connBDRTA = node.getConnectorBoxedDRTA();

                    // The connector field must parse to exactly one expression equal to the
                    // formula's main operator. When the connector is blank, the formula field is
                    // highlighted; otherwise the connector field is.
                    if (connBDRTA != null && connBDRTA.getRTA() != null && mParseUtilities != null) {
                        
                        RichTextArea rta = connBDRTA.getRTA();
                        rta.getActionFactory().saveNow().execute(new ActionEvent());
                        Document doc = rta.getDocument();
                        List<Expression> expList = mParseUtilities.parseDoc(doc, objLangName);
                        if (expList.size() != 1 || !expList.get(0).equals(formula.getMainOperator())) {
                            if (expList.size() == 0) {
                                scrollToNode(node.getFormulaBoxedDRTA().getRTA());
                                node.getFormulaBoxedDRTA().setRichTextFieldHighlight();
                            } else {
                                connBDRTA.setRichTextFieldHighlight();
                                scrollToNode(connBDRTA.getRTA());
                            }
                            EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Branch for main operator.")));
                            throw new TextMessageException(null);
                        }
                    }

                    Operator op = formula.getMainOperator();
                    BoxedDRTA nodeBDRTA = node.getFormulaBoxedDRTA(); // reference to the node BDRTA whose dependents may be in error
                    List<BranchNode> dependents = node.getDependents();
                    // A null dependent list is treated as empty, so the count tests below report
                    // it with their own message.
                    if (dependents == null) dependents = new ArrayList();
                    
                    // negation
                    if (op.getType() == ExpressionType.NEG_OP) {
                        // Negation needs exactly one dependent. That dependent may be empty only
                        // when empty branches are permitted.
                        if (dependents.size() != 1) {
                            if (nodeBDRTA != null) {
                                nodeBDRTA.setRichTextFieldHighlight();
                                scrollToNode(nodeBDRTA.getRTA());
                            }
                            EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Node requires a single branch.")));
                            throw new TextMessageException(null);
                        }
                        // A branch is empty when it has neither a formula packet nor a term
                        // packet, the same test emptyNode uses.
                        boolean branch0Empty = (dependents.get(0).getFormulaPacket() == null && dependents.get(0).getTermPacket() == null);
                        if (!permitEmptyBranches && branch0Empty) {
                            if (nodeBDRTA != null) {
                                nodeBDRTA.setRichTextFieldHighlight();
                                scrollToNode(nodeBDRTA.getRTA());
                            }
                            EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Node requires a single non-empty branch.")));
                            throw new TextMessageException(null);
                        }
                        // A completed branch must be a formula branch carrying the same
                        // interpretation, assignment and naming variables, and its formula must
                        // equal the negated subformula.
                        if (!branch0Empty) {
                            if (dependents.get(0).getFormulaPacket() == null) {
                                if (nodeBDRTA != null) {
                                    nodeBDRTA.setRichTextFieldHighlight();
                                    scrollToNode(nodeBDRTA.getRTA());
                                }
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Non-atomic formula requires formula branch.")));
                                throw new TextMessageException(null);
                            }
                            FormulaPacket branchPacket0 = dependents.get(0).getFormulaPacket();
                            if (!branchPacket0.getInterpretation().equals(fp.getInterpretation()) ||
                                    !branchPacket0.getAssignment().equals(fp.getAssignment()) ||
                                    !branchPacket0.getInterpretationVariable().equals(fp.getInterpretationVariable()) ||
                                    !branchPacket0.getAssignmentVariable().equals(fp.getAssignmentVariable())) {
                                BoxedDRTA branchBDRTA = dependents.get(0).getFormulaBoxedDRTA();
                                if (branchBDRTA != null) {
                                    branchBDRTA.setRichTextFieldHighlight();
                                    scrollToNode(branchBDRTA.getRTA());
                                }
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Branch should carry forward interpretation and variable assignment from its root.")));
                                throw new TextMessageException(null);
                            }
                            // check the immediate subformula
                            if (!formula.getChildren().get(0).equals(branchPacket0.getFormula())) {
                                BoxedDRTA branchBDRTA = dependents.get(0).getFormulaBoxedDRTA();
                                if (branchBDRTA != null) {
                                    branchBDRTA.setRichTextFieldHighlight();
                                    scrollToNode(branchBDRTA.getRTA());
                                }
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Branch should contain immediate subformula from branch's root.")));
                                throw new TextMessageException(null);
                            }
                        }
                    } else if (op.getType() == ExpressionType.COND_OP ||
                            op.getType() == ExpressionType.BICOND_OP ||
                            op.getType() == ExpressionType.CONJ_OP ||
                            op.getType() == ExpressionType.DISJ_OP ||
                            op.getType() == ExpressionType.NAND_OP ||
                            op.getType() == ExpressionType.NOR_OP) {
                        // Binary connectives need exactly two dependents. With empty branches
                        // permitted, one may be empty but not both; otherwise neither may be
                        // empty.
                        if (dependents.size() != 2) {
                            if (nodeBDRTA != null) {
                                nodeBDRTA.setRichTextFieldHighlight();
                                scrollToNode(nodeBDRTA.getRTA());
                            }
                            EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Node requires two branches.")));
                            throw new TextMessageException(null);
                        }
                        
                        boolean branch0Empty = (dependents.get(0).getFormulaPacket() == null && dependents.get(0).getTermPacket() == null);
                        boolean branch1Empty = (dependents.get(1).getFormulaPacket() == null && dependents.get(1).getTermPacket() == null);
                        if (permitEmptyBranches && branch0Empty && branch1Empty) {
                            if (nodeBDRTA != null) {
                                nodeBDRTA.setRichTextFieldHighlight();
                                scrollToNode(nodeBDRTA.getRTA());
                            }
                            EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Node requires at least one non-empty branch.")));
                            throw new TextMessageException(null);
                        }
                        if (!permitEmptyBranches && (branch0Empty || branch1Empty)) {
                            if (nodeBDRTA != null) {
                                nodeBDRTA.setRichTextFieldHighlight();
                                scrollToNode(nodeBDRTA.getRTA());
                            }
                            EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Node requires two non-empty branches.")));
                            throw new TextMessageException(null);
                        }

                        // The top branch must hold the left subformula and the bottom branch the
                        // right one, each under the root's unchanged interpretation, assignment
                        // and the variables naming them.
                        if (!branch0Empty) {
                            if (dependents.get(0).getFormulaPacket() == null) {
                                if (nodeBDRTA != null) {
                                    nodeBDRTA.setRichTextFieldHighlight();
                                    scrollToNode(nodeBDRTA.getRTA());
                                }
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Non-atomic formula requires formula branch(es).")));
                                throw new TextMessageException(null);
                            }
                            FormulaPacket branchPacket0 = dependents.get(0).getFormulaPacket();
                            if (!branchPacket0.getInterpretation().equals(fp.getInterpretation()) ||
                                    !branchPacket0.getAssignment().equals(fp.getAssignment()) ||
                                    !branchPacket0.getInterpretationVariable().equals(fp.getInterpretationVariable()) ||
                                    !branchPacket0.getAssignmentVariable().equals(fp.getAssignmentVariable())) {
                                BoxedDRTA branchBDRTA = dependents.get(0).getFormulaBoxedDRTA();
                                if (branchBDRTA != null) {
                                    branchBDRTA.setRichTextFieldHighlight();
                                    scrollToNode(branchBDRTA.getRTA());
                                }
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Branch should carry forward interpretation and variable assignment from its root.")));
                                throw new TextMessageException(null);
                            }
                            // check the leftmost immediate subformula
                            if (!formula.getChildren().get(0).equals(branchPacket0.getFormula())) {
                                BoxedDRTA branchBDRTA = dependents.get(0).getFormulaBoxedDRTA();
                                if (branchBDRTA != null) {
                                    branchBDRTA.setRichTextFieldHighlight();
                                    scrollToNode(branchBDRTA.getRTA());
                                }
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Top branch should have leftmost immediate subformula from branch's root.")));
                                throw new TextMessageException(null);
                            }
                        }
                        if (!branch1Empty) {
                            if (dependents.get(1).getFormulaPacket() == null) {
                                if (nodeBDRTA != null) {
                                    nodeBDRTA.setRichTextFieldHighlight();
                                    scrollToNode(nodeBDRTA.getRTA());
                                }
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Non-atomic formula requires formula branch(es).")));
                                throw new TextMessageException(null);
                            }
                            FormulaPacket branchPacket1 = dependents.get(1).getFormulaPacket();
                            if (!branchPacket1.getInterpretation().equals(fp.getInterpretation()) ||
                                    !branchPacket1.getAssignment().equals(fp.getAssignment()) ||
                                    !branchPacket1.getInterpretationVariable().equals(fp.getInterpretationVariable()) ||
                                    !branchPacket1.getAssignmentVariable().equals(fp.getAssignmentVariable())) {
                                BoxedDRTA branchBDRTA = dependents.get(1).getFormulaBoxedDRTA();
                                if (branchBDRTA != null) {
                                    branchBDRTA.setRichTextFieldHighlight();
                                    scrollToNode(branchBDRTA.getRTA());
                                }
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Branch should carry forward interpretation and variable assignment from its root.")));
                                throw new TextMessageException(null);
                            }
                            // check the rightmost immediate subformula
                            if (!formula.getChildren().get(1).equals(branchPacket1.getFormula())) {
                                BoxedDRTA branchBDRTA = dependents.get(1).getFormulaBoxedDRTA();
                                if (branchBDRTA != null) {
                                    branchBDRTA.setRichTextFieldHighlight();
                                    scrollToNode(branchBDRTA.getRTA());
                                }
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Bottom branch should have rightmost immediate subformula from branch's root.")));
                                throw new TextMessageException(null);
                            }
                        }
                    } else if (op.getType() == ExpressionType.UNIVERSAL_OP || op.getType() == ExpressionType.EXISTENTIAL_OP) {
                        // Quantifiers need one dependent per member of the universe, empty ones
                        // included: a universe of three objects needs three branches.
                        if (dependents.size() != fp.getInterpretation().getmUniverse().getUniverse().size()) {
                            if (nodeBDRTA != null) {
                                nodeBDRTA.setRichTextFieldHighlight();
                                scrollToNode(nodeBDRTA.getRTA());
                            }
                            EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Node requires as many branches as there are members of the universe.")));
                            throw new TextMessageException(null);
                        }
                        
                        // With empty branches permitted, at least one branch must be completed.
                        // Without that permission, no branch may be empty.
                        if (permitEmptyBranches) {
                            boolean empty = true;
                            for (BranchNode dependent : dependents) {
                                if (dependent.getFormulaPacket() != null || dependent.getTermPacket() != null) {
                                    empty = false;
                                    break;
                                }
                            }
                            
                            if (empty) {
                                if (nodeBDRTA != null) {
                                    nodeBDRTA.setRichTextFieldHighlight();
                                    scrollToNode(nodeBDRTA.getRTA());
                                }
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Node must have at least one nonempty branch.")));
                                throw new TextMessageException(null);
                            }
                        } else {
                            for (BranchNode dependent : dependents) {
                                if (dependent.getFormulaPacket() == null && dependent.getTermPacket() == null) {
                                    if (nodeBDRTA != null) {
                                        nodeBDRTA.setRichTextFieldHighlight();
                                        scrollToNode(nodeBDRTA.getRTA());
                                    }
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Node cannot have empty branch.")));
                                    throw new TextMessageException(null);
                                }
                            }
                        }
                        
                        // each non-empty branch must be a formula branch
                        for (BranchNode dependent : dependents) {
                            if (dependent.getFormulaPacket() != null || dependent.getTermPacket() != null) {
                                if (dependent.getFormulaPacket() == null) {
                                    BoxedDRTA branchBDRTA = dependent.getFormulaBoxedDRTA();
                                    if (branchBDRTA != null) {
                                        branchBDRTA.setRichTextFieldHighlight();
                                        scrollToNode(branchBDRTA.getRTA());
                                    }
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Non-atomic formula requires formula branch(es).")));
                                    throw new TextMessageException(null);
                                }
                            } else {
                                // okay if the branch is empty
                            }
                        }
                        
                        // each non-empty branch must have the immediate subformula
                        for (BranchNode dependent : dependents) {
                            // Each completed branch must hold the quantified formula's first
                            // child, tested with equals.
                            if ((dependent.getFormulaPacket() != null || dependent.getTermPacket() != null) &&
                                    !fp.getFormula().getChildren().get(0).equals(dependent.getFormulaPacket().getFormula())) {
                                BoxedDRTA branchBDRTA = dependent.getFormulaBoxedDRTA();
                                if (branchBDRTA != null) {
                                    branchBDRTA.setRichTextFieldHighlight();
                                    scrollToNode(branchBDRTA.getRTA());
                                }
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Branch should have immediate subformula from branch's root.")));
                                throw new TextMessageException(null);
                            }
                        }
                        
                        // in a quantified formula, identify the quantified variable
                        Operator mainOperator = fp.getFormula().getMainOperator();
                        // The bound variable comes from the main operator and is used by the
                        // assignment tests below. It stays null if the operator is neither
                        // quantifier class.
                        Term variable = null;
                        if (mainOperator instanceof UniversalOp) {
                            variable = ((UniversalOp) mainOperator).getVariableTerm();
                        } else if (mainOperator instanceof ExistentialOp) {
                            variable = ((ExistentialOp) mainOperator).getVariableTerm();
                        }
                        
                        Set<MBasicObjTerm> universe = fp.getInterpretation().getmUniverse().getUniverse();

                        // require a branch assigning the quantified variable to each member of the universe
                        if (!permitEmptyBranches) {
                            for (MBasicObjTerm objTerm : universe) {

                                boolean found = false;
                                for (BranchNode dependent : dependents) {
                                    Pair<Term, MBasicObjTerm> lastAssignment = dependent.getFormulaPacket().getLastAssignment();
                                    // Pair equality compares key and value with equals, so the
                                    // last assignment must bind exactly this variable to exactly
                                    // this object.
                                    if (new Pair(variable, objTerm).equals(lastAssignment)) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    if (nodeBDRTA != null) {
                                        nodeBDRTA.setRichTextFieldHighlight();
                                        scrollToNode(nodeBDRTA.getRTA());
                                    }
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("For quantified variable, assignments must be augmented"
                                            + " for quantifed variable with a branch for each member of the universe.")));
                                    throw new TextMessageException(null);
                                }
                            }
                        }
                        
                        // for each branch there are the same assignments as the root but also a new one
                        // to the variable in the quantified formula
                        for (BranchNode dependent : dependents) {
                            // Each completed branch keeps the root's interpretation and the
                            // variable naming it. Only the assignment may differ.
                            if (dependent.getFormulaPacket() != null || dependent.getTermPacket() != null) {

                                FormulaPacket branchPacket = dependent.getFormulaPacket(); // no check for null as these will be formula packets

                                // a quantifier changes only the assignment, so a branch carries the interpretation
                                // and the variable that names it unchanged
                                if (!branchPacket.getInterpretation().equals(fp.getInterpretation()) ||
                                        !branchPacket.getInterpretationVariable().equals(fp.getInterpretationVariable())) {
                                    if (dependent.getFormulaBoxedDRTA() != null) {
                                        dependent.getFormulaBoxedDRTA().setRichTextFieldHighlight();
                                        scrollToNode(dependent.getFormulaBoxedDRTA().getRTA());
                                    }
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Branch should carry forward the interpretation from its root.")));
                                    throw new TextMessageException(null);
                                }

                                // no two branches may have the same assignment
                                for (BranchNode dep : dependents) {
                                    if (dep.getFormulaPacket() != null || dep.getTermPacket() != null) {
                                        if (!dependent.equals(dep)) {
                                            if (branchPacket.getAssignment().equals(dep.getFormulaPacket().getAssignment())) {
                                                if (dep.getFormulaBoxedDRTA() != null) {
                                                    dep.getFormulaBoxedDRTA().setRichTextFieldHighlight();
                                                    scrollToNode(dep.getFormulaBoxedDRTA().getRTA());
                                                }
                                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Duplicate assignment.")));
                                                throw new TextMessageException(null);
                                            }
                                        }
                                    }
                                }

                                // all the assignments in the root must appear except the variable of the quantified formula
                                for (Map.Entry<Term, MBasicObjTerm> entry : fp.getAssignment().entrySet()) {
                                    if (entry.getKey().equals(variable)) continue;
                                    if (!branchPacket.getAssignment().entrySet().contains(entry)) {
                                        if (dependent.getFormulaBoxedDRTA() != null) {
                                            dependent.getFormulaBoxedDRTA().setRichTextFieldHighlight();
                                            scrollToNode(dependent.getFormulaBoxedDRTA().getRTA());
                                        }
                                        EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Branch must carry forward all the assignments from its root.")));
                                        throw new TextMessageException(null);
                                    }
                                }

                                // now all the assignments which appear in the branch appear also in the root except the ones stemming from variable of the quantified formula
                                for (Map.Entry<Term, MBasicObjTerm> entry : branchPacket.getAssignment().entrySet()) {
                                    if (entry.getKey().equals(variable)) continue;
                                    if (!fp.getAssignment().entrySet().contains(entry)) {
                                        if (dependent.getFormulaBoxedDRTA() != null) {
                                            dependent.getFormulaBoxedDRTA().setRichTextFieldHighlight();
                                            scrollToNode(dependent.getFormulaBoxedDRTA().getRTA());
                                        }
                                        EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Branch should have just assignments from its root plus an assignment to the quantified variable.")));
                                        throw new TextMessageException(null);
                                    }
                                }

                                Pair<Term, MBasicObjTerm> lastAssignment = branchPacket.getLastAssignment();

                                // The value of the branch's last assignment must belong to the
                                // universe of the root's interpretation.
                                if (!fp.getInterpretation().getmUniverse().getUniverse().contains(lastAssignment.getValue())) {
                                    if (dependent.getFormulaBoxedDRTA() != null) {
                                        dependent.getFormulaBoxedDRTA().setRichTextFieldHighlight();
                                        scrollToNode(dependent.getFormulaBoxedDRTA().getRTA());
                                    }
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Assignment to quantified variable is not a member of the universe.")));
                                    throw new TextMessageException(null);
                                }
                            } else {
                                // ok for a child to be empty.
                            }
                        }
                    }
                } else {
                    // atomic formula: sentence letters do not branch, relational formulas branch to their terms
                    if (formula instanceof SentenceAtomic && node.getDependents() != null && !node.getDependents().isEmpty()) {
                        BoxedDRTA nodeBDRTA = node.getFormulaBoxedDRTA();
                        if (nodeBDRTA != null) {
                            nodeBDRTA.setRichTextFieldHighlight();
                            scrollToNode(nodeBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Sentence letter does not branch.")));
                        throw new TextMessageException(null);
                    }

                    // A relational atomic formula needs one branch per argument, so R applied to a
                    // and f(b) needs two. The count test runs only when the dependent list exists.
                    List<Expression> children = formula.getChildren();
                    if (node.getDependents() != null && children.size() != node.getDependents().size()) {
                        BoxedDRTA nodeBDRTA = node.getFormulaBoxedDRTA();
                        if (nodeBDRTA != null) {
                            nodeBDRTA.setRichTextFieldHighlight();
                            scrollToNode(nodeBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Node should have one branch for each of its terms.")));
                        throw new TextMessageException(null);
                    }

                    if (node.getDependents() != null) {
                        for (BranchNode branch : node.getDependents()) {
                            // Empty branches are refused under an atomic formula even when they
                            // are permitted elsewhere. Each branch must carry a term.
                            if (branch.getTermPacket() == null) {
                                if (branch.getFormulaBoxedDRTA() != null) {
                                    branch.getFormulaBoxedDRTA().setRichTextFieldHighlight();
                                    scrollToNode(branch.getFormulaBoxedDRTA().getRTA());
                                }
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("No empty branch on atomic formula.")));
                                throw new TextMessageException(null);
                            }
                        }

                        // terms must appear in order
                        if (children != null) {
                            // The term on each branch must equal the argument at the same
                            // position, so swapping the branches of R(a, b) fails.
                            for (int i = 0; i < children.size(); i++) {
                                BranchNode branch = node.getDependents().get(i);
                                if (!children.get(i).equals(branch.getTermPacket().getTerm())) {
                                    if (branch.getFormulaBoxedDRTA() != null) {
                                        branch.getFormulaBoxedDRTA().setRichTextFieldHighlight();
                                        scrollToNode(branch.getFormulaBoxedDRTA().getRTA());
                                    }
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Branch for terms of root (taken in order).")));
                                    throw new TextMessageException(null);
                                }
                            }
                        }
                    }
                }
            } else if (node.getTermPacket() != null) {
                // Term node: constants and variables end a path, while a complex term branches to
                // its immediate subterms. Their object values are checked later, in
                // checkBackwardTree.
                Term term = node.getTermPacket().getTerm();
                // no more dependents on a variable or constant
                if (term.getTermType() == TermType.CONSTANT || term.getTermType() == TermType.VARIABLE) {
                    if (node.getDependents() != null && !node.getDependents().isEmpty()) {
                        BoxedDRTA nodeBDRTA = node.getFormulaBoxedDRTA();
                        if (nodeBDRTA != null) {
                            nodeBDRTA.setRichTextFieldHighlight();
                            scrollToNode(nodeBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Variable or constant sentence does not branch.")));
                        throw new TextMessageException(null);
                    }
                } else {

                    List<Expression> children = term.getChildren();
                    // A complex term needs one term branch per immediate subterm, compared in
                    // order with equals, as for atomic formulas.
                    if (node.getDependents() != null && children.size() != node.getDependents().size()) {
                        BoxedDRTA nodeBDRTA = node.getFormulaBoxedDRTA();
                        if (nodeBDRTA != null) {
                            nodeBDRTA.setRichTextFieldHighlight();
                            scrollToNode(nodeBDRTA.getRTA());
                        }
                        EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Node should have one branch for each of its immediate subterms.")));
                        throw new TextMessageException(null);
                    }

                    if (node.getDependents() != null) {
                        for (BranchNode branch : node.getDependents()) {
                            if (branch.getTermPacket() == null) {
                                if (branch.getFormulaBoxedDRTA() != null) {
                                    branch.getFormulaBoxedDRTA().setRichTextFieldHighlight();
                                    scrollToNode(branch.getFormulaBoxedDRTA().getRTA());
                                }
                                EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("No empty branch on term.")));
                                throw new TextMessageException(null);
                            }
                        }

                        // just check that subterms appear in order -- don't check versus assignments
                        // at this point (save that for the semantic phase)
                        if (children != null) {
                            for (int i = 0; i < children.size(); i++) {
                                BranchNode branch = node.getDependents().get(i);
                                if (!children.get(i).equals(branch.getTermPacket().getTerm())) {
                                    if (branch.getFormulaBoxedDRTA() != null) {
                                        branch.getFormulaBoxedDRTA().setRichTextFieldHighlight();
                                        scrollToNode(branch.getFormulaBoxedDRTA().getRTA());
                                    }
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Branch for immediate subterms of root (taken in order).")));
                                    throw new TextMessageException(null);
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Recursion follows this node's own tests, giving pre-order reporting. Child results are
        // not used because failures throw.
        if (node.getDependents() != null) {
            for (int i = 0; i < node.getDependents().size(); i++) {
                BranchNode child = node.getDependents().get(i);
                checkForwardTree(child);
            }
        }
        // no errors found, return true (check OK so far)
        return true;
    }
    
    /**
     * Pre-order pass that reads each node's annotation into its packet: a satisfaction value for
     * formula nodes and a bracketed object for term nodes. It throws after an alert when a value
     * is absent, unreadable or placed on an empty node.
     */
    private boolean setSemanticValues(BranchNode node) throws TextMessageException {
        
        if (isTornDown || node == null) return false;
        
        BoxedDRTA annBDRTA = node.getAnnotationField();
        
        if (node.isFormulaNode()) {
            // extractSatValue gives MTheSat, MTheNsat, MTheEsat for blank text, or null for
            // unreadable text or no field.
            MSatValue satValue = extractSatValue(annBDRTA);
            
            // empty nodes cannot take a satisfaction value
            if (emptyNode(node) && satValue != null && !satValue.equals(new MTheEsat(""))) {
                if (annBDRTA != null) {
                    annBDRTA.setAnnBoxHighlight();
                    scrollToNode(annBDRTA.getRTA());
                }
                EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Empty node cannot have satisfaction value.")));
                throw new TextMessageException(null);
            } else if (!emptyNode(node) && !node.isAnnotation()) {
                if (node.getFormulaBoxedDRTA() != null) {
                    node.getFormulaBoxedDRTA().setRichTextFieldHighlight();
                    scrollToNode(node.getFormulaBoxedDRTA().getRTA());
                }
                EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Missing annotation field.")));
                throw new TextMessageException(null);
            } else if (!emptyNode(node) && (new MTheEsat("")).equals(satValue)) {
                if (annBDRTA != null) {
                    annBDRTA.setAnnBoxHighlight();
                    scrollToNode(annBDRTA.getRTA());
                }
                EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Missing value.")));
                throw new TextMessageException(null);
            } else if (!emptyNode(node) && satValue == null) {
                if (annBDRTA != null) {
                    annBDRTA.setAnnBoxHighlight();
                    scrollToNode(annBDRTA.getRTA());
                }
                EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Cannot parse to expression of the sort, (\uD835\uDDB2) or (\uD835\uDDAD).")));
                throw new TextMessageException(null);
            } else if (!emptyNode(node)) {
                // ready to set a satisfaction value in the packet
                node.getFormulaPacket().setSatisfactionVal(satValue);
            }
        } else { // term node
            // A completed term node needs an annotation field. extractObjValue shows its own alert
            // for blank or malformed text, so a null result here only throws.
            if (!emptyNode(node) && !node.isAnnotation()) {
                if (node.getFormulaBoxedDRTA() != null) {
                    node.getFormulaBoxedDRTA().setRichTextFieldHighlight();
                    scrollToNode(node.getFormulaBoxedDRTA().getRTA());
                }
                EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Missing annotation field.")));
                throw new TextMessageException(null);
            } else {
                MBasicObjTerm obj = extractObjValue(annBDRTA);
                if (obj == null) {
                    // don't go any further
                    throw new TextMessageException(null);
                } else {
                    // ready to set an object value
                    node.getTermPacket().setBasicObject(obj);
                }
            }
        }
        
        // now call this method for all dependents of this node
        if (node.getDependents() != null) {
            // This pass runs after checkForwardTree, so the dependents visited here already have
            // the shape that pass required.
            for (int i = 0; i < node.getDependents().size(); i++) {
                BranchNode child = node.getDependents().get(i);
                setSemanticValues(child);
            }
        }
        
        return true;
    }
    
    /**
     * A node is empty when it holds neither a formula packet nor a term packet, which is how
     * setPackets leaves blank fields. A null node, or any node after cleanup, also counts as
     * empty.
     */
    private boolean emptyNode(BranchNode node) {
        if (isTornDown || node == null) return true;
        return (node.getFormulaPacket() == null && node.getTermPacket() == null);
    }
    
    /**
     * Reads a term annotation with parseObj. The one accepted form is three expressions: open
     * bracket, object, close bracket, so text such as [o] yields the object o. Blank text and any
     * other shape alert, highlight the field and return null. A null field returns null with no
     * alert.
     */
    private MBasicObjTerm extractObjValue(BoxedDRTA bdrta) {
        if (isTornDown || bdrta == null || bdrta.getRTA() == null || mParseUtilities == null) return null;
        RichTextArea rta = bdrta.getRTA();
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        Document doc = rta.getDocument();
        List<Expression> expressions = mParseUtilities.parseObj(doc, objLangName);

        // only one kind of valid expression is object expression
        // turning [x] --> Open Square bracket / Object Term / Close Square bracket
        
        if (expressions.size() == 0) {
            bdrta.setAnnBoxHighlight();
            scrollToNode(bdrta.getRTA());
            EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("No empty value for term.")));
            return null;
        }
        
        // The size test comes first, so the get calls below are in range.
        if (expressions.size() == 3 &&
                expressions.get(0) instanceof MOpenSquareBracket &&
                expressions.get(1) instanceof MBasicObjTerm &&
                expressions.get(2) instanceof MCloseSquareBracket) {
            return (MBasicObjTerm) expressions.get(1);
        } else {
            bdrta.setAnnBoxHighlight();
            scrollToNode(bdrta.getRTA());
            EditorAlerts.showSimpleTxtListAlert("Tree Values", Collections.singletonList(ParseUtilities.newRegularText("Cannot parse to expression of the sort, Open square bracket / Object term / Close square bracket.")));
            return null;
        }
    }
    
    
    /**
     * Reads a formula annotation as raw text rather than parsing it. Whitespace is allowed around
     * a parenthesised satisfied or not-satisfied symbol. Whitespace alone gives MTheEsat, which
     * setSemanticValues treats as no value, and anything else gives null. A null field also gives
     * null.
     */
    private MSatValue extractSatValue(BoxedDRTA bdrta) {
        if (isTornDown || bdrta == null || bdrta.getRTA() == null || mLang == null) return null;
        RichTextArea rta = bdrta.getRTA();
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        String str = rta.getDocument().getText();

        // String.matches requires the whole text to match. The symbol is joined into the pattern
        // between escaped parentheses.
        if (str.matches("^\\s*\\(" + mLang.getSatisfiedSym() + "\\)\\s*$")) {
            return new MTheSat(mLang.getSatisfiedSym());
        } else if (str.matches("^\\s*\\(" + mLang.getNotSatisfiedSym() + "\\)\\s*$")) {
            return new MTheNsat(mLang.getNotSatisfiedSym());
        } else if (str.matches("^\\s*$")) {
            return new MTheEsat("");
        } else {
            return null;
        }
    }
    
    // throws an exception to indicate a parsing error
    private boolean setPackets(BranchNode node, SemanticPacket lastPacket) throws TextMessageException {
        if (isTornDown || node == null) return true;
        BoxedDRTA bdrta = node.getFormulaBoxedDRTA();
        if (bdrta != null && bdrta.getRTA() != null && mParseUtilities != null) {
            RichTextArea rta = bdrta.getRTA();
            rta.getActionFactory().saveNow().execute(new ActionEvent());
            Document doc = rta.getDocument();
            List<Expression> expList = mParseUtilities.parseDoc(doc, objLangName);
            SemanticPacket currentPacket = null;
            
            // clean out any packets that may be there
            node.setFormulaPacket(null);
            node.setTermPacket(null);
            
            // A blank field is an error unless empty branches are permitted. When they are, the
            // node stays empty and its dependents are not parsed.
            if (expList.size() == 0) {
                if (!permitEmptyBranches) {
                    bdrta.setRichTextFieldHighlight();
                    scrollToNode(bdrta.getRTA());
                    EditorAlerts.showSimpleTxtListAlert("Parse Issue", Collections.singletonList(ParseUtilities.newRegularText("Empty field.")));
                    throw new TextMessageException(null);
                }
                return true;
            } else if (expList.size() > 1 || (expList.get(0).getType() != ExpressionType.M_INTERP_ASSIGN_FORMULA && expList.get(0).getType() != ExpressionType.TERM)) {
                bdrta.setRichTextFieldHighlight();
                scrollToNode(bdrta.getRTA());
                List<Text> texts = new ArrayList();
                texts.add(ParseUtilities.newRegularText("On tree branch expect interpretation / subscript variable "
                        + "assignment / bracketed formula (or just a term).\n\n Found:\n"));
                for (Expression expr : expList) {
                    texts.add(new Text(expr.getType() + ": "));
                    texts.addAll(expr.toTextList());
                    texts.add(new Text("\n"));
                }
                EditorAlerts.showSimpleTxtListAlert("Unexpected Content", texts);
                throw new TextMessageException(null);
            }
            if (expList.get(0).getType() == ExpressionType.M_INTERP_ASSIGN_FORMULA) {
                // Formula content must sit on a formula node and term content on a term node, as
                // reported by isFormulaNode.
                if (!node.isFormulaNode()) {
                    bdrta.setRichTextFieldHighlight();
                    scrollToNode(bdrta.getRTA());
                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Formula assignment on term branch.")));
                    throw new TextMessageException(null);
                }
                
                // setFormulaPacket must return true before getFormulaPacket is read, because the
                // packet is fetched from mSyntacticalFns afterwards. A false result throws here
                // with no alert of its own.
                if (mSyntacticalFns != null && mSyntacticalFns.setFormulaPacket(bdrta)) {
                    FormulaPacket formulaPacket = mSyntacticalFns.getFormulaPacket();
                    currentPacket = formulaPacket;
                    node.setFormulaPacket(formulaPacket);
                } else {
                    throw new TextMessageException(null);
                }
            } else {
                if (node.isFormulaNode()) {
                    bdrta.setRichTextFieldHighlight();
                    scrollToNode(bdrta.getRTA());
                    EditorAlerts.showSimpleTxtListAlert("Tree Structure", Collections.singletonList(ParseUtilities.newRegularText("Term on formula branch.")));
                    throw new TextMessageException(null);
                }
                Term term = (Term) expList.get(0);
                // A term packet copies the interpretation and assignment of the packet above it.
                // Under a formula read with assignment x→1, the term x gets that same assignment,
                // and checkBackwardTree later looks x up in it.
                TermPacket termPacket = new TermPacket(term, lastPacket.getInterpretation(), lastPacket.getAssignment());
                currentPacket = termPacket;
                node.setTermPacket(termPacket);
            }
            // now call this method for all dependents of this node
            if (node.getDependents() != null) {
                for (int i = 0; i < node.getDependents().size(); i++) {
                    BranchNode child = node.getDependents().get(i);
                    // Each child receives this node's packet as the one to inherit from.
                    setPackets(child, currentPacket);
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Clears the formula, connector and annotation highlights on the node and its whole subtree.
     */
    private void resetHighlights(BranchNode node) {
        if (isTornDown || node == null) return;
        BoxedDRTA bdrta = node.getFormulaBoxedDRTA();
        if (bdrta != null) bdrta.resetRichTextFieldHighlight();
        BoxedDRTA conn = node.getConnectorBoxedDRTA();
        if (conn != null) conn.resetRichTextFieldHighlight();
        BoxedDRTA ann = node.getAnnotationField();
        if (ann != null) ann.resetAnnHighlight();
        if (node.getDependents() != null) {
            for (int i = 0; i < node.getDependents().size(); i++) {
                BranchNode child = node.getDependents().get(i);
                resetHighlights(child);
            }
        }
    }
    
    /**
     * Prints each node's packets to standard output in pre-order, without changing the tree.
     */
    private void traverseTreeForward(BranchNode node) {
        if (isTornDown || node == null) return;
        if (node.getFormulaPacket() != null) {
            System.out.println(node.getFormulaPacket().toString());
        }
        if (node.getTermPacket() != null) {
            System.out.println(node.getTermPacket().toString());
        }
        if (node.getDependents() != null) {
            for (int i = 0; i < node.getDependents().size(); i++) {
                BranchNode child = node.getDependents().get(i);
                traverseTreeForward(child);
            }
        }
    }
    
    /**
     * Prints each node's saved field text to standard output in post-order, dependents first. The
     * saveNow call flushes pending edits as it goes.
     */
    private void traverseTreeBackward(BranchNode node) {
        if (isTornDown || node == null) return;
        if (node.getDependents() != null) {
            for (int i = 0; i < node.getDependents().size(); i++) {
                BranchNode child = node.getDependents().get(i);
                traverseTreeBackward(child);
            }
        }
        if (node.getFormulaBoxedDRTA() != null && node.getFormulaBoxedDRTA().getRTA() != null) {
            RichTextArea nodeRTA = node.getFormulaBoxedDRTA().getRTA();
            nodeRTA.getActionFactory().saveNow().execute(new ActionEvent());
            System.out.println(nodeRTA.getDocument().getText());
        }
    }
    
    
    /**
     * Installs the check and static-help handlers and sets the help button and the empty-branches
     * checkbox from the setup. setOnAction replaces any handler the button had, and the stored
     * lambdas let cleanup detach them.
     */
    private void setRightControlBox() {
        if (isTornDown || htView == null || checkSetup == null) return;
        
        if (htView.getCheckButton() != null) {
            // keep the handler so that it can be removed when the exercise is closed
            checkButtonHandler = e -> {
                // Re-tests teardown at click time, since the button can outlive this checker.
                if (isTornDown || htExercise == null || htView == null) return;
                checkTrees();
            };
            htView.getCheckButton().setOnAction(checkButtonHandler);
        }

        if (htView.getStaticHelpButton() != null) {
            // static help can be disabled
            htView.getStaticHelpButton().setDisable(!checkSetup.isStaticHelp());

            // keep the handler so that it can be removed when the exercise is closed
            staticHelpButtonHandler = e -> {
                // The help button toggles: a showing help stage is closed; otherwise the setup's
                // static help document, read from the model at click time, is shown.
                if (isTornDown || htExercise == null || htView == null || htModel == null || htModel.getCheckSetup() == null) return;
                Stage helpStage = htView.getStaticHelpStage();
                if (helpStage != null && helpStage.isShowing()) {
                    helpStage.close();
                } else {
                    htView.showStaticHelp(htModel.getCheckSetup().getStaticHelpDoc());
                }
            };
            htView.getStaticHelpButton().setOnAction(staticHelpButtonHandler);
        }
        
        if (htView.getPermitEmptyBranchesCheck() != null) {
            // The checkbox is enabled only when the setup allows empty branches. Its initial tick
            // comes from the setup, and checkTrees reads it on each check.
            htView.getPermitEmptyBranchesCheck().setDisable(!checkSetup.isEmptyBranchesOK());
            htView.getPermitEmptyBranchesCheck().setSelected(checkSetup.isEmptyBranchesSelected());
        }
    }
    
    /**
     * Disables the check button for users without instructor functions once tries reach the limit,
     * and refreshes the tries label. With checkMax 5 and checkTries 2 the label reads (2/5). With
     * checkMax 0 it reads (none), and because 0 tries already meets the limit, the button is
     * disabled from the start.
     */
    private void updateCheckCounter() {
        if (isTornDown || htExercise == null || htView == null || htExercise.getMainWindow() == null) return;
        if (checkMax != -1 && checkTries >= checkMax && (!htExercise.getMainWindow().isInstructorFunctions()) && htView.getCheckButton() != null) {
            htView.getCheckButton().setDisable(true);
        }
        
        String checkString;
        if (checkMax == -1) {
            checkString = "(unlimited)";
        } else if (checkMax == 0) {
            checkString = "(none)";
        } else {
            checkString = "(" + String.valueOf(checkTries) + "/" + String.valueOf(checkMax) + ")";
        }
        // The label is updated even when the button is left enabled, so instructors still see
        // their count.
        if (htView.getCheckTriesLabel() != null) htView.getCheckTriesLabel().setText(checkString);
    }

    /**
     * Tears the checker down. isTornDown is set first so that any handler or method still called
     * returns early; then the button handlers are detached and each reference is nulled. Each step
     * has its own try block, so one failure does not stop the rest.
     */
    public void cleanup() {
        isTornDown = true;
        try { MatchUtilities.clearMatching(); } catch (Exception ignore) {}
        try {
            if (htView != null && htView.getCheckButton() != null && checkButtonHandler != null) {
                // The handlers were installed with setOnAction, so setOnAction(null) is what
                // clears them; removeEventHandler is also called.
                htView.getCheckButton().removeEventHandler(ActionEvent.ACTION, checkButtonHandler);
                htView.getCheckButton().setOnAction(null);
            }
        } catch (Exception ignore) {}
        try {
            if (htView != null && htView.getStaticHelpButton() != null && staticHelpButtonHandler != null) {
                htView.getStaticHelpButton().removeEventHandler(ActionEvent.ACTION, staticHelpButtonHandler);
                htView.getStaticHelpButton().setOnAction(null);
            }
        } catch (Exception ignore) {}
        // After these assignments, getCheckSetup returns null while the counts and success flag
        // keep their last values.
        try { htExercise = null; } catch (Exception ignore) {}
        try { htView = null; } catch (Exception ignore) {}
        try { htModel = null; } catch (Exception ignore) {}
        try { checkSetup = null; } catch (Exception ignore) {}
        try { objLangName = null; } catch (Exception ignore) {}
        try { mLang = null; } catch (Exception ignore) {}
        try { mSyntacticalFns = null; } catch (Exception ignore) {}
        try { mParseUtilities = null; } catch (Exception ignore) {}
        try { theSat = null; } catch (Exception ignore) {}
        try { theNSat = null; } catch (Exception ignore) {}
        try { checkButtonHandler = null; } catch (Exception ignore) {}
        try { staticHelpButtonHandler = null; } catch (Exception ignore) {}
    }
    
    // getters

    public int getCheckMax() {
        // Returns the limit loaded from the setup in the constructor; this class does not change
        // it.
        return checkMax;
    }

    public int getCheckTries() {
        // Returns the in-memory count, which checkTrees increments and which is not copied back
        // into the setup here.
        return checkTries;
    }

    public boolean isCheckSuccess() {
        // True only after a check in this session passed every tree and target, or when the
        // restored setup said so.
        return checkSuccess;
    }
    
    public HorizTreesCheckSetup getCheckSetup() {
        // The same object stored in the model, so changes through it, such as the root count, are
        // seen by the model.
        return checkSetup;
    }
    
}
