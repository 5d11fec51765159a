/*
 * Turns the text of a metalanguage editor field into interpretations and variable assignments, and
 * later builds a formula packet that pairs an interpretation, a formula and an assignment.
 * setInterpBaseVarAssign parses the document into the shared expressions list, and
 * setAssignmentSentences folds each "left = right" triple into one assignment expression and
 * rejects any equals sign left over. Next, setInterp (or getNBarInterp when the text names the
 * NBar interpretation) fills a fresh MInterpretations, and setBaseVarAssign fills a fresh
 * MVarAssign. setFormulaPacket, called after that, parses a field holding a single
 * interpretation-assigned formula and resolves it against the stored interpretations and base
 * assignments. The sententialInterp flag, set beforehand, switches between sentential and
 * quantificational checks, and every failure shows an alert and returns false.
 */
package eltatix.editor.m_parse;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javafx.event.ActionEvent;
import javafx.scene.Node;
import javafx.scene.text.Text;

import eltatix.editor.EditorAlerts;
import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.m_parse.m_grammatical_parts.FormulaPacket;
import eltatix.editor.m_parse.m_grammatical_parts.MInterpConstantAssign;
import eltatix.editor.m_parse.m_grammatical_parts.MInterpFunctionAssign;
import eltatix.editor.m_parse.m_grammatical_parts.MInterpRelationAssign;
import eltatix.editor.m_parse.m_grammatical_parts.MInterpSentenceAssign;
import eltatix.editor.m_parse.m_grammatical_parts.MInterpretation;
import eltatix.editor.m_parse.m_grammatical_parts.MInterpretations;
import eltatix.editor.m_parse.m_grammatical_parts.MUniverseAssign;
import eltatix.editor.m_parse.m_grammatical_parts.MVAssignVariableAssign;
import eltatix.editor.m_parse.m_grammatical_parts.MVarAssign;
import eltatix.editor.m_parse.m_symbols.MAssignVariable;
import eltatix.editor.m_parse.m_symbols.MAssignment;
import eltatix.editor.m_parse.m_symbols.MAssignmentMod;
import eltatix.editor.m_parse.m_symbols.MBasicObjTerm;
import eltatix.editor.m_parse.m_symbols.MCloseAngleBracket;
import eltatix.editor.m_parse.m_symbols.MCloseBrace;
import eltatix.editor.m_parse.m_symbols.MEmptySet;
import eltatix.editor.m_parse.m_symbols.MEquals;
import eltatix.editor.m_parse.m_symbols.MFnPair;
import eltatix.editor.m_parse.m_symbols.MFunctionCandidate;
import eltatix.editor.m_parse.m_symbols.MInterpAssignFormula;
import eltatix.editor.m_parse.m_symbols.MInterpConstant;
import eltatix.editor.m_parse.m_symbols.MInterpFormula;
import eltatix.editor.m_parse.m_symbols.MInterpFunction;
import eltatix.editor.m_parse.m_symbols.MInterpRelation;
import eltatix.editor.m_parse.m_symbols.MInterpUniv;
import eltatix.editor.m_parse.m_symbols.MInterpretationAssignment;
import eltatix.editor.m_parse.m_symbols.MInterpretationVariable;
import eltatix.editor.m_parse.m_symbols.MObjectVariable;
import eltatix.editor.m_parse.m_symbols.MOpenAngleBracket;
import eltatix.editor.m_parse.m_symbols.MOpenBrace;
import eltatix.editor.m_parse.m_symbols.MProperName;
import eltatix.editor.m_parse.m_symbols.MRelTuple;
import eltatix.editor.m_parse.m_symbols.MRelation;
import eltatix.editor.m_parse.m_symbols.MTheFalse;
import eltatix.editor.m_parse.m_symbols.MTheTrue;
import eltatix.editor.m_parse.m_symbols.MTruthValue;
import eltatix.editor.m_parse.m_symbols.MUniverse;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.parser.Expression;
import static eltatix.editor.parser.ExpressionType.*;
import eltatix.editor.parser.Language;
import eltatix.editor.parser.Languages;
import eltatix.editor.parser.ParseUtilities;
import eltatix.editor.parser.SyntacticalFns;
import eltatix.editor.parser.grammatical_parts.Formula;
import eltatix.editor.parser.grammatical_parts.Term;
import eltatix.editor.parser.grammatical_parts.TermType;
import eltatix.editor.parser.symbols.CommaDivider;
import eltatix.editor.parser.symbols.ConstantSym;
import eltatix.editor.parser.symbols.FunctionSymbol;
import eltatix.editor.parser.symbols.RelationSymbol;

/**
 * Holds parse state between calls: setInterpBaseVarAssign replaces interpretations and
 * baseVarAssign, and setFormulaPacket reads them together with objlangName, so a packet is always
 * resolved against whatever the most recent setInterpBaseVarAssign call left behind.
 */
public class MSyntacticalFns {
    /**
     * May be null; scrollToNode checks both it and its main view before scrolling, so the alerts
     * still work when no window is attached.
     */
    MainWindow mainWindow;

    public MSyntacticalFns(MainWindow mainWindow) {
        this.mainWindow = mainWindow;
    }

    /**
     * Brings the offending field into view before an alert is shown, and does nothing when no main
     * window or main view is available.
     */
    private void scrollToNode(Node node) {
        if (mainWindow != null &&
                mainWindow.getMainView() != null) {
            mainWindow.getMainView().scrollToNode(node);
        }
    }

    /**
     * Parsed expressions of the interpretation document. setAssignmentSentences rewrites this list
     * in place, folding each recognised left = right triple into one assignment expression, and
     * setInterp and setBaseVarAssign then read the rewritten list.
     */
    List<Expression> expressions;
    /**
     * Object-language name passed to parseDoc, to SyntacticalFns.sentence and into alert texts; it
     * is set by setInterpBaseVarAssign and also read by setFormulaPacket, so that method must run
     * first.
     */
    String objlangName;
    /**
     * Looked up from objlangName; it supplies the comma divider used whenever this class builds
     * tuples, relations or functions itself.
     */
    Language objectLanguage;
    /**
     * Source of the brace and angle-bracket symbols for every tuple, relation and function this
     * class constructs rather than parses.
     */
    private MLanguage mLanguage = new MLanguage();

    /**
     * Wraps setFormulaPacket for callers that want the packet itself: null means a check failed
     * and its alert has already been shown.
     */
    public FormulaPacket setupFormulaPacket(BoxedDRTA bdrta) {
        if (setFormulaPacket(bdrta)) {
            return formulaPacket;
        }
        return null;
    }

    /**
     * False by default, which selects the quantificational checks where a universe is required;
     * when true, only atomic-sentence-to-truth-value equations are folded, and the
     * missing-universe errors are not raised.
     */
    private boolean sententialInterp = false;
    /**
     * Interpretations keyed by interpretation variable; replaced with an empty set on each
     * setInterpBaseVarAssign call that gets past setAssignmentSentences.
     */
    private MInterpretations interpretations = new MInterpretations();

    /**
     * Base variable assignments keyed by assignment variable, replaced at the same point as
     * interpretations and filled by setBaseVarAssign.
     */
    private MVarAssign baseVarAssign = new MVarAssign();

    private  MParseUtilities mParseUtilities = new MParseUtilities();

    /**
     * Last packet built by setFormulaPacket. It is assigned before the universe and assignment-mod
     * checks run, so after a failure at those checks it holds a partly filled packet that
     * getFormulaPacket still returns.
     */
    private FormulaPacket formulaPacket;
    /**
     * Attempts to create a {@link FormulaPacket} from the parsed contents of the specified {@link BoxedDRTA}.
     * A FormulaPacket contains an Interpretation and Formula to be evaluated.
     *
     * @param bdrta the BoxedDRTA whose contents are parsed to build the FormulaPacket.
     * @return true if a FormulaPacket can be created successfully, otherwise false.
     *
     * Any parsing errors are reported via dialog alerts.
     */


