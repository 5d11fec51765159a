/*
 * Grades a student's formal translation, either of one sentence or of the several sentences of an
 * argument, against stored target formulas written in a meta language. A press of the check button
 * saves both editors and parses the response and the student's interpretation function. When the
 * function is not supplied, each of its entries is matched against a key: by similarity score for
 * sentence letters, relations and functions, and by exact cleaned text for names. That binds the
 * targets' meta symbols to the student's symbols. Each target is then compared after both sides
 * have their quantified variables renamed in order; a literal match passes at once, otherwise a
 * virtual thread runs EquivalenceChecker for universe sizes 1 to 4 within a 15 second budget.
 * Verdicts and the try count are stored in BTransCheckSetup, and the isTornDown flag set by
 * cleanup makes every handler and pending callback return without touching the view.
 */
package eltatix.editor.basic_trans;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

import javafx.application.Platform;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.util.Pair;

import eltatix.editor.EditorAlerts;
import eltatix.editor.ParaphraseService;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.Language;
import eltatix.editor.parser.Languages;
import eltatix.editor.parser.MatchUtilities;
import eltatix.editor.parser.OriginalElement;
import eltatix.editor.parser.ParseUtilities;
import eltatix.editor.parser.SyntacticalFns;
import eltatix.editor.parser.TextMessageException;
import eltatix.editor.parser.grammatical_parts.BiconditionalOp;
import eltatix.editor.parser.grammatical_parts.ConditionalOp;
import eltatix.editor.parser.grammatical_parts.ConjunctionOp;
import eltatix.editor.parser.grammatical_parts.DisjunctionOp;
import eltatix.editor.parser.grammatical_parts.ExistentialOp;
import eltatix.editor.parser.grammatical_parts.Formula;
import eltatix.editor.parser.grammatical_parts.InfixAtomic;
import eltatix.editor.parser.grammatical_parts.NegationOp;
import eltatix.editor.parser.grammatical_parts.Operator;
import eltatix.editor.parser.grammatical_parts.PrefixAtomic;
import eltatix.editor.parser.grammatical_parts.SentenceAtomic;
import eltatix.editor.parser.grammatical_parts.Term;
import eltatix.editor.parser.grammatical_parts.TermType;
import eltatix.editor.parser.grammatical_parts.UniversalOp;
import eltatix.editor.parser.symbols.ConstantSym;
import eltatix.editor.parser.symbols.FunctionSymbol;
import eltatix.editor.parser.symbols.LanguageElement;
import eltatix.editor.parser.symbols.MConstant;
import eltatix.editor.parser.symbols.MFunctionSymbol;
import eltatix.editor.parser.symbols.MRelationSymbol;
import eltatix.editor.parser.symbols.MSentenceLetter;
import eltatix.editor.parser.symbols.MVariable;
import eltatix.editor.parser.symbols.MetObjVar;
import eltatix.editor.parser.symbols.ObjObjVar;
import eltatix.editor.parser.symbols.ObjVar;
import eltatix.editor.parser.symbols.RelationSymbol;
import eltatix.editor.parser.symbols.SentenceLetter;
import eltatix.editor.parser.symbols.VariableSym;
import eltatix.editor.trans_tree.InterpFnElement;
import eltatix.editor.trans_tree.TransTreeCheck;

public class BasicTransCheck {

    /**
     * Collaborators taken from the exercise in the constructor; checkSetup holds the persisted
     * verdict, try counts, language names and target documents, and is created and stored in the
     * model if absent.
     */
    BasicTransExercise exercise;
    BasicTransView view;
    BasicTransModel model;
    BTransCheckSetup checkSetup;

    /**
     * checkMax of -1 means unlimited checks and 0 means none; checkTries counts checks used by
     * users without instructor functions.
     */
    private int checkMax, checkTries;
    private boolean checkFinal;

    private boolean checkSuccess = false;

    private Language objLang;
    private String objLangName;

    /**
     * Initial meta language, replaced in the constructor by the name stored in checkSetup.
     */
    private String mLangName = "Meta Sym";
    private Language mLang = Languages.getLanguage(mLangName);
    private RichTextArea interpFnRTA = null;

    /**
     * Parsed target formulas in meta symbols, rebuilt on every check from checkSetup's target
     * documents; their matched copies go into targetMatchFormulas.
     */
    private List<Formula> targetFormulas = new ArrayList<>();
    /**
     * Key interpretation function, parsed with the meta language and compared with the student's
     * function only when the model does not include the function.
     */
    private Document keyInterpFnDoc;

    /**
     * Set from the completed ParaphraseService future at each check; interpFnInKey uses its
     * similarity scores and returns false while it is null.
     */
    private ParaphraseService service;
    private Map<String, SimpleBooleanProperty> langMap;

    // Key objects are generated for universe sizes 1 to 4, and retained for use in checks
    private KeyObject[] keyObjects = new KeyObject[4];

    // The equivalence thread
    private Thread checkThread;


    /**
     * Response editor of the current check, also used by background callbacks to highlight the box
     * while an alert is shown.
     */
    private DecoratedRTA transDRTA;

    /**
     * Set once by cleanup; every entry point, UI callback and the worker thread test it and return
     * early so no freed view or setup is touched.
     */
    private boolean isTornDown = false;
    private EventHandler<ActionEvent> checkButtonHandler;
    private EventHandler<ActionEvent> staticHelpButtonHandler;
    /**
     * False when the object language is sentential, which drops the universe size from success
     * messages and counter-model text and is passed to the adequacy check.
     */
    private boolean requireUniv = true;
    /**
     * Argument-mode state shared between checkArgument and the asynchronous checkNextFormula
     * chain; entries correspond by index, so sentence n of the response is graded against target
     * n.
     */
    private List<Formula> targetMatchFormulas;
    private List<Expression> transExpressions;
    private List<List<Text>> transTextLists = new ArrayList<>();


    /**
     * Restores the persisted state before the first check: wires the buttons, redisplays a saved
     * success with its green or purple colouring, reloads try counts and resolves both languages
     * by name.
     */
    BasicTransCheck(BasicTransExercise exercise) {
        this.exercise = exercise;
        view = exercise.getExerciseView();
        model = exercise.getExerciseModel();
        checkSetup = model.getCheckSetup();
        if (checkSetup == null) {
            checkSetup = new BTransCheckSetup();
            model.setCheckSetup(checkSetup);
        }

        setRightControlBox();

        // A green verdict means a literal match was saved; otherwise the success came from an
        // equivalence check and is shown in orchid and purple.
        if (checkSetup.isCheckSuccess()) {
            checkSuccess = true;
            view.setCheckMessage(checkSetup.getCheckMessage());
            if (checkSetup.isCheckGreen()) {
                view.setCheckColor(Color.LAWNGREEN);
                view.setCheckSubtitleColor(Color.GREEN);
            } else {
                view.setCheckColor(Color.ORCHID);
                view.setCheckSubtitleColor(Color.PURPLE);
            }
            view.activateBigCheck();
        }
        checkTries = checkSetup.getCheckTries();
        checkMax = checkSetup.getCheckMax();
        setChecksCounter();
        objLangName = checkSetup.getObjLangName();
        objLang = Languages.getLanguage(objLangName);

        // Sentential languages have no universe of discourse, so the interpretation function need
        // not give one and messages omit the universe size.
        List<String> sentLangNames = Languages.getSententialLangNames();
        if (sentLangNames.contains(objLangName)) {
            requireUniv = false;
        }

        // Overrides the default meta language, so target and key documents are parsed with the
        // language chosen for this exercise.
        mLangName  = checkSetup.getMetLangName();
        mLang = Languages.getLanguage(mLangName);

        targetFormulas = new ArrayList<>();
        keyInterpFnDoc = checkSetup.getKeyInterpFnDoc();

    }


