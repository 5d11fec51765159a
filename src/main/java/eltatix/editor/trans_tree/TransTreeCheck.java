package eltatix.editor.trans_tree;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;
import com.gluonhq.richtextarea.model.TextDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.layout.AnchorPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.util.Pair;

import eltatix.editor.EditorAlerts;
import eltatix.editor.ParaphraseService;
import eltatix.editor.SentenceValidator;
import eltatix.editor.m_parse.MParseUtilities;
import eltatix.editor.main_window.Exercise;
import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.Language;
import eltatix.editor.parser.Languages;
import eltatix.editor.parser.MatchUtilities;
import eltatix.editor.parser.OriginalElement;
import eltatix.editor.parser.ParseUtilities;
import eltatix.editor.parser.TextMessageException;
import eltatix.editor.parser.grammatical_parts.Formula;
import eltatix.editor.parser.grammatical_parts.InfixAtomic;
import eltatix.editor.parser.grammatical_parts.MFormula;
import eltatix.editor.parser.grammatical_parts.Operator;
import eltatix.editor.parser.grammatical_parts.PrefixAtomic;
import eltatix.editor.parser.grammatical_parts.SentenceAtomic;
import eltatix.editor.parser.grammatical_parts.Term;
import eltatix.editor.parser.grammatical_parts.TermType;
import eltatix.editor.parser.symbols.ConstantSym;
import eltatix.editor.parser.symbols.FunctionSymbol;
import eltatix.editor.parser.symbols.LanguageElement;
import eltatix.editor.parser.symbols.MConstant;
import eltatix.editor.parser.symbols.MFormulaSym;
import eltatix.editor.parser.symbols.MFunctionSymbol;
import eltatix.editor.parser.symbols.MRelationSymbol;
import eltatix.editor.parser.symbols.MSentenceLetter;
import eltatix.editor.parser.symbols.MetUnivSym;
import eltatix.editor.parser.symbols.ObjUnivSym;
import eltatix.editor.parser.symbols.RelationSymbol;
import eltatix.editor.parser.symbols.SentenceLetter;
import eltatix.editor.parser.symbols.UnivSym;
import eltatix.editor.trans_uline.ULTreeObj;
import eltatix.editor.truth_table.TTcheck;
import eltatix.editor.vertical_tree.VTCheckType;

/**
 * Each instance is built for one exercise. Call cleanup before replacing it: after that,
 * isTornDown makes the guarded methods and button callbacks return at once, because the fields
 * they use have been nulled.
 */
public class TransTreeCheck {

    /**
     * Static and shared by all instances and by the static helpers. When it is null,
     * processULStructures shows a brief popup instead of validating sentences, and
     * verifyInterpFnElements skips its per-element checks.
     */
    private static SentenceValidator validator = SentenceValidator.getInstance();

    /**
     * Taken from the exercise in the constructor and nulled by cleanup. The null checks spread
     * through the methods keep late callbacks from failing after teardown.
     */
    private TransTreeExercise transTreeExercise;
    private TransTreeView transTreeView;
    private TransTreeModel transTreeModel;

    /**
     * Persistent configuration and results for the exercise: target documents, key interpretation
     * document, try limit and count, success colour, static help and mode flags. The constructor
     * creates one and stores it on the model when none exists, so it is non-null until cleanup.
     */
    private TTreeCheckSetup checkSetup;

    /**
     * A limit of -1 means unlimited tries, 0 is shown as "(none)", and any other value is the
     * limit that checkTries is compared against. checkExer increments checkTries only for users
     * without instructor functions.
     */
    private int checkMax;
    private int checkTries;
    /**
     * Read and written only through its accessors in this class.
     */
    private boolean checkFinal;
    /**
     * checkExer sets this false at its start and true only when every phase passes. The
     * constructor also sets it true when the setup records an earlier success.
     */
    private boolean checkSuccess;

    /**
     * The object language used for formula boxes, the student's interpretation function and locked
     * target documents. Its name also appears in the "Not a formula of" alerts. checkExer and
     * checkGoodFormulas switch its dropped-bracket flag on and off.
     */
    private String objLangName = "\u2112\ud835\udcc8 (w/abv)";
    private Language objLang = Languages.getLanguage(objLangName);

    /**
     * The meta language used to read the key interpretation function. It is also used for the
     * target documents when the student's interpretation function is editable.
     */
    private String mLangName = "Meta Sym";
    private Language mLang = Languages.getLanguage(mLangName);

    /**
     * Static, so it holds the name of the language most recently passed to processInterpFn by any
     * caller. It stays empty until the first such call.
     */
    private static String processInterpLang = "";

    private boolean langAllowDP;

    private VTCheckType checkType;
    private MParseUtilities mParseUtilities = new MParseUtilities();

    private ParaphraseService paraphraseService;

    /**
     * In a full check, parseTreePane may belong to auxiliary exercise B, while formulaTreePane is
     * always this exercise's main pane. In trees-omitted mode both point to this exercise's main
     * pane.
     */
    private AnchorPane parseTreePane = null;
    private AnchorPane formulaTreePane = null;
    /**
     * Whether this editor is editable decides how targets are built: locked means the target
     * documents are used as object-language formulas, editable means they are meta formulas
     * instantiated through the key letter matches.
     */
    private RichTextArea interpFnRTA = null;

    /**
     * Cleared and refilled by setTargetFormulas. Only the first entry is tested for equivalence,
     * but every entry is compared when deciding whether an answer is natural.
     */
    private List<Formula> targetFormulas = new ArrayList<>();

    /**
     * Null after processInterpFn has reported an error, and each phase that reads it treats null
     * as failure. keyInterpFnElements is read from the key document in the meta language.
     */
    private List<InterpFnElement> interpFnElements;
    private List<InterpFnElement> keyInterpFnElements;

    /**
     * The node lists are the live children of the panes. They hold both the tree boxes and the
     * link nodes that setParentsAndChildren scans, and are set as a side effect of
     * getParseTreeBoxes and getFormulaTreeBoxes.
     */
    private List<ParseTreeBox> parseTreeBoxes;
    private List<Node> parsePaneNodeList;
    private List<Node> formulaPaneNodeList;

    private List<FormulaTreeBox> formulaTreeBoxes;

    /**
     * Set by checkTrueTree according to the type of the single root box it finds. In trees-omitted
     * mode, checkExer sets formulaTreeRoot directly to the lone formula box.
     */
    private ParseTreeBox parseTreeRoot;
    private FormulaTreeBox formulaTreeRoot;

    /**
     * The distinct cleaned texts of childless parse boxes, in the order checkTreeBottomsInInterpFn
     * first reaches them.
     */
    private List<String> parseTreeBottoms = new ArrayList<>();

    /**
     * The smallest vertical gap, in layout units, that separates linked boxes into different rows.
     * Example: boxes at layoutY 100 and 115 differ by 15, so the box at 115 becomes the child. At
     * 100 and 108 the gap of 8 counts as the same row, and the link is rejected.
     */
    private double equalsEpsilon = 10.0;
    /**
     * Filled only by populateConnectedNodes, which does nothing while this list is null.
     */
    private List<TTreeBox> connectedNodes;
    
    /**
     * Scratch list shared by setSentenceAtomics, setTargetFormulas and the equivalence test.
     * checkFormulaEquivalence writes truth values into these objects in place, and setFormulaValue
     * finds them by equals, so the list must be refilled for each pair of formulas compared.
     */
    private List<SentenceAtomic> sentenceAtomics = new ArrayList<>();
    /**
     * The first parse/formula box pair, in checkNodeMatch's post-order, whose formula is
     * equivalent to the instantiated forms of its operator but equal to none of them. Null means
     * no such pair was found. checkExer resets it before each node match.
     */
    private Pair<ParseTreeBox, FormulaTreeBox> nonNaturalTreePair;
    
    /**
     * Set first thing in cleanup. Most methods and every button callback check it and return
     * early, since cleanup has nulled the fields they would use.
     */
    private boolean isTornDown = false;

    /**
     * Kept so cleanup can remove exactly the handlers this instance installed on the two buttons.
     */
    private EventHandler<ActionEvent> checkButtonHandler;
    private EventHandler<ActionEvent> staticHelpButtonHandler;
    
    /**
     * Asks the main view to scroll a highlighted box into sight. Any exception is swallowed, so a
     * scrolling problem never interrupts a check or its alert.
     */
    private void scrollToNode(Node node) {
        if (!isTornDown && node != null) {
            try {
                if (transTreeExercise != null && transTreeExercise.getMainWindow() != null 
                    && transTreeExercise.getMainWindow().getMainView() != null) {
                    transTreeExercise.getMainWindow().getMainView().scrollToNode(node);
                }
            } catch (Exception e) {}
        }
    }

    /**
     * The order of steps matters. checkSetup must exist before setRightControlBox reads its
     * limits; that method reads checkSetup directly because the checkTries and checkMax fields are
     * still zero at that point. The counter fields are copied last so that updateCounter sees the
     * saved values.
     */
    public TransTreeCheck(TransTreeExercise transTreeExercise) {
        this.transTreeExercise = transTreeExercise;

        transTreeView = transTreeExercise.getExerciseView();
        transTreeModel = transTreeExercise.getExerciseModel();

        // A model without a setup gets a default one, so every later read of checkSetup in this
        // class finds an object.
        checkSetup = transTreeModel.getCheckSetup();
        if (checkSetup == null) {
            checkSetup = new TTreeCheckSetup();
            transTreeModel.setCheckSetup(checkSetup);
        }

        // Reads the try limit, try count and static-help flag from checkSetup, so it must come
        // after the null handling above.
        setRightControlBox();

        // Visual evidence of success (no further checking).
        if (checkSetup.isCheckSuccess()) {
            // Restoring a success only repaints the saved message and colours; no phase is run
            // again. Green marks a success that was natural or not tested for naturalness, and
            // orchid marks a good but non-natural answer.
            checkSuccess = true;
            transTreeView.setCheckMessage(checkSetup.getCheckMessage());
            if (checkSetup.isCheckGreen()) {
                transTreeView.setCheckColor(Color.LAWNGREEN);
                transTreeView.setCheckElementsColor(Color.GREEN);
            } else {
                transTreeView.setCheckColor(Color.ORCHID);
                transTreeView.setCheckElementsColor(Color.PURPLE);
            }
            transTreeView.activateBigCheck();
        }

        // Restore check counter from setup.
        checkTries = checkSetup.getCheckTries();
        checkMax = checkSetup.getCheckMax();
        // May disable the Check button at once. Example: a student with 3 tries used out of a
        // maximum of 3 sees "(3/3)" and a disabled button.
        updateCounter();
    }
    
    /**
     * Call this before replacing TransTreeCheck or nulling out the exercise.
     * Clears event handlers and static matching state.
     */
    public void cleanup() {
        // Setting the flag before anything else makes Platform.runLater tasks that are already
        // queued, and any handler still firing, return early instead of touching the fields nulled
        // below.
        isTornDown = true;

        // Clear matching data
        try {
            // MatchUtilities keeps static match state shared by every check, so it is cleared on
            // teardown as well as before each matching pass.
            MatchUtilities.clearMatching();
        } catch (Exception e) {}

        // Remove event handlers to ensure no callbacks outlive the view
        try {
            if (transTreeView != null && transTreeView.getCheckButton() != null) {
                // remove listener if set
                if (checkButtonHandler != null) {
                    // removeEventHandler undoes a registration made with addEventHandler, and
                    // setOnAction(null) undoes the setOnAction call used in setRightControlBox.
                    // Both are done so neither kind of handler survives the teardown.
                    transTreeView.getCheckButton().removeEventHandler(ActionEvent.ACTION, checkButtonHandler);
                }
                transTreeView.getCheckButton().setOnAction(null);
            }
        } catch (Exception e) {}
        try {
            // Same treatment for the static help button and its toggle handler.
            if (transTreeView != null && transTreeView.getstaticHelpButton() != null) {
                if (staticHelpButtonHandler != null) {
                    transTreeView.getstaticHelpButton().removeEventHandler(ActionEvent.ACTION, staticHelpButtonHandler);
                }
                transTreeView.getstaticHelpButton().setOnAction(null);
            }
        } catch (Exception e) {}

        // Play nice with GC: null large data structures
        try { targetFormulas = null; } catch (Exception e) {}
        // After these assignments, any later call finds null fields. updateCounter and the
        // handlers, for instance, return at their first null test.
        try { interpFnElements = null; } catch (Exception e) {}
        try { keyInterpFnElements = null; } catch (Exception e) {}
        try { parseTreeBoxes = null; } catch (Exception e) {}
        try { parsePaneNodeList = null; } catch (Exception e) {}
        try { formulaPaneNodeList = null; } catch (Exception e) {}
        try { formulaTreeBoxes = null; } catch (Exception e) {}
        try { parseTreeBottoms = null; } catch (Exception e) {}
        try { connectedNodes = null; } catch (Exception e) {}
        try { sentenceAtomics = null; } catch (Exception e) {}
        try { transTreeExercise = null; } catch (Exception e) {}
        try { transTreeView = null; } catch (Exception e) {}
        try { transTreeModel = null; } catch (Exception e) {}
        try { checkSetup = null; } catch (Exception e) {}
        try { objLangName = null; objLang = null; } catch (Exception e) {}
        try { mLangName = null; mLang = null; } catch (Exception e) {}
        try { checkType = null; } catch (Exception e) {}
        try { mParseUtilities = null; } catch (Exception e) {}
        try { paraphraseService = null; } catch (Exception e) {}
        try { parseTreePane = null; formulaTreePane = null; interpFnRTA = null; } catch (Exception e) {}
        try { parseTreeRoot = null; formulaTreeRoot = null; } catch (Exception e) {}
        try { nonNaturalTreePair = null; } catch (Exception e) {}
        try { checkButtonHandler = null; staticHelpButtonHandler = null; } catch (Exception e) {}
    }

    /**
     * Leaves the Check button disabled until the paraphrase service is ready and tries remain,
     * then wires the static-help toggle. It runs from the constructor before the try fields are
     * copied, which is why it reads checkSetup directly.
     */
    private void setRightControlBox() {
        if (isTornDown) return;
        if (transTreeView == null || transTreeView.getCheckButton() == null) return;
        
        Button checkButton = transTreeView.getCheckButton();

        // Default to disable check, turn back on if we have a paraphrase service.
        checkButton.setDisable(true);

        // Don't turn on check if check tries exhausted-- instructor excepted, of course.
        if (checkSetup.getCheckMax() == -1
                || checkSetup.getCheckTries() < checkSetup.getCheckMax()
                || (transTreeExercise != null 
                    && transTreeExercise.getMainWindow() != null
                    && transTreeExercise.getMainWindow().isInstructorFunctions())) {
            // Reached when the limit is -1, tries are below the limit, or the main window reports
            // instructor functions. Example: a limit of 3 with 2 tries used enters here; with 3
            // used, only an instructor does. The button stays disabled while this label shows.
            checkButton.setText("Loading Check");

            // Verify that the paraphrase service is available, at the
            // time of check initialization.
            ParaphraseService.getInstance().thenAccept(service -> {
                // ParaphraseService.getInstance() returns a CompletableFuture whose callbacks may
                // run off the JavaFX thread. UI changes are therefore posted with
                // Platform.runLater, and they recheck teardown because cleanup may have run before
                // the posted task executes.
                Platform.runLater(() -> {
                    if (isTornDown) return;
                    if (transTreeView == null || transTreeView.getCheckButton() == null) return;
                    
                    try {
                        transTreeView.getCheckButton().setDisable(false);
                        transTreeView.getCheckButton().setText("Check");
                    } catch (Exception e) {}
                });

            }).exceptionally(ex -> {
                // Paraphrase service cannot be initialized
                Platform.runLater(() -> {
                    if (isTornDown) return;
                    if (transTreeView == null || transTreeView.getCheckButton() == null) return;
                    
                    try {
                        // On failure the button keeps its disabled state and only its label
                        // changes, so no check can start in this session.
                        transTreeView.getCheckButton().setText("AI Error!");
                    } catch (Exception e) {}
                });
                // exceptionally must return a value of the future's result type, and null serves
                // that purpose here.
                return null;
            });

            // Attach handler
            checkButtonHandler = e -> {
                if (isTornDown) return;
                if (transTreeExercise == null || transTreeView == null) return;
                
                checkExer();
            };
            // The handler is installed before the service is ready, but it cannot fire until the
            // success callback enables the button. setOnAction replaces any earlier action handler
            // on the same button.
            transTreeView.getCheckButton().setOnAction(checkButtonHandler);
        }

        if (transTreeView.getstaticHelpButton() != null) {
            // Enabled from the setup flag alone, independent of the try limit.
            transTreeView.getstaticHelpButton().setDisable(!checkSetup.isStaticHelp());
            
            // Toggles: a showing help stage is closed, otherwise the stage is opened with the
            // setup's help document.
            staticHelpButtonHandler = e -> {
                if (isTornDown) return;
                if (transTreeView == null || checkSetup == null) return;
                
                try {
                    Stage helpStage = transTreeView.getStaticHelpStage();
                    if (helpStage != null && helpStage.isShowing()) {
                        helpStage.close();
                    } else {
                        transTreeView.showStaticHelp(checkSetup.getStaticHelpDoc());
                    }
                } catch (Exception ex) {}
            };
            transTreeView.getstaticHelpButton().setOnAction(staticHelpButtonHandler);
        }
    }