    public boolean setFormulaPacket(BoxedDRTA bdrta) {
        // Update the documentProperty in the RichTextArea and retrieve content
        RichTextArea rta = bdrta.getRTA();
        // Commits pending edits in the editor to its document, so that getDocument below returns
        // what the user currently sees.
        rta.getActionFactory().saveNow().execute(new ActionEvent());
        Document doc = rta.getDocument();

        // Parse the document into a list of Expressions
        List<Expression> expList = mParseUtilities.parseDoc(doc, objlangName);

        // Check for empty field
        if (expList.size() == 0) {
            // Each error branch follows the same steps: highlight the box, scroll to it, show the
            // alert, clear the highlight, return false. Returning here also keeps expList.get(0)
            // below from being reached with an empty list.
            bdrta.setVTtreeBoxHighlight();
            scrollToNode(bdrta.getRTA());
            EditorAlerts.showSimpleTxtListAlert("Parse Issue",
                    Collections.singletonList(ParseUtilities.newRegularText("Empty field.")));
            bdrta.resetVTtreeBoxHighlight();
            return false;
        }

        // Ensure the list holds exactly one interpretation-assigned formula
        if (expList.size() > 1 || expList.get(0).getType() != M_INTERP_ASSIGN_FORMULA) {
            bdrta.setVTtreeBoxHighlight();
            scrollToNode(bdrta.getRTA());

            // Construct detailed output for debugging purposes
            List<Text> texts = new ArrayList<>();
            // Lists every parsed expression with its type so the user sees how the field was read,
            // for example two expressions, or one expression of a type other than
            // M_INTERP_ASSIGN_FORMULA.
            texts.add(ParseUtilities.newRegularText("Parser Contents:" + "\n"));
            for (Expression expr : expList) {
                texts.add(new Text(expr.getType() + ": "));
                texts.addAll(expr.toTextList());
                texts.add(new Text("\n"));
            }

            // Show parse issue alert
            EditorAlerts.showSimpleTxtListAlert("Parse Issue", texts);
            bdrta.resetVTtreeBoxHighlight();
            return false;
        } else {
            // Extract interpretation assignment and associated formula
            MInterpAssignFormula interpAssignFormula = (MInterpAssignFormula) expList.get(0);
            Formula formula = interpAssignFormula.getFormula();

            // Validate the presence of the formula
            if (formula == null) {
                bdrta.setVTtreeBoxHighlight();
                scrollToNode(bdrta.getRTA());
                EditorAlerts.showSimpleTxtListAlert("Missing Element",
                        Collections.singletonList(ParseUtilities.newRegularText("Missing formula")));
                bdrta.resetVTtreeBoxHighlight();
                return false;
            }

            // Retrieve the interpretation assignment
            MInterpretationAssignment mInterpAssign = interpAssignFormula.getInterpAssign();
            // Looks up the named interpretation among those built by setInterpBaseVarAssign; a
            // name never defined there yields null and the alert below.
            MInterpretation interpretation = interpretations.getInterpretation(mInterpAssign.getInterpVariable());

            // Check if the specified interpretation exists
            if (interpretation == null) {
                bdrta.setVTtreeBoxHighlight();
                scrollToNode(bdrta.getRTA());
                EditorAlerts.showSimpleTxtListAlert("Missing Element",
                        Collections.singletonList(ParseUtilities.newRegularText("Interpretation does not exist.")));
                bdrta.resetVTtreeBoxHighlight();
                return false;
            }

            // Retrieve the assignment from the interpretation assignment
            MAssignment assignments = mInterpAssign.getAssignment();

            // Create a FormulaPacket to hold the formula and its associated information
            formulaPacket = new FormulaPacket(interpretation, formula);
            // Records the interpretation and assignment variables in the packet alongside the
            // interpretation and formula it was created with.
            formulaPacket.setInterpretationVariable(mInterpAssign.getInterpVariable());
            formulaPacket.setAssignmentVariable(mInterpAssign.getAssignment().getAssignmentVariable());


            // Check for a missing universe in quantificational interpretations
            if (!sententialInterp && interpretation.getmUniverse() == null) {
                bdrta.setVTtreeBoxHighlight();
                scrollToNode(bdrta.getRTA());
                EditorAlerts.showSimpleTxtListAlert("Missing Universe",
                        Collections.singletonList(ParseUtilities.newRegularText("A variable assignment exists only relative to a (stated) interpretation and non-empty universe.")));
                bdrta.resetVTtreeBoxHighlight();
                return false;
            }

            // Retrieve base variable assignments and add them to the packet
            Map<Term, MBasicObjTerm> baseAssignments = baseVarAssign.getAssignment(mInterpAssign.getAssignment().getAssignmentVariable());
            // Copies the base assignment stored for this assignment variable first; the mods
            // handled next are put into the packet after these entries.
            for (Map.Entry<Term, MBasicObjTerm> entry : baseAssignments.entrySet()) {
                formulaPacket.putAssignment(entry.getKey(), entry.getValue());
            }

            // Process additional variable assignments in the assignment mods
            Iterator<MAssignmentMod> mods = assignments.getAssignmentMods().iterator();
            // Each mod gives a variable a new object. The object must lie in the interpretation's
            // universe, and the first one outside it stops the build with an alert naming the
            // interpretation, the object and the variable.
            while (mods.hasNext()) {
                MAssignmentMod mod = mods.next();
                MBasicObjTerm object = mod.getObject();
                // Validate that the assigned object is within the interpretation's universe
                if (!interpretation.getmUniverse().getUniverse().contains(object)) {
                    bdrta.setVTtreeBoxHighlight();
                    scrollToNode(bdrta.getRTA());
                    List<Text> textList = new ArrayList<>();
                    textList.add(ParseUtilities.newRegularText("The universe of interpretation "));
                    textList.addAll(mInterpAssign.getInterpVariable().toTextList());
                    textList.add(ParseUtilities.newRegularText(" does not include the object "));
                    textList.addAll(object.toTextList());
                    textList.add(ParseUtilities.newRegularText(" assigned to variable "));
                    textList.addAll(mod.getVariable().toTextList());
                    textList.add(ParseUtilities.newRegularText("."));

                    EditorAlerts.showSimpleTxtListAlert("Assignment Error:", textList);
                    bdrta.resetVTtreeBoxHighlight();
                    return false;
                }
                // Reached only for objects already found in the universe, so every mod entry added
                // here passed the membership check.
                formulaPacket.putAssignment(mod.getVariable(), mod.getObject());
            }
        }

        // If all checks pass, return true to indicate successful FormulaPacket creation
        return true;
    }


    /**
     * Rebuilds interpretations and base variable assignments from a whole interpretation document.
     * The language is fixed first because parsing and the folding pass need it. interpretations
     * and baseVarAssign are replaced only after setAssignmentSentences succeeds, so a failure
     * there leaves the previous ones in place, while a failure in setInterp or setBaseVarAssign
     * leaves the new ones partly filled.
     */
    public boolean setInterpBaseVarAssign(Document doc, String objLangName) {
        this.objlangName = objLangName;
        this.objectLanguage = Languages.getLanguage(objLangName);

        // Parse the document into expressions
        expressions = mParseUtilities.parseDoc(doc, objLangName);

        // Process assignment sentences and validate
        if (!setAssignmentSentences()) {
            return false; // Return false if setting assignment sentences fails
        }

        // Reset interpretations and variable assignments
        interpretations = new MInterpretations();
        // Fresh containers, so entries from a previously parsed document do not carry over into
        // this one.
        baseVarAssign = new MVarAssign();

        // Handle interpretation setup based on whether the document contains natural number base interpretation
        if (!containsNBar(doc.getText())) {
            // If no natural number base interpretation, proceed to set normal interpretation
            if (!setInterp(expressions)) {
                return false; // Return false if setting the interpretation fails
            }
        } else {
            // If a natural number base interpretation is present, retrieve it
            getNBarInterp();
        }

        // Set the base variable assignments
        if (!setBaseVarAssign(expressions)) {
            // Runs after either branch, so base assignments are read from the user's expressions
            // even when the interpretation was built by getNBarInterp rather than by setInterp.
            return false; // Return false if setting base variable assignments fails
        }
        // All operations were successful, return true
        return true;
    }