    /**
     * Refreshes the button's enabled state and the tries label after every check path, including
     * every early return; it is what re-enables the button that checkSentence and checkArgument
     * disable.
     */
    private void setChecksCounter() {
        if (isTornDown) return;
        if (view == null || view.getCheckButton() == null) return;

        // Students are blocked once tries reach the maximum; with checkMax 3 and checkTries 3 the
        // button is disabled, while instructor users are never blocked by the count.
        if (checkMax != -1 && checkTries >= checkMax
                && exercise != null
                && exercise.getMainWindow() != null
                && !exercise.getMainWindow().isInstructorFunctions())  {
            view.getCheckButton().setDisable(true);
        } else {
            view.getCheckButton().setDisable(false);
        }

        // Label format: -1 shows "(unlimited)", 0 shows "(none)", and for example 2 tries of 5
        // shows "(2/5)".
        String checkString;
        if (checkMax == -1) {
            checkString = "(unlimited)";
        } else if (checkMax == 0) {
            checkString = "(none)";
        } else {
            checkString = "(" + String.valueOf(checkTries) + "/" +
                    String.valueOf(checkMax) + ")";
        }
        if (view.getCheckTriesLabel() != null) {
            view.getCheckTriesLabel().setText(checkString);
        }
    }


    /**
     * Single-sentence check: validates the response, matches the interpretation function to the
     * key, binds meta symbols, then tries a literal match against every target before falling back
     * to an asynchronous equivalence check whose callback records the verdict.
     */
    private void checkSentence() {
        if (isTornDown) return;
        if (view == null) return;

        checkSuccess = false;
        checkSetup.setCheckSuccess(false);

        if (view.getCheckButton() != null) view.getCheckButton().setDisable(true);
        view.prepareForNewCheck();

        // The try is counted before any parsing, so a response that fails validation still uses up
        // one of a student's checks.
        if (exercise != null && exercise.getMainWindow() != null
                && !exercise.getMainWindow().isInstructorFunctions()) {
            checkTries += 1;
            setChecksCounter();
            if (view.getCheckButton() != null) view.getCheckButton().setDisable(true);
        }

        // fetch the DRTA component
        transDRTA = view.getExerciseResponse();
        if (transDRTA == null || transDRTA.getEditor() == null) {
            setChecksCounter();
            return;
        }
        RichTextArea transRTA = transDRTA.getEditor();

        // Save the document. If it has changed, set indicator.
        if (transRTA.isModified() && exercise != null) exercise.setExerciseModified(true);
        // Saving runs before getDocument so the document parsed below is the text just saved; the
        // modified flag is read first because saving resets it.
        transRTA.getActionFactory().saveNow().execute(new ActionEvent());
        Document transDoc = transRTA.getDocument();

        // Parsed with the object language; an empty result means the field held nothing and ends
        // the check with a brief popup.
        List<Expression> transExpressions =
                ParseUtilities.parseDoc(transDoc, checkSetup.getObjLangName());

        if (transExpressions.isEmpty()) {
            EditorAlerts.fleetingRedPopup("Empty translation field.");
            setChecksCounter();
            return;
        }

        Expression transSent = transExpressions.get(0);
        // The response must parse to exactly one Formula that is a sentence of the object
        // language; anything else lists every parsed expression with its type in an alert.
        if (!(transExpressions.size() == 1 &&
                transSent instanceof Formula &&
                SyntacticalFns.sentence(transSent, objLangName))) {
            // the document is not a single object language sentence
            transDRTA.setBoxHighlight();
            // Build the message text
            List<Text> texts = new ArrayList<>();
            texts.add(ParseUtilities.newRegularText("Expression is not a sentence of "));
            texts.addAll(Languages.getLanguage(checkSetup.getObjLangName()).getNameTextList());
            texts.add(ParseUtilities.newRegularText(".\n\nFound:\n"));
            for (Expression exp : transExpressions) {
                texts.add(new Text("    "));  // four spaces
                texts.add(new Text(exp.getType() + ": "));
                texts.addAll(exp.toTextList());
                texts.add(new Text("\n"));
            }
            EditorAlerts.showSimpleTxtListAlert("Not a sentence:", texts);
            transDRTA.resetBoxHighlight();
            setChecksCounter();
            return;
        }
        // Relation symbols listed by the language get their place count as superscript so they
        // compare equal to targets written that way.
        setSuperscripts(transSent);

        List<Document> targetDocs = checkSetup.getTargetDocs();
        targetFormulas = new ArrayList<>();
        // parse targets to get Formulas
        for (int i = 0; i < targetDocs.size(); i++) {
            List<Expression>targetExpressions = new ArrayList<>();
            // Without the interpretation function in the exercise, targets use meta symbols that
            // interpFnInKey later binds; with it, targets are parsed with the "Mvar" variant of
            // the object language so object-language symbols can appear in them.
            if (! model.isInterpFnIncluded() ) {
                targetExpressions = ParseUtilities.parseDoc(targetDocs.get(i), mLang);
            } else {
                targetExpressions = ParseUtilities.parseDoc(targetDocs.get(i),
                        "Mvar" + objLangName);
            }
            // Only the first expression of each target document is used, and it is cast to
            // Formula.
            if (!targetExpressions.isEmpty()) {
                Formula target = (Formula) targetExpressions.get(0);
                targetFormulas.add(target);
            }
        }

        if (view.getExerciseInterpretation() == null) {
            setChecksCounter();
            return;
        }
        RichTextArea interpretationRTA = view.getExerciseInterpretation().getEditor();

        // get the interp fn and key, reset service
        service = ParaphraseService.getInstance().join();
        // Clears matches left over from any earlier check before new meta symbols are bound below.
        MatchUtilities.clearMatching();

        if (interpretationRTA.isModified() && exercise != null) {
            exercise.setExerciseModified(true);
        }
        interpretationRTA.getActionFactory().saveNow().execute(new ActionEvent());
        // A null result ends the check quietly; the processing call handles its own reporting.
        List<InterpFnElement> interpFnElements =
                TransTreeCheck.processInterpFn(interpretationRTA.getDocument(), objLang);
        if (interpFnElements == null) {
            setChecksCounter();
            return;
        }

        // Confirms the student's function covers the symbols used in the response, including a
        // universe when requireUniv is true; failure ends the check.
        if (!TransTreeCheck.verifyInterpFnAdequacy(interpFnElements, transDoc, objLang, requireUniv)) {
            setChecksCounter();
            return;
        }

        // The key comparison runs only when the student wrote the function; every key entry's
        // found flag is cleared first because interpFnInKey uses it to detect two student entries
        // claiming one key entry.
        if (!model.isInterpFnIncluded()) {
            List<InterpFnElement> keyInterpFnElements =
                    TransTreeCheck.processInterpFn(keyInterpFnDoc, mLang);
            if (keyInterpFnElements == null) {
                setChecksCounter();
                return;
            }
            for (InterpFnElement keyElement : keyInterpFnElements) {
                keyElement.setFound(false);
            }
            if (!interpFnInKey(interpFnElements, keyInterpFnElements)) {
                setChecksCounter();
                return;
            }
        }

        // if we pass the interpFnInKey test, perform matching on the meta-variables
        // to the variables in the interpretation function
        // note that if interpFnIncluded then target formulas already use object-language variables

        MVariable.clear();
        // Each meta-variable at index i in MVariable.getVariables() is bound to a variable with
        // the fixed base string and subscript i + 1, so index 0 gets subscript 1.
        for (int i = 0; i < MVariable.getVariables().size(); i++) {
            MVariable mVar = MVariable.getVariables().get(i);
            try {
                mVar.setMatch(new VariableSym("\ud835\udc56",String.valueOf(i + 1)));
            } catch (TextMessageException e) {
                System.out.println("matching error");
            }
        }

        // getMatch yields each target with its meta symbols replaced by the symbols bound above.
        List<Formula> targetMatchFormulas = new ArrayList<>();
        for (Formula targetFormula : targetFormulas) {
            targetMatchFormulas.add(targetFormula.getMatch());
        }


        // Need to check transSent against each formula
        // Loop through targets checking all for literal match.

        Expression standardizedTrans = renameVariables(transSent, new HashMap<>(), new int[]{1});
        // Both sides are renamed with a fresh dictionary and counter, so bound variables are
        // numbered by order of quantifiers; for example a response with x and a target with y in
        // the same positions both get subscript 1 and compare equal.
        for (Formula targetMatchFormula : targetMatchFormulas) {
            Expression standardizedTarget = renameVariables(targetMatchFormula, new HashMap<>(), new int[]{1});
            // Equal standardized trees count as a literal match, saved and shown in green without
            // any model search.
            if (standardizedTarget.equals(standardizedTrans)) {
                // Literal match, so we are done.
                String checkMessage = "Natural and Good";
                checkSetup.setCheckMessage(checkMessage);
                checkSetup.setCheckGreen(true);
                checkSetup.setCheckSuccess(true);

                view.setCheckColor(Color.LAWNGREEN);
                view.setCheckSubtitleColor(Color.GREEN);
                view.setCheckMessage(checkMessage);
                view.activateBigCheck();

                setChecksCounter();
                return;
            }
        }


        // check equivalence
        view.activateProcessingIndicator();
        // Only the first matched target goes to the equivalence check, with index 0; the lambda
        // runs on the FX thread after the worker finishes.
        checkKeyEquivalence(targetMatchFormulas.get(0), (Formula)transSent, checkSetup, 0, (result, checkedCount) -> {
            if (isTornDown || view == null) return;
            view.deactivateProcessingIndicator();

            // interpret callback result:
            // Note: bad translations and problems trigger showing an alert as
            // part of the subroutine call.
            if (result != null && result == false) {
                // A false result comes from a counter-model whose alert the worker already showed,
                // so the count is forced to -1 to skip the success branch.
                checkedCount = -1;
            }
            // Any count above 1 is treated as success, including a timeout after sizes 1 and 2
            // finished, which gives result null, count 2 and "Good (univ up to 2)"; a full run
            // gives "up to 4".
            if (checkedCount > 1) {
                String checkMessage = "";
                if (requireUniv) {
                    checkMessage = "Good (univ up to " + checkedCount + ")";
                } else {
                    checkMessage = "Good";
                }
                checkSetup.setCheckMessage(checkMessage);
                checkSetup.setCheckGreen(false);
                checkSetup.setCheckSuccess(true);

                view.setCheckColor(Color.ORCHID);
                view.setCheckSubtitleColor(Color.PURPLE);
                view.setCheckMessage(checkMessage);
                view.activateBigCheck();
            } else if (result == null) {
                transDRTA.setBoxHighlight();
                EditorAlerts.showSimpleTxtListAlert("Translation",
                        Collections.singletonList(
                                ParseUtilities.newRegularText("Problem in translation.  " +
                                        "You may be missing a required symbol " +
                                        "in your interpretation function.")));
                transDRTA.resetBoxHighlight();
            }
            setChecksCounter();
        });
    }