    /**
     * Refreshes the counter label after checkExer increments checkTries, and disables the button
     * once a student reaches the limit. Example: a limit of 4 with 4 tries shows "(4/4)" and
     * disables the button, while a limit of -1 shows "(unlimited)" whatever the count.
     */
    private void setChecksCounter() {
        if (isTornDown) return;
        if (transTreeView == null || transTreeExercise == null) return;
        if (transTreeExercise.getMainWindow() == null) return;
        
        try {
            // Don't turn on check if check tries exhausted-- instructor excepted, of course.
            if (checkMax != -1 && checkTries >= checkMax && !transTreeExercise.getMainWindow().isInstructorFunctions()) {
                if (transTreeView.getCheckButton() != null) {
                    transTreeView.getCheckButton().setDisable(true);
                }
            }

            // Example: a limit of 0 shows "(none)"; a limit of 5 with 2 tries shows "(2/5)".
            String checkString;
            if (checkMax == -1) {
                checkString = "(unlimited)";
            } else if (checkMax == 0) {
                checkString = "(none)";
            } else {
                checkString = "(" + String.valueOf(checkTries) + "/" + String.valueOf(checkMax) + ")";
            }

            if (transTreeView.getCheckTriesLabel() != null) {
                transTreeView.getCheckTriesLabel().setText(checkString);
            }
        } catch (Exception e) {}
    }

    /**
     * Runs one complete check and returns true only if every phase passes. Each failing phase has
     * already shown its own alert and set or reset its highlights. The try is counted before any
     * validation, so a failed check still uses one try.
     */
    private boolean checkExer() {
        if (isTornDown) return false;
        if (transTreeView == null || transTreeExercise == null || checkSetup == null) return false;
        
        // Clears any earlier success display so that a failing run never shows an old check mark.
        checkSuccess = false;
        transTreeView.deactivateBigCheck();

        // Increment and update counter of check tries
        if (transTreeExercise.getMainWindow() != null && !transTreeExercise.getMainWindow().isInstructorFunctions()) {
            // Only non-instructor users consume tries. The counter is updated immediately, so the
            // label changes even if the check fails later.
            checkTries++;
            setChecksCounter();
        }

        // Trees omitted: check only interpretation function and translation.
        if (checkSetup.isTreesOmitted()) {
            // In trees-omitted mode only one formula box and the interpretation function are
            // judged. Parse boxes are collected but never checked.
            if (transTreeView.getRootLayout() == null) return false;
            
            // Both panes are the main pane. getFormulaTreeBoxes also fills formulaPaneNodeList,
            // although no links are examined in this mode.
            parseTreePane = transTreeView.getRootLayout().getMain_pane();
            if (transTreeView.getInterpFnDRTA() != null) {
                interpFnRTA = transTreeView.getInterpFnDRTA().getEditor();
            }
            formulaTreePane = transTreeView.getRootLayout().getMain_pane();
            parseTreeBoxes = getParseTreeBoxes();
            formulaTreeBoxes = getFormulaTreeBoxes();

            // Verify one and only one formula tree box
            if (formulaTreeBoxes.size() != 1) {
                // Zero or several formula boxes both end here, because the translation must sit in
                // exactly one.
                EditorAlerts.showSimpleTxtListAlert("Omit Trees: ",
                    Collections.singletonList(ParseUtilities.newRegularText("If trees are to be omitted, you still require "
                            + "an interpretation function, and the translation in a single (blue) formula field (parse tree "
                            + "boxes, if any, are ignored).")));
                return false;
            }

            // Check interpretation function.
            if (interpFnRTA != null) {
                // Runs the editor's save action before its Document is read, so that parsing sees
                // the content as just saved.
                interpFnRTA.getActionFactory().saveNow().execute(new ActionEvent());
                Document interpFnDoc = interpFnRTA.getDocument();
                // processInterpFn returns null after showing its own alert when the text is
                // malformed, and an empty list when the document is null.
                interpFnElements = processInterpFn(interpFnDoc, objLang);
            }
            if (interpFnElements == null) {
                return false;
            }

            // Make sure paraphrase service is available.
            ParaphraseService service = ParaphraseService.getInstance().join();
            // join blocks until the service future completes; the Check button is enabled only
            // after that future has completed successfully. Duplicates are judged by a similarity
            // score above 0.6 between raw assignment strings.
            if (!checkInterpFnForDuplicates(service)) {
                return false;
            }

            // Exactly one formula box was confirmed above.
            formulaTreeRoot = formulaTreeBoxes.get(0);

            // The single box is the root, so a formula written without its outer brackets is
            // accepted.
            objLang.setAllowDroppedBrackets(true);
            try {
                // On success, checkForFormula stores the parsed formula on the box, and
                // checkTarget and the natural test later read it.
                checkForFormula(formulaTreeRoot);
            } catch (TextMessageException e) {
                EditorAlerts.showSimpleTxtListAlert("Translation Expression:", e.getMessageList());
                if (formulaTreeRoot != null && formulaTreeRoot.getFormulaBox() != null) {
                    formulaTreeRoot.getFormulaBox().resetVTtreeBoxHighlight();
                }
                return false;
            }

            // Formula tree node verified as object-language formula.
            // Verify consistency of interpretation.
            if (formulaTreeRoot != null && formulaTreeRoot.getFormulaBox() != null 
                && formulaTreeRoot.getFormulaBox().getRTA() != null) {
                // verifyInterpFnAdequacy parses this document again in the object language rather
                // than using the stored formula.
                Document translationDoc = formulaTreeRoot.getFormulaBox().getRTA().getDocument();
                // Every non-logical symbol in the translation must have an entry with the same
                // base, subscript and place count. Passing false means no universe entry is
                // demanded.
                if (!verifyInterpFnAdequacy(interpFnElements, translationDoc, objLang, false)) {
                    return false;
                }
            }

            // Verify interpretation function matches the key.
            if (interpFnRTA != null && interpFnRTA.isEditable()
                    && !interpFnInKey(service)) {
                // Reached when a student entry resembles no key entry; interpFnInKey has already
                // shown an alert. A locked interpretation function is never compared with the key.
                return false;
            }

            // Get target formulas
            if (!setTargetFormulas()) {
                return false;
            }

            // Must come after interpFnInKey, because in editable mode the targets are meta
            // formulas instantiated through the letter matches that interpFnInKey has just set.
            if (!setTargetFormulas()) {
                return false;
            }

            // Verify formula.
            try {
                objLang.setAllowDroppedBrackets(true);
                checkForFormula(formulaTreeRoot);
            } catch (TextMessageException e) {
                EditorAlerts.showSimpleTxtListAlert("Translation Expression:", e.getMessageList());
                if (formulaTreeRoot != null && formulaTreeRoot.getFormulaBox() != null) {
                    formulaTreeRoot.getFormulaBox().resetVTtreeBoxHighlight();
                }
                return false;
            }

            // Verify equivalence to target formula.
            if (!checkTarget()) {
                return false;
            }

            // Success
            checkSuccess = true;
            // Green is the default success colour. The natural test below may change it to orchid.
            checkSetup.setCheckGreen(true);
            transTreeView.setCheckColor(Color.LAWNGREEN);
            transTreeView.setCheckElementsColor(Color.GREEN);
            transTreeView.setCheckMessage("Interpretation function, translation: Good");

            // Maybe natural?
            if (checkSetup.isCheckNatural()) {
                // Natural means the translation equals some target as a formula, not merely as a
                // truth function. Example: a translation that lists a target's conjuncts in the
                // opposite order is good but not natural, and is shown in orchid.
                boolean natural = false;
                for (Formula formula : targetFormulas) {
                    if (formula.equals(formulaTreeRoot.getFormula())) {
                        natural = true;
                        break;
                    }
                }
                if (natural) {
                    transTreeView.setCheckMessage("Interpretation function, translation: Good / Natural");
                } else {
                    checkSetup.setCheckGreen(false);
                    transTreeView.setCheckColor(Color.ORCHID);
                    transTreeView.setCheckElementsColor(Color.PURPLE);
                    transTreeView.setCheckMessage("Interpretation function, translation: Good");
                }
            }

            if (checkSuccess) {
                transTreeView.activateBigCheck();
                return true;
            } else {
                return false;
            }
        }

        // If trees not omitted-- doing full check.
        // Verify parse pane and interpretation function exist.
        if (!setParsePaneAndInterpFn()) {
            // Reached when auxiliary exercise B is required but missing or of the wrong type;
            // setParsePaneAndInterpFn has already shown an alert.
            return false;
        }
        // get parse tree boxes.
        parseTreeBoxes = getParseTreeBoxes();

        // Phase I-- verify parent-child links.
        if (!setParentsAndChildren(parseTreeBoxes, parsePaneNodeList)) {
            // Parent and child lists are rebuilt from the link nodes in parsePaneNodeList, which
            // getParseTreeBoxes has just set. False means linked boxes were found in one row
            // (already alerted) or a list was missing.
            return false;
        }

        // Verify true tree.
        if (!checkTrueTree(parseTreeBoxes)) {
            // checkTrueTree has already shown an alert about several roots, no root, or a box with
            // two parents. On success it set parseTreeRoot, where every later tree walk starts.
            return false;
        }

        // Phase II-- verify underline structures.
        if (!processULStructures()) {
            return false;
        }

        // Phase III-- full check, strictly according to underline.
        for (ParseTreeBox parseTreeBox : parseTreeBoxes) {
            try {
                // checkULstructure reads the main operators and truth-functional flags that
                // processULStructures has just set, so the two must run in this order. The first
                // mismatch in any box ends the check.
                checkULstructure(parseTreeBox);
            } catch (TextMessageException exception) {
                EditorAlerts.showSimpleTxtListAlert("Tree Structure:", exception.getMessageList());
                clearHighlights(parseTreeRoot, parseTreeBoxes);
                return false;
            }
        }
        // end phase III.

        // Get interpretation function.
        if (interpFnRTA != null) {
            // The interpretation function is read only after the trees pass. Its editor is saved
            // first so the document is up to date.
            interpFnRTA.getActionFactory().saveNow().execute(new ActionEvent());
            Document interpFnDoc = interpFnRTA.getDocument();
            interpFnElements = processInterpFn(interpFnDoc, objLang);
        }
        // Null here also covers a missing editor when no earlier check filled the list.
        if (interpFnElements == null) {
            return false;
        }
        // Make sure paraphrase service is available.
        ParaphraseService service = ParaphraseService.getInstance().join();
        // Same near-duplicate rule as in trees-omitted mode: a raw similarity score above 0.6.
        if (!checkInterpFnForDuplicates(service)) {
            return false;
        }

        // Emptied before the walk so that bottoms from an earlier check do not linger.
        if (parseTreeBottoms != null) {
            parseTreeBottoms.clear();
        } else {
            parseTreeBottoms = new ArrayList<>();
        }

        try {
            // Collects each distinct bottom text reachable from the root. It fails at the first
            // text with no exactly equal cleaned assignment, highlighting that leaf.
            checkTreeBottomsInInterpFn(parseTreeRoot);
        } catch (TextMessageException e) {
            EditorAlerts.showSimpleTxtListAlert("Tree Structure:", e.getMessageList());
            clearHighlights(parseTreeRoot, parseTreeBoxes);
            return false;
        }

        // Happens when the walk found no childless box that has underline objects.
        if (parseTreeBottoms.isEmpty()) {
            EditorAlerts.showSimpleTxtListAlert("Tree Structure:",
                    Collections.singletonList(ParseUtilities.newRegularText("No parse tree to evaluate.")));
            return false;
        }

        // Verify that all bottom nodes represented in interpretation.
        if (!bottomNodesInInterpFn()) {
            // bottomNodesInInterpFn looks at the collected texts again and names the first
            // uncovered one in its alert.
            return false;
        }

        // Verify interpretation function matches the key.
        if (interpFnRTA != null && interpFnRTA.isEditable()
                && !interpFnInKey(service)) {
            // Checked only for an editable interpretation function. interpFnInKey also sets the
            // letter matches that setTargetFormulas needs next.
            return false;
        }

        // Get target formulas
        if (!setTargetFormulas()) {
            // setTargetFormulas shows an alert only for unassigned key letters; it returns false
            // silently when a target document parses to nothing.
            return false;
        }

        // If formal tree included.
        if (!checkSetup.isExcludeFormalTree()) {
            // Phase I-- verify parent-child links.
            if (transTreeView.getRootLayout() != null) {
                // The formula tree is always read from this exercise's main pane, even when the
                // parse tree comes from the auxiliary exercise.
                formulaTreePane = transTreeView.getRootLayout().getMain_pane();
            }

            // Also fills formulaPaneNodeList, which the link scan below uses.
            formulaTreeBoxes = getFormulaTreeBoxes();
            if (formulaTreeBoxes.isEmpty()) {
                EditorAlerts.showSimpleTxtListAlert("Tree Structure: ",
                    Collections.singletonList(ParseUtilities.newRegularText("No formula tree to evaluate.")));
                return false;
            }

            // The formula tree follows the same link, row and root rules as the parse tree;
            // checkTrueTree then records formulaTreeRoot.
            if (!setParentsAndChildren(formulaTreeBoxes, formulaPaneNodeList)) {
                return false;
            }

            // Verify true tree.
            if (!checkTrueTree(formulaTreeBoxes)) {
                return false;
            }

            // Parallel structure of parse and formula trees?
            try {
                // Must run before checkNodeMatch, which pairs the children of corresponding boxes
                // by index and assumes equal counts.
                checkParallelStructure(parseTreeRoot, formulaTreeRoot);
            } catch (TextMessageException e) {
                EditorAlerts.showSimpleTxtListAlert("Tree Structure:", e.getMessageList());
                clearHighlights(parseTreeRoot, parseTreeBoxes);
                clearHighlights(formulaTreeRoot, formulaTreeBoxes);
                return false;
            }

            // Verify formulas.
            try {
                // Inner boxes are parsed with dropped brackets forbidden and the root with them
                // allowed; each box stores its parsed formula for checkNodeMatch.
                checkGoodFormulas(formulaTreeRoot);  // recursive.
            } catch (TextMessageException e) {
                EditorAlerts.showSimpleTxtListAlert("Formula Tree:", e.getMessageList());
                clearHighlights(formulaTreeRoot, formulaTreeBoxes);
                return false;
            }

            // Match main operators of parse tree with targets.
            // Return false if main operators not matched or not equivalent to abv targets.
            // Set natural status if matched, though not target.
            clearHighlights(parseTreeRoot, parseTreeBoxes);
            // Highlights are cleared first, so the only ones visible afterwards are those set by
            // checkNodeMatch or by the natural test.
            clearHighlights(formulaTreeRoot, formulaTreeBoxes);
            try {
                // Reset so that the natural test below sees only a pair recorded in this run.
                nonNaturalTreePair = null;
                // Fails when a leaf carries the wrong sentence letter or an operator's formal
                // expression is not equivalent to the instantiated form.
                checkNodeMatch(parseTreeRoot, formulaTreeRoot);
            } catch (TextMessageException e) {
                EditorAlerts.showSimpleTxtListAlert("Tree Structure:", e.getMessageList());
                clearHighlights(parseTreeRoot, parseTreeBoxes);
                clearHighlights(formulaTreeRoot, formulaTreeBoxes);
                return false;
            }

            // Verify equivalence to target formula.
            if (!checkTarget()) {
                return false;
            }

            // Success
            checkSuccess = true;
            // Green is the default success colour; the natural test below may change it to orchid.
            checkSetup.setCheckGreen(true);
            transTreeView.setCheckColor(Color.LAWNGREEN);
            transTreeView.setCheckElementsColor(Color.GREEN);
            transTreeView.setCheckMessage("Trees, interp func: Good");

            // Maybe natural?
            if (checkSetup.isCheckNatural()) {
                boolean natural = false;
                for (Formula formula : targetFormulas) {
                    // Natural needs both conditions: no non-natural inner node, and a root formula
                    // equal to some target. While a pair is recorded, this loop never sets
                    // natural.
                    if (nonNaturalTreePair == null && formula.equals(formulaTreeRoot.getFormula())) {
                        natural = true;
                        break;
                    }
                }
                if (natural) {
                    transTreeView.setCheckMessage("Trees, interp func: Good / Natural");
                } else {
                    if (nonNaturalTreePair != null) {
                        if (nonNaturalTreePair.getKey() != null && nonNaturalTreePair.getKey().getFormulaBox() != null) {
                            // Both boxes of the recorded pair get a muted highlight and a gray
                            // mark, and the view scrolls to each, so the student sees where the
                            // tree departs from a natural form.
                            nonNaturalTreePair.getKey().getFormulaBox().setVTtreeBoxMutedHighlight();
                            nonNaturalTreePair.getKey().setGray(true);
                            scrollToNode(nonNaturalTreePair.getKey().getFormulaBox().getRTA());
                        }
                        if (nonNaturalTreePair.getValue() != null && nonNaturalTreePair.getValue().getFormulaBox() != null) {
                            nonNaturalTreePair.getValue().getFormulaBox().setVTtreeBoxMutedHighlight();
                            nonNaturalTreePair.getValue().setGray(true);
                            scrollToNode(nonNaturalTreePair.getValue().getFormulaBox().getRTA());
                        }
                    }
                    // Stored so that the constructor's restore path shows orchid on reload.
                    checkSetup.setCheckGreen(false);
                    transTreeView.setCheckColor(Color.ORCHID);
                    transTreeView.setCheckElementsColor(Color.PURPLE);
                    transTreeView.setCheckMessage("Trees, interp func: Good");
                }
            }
        } else {  // If formal tree excluded.
            // TTreeBox.TTreeObj need to point to a formula -- from which we can
            // project a formula tree.
            try {
                // Without a formula tree, each parse box gets a mate formula computed from its
                // children's mates and the interpretation function.
                projectParallelTree(parseTreeRoot);
            } catch (TextMessageException e) {
                EditorAlerts.showSimpleTxtListAlert("Tree Structure:", e.getMessageList());
                clearHighlights(parseTreeRoot, parseTreeBoxes);
                return false;
            }

            // Verify equivalence to target formula.
            if (!checkParseTreeResult()) {
                return false;
            }
            // Success!
            checkSuccess = true;
            // This branch runs no natural test, so success is always green.
            checkSetup.setCheckGreen(true);
            transTreeView.setCheckColor(Color.LAWNGREEN);
            transTreeView.setCheckElementsColor(Color.GREEN);
            transTreeView.setCheckMessage("Tree, interpretation function: Good");
        }

        // Provide pleasing effects only after all tests passed.
        if (checkSuccess) {
            transTreeView.activateBigCheck();
            return true;
        } else {
            return false;
        }
    }