    /**
     * Chooses between the built-in NBar interpretation and user-written ones: true when the text
     * contains "interpretation", a space, and then the same character that getNBarInterp uses as
     * its interpretation variable.
     */
    public boolean containsNBar(String text) {
        // Compiled on every call; CASE_INSENSITIVE lets a capitalised "Interpretation", for
        // example at the start of a sentence, match as well.
        Pattern pattern = Pattern.compile("interpretation \ue3bd", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }



    /**
     * Moves each M_VASSIGN_VARIABLE_ASSIGN produced by setAssignmentSentences into baseVarAssign
     * under its assignment variable. With no interpretations at all it fails. With exactly one, it
     * checks the object against that interpretation's universe. With two or more, it stores the
     * entry without any universe check.
     */
    private boolean setBaseVarAssign(List<Expression> expressions) {
    // Loop through each expression in the provided list
    for (Expression exp : expressions) {
        // Check if the expression type is M_VASSIGN_VARIABLE_ASSIGN
        if (exp.getType() == M_VASSIGN_VARIABLE_ASSIGN) {

            // Only expressions already folded by setAssignmentSentences reach this cast; bare
            // equals signs would have failed that method earlier.
            MVAssignVariableAssign mvAssignVariableAssign = (MVAssignVariableAssign) exp;
            MAssignVariable assignVar = mvAssignVariableAssign.getAssignVariable();

            Term variableTerm = mvAssignVariableAssign.getAssignVariable().getVariableTerm();
            MBasicObjTerm basicObject = mvAssignVariableAssign.getBasicObj();

            // When the interpretations set is empty, meaning an assignment is made without an interpretation
            if (interpretations.getMap().size() == 0) {
                // Show an error message: Variable assignment requires...
                EditorAlerts.showSimpleTxtListAlert("Interpretation Error:",
                        Collections.singletonList(ParseUtilities.newRegularText(
                                "A variable assignment requires an interpretation and universe for that interpretation (as 𝖴𝖨 = {𝟣, 𝟤}).")));
                // Fails at the first variable assignment found, so a document with assignments but
                // no interpretation gets this single alert.
                return false;
            }

            // If there is exactly one interpretation, check the assigned object against its universe
            if (interpretations.getMap().size() == 1) {
                // With a one-entry map, the first iterator entry is that interpretation.
                Map.Entry<MInterpretationVariable, MInterpretation> entry = interpretations.getMap().entrySet().iterator().next();
                MInterpretationVariable interpVar = entry.getKey();
                MInterpretation interp = entry.getValue();

                // Ensure that no interpretation exists without a specified universe
                if (!sententialInterp && interpretations.getInterpretation(interpVar).getmUniverse() == null) {
                    showMissingUniverseMessage(); // Show missing universe error
                    return false;
                }

                // If the interpretation exists and the universe does not include the object, show error
                if (interp != null && !interp.getmUniverse().getUniverse().contains(basicObject)) {
                    // Example: with universe {𝟣, 𝟤}, assigning 𝟥 to a variable gives this alert
                    // naming the interpretation, 𝟥 and the variable.
                    List<Text> textList = new ArrayList<>();
                    textList.add(ParseUtilities.newRegularText("The universe of interpretation "));
                    textList.addAll(interpVar.toTextList()); // Add the interpretation variable
                    textList.add(ParseUtilities.newRegularText(" does not include the object "));
                    textList.addAll(basicObject.toTextList()); // Add the object
                    textList.add(ParseUtilities.newRegularText(" assigned to variable "));
                    textList.addAll(variableTerm.toTextList()); // Add the variable
                    textList.add(ParseUtilities.newRegularText("."));

                    // Show an error alert
                    EditorAlerts.showSimpleTxtListAlert("Assignment Error:", textList);
                    return false;
                } else {
                    // Otherwise add the variable to baseVarAssign
                    baseVarAssign.addVariable(assignVar.getVariableAssignment().getAssignmentVariable(), variableTerm, basicObject);
                }
            } else {
                // If there are multiple interpretations, just add the variable (no check needed)
                baseVarAssign.addVariable(assignVar.getVariableAssignment().getAssignmentVariable(), variableTerm, basicObject);
            }
        }
    }
        // Return true once processing is complete
        return true;

}

    /**
     * Fills interpretations from the folded expressions in two passes, then checks the equality
     * relation. Pass one adds every universe, so pass two can test the objects of constants,
     * relations and functions against an already-set universe wherever the universe line appears
     * in the document. The first failing check shows an alert and returns false, and entries added
     * before it stay in interpretations.
     */
    private boolean setInterp(List<Expression> expressions) {
        // Becomes true when any universe assignment is seen. A single universe for any one
        // interpretation satisfies the document-wide check below.
        boolean isUniverse = false; // Flag to check if we encounter an MUniverseAssign with a valid universe

        // Loop through the list of expressions and process different types of assignments
        for (Expression exp : expressions) {
            // A second universe for the same interpretation variable is passed to addUniverse
            // again; what happens then is decided by MInterpretation.
            if (exp.getType() == M_UNIVERSE_ASSIGN) {
                MUniverseAssign mUniverseAssign = (MUniverseAssign) exp;
                interpretations.getInterpretation(mUniverseAssign.getInterpUniv().getInterpVar())
                        .addUniverse(mUniverseAssign.getUniverseSet());
                isUniverse = true;
            }
        }

        // If the interpretation type is not sentential and no universe assignment is found, show an error
        if (!sententialInterp && !isUniverse) {
            // Raised in quantificational mode when the document has no universe assignment at all.
            // An interpretation that lacks only its own universe is caught per entry further down.
            EditorAlerts.showSimpleTxtListAlert("Interpretation Error:",
                    Collections.singletonList(ParseUtilities.newRegularText("A quantificational interpretation must have a non-empty universe.")));
            return false;
        }

        // Process other expressions (M_INTERP_SENTENCE_ASSIGN, M_INTERP_CONSTANT_ASSIGN, etc.)
        for (Expression exp : expressions) {
            // Atomic-sentence-to-truth-value entries need no universe, so they are added without
            // any check in either mode.
            if (exp.getType() == M_INTERP_SENTENCE_ASSIGN) {
                MInterpSentenceAssign mInterpSentenceAssign = (MInterpSentenceAssign) exp;
                Formula formula = mInterpSentenceAssign.getInterpFormula().getFormula();
                interpretations.getInterpretation(mInterpSentenceAssign.getInterpFormula().getInterpVar()).addFormula(formula,
                        mInterpSentenceAssign.getTruthValue());
            }

            // Constants: the object must lie in the named interpretation's universe. For example,
            // with universe {𝟣, 𝟤}, assigning 𝟥 to a constant fails here.
            if (exp.getType() == M_INTERP_CONSTANT_ASSIGN) {
                MInterpConstantAssign mInterpConstantAssign = (MInterpConstantAssign) exp;

                MInterpretationVariable interpVar = mInterpConstantAssign.getInterpConstant().getInterpVar();
                // Ensure that no interpretation exists without a defined universe
                if (!sententialInterp && interpretations.getInterpretation(interpVar).getmUniverse() == null) {
                    showMissingUniverseMessage();
                    return false; // Return false if universe is missing
                }

                // Process constant assignments
                Term constantTerm = mInterpConstantAssign.getInterpConstant().getConstantTerm();
                MBasicObjTerm basicObject = mInterpConstantAssign.getBasicObject();
                MInterpretation interp = interpretations.getInterpretation(interpVar);

                // Check if the interpretation's universe includes the assigned basic object
                if (!interp.getmUniverse().getUniverse().contains(mInterpConstantAssign.getBasicObject())) {
                    List<Text> textList = new ArrayList<>();
                    textList.add(ParseUtilities.newRegularText("The universe of interpretation "));
                    textList.addAll(interpVar.toTextList());
                    textList.add(ParseUtilities.newRegularText(" does not include the object "));
                    textList.addAll(basicObject.toTextList());
                    textList.add(ParseUtilities.newRegularText(" assigned to constant "));
                    textList.addAll(constantTerm.toTextList());
                    textList.add(ParseUtilities.newRegularText("."));

                    EditorAlerts.showSimpleTxtListAlert("Interpretation Error:", textList);
                    return false; // Return false if object is not in the universe
                }
                // Reached only once the object is known to be in the universe.
                interp.addConstant(constantTerm, basicObject);
            }

            // Process M_INTERP_RELATION_ASSIGN
            if (exp.getType() == M_INTERP_RELATION_ASSIGN) {
                // Relations: every member of every tuple must be in the universe, and the first
                // member outside it ends the method.
                MInterpRelationAssign mInterpRelationAssign = (MInterpRelationAssign) exp;

                MInterpretationVariable interpVar = mInterpRelationAssign.getInterpRelation().getInterpVar();
                // Ensure that no interpretation exists without a defined universe
                if (!sententialInterp && interpretations.getInterpretation(interpVar).getmUniverse() == null) {
                    showMissingUniverseMessage();
                    return false; // Return false if universe is missing
                }

                // The relation symbol is both the key under which the relation is stored and the
                // name shown in the alert.
                RelationSymbol relSymbol = mInterpRelationAssign.getInterpRelation().getRelationSymbol();
                MInterpretation interp = interpretations.getInterpretation(interpVar);
                MRelation relation = mInterpRelationAssign.getRelation();
                Set<MRelTuple> relationTuples = relation.getTuples();

                // Check if all objects in the relation are in the interpretation's universe
                for (MRelTuple relTuple : relationTuples) {
                    // An empty relation has no tuples, so it passes this check for any universe.
                    List<MBasicObjTerm> members = relTuple.getMembers();
                    for (MBasicObjTerm member : members) {
                        if (!interp.getmUniverse().getUniverse().contains(member)) {
                            List<Text> textList = new ArrayList<>();
                            textList.add(ParseUtilities.newRegularText("The universe of interpretation "));
                            textList.addAll(interpVar.toTextList());
                            textList.add(ParseUtilities.newRegularText(" does not include all the objects from the relation assigned to "));
                            textList.addAll(relSymbol.toTextList());
                            textList.add(ParseUtilities.newRegularText("."));

                            EditorAlerts.showSimpleTxtListAlert("Interpretation Error:", textList);
                            return false;
                        }
                    }
                }
                // Reached only when every tuple member passed the membership check.
                interp.addRelation(relSymbol, relation);
            }

            // Process M_INTERP_FUNCTION_ASSIGN
            else if (exp.getType() == M_INTERP_FUNCTION_ASSIGN) {
                // Functions: all outputs and inputs must be in the universe, and the function must
                // be total, meaning every n-tuple over the universe appears as an input.
                MInterpFunctionAssign mInterpFunctionAssign = (MInterpFunctionAssign) exp;
                MInterpretationVariable interpVar = mInterpFunctionAssign.getInterpFunction().getInterpVar();
                // Ensure that no interpretation exists without a defined universe
                if (!sententialInterp && interpretations.getInterpretation(interpVar).getmUniverse() == null) {
                    showMissingUniverseMessage();

                    return false; // Return false if universe is missing
                }

                FunctionSymbol functionSymbol = mInterpFunctionAssign.getInterpFunction().getFunctionSymbol();
                MInterpretation interp = interpretations.getInterpretation(interpVar);
                MFunctionCandidate funcCandidate = mInterpFunctionAssign.getFunction();
                // A candidate reaching here already passed isFunction in setAssignmentSentences,
                // because both ways of building an M_INTERP_FUNCTION_ASSIGN require it, so each
                // input has a single output.
                Set<MFnPair> functionPairs = funcCandidate.getPairs();
                // Collect the input tuples of the function pairs
                List<List<MBasicObjTerm>> inputObjects = new ArrayList<>();
                // Input tuples are kept as plain lists so the totality check can compare them with
                // the lists produced by generateNTuples.
                for (MFnPair pair : functionPairs) {
                    inputObjects.add(pair.getInput().getMembers());
                }

                // Check if all objects in the function's output are included in the universe
                boolean allInUniv = true;
                // Outputs are checked first, and the input loop runs only if every output passed.
                for (MFnPair pair : functionPairs) {
                    if (!interp.getmUniverse().getUniverse().contains(pair.getOutput())) {
                        allInUniv = false; // Mark failure if any object is missing
                        break;
                    }
                }

                if (allInUniv) {
                    for (List<MBasicObjTerm> inputObject : inputObjects) {
                        for (MBasicObjTerm objTerm : inputObject) {
                            if (!interp.getmUniverse().getUniverse().contains(objTerm)) {
                                allInUniv = false; // Mark failure if any object is missing
                                break;
                            }
                        }
                    }
                }

                // One alert covers both an output and an input outside the universe, without
                // saying which of the two failed.
                if (!allInUniv) {
                    List<Text> textList = new ArrayList<>();
                    textList.add(ParseUtilities.newRegularText("The universe of interpretation "));
                    textList.addAll(interpVar.toTextList());
                    textList.add(ParseUtilities.newRegularText(" does not include all the objects from the function assigned to "));
                    textList.addAll(functionSymbol.toTextList());
                    textList.add(ParseUtilities.newRegularText("."));

                    EditorAlerts.showSimpleTxtListAlert("Interpretation Error:", textList);
                    return false;
                }

                // Check that the assigned function is total over the universe
                List<MBasicObjTerm> universeList = new ArrayList<>(interp.getmUniverse().getUniverse());
                // For an n-place function over k objects this yields k to the power n tuples; 2
                // objects and 2 places give 4. Example: universe {𝟣, 𝟤} with a 1-place function
                // defined only on ⟨𝟣⟩ fails because [𝟤] is never an input.
                List<List<MBasicObjTerm>> allTuples = generateNTuples(universeList, funcCandidate.getPlaces());

                // Uses List.contains, so tuples match by list equality, member by member in order.
                for (List<MBasicObjTerm> tuple : allTuples) {
                    if (!inputObjects.contains(tuple)) {
                        List<Text> textList = new ArrayList<>();
                        textList.add(ParseUtilities.newRegularText("The function "));
                        textList.addAll(funcCandidate.toTextList());
                        textList.add(ParseUtilities.newRegularText(" assigned to "));
                        textList.addAll(functionSymbol.toTextList());
                        textList.add(ParseUtilities.newRegularText(" is not total and so cannot be an element of an interpretation."));

                        EditorAlerts.showSimpleTxtListAlert("Interpretation Error:", textList);
                        return false;
                    }
                }
                // Stored only after the membership and totality checks both pass.
                interp.addFunction(functionSymbol, funcCandidate);
            }



        }

        // In quantificational mode each interpretation must have a universe. Where it assigns the
        // two-place symbol built below, that relation must be exactly the pairs ⟨o, o⟩ for each o
        // in the universe.
        if (!sententialInterp) {
            // Check for each interp the meaning of ＝: interpretation must be {⟨𝓞,𝓞⟩...} for each 𝓞 of universe
            Map<MInterpretationVariable, MInterpretation> interps = interpretations.getMap();
            for (Map.Entry<MInterpretationVariable, MInterpretation>entry : interps.entrySet()) {
                MInterpretation interpretation = entry.getValue();
                if (interpretation.getmUniverse() == null) {
                    showMissingUniverseMessage();
                    return false;
                }
                Set<MBasicObjTerm> universe = interpretation.getmUniverse().getUniverse();
                // Built fresh as the lookup key; getNBarInterp builds the same symbol for its ⟨i,
                // i⟩ relation.
                RelationSymbol equalsSym = new RelationSymbol("\ue8ac","","",2);

                // Null when this interpretation assigns nothing to the symbol, and in that case no
                // check is made.
                MRelation equalsRel = interpretation.getRelationVal(equalsSym);
                if (universe != null && equalsRel != null) {
                    Set<MRelTuple> relTuples = equalsRel.getTuples();

                    boolean bad = false;
                    // Sizes must match and every ⟨o, o⟩ must be present, which together leave no
                    // room for an extra tuple. Example: universe {𝟣, 𝟤} with {⟨𝟣,𝟣⟩, ⟨𝟤,𝟤⟩}
                    // passes, while adding ⟨𝟣,𝟤⟩ gives 3 tuples against 2 objects and fails.
                    if (universe.size() != relTuples.size()) {
                        bad = true;
                    }
                    for (MBasicObjTerm term : universe) {
                        List<MBasicObjTerm> termPair = new ArrayList<>();
                        termPair.add(term);
                        termPair.add(term);
                        // Built as an MRelTuple like the parsed ones; whether contains finds it
                        // rests on MRelTuple equality.
                        CommaDivider commaDivider = new CommaDivider(objectLanguage.getCommaDivider());
                        MRelTuple pairTuple = new MRelTuple(termPair, new MOpenAngleBracket(mLanguage.getmOpenAngleBracket()),
                                new MCloseAngleBracket(mLanguage.getmCloseAngleBracket()),
                                commaDivider);
                        if (!relTuples.contains(pairTuple)) {
                            bad = true;
                            break;
                        }
                    }
                    if (bad) {
                        EditorAlerts.showSimpleTxtListAlert("Interpretation Error:",
                                Collections.singletonList(ParseUtilities.newRegularText(
                                        "The interpretation of the equals symbol must be ⟨ℴ, ℴ⟩ for each member ℴ of the universe.")));
                        return false;
                    }

                }
            }
        }
        // All expressions were processed and, in quantificational mode, every interpretation
        // passed the universe and equality checks.
        return true;
    }


    // Helper method to generate all n-tuples over a given list of elements
    private List<List<MBasicObjTerm>> generateNTuples(List<MBasicObjTerm> set, int n) {
        // Builds every ordered n-tuple over set recursively: each tuple of length n is one element
        // prefixed to a tuple of length n - 1. Example: set [a, b] with n = 2 gives [a,a], [a,b],
        // [b,a], [b,b]. An empty set with n above zero gives no tuples.
        List<List<MBasicObjTerm>> result = new ArrayList<>();
        // Base case is one empty tuple, so the level above yields one single-element tuple per
        // element.
        if (n == 0) {
            result.add(new ArrayList<>());
            return result;
        }
        for (MBasicObjTerm objTerm : set) {
            // The shorter tuples are recomputed for each element, and the result grows as the set
            // size to the power n, so large universes or many places produce very large lists.
            List<List<MBasicObjTerm>> subTuples = generateNTuples(set, n - 1);
            for (List<MBasicObjTerm> subTuple : subTuples) {
                List<MBasicObjTerm> newTuple = new ArrayList<>(subTuple);
                // Prefixing makes the outer loop's element the first member of each tuple.
                newTuple.add(0, objTerm); // Add objTerm at the beginning
                result.add(newTuple);
            }
        }
        return result;
    }





    /**
     * Shared alert for a quantificational interpretation that has no universe.
     */
    private void showMissingUniverseMessage() {
        EditorAlerts.showSimpleTxtListAlert("Interpretation Error:",
                Collections.singletonList(ParseUtilities.newRegularText(
                        "A quantificational interpretation requires specification of a universe for the interpretation (as 𝖴𝖨 = {𝟣, 𝟤}).")));
    }

    /**
     * Rewrites expressions in place, then validates them. Pass one scans for each M_EQUALS with
     * neighbours on both sides; when left and right form a known assignment, it replaces left with
     * the combined expression and removes the equals and the right side. Pass two treats any
     * M_EQUALS that still has both neighbours as an error and explains what was expected. An
     * equals sign at the very start or end of the list is not reported.
     */
    private boolean setAssignmentSentences() {
        // After a fold the list shrinks by two and the element that followed the old right side
        // now sits at index i; the loop increment then moves on to the element after it.
        for (int i = 0; i < expressions.size(); i++) {
            if (expressions.get(i).getType() == M_EQUALS) {
                MEquals mEquals = (MEquals) expressions.get(i);
                // Needs both a left and a right neighbour; otherwise this equals sign is left
                // untouched.
                if (i > 0 && (i + 1 < expressions.size())) {
                    Expression left = expressions.get(i - 1);
                    Expression right = expressions.get(i + 1);
                    // sentential
                    if (sententialInterp) {
                        // Sentential mode folds only an atomic sentence under an interpretation
                        // followed by a truth value.
                        if (left.getType() == M_INTERP_FORMULA) {
                            MInterpFormula interpFormula = (MInterpFormula) left;
                            Formula formula = interpFormula.getFormula();
                            if (formula.isAtomic() && SyntacticalFns.sentence(formula, objlangName)) {
                                if (right instanceof MTruthValue) {
                                    MTruthValue mTruthValue = (MTruthValue) right;
                                    if (mTruthValue.getType() == M_THE_TRUE) {
                                        // Example: [𝖨[𝒜], =, 𝖳] becomes a single sentence
                                        // assignment at index i - 1.
                                        expressions.set(i - 1, new MInterpSentenceAssign(interpFormula, (MTheTrue) right, mEquals));
                                        // Both removals use index i: the first drops the equals,
                                        // the right side then shifts into index i, and the second
                                        // drops it.
                                        expressions.remove(i);
                                        expressions.remove(i);
                                    } else {
                                        expressions.set(i - 1, new MInterpSentenceAssign(interpFormula,
                                                (MTheFalse) right, mEquals));
                                        expressions.remove(i);
                                        expressions.remove(i);
                                    }
                                }
                            }
                        }
                    }

                    // qa
                    else
                        if (left.getType() == M_INTERP_UNIVERSE) {
                        // Universe: a universe expression on the left and a set of objects on the
                        // right.
                        MInterpUniv interpUniv = (MInterpUniv) left;
                        if (right instanceof MUniverse) {
                            MUniverse univ = (MUniverse) right;
                            expressions.set(i - 1, new MUniverseAssign(interpUniv, univ, mEquals));
                            expressions.remove(i);
                            expressions.remove(i);
                        }
                    } else if (left.getType() == M_INTERP_FORMULA) {
                        MInterpFormula interpFormula = (MInterpFormula) left;
                        Formula formula = interpFormula.getFormula();
                        if (formula.isAtomic() && SyntacticalFns.sentence(formula, objlangName)) {
                            if (right instanceof MTruthValue) {
                                MTruthValue mTruthValue = (MTruthValue) right;
                                if (mTruthValue.getType() == M_THE_TRUE) {
                                    expressions.set(i - 1, new MInterpSentenceAssign(interpFormula, (MTheTrue) right, mEquals));
                                    expressions.remove(i);
                                    expressions.remove(i);
                                } else {
                                    expressions.set(i - 1, new MInterpSentenceAssign(interpFormula,
                                            (MTheFalse) right, mEquals));
                                    expressions.remove(i);
                                    expressions.remove(i);
                                }
                            }
                        }
                    } else if (left.getType() == M_INTERP_CONSTANT) {
                        // Constant: the right side must be a basic object term.
                        MInterpConstant interpConstant = (MInterpConstant) left;
                        if (right instanceof MBasicObjTerm) {
                            MBasicObjTerm basicObjTerm = (MBasicObjTerm) right;
                            expressions.set(i - 1, new MInterpConstantAssign(interpConstant, basicObjTerm, mEquals));
                            expressions.remove(i);
                            expressions.remove(i);
                        }
                    }else if (left.getType() == M_INTERP_RELATION) {
                        // Relation: the symbol's place count must match the relation's, or a set
                        // of objects or the empty set on the right is first converted into a
                        // relation.
                        MInterpRelation interpRelation = (MInterpRelation) left;
                        int places = interpRelation.getRelationSymbol().getPlaces();
                        if (right.getType() == M_RELATION) {
                            MRelation mRelation = (MRelation) right;
                            // An arity mismatch leaves the triple in place, so pass two reports
                            // it.
                            if (places == mRelation.getPlaces()) {
                                expressions.set(i - 1, new MInterpRelationAssign(interpRelation, mRelation, mEquals));
                                expressions.remove(i);
                                expressions.remove(i);
                            }
                        } else if (right.getType() == M_UNIVERSE  && places == 1) {
                            // A set of objects given to a 1-place relation symbol is read as a set
                            // of 1-tuples; for example, {𝟣, 𝟤} becomes {⟨𝟣⟩, ⟨𝟤⟩}.
                            MUniverse mUniverse = (MUniverse) right;
                            Set<MRelTuple>oneTuples = new LinkedHashSet<>();
                            Set<MBasicObjTerm> univ = mUniverse.getUniverse();
                            Iterator<MBasicObjTerm> iterator = univ.iterator();
                            CommaDivider commaDivider = new CommaDivider(objectLanguage.getCommaDivider());

                            while (iterator.hasNext()) {
                                List<MBasicObjTerm> oneList = Arrays.asList(iterator.next());
                                oneTuples.add(new MRelTuple(oneList,
                                        new MOpenAngleBracket(mLanguage.getmOpenAngleBracket()),
                                        new MCloseAngleBracket(mLanguage.getmCloseAngleBracket()),
                                        commaDivider));
                            }
                            MRelation relation = new MRelation(oneTuples,
                                    1,
                                    new MOpenBrace(mLanguage.getmOpenBrace()),
                                    new MCloseBrace(mLanguage.getmCloseBrace()),
                                    commaDivider
                            );
                            expressions.set(i - 1, new MInterpRelationAssign(interpRelation, relation, mEquals));
                            expressions.remove(i);
                            expressions.remove(i);
                        } else if (right.getType() == M_EMPTY_SET) {
                            // The empty set becomes an empty relation with the symbol's own place
                            // count, so it fits a relation symbol of any arity.
                            Set<MRelTuple> tuples = new LinkedHashSet<>();
                            CommaDivider commaDivider = new CommaDivider(objectLanguage.getCommaDivider());
                            MRelation relation = new MRelation(tuples, places,
                                    new MOpenBrace(mLanguage.getmOpenBrace()),
                                    new MCloseBrace(mLanguage.getmCloseBrace()),
                                    commaDivider);
                            expressions.set(i - 1, new MInterpRelationAssign(interpRelation, relation, mEquals));
                            expressions.remove(i);
                            expressions.remove(i);
                        }
                    } else if (left.getType() == M_INTERP_FUNCTION) {
                        // Function: the right side is either a function candidate of matching
                        // arity that passes isFunction or, for a 1-place symbol, a 2-place
                        // relation read as input/output pairs.
                        MInterpFunction interpFunction = (MInterpFunction) left;
                        int places = interpFunction.getFunctionSymbol().getPlaces();
                        if(right.getType() ==   M_FUNCTION_CANDIDATE){
                            MFunctionCandidate mFunctionCandidate = (MFunctionCandidate) right;
                            // A mismatch or a non-function leaves the triple for pass two, which
                            // checks the non-function case before looking at the left side.
                            if (places == mFunctionCandidate.getPlaces() && mFunctionCandidate.isFunction()) {
                                expressions.set(i - 1, new MInterpFunctionAssign(interpFunction, mFunctionCandidate, mEquals));
                                expressions.remove(i);
                                expressions.remove(i);
                            }
                            } else if (right.getType() == M_RELATION) {
                            MRelation mRelation = (MRelation) right;
                            // Each ⟨a, b⟩ becomes the pair of input ⟨a⟩ and output b; for example,
                            // {⟨𝟣,𝟤⟩, ⟨𝟤,𝟣⟩} becomes a 1-place function mapping 𝟣 to 𝟤 and 𝟤 to 𝟣.
                            if (places == 1 && mRelation.getPlaces() == 2) {
                                Set<MFnPair> newFunctionPairs = new LinkedHashSet<>();
                                Set<MRelTuple> relationPairs = mRelation.getTuples();

                                Iterator<MRelTuple> iterator = relationPairs.iterator();
                                CommaDivider commaDivider = new CommaDivider(objectLanguage.getCommaDivider());
                                MOpenAngleBracket openAngleBracket = new MOpenAngleBracket(mLanguage.getmOpenAngleBracket());
                                MCloseAngleBracket closeAngleBracket = new MCloseAngleBracket(mLanguage.getmCloseAngleBracket());
                                while (iterator.hasNext()) {
                                    MRelTuple relationTuple = iterator.next();
                                    // Only members 0 and 1 are read, which is all that a 2-place
                                    // tuple holds.
                                    List<MBasicObjTerm> singletonList = Collections.singletonList(relationTuple.getMembers().get(0));

                                    MRelTuple singleton = new MRelTuple(singletonList, openAngleBracket, closeAngleBracket, commaDivider);
                                    MFnPair fnPair = new MFnPair(singleton, relationTuple.getMembers().get(1),
                                            openAngleBracket,
                                            closeAngleBracket,
                                            commaDivider);
                                    newFunctionPairs.add(fnPair);
                                }
                                MFunctionCandidate newFunction = new MFunctionCandidate(newFunctionPairs, 1,
                                        new MOpenBrace(mLanguage.getmOpenBrace()),
                                        new MCloseBrace(mLanguage.getmCloseBrace()),
                                        commaDivider
                                );
                                // isFunction fails when one input is paired with two outputs, as
                                // in {⟨𝟣,𝟤⟩, ⟨𝟣,𝟥⟩}.
                                if (newFunction.isFunction()) {
                                    expressions.set(i - 1, new MInterpFunctionAssign(interpFunction, newFunction, mEquals));

                                    expressions.remove(i);
                                    expressions.remove(i);
                                }
                                else {
                                    // Not folded: the relation on the right is replaced by the
                                    // converted candidate, so pass two meets a function candidate
                                    // that is not a function and reports it in those terms.
                                    expressions.set(i + 1, newFunction);
                             }

                        }
                        }
                    } else if (left.getType() == M_ASSIGN_VARIABLE) {
                        // Base variable assignment: only an assignment variable with no mods is
                        // folded here; one with mods stays for pass two.
                        MAssignVariable assignVariable = (MAssignVariable) left;
                        if (assignVariable.getVariableAssignment().getAssignmentMods().size() == 0) {
                            if (right instanceof MBasicObjTerm) {
                                if (right.getType() == M_BASIC_OBJ_VAR) {
                                    expressions.set(i - 1, new MVAssignVariableAssign(assignVariable, (MObjectVariable) right, mEquals));
                                }
                                if (right.getType() == M_PROPER_NAME) {
                                    expressions.set(i - 1, new MVAssignVariableAssign(assignVariable, (MProperName) right, mEquals));
                                }
                                expressions.remove(i);
                                expressions.remove(i);
                            }
                        }
                    }
                }
            }
        }

        // Pass two: every equals sign that still has two neighbours was not folded above. Branches
        // are tried in order, mixing tests on the left and right sides, so the first branch that
        // matches chooses the message.
        for (int i = 0; i < expressions.size(); i++) {
            List<Text> textList = new ArrayList<>();
            boolean error = false;
            if (expressions.get(i).getType() == M_EQUALS) {
                MEquals mEquals = (MEquals) expressions.get(i);
                if (i > 0 && (i + 1 < expressions.size())) {
                    Expression left = expressions.get(i - 1);
                    Expression right = expressions.get(i + 1);

                    //sentential
                    if (sententialInterp) {
                        // For an interpretation of a formula, an atomic sentence means the right
                        // side was the problem; anything else is a non-atomic sentence given an
                        // interpretation.
                        if (left.getType() == M_INTERP_FORMULA) {
                            MInterpFormula interpFormula = (MInterpFormula) left;
                            Formula formula = interpFormula.getFormula();
                            if (formula.isAtomic() && SyntacticalFns.sentence(formula, objlangName)) {
                                textList.add(ParseUtilities.newRegularText("The interpretation of atomic sentence, "));
                                textList.addAll(interpFormula.toTextList());
                                textList.add(ParseUtilities.newRegularText(" is a truth value.\n\nFor \""));
                                textList.addAll(right.toTextList());
                                textList.add(ParseUtilities.newRegularText(" . . . \" expect truth value (𝖳/𝖥)."));

                                EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                                return false;
                            }
                            textList.add(ParseUtilities.newRegularText("The interpretation of a non-atomic sentence, "));
                            textList.addAll(interpFormula.toTextList());
                            textList.add(ParseUtilities.newRegularText(" is not an element of the interpretation.\n"));

                            EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                            return false;
                        } else if (right instanceof MTruthValue) {
                            // The left side is not an interpretation of a formula, but the right
                            // side is a truth value, so the left side is what gets reported.
                            MTruthValue truthValue = (MTruthValue) right;
                            textList.add(ParseUtilities.newRegularText("Truth value "));
                            textList.addAll(truthValue.toTextList());
                            textList.add(ParseUtilities.newRegularText(" is the interpretation of an atomic sentence.\n\n"));
                            textList.add(ParseUtilities.newRegularText("For \" . . . "));
                            textList.addAll(right.toTextList());
                            textList.add(ParseUtilities.newRegularText(" \" expect expression of the sort, 𝖨[𝒜] for interpretaton 𝖨 and atomic sentence 𝒜 of " +
                                    this.objlangName + ".\n"));

                            EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                            return false;

                        }

                        // Sentential fallback for any unfolded equals sign that matched no branch
                        // above.
                        textList.add(ParseUtilities.newRegularText("I cannot parse \" . . . "));
                        textList.addAll(left.toTextList());
                        textList.add(new Text(" "));
                        textList.addAll(mEquals.toTextList());
                        textList.add(new Text(" "));
                        textList.addAll(right.toTextList());
                        textList.add(ParseUtilities.newRegularText(" . . . \" into element of a sentential interpretation (as 𝖨[𝒜] " + mEquals.toString() +
                                "𝖳/𝖥 (for interpretation 𝖨 and atomic sentence 𝒜 of " + this.objlangName + ")."));
                        EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                        return false;

                    }

                    //qa
                    else {
                        // Quantificational mode. A universe expression still unfolded on the left
                        // means the right side was not a set of objects.
                        if (left.getType() == M_INTERP_UNIVERSE) {
                            MInterpUniv interpUniv = (MInterpUniv) left;
                            textList.add(ParseUtilities.newRegularText("The universe for interpretation "));
                            textList.addAll(interpUniv.getInterpVar().toTextList());
                            textList.add(ParseUtilities.newRegularText(" is a nonempty set of objects.\n\nFor \""));
                            textList.addAll(right.toTextList());
                            textList.add(ParseUtilities.newRegularText(" . . . \" expace a universe (set of basic objects)."));

                            EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                            return false;

                        } else if (right.getType() == M_UNIVERSE) {
                            // The right side is a set of objects, but the left is neither a
                            // universe expression nor a 1-place relation interpretation.
                            MUniverse universe = (MUniverse) right;
                            textList.addAll(universe.toTextList());
                            textList.add(ParseUtilities.newRegularText(" is a universe for some interpretation or the interpretation of a 1-place relation symbol.\n\n" +
                                    " For \" . . . "));
                            textList.addAll(left.toTextList());
                            textList.add(ParseUtilities.newRegularText("\" expect expression of the sort 𝖴𝖨 or 𝖨[ℛ"));
                            textList.add(ParseUtilities.newSuperscriptText("1"));
                            textList.add(ParseUtilities.newRegularText("] (superscript from same ELTATIX keyboard as symbol) for some interpretation 𝖨 or relation symbol of " + this.objlangName + "."));

                            EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                            return false;

                        } else if (left.getType() == M_INTERP_FORMULA) {
                            // Reached only when the right side is not a set of objects. This is
                            // split as in sentential mode: an atomic sentence means the right side
                            // was wrong, and anything else cannot be interpreted.
                            MInterpFormula interpFormula = (MInterpFormula) left;

                            Formula formula = interpFormula.getFormula();
                            if (formula.isAtomic()  && SyntacticalFns.sentence(formula, objlangName) ) {
                                textList.add(ParseUtilities.newRegularText("The interpretation of atomic sentence, "));
                                textList.addAll(interpFormula.toTextList());
                                textList.add(ParseUtilities.newRegularText(" is a truth value.\n\nFor \""));
                                textList.addAll(right.toTextList());
                                textList.add(ParseUtilities.newRegularText(" . . . \" expect truth value (𝖳/𝖥)."));

                                EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                                return false;
                            }
                            textList.add(ParseUtilities.newRegularText("The interpretation of a non-atomic sentence, "));
                            textList.addAll(interpFormula.toTextList());
                            textList.add(ParseUtilities.newRegularText(" is not an element of an interpretation."));

                            EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                            return false;

                        } else if (right instanceof MTruthValue) {
                            MTruthValue truthValue = (MTruthValue) right;
                            textList.add(ParseUtilities.newRegularText("Truth value "));
                            textList.addAll(truthValue.toTextList());
                            textList.add(ParseUtilities.newRegularText(" is the interpretation of an atomic sentence.\n\n"));
                            textList.add(ParseUtilities.newRegularText("For \" . . . "));
                            textList.addAll(left.toTextList());
                            textList.add(ParseUtilities.newRegularText("\" expect expression of the sort, 𝖨[𝒜] (for interpretaton 𝖨 and atomic sentence 𝒜 of " +
                                    this.objlangName + ")."));

                            EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                            return false;

                        } else if (left.getType() == M_INTERP_CONSTANT) {
                            // An unfolded constant interpretation means the right side was not a
                            // basic object term.
                            MInterpConstant interpConstant = (MInterpConstant) left;
                            textList.add(ParseUtilities.newRegularText("The interpretation of a constant, "));
                            textList.addAll(interpConstant.toTextList());
                            textList.add(ParseUtilities.newRegularText(" is a basic object.\n\nFor \""));
                            textList.addAll(right.toTextList());
                            textList.add(ParseUtilities.newRegularText(" . . . \" expect a basic object (as 𝟣 or 𝖡𝗈𝖻)."));

                            EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                            return false;

                        } else if (left.getType() == M_ASSIGN_VARIABLE) {
                            // An assignment variable with mods never folds in pass one, so it gets
                            // the second message below; without mods, the right side was the
                            // problem.
                            MAssignVariable assignVariable = (MAssignVariable) left;
                            if (assignVariable.getVariableAssignment().getAssignmentMods().size() == 0) {
                                textList.add(ParseUtilities.newRegularText("The assignment to a variable, "));
                                textList.addAll(assignVariable.toTextList());
                                textList.add(ParseUtilities.newRegularText(" is a basic object.\n\nFor \""));
                                textList.addAll(right.toTextList());
                                textList.add(ParseUtilities.newRegularText(" . . . \" expect basic object (as 𝟣 or 𝖡𝗈𝖻)."));

                                EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                                return false;

                            }
                            textList.add(ParseUtilities.newRegularText("The assignment, "));
                            textList.addAll(assignVariable.toTextList());
                            textList.add(ParseUtilities.newRegularText(" is not a basic part of a basic variable assignment.\n"));

                            EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                            return false;

                        } else if (right instanceof MBasicObjTerm) {
                            // The right side is a basic object, but the left is none of the forms
                            // that take one.
                            MBasicObjTerm basicObjTerm = (MBasicObjTerm) right;
                            textList.add(ParseUtilities.newRegularText("The basic object "));
                            textList.addAll(basicObjTerm.toTextList());
                            textList.add(ParseUtilities.newRegularText(" is the interpretation of a constant, or the assignment to a variable.\n\n"));
                            textList.add(ParseUtilities.newRegularText("For \" . . . "));
                            textList.addAll(left.toTextList());
                            textList.add(ParseUtilities.newRegularText("\" expect expression of the sort, 𝖨[𝒸] or 𝖽[𝓋] for interpretaton 𝖨 or variable assignment 𝖽 and language " + this.objlangName + "."));

                            EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                            return false;

                        } else if (left.getType() == M_INTERP_RELATION) {
                            // An unfolded relation interpretation; for example, a 2-place relation
                            // given to a 1-place symbol lands here, because this left-side test
                            // comes before the right-side relation test.
                            MInterpRelation interpRelation = (MInterpRelation) left;
                            int places = interpRelation.getRelationSymbol().getPlaces();
                            textList.add(ParseUtilities.newRegularText("The interpretation of a relation symbol, "));
                            textList.addAll(interpRelation.toTextList());
                            textList.add(ParseUtilities.newRegularText(" is a " + places + "-place relation.\n\nFor \""));
                            textList.addAll(right.toTextList());
                            textList.add(ParseUtilities.newRegularText(" . . . \" expect a " + places + "-place relation (a set of " + places + "-tuples.)"));

                            EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                            return false;

                        } else if (right.getType() == M_RELATION) {
                            // The right side is a relation and the left is not a relation
                            // interpretation. A 2-place relation also fits a 1-place function
                            // symbol, so that message offers both forms.
                            MRelation relation = (MRelation) right;
                            int places = relation.getPlaces();

                            textList.addAll(relation.toTextList());
                            if (places == 2) {
                                textList.add(ParseUtilities.newRegularText(" is the interpretation of a " + places + "-place relation symbol " +
                                        "(or a 1-place function symbol).\n\n"));
                                textList.add(ParseUtilities.newRegularText("For \" . . . "));
                                textList.addAll(left.toTextList());
                                textList.add(ParseUtilities.newRegularText("\" expect an expression of the sort 𝖨[ℛ"));
                                textList.add(ParseUtilities.newSuperscriptText("2"));
                                textList.add(ParseUtilities.newRegularText("] or 𝖨[𝒻"));
                                textList.add(ParseUtilities.newSuperscriptText("1"));
                                textList.add(ParseUtilities.newRegularText("] (superscript from same ELTATIX keyboard as symbol)" +
                                        " for a relation symbol of language " + this.objlangName + " and some interpretation 𝖨."));

                                EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                                return false;

                            } else {
                                textList.add(ParseUtilities.newRegularText(" is the interpretation of a " + places + "-place relation symbol.\n\n"));
                                textList.add(ParseUtilities.newRegularText("For \" . . . "));
                                textList.addAll(left.toTextList());
                                textList.add(ParseUtilities.newRegularText("\" expect expression of the sort 𝖨[ℛ"));
                                textList.add(ParseUtilities.newSuperscriptText(Integer.toString(places)));
                                textList.add(ParseUtilities.newRegularText("] (superscript from same ELTATIX keyboard as symbol) for a relation symbol of language " + this.objlangName + " and some interpretation 𝖨."));

                                EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                                return false;

                            }
                        } else if (right.getType() == M_EMPTY_SET) {
                            // The right side is the empty set, but the left is not a relation
                            // interpretation.
                            MEmptySet emptySet = (MEmptySet) right;
                            textList.addAll(emptySet.toTextList());
                            textList.add(ParseUtilities.newRegularText(" is the interpretation for a relation symbol.\n\n For \" . . . "));
                            textList.addAll(left.toTextList());
                            textList.add(ParseUtilities.newRegularText("\" expect expression of the sort 𝖨[ℛ"));
                            textList.add(ParseUtilities.newSuperscriptText("n"));
                            textList.add(ParseUtilities.newRegularText("] (superscript from same ELTATIX keyboard as symbol) for some interpretation 𝖨 and relation symbol of " + this.objlangName + "."));

                            EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                            return false;

                        } else if (right.getType() == M_FUNCTION_CANDIDATE) {
                            MFunctionCandidate function = (MFunctionCandidate) right;
                            int places = function.getPlaces();
                            // Tested before the left side, so a non-function on the right is
                            // reported as such whatever the left is, including relations converted
                            // in pass one.
                            if (!function.isFunction()) {
                                textList.addAll(function.toTextList());
                                textList.add(ParseUtilities.newRegularText(" is \"function-like\" in that it pairs " + places +
                                        "-place inputs with outputs.  But it is not a function because it pairs some one input with different outputs.\n"));

                                EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                                return false;
                            }

                                // A genuine function whose left side is not a function
                                // interpretation with the same place count.
                                textList.addAll(function.toTextList());
                                textList.add(ParseUtilities.newRegularText("is the interpretation of a " + places + "-place function symbol.\n\n"));
                                textList.add(ParseUtilities.newRegularText("For \" . . . "));
                                textList.addAll(left.toTextList());
                                textList.add(ParseUtilities.newRegularText("\" expect expression of the sort 𝖨[𝒻"));
                                textList.add(ParseUtilities.newSuperscriptText(Integer.toString(places)));
                                textList.add(ParseUtilities.newRegularText("] (superscript from same ELTATIX keyboard as symbol) for some function symbol of language " + this.objlangName + " and interpretation 𝖨."));

                                EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                                return false;


                        } else if (left.getType() == M_INTERP_FUNCTION) {
                            // A function interpretation on the left whose right side is none of
                            // the forms tested above.
                            MInterpFunction interpFunction = (MInterpFunction) left;
                            int places = interpFunction.getFunctionSymbol().getPlaces();
                            textList.add(ParseUtilities.newRegularText("The interpretation of a function symbol, "));
                            textList.addAll(interpFunction.toTextList());
                            textList.add(ParseUtilities.newRegularText(" is a " + places + "-place function.\n\nFor \""));
                            textList.addAll(right.toTextList());
                            textList.add(ParseUtilities.newRegularText(" . . . \" expect a function (a set of pairs whose first member is a " + places + "-tuple."));

                            EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                            return false;
                        }

                        // Quantificational fallback for any other unfolded equation.
                        textList.add(ParseUtilities.newRegularText("Cannot parse \" . . . "));
                        textList.addAll(left.toTextList());
                        textList.add(new Text(" "));
                        textList.addAll(mEquals.toTextList());
                        textList.add(new Text(" "));
                        textList.addAll(right.toTextList());
                        textList.add(ParseUtilities.newRegularText(" . . . \" into element of a quantificational interpretation."));
                        EditorAlerts.showSimpleTxtListAlert("Parse Error", textList);
                        return false;


                    }
                }
            }
        }
        // No unfolded equals sign with two neighbours remains in the list.
        return true;


    }



    /**
     * Builds the fixed NBar interpretation over 100 objects named 𝟢 to 𝟫𝟫. It has a universe, one
     * constant mapped to 𝟢, a relation of all ⟨i, i⟩, a relation of pairs with i < j, and
     * successor, plus and times functions computed modulo 100. Every object name comes from
     * stringNumberConverter applied to a decimal index, so the same number gets the same name in
     * every table.
     */
    private void getNBarInterp() {
        // Universe size: every table below is sized from it, and the arithmetic wraps around at
        // it.
        int size = 100;
        // The interpretation variable uses the same character that containsNBar searches for.
        MInterpretation NBarInterp = interpretations.getNBarInterpretation(new MInterpretationVariable("\ue3bd"));
        MOpenBrace openBrace = new MOpenBrace(mLanguage.getmOpenBrace());
        MCloseBrace closeBrace = new MCloseBrace(mLanguage.getmCloseBrace());
        MOpenAngleBracket openAngleBracket = new MOpenAngleBracket(mLanguage.getmOpenAngleBracket());
        MCloseAngleBracket closeAngleBracket = new MCloseAngleBracket(mLanguage.getmCloseAngleBracket());
        // Shared symbols, reused by every tuple, relation and function built below.
        CommaDivider commaDivider = new CommaDivider(objectLanguage.getCommaDivider());
        //Make universe set
        Set<MBasicObjTerm> uSet = new LinkedHashSet<>();
        // Example: i = 42 gives the name "𝟦𝟤".
        for (int i = 0; i < size; i++) {
            uSet.add(new MProperName(stringNumberConverter(String.valueOf(i))));
        }
        MUniverse universe = new MUniverse(uSet, openBrace, closeBrace, commaDivider);
        NBarInterp.setmUniverse(universe);
        //Constant
        ConstantSym zeroSym = new ConstantSym("\ue886","");
        // The constant is assembled by hand as a Term (level 0, the constant symbol as its only
        // child, combines set, type CONSTANT) to serve as the key of the constant map.
        Term zeroTerm = new Term();
        zeroTerm.setLevel(0);
        List<Expression> children = Collections.singletonList(zeroSym);
        zeroTerm.setChildren(children);
        zeroTerm.setCombines(true);
        zeroTerm.setTermType(TermType.CONSTANT);
        Map<Term, MBasicObjTerm> constantInterp = new HashMap<>();
        constantInterp.put(zeroTerm, new MProperName(stringNumberConverter(String.valueOf(0))));
        // Hands the one-entry constant map to the interpretation.
        NBarInterp.setConstantInterp(constantInterp);
        // Relation
        Map<RelationSymbol, MRelation> relationInterp = new LinkedHashMap<>();
        // The same key symbol that setInterp builds for its check; here it holds the 100 pairs ⟨i,
        // i⟩.
        RelationSymbol equalsSym = new RelationSymbol("\ue8ac","","",2);
        Set<MRelTuple> eqTuples= new LinkedHashSet<>();
        for (int i = 0; i < size; i++) {
            MBasicObjTerm element = new MProperName(stringNumberConverter(String.valueOf(i)));
            List<MBasicObjTerm> member = List.of(element, element);
            MRelTuple eqTuple = new MRelTuple(member,openAngleBracket,closeAngleBracket,commaDivider);
            eqTuples.add(eqTuple);
        }
        MRelation eqRelation= new MRelation(eqTuples,
                2,
                openBrace,
                closeBrace,
                commaDivider
        );
        relationInterp.put(equalsSym, eqRelation);

        // The lessSym relation holds ⟨i, j⟩ only when i < j, which gives 100 × 99 / 2 = 4950
        // tuples.
        RelationSymbol lessSym = new RelationSymbol("\ue8a4","","",2);
        Set<MRelTuple> lessTuples= new LinkedHashSet<>();
        for (int i = 0; i < size; i++) {
            MBasicObjTerm element1 = new MProperName(stringNumberConverter(String.valueOf(i)));
            for (int j = i+1; j < size; j++){
                MBasicObjTerm element2 = new MProperName(stringNumberConverter(String.valueOf(j)));
                List<MBasicObjTerm> lmember = List.of(element1,element2);
                MRelTuple lessTuple = new MRelTuple(lmember,openAngleBracket,closeAngleBracket,commaDivider);
                lessTuples.add(lessTuple);
            }
        }
        MRelation lessRelation = new MRelation(lessTuples,
                2,
                openBrace,
                closeBrace,
                commaDivider
        );
        relationInterp.put(lessSym,lessRelation);
        NBarInterp.setRelationInterp(relationInterp);

        // Function
        Map<FunctionSymbol, MFunctionCandidate> functionInterp = new LinkedHashMap<>();
        // One-place successor symbol; the loop below pairs each object with exactly one output.
        FunctionSymbol sucSym = new FunctionSymbol("𝑆","","",1,false);
        Set<MFnPair> sucPairs= new LinkedHashSet<>();
        for (int i = 0; i < size; i++) {
            MBasicObjTerm element1 = new MProperName(stringNumberConverter(String.valueOf(i)));
            List<MBasicObjTerm> inputList = List.of(element1);
            MRelTuple inputTuple = new MRelTuple(inputList, openAngleBracket, closeAngleBracket, commaDivider);
            // The modulo wraps the last object, so 𝟫𝟫 maps to 𝟢 and every output stays inside the
            // universe.
            MBasicObjTerm element2 = new MProperName(stringNumberConverter(String.valueOf((i + 1) % size)));
            MFnPair fnPair = new MFnPair(inputTuple, element2, openAngleBracket, closeAngleBracket, commaDivider);
            sucPairs.add(fnPair);
        }
        MFunctionCandidate sucCandidate = new MFunctionCandidate(sucPairs,
                1,
                openBrace,
                closeBrace,
                commaDivider
        );
        functionInterp.put(sucSym,sucCandidate);

        // Two-place plusSym; the table below pairs every ordered (i, j).
        FunctionSymbol plusSym = new FunctionSymbol("\ue8b8","","",2, true);
        Set<MFnPair> plusPairs = new LinkedHashSet<>();
        // Generate all pairs from the base directly
        for (int i = 0; i < size; i++) {
            // 100 × 100 = 10,000 input pairs, one per ordered (i, j), so the function is total.
            // Example: 𝟩𝟢 and 𝟦𝟢 give 110 mod 100 = 10, named 𝟣𝟢.
            for (int j = 0; j < size; j++) {
                // Create the input list for the current combination of (i, j)
                List<MBasicObjTerm> pInputList = List.of(
                        new MProperName(stringNumberConverter(String.valueOf(i))),
                        new MProperName(stringNumberConverter(String.valueOf(j)))
                );
                MRelTuple pInputTuple = new MRelTuple(pInputList, openAngleBracket, closeAngleBracket, commaDivider);

                // Calculate the output as the sum of i and j, modulo size
                MBasicObjTerm pOutput = new MProperName(stringNumberConverter(String.valueOf((i + j) % size)));

                // Create the MFnPair from the input tuple and the calculated output
                MFnPair pPair = new MFnPair(pInputTuple, pOutput, openAngleBracket, closeAngleBracket, commaDivider);

                // Add the pair to the set of plus pairs
                plusPairs.add(pPair);
            }
        }
        // Create the function candidate with 2 places
        MFunctionCandidate plusCandidate = new MFunctionCandidate(plusPairs, 2, openBrace, closeBrace, commaDivider);
        functionInterp.put(plusSym, plusCandidate);

        // Same layout as plus, but with products modulo 100, again 10,000 pairs.
        FunctionSymbol timesSym = new FunctionSymbol("\ue8ba","","",2,true);
        Set<MFnPair> timesPairs = new LinkedHashSet<>();
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
                List<MBasicObjTerm> tInputList= List.of(
                        new MProperName(stringNumberConverter(String.valueOf(i))),
                        new MProperName(stringNumberConverter(String.valueOf(j)))
                );
                MRelTuple tInputTuple = new MRelTuple(tInputList, openAngleBracket,closeAngleBracket, commaDivider);
                // Example: 𝟣𝟢 and 𝟣𝟢 give 100 mod 100 = 0, so the output is 𝟢; 𝟩 and 𝟪 give 56,
                // named 𝟧𝟨.
                MBasicObjTerm tOutput = new MProperName(stringNumberConverter(String.valueOf((i * j) % size)));
                MFnPair tPair=  new MFnPair(tInputTuple, tOutput,openAngleBracket,closeAngleBracket,commaDivider);
                timesPairs.add(tPair);
            }
        }
        MFunctionCandidate timesCandidate = new MFunctionCandidate(timesPairs,
                2,
                openBrace,
                closeBrace,
                commaDivider
        );
        functionInterp.put(timesSym,timesCandidate);
        // Installs the successor, plus and times functions together in one map.
        NBarInterp.setFunctionInterp(functionInterp);
    }

    /**
     * Maps each ASCII digit of the argument to its matching styled digit character, so "42"
     * becomes "𝟦𝟤"; any other character, such as a minus sign, is dropped.
     */
    private String stringNumberConverter(String digits) {
        StringBuilder sb = new StringBuilder();
        // Digits are translated one at a time, so multi-digit numbers keep their order.
        for (int i = 0; i < digits.length(); i++) {
            char c = digits.charAt(i);
           if (c == '0') {
               sb.append("𝟢");
           }
            else if (c == '1') {
                sb.append("𝟣");
            }
            else if (c == '2') {
                sb.append("𝟤");
            }
            else if  (c == '3') {
                sb.append("𝟥");
            }
            else if (c == '4') {
                sb.append("𝟦");
            }
            else if  (c == '5') {
                sb.append("𝟧");
            }
            else if (c == '6') {
                sb.append("𝟨");
            }
            else if (c == '7') {
                sb.append("𝟩");
            }
            else if (c ==  '8') {
                sb.append("𝟪");
            }
            else if (c == '9') {
                sb.append("𝟫");
            }





           }
        // An empty input gives an empty string.
        return sb.toString();
    }


    /**
     * Returns the live object. setInterpBaseVarAssign replaces it rather than clearing it, so a
     * reference obtained before a rebuild still points to the old interpretations.
     */
    public MInterpretations getInterpretations() {
        return interpretations;
    }

    /**
     * Set this before calling setInterpBaseVarAssign and setFormulaPacket, since both read it
     * during their checks.
     */
    public void setSententialInterp(boolean sententialInterp) {
        this.sententialInterp = sententialInterp;
    }

    /**
     * Null before the first packet is built, and possibly a partly filled packet after a failed
     * setFormulaPacket.
     */
    public FormulaPacket getFormulaPacket() {
        return formulaPacket;
    }

    /**
     * Replaced on each rebuild, like the object returned by getInterpretations.
     */
    public MVarAssign getBaseVarAssign() {
        return baseVarAssign;
    }
}