    private void paraphraseTest() {
        // List of string pairs
        List<Pair<String, String>> stringPairs = new ArrayList<>();

        Pair<String, String> pair1 = new Pair<>("bob loves sue", "sue loves bob");
        Pair<String, String> pair2 = new Pair<>("bob loves sue", "sue is loved by bob");
        Pair<String, String> pair3 = new Pair<>("the dog is chasing the cat",
                "the cat is chasing the dog");
        Pair<String, String> pair4 = new Pair<>("1 is greater than 2", "2 is greater than 1");
        Pair<String, String> pair5 = new Pair<>("one is greater than two", "two is greater than one");
        Pair<String, String> pair6 = new Pair<>("1 is greater than 2", "one is greater than two");

        stringPairs.add(pair1);
        stringPairs.add(pair2);
        stringPairs.add(pair3);
        stringPairs.add(pair4);
        stringPairs.add(pair5);
        stringPairs.add(pair6);

        for (Pair<String, String> pair : stringPairs) {
            String key = pair.getKey();
            String value = pair.getValue();
            System.out.println(key + " / " + value + " : " +
                    service.getSimilarityScore(key, value));
        }
    }


    /**
     * Argument check: the response may hold one sentence per target, optionally with a run of "-"
     * dividers, and each sentence is graded in turn by checkNextFormula after the shared
     * interpretation-function matching.
     */
    private void checkArgument() {
        if (isTornDown) return;
        if (view == null) return;

        checkSuccess = false;
        checkSetup.setCheckSuccess(false);

        if (view.getCheckButton() != null) view.getCheckButton().setDisable(true);
        view.prepareForNewCheck();

        if (exercise != null && exercise.getMainWindow() != null
                && !exercise.getMainWindow().isInstructorFunctions()) {
            checkTries += 1;
            setChecksCounter();
            if (view.getCheckButton() != null) view.getCheckButton().setDisable(true);
        }

        // fetch the DRTA component
        transDRTA = view.getExerciseResponse();
        if (transDRTA == null || transDRTA.getEditor() == null) {
            setChecksCounter();
            return;
        }
        RichTextArea transRTA = transDRTA.getEditor();

        // Save the document. If it has changed, set indicator.
        if (transRTA.isModified() && exercise != null) exercise.setExerciseModified(true);
        transRTA.getActionFactory().saveNow().execute(new ActionEvent());
        Document transDoc = transRTA.getDocument();

        transExpressions =
                ParseUtilities.parseDoc(transDoc, checkSetup.getObjLangName());
        // verifyTransExp removes the divider run from the field's list in place and shows its own
        // alert on any failure.
        if (!verifyTransExp(transExpressions)) {
            setChecksCounter();
            return;
        }
        // Display texts are taken before setSuperscripts and renameVariables run on the same
        // expressions, so failure alerts show the sentences as parsed.
        transTextLists.clear();
        for (int i = 0; i < transExpressions.size(); i++) {
            Expression exp = transExpressions.get(i);
            transTextLists.add(exp.toTextList());
        }

        for (Expression exp : transExpressions) {
            setSuperscripts(exp);
        }

        List<Document> targetDocs = checkSetup.getTargetDocs();
        targetFormulas = new ArrayList<>();
        // parse targets to get Formulas
        for (int i = 0; i < targetDocs.size(); i++) {
            List<Expression>targetExpressions = new ArrayList<>();
            if (! model.isInterpFnIncluded() ) {
                targetExpressions = ParseUtilities.parseDoc(targetDocs.get(i), mLang);
            } else {
                // when interp fn included, then a variable can be imported from the
                // object language without conversion errors
                targetExpressions = ParseUtilities.parseDoc(targetDocs.get(i),
                        "Mvar" + objLangName);
            }
            if (!targetExpressions.isEmpty()) {
                Formula target = (Formula) targetExpressions.get(0);
                targetFormulas.add(target);
            }
        }

        if (view.getExerciseInterpretation() == null) {
            setChecksCounter();
            return;
        }
        RichTextArea interpretationRTA = view.getExerciseInterpretation().getEditor();

        // get the interp fn and key, reset service
        MatchUtilities.clearMatching();
        service = ParaphraseService.getInstance().join();

        if (interpretationRTA.isModified() && exercise != null) {
            exercise.setExerciseModified(true);
        }
        interpretationRTA.getActionFactory().saveNow().execute(new ActionEvent());
        List<InterpFnElement> interpFnElements =
                TransTreeCheck.processInterpFn(interpretationRTA.getDocument(), objLang);
        if (interpFnElements == null) {
            setChecksCounter();
            return;
        }

        // Each sentence is checked for adequacy separately, and the first one that fails ends the
        // check.
        for (Expression exp : transExpressions) {
            if (!TransTreeCheck.verifyInterpFnAdequacy(interpFnElements, (Formula) exp, objLang, requireUniv)) {
                setChecksCounter();
                return;
            }
        }

        if (!model.isInterpFnIncluded()) {
            List<InterpFnElement> keyInterpFnElements =
                    TransTreeCheck.processInterpFn(keyInterpFnDoc, mLang);
            if (keyInterpFnElements == null) {
                setChecksCounter();
                return;
            }
            for (InterpFnElement keyElement : keyInterpFnElements) {
                keyElement.setFound(false);
            }
            if (!interpFnInKey(interpFnElements, keyInterpFnElements)) {
                setChecksCounter();
                return;
            }
        }

        // if we pass the interpFnInKey test, perform matching on the meta-variables
        // to the variables in the interpretation function
        // note that if interpFnIncluded then target formulas already use object-language variables

        MVariable.clear();
        for (int i = 0; i < MVariable.getVariables().size(); i++) {
            MVariable mVar = MVariable.getVariables().get(i);
            try {
                mVar.setMatch(new VariableSym("\ud835\udc56",String.valueOf(i + 1)));
            } catch (TextMessageException e) {
                System.out.println("matching error");
            }
        }

        targetMatchFormulas = new ArrayList<>();
        for (Formula targetFormula : targetFormulas) {
            targetMatchFormulas.add(targetFormula.getMatch());
        }

        // Starts the chain with no equivalence yet needed and a minimum count of
        // Integer.MAX_VALUE, which any real count from a check replaces.
        checkNextFormula(0, false, Integer.MAX_VALUE);
    }