    // Build the formula for each parse tree node from its children and the
    // interpretation function, and set it as mate of pBox.
    private void projectParallelTree(ParseTreeBox pBox) throws TextMessageException {
        // Post-order: children are projected first, so each complex box's children already have
        // mates when its operator is instantiated.
        if (isTornDown || pBox == null || interpFnElements == null) return;
        
        // Children are in left-to-right order after setParentsAndChildren, and child i is matched
        // to meta-variable i below.
        for (int i = 0; i < pBox.getTreeChildren().size(); i++) {
            ParseTreeBox pChild = (ParseTreeBox) pBox.getTreeChildren().get(i);
            projectParallelTree(pChild);
        }
        if (pBox.getTreeChildren().size() != 0) {
            // match complex sentences.

            // Clear prior meta-matching.
            MatchUtilities.clearMatching();

            // Collects TF operators and corresponding targets from TFOperatorList.
            List<Pair<String, List<Formula>>> tfOpList = TFOperatorList.getTfOperatorList();

            // A box without underline objects gets no mate and ends the projection for this node.
            if (pBox.getTreeObjects() == null || pBox.getTreeObjects().isEmpty()) return;
            
            ULTreeObj treeObj = pBox.getTreeObjects().get(0);
            // The operator string, in which each child's text has been replaced by "__", as set by
            // updateTreeOperators.
            String mainOpString = treeObj.getMainOperator();

            // Only the first list entry whose key equals the operator string is used, because the
            // method returns inside the match.
            for (Pair<String, List<Formula>> opPair : tfOpList) {
                // Find pair with branch structure matching main operator.
                if (opPair.getKey().equals(mainOpString)) {

                    // Meta-match each child formula with the corresponding
                    // meta-variable.
                    for (int i = 0; i < pBox.getTreeChildren().size(); i++) {
                        // Child i's mate is matched to meta-variable i. Indices 0, 1 and 2 get
                        // distinct symbols, and index 3 and above all share the fourth symbol.
                        Formula childFormula = ((ParseTreeBox)pBox.getTreeChildren().get(i)).getMate();
                        String baseStr = "";
                        if (i == 0) {
                            baseStr = "\ud835\udc9c";
                        } else if (i == 1) {
                            baseStr = "\u212c";
                        } else if (i == 2) {
                            baseStr = "\ud835\udc9e";
                        } else {
                            baseStr = "\ud835\udc9f";
                        }
                        MFormulaSym metaSym = new MFormulaSym(baseStr, "");
                        MFormula metaForm = MFormula.getInstance(metaSym);

                        try {
                            // A failed match is printed rather than thrown, so the node continues
                            // with whatever matches were set.
                            metaForm.setMatch(childFormula);
                        } catch (TextMessageException e) {
                            System.out.println("matching error");
                        }
                    }

                    // Proper matching should now be set.
                    Formula branchTarget = opPair.getValue().get(0).getMatch();
                    // The first formula listed for this operator, with its meta-variables replaced
                    // by their matches, becomes this box's mate. Example: with two children whose
                    // mates are P and Q, the first listed two-place form is instantiated with P
                    // and Q.
                    pBox.setMate(branchTarget);
                    return;
                }
            }
        } else {
            // no children-- this is either sentence atomic, or
            // sub-sentence, depending on underline.
            if (pBox.getTreeObjects() == null || pBox.getTreeObjects().isEmpty()) return;
            
            // A leaf box represents a sentence that the interpretation function assigns to a
            // letter.
            ULTreeObj pBoxTreeObj = pBox.getTreeObjects().get(0);
            String pBoxTxt = pBoxTreeObj.getText();

            // Both sides are cleaned before comparison. Example: the leaf text "It rains." and the
            // assignment "it rains" both become "it rains".
            String pBoxText = cleanString(pBoxTxt);
            boolean found = false;

            for (InterpFnElement interpElement : interpFnElements) {
                String assignmentStr = cleanString(interpElement.getAssignmentString());
                if (pBoxText.equals(assignmentStr)) {
                    found = true;
                    LanguageElement interpSymbol = interpElement.getSymbol();
                    // The symbol of the matching entry is cast to SentenceLetter, so a leaf
                    // matching an entry for another kind of symbol fails at this cast.
                    Formula sentenceAtomic = new SentenceAtomic((SentenceLetter) interpSymbol);
                    pBox.setMate(sentenceAtomic);
                    return;
                }
            }
            // No entry matched, so the leaf is highlighted and the projection stops.
            if (!found) {
                if (pBox.getFormulaBox() != null) {
                    pBox.getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(pBox.getFormulaBox().getRTA());
                }
                throw new TextMessageException(Collections.singletonList(
                        ParseUtilities.newRegularText("The interpretation function assigns no value to this sentence.")));
            }
        }
    }

    // For case when no formal tree included, only interpretation and final result.
    private boolean checkParseTreeResult() {
        // Judges the projected mate of the parse root against the first target only, for use when
        // no formula tree is drawn.
        if (isTornDown) return false;
        // Returns false without an alert when there are no targets or no root.
        if (targetFormulas == null || targetFormulas.isEmpty() || parseTreeRoot == null) return false;
        
        // sentenceAtomics must place values on each
        // sentence letter.
        setSentenceAtomics(targetFormulas.get(0), parseTreeRoot.getMate());

        // The atomics are collected from both formulas first, because the list still holds those
        // from the last comparison.
        if (!checkFormulaEquivalence(targetFormulas.get(0), parseTreeRoot.getMate())) {
            if (parseTreeRoot.getFormulaBox() != null) {
                parseTreeRoot.getFormulaBox().setVTtreeBoxHighlight();
                scrollToNode(parseTreeRoot.getFormulaBox().getRTA());
            }

            EditorAlerts.showSimpleTxtListAlert("Final Result:",
                    Collections.singletonList(ParseUtilities.newRegularText(
                            "Parse tree and interpretation function are internally "
                            + "consistent.  But this is not a good tree!  Check "
                            + "initial underline structure.")));

            if (parseTreeRoot.getFormulaBox() != null) {
                parseTreeRoot.getFormulaBox().resetVTtreeBoxHighlight();
            }
            return false;
        }
        return true;
    }

    // Under assumption all formulas are good object language formulas,
    // test equivalence with target.
    private boolean checkTarget() {
        // Judges the root formula of the formula tree against the first target, and is used in
        // both trees-omitted mode and full mode.
        if (isTornDown) return false;
        // Returns false without an alert when there are no targets or no root.
        if (targetFormulas == null || targetFormulas.isEmpty() || formulaTreeRoot == null) return false;
        
        // sentenceAtomics must place values on each
        // sentence letter.
        setSentenceAtomics(targetFormulas.get(0), formulaTreeRoot.getFormula());

        // Equivalence is tested over the sentence letters of these two formulas, collected just
        // before.
        if (!checkFormulaEquivalence(targetFormulas.get(0), formulaTreeRoot.getFormula())) {
            if (formulaTreeRoot.getFormulaBox() != null) {
                formulaTreeRoot.getFormulaBox().setVTtreeBoxHighlight();
                scrollToNode(formulaTreeRoot.getFormulaBox().getRTA());
            }
            // The alert wording depends on the mode: only a full check has a parse tree and formal
            // tree that are consistent with each other.
            if (checkSetup != null && checkSetup.isTreesOmitted()) {
                EditorAlerts.showSimpleTxtListAlert("Final Result:",
                        Collections.singletonList(ParseUtilities.newRegularText(
                                "The interpretation function is fine, but this is not a good "
                                + "translation.")));
            } else {
                EditorAlerts.showSimpleTxtListAlert("Final Result:",
                        Collections.singletonList(ParseUtilities.newRegularText(
                                "Parse tree, interpretation function, and formal tree are internally "
                                + "consistent.  But this is not a good translation!  Check "
                                + "initial underline structure.")));
            }
            if (formulaTreeRoot.getFormulaBox() != null) {
                formulaTreeRoot.getFormulaBox().resetVTtreeBoxHighlight();
            }
            return false;
        }
        return true;
    }

    // Check if corresponding parse tree and formula tree nodes have
    // matching main operators, and record the first match that is not natural.
    private void checkNodeMatch(ParseTreeBox pBox, FormulaTreeBox fBox) throws TextMessageException {
        // Walks both trees in post-order by child index. It relies on checkParallelStructure
        // having confirmed equal child counts at every pair of boxes.
        if (isTornDown || pBox == null || fBox == null || interpFnElements == null) return;
        
        // Children are checked first, so an error in a deeper box is reported before any error in
        // its ancestors.
        for (int i = 0; i < pBox.getTreeChildren().size(); i++) {
            ParseTreeBox pChild = (ParseTreeBox) pBox.getTreeChildren().get(i);
            // Index i here is the same left-to-right position as in the parse box.
            FormulaTreeBox fChild = (FormulaTreeBox) fBox.getTreeChildren().get(i);
            checkNodeMatch(pChild, fChild);
        }

        // no children-- this is either sentence atomic, or
        // sub-sentence, depending on underline.
        if (pBox.getTreeChildren().size() == 0) {
            // A leaf without underline objects is skipped.
            if (pBox.getTreeObjects() == null || pBox.getTreeObjects().isEmpty()) return;
            
            ULTreeObj pBoxTreeObj = pBox.getTreeObjects().get(0);
            String pBoxTxt = pBoxTreeObj.getText();

            // Uses the same cleaned-text lookup as projectParallelTree.
            String pBoxText = cleanString(pBoxTxt);
            boolean found = false;

            for (InterpFnElement interpElement : interpFnElements) {
                String assignmentStr = cleanString(interpElement.getAssignmentString());
                if (pBoxText.equals(assignmentStr)) {
                    found = true;
                    LanguageElement interpSymbol = interpElement.getSymbol();
                    // The assigned letter is wrapped as a SentenceAtomic and compared by equals
                    // with the leaf's parsed formula, so a formal leaf carrying any other formula
                    // fails.
                    Formula sentenceAtomic = new SentenceAtomic((SentenceLetter) interpSymbol);

                    // Return here after double checking basic sentences match.
                    if (sentenceAtomic.equals(fBox.getFormula())) {
                        return;
                    } else {
                        if (pBox.getFormulaBox() != null) {
                            pBox.getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(pBox.getFormulaBox().getRTA());
                        }
                        if (fBox.getFormulaBox() != null) {
                            fBox.getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(fBox.getFormulaBox().getRTA());
                        }
                        // The letter the interpretation assigns differs from the formal leaf, so
                        // both boxes are highlighted.
                        throw new TextMessageException(Collections.singletonList(
                                ParseUtilities.newRegularText("The interpretation function assigns a "
                                        + "different expression to this sentence.")));
                    }
                }
            }
            // No entry's cleaned text equals the parse leaf's cleaned text.
            if (!found) {
                if (pBox.getFormulaBox() != null) {
                    pBox.getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(pBox.getFormulaBox().getRTA());
                }
                throw new TextMessageException(Collections.singletonList(
                        ParseUtilities.newRegularText("The interpretation function assigns no value to this sentence.")));
            }
        } else {
            // match complex sentences.

            // Clear prior meta-matching.
            MatchUtilities.clearMatching();

            // Collects TF operators and corresponding targets from TFOperatorList.
            List<Pair<String, List<Formula>>> tfOpList = TFOperatorList.getTfOperatorList();

            // A complex box without underline objects is skipped.
            if (pBox.getTreeObjects() == null || pBox.getTreeObjects().isEmpty()) return;
            
            ULTreeObj treeObj = pBox.getTreeObjects().get(0);
            String mainOpString = treeObj.getMainOperator();

            // Each list entry pairs a main-operator string with its natural forms written in
            // meta-variables. An operator string with no entry leads to no comparison for this
            // box.
            for (Pair<String, List<Formula>> opPair : tfOpList) {
                // Find pair with branch structure matching main operator.
                if (opPair.getKey().equals(mainOpString)) {

                    // Meta-match each child formula with the corresponding
                    // meta-variable.
                    for (int i = 0; i < fBox.getTreeChildren().size(); i++) {
                        // The child formulas come from the formula tree, as stored by
                        // checkForFormula, not from projected mates.
                        Formula childFormula = ((FormulaTreeBox)fBox.getTreeChildren().get(i)).getFormula();

                        String baseStr = "";
                        if (i == 0) {
                            baseStr = "\ud835\udc9c";
                        } else if (i == 1) {
                            baseStr = "\u212c";
                        } else if (i == 2) {
                            baseStr = "\ud835\udc9e";
                        } else {
                            baseStr = "\ud835\udc9f";
                        }
                        MFormulaSym metaSym = new MFormulaSym(baseStr, "");
                        MFormula metaForm = MFormula.getInstance(metaSym);

                        try {
                            metaForm.setMatch(childFormula);
                        } catch (TextMessageException e) {
                            System.out.println("matching error");
                        }
                    }

                    // Proper matching should now be set.
                    Formula branchTarget = opPair.getValue().get(0).getMatch();

                    // Collect sentence atomics of both formulas for the equivalence check.
                    setSentenceAtomics(branchTarget, fBox.getFormula());

                    // Error condition.
                    if (!checkFormulaEquivalence(branchTarget, fBox.getFormula())) {
                        // The first listed form, instantiated with the children's formulas, is the
                        // reference; any truth-functionally equivalent formal expression passes
                        // this test.
                        if (pBox.getFormulaBox() != null) {
                            pBox.getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(pBox.getFormulaBox().getRTA());
                        }
                        if (fBox.getFormulaBox() != null) {
                            fBox.getFormulaBox().setVTtreeBoxHighlight();
                            scrollToNode(fBox.getFormulaBox().getRTA());
                        }
                        throw new TextMessageException(Collections.singletonList(
                            ParseUtilities.newRegularText("Main operator '" +
                            treeObj.getMainOperator() + "' not matched to equivalent formal expression.")));
                    }

                    // Not an error: record the first pair whose formula is equivalent
                    // but does not match any of the natural targets.
                    if (nonNaturalTreePair == null) {
                        // Natural here means structural equality with any listed form after
                        // instantiation.
                        List<Formula> targets = opPair.getValue();
                        Formula formula = fBox.getFormula();
                        boolean natural = false;
                        for (Formula target : targets) {
                            // getMatch returns each form instantiated with the same child matches
                            // used above.
                            Formula targetMatch = target.getMatch();
                            if (targetMatch.equals(formula)) {
                                natural = true;
                                break;
                            }
                        }
                        if (!natural) {
                            // Post-order means deeper boxes, and boxes further left, are recorded
                            // before their ancestors, and only the first pair found is kept.
                            nonNaturalTreePair = new Pair<>(pBox, fBox);
                        }
                    }
                }
            }
        }
    }

    // Collect the distinct sentence atomics of both formulas.
    private void setSentenceAtomics(Formula formula1, Formula formula2) {
        // The list is cleared and then filled from both formulas, so the valuations cover every
        // letter in either one; a letter appearing in only one formula still varies.
        if (isTornDown || sentenceAtomics == null) return;
        
        // Clearing discards the truth values left on the previous atomics as well.
        sentenceAtomics.clear();
        sentenceAtomicsHelper(formula1);
        sentenceAtomicsHelper(formula2);
    }