    /**
     * Grades the sentence at index against the target at index, then calls itself for index + 1,
     * directly after a literal match or from the equivalence callback; a failure ends the chain
     * with an alert and no later sentences are checked.
     */
    private void checkNextFormula(int index, boolean neededEquivalence, int minCheckedCount) {
        if (isTornDown || view == null) return;

        // Past the last index every sentence passed; the verdict is green only if all matched
        // literally, otherwise purple.
        if (index >= targetMatchFormulas.size()) {  // we are up at the end and done
            view.deactivateProcessingIndicator();
            if (!neededEquivalence) {
                String checkMessage = "Natural and Good";
                checkSetup.setCheckMessage(checkMessage);
                checkSetup.setCheckGreen(true);
                checkSetup.setCheckSuccess(true);

                view.setCheckColor(Color.LAWNGREEN);
                view.setCheckSubtitleColor(Color.GREEN);
                view.setCheckMessage(checkMessage);
            } else {
                // minCheckedCount is the smallest universe count over sentences that needed
                // equivalence; for example counts 4 and 3 give "Good (univ up to 3)".
                String checkMessage = requireUniv ? "Good (univ up to " + minCheckedCount + ")" : "Good";
                checkSetup.setCheckMessage(checkMessage);
                checkSetup.setCheckGreen(false);
                checkSetup.setCheckSuccess(true);

                view.setCheckColor(Color.ORCHID);
                view.setCheckSubtitleColor(Color.PURPLE);
                view.setCheckMessage(checkMessage);
            }
            view.activateBigCheck();
            setChecksCounter();
            return;
        }

        // Both sides are renamed separately with counters starting at 1, as in checkSentence.
        Expression standardizedTrans = renameVariables(transExpressions.get(index), new HashMap<>(), new int[]{1});
        Expression standardizedTarget = renameVariables(targetMatchFormulas.get(index), new HashMap<>(), new int[]{1});
        if (standardizedTarget.equals(standardizedTrans)) {
            // Literal match, so we are done with this one
            checkNextFormula(index + 1, neededEquivalence, minCheckedCount);
        } else {
            // check equivalence
            view.activateProcessingIndicator();
            // The standardized formulas are passed; the target index argument is 0 in every call.
            checkKeyEquivalence((Formula)standardizedTarget, (Formula)standardizedTrans, checkSetup, 0, (result, checkedCount) -> {
                if (isTornDown || view == null) return;

                if (result != null && result == false) {
                    checkedCount = -1;
                }

                // Count above 1 means this sentence passed, so the chain continues with the
                // smaller of the two counts.
                if (checkedCount > 1) {
                    // success, so go on to the next formula
                    int nextMinCount = Math.min(minCheckedCount, checkedCount);
                    checkNextFormula(index + 1, true, nextMinCount);
                } else {
                    // Failure branch: the indicator is turned off here because the chain stops and
                    // no later call would do it.
                    view.deactivateProcessingIndicator();
                    transDRTA.setBoxHighlight();
                    if (result == null){
                        EditorAlerts.showSimpleTxtListAlert("Translation",
                                Collections.singletonList(
                                        ParseUtilities.newRegularText("Problem in translation.  " +
                                        "You may be missing a required symbol " +
                                        "in your interpretation function.")));
                    } else {
                        // Counter-model alerts are suppressed in argument mode, so this names the
                        // failing sentence instead; for index 1 it reads "... is not a good
                        // translation of sentence #2."
                        List<Text> texts = new ArrayList<>();
                        texts.addAll(transTextLists.get(index));
                        texts.add(ParseUtilities.newRegularText(" is not a good translation of sentence #"));
                        texts.addAll(Collections.singletonList(
                                ParseUtilities.newRegularText(Integer.toString(index + 1) + ".")));
                        EditorAlerts.showSimpleTxtListAlert("Translation:", texts);
                    }
                    transDRTA.resetBoxHighlight();
                    setChecksCounter();
                }
            });
        }

    }


    /**
     * Validates argument-mode input in four stages, each showing its own alert and returning
     * false: non-empty, divider removed, all formulas, all sentences, and one sentence per target
     * document.
     */
    private boolean verifyTransExp(List<Expression> transExpressions) {
        if (transExpressions.isEmpty()) {
            transDRTA.setBoxHighlight();
            EditorAlerts.showSimpleTxtListAlert("No Translation:",
                    Collections.singletonList(
                            ParseUtilities.newRegularText("Empty translation field.")));
            transDRTA.resetBoxHighlight();
            return false;
        }
        // start is the index of the first "-" element; end then advances past the consecutive "-"
        // elements that follow it.
        int start = -1;
        int end = -1;
        for (int i = 0; i < transExpressions.size(); i++) {
            Expression exp = transExpressions.get(i);
            if (exp.getType() == ExpressionType.ORIGINAL_ELEMENT &&
                    ((OriginalElement) exp).getElementStr().equals("-")) {
                start = i;
                break;
            }
        }
        if (start >= 0) {
            for (end = start + 1; end < transExpressions.size(); end ++) {
                Expression exp = transExpressions.get(end);
                if (exp.getType() == ExpressionType.ORIGINAL_ELEMENT &&
                        ((OriginalElement) exp).getElementStr().equals("-")) {
                    // found another separator
                } else  {
                    break;
                }
            }
            // Removes the divider run from the caller's list; for [P, -, -, Q] start is 1, end is
            // 3 and the list becomes [P, Q]; only the first run is removed.
            transExpressions.subList(start, end).clear();
        }

        // Any non-formula lists every remaining expression with its type so the student can see
        // what was parsed.
        for (Expression exp : transExpressions) {
            if (!(exp instanceof Formula)) {
                transDRTA.setBoxHighlight();
                List<Text> texts = new ArrayList<>();
                texts.add(ParseUtilities.newRegularText(
                        "Some expression is not a formula of "));
                texts.addAll(
                        Languages.getLanguage(checkSetup.getObjLangName()).getNameTextList());
                String insertStr = "";
                if (start > 0) {
                    // we removed the divider separators
                    texts.add(ParseUtilities.newRegularText(".\n\nExcluding divider, found:\n"));
                } else {
                    texts.add(ParseUtilities.newRegularText(".\n\nFound:\n"));
                }
                for (Expression expr : transExpressions) {
                    texts.add(new Text("    "));  // four spaces
                    texts.add(new Text(expr.getType() + ": "));
                    texts.addAll(expr.toTextList());
                    texts.add(new Text("\n"));
                }
                EditorAlerts.showSimpleTxtListAlert("Not Formula:", texts);
                transDRTA.resetBoxHighlight();
                return false;
            }
        }

        // Formulas with free variables fail here because they are not sentences of the object
        // language.
        for (Expression exp : transExpressions) {
            if (!SyntacticalFns.sentence(exp, objLangName)) {
                transDRTA.setBoxHighlight();
                List<Text> texts = new ArrayList<>();
                texts.addAll(exp.toTextList());
                texts.add(ParseUtilities.newRegularText(" is a formula but not a sentence."));
                EditorAlerts.showSimpleTxtListAlert("Not Sentence:", texts);
                transDRTA.resetBoxHighlight();
                return false;
            }
        }

        // The count is compared after divider removal, so dividers do not count as sentences.
        if (transExpressions.size() != checkSetup.getTargetDocs().size()) {
            transDRTA.setBoxHighlight();
            EditorAlerts.showSimpleTxtListAlert("Number Mismatch:",
                    Collections.singletonList(
                            ParseUtilities.newRegularText(
                                    "Expect exactly one formal sentence for each ordinary sentence.")));
            transDRTA.resetBoxHighlight();
            return false;
        }

        return true;
    }


    /**
     * Renames bound variables to a canonical sequence so formulas that differ only in bound
     * variable letters become equal; the symbols in the tree's children lists are replaced and the
     * same node is returned. dictionary maps old to new symbols in the current scope, and counter
     * is a one-element array so numbering continues across recursive calls.
     */
    private static Expression renameVariables(Expression node, Map<VariableSym, VariableSym> dictionary,int[] counter) {
        if (node instanceof Formula formula) {
            // A quantifier takes the next number; for a formula with an outer quantifier on x and
            // an inner one on y, x gets subscript 1 and y subscript 2.
            if (formula.getMainOperator() instanceof UniversalOp || formula.getMainOperator() instanceof ExistentialOp) {
                Operator mainOperator = formula.getMainOperator();
                Term quantifiedVariableTerm = mainOperator.getVariableTerm();
                VariableSym quantVariableSym = (VariableSym) quantifiedVariableTerm.getChildren().get(0);
                // Create a new VariableSym
                VariableSym newVariableSym = new VariableSym("\ud835\udc63", String.valueOf(counter[0]));
                // Incremented before recursion, so a later sibling quantifier gets a higher number
                // than any nested inside an earlier one.
                counter[0] ++;
                // Create a copy of the dictionary
                Map<VariableSym, VariableSym> photocopy = new HashMap<>(dictionary);
                // Update the copied dictionary with the new variable symbol
                photocopy.put(quantVariableSym, newVariableSym);
                // Update the quantified variable term with the new VariableSym
                quantifiedVariableTerm.getChildren().set(0, new VariableSym(newVariableSym.getBaseStr(), newVariableSym.getSubscriptStr()));
                // Rename variables in the body of the quantifier
                Expression body = formula.getChildren().get(0);
                // The body is renamed with the copied dictionary, so the new binding applies only
                // inside this quantifier and an outer binding of the same letter is restored once
                // this branch returns.
                renameVariables(body, photocopy, counter);
                return formula;
            } else if (formula instanceof PrefixAtomic || formula instanceof InfixAtomic) {
                for (Expression term : formula.getChildren()) {
                    renameVariables(term, dictionary,counter);
                }
                return formula;
            } else if (formula instanceof SentenceAtomic) {
                // Sentence letters contain no variables.
                return formula;
            } else if (formula.getMainOperator() instanceof NegationOp || formula.getMainOperator() instanceof ConditionalOp
                    || formula.getMainOperator() instanceof ConjunctionOp || formula.getMainOperator() instanceof DisjunctionOp
                    || formula.getMainOperator() instanceof BiconditionalOp) {
                // Connectives pass the same dictionary to each operand, so both sides of a
                // conjunction see the same outer bindings but not each other's quantifiers.
                for (Expression subFormula : formula.getChildren()) {
                    renameVariables(subFormula, dictionary,counter);
                }
                return formula;
            }
        } else if (node instanceof Term term) {
            // Complex terms recurse into their argument terms.
            if (term.getTermType() == TermType.COMPLEX) {
                for (Expression subTerm : term.getChildren()) {
                    renameVariables(subTerm, dictionary,counter);
                }
                return term;
            } else if (term.getTermType() == TermType.CONSTANT) {
                return term;
            } else if (term.getTermType() == TermType.VARIABLE) {
                // A variable is replaced by a fresh symbol copied from its dictionary entry.
                List<Expression> children = term.getChildren();
                VariableSym oldSymbol = (VariableSym) children.get(0);
                // Look up the new VariableSym from the dictionary using the old one
                VariableSym newSymbol = dictionary.get(oldSymbol);
                // A variable with no dictionary entry is free in this scope and is left as it is.
                if (newSymbol != null) {
                    // Replace the old VariableSym with the new one
                    children.set(0, new VariableSym(newSymbol.getBaseStr(), newSymbol.getSubscriptStr()));
                }
                return term;
            }
        }
        // Anything not handled above is returned unchanged.
        return node;
    }


    /**
     * Walks the expression and, for prefix atomics whose relation base string is listed by
     * objLang.getXrelationSymbols(), sets the superscript to the relation's place count; the
     * children of a prefix atomic are not visited.
     */
    private void setSuperscripts(Expression exp) {
        if (exp == null) return;
        if (exp instanceof PrefixAtomic atomic) {
            RelationSymbol relSym = atomic.getMainRelation();
            if (objLang != null &&
                    objLang.getXrelationSymbols().contains(relSym.getBaseStr())) {
                // For example a two-place listed relation gets superscript "2".
                relSym.setSuperscriptStr(String.valueOf(relSym.getPlaces()));
            }
        } else if (exp.getChildren() != null) {
            for (Expression child : exp.getChildren()) {
                setSuperscripts(child);
            }
        }
    }