    // Assumes sentenceAtomics are set.
    private boolean checkFormulaEquivalence(Formula formula1, Formula formula2) {
        // Tries all 2^n valuations of the n collected atomics and stops at the first row where the
        // two values differ. With no atomics, one row is still evaluated.
        if (isTornDown || sentenceAtomics == null) return false;
        
        // The atomics must have been collected from exactly these two formulas by
        // setSentenceAtomics.
        int numAtomics = sentenceAtomics.size();

        // Number of interpretations of sentence letters.
        int numInterp = (int) Math.pow(2, numAtomics);

        // Stays true only if every row agrees.
        boolean equivalent = true;

        // Put in the mask and check all valuations.
        for (int i = 0; i < numInterp; i++) {
            // Bit j of row i decides atomic j: a set bit gives F, a clear bit gives T. Example
            // with two atomics: row 0 gives T,T; row 1 gives F,T; row 2 gives T,F; row 3 gives
            // F,F.
            for (int j = 0; j < numAtomics; j++) {
                // Example: for j = 1 the mask is 2, and row 3 (binary 11) has that bit set, so
                // atomic 1 gets F.
                int mask = (int) Math.pow(2, j);
                if ((i & mask) == 0) {
                    sentenceAtomics.get(j).setSemanticValue("T");
                } else {
                    sentenceAtomics.get(j).setSemanticValue("F");
                }
            }
            // Both formulas are evaluated bottom-up from the values just assigned.
            setFormulaValue(formula1, sentenceAtomics);
            setFormulaValue(formula2, sentenceAtomics);

            // Test for disagreement.
            if (formula1.getSemanticValue() == null || formula2.getSemanticValue() == null) {
                // A null value means some part could not be evaluated, for example an atomic
                // missing from the list; this counts as not equivalent.
                return false;
            } else if (!formula1.getSemanticValue().equals(formula2.getSemanticValue())) {
                // A single disagreeing row settles the answer.
                equivalent = false;
                break;
            }
        }

        return equivalent;
    }

    /**
     * Depth-first, left to right, adding each atomic once by equals. Atomic formulas are cast to
     * SentenceAtomic, so only sentential formulas are expected here.
     */
    private void sentenceAtomicsHelper(Formula formula) {
        if (isTornDown || formula == null || sentenceAtomics == null) return;
        
        // An atomic formula is a leaf, so there is nothing below it to scan.
        if (formula.isAtomic()) {
            // contains uses equals, so two separate objects for the same letter count once.
            if (!sentenceAtomics.contains(formula)) {
                sentenceAtomics.add((SentenceAtomic) formula);
            }
            return;
        } else if (formula.getChildren() != null) {
            // Children are visited in order, so atomics appear in the order they occur in the
            // formula.
            for (Expression childExp : formula.getChildren()) {
                // Most are formula descendants, but some not.
                if (childExp instanceof Formula childForm) {
                    // Recursion adds any atomics inside the child formula.
                    sentenceAtomicsHelper(childForm);
                } else {
                    // A child that is not a Formula ends the scan of this node and skips its
                    // remaining children.
                    return;
                }
            }
        }
    }

    // Verify that corresponding tree structure is precisely similar.
    private void checkParallelStructure(TTreeBox pBox, TTreeBox fBox) throws TextMessageException {
        // Compares the number of children at every pair of corresponding boxes, recursing by
        // index. Because children are sorted by x, this pairs them left to right. Only the counts
        // are compared; contents are checked by later phases.
        if (isTornDown || pBox == null || fBox == null) return;
        
        // Equal counts let the recursion pair child i with child i.
        if (pBox.getTreeChildren().size() == fBox.getTreeChildren().size()) {
            for (int i = 0; i < pBox.getTreeChildren().size(); i++) {
                checkParallelStructure(pBox.getTreeChildren().get(i), fBox.getTreeChildren().get(i));
            }
        } else {
            if (pBox.getFormulaBox() != null) {
                pBox.getFormulaBox().setVTtreeBoxHighlight();
                scrollToNode(pBox.getFormulaBox().getRTA());
            }
            if (fBox.getFormulaBox() != null) {
                fBox.getFormulaBox().setVTtreeBoxHighlight();
                scrollToNode(fBox.getFormulaBox().getRTA());
            }
            // Both boxes are highlighted, and the first unequal pair met in depth-first order is
            // the one reported.
            throw new TextMessageException(Collections.singletonList(
                ParseUtilities.newRegularText("Parse and formula trees not structurally "
                    + "parallel: highlighted nodes have different number of children.")));
        }
    }

    // Verify that all formula nodes are good object-language formulas.
    private void checkGoodFormulas(FormulaTreeBox box) throws TextMessageException {
        // Descendants are parsed with dropped brackets forbidden and the root with them allowed,
        // so omitting outer brackets passes only on the root. Each parsed formula is stored on its
        // box.
        if (isTornDown || box == null || objLang == null) return;
        
        // This flag is a setting on the shared object-language object, so it also affects any
        // other parse done while it is set.
        objLang.setAllowDroppedBrackets(false);
        for (TTreeBox cBox : box.getTreeChildren()) {
            FormulaTreeBox childBox = (FormulaTreeBox) cBox;
            checkGoodFormulasHelper(childBox);
        }
        // Restored before the root is parsed, so the root alone may drop its outer brackets.
        objLang.setAllowDroppedBrackets(true);
        checkForFormula(box);
    }

    /**
     * Post-order: each box is parsed after all of its descendants, so the deepest failing box is
     * reported first.
     */
    private void checkGoodFormulasHelper(FormulaTreeBox box) throws TextMessageException {
        if (isTornDown || box == null) return;
        
        // Leaves and inner boxes are parsed the same way; inner boxes first descend into their
        // children.
        if (box.getTreeChildren().isEmpty()) {
            checkForFormula(box);
        } else {
            for (TTreeBox cBox : box.getTreeChildren()) {
                FormulaTreeBox childBox = (FormulaTreeBox) cBox;
                checkGoodFormulasHelper(childBox);
            }
            checkForFormula(box);
        }
    }

    // Verifies box is labeled by a good object-language formula.
    private void checkForFormula(FormulaTreeBox box) throws TextMessageException {
        // Parses the box's document in the object language, using whatever dropped-bracket setting
        // the caller chose. It succeeds only when the parse yields exactly one Formula, which it
        // stores on the box.
        if (isTornDown || box == null || objLang == null || box.getFormulaBox() == null) return;
        
        RichTextArea rta = box.getFormulaBox().getRTA();
        // Runs the editor's save action before reading its Document, so parsing sees the content
        // as just saved.
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        Document doc = rta.getDocument();

        // The parser returns every expression it could form; an empty list means nothing parsed.
        List<Expression> parseList = ParseUtilities.parseDoc(doc, objLang);

        // An empty box is highlighted and rejected.
        if (parseList.isEmpty()) {
            box.getFormulaBox().setVTtreeBoxHighlight();
            scrollToNode(box.getFormulaBox().getRTA());
            throw new TextMessageException(Collections.singletonList(
                    ParseUtilities.newRegularText("Empty node.")));
        }

        // Verify no formula parts left over.
        if (parseList.size() > 1 || !(parseList.get(0) instanceof Formula)) {
            // A second expression, or a first expression that is not a Formula, means part of the
            // text did not combine into a single formula.
            box.getFormulaBox().setVTtreeBoxHighlight();
            scrollToNode(box.getFormulaBox().getRTA());

            // The trees-omitted message leaves out the dropped-bracket note, because its single
            // box is the root.
            if (checkSetup != null && checkSetup.isTreesOmitted()) {
                throw new TextMessageException(Collections.singletonList(
                        ParseUtilities.newRegularText("Not a formula of " + objLangName)));
            } else {
                throw new TextMessageException(Collections.singletonList(
                        ParseUtilities.newRegularText("Not a formula of " + objLangName + " -- "
                                + "where dropped parentheses are permitted only on root (top) node.")));
            }
        }

        // The stored formula is what checkNodeMatch, checkTarget and the natural tests read later.
        box.setFormula((Formula) parseList.get(0));
    }