    /**
     * Runs the model comparison on a virtual thread and reports once through onComplete on the FX
     * thread: true with 4 after all sizes pass, false after a counter-model, or null with the
     * number of completed sizes on timeout, teardown, interruption or another exception.
     */
    private void checkKeyEquivalence(Formula keyFormula, Formula formulaToCheck, BTransCheckSetup checkSetup, int targetIndex,
                                     BiConsumer<Boolean, Integer> onComplete) {
        if (isTornDown) return;

        // Stored in checkThread so cleanup and endEquivThread can interrupt it.
        checkThread = Thread.startVirtualThread(() -> {
            AtomicBoolean callbackFired = new AtomicBoolean(false);
            // callbackFired makes the result delivery happen at most once, so later calls,
            // including the one in finally, do nothing.
            BiConsumer<Boolean, Integer> safeCallback = (result, universesChecked) -> {
                if (isTornDown) return;
                if (callbackFired.compareAndSet(false, true) && onComplete != null && !isTornDown) {
                    Platform.runLater(() -> {
                        if (!isTornDown) {
                            onComplete.accept(result, universesChecked);
                        }
                    });
                }
            };

            // Number of universe sizes fully checked; reported with every null result so a partial
            // run can still count as success above 1.
            AtomicInteger lastN = new AtomicInteger(0);

            try {
                long startTime = System.currentTimeMillis();
                // First phase builds key objects for sizes 1 to 4 into keyObjects[0] to
                // keyObjects[3], stopping with null if torn down, interrupted or past the budget.
                for (int i = 0; i < 4; i++) {
                    if (isTornDown || Thread.currentThread().isInterrupted()) {
                        safeCallback.accept(null,lastN.get());
                        return;
                    }
                    keyObjects[i] = EquivalenceChecker.getKeyObject(keyFormula, i + 1);
                    // The budget is tested after each key is built, so a slow build is only
                    // noticed once it returns.
                    if (System.currentTimeMillis() - startTime > 15000) {
                        safeCallback.accept(null,lastN.get());
                        return;
                    }
                }

                if (isTornDown) {
                    safeCallback.accept(null,lastN.get());
                    return;
                }

                // One symbol list drawn from both formulas is used for every size so both are
                // evaluated over the same symbols.
                List<LanguageElement> combinedSyms = EquivalenceChecker.getCombinedSymbolList(keyFormula, formulaToCheck);

                // Second phase checks sizes 1 to 4 in order; each step gets whatever remains of
                // the 15000 ms measured from the start of the first phase.
                for (int i = 0; i < 4; i++) {
                    if (isTornDown || Thread.currentThread().isInterrupted()) {
                        safeCallback.accept(null,lastN.get());
                        return;
                    }
                    long timeElapsed = System.currentTimeMillis() - startTime;
                    // For example 9000 ms spent so far leaves 6000 ms for this size; nothing left
                    // ends the run with null.
                    long timeLeft = 15000 - timeElapsed;
                    if (timeLeft <= 0) {
                        safeCallback.accept(null,lastN.get());
                        return;
                    }
                    // The blueprint lays out the symbols and model size for a universe of i + 1
                    // elements.
                    ModelBlueprint blueprint = new ModelBlueprint(combinedSyms, i + 1);

                    KeyObject keyObj = keyObjects[i];
                    // A key object for this size is used when present; otherwise
                    // checkLargeParallel compares the two formulas directly.
                    if (keyObj != null) {
                        EquivalenceChecker.checkEquivalenceAgainstKey(keyObj, formulaToCheck, i + 1,
                                combinedSyms, blueprint.infoMap, blueprint.bitToSymbolArray,
                                blueprint.fullModelSize, timeLeft);
                    } else {
                        EquivalenceChecker.checkLargeParallel(keyFormula, formulaToCheck, i + 1,
                                blueprint.fullSymList, blueprint.infoMap, blueprint.bitToSymbolArray,
                                blueprint.fullModelSize, timeLeft);
                    }
                    if (isTornDown || Thread.currentThread().isInterrupted()) {
                        safeCallback.accept(null,lastN.get());
                        return;
                    }
                    // Recorded only after a size finishes without interruption, so lastN never
                    // counts a size that was cut short.
                    lastN.set(i + 1);
                }
                if (!isTornDown && !Thread.currentThread().isInterrupted()) {
                    // Reached after all four sizes, so the callback receives true and 4.
                    safeCallback.accept(true,lastN.get());
                }
            } catch (ModelContentException modelExcep) {
                // A counter-model: the message describes the universe when requireUniv is true,
                // each symbol's assignment, and which of the two sentences is true.
                if (isTornDown) return;
                Platform.runLater(() -> {
                    if (!isTornDown && transDRTA != null) {
                        transDRTA.setBoxHighlight();
                    }
                });
                // build the message list
                List<Text> modelMessageList = new ArrayList<>();
                if (requireUniv) {
                    modelMessageList.add(ParseUtilities.newRegularText("Consider a case where "));
                    modelMessageList.addAll(modelExcep.getUniverse());
                    modelMessageList.add(ParseUtilities.newRegularText(" and assignments are such that,\n"));
                } else {
                    modelMessageList.add(ParseUtilities.newRegularText("Consider a case where assignments are such that,\n"));
                }

                List<Pair<LanguageElement, List<Text>>> assignmentPairs =
                        modelExcep.getAssignmentList();
                for (int j = 0; j < assignmentPairs.size(); j ++) {
                    Pair<LanguageElement, List<Text>> pair = assignmentPairs.get(j);
                    modelMessageList.add(new Text("    "));  // four spaces
                    modelMessageList.addAll(pair.getKey().toTextList());
                    modelMessageList.add(new Text(": "));
                    modelMessageList.addAll(pair.getValue());
                    modelMessageList.add(new Text("\n"));
                }
                // isProfTrue tells which side of the counter-model holds: the key sentence true
                // and the translation false, or the reverse.
                if (modelExcep.isProfTrue()) {
                    modelMessageList.add(ParseUtilities.newRegularText(
                            "Then the assigned sentence " ));
                    modelMessageList.add(
                            ParseUtilities.newRegularText("is true and the translation is false."));
                } else {
                    modelMessageList.add(ParseUtilities.newRegularText(
                            "Then the assigned sentence "));
                    modelMessageList.add(ParseUtilities.newRegularText(
                            "is false and the translation true."));
                }
                // Claims the single delivery directly, so the false result arrives with the
                // message and the finally call to safeCallback does nothing.
                if (callbackFired.compareAndSet(false, true)) {
                    Platform.runLater(() -> {
                        if (isTornDown) return;
                        if (view != null) view.deactivateProcessingIndicator();
                        // In argument mode this alert is skipped and checkNextFormula shows its
                        // own per-sentence message.
                        if (!checkSetup.isArgument()) {
                            EditorAlerts.showSimpleTxtListAlert(
                                    "Equivalence Error:", modelMessageList);
                        }
                        if (transDRTA != null) transDRTA.resetBoxHighlight();
                        if (onComplete != null) {
                            onComplete.accept(false,lastN.get());
                        }
                    });
                }
                return;
            } catch (Exception e) {
                // Other exceptions end the run with null; the interrupt flag is set again unless
                // the thread was already interrupted for a reason other than an
                // InterruptedException.
                if (Thread.currentThread().isInterrupted() && !(e.getCause() instanceof InterruptedException)) {
                    Platform.runLater(() -> {
                        if (!isTornDown) {
                            System.out.println("unexpected thread error");
                        }
                    });
                } else {
                    Thread.currentThread().interrupt();
                }
                safeCallback.accept(null,lastN.get());
            } finally {
                // Delivers null if no result was sent yet, then clears the thread reference.
                safeCallback.accept(null,lastN.get());
                endEquivThread();
            }
        });
    }