    /**
     * Rebuilds targetFormulas from the setup's target documents. It stops at the first document
     * that parses to nothing, and alerts only when a key letter in a target is unmatched.
     */
    private boolean setTargetFormulas() {
        if (isTornDown || targetFormulas == null || checkSetup == null || interpFnRTA == null 
            || objLang == null || mLang == null) return false;
        
        // The old targets are cleared first so that none survive a failed rebuild.
        targetFormulas.clear();
        List<Document> targetDocs = checkSetup.getTargetDocs();
        if (targetDocs == null) return false;

        // Every target document is converted the same way; which way depends on the editor's
        // editable flag.
        for (Document targetDoc : targetDocs) {
            // If interpretation function locked
            if (!interpFnRTA.isEditable()) {
                // Locked interpretation: the target documents are object-language formulas used as
                // they are.
                List<Expression> parseList = ParseUtilities.parseDoc(targetDoc, objLang);
                if (!parseList.isEmpty()) {
                    // Only the first expression is kept and cast to Formula.
                    Formula targetFormula = (Formula) parseList.get(0);
                    targetFormulas.add(targetFormula);
                } else {
                    return false;
                }
            } else {
                // interpFnRTA not locked-- target is a meta-formula.
                List<Expression> parseList = ParseUtilities.parseDoc(targetDoc, mLang);
                if (!parseList.isEmpty()) {
                    // Its object-language instance, obtained through getMatch after the check
                    // below, is what gets added to the targets.
                    Formula targetFormula = (Formula) parseList.get(0);

                    // Verify that object language sentence letters attached to all
                    // target sentence letters.
                    if (sentenceAtomics != null) {
                        // Uses the shared scratch list; later comparisons clear and refill it.
                        sentenceAtomics.clear();
                        sentenceAtomicsHelper(targetFormula);
                        for (SentenceAtomic atomic : sentenceAtomics) {
                            // An unmatched letter means no student entry resembled that key
                            // sentence in interpFnInKey.
                            if (atomic.getMainLetter().getMatch() == null) {
                                EditorAlerts.showSimpleTxtListAlert("Interpretation Function:",
                                        Collections.singletonList(ParseUtilities.newRegularText("The interpretation function "
                                        + "does not assign a value to all the sentences required for this exercise.")));
                                return false;
                            }
                        }
                    }
                    // Add the object-language formula matched to the meta-formula.
                    targetFormulas.add(targetFormula.getMatch());
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    // Verify each interpretation function element matches some element of the key,
    // and match key sentence letters to object-language sentence letters.
    private boolean interpFnInKey(ParaphraseService service) {
        // Each student entry must resemble some key entry, with a similarity score above 0.6 on
        // cleaned strings. The first such key entry's meta letter is matched to the student's
        // letter. Example: "it is raining" against "it rains" scoring 0.7 matches; a score of
        // exactly 0.6 does not. Extra key entries are allowed.
        if (isTornDown || checkSetup == null || mLang == null || interpFnElements == null) return false;

        // The key interpretation document comes from the instructor's setup.
        Document keyInterpFnDoc = checkSetup.getKeyInterpFnDoc();
        // Parsed in the meta language, so its symbols are meta sentence letters. The result is
        // null when the key document is malformed.
        keyInterpFnElements = processInterpFn(keyInterpFnDoc, mLang);

        // Cleared so that only this run's letter matches exist.
        MatchUtilities.clearMatching();

        // Entries are checked in order; the first unrecognised one stops the check.
        for (InterpFnElement objElement : interpFnElements) {
            boolean found = false;
            // Cleaning strips ASCII punctuation and case before scoring.
            String objCleanStr = cleanString(objElement.getAssignmentString());
            if (keyInterpFnElements != null) {
                for (InterpFnElement keyElement : keyInterpFnElements) {
                    String keyCleanStr = cleanString(keyElement.getAssignmentString());
                    // The threshold is strict: a score must exceed 0.6.
                    if (service.getSimilarityScore(objCleanStr, keyCleanStr) > 0.6) {
                        found = true;
                        // Both symbols are cast, so entries for symbols other than sentence
                        // letters fail at the cast.
                        MSentenceLetter keyLetter = (MSentenceLetter) keyElement.getSymbol();
                        SentenceLetter objLetter = (SentenceLetter) objElement.getSymbol();

                        // match these key and obj-language sentence letters.
                        try {
                            // A failed match is printed, not reported, and the entry still counts
                            // as found.
                            keyLetter.setMatch(objLetter);
                        } catch (TextMessageException e) {
                            System.out.println("matching error");
                        }
                        // Stops at the first key entry above the threshold, even if a later key
                        // entry would score higher.
                        break;
                    }
                }
            }
            // If the key could not be parsed, no student entry can be found, so the first entry
            // alerts.
            if (!found) {
                EditorAlerts.showSimpleTxtListAlert("Interpretation Function:",
                        Collections.singletonList(ParseUtilities.newRegularText("I do not recognize '"
                        + objElement.getAssignmentString() + "' as a proper member of the "
                        + "interpretation function for this exercise. \n\n"
                        + "Your interpretation function can have 'extra' elements - "
                        + "but each sentence should appear in the proper "
                        + "interpretation function for some member of the exercise set.")));
                return false;
            }
        }
        return true;
    }

    /**
     * Every collected bottom text must equal some cleaned assignment exactly. The alert names the
     * first text that is missing.
     */
    private boolean bottomNodesInInterpFn() {
        if (isTornDown || parseTreeBottoms == null || interpFnElements == null) return false;
        
        // parseTreeBottoms already holds cleaned texts, so only the assignments are cleaned here.
        for (String bottomStr : parseTreeBottoms) {
            boolean found = false;
            for (InterpFnElement element : interpFnElements) {
                String elementStr = element.getAssignmentString();
                String cleanElementStr = cleanString(elementStr);
                // Exact string equality; similarity scores are not used here.
                if (bottomStr.equals(cleanElementStr)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                EditorAlerts.showSimpleTxtListAlert("Interpretation Function:",
                        Collections.singletonList(ParseUtilities.newRegularText("Parse tree bottom node '" + bottomStr + "' not "
                        + "represented in the interpretation function.")));
                return false;
            }
        }
        return true;
    }

    /**
     * Pre-order walk that adds each distinct cleaned leaf text to parseTreeBottoms; a repeated
     * text is checked only once.
     */
    private void checkTreeBottomsInInterpFn(TTreeBox box) throws TextMessageException {
        if (isTornDown || box == null || parseTreeBottoms == null || interpFnElements == null) return;
        
        // Only childless boxes with underline objects count as bottoms; their first object holds
        // the whole box text.
        if (box.getTreeChildren().size() == 0 && box.getTreeObjects() != null && !box.getTreeObjects().isEmpty()) {
            String boxText = box.getTreeObjects().get(0).getText();
            String cleanText = cleanString(boxText);

            // A repeated text skips both the addition and the lookup.
            if (!parseTreeBottoms.contains(cleanText)) {
                parseTreeBottoms.add(cleanText);

                boolean found = false;
                for (InterpFnElement element : interpFnElements) {
                    String elementStr = element.getAssignmentString();
                    String cleanElementStr = cleanString(elementStr);
                    if (cleanText.equals(cleanElementStr)) {
                        found = true;
                        break;
                    }
                }
                // The leaf is highlighted and the walk stops at the first unassigned text.
                if (!found) {
                    if (box.getFormulaBox() != null) {
                        box.getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(box.getFormulaBox().getRTA());
                    }
                    throw new TextMessageException(Collections.singletonList(ParseUtilities.newRegularText(
                        "Parse tree bottom node not represented in interpretation function.")));
                }
            }
        }
        // Recursing after the leaf test gives pre-order, so leaves are collected left to right.
        if (box.getTreeChildren() != null) {
            for (TTreeBox child : box.getTreeChildren()) {
                checkTreeBottomsInInterpFn(child);
            }
        }
    }

    // Alert and return false if the interpretation function has near-duplicate assignments.
    public boolean checkInterpFnForDuplicates(ParaphraseService service) {
        // Compares every pair once (n entries give n(n-1)/2 scores) on the raw, uncleaned
        // assignment strings. Any score above 0.6 counts as a duplicate and is reported under the
        // earlier entry's sentence.
        if (isTornDown || interpFnElements == null) return false;
        
        // Check each pair to see if there are near duplicates.
        for (int i = 0; i < interpFnElements.size(); i++) {
            InterpFnElement mainElement = interpFnElements.get(i);
            // Starting at i + 1 avoids comparing an entry with itself and avoids repeating a pair.
            for (int j = i + 1; j < interpFnElements.size(); j++) {
                InterpFnElement testElement = interpFnElements.get(j);
                // The similarity service is passed in by the caller, so this method does not wait
                // for it.
                if (service.getSimilarityScore(mainElement.getAssignmentString(),
                        testElement.getAssignmentString()) > 0.6) {
                    EditorAlerts.showSimpleTxtListAlert("Interpretation Function:",
                            Collections.singletonList(ParseUtilities.newRegularText("Sentence '"
                            + mainElement.getAssignmentString() + "' has duplicate "
                            + "(or near duplicate) entries in the interpretation function.")));
                    return false;
                }
            }
        }
        return true;
    }

    // For each treeBox:
    // The root underline object should be a truth functional operator exactly when the box
    // has branches, with as many underline children as branches; each branch's text and
    // underline structure should match the corresponding underlined child.
    private void checkULstructure(ParseTreeBox treeBox) throws TextMessageException {
        // Rejects three cases: an operator box without branches; branches under something that is
        // not an operator, with separate messages for a missing underline and an unrecognised
        // operator; and a branch count different from the number of underlined parts. Example: "it
        // rains and it snows" underlined as two parts needs exactly two branches.
        if (isTornDown || treeBox == null || treeBox.getTreeObjects() == null || treeBox.getTreeObjects().isEmpty()) return;
        
        // The first underline object is the root, covering the whole box text.
        ULTreeObj boxTreeObj = treeBox.getTreeObjects().get(0);
        // truth functional operator, but no branches
        if (boxTreeObj.isTfOperator() && treeBox.getTreeChildren().size() == 0) {
            if (treeBox.getFormulaBox() != null) {
                treeBox.getFormulaBox().setVTtreeBoxHighlight();
                scrollToNode(treeBox.getFormulaBox().getRTA());
            }
            throw new TextMessageException(Collections.singletonList(
                ParseUtilities.newRegularText("'" + boxTreeObj.getMainOperator() +
                        "' is a truth functional operator and so should have branch(es).")));
        }
        // branches, but not a truth functional operator
        if (!boxTreeObj.isTfOperator() && treeBox.getTreeChildren().size() > 0) {
            // An empty main operator gets the missing-underline message; any other operator is
            // named as unrecognised.
            if (boxTreeObj.getMainOperator().equals("")) {
                if (treeBox.getFormulaBox() != null) {
                    treeBox.getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(treeBox.getFormulaBox().getRTA());
                }
                throw new TextMessageException(Collections.singletonList(
                    ParseUtilities.newRegularText("Branch and (missing) underline structures do not match.")));
            } else {
                if (treeBox.getFormulaBox() != null) {
                    treeBox.getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(treeBox.getFormulaBox().getRTA());
                }
                throw new TextMessageException(Collections.singletonList(
                    ParseUtilities.newRegularText("I do not recognize '" + boxTreeObj.getMainOperator() +
                        "' as a truth functional operator.  If not truth functional, do not branch, otherwise "
                        + "edit to (standard) truth functional form.")));
            }
        }
        // For an operator, each underlined part needs exactly one branch.
        if (boxTreeObj.isTfOperator() && boxTreeObj.getChildren().size() != treeBox.getTreeChildren().size()) {
            if (treeBox.getFormulaBox() != null) {
                treeBox.getFormulaBox().setVTtreeBoxHighlight();
                scrollToNode(treeBox.getFormulaBox().getRTA());
            }
            throw new TextMessageException(Collections.singletonList(
                ParseUtilities.newRegularText("Branch and underline structures do not match.")));
        }

        // Branch i is compared with underlined part i; branches are ordered by x and parts by
        // start index, both left to right.
        for (int i = 0; i < treeBox.getTreeChildren().size(); i++) {
            // Safe to index here because the counts were just confirmed equal, or there are no
            // branches at all.
            ULTreeObj uTreeChild = boxTreeObj.getChildren().get(i);
            ParseTreeBox childTreeBox = (ParseTreeBox)treeBox.getTreeChildren().get(i);

            if (childTreeBox != null && childTreeBox.getTreeObjects() != null 
                && !childTreeBox.getTreeObjects().isEmpty()) {
            
                ULTreeObj pTreeChild = childTreeBox.getTreeObjects().get(0);
                try {
                    // The branch's own root underline must repeat the parent's part, including all
                    // underlines inside it.
                    checkLineMatch(uTreeChild, pTreeChild);
                } catch (TextMessageException e) {
                    if (treeBox.getFormulaBox() != null) {
                        treeBox.getFormulaBox().setVTtreeBoxHighlight();
                    }
                    if (childTreeBox.getFormulaBox() != null) {
                        childTreeBox.getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(childTreeBox.getFormulaBox().getRTA());
                    }
                    // The parent and the child are highlighted before the exception is passed on.
                    throw e;
                }
            }
        }
    }

    /**
     * Recursively requires equal cleaned text and an equal number of children at every level, so a
     * branch must reproduce exactly the underlines inside the parent's part.
     */
    private void checkLineMatch(ULTreeObj uTreeObj, ULTreeObj pTreeObj) throws TextMessageException {
        if (isTornDown || uTreeObj == null || pTreeObj == null) return;
        
        String cleanUString = cleanString(uTreeObj.getText());
        String cleanPString = cleanString(pTreeObj.getText());
        // Example: a part "It rains" and a branch "it rains." both clean to "it rains" and pass.
        if (!cleanUString.equals(cleanPString)) {
            throw new TextMessageException(Collections.singletonList(
                ParseUtilities.newRegularText("Child text not same as underlined in parent.")));
        }
        // Example: a part with no inner underlines against a branch with one inner underline fails
        // on the count.
        if (uTreeObj.getChildren().size() != pTreeObj.getChildren().size()) {
            throw new TextMessageException(Collections.singletonList(
                ParseUtilities.newRegularText("Branch does not preserve underline structure.")));
        }
        // Children are paired by position, so inner underlines must appear in the same order.
        for (int i = 0; i < uTreeObj.getChildren().size(); i++) {
            ULTreeObj uchildObj = uTreeObj.getChildren().get(i);
            ULTreeObj pchildObj = pTreeObj.getChildren().get(i);
            checkLineMatch(uchildObj, pchildObj);
        }
    }

    /**
     * Resets the highlight and gray mark from the root down through its children. The boxes list
     * is only checked for null, so boxes not reachable from the root keep any highlight.
     */
    private void clearHighlights(TTreeBox root, List<? extends TTreeBox> boxes) {
        if (isTornDown || root == null || boxes == null) return;
        
        if (root.getFormulaBox() != null) {
            root.getFormulaBox().resetVTtreeBoxHighlight();
        }
        // Removes the muted-gray mark set by the natural test.
        root.setGray(false);
        if (root.getTreeChildren() != null) {
            for (TTreeBox child : root.getTreeChildren()) {
                clearHighlights(child, boxes);
            }
        }
    }

    // Perfect nesting here assumed.
    private boolean checkTrueTree(List<? extends TTreeBox> boxes) {
        // Requires exactly one box without parents and at most one parent per box. A list with no
        // parentless box, for example an empty list, fails the root test as well.
        if (isTornDown || boxes == null) return false;
        
        // Build list of candidate roots... parents = 0.
        List<TTreeBox> rootCandidates = new ArrayList<>();
        // Candidates come from the parent lists built by setParentsAndChildren, which must run
        // first.
        for (TTreeBox box : boxes) {
            if (box.getTreeParents().size() == 0) {
                rootCandidates.add(box);
            }
        }
        // The root field matching the box type is recorded; the other root field is left
        // unchanged.
        if (rootCandidates.size() == 1) {
            if (rootCandidates.get(0) instanceof ParseTreeBox) {
                parseTreeRoot = (ParseTreeBox)rootCandidates.get(0);
            }
            if (rootCandidates.get(0) instanceof FormulaTreeBox) {
                formulaTreeRoot = (FormulaTreeBox)rootCandidates.get(0);
            }
            TTreeBox root = rootCandidates.get(0);
        } else {
            // Every candidate is highlighted during the alert and reset afterwards.
            for (TTreeBox rootCandidate : rootCandidates) {
                if (rootCandidate.getFormulaBox() != null) {
                    rootCandidate.getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(rootCandidate.getFormulaBox().getRTA());
                }
            }
            EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                    Collections.singletonList(ParseUtilities.newRegularText("A tree can have only one root node "
                            + "(node without parents).")));
            for (TTreeBox rootCandidate : rootCandidates) {
                if (rootCandidate.getFormulaBox() != null) {
                    rootCandidate.getFormulaBox().resetVTtreeBoxHighlight();
                }
            }
            return false;
        }

        // Every node may have at most one parent.
        for (TTreeBox box : boxes) {
            // Two links between the same pair of boxes add the parent twice, which fails here as
            // well.
            List<TTreeBox> parents = box.getTreeParents();
            if (parents != null && parents.size() > 1) {
                if (box.getFormulaBox() != null) {
                    box.getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(box.getFormulaBox().getRTA());
                }
                EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                        Collections.singletonList(ParseUtilities.newRegularText("A node can be linked to at most "
                                + "one parent (upper) node.")));
                if (box.getFormulaBox() != null) {
                    box.getFormulaBox().resetVTtreeBoxHighlight();
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Appends the box and then its descendants in pre-order; does nothing while connectedNodes is
     * null.
     */
    private void populateConnectedNodes(TTreeBox box) {
        if (isTornDown || box == null || connectedNodes == null) return;
        
        connectedNodes.add(box);
        if (box.getTreeChildren() != null) {
            for (TTreeBox child : box.getTreeChildren()) {
                populateConnectedNodes(child);
            }
        }
    }

    // Works with boxes from either type of tree.
    // Leave as non-static, as needs equalsEpsilon field.
    private boolean setParentsAndChildren(List<? extends TTreeBox> boxes, List<Node> allNodes) {
        // Each box's lists are reset, then every link node touching it is resolved to the box at
        // its other end. That box becomes a child if it is lower by more than equalsEpsilon, or a
        // parent if it is higher. Each link is met from both ends, so the two boxes record the
        // relation in opposite directions.
        if (isTornDown || boxes == null || allNodes == null) return false;
        
        for (TTreeBox box : boxes) {
            // Fresh lists make each check start from the links currently in the pane.
            box.setTreeParents(new ArrayList<>());
            box.setTreeChildren(new ArrayList<>());
            String formulaID = box.getId();

            // Search node links.
            for (Node link : allNodes) {
                // Non-link nodes in the list are ignored; only TTClickableNodeLink instances are
                // examined.
                String relativeID = "";
                if (link instanceof TTClickableNodeLink nodeLink) {
                    // A link may name this box as its source or its target; in either case the
                    // other end is the relative.
                    if (nodeLink.getSourceId() != null && nodeLink.getSourceId().equals(formulaID)) {
                        relativeID = nodeLink.getTargetId();
                    }
                    if (nodeLink.getTargetId() != null && nodeLink.getTargetId().equals(formulaID)) {
                        relativeID = nodeLink.getSourceId();
                    }

                    // An empty id means the link does not touch this box.
                    if (!relativeID.equals("")) {
                        for (TTreeBox tBox : boxes) {
                            if (tBox.getId().equals(relativeID)) {

                                // JavaFX layoutY grows downward, so the box with the larger value
                                // is the lower one. Example: this box at 100 and the other at 160
                                // makes the other a child.
                                if ((tBox.getLayoutY() - box.getLayoutY()) > equalsEpsilon) {
                                    box.getTreeChildren().add(tBox);
                                } else if ((box.getLayoutY() - tBox.getLayoutY()) > equalsEpsilon) {
                                    box.getTreeParents().add(tBox);
                                } else {
                                    // A gap of equalsEpsilon or less rejects the link. Both boxes
                                    // are highlighted during the alert and reset afterwards.
                                    if (box.getFormulaBox() != null) {
                                        box.getFormulaBox().setVTtreeBoxHighlight();
                                        scrollToNode(box.getFormulaBox().getRTA());
                                    }
                                    if (tBox.getFormulaBox() != null) {
                                        tBox.getFormulaBox().setVTtreeBoxHighlight();
                                    }
                                    EditorAlerts.showSimpleTxtListAlert("Tree Structure",
                                            Collections.singletonList(ParseUtilities.newRegularText("Cannot have connected nodes"
                                            + " in same row.")));
                                    if (box.getFormulaBox() != null) {
                                        box.getFormulaBox().resetVTtreeBoxHighlight();
                                    }
                                    if (tBox.getFormulaBox() != null) {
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
        // Set children in order of their column placement.
        for (TTreeBox box : boxes) {
            if (box.getTreeChildren() != null) {
                // Sorting by layoutX gives the left-to-right child order that every index-based
                // comparison later relies on.
                box.getTreeChildren().sort(Comparator.comparingDouble(Node::getLayoutX));
            }
        }
        return true;
    }

    /**
     * For each parse box this sets each underline object's text from the box string, nests the
     * objects by level and span, rejects an empty root, checks each text as a complete sentence,
     * and finally sets main operators. The first failing box stops the method.
     */
    private boolean processULStructures() {
        if (isTornDown || parseTreeBoxes == null) return false;
        
        for (ParseTreeBox box : parseTreeBoxes) {
            // Set text of each underline object from the root string.
            List<ULTreeObj> objList = box.getTreeObjects();
            // A box without underline objects is skipped.
            if (objList == null || objList.isEmpty()) continue;
            
            // Object 0 is the root, and its text is the whole string of the box.
            String rootString = objList.get(0).getText();

            // Each object's indices are char positions within the root string.
            for (ULTreeObj treeObj : objList) {
                // A start or end index that lands between the two halves of a surrogate pair is
                // moved past the second half. Example: a supplementary character at positions 3
                // and 4 with index 4 gives codePointCount(3, 5) equal to 1, so the index becomes
                // 5.
                int startIndex = treeObj.getIndexMin();
                int endIndex = treeObj.getIndexMax();

                // Move indices falling inside a surrogate pair past it.
                if (0 < startIndex && startIndex + 1 < rootString.length()
                && rootString.codePointCount(startIndex-1, startIndex+1) == 1) {
                    startIndex++;
                }

                if (0 < endIndex && endIndex + 1 < rootString.length() 
                && rootString.codePointCount(endIndex-1, endIndex+1) == 1) {
                    endIndex++;
                }

                // substring's end is exclusive, so the object covers positions start to end - 1.
                String objString = rootString.substring(startIndex, endIndex);
                treeObj.setText(objString);
            }

            // Attach each line as child of an including line one level up.
            int i = 1;
            // Each object after the root must lie inside some object exactly one level above it.
            while (i < objList.size()) {
                ULTreeObj candidate = objList.get(i);

                boolean included = false;

                // Every object is tried as a base, and only bases one level above the candidate
                // count.
                for (ULTreeObj base : objList) {
                    // Try to locate level to connect with.
                    if (base.getLevel() + 1 == candidate.getLevel()) {
                        // An object already attached is recognised and not added again, which
                        // matters when the same objects are checked again.
                        if (base.getChildren().contains(candidate)) {
                            included = true;
                        } else {
                            // min and max refer to indices
                            if ((candidate.getIndexMin() >= base.getIndexMin() && 
                                    candidate.getIndexMax() < base.getIndexMax()) ||
                                    (candidate.getIndexMin() > base.getIndexMin() && 
                                    candidate.getIndexMax() <= base.getIndexMax())) {
                                // Inside means the same start with an earlier end, or a later
                                // start with an end no further. Example: a base spanning 0 to 20
                                // includes parts 0 to 8 and 12 to 20, but not a part spanning 0 to
                                // 20.
                                included = true;
                                // plot sequence, matching order in text.
                                int index = 0;
                                // Inserted before the first existing child that starts later,
                                // keeping the children in text order. Example: with children
                                // starting at 0 and 12, a candidate starting at 5 goes in at index
                                // 1.
                                List<ULTreeObj> children = base.getChildren();
                                for (int j = 0; j < children.size(); j++) {
                                    ULTreeObj child = children.get(j);
                                    if (child.getIndexMin() > candidate.getIndexMin()) {
                                        index = j;
                                        break;
                                    }
                                    index = j + 1;
                                }
                                children.add(index, candidate);
                            }
                        }
                    }
                    
                }
                // An object included by no base aborts the whole check.
                if (!included) {
                    if (box.getFormulaBox() != null) {
                        box.getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(box.getFormulaBox().getRTA());
                    }
                    EditorAlerts.showSimpleTxtListAlert("Underline Structure",
                            Collections.singletonList(ParseUtilities.newRegularText(
                                    "One or more lines not completely \"included\" in ones below.")));
                    if (box.getFormulaBox() != null) {
                        box.getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
                i++;
            }

            // The root's text is the whole box string, as set above.
            ULTreeObj rObj = objList.get(0);

            // Ensure some content
            if (rObj.getText().equals("")) {
                // Empty text cannot be checked for sentences or operators.
                if (box.getFormulaBox() != null) {
                    box.getFormulaBox().setVTtreeBoxHighlight();
                    scrollToNode(box.getFormulaBox().getRTA());
                }
                EditorAlerts.showSimpleTxtListAlert("Expression Content:",
                    Collections.singletonList(ParseUtilities.newRegularText("Cannot process an empty expression.")));
                if (box.getFormulaBox() != null) {
                    box.getFormulaBox().resetVTtreeBoxHighlight();
                }
                return false;
            }

            // Verify valid sentences.
            if (validator != null) {
                // The root is checked first, with its own message. traverseTreeForSentences then
                // checks every object, the root included.
                if (!validator.isCompleteSentence(rObj.getText())) { 
                    if (box.getFormulaBox() != null) {
                        box.getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(box.getFormulaBox().getRTA());
                    }
                    List<Text> textList = new ArrayList<>();
                    textList.add(ParseUtilities.newRegularText("Cannot identify the boxed expression\n\n    "));
                    textList.add(ParseUtilities.newRegularText(rObj.getText()));
                    textList.add(ParseUtilities.newRegularText("\n\nas a complete sentence."));
                    EditorAlerts.showSimpleTxtListAlert("Expression Content:", textList);
                    if (box.getFormulaBox() != null) {
                        box.getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }

                // Traverse all tree elements, verifying sentences.
                try {
                    // The exception carries the first failing text in underlined style, and it is
                    // placed inside this alert.
                    traverseTreeForSentences(rObj);
                } catch(TextMessageException e) {
                    if (box.getFormulaBox() != null) {
                        box.getFormulaBox().setVTtreeBoxHighlight();
                        scrollToNode(box.getFormulaBox().getRTA());
                    }
                    List<Text> textList = new ArrayList<>();
                    textList.add(ParseUtilities.newRegularText("Cannot identify the underlined expression\n\n    "));
                    textList.addAll(e.getMessageList());
                    textList.add(ParseUtilities.newRegularText("\n\nas a complete sentence."));
                    EditorAlerts.showSimpleTxtListAlert("Expression Content", textList);
                    if (box.getFormulaBox() != null) {
                        box.getFormulaBox().resetVTtreeBoxHighlight();
                    }
                    return false;
                }
            } else {  // no validator
                EditorAlerts.fleetingRedPopup("No sentence validator");
            }

            // With tree nodes verified, we can now update truth functional status.
            updateTreeOperators(rObj);
        }
        // Reached only when every box passed. Main operators were set for each box at the end of
        // its own pass, after its sentences were confirmed.
        return true;
    }

    /**
     * Derives a node's main operator by replacing each child's cleaned text, in order, with "__"
     * in the parent's cleaned text. The node is marked truth-functional when the result equals a
     * key in TFOperatorList. Example: "It rains, and it snows." with children "It rains" and "it
     * snows" gives "__ and __". Nodes without children are left unchanged.
     */
    private static void updateTreeOperators(ULTreeObj obj) {
        if (obj == null) return;
        
        // Replace each child's cleaned text in the parent with a placeholder,
        // leaving the main operator.
        String cleanParent = cleanString(obj.getText());
        // Children are replaced in their left-to-right order. Example: "it rains or it rains" with
        // two "it rains" children gives "__ or __".
        for (int i = 0; i < obj.getChildren().size(); i++) {
            ULTreeObj childObj = obj.getChildren().get(i);
            String cleanChild = cleanString(childObj.getText());
            // cleanString has removed all ASCII punctuation, including every regex metacharacter,
            // so replaceFirst matches the child text literally.
            cleanParent = cleanParent.replaceFirst(cleanChild, "__");
        }
        // Set operator on nodes with children.
        if (obj.getChildren().size() > 0) {
            // Set even when no operator matches, so checkULstructure can name the unrecognised
            // operator.
            obj.setMainOperator(cleanParent);
            List<Pair<String, List<Formula>>> tfOperatorList = TFOperatorList.getTfOperatorList();
            // An exact string match is needed, so spacing and words around the placeholders must
            // equal a key.
            for (Pair<String, List<Formula>> opPair : tfOperatorList) {
                if (cleanParent.equals(opPair.getKey())) {
                    obj.setTfOperator(true);
                    break;
                }
            }
        }
        // Descends so that every inner node gets its own operator.
        for (ULTreeObj child : obj.getChildren()) {
            updateTreeOperators(child);
        }
    }

    /**
     * Normalises text for exact comparison. Example: "  It's   RAINING! " becomes "its raining".
     * In Java, \p{Punct} covers only ASCII punctuation by default, so typographic quotes and
     * dashes remain.
     */
    public static String cleanString(String string) {
        if (string == null) return "";
        // 1. Convert the entire string to lowercase.
        String lowercaseString = string.toLowerCase();
        // 2. Remove all punctuation characters using a regular expression.
        String noPunctString = lowercaseString.replaceAll("[\\p{Punct}]", "");
        // 3. Remove extra whitespaces or replace multiple spaces with a single space.
        String noDSpaceString = noPunctString.replaceAll("\\s+", " ").trim();
        return noDSpaceString;
    }

    /**
     * Like cleanString but keeps punctuation; constant assignments use it, and their characters
     * are then checked against an alphabet.
     */
    private static String cleanString2(String string) {
        if (string == null) return "";
        // 1. Convert the entire string to lowercase.
        String lowercaseString = string.toLowerCase();
        // 2. Remove extra whitespaces or replace multiple spaces with a single space.
        String noDSpaceString = lowercaseString.replaceAll("\\s+", " ").trim();
        return noDSpaceString;
    }

    /**
     * Pre-order check of every underline object's text, stopping at the first one that is not a
     * complete sentence.
     */
    private static void traverseTreeForSentences(ULTreeObj obj) throws TextMessageException {
        if (obj == null || validator == null) return;
        
        // The message is the failing text itself in underlined style, so the caller can place it
        // inside its own sentence.
        if (!validator.isCompleteSentence(obj.getText())) {
            throw new TextMessageException(Collections.singletonList(
                    ParseUtilities.newUnderlineText(obj.getText())));
        }
        if (obj.getChildren() != null) {
            for (ULTreeObj child : obj.getChildren()) {
                traverseTreeForSentences(child);
            }
        }
    }

    /**
     * Returns an empty list when the pane is not set.
     */
    private List<ParseTreeBox> getParseTreeBoxes() {
        if (isTornDown || parseTreePane == null) return new ArrayList<>();
        
        List<ParseTreeBox> parseBoxes = new ArrayList<>();
        // The live child list is stored because it also holds the link nodes that
        // setParentsAndChildren scans.
        parsePaneNodeList = parseTreePane.getChildren();
        for (Node node : parsePaneNodeList) {
            if (node instanceof ParseTreeBox) {
                parseBoxes.add((ParseTreeBox) node);
            }
        }
        return parseBoxes;
    }

    /**
     * Returns an empty list when the pane is not set.
     */
    private List<FormulaTreeBox> getFormulaTreeBoxes() {
        if (isTornDown || formulaTreePane == null) return new ArrayList<>();
        
        List<FormulaTreeBox> formulaBoxes = new ArrayList<>();
        // Stored for the link scan, as with the parse pane.
        formulaPaneNodeList = formulaTreePane.getChildren();
        for (Node node : formulaPaneNodeList) {
            if (node instanceof FormulaTreeBox) {
                formulaBoxes.add((FormulaTreeBox) node);
            }
        }
        return formulaBoxes;
    }

    /**
     * Picks the parse pane and interpretation editor from this exercise or, when the setup says
     * so, from auxiliary exercise B. It alerts and returns false only when B is missing or not a
     * TransTreeExercise.
     */
    private boolean setParsePaneAndInterpFn() {
        if (isTornDown || checkSetup == null || transTreeExercise == null || transTreeView == null
            || transTreeView.getRootLayout() == null) return false;
        
        // The normal case: both come from this exercise's view.
        if (!checkSetup.isParseTreeFromAux()) {
            parseTreePane = transTreeView.getRootLayout().getMain_pane();
            if (transTreeView.getInterpFnDRTA() != null) {
                interpFnRTA = transTreeView.getInterpFnDRTA().getEditor();
            }
        } else {
            // Auxiliary case: the student's parse tree and interpretation function live in
            // exercise B.
            Exercise auxExer = transTreeExercise.getAuxExerciseB();
            if (auxExer == null || !(auxExer instanceof TransTreeExercise transAuxExer)) {
                EditorAlerts.showSimpleTxtListAlert("Auxiliary Exercise:",
                        Collections.singletonList(ParseUtilities.newRegularText("Auxiliary exercise not available "
                                + "(or not right exercise type).  Cannot check.")));
                return false;
            } else if (transAuxExer.getExerciseView() != null && transAuxExer.getExerciseView().getRootLayout() != null) {
                // When B has no view or layout, the panes keep their earlier values.
                parseTreePane = transAuxExer.getExerciseView().getRootLayout().getMain_pane();
                if (transAuxExer.getExerciseView().getInterpFnDRTA() != null) {
                    interpFnRTA = transAuxExer.getExerciseView().getInterpFnDRTA().getEditor();
                }
            }
        }
        return true;
    }

    // Given documents and language name, tests for equivalence of formulas.
    public static boolean checkEquivalence(Document doc1, Document doc2, String objLangName) {
        // Equivalence from two documents: sentence letters are found in the raw characters of
        // both, then both documents are parsed again and evaluated under every valuation. Example:
        // documents sharing two letters give 4 rows, and one disagreeing row makes the result
        // false.
        if (doc1 == null || doc2 == null || objLangName == null) return false;
        
        // Only the sentence-letter sets of the language are used here; the parses below use the
        // name directly.
        Language language = Languages.getLanguage(objLangName);
        
        List<SentenceAtomic> sentenceAtomics = new ArrayList<>();

        // Collect original elements of both documents.
        List<OriginalElement> elementsDoc1 = ParseUtilities.getElements(doc1);
        // Both documents' raw characters go into one list so that letters from either are found.
        List<OriginalElement> elementsDoc2 = ParseUtilities.getElements(doc2);

        List<Expression> targetExpressions = new ArrayList<>();
        if (elementsDoc1 != null) {
            for (OriginalElement element : elementsDoc1) {
                targetExpressions.add(element);
            }
        }
        if (elementsDoc2 != null) {
            for (OriginalElement element : elementsDoc2) {
                targetExpressions.add(element);
            }
        }
        // We need to set elements before creating sentence atomics.
        processLanguageElements(targetExpressions, language);
        // Letters are classified by processLanguageElements before atomics are built from them.
        for (Expression exp : targetExpressions) {
            if (exp instanceof LanguageElement element) {
                if (element instanceof SentenceLetter sentenceLetter) {
                    SentenceAtomic atomic = new SentenceAtomic(sentenceLetter);
                    // Each atomic is marked as a level-1 atomic that combines, giving it the
                    // properties a parsed atomic would have.
                    atomic.setLevel(1);
                    atomic.setAtomic(true);
                    atomic.setCombines(true);
                    // Letters repeated in the two documents collapse by equals.
                    if (!sentenceAtomics.contains(atomic)) {
                        sentenceAtomics.add(atomic);
                    }
                }
            }
        }
        int numAtomics = sentenceAtomics.size();

        // Number of interpretations of sentence letters.
        int numInterp = (int) Math.pow(2, numAtomics);
        // Stays true only if every row agrees.
        boolean equivalent = true;

        // Put in the mask and check all valuations.
        for (int i = 0; i < numInterp; i++) {
            for (int j = 0; j < numAtomics; j++) {
                int mask = (int) Math.pow(2, j);
                if ((i & mask) == 0) {
                    sentenceAtomics.get(j).setSemanticValue("T");
                } else {
                    sentenceAtomics.get(j).setSemanticValue("F");
                }
            }
            // Both documents are parsed again on every row, so n letters mean 2^n parses of each.
            // Evaluation finds the row's values through atomics equal to those in the list.
            List<Expression> parseListDoc1 = ParseUtilities.parseDoc(doc1, objLangName);
            List<Expression> parseListDoc2 = ParseUtilities.parseDoc(doc2, objLangName);
            if (parseListDoc1 == null || parseListDoc1.isEmpty() || parseListDoc2 == null || parseListDoc2.isEmpty()) {
                return false;
            }
            // Only the first expression of each parse is compared, cast to Formula.
            Formula formula1 = (Formula) parseListDoc1.get(0);
            Formula formula2 = (Formula) parseListDoc2.get(0);
            setFormulaValue(formula1, sentenceAtomics);
            setFormulaValue(formula2, sentenceAtomics);

            // Test disagreement.
            if (formula1.getSemanticValue() == null || formula2.getSemanticValue() == null) {
                return false;
            } else if (!formula1.getSemanticValue().equals(formula2.getSemanticValue())) {
                equivalent = false;
                break;
            }
        }
        return equivalent;
    }

    // Given semantic values set on sentence atomics list, set values of subformulas.
    // Assumes object-language formula.
    public static void setFormulaValue(Formula formula, List<SentenceAtomic> atomics) {
        // Post-order: children get values first. Then an atomic copies the value of an equal
        // atomic in the list, a negation applies its operator to child 0, and any other operator
        // with two or more children applies it to the first two. Values are the strings "T" and
        // "F".
        if (formula == null || atomics == null) return;
        
        // Non-formula children, such as operators, are skipped during the descent.
        if (formula.getChildren() != null) {
            for (Expression child : formula.getChildren()) {
                if (child instanceof Formula childFormula) {
                    setFormulaValue(childFormula, atomics);
                }
            }
        }
        // An atomic with no equal entry in the list keeps whatever value it already had.
        if (formula.isAtomic()) {
            for (SentenceAtomic atomic : atomics) {
                // Compared by equals, so a separate parsed object for the same letter gets the
                // list's value.
                if (atomic.equals(formula)) {
                    formula.setSemanticValue(atomic.getSemanticValue());
                }
            }
            return;
        }
        // A formula without a main operator, or without children, is left without a new value.
        Operator mainOp = formula.getMainOperator();
        if (mainOp != null && formula.getChildren() != null && !formula.getChildren().isEmpty()) {
            // Negation is the only unary case; it reads child 0 alone.
            if (mainOp.getType() == ExpressionType.NEG_OP) {
                formula.setSemanticValue(TTcheck.truthFunctionValue(mainOp,
                    ((Formula) formula.getChildren().get(0)).getSemanticValue()));
            } else if (formula.getChildren().size() > 1) {
                // Binary case: TTcheck.truthFunctionValue combines the first two children's values
                // under the main operator.
                formula.setSemanticValue(TTcheck.truthFunctionValue(mainOp,
                        ((Formula) formula.getChildren().get(0)).getSemanticValue(),
                        ((Formula) formula.getChildren().get(1)).getSemanticValue()));
            }
        }
    }

    /**
     * Returns an empty list for null input, but null after an alert when the text is malformed;
     * callers treat null as failure. The text is split into characters, the symbols are
     * classified, and then symbol / colon / assignment groups are formed.
     */
    public static List<InterpFnElement> processInterpFn(Document interpDoc, Language language) {
        if (interpDoc == null || language == null) return new ArrayList<>();
        
        // Recorded in the static field so getProcessInterpLang reports the language of the last
        // call.
        processInterpLang = language.getNameString();
        // One element per code point, with control characters removed.
        List<OriginalElement> originalElements = getElements(interpDoc);
        
        // Handle null return from getElements
        if (originalElements == null) return new ArrayList<>();

        List<Expression> expressions = new ArrayList<>();
        for (OriginalElement element : originalElements) {
            expressions.add(element);
        }
        // Replaces symbol characters in place, so the list mixes symbols and plain characters.
        processLanguageElements(expressions, language);
        // Groups each symbol with the text after its colon.
        return processInterpFnElements(expressions, language);
    }

    // The implication is that lack of an assignment here is error!
    // Universe expected in interpFnElements, when requireUniv true.
    public static boolean verifyInterpFnAdequacy(List<InterpFnElement> interpFnElements, Document targetDoc,
                                                 Language language, boolean requireUniv) {
        // Parses the document in the given language and checks its first expression, cast to
        // Formula.
        if (interpFnElements == null || targetDoc == null || language == null) return false;
        
        // An unparseable document returns false.
        List<Expression> parseList = ParseUtilities.parseDoc(targetDoc, language);
        if (parseList != null && !parseList.isEmpty()) {
            Formula targetFormula = (Formula) parseList.get(0);

            // error done in parseList.
            return verifyInterpFnAdequacy(interpFnElements, targetFormula, language, requireUniv);
        } else {
            return false;
        }
    }

    // The implication is that lack of an assignment here is error!
    // Universe expected in interpFnElements, when requireUniv true.
    public static boolean verifyInterpFnAdequacy(List<InterpFnElement> interpFnElements, Formula targetFormula,
                                                 Language language, boolean requireUniv) {
        // Every non-logical symbol of the formula must have an entry with the same base, subscript
        // and place count. Example: a two-place relation in the formula is not covered by an entry
        // for a one-place relation with the same letter. Which missing symbol is reported first
        // depends on the set's iteration order.
        if (interpFnElements == null || targetFormula == null || language == null) return false;
        
        // Copied into a list only for iteration; the set has already removed duplicates.
        List<LanguageElement> targetElementList = new ArrayList<>(getElementSet(targetFormula));

        // In the "Meta Sym" language a meta universe symbol counts, and an object universe symbol
        // counts in any language.
        if (requireUniv) {
            boolean hasU = false;
            for (InterpFnElement element : interpFnElements) {
                LanguageElement langElement = element.getSymbol();
                if (language.getNameString().equals("Meta Sym") && langElement instanceof MetUnivSym) {
                    hasU = true;
                    break;
                } else if (langElement instanceof ObjUnivSym) {
                    hasU = true;
                    break;
                }
            }
            String varType = "";
            if (language.getNameString().equals("Meta Sym")) {
                varType = "(uppercase sans italic)";
            } else {
                varType = "(uppercase italic)";
            }
            if (!hasU) {
                EditorAlerts.showSimpleTxtListAlert("Interpretation Function:",
                        Collections.singletonList(ParseUtilities.newRegularText("This interpretation "
                        + "function lacks specification of a universe, of the sort " + varType
                        + " universe symbol / colon / assignment.")));
                return false;
            }
        }


        for (LanguageElement targetElement : targetElementList) {
            boolean found = false;
            for (InterpFnElement interpFnElement : interpFnElements) {
                LanguageElement interpElement = interpFnElement.getSymbol();
                // Symbols are compared field by field rather than by equals, so an object-language
                // entry can cover the same symbol whatever its class.
                if (targetElement.getBaseStr().equals(interpElement.getBaseStr()) &&
                    targetElement.getSubscriptStr().equals(interpElement.getSubscriptStr()) &&
                    targetElement.getPlaces() == interpElement.getPlaces()) {
                    found = true;
                    break;
                }
            }
            // The alert names the kind of symbol by its class; other kinds leave the label empty.
            if (!found) {
                List<Text> textList = new ArrayList<>();
                String symbolType = "";
                if (targetElement instanceof SentenceLetter) {
                    symbolType = "sentence letter";
                } else if (targetElement instanceof RelationSymbol) {
                    symbolType = "relation symbol";
                } else if (targetElement instanceof FunctionSymbol) {
                    symbolType = "function symbol";
                } else if (targetElement instanceof ConstantSym) {
                    symbolType = "constant symbol";
                }
                textList.add(ParseUtilities.newRegularText("The interpretation function does not "
                        + "include an assignment for " + symbolType + " "));
                textList.addAll(targetElement.toTextList());
                textList.add(ParseUtilities.newRegularText("."));
                EditorAlerts.showSimpleTxtListAlert("Interpretation Function:", textList);
                return false;
            }
        }
        return true;
    }

    /**
     * Duplicates collapse according to the elements' equals and hashCode.
     */
    private static Set<LanguageElement> getElementSet(Formula formula) {
        Set<LanguageElement> elementSet = new HashSet<>();
        elementSetHelper(formula, elementSet);
        return elementSet;
    }

    // uses parseTree to extract all non-logical elements.
    private static void elementSetHelper(Expression exp, Set<LanguageElement> elementSet) {
        // Adds relations (except the two-place symbol compared against below), sentence letters,
        // function symbols of complex terms, and constants; other terms, such as variables, add
        // nothing. Sentence atomics and terms stop the descent, while everything else recurses
        // into its children.
        if (exp == null || elementSet == null) return;
        
        // Default equality symbol not included!
        RelationSymbol eqSym = new RelationSymbol("\uE8AC", "", "", 2);
        // Add an element here
        if (exp instanceof InfixAtomic) {
            // Infix and prefix atomics both contribute their main relation, unless it equals the
            // excluded symbol.
            RelationSymbol relSym = ((InfixAtomic)exp).getMainRelation();
            if (!relSym.equals(eqSym)) {
                elementSet.add(relSym);
            }
        } else if (exp instanceof PrefixAtomic) {
            RelationSymbol relSym = ((PrefixAtomic)exp).getMainRelation();
            if (!relSym.equals(eqSym)) {
                elementSet.add(relSym);
            }
        } else if (exp instanceof SentenceAtomic) {
            // A sentence atomic contributes its letter and has nothing below it.
            elementSet.add(((SentenceAtomic)exp).getMainLetter());
            return;
        } else if (exp instanceof Term) {
            Term term = (Term)exp;
            // A complex term adds its function symbol and then falls through to its children,
            // which may hold further symbols.
            if (term.getTermType() == TermType.COMPLEX) {
                elementSet.add(term.getMainFnSymbol());
            } else if (term.getTermType() == TermType.CONSTANT) {
                // A constant term's first child is its constant symbol.
                if (term.getChildren() != null && !term.getChildren().isEmpty()) {
                    elementSet.add((ConstantSym)term.getChildren().get(0));
                }
                return;
            } else {
                // Do not add this element.
                return;
            }
        }
        // Reached for complex formulas, relation atomics and complex terms.
        if (exp.getChildren() != null) {
            for (Expression childExp : exp.getChildren()) {
                elementSetHelper(childExp, elementSet);
            }
        }
    }

    /**
     * Builds alert text of the form "Expect meta-symbol in place of", then the symbol, then a full
     * stop; a null element gives an empty list.
     */
    private static List<Text> metaSymbolMessage(LanguageElement element) {
        if (element == null) return new ArrayList<>();
        
        List<Text> txtList = new ArrayList<>();
        txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText("Expect meta-symbol in place of ")));
        txtList.addAll(element.toTextList());
        txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(".")));
        return txtList;
    }

    /**
     * Builds the object-symbol counterpart of the message above.
     */
    private static List<Text> objSymbolMessage(LanguageElement element) {
        if (element == null) return new ArrayList<>();
        
        List<Text> txtList = new ArrayList<>();
        txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText("Expect object-symbol in place of ")));
        txtList.addAll(element.toTextList());
        txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(".")));
        return txtList;
    }

    /**
     * Scans left to right. At each language element not seen before it requires a colon after
     * optional spaces, then takes everything up to the next language element as the assignment.
     * Example: symbol, space, colon, space, then "it rains", then the next symbol gives one entry
     * whose assignment is "it rains" after trimming. Elements between entries that are not symbols
     * are skipped. Any error alerts and returns null.
     */
    private static List<InterpFnElement> processInterpFnElements(List<Expression> expressions, Language language) {
        if (expressions == null || language == null) return new ArrayList<>();
        
        List<InterpFnElement> interpFnElements = new ArrayList<>();
        Languages.getLanguage("Meta Supp");
        // i is boxed, but findColonNext receives its own copy, so the colon position comes back
        // through the returned pair.
        Integer i = 0;
        while (i < expressions.size()) {
            Expression exp = expressions.get(i);
            // Plain characters outside an entry are passed over by the i++ at the end of the loop.
            if (exp instanceof LanguageElement languageElement) {
                boolean isNew = true;
                for (InterpFnElement element : interpFnElements) {
                    // A second entry for an equal symbol is an error.
                    if (element.getSymbol().equals(exp)) {
                        isNew = false;
                        break;
                    }
                }
                if (isNew) {
                    boolean add = false;
                    InterpFnElement interpFnElement = null;

                    // Look for a colon following the symbol.
                    if (i + 1 < expressions.size()) {
                        // Moves to the element after the symbol, where the search for the colon
                        // begins.
                        i++;
                        Pair<Boolean, Integer> findPair = findColonNext(expressions, i);
                        // setting i to location of colon
                        if (findPair.getKey()) {
                            // i now points at the colon.
                            i = findPair.getValue();
                            add = true;
                        } else {
                            List<Text> textList = new ArrayList<>();
                            textList.add(ParseUtilities.newRegularText("For symbol '"));
                            textList.addAll(languageElement.toTextList());
                            textList.add(ParseUtilities.newRegularText("' of language "));
                            textList.addAll(language.getNameTextList());
                            textList.add(ParseUtilities.newRegularText(" do not find,"
                                    + " symbol / colon / assignment."));
                            EditorAlerts.showSimpleTxtListAlert("Interpretation Function:", textList);
                            return null;
                        }
                    }
                    // A symbol that is the last element has nothing after it, so add stays false
                    // and the missing-colon alert follows.
                    if (add) {
                        List<Expression> assignmentExpList = new ArrayList<>();
                        // Skips the colon; the loop below stops at the next language element or at
                        // the end of the list.
                        i++;
                        while (i < expressions.size() && !(expressions.get(i) instanceof LanguageElement)) {
                            assignmentExpList.add(expressions.get(i));
                            i++;
                        }
                        // Trimming removes surrounding spaces and punctuation other than braces
                        // before the entry is built.
                        trimExpressionList(assignmentExpList); // removes white space (and most punctuation).
                        try {
                            // The InterpFnElement constructor may reject the assignment with its
                            // own message.
                            interpFnElement = new InterpFnElement(languageElement, assignmentExpList);
                        } catch (TextMessageException e) {
                            EditorAlerts.showSimpleTxtListAlert("Interpretation Function:", e.getMessageList());
                            return null;
                        }
                        interpFnElements.add(interpFnElement);
                        // i already indexes the next symbol.
                        continue;

                    } else {
                        List<Text> textList = new ArrayList<>();
                        textList.add(ParseUtilities.newRegularText("For symbol '"));
                        textList.addAll(languageElement.toTextList());
                        textList.add(ParseUtilities.newRegularText("' of language "));
                        textList.addAll(language.getNameTextList());
                        textList.add(ParseUtilities.newRegularText(" do not find,"
                                + " symbol / colon / assignment."));
                        EditorAlerts.showSimpleTxtListAlert("Interpretation Function:", textList);
                        return null;
                    }
                } else {
                    // Reached for an element equal to one already recorded.
                    List<Text> textList = new ArrayList<>();
                    textList.add(ParseUtilities.newRegularText("This interpretation function"
                            + " contains multiple entries for symbol "));
                    textList.addAll(exp.toTextList());
                    textList.add(ParseUtilities.newRegularText("."));
                    EditorAlerts.showSimpleTxtListAlert("Interpretation Function: ", textList);
                    return null;
                }
            }
            // Advances past an element that does not start an entry.
            i++;
        }
        // if no interpretation elements indexed, error.
        if (interpFnElements.size() == 0) {
            // A document with no symbol / colon / assignment group is rejected.
            List<Text> texts = new ArrayList<>();
            texts.add(ParseUtilities.newRegularText("For language, "));
            texts.addAll(language.getNameTextList());
            texts.add(ParseUtilities.newRegularText(" do not find interpretation with"
                    + " elements of the sort, symbol / colon / assignment."));
            EditorAlerts.showSimpleTxtListAlert("Interpretation Function:", texts);
            return null;
        }
        // more than one universe-- error
        int count = 0;
        // More than one universe entry is rejected before the detailed checks.
        for (InterpFnElement element : interpFnElements) {
            if (element.getSymbol() instanceof UnivSym) {
                count++;
            }
        }
        if (count > 1) {
            EditorAlerts.showSimpleTxtListAlert("Interpretaton Function:",
                    Collections.singletonList(ParseUtilities.newRegularText("This interpretation function includes"
                    + " assignments to more than one universe variable.")));
            return null;
        }
        // Check to see assignments hold over universe.
        if (verifyInterpFnElements(interpFnElements)) {
            // Returned only when every element passes verifyInterpFnElements.
            return interpFnElements;
        } else {
            return null;
        }
    }

    // Side effect only, if error, is notify and send false.
    // Verify here for all interpFnElements that assignment string parses as completed sentence
    // when interpretation symbol is sentence letter
    // and assignment string uses characters of the name alphabet when a constant symbol,
    // that relation and function symbols have a universe specified,
    //    and set conditions parse as complete sentences.
    private static boolean verifyInterpFnElements(List<InterpFnElement> interpFnElements) {
        if (interpFnElements == null) {
            return false;
        }
        // Holds the single universe symbol found, which later checks compare against.
        UnivSym universeSym = null;
        // Supplies the name alphabet used to check constant assignments.
        Language metaSupp = Languages.getLanguage("Meta Supp");

        // Universe assignment must be unique.
        for (InterpFnElement element : interpFnElements) {
            // The first universe entry is kept; a second one causes the alert.
            if (element.getSymbol() instanceof UnivSym) {
                if (universeSym == null) {
                    universeSym = (UnivSym) element.getSymbol();
                } else {
                    List<Text> textList = new ArrayList<>();
                    textList.add(ParseUtilities.newRegularText("This interpretation function"
                            + " includes multiple universe assignments."));
                    EditorAlerts.showSimpleTxtListAlert("Interpretation Function:", textList);
                    return false;
                }
            }
        }
        // With no validator, none of the per-element checks below run and the method returns true.
        if (validator != null) {
            for (InterpFnElement element : interpFnElements) {
                LanguageElement symbol = element.getSymbol();
                if (symbol instanceof SentenceLetter) {
                    // A sentence letter's assignment must read as a complete sentence.
                    if (!validator.isCompleteSentence(element.getAssignmentString())) {
                        List<Text> textList = new ArrayList<>();
                        textList.add(ParseUtilities.newRegularText("Cannot understand the expression '"
                                + element.getAssignmentString() + "' assigned to sentence letter "));
                        textList.addAll(element.getSymbol().toTextList());
                        textList.add(ParseUtilities.newRegularText(" as a complete sentence."));
                        EditorAlerts.showSimpleTxtListAlert("Interpretation Function:", textList);
                        return false;
                    }
                } else if (symbol instanceof ConstantSym) {
                    String assignmentString = element.getAssignmentString();
                    // Case and spacing are normalised, but punctuation is kept, so punctuation
                    // fails the alphabet test below.
                    String cleanString = cleanString2(assignmentString);
                    // All constants must be assigned something.
                    if (cleanString.isEmpty()) {
                        // Reached when the assignment is empty after normalising.
                        List<Text> textList = new ArrayList<>();
                        textList.add(ParseUtilities.newRegularText("Constant symbol "
                                + "'"));
                        textList.addAll(symbol.toTextList());
                        textList.add(ParseUtilities.newRegularText("' must be assigned to"
                                + " some member of the universe."));
                        EditorAlerts.showSimpleTxtListAlert("Interpretation Function:", textList);
                        return false;
                    }
                    // All characters verified as in the name alphabet, presuming constants
                    // are alphanumeric names.
                    boolean good = cleanString.codePoints()
                            .allMatch(cp -> {
                                // Each code point must be in Meta Supp's name alphabet or be a
                                // space.
                                String s = Character.toString(cp);
                                return metaSupp.getNameAlphabet().contains(s) || s.equals(" ");
                            });
                    // Any code point outside the alphabet rejects the assignment.
                    if (!good) {
                        List<Text> textList = new ArrayList<>();
                        textList.add(ParseUtilities.newRegularText("Expect the assignment to"
                                + " Constant symbol '"));
                        textList.addAll(symbol.toTextList());
                        textList.add(ParseUtilities.newRegularText(
                                "' to identify some member of the universe (all alphanumeric characters"
                                + " in the base font)."));
                        EditorAlerts.showSimpleTxtListAlert("Interpretation Function:", textList);
                        return false;
                    }
                }
                // Relation and function symbols require a universe.
                if (symbol instanceof RelationSymbol || symbol instanceof FunctionSymbol) {
                    // A relation or function symbol without a declared universe is rejected.
                    if (universeSym == null) {
                        List<Text> textList = new ArrayList<>();
                        textList.addAll(Collections.singletonList(ParseUtilities.newRegularText(
                                        "This interpretation requires a specification for the universe.")));
                        EditorAlerts.showSimpleTxtListAlert("Interpretation Function:", textList);
                        return false;
                    }
                    // Check that universal variable matches universe declared.
                    if (element.getUnivSym() != null && !element.getUnivSym().equals(universeSym)) {
                        // An element's own universe symbol, when one is given, must equal the
                        // declared universe.
                        List<Text> textList = new ArrayList<>();
                        textList.addAll(Collections.singletonList(ParseUtilities.newRegularText(
                                "For symbol ")));
                        textList.addAll(symbol.toTextList());
                        textList.addAll(Collections.singletonList(ParseUtilities.newRegularText(
                                ", the stated universe ")));
                        textList.addAll(element.getUnivSym().toTextList());
                        textList.addAll(Collections.singletonList(ParseUtilities.newRegularText(
                                " is not the same as the universe ")));
                        if (universeSym != null) {
                            textList.addAll(universeSym.toTextList());
                        }
                        textList.add(ParseUtilities.newRegularText(" from the interpretation itself."));
                        EditorAlerts.showSimpleTxtListAlert("Interpretation Function:", textList);
                        return false;
                    }
                }
                // Set conditions are checked for relations, functions and the universe.
                if (symbol instanceof RelationSymbol || symbol instanceof FunctionSymbol
                    || symbol instanceof UnivSym) {
                    // A null condition means there is nothing to check, so the element passes.
                    if (element.buildCapNameCondition(element.getSetCondition()) == null) {
                        continue;
					}
					// The built condition, trimmed, must read as a complete sentence.
					if (validator.isCompleteSentence(element.buildCapNameCondition(element.getSetCondition()).trim())) {
						continue;
					} else {
						List<Text> textList = new ArrayList<>();
						textList.addAll(Collections.singletonList(ParseUtilities.newRegularText(
								        "For symbol ")));
						textList.addAll(symbol.toTextList());
						textList.add(ParseUtilities.newRegularText(
								", cannot understand the set condition '"
								+ element.buildSetConditionString().trim() + "' as a complete sentence."));
						EditorAlerts.showSimpleTxtListAlert("Interpretation Function:", textList);
						return false;
					} 
                } else {
                    continue;
                }
            }
        }
        return true;
    }

    // Heuristic? -- colon can only follow white space here.
    private static Pair<Boolean, Integer> findColonNext(List<Expression> expressions, Integer index) {
        // Skips spaces starting at index and returns true with the colon's position. Any other
        // character, any element that is not an original element, or the end of the list gives
        // false. Example: " ", " ", ":" starting at 5 gives true and 7.
        if (expressions == null || index == null) return new Pair<>(false, 0);
        
        // index is this method's own copy, so advancing it does not move the caller's counter.
        while (index < expressions.size()) {
            if (expressions.get(index).getType() != ExpressionType.ORIGINAL_ELEMENT) {
                return new Pair<>(false, 0);
            }
            String elementStr = ((OriginalElement) expressions.get(index)).getElementStr();
            // Only a single-space element is skipped; tabs and other characters stop the search.
            if (elementStr.equals(" ")) {
                index++;
            } else if (elementStr.equals(":")) {
                return new Pair<>(true, index);
            } else {
                return new Pair<>(false, 0);
            }
        }
        return new Pair<>(false, 0);
    }

    /**
     * Same rule as findColonNext but starting after index and without returning the position. It
     * decides whether a universe symbol is followed by a colon.
     */
    private static boolean nextCharColon(List<Expression> expressions, Integer index) {
        if (expressions == null || index == null) return false;
        
        // Copies index so the caller's value is not changed.
        Integer i = new Integer(index);
        // Example: a symbol followed by a space and a colon gives true; a symbol followed by a
        // letter gives false.
        while (i + 1 < expressions.size()) {
            i++;
            if (expressions.get(i).getType() != ExpressionType.ORIGINAL_ELEMENT) {
                return false;
            }
            String elementStr = ((OriginalElement) expressions.get(i)).getElementStr();
            if (elementStr.equals(" ")) {
                continue;
            } else if (elementStr.equals(":")) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    // trims white space and punctuation from ends of elements.
    private static void trimExpressionList(List<Expression> list) {
        // Removes leading and trailing elements that are Unicode punctuation or separators, except
        // braces, and stops at the first element that is neither or that is not an original
        // element. Example: " ", "i", "t", "." leaves "i", "t". Parentheses and square brackets
        // count as punctuation here and are trimmed.
        if (list == null) return;
        
        String regex = "[\\p{Punct}&&[^(){}\\[\\]]]"; // punctuation not including brackets

        // Leading elements are removed first, then trailing ones, so a list made only of
        // punctuation ends up empty.
        while (list.size() > 0 && list.get(0).getType() == ExpressionType.ORIGINAL_ELEMENT &&
                ((OriginalElement) list.get(0)).getElementStr().matches("[\\p{P}\\p{Z}&&[^{}]]")) {
            list.remove(0);
        }
        while (list.size() > 0 && list.get(list.size()-1).getType() == ExpressionType.ORIGINAL_ELEMENT &&
                ((OriginalElement) list.get(list.size()-1)).getElementStr().matches("[\\p{P}\\p{Z}&&[^{}]]")) {
            list.remove(list.size()-1);
        }
    }

    // Process expressions for a language, setting each element as proper
    // type of language element.
    // Assumes all entries in expression want properties of original elements.
    private static void processLanguageElements(List<Expression> expressions, Language language) {
        // Five passes replace normal original elements with symbols: function symbols, constants,
        // universe symbols, relation symbols, then sentence letters. Each pass looks only at
        // entries whose type is still ORIGINAL_ELEMENT. The metalanguage gets instances from the
        // getInstance factories; the object language gets new objects.
        if (expressions == null || language == null) return;
        
        String elementStr = "";
        String subString;
        String supString;

        // First pass: function symbols, with arity given by category or by superscript.
        for (int i = 0; i < expressions.size(); i++) {
            subString = "";
            supString = "";

            // Only normal elements are candidates; subscript and superscript elements are read
            // through the neighbouring index j.
            if (expressions.get(i).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                if (((OriginalElement) expressions.get(i)).isNormal()) {
                    elementStr = ((OriginalElement) expressions.get(i)).getElementStr();

                    // Verify single place function symbol
                    if (language.getOnePlaceFunctionSymbols() != null &&
                            language.getOnePlaceFunctionSymbols().contains(elementStr)) {
                        // One-place function symbol, with no scripts.
                        FunctionSymbol functionSymbol = new FunctionSymbol(elementStr, "", "", 1, false);
                        expressions.set(i, functionSymbol);
                    } else if (language.getTwoPlaceFunctionSymbols() != null &&
                            language.getTwoPlaceFunctionSymbols().contains(elementStr)) {
                        // Two-place function symbol, which may be written infix if the language
                        // allows it.
                        FunctionSymbol functionSymbol = new FunctionSymbol(elementStr, "", "", 2,
                            language.isAllowBinaryInfixFunctions());
                        expressions.set(i, functionSymbol);
                    } else if (language.getXfunctionSymbols() != null &&
                            language.getXfunctionSymbols().contains(elementStr)) {
                        // Verify superscript and possibly subscript.
                        int j = i + 1;
                        // superscript must be present, subscript optional
                        if (ParseUtilities.isFollowingSuperscript(j, expressions)) {
                            // Variable-arity function symbol: a superscript is required and a
                            // subscript is optional, in either order, and the arity is the
                            // superscript's number.
                            if (language.isXfunctionSymbolSubs() && j < expressions.size() &&
                                expressions.get(j).getType() == ExpressionType.ORIGINAL_ELEMENT &&
                                ((OriginalElement) expressions.get(j)).isSubscript() &&
                                ((OriginalElement) expressions.get(j)).getElementStr().matches("[1-9]")) {
                                // parse subscript.
                                subString = ParseUtilities.getSubString(j, expressions);
                                // test for superscript
                                if (j < expressions.size() &&
                                    expressions.get(j).getType() == ExpressionType.ORIGINAL_ELEMENT &&
                                    ((OriginalElement) expressions.get(j)).isSuperscript() &&
                                    ((OriginalElement) expressions.get(j)).getElementStr().matches("[1-9]")) {
                                    // parse superscript
                                    supString = ParseUtilities.getSupString(j, expressions);
                                }
                            } else if (j < expressions.size() &&
                                        expressions.get(j).getType() == ExpressionType.ORIGINAL_ELEMENT &&
                                        ((OriginalElement) expressions.get(j)).isSuperscript() &&
                                        ((OriginalElement) expressions.get(j)).getElementStr().matches("[1-9]")) {
                                supString = ParseUtilities.getSupString(j, expressions);
                                if (language.isXfunctionSymbolSubs() && j < expressions.size() &&
                                    expressions.get(j).getType() == ExpressionType.ORIGINAL_ELEMENT &&
                                    ((OriginalElement) expressions.get(j)).isSubscript() &&
                                    ((OriginalElement) expressions.get(j)).getElementStr().matches("[1-9]")) {
                                    subString = ParseUtilities.getSubString(j, expressions);
                                }
                            }
                            FunctionSymbol functionSymbol;
                            // Object language gets a new symbol; the metalanguage gets a factory
                            // instance.
                            if (!language.isMetalanguage()) {
                                functionSymbol = new FunctionSymbol(elementStr, subString, supString,
                                        Integer.parseInt(supString), false);
                            } else {
                                functionSymbol = MFunctionSymbol.getInstance(elementStr, subString, supString,
                                        Integer.parseInt(supString), false);
                            }

                            expressions.set(i, functionSymbol);
                        }
                    }
                }
            }
        }
        // Second pass: constants with an optional subscript.
        for (int i = 0; i < expressions.size(); i++) {
            subString = "";

            if (expressions.get(i).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                if (((OriginalElement) expressions.get(i)).isNormal()) {
                    elementStr = ((OriginalElement) expressions.get(i)).getElementStr();

                    if (language.getConstants() != null && language.getConstants().contains(elementStr)) {
                        // verify subscript
                        int j = i + 1;
                        // The subscript is read only when the language allows subscripts and a
                        // digit from 1 to 9 follows.
                        if (language.isConstantSubs() && j < expressions.size() &&
                            expressions.get(j).getType() == ExpressionType.ORIGINAL_ELEMENT &&
                            ((OriginalElement) expressions.get(j)).isSubscript() &&
                            ((OriginalElement) expressions.get(j)).getElementStr().matches("[1-9]")) {
                            // parse subscript.
                            subString = ParseUtilities.getSubString(j, expressions);
                        }
                        ConstantSym constant;
                        // Object language gets a new constant; the metalanguage gets a factory
                        // instance.
                        if (!language.isMetalanguage()) {
                            constant = new ConstantSym(elementStr, subString);
                        } else {
                            constant = MConstant.getInstance(elementStr, subString);
                        }
                        expressions.set(i, constant);
                    }
                }
            }
        }
        // Third pass: universe symbols, which are converted only when a colon follows, so the same
        // character elsewhere stays plain.
        for (int i = 0; i < expressions.size(); i++) {
            if (expressions.get(i).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                if (((OriginalElement) expressions.get(i)).isNormal()) {
                    elementStr = ((OriginalElement) expressions.get(i)).getElementStr();
                    // The universe symbol sets come from Meta Supp for every language.
                    Language metaSupp = Languages.getLanguage("Meta Supp");

                    // "Meta Sym" uses the meta universe symbols, and every other language uses the
                    // object ones.
                    UnivSym univSym = null;
                    if (language.getNameString().equals("Meta Sym") &&
                        metaSupp.getMetUnivSymbols().contains(elementStr)) {
                        univSym = MetUnivSym.getInstance(elementStr);
                        // The symbol is made but discarded when no colon follows.
                        if (nextCharColon(expressions, i)) {
                            expressions.set(i, univSym);
                        }
                    } else if (!language.getNameString().equals("Meta Sym") &&
                        metaSupp.getObjUnivSymbols().contains(elementStr)) {
                        univSym = new ObjUnivSym(elementStr);
                        if (nextCharColon(expressions, i)) {
                            expressions.set(i, univSym);
                        }
                    }
                }
            }
        }
        // Fourth pass: relation symbols.
        for (int i = 0; i < expressions.size(); i++) {
            subString = "";
            supString = "";

            if (expressions.get(i).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                if (((OriginalElement) expressions.get(i)).isNormal()) {
                    elementStr = ((OriginalElement) expressions.get(i)).getElementStr();

                    // Verify single place relation symbol
                    if (language.getOnePlaceRelSymbols() != null &&
                        language.getOnePlaceRelSymbols().contains(elementStr)) {
                        // One-place relation, with no scripts.
                        expressions.set(i, new RelationSymbol(elementStr, "", "", 1));
                    } else if (language.getInfixRelations() != null &&
                        language.getInfixRelations().containsKey(elementStr)) {
                        // Infix relation with two places; infix use is allowed only if the
                        // language permits it.
                        RelationSymbol relationSymbol = new RelationSymbol(elementStr, "", "", 2);
                        relationSymbol.setPermitInfix(language.isAllowBinaryInfixRelations());
                        expressions.set(i, relationSymbol);
                    } else if (language.getXrelationSymbols() != null &&
                        language.getXrelationSymbols().contains(elementStr)) {
                        // Verify superscript and possibly subscript.
                        int j = i + 1;
                        // The place count comes from the terms that follow, unless a superscript
                        // overrides it. Example: superscript 2 gives 2 places whatever follows.
                        int places = ParseUtilities.areFollowingTerms(j, expressions);
                        // superscript must be present, subscript optional
                        // or else some number of terms but no superscript.
                        if (ParseUtilities.isFollowingSuperscript(j, expressions) ||
                            (!language.isXrelationSymbolsRequireSuper() && places > 0)) {
                            if (language.isXrelationSymbolSubs() && j < expressions.size() &&
                                expressions.get(j).getType() == ExpressionType.ORIGINAL_ELEMENT &&
                                ((OriginalElement) expressions.get(j)).isSubscript() &&
                                ((OriginalElement) expressions.get(j)).getElementStr().matches("[1-9]")) {
                                // parse subscript.
                                subString = ParseUtilities.getSubString(j, expressions);
                                // test for superscript
                                if (j < expressions.size() &&
                                    expressions.get(j).getType() == ExpressionType.ORIGINAL_ELEMENT &&
                                    ((OriginalElement) expressions.get(j)).isSuperscript() &&
                                    ((OriginalElement) expressions.get(j)).getElementStr().matches("[1-9]")) {
                                    // parse superscript
                                    supString = ParseUtilities.getSupString(j, expressions);
                                }
                            } else if (j < expressions.size() &&
                                expressions.get(j).getType() == ExpressionType.ORIGINAL_ELEMENT &&
                                ((OriginalElement) expressions.get(j)).isSuperscript() &&
                                ((OriginalElement) expressions.get(j)).getElementStr().matches("[1-9]")) {
                                supString = ParseUtilities.getSupString(j, expressions);
                                if (language.isXrelationSymbolSubs() && j < expressions.size() &&
                                    expressions.get(j).getType() == ExpressionType.ORIGINAL_ELEMENT &&
                                    ((OriginalElement) expressions.get(j)).isSubscript() &&
                                    ((OriginalElement) expressions.get(j)).getElementStr().matches("[1-9]")) {
                                    subString = ParseUtilities.getSubString(j, expressions);
                                }
                            }
                            // A superscript, when one was read, sets the place count.
                            if (!supString.isEmpty()) {
                                places = Integer.parseInt(supString);
                            }
                            RelationSymbol relationSymbol;
                            // Object language gets a new symbol; the metalanguage gets a factory
                            // instance.
                            if (!language.isMetalanguage()) {
                                relationSymbol = new RelationSymbol(elementStr, subString, supString,
                                        places);
                            } else {
                                relationSymbol = MRelationSymbol.getInstance(elementStr, subString, supString,
                                        places);
                            }

                            expressions.set(i, relationSymbol);
                        }
                    }
                }
            }
        }
        // Come through again for sentence letters-- avoid improperly casted sentence letters
        // in metalanguage.
        for (int i = 0; i < expressions.size(); i++) {
            // Fifth pass: sentence letters with an optional subscript.
            subString = "";

            if (expressions.get(i).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                if (((OriginalElement) expressions.get(i)).isNormal()) {
                    elementStr = ((OriginalElement) expressions.get(i)).getElementStr();

                    // Only entries still of type ORIGINAL_ELEMENT reach this test, so a string
                    // already turned into another kind of symbol is not made a sentence letter.
                    if (language.getSentenceLetters() != null && language.getSentenceLetters().contains(elementStr)) {
                        // verify subscript
                        int j = i + 1;
                        if (language.isSentenceLetterSubs() && j < expressions.size() &&
                            expressions.get(j).getType() == ExpressionType.ORIGINAL_ELEMENT &&
                            ((OriginalElement) expressions.get(j)).isSubscript() &&
                            ((OriginalElement) expressions.get(j)).getElementStr().matches("[1-9]")) {
                            // parse subscript.
                            subString = ParseUtilities.getSubString(j, expressions);
                        }
                        SentenceLetter letter;
                        // Object language gets a new letter; the metalanguage gets a factory
                        // instance.
                        if (!language.isMetalanguage()) {
                            letter = new SentenceLetter(elementStr, subString);
                        } else {
                            letter = MSentenceLetter.getInstance(elementStr, subString);
                        }

                        expressions.set(i, letter);
                    }
                }
            }
        }
    }

    // Get Original Elements.
    public static List<OriginalElement> getElements(Document doc) {
        // Returns an empty list for a null document.
        if (doc == null) return new ArrayList<>();
        
        List<OriginalElement> elements = new ArrayList<>();

        // Splits the text into one element per code point. Each element keeps the decoration at
        // its start index and its char offset.
        String text = doc.getText();

        // Creation of list of all elements in text.
        int i = 0;
        // A null text returns the still-empty list.
        if (text != null) {
            while (i < text.length()) {
                int len = 1;
                // Example: a surrogate pair at offsets 4 and 5 becomes one element at offset 4,
                // and the next element starts at offset 6.
                if (i + 2 <= text.length() && text.codePointCount(i, i + 2) == 1) {
                    len = 2;
                }
                String s = text.substring(i, i + len);
                TextDecoration dec = null;
                if (doc.getDecorations() != null) {
                    // The decoration is looked up at the element's first char.
                    dec = (TextDecoration) ParseUtilities.getDecorationAtIndex(i, doc.getDecorations()).getDecoration();
                }
                // The offset i is stored so that positions still refer to the original text after
                // removals.
                OriginalElement element = new OriginalElement(s, dec, i);
                elements.add(element);
                i += len;
            }
        } else {
            return elements;
        }
        // Remove control characters and lone surrogates (to protect against errors due to cut and paste).
        i = 0;
        // Removes ISO control characters and lone surrogates; the offsets of the elements kept are
        // unchanged.
        while (i < elements.size()) {
            String elementStr = elements.get(i).getElementStr();
            if (elementStr != null && !elementStr.isEmpty()) {
                char ch = elementStr.charAt(0);
                // A lone surrogate is a one-char element in the range D800 to DFFF; a complete
                // pair has length 2 and is kept.
                boolean bad = elementStr.length() == 1 && '\uD800' <= ch && ch <= '\uDFFF';
                if (Character.isISOControl(ch) || bad) {
                    elements.remove(i);
                } else {
                    i++;
                }
            } else {
                i++;
            }
        }
        return elements;
    }

    /**
     * Called from the constructor after the counts are restored. It uses the same display and
     * disabling rules as setChecksCounter.
     */
    public void updateCounter() {
        // Safety checks
        if (isTornDown) return;
        if (transTreeExercise == null || transTreeView == null) return;
        if (transTreeExercise.getMainWindow() == null) return;
        
        try {
            // Don't turn on check if check tries exhausted-- instructor excepted, of course.
            if (checkMax != -1 && checkTries >= checkMax 
                && !transTreeExercise.getMainWindow().isInstructorFunctions()) {
                if (transTreeView.getCheckButton() != null) {
                    transTreeView.getCheckButton().setDisable(true);
                }
            }

            String checkString;
            if (checkMax == -1) {
                checkString = "(unlimited)";
            } else if (checkMax == 0) {
                checkString = "(none)";
            } else {
                checkString = "(" + String.valueOf(checkTries) + "/" + String.valueOf(checkMax) + ")";
            }

            if (transTreeView.getCheckTriesLabel() != null) {
                transTreeView.getCheckTriesLabel().setText(checkString);
            }
        } catch (Exception e) {}
    }

    /**
     * The count for this session, as restored in the constructor and incremented by checkExer.
     */
    public int getCheckTries() {
        return checkTries;
    }

    /**
     * Changes only the field; the label and checkSetup are not updated here.
     */
    public void setCheckTries(int checkTries) {
        this.checkTries = checkTries;
    }

    /**
     * Not read by any check in this class.
     */
    public boolean isCheckFinal() {
        return checkFinal;
    }

    public void setCheckFinal(boolean checkFinal) {
        this.checkFinal = checkFinal;
    }

    /**
     * True after a fully passing check or a restored earlier success.
     */
    public boolean isCheckSuccess() {
        return checkSuccess;
    }

    /**
     * Changes only the field; colours and the check mark are not touched.
     */
    public void setCheckSuccess(boolean checkSuccess) {
        this.checkSuccess = checkSuccess;
    }

    /**
     * May be the auxiliary exercise's pane after a full check, or null before any check.
     */
    public AnchorPane getParseTreePane() {
        return parseTreePane;
    }

    /**
     * The name of the language most recently passed to processInterpFn by any caller, or empty if
     * there was none.
     */
    public static String getProcessInterpLang() {
        return processInterpLang;
    }
}