    /**
     * Interrupts checkThread if it is still alive and drops the reference; exceptions are ignored.
     */
    private void endEquivThread() {
        try {
            if (checkThread != null) {
                if (checkThread.isAlive()) {
                    checkThread.interrupt();
                }
                checkThread = null;
            }
        } catch (Exception e) {
            // Ignore
        }
    }


    /**
     * Matches each student interpretation entry to one unmatched key entry of the same kind and
     * binds the key's meta symbol to the student's symbol; the first entry with no match, or one
     * whose match is already found, shows an alert and returns false. Requires the key entries'
     * found flags cleared beforehand.
     */
    private boolean interpFnInKey(List<InterpFnElement> interpFnElements, List<InterpFnElement> keyInterpFnElements) {
        if (isTornDown || service == null) return false;

        boolean good;
        for (InterpFnElement element : interpFnElements) {
            if (isTornDown) return false;
            // Cleaned strings are compared, so text formatting in the editors does not change the
            // score.
            String cleanAssignmentString = TransTreeCheck.cleanString(element.getAssignmentString());
            good = false;
            // Sentence letters take the first key letter whose similarity score exceeds 0.6, then
            // stop scanning.
            if (element.getSymbol() instanceof SentenceLetter) {
                good = false;
                for (InterpFnElement keyElement : keyInterpFnElements) {
                    if (keyElement.getSymbol() instanceof SentenceLetter) {
                        String cleanKeyAssignmentString = TransTreeCheck.cleanString(keyElement.getAssignmentString());
                        if (service.getSimilarityScore(cleanAssignmentString, cleanKeyAssignmentString) > .6) {
                            // two potential failure modes:
                            // first is if we have already matched something here, so several things mapped
                            // to one
                            if (keyElement.isFound()) {
                                // A second student sentence scoring above 0.6 against a key entry
                                // already claimed is reported as a duplicate.
                                multipleInstanceError("the sentence '" + element.getAssignmentString() + "'");
                                return false;
                            }
                            keyElement.setFound(true);
                            // second is if we cannot match the symbol
                            try {
                                ((MSentenceLetter) keyElement.getSymbol())
                                        .setMatch((SentenceLetter) element.getSymbol());
                                good = true;
                            } catch (TextMessageException e) {
                                System.out.println("matching error1");
                                return false;
                            }
                            break;
                        }
                    }
                }
                if (!good) {
                    notInKeyError("the sentence '" + element.getAssignmentString() + "'");
                    return false;
                }
            }
            // Names must match exactly after cleaning; a differently spaced name fails.
            if (element.getSymbol() instanceof ConstantSym) {
                good = false;
                for (InterpFnElement keyElement : keyInterpFnElements) {
                    if (keyElement.getSymbol() instanceof ConstantSym) {
                        String cleanKeyAssignmentString = TransTreeCheck.cleanString(keyElement.getAssignmentString());
                        // Since constants are proper names, we consider any variation (space) different
                        if (cleanAssignmentString.equals(cleanKeyAssignmentString)) {
                            // The scan over key names does not stop after a match, so every equal
                            // key entry is examined.
                            if (keyElement.isFound()) {
                                multipleInstanceError("the name '" + element.getAssignmentString() + "'");
                                return false;
                            }
                            keyElement.setFound(true);
                            try {
                                ((MConstant) keyElement.getSymbol())
                                        .setMatch((ConstantSym) element.getSymbol());
                                good = true;
                            } catch (TextMessageException e) {
                                System.out.println("matching error2");
                                return false;
                            }
                        }
                    }
                }
                if (!good) {
                    notInKeyError("the name '" + element.getAssignmentString() + "'");
                    return false;
                }
            }
            // Relations are compared only with key relations of the same place count; others are
            // skipped without failing.
            if (element.getSymbol() instanceof RelationSymbol) {
                good = false;
                RelationSymbol relSym = (RelationSymbol) element.getSymbol();
                for (InterpFnElement keyElement : keyInterpFnElements) {
                    if (keyElement.getSymbol() instanceof RelationSymbol) {
                        RelationSymbol keyRelSym = (RelationSymbol) keyElement.getSymbol();
                        if (relSym.getPlaces() == keyRelSym.getPlaces()) {
                            // Key object variables are bound by position to the student's, so the
                            // key's set condition can be rewritten in the student's variables
                            // before scoring.
                            MetObjVar.clear();
                            List<ObjVar> objVars = element.getObjVars();
                            List<ObjVar> keyObjVars = keyElement.getObjVars();
                            for (int i = 0; i < keyObjVars.size(); i ++) {
                                try {
                                    ((MetObjVar) keyObjVars.get(i)).setMatch((ObjObjVar) objVars.get(i));
                                } catch (TextMessageException e) {
                                    System.out.println("match error 3");
                                }
                            }

                            // The key condition built with matched variables is scored against the
                            // student's condition; above 0.6 counts as the same relation.
                            String keyNameString= TransTreeCheck.cleanString(keyElement.buildMatchedCapNameCondition());
                            String nameString= TransTreeCheck.cleanString(
                                    element.buildCapNameCondition(element.getSetCondition()));
                            if (service.getSimilarityScore(keyNameString, nameString) > .6) {
                                if (keyElement.isFound()) {
                                    multipleInstanceError("the set condition '. . . " +
                                            element.getAssignmentString() + "}'");
                                    return false;
                                }
                                keyElement.setFound(true);
                                MRelationSymbol keySymbol = (MRelationSymbol) keyElement.getSymbol();
                                RelationSymbol elementSymbol = (RelationSymbol) element.getSymbol();
                                try {
                                    keySymbol.setMatch(elementSymbol);
                                    good = true;
                                } catch (TextMessageException e) {
                                    System.out.println("matching error4");
                                    return false;
                                }
                            }
                        }
                    }
                }
                if (!good) {
                    notInKeyError("the set condition '. . . " +
                            element.getAssignmentString() + "}'");
                    return false;
                }
            }
            // Functions follow the relation procedure: same place count, positional variable
            // binding, then a similarity score above 0.6.
            if (element.getSymbol() instanceof FunctionSymbol) {
                good = false;
                FunctionSymbol funcSym = (FunctionSymbol) element.getSymbol();
                for (InterpFnElement keyElement : keyInterpFnElements) {
                    if (keyElement.getSymbol() instanceof FunctionSymbol) {
                        FunctionSymbol keyFuncSym = (FunctionSymbol) keyElement.getSymbol();
                        // if relations/function have different place numbers,
                        // just skip, no failure
                        if (funcSym.getPlaces() == keyFuncSym.getPlaces()) {
                            MetObjVar.clear();
                            List<ObjVar> objVars = element.getObjVars();
                            List<ObjVar> keyObjVars = keyElement.getObjVars();
                            for (int i = 0; i < keyObjVars.size(); i ++) {
                                try {
                                    ((MetObjVar) keyObjVars.get(i)).setMatch((ObjObjVar) objVars.get(i));
                                } catch (TextMessageException e) {
                                    System.out.println("match error 5");
                                }
                            }

                            String keyNameString= TransTreeCheck.cleanString(keyElement.buildMatchedCapNameCondition());
                            String nameString= TransTreeCheck.cleanString(
                                    element.buildCapNameCondition(element.getSetCondition()));
                            if (service.getSimilarityScore(keyNameString, nameString) > .6) {
                                if (keyElement.isFound()) {
                                    multipleInstanceError(
                                            "the set condition '. . . " +
                                                    element.getAssignmentString() + "}'");
                                    return false;
                                }
                                keyElement.setFound(true);
                                try {
                                    ((MFunctionSymbol) keyElement.getSymbol())
                                            .setMatch((FunctionSymbol) element.getSymbol());
                                    good = true;
                                } catch (TextMessageException e) {
                                    System.out.println("matching error6");
                                    return false;
                                }
                            }
                        }
                    }
                }
                if (!good) {
                    notInKeyError("the set condition '. . . " +
                            element.getAssignmentString() + "}'");
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Alert naming an interpretation entry that matched no key entry of its kind.
     */
    private void notInKeyError(String stringNotIncluded) {
        if (isTornDown) return;
        List<Text> textList = new ArrayList<>();
        textList.addAll(Collections.singletonList(
                ParseUtilities.newRegularText("I do not recognize ")));
        textList.addAll(Collections.singletonList(ParseUtilities.newRegularText(stringNotIncluded.trim())));
        textList.addAll(Collections.singletonList(
                ParseUtilities.newRegularText(" as a proper member of the interpretation "
                        + "function (member of the key) for this exercise.")));
        EditorAlerts.showSimpleTxtListAlert("Interpretation Function", textList);
    }


    /**
     * Alert naming an entry that matched a key entry already claimed by another student entry.
     */
    private void multipleInstanceError(String duplicateString) {
        if (isTornDown) return;
        List<Text> textList = new ArrayList<>();
        textList.addAll(Collections.singletonList(
                ParseUtilities.newRegularText("There are multiple entries in this interpretation"
                        + " function matching ")));
        textList.addAll(Collections.singletonList(ParseUtilities.newRegularText(duplicateString.trim())));
        textList.addAll(Collections.singletonList(
                ParseUtilities.newRegularText(".")));
        EditorAlerts.showSimpleTxtListAlert("Interpretation Function", textList);
    }


    /**
     * Wires the check button only while checks remain or the user has instructor functions;
     * otherwise it stays disabled with no handler. Also sets up the static help toggle.
     */
    private void setRightControlBox() {
        if (view == null || view.getCheckButton() == null) return;

        Button checkButton = view.getCheckButton();
        // Disabled until the paraphrase service is ready, because checks join its future and need
        // its similarity scores.
        checkButton.setDisable(true);

        // Only set up the action if checks remain
        if (checkSetup.getCheckMax() == -1 ||
                checkSetup.getCheckTries() < checkSetup.getCheckMax() ||
                (exercise != null &&
                        exercise.getMainWindow() != null &&
                        exercise.getMainWindow().isInstructorFunctions())) {

            // If the future is already done the text is set at once; the thenAccept below still
            // runs and enables the button.
            CompletableFuture<ParaphraseService> serviceFuture = ParaphraseService.getInstance();
            if (serviceFuture.isDone()) {
                checkButton.setText("Check");
            } else {
                checkButton.setText("Loading Check");
                checkButton.setDisable(true);
            }
            // Completion is posted to the FX thread to enable the button; on failure it shows "AI
            // Error!" and stays disabled.
            serviceFuture.thenAccept(service -> {
                Platform.runLater(() -> {
                    if (isTornDown || checkButton == null) return;

                    checkButton.setDisable(false);
                    checkButton.setText("Check");
                });
            }).exceptionally(ex -> {
                Platform.runLater(() -> {
                    if (isTornDown || checkButton == null) return;
                    checkButton.setText("AI Error!");
                });
                return null;
            });

            // One handler serves both modes, chosen by isArgument at click time.
            checkButtonHandler = e -> {
                if (isTornDown) return;
                if (!checkSetup.isArgument()) {
                    checkSentence();
                } else {
                    checkArgument();
                }
            };
            view.getCheckButton().setOnAction(checkButtonHandler);

        }

        // The help button is enabled only when the setup allows static help; its handler opens the
        // help or closes it if already showing.
        if (view.getStaticHelpButton() != null) {
            view.getStaticHelpButton().setDisable(!checkSetup.isStaticHelp());
            staticHelpButtonHandler = e -> {
                if (isTornDown || view == null)return;
                try {
                    Stage helpStage = view.getStaticHelpStage();
                    if (helpStage != null && helpStage.isShowing()) {
                        helpStage.close();
                    } else {
                        // Ensure checkSetup is still valid
                        if (checkSetup != null) {
                            view.showStaticHelp(checkSetup.getStaticHelpDoc());
                        }
                    }
                } catch (Exception e1) {
                    // Ignore all exceptions
                }
            };
            view.getStaticHelpButton().setOnAction(staticHelpButtonHandler);
        }
    }

    /**
     * Tears down the checker; safe to call while a check is running.
     */
    public void cleanup() {
        // Set first so the worker thread and any callback already posted to the FX thread see it
        // and return.
        isTornDown = true;

        try {
            // Interrupting makes the worker's next isInterrupted test end the run.
            if (checkThread != null) {
                if (checkThread.isAlive()) {
                    checkThread.interrupt();
                }
                checkThread = null;
            }
        } catch (Exception e) {
            // Ignore
        }

        try {
            // Clears symbol matches from the last check.
            MatchUtilities.clearMatching();
        } catch (Exception e) {
            // Ignore
        }

        try {
            // Both removeEventHandler and setOnAction(null) are called because the handlers were
            // set as the button's onAction property.
            if (view != null && view.getCheckButton() != null) {
                if (checkButtonHandler != null) {
                    view.getCheckButton().removeEventHandler(ActionEvent.ACTION, checkButtonHandler);
                }
                view.getCheckButton().setOnAction(null);
            }
        } catch (Exception e) {
            // Ignore
        }

        try {
            if (view != null && view.getStaticHelpButton() != null) {
                if (staticHelpButtonHandler != null) {
                    view.getStaticHelpButton().removeEventHandler(ActionEvent.ACTION, staticHelpButtonHandler);
                }
                view.getStaticHelpButton().setOnAction(null);
            }
        } catch (Exception e) {
            // Ignore
        }

        // References are dropped so the exercise, view and documents can be released; every later
        // call returns early through isTornDown or a null test.
        try { exercise = null; } catch (Exception e) {}
        try { view = null; } catch (Exception e) {}
        try { checkSetup = null; } catch (Exception e) {}
        try { model = null; } catch (Exception e) {}
        try { objLang = null; } catch (Exception e) {}
        try { objLangName = null; } catch (Exception e) {}
        try { mLangName = null; } catch (Exception e) {}
        try { mLang = null; } catch (Exception e) {}
        try { interpFnRTA = null; } catch (Exception e) {}
        try { keyInterpFnDoc = null; } catch (Exception e) {}
        try { service = null; } catch (Exception e) {}
        try { checkThread = null; } catch (Exception e) {}
        try { transDRTA = null; } catch (Exception e) {}
        try { checkButtonHandler = null; } catch (Exception e) {}
        try { staticHelpButtonHandler = null; } catch (Exception e) {}
        try { targetFormulas = null; } catch (Exception e) {}
        try { targetMatchFormulas = null; } catch (Exception e) {}
        try { transExpressions = null; } catch (Exception e) {}
        try { transTextLists = null; } catch (Exception e) {}
        try { langMap = null; } catch (Exception e) {}

        try {
            // Clears the cached key objects before dropping the array.
            if (keyObjects != null) {
                Arrays.fill(keyObjects, null);
                keyObjects = null;
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Read when saving; includes the check just started, since tries are counted before
     * validation.
     */
    public int getCheckTries() {
        return checkTries;
    }

    /**
     * Only stores the value; the label and button change on the next setChecksCounter call.
     */
    public void setCheckTries(int checkTries) {
        this.checkTries = checkTries;
    }

    /**
     * Set once in the constructor: false for sentential object languages.
     */
    public boolean isRequireUniv() {
        return requireUniv;
    }
}
