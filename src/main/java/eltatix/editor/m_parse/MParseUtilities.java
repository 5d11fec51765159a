/*
 * Turns the text of a rich-text Document into a list of expressions in which object-language terms
 * and formulas sit inside metalanguage structures such as interpretations, variable assignments,
 * universes, relations and function candidates. parseDoc starts from the document's original
 * elements and runs a fixed sequence of passes. Each pass rewrites the same list in place: it
 * replaces the first element of a recognised run with a composite object and removes the rest of
 * the run. Later passes only see what earlier ones built, so their order matters, and
 * ParseUtilities.parseExpressions is called midway to parse the object-language pieces. The
 * objLanguage field is set at the start of each parse call and read by several passes, while
 * parseObj runs a shorter path that only recognises names, object variables and square brackets.
 */
package eltatix.editor.m_parse;

import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import eltatix.editor.m_parse.m_symbols.MAssignVariable;
import eltatix.editor.m_parse.m_symbols.MAssignment;
import eltatix.editor.m_parse.m_symbols.MAssignmentMod;
import eltatix.editor.m_parse.m_symbols.MAssignmentVariable;
import eltatix.editor.m_parse.m_symbols.MBasicObjTerm;
import eltatix.editor.m_parse.m_symbols.MCloseAngleBracket;
import eltatix.editor.m_parse.m_symbols.MCloseBrace;
import eltatix.editor.m_parse.m_symbols.MCloseParenthesis;
import eltatix.editor.m_parse.m_symbols.MCloseSquareBracket;
import eltatix.editor.m_parse.m_symbols.MEmptySet;
import eltatix.editor.m_parse.m_symbols.MEquals;
import eltatix.editor.m_parse.m_symbols.MFnPair;
import eltatix.editor.m_parse.m_symbols.MFunctionCandidate;
import eltatix.editor.m_parse.m_symbols.MInterpAssignFormula;
import eltatix.editor.m_parse.m_symbols.MInterpAssignTerm;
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
import eltatix.editor.m_parse.m_symbols.MOpenParenthesis;
import eltatix.editor.m_parse.m_symbols.MOpenSquareBracket;
import eltatix.editor.m_parse.m_symbols.MProperName;
import eltatix.editor.m_parse.m_symbols.MRelTuple;
import eltatix.editor.m_parse.m_symbols.MRelation;
import eltatix.editor.m_parse.m_symbols.MTheFalse;
import eltatix.editor.m_parse.m_symbols.MTheTrue;
import eltatix.editor.m_parse.m_symbols.MUniverse;
import eltatix.editor.m_parse.m_symbols.MUniverseSym;
import eltatix.editor.m_parse.m_symbols.MVerticalDividerSym;
import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.Language;
import eltatix.editor.parser.Languages;
import eltatix.editor.parser.OriginalElement;
import eltatix.editor.parser.ParseUtilities;
import eltatix.editor.parser.SyntacticalFns;
import eltatix.editor.parser.grammatical_parts.Formula;
import eltatix.editor.parser.grammatical_parts.Term;
import eltatix.editor.parser.grammatical_parts.TermType;
import eltatix.editor.parser.symbols.CommaDivider;
import eltatix.editor.parser.symbols.FunctionSymbol;
import eltatix.editor.parser.symbols.RelationSymbol;
import eltatix.editor.parser.symbols.VariableSym;

public class MParseUtilities {
    /**
     * Created once per instance in the constructor. Every M symbol string the passes compare
     * against comes from it: brackets, braces, dividers, name alphabets and the variable sets.
     */
    private MLanguage mLanguage;
    /**
     * Replaced at the start of parseObj and parseDoc. The passes that read it are
     * getSimpleVariables for variable names, getSimpleObjects for the comma and getInterpObjects
     * for the sentence test, so they can only run after one of those calls has set it. An instance
     * reused with another language name picks up the new language on its next call.
     */
    private Language objLanguage;

    /**
     * Only the M language is built here; objLanguage stays null until parseObj or parseDoc assigns
     * it.
     */
    public MParseUtilities() {
        mLanguage = new MLanguage();
    }

    /*
    given a document and an object language, find the parsed elements in that document
    return a list of those expressions
     */
    public List<Expression> parseObj(Document doc, String objLangName) {
        objLanguage = Languages.getLanguage(objLangName);
        List<OriginalElement> elements = ParseUtilities.getElements(doc);

        // make elements into expressions
        List<Expression> expressions = new ArrayList<>();
        // The elements are copied into a list of the wider Expression type because the passes
        // replace entries with other expression kinds, which a List of OriginalElement could not
        // hold.
        for (OriginalElement element : elements) {
            expressions.add(element);
        }

        ParseUtilities.setLanguage(Languages.getLanguage(objLangName));
        // Only proper names, digit strings and object variables are recognised on this path; no
        // assignment, interpretation or set structures are built.
        expressions = getBasicObjectTerms(expressions);

        // turn square bracket elements into M square bracket symbols
        for (int i = 0; i < expressions.size(); i++) {
            String elementStr = "";
            // Each square-bracket string is converted on its own, without checking that it has a
            // mate. In parseDoc's passes, by contrast, getInterpVariables and getAssignments
            // convert square brackets only as matched pairs found by findBracketMate.
            if (expressions.get(i).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                elementStr = ((OriginalElement)expressions.get(i)).getElementStr();
                if (elementStr.equals(mLanguage.getmOpenSquareBracket())) {
                    expressions.set(i, new MOpenSquareBracket(elementStr));
                } else if (elementStr.equals(mLanguage.getmCloseSquareBracket())) {
                    expressions.set(i, new MCloseSquareBracket(elementStr));
                }
            }
        }
        return expressions;
    }

    /**
     * Runs the full pipeline on the document. The list returned is the one every pass has
     * rewritten in turn, and anything no pass recognised is left in whatever form the earlier
     * steps gave it.
     */
    public List<Expression> parseDoc(Document doc, String objLangName) {
        objLanguage = Languages.getLanguage(objLangName);
        List<OriginalElement> elements = ParseUtilities.getElements(doc);

        // make elements into expressions
        List<Expression> expressions = new ArrayList<>();
        for (OriginalElement element : elements) {
            expressions.add(element);
        }


        /*
        each pass takes the list, rewrites it in place and returns it;
        later passes build larger grammatical elements from the smaller ones found before
         */

        //ensure that processing language is obj language
        ParseUtilities.setLanguage(Languages.getLanguage(objLangName));

        // change things that are universe strings into symbols
        expressions = getSimpleVariables(expressions);
        expressions = getSimpleObjects(expressions);
        // Interpretation and assignment variables are recognised only in the bracket or subscript
        // contexts those passes check. A string from those sets that appears anywhere else stays
        // an original element for later passes.
        expressions = getInterpVariables(expressions);
        expressions = getAssignmentVariables(expressions);
        // getBasicObjectTerms acts only on entries that are still original elements. Because it
        // runs after the variable passes, strings already claimed as object-language,
        // interpretation or assignment variables are not read as names or object variables.
        expressions = getBasicObjectTerms(expressions);
        // getAssignmentMods matches variable Terms made by getSimpleVariables, divider symbols
        // made by getSimpleObjects and basic object terms made by getBasicObjectTerms, so it has
        // to come after all three.
        expressions = getAssignmentMods(expressions);
        // getAssignments needs the MAssignmentMod runs and the parenthesis symbols that
        // getAssignmentVariables placed. getInterpAssign in turn needs the MAssignment objects
        // that getAssignments puts in the list.
        expressions = getAssignments(expressions);
        expressions = getInterpAssign(expressions);

        // parse the object language expressions among the M expressions
        expressions = ParseUtilities.parseExpressions(expressions);

        // begin assembly of M expressions
        expressions = getRemainingSimpleObjects(expressions);
        // getInterpObjects, getVarAssignmentObjects and getInterpAssignObjects look for Formula,
        // Term and symbol expressions between M square brackets, which is why they follow the
        // object-language parse.
        expressions = getInterpObjects(expressions);
        expressions = getVarAssignmentObjects(expressions);
        expressions = getInterpAssignObjects(expressions);
        // getUniverse claims every brace whose members are all basic object terms. By the time
        // getRelations and getFunctions scan braces, those braces have already become universes.
        expressions = getUniverse(expressions);
        // Tuples must exist before getFunctionPairs, which needs an MRelTuple right after the open
        // angle bracket, and before getRelations, whose members must be tuples.
        expressions = getRelationTuples(expressions);
        expressions = getFunctionPairs(expressions);
        // getFunctions needs the MFnPair objects that getFunctionPairs built, and it only sees
        // braces that getUniverse and getRelations left in place.
        expressions = getRelations(expressions);
        expressions = getFunctions(expressions);

        return expressions;
    }

    /*
    This goes through and finds instances of assignment[variable] in expressions
     */
    private List<Expression> getVarAssignmentObjects(List<Expression> expressions) {
        MAssignment varAssignment;
        Term variableTerm;
        MOpenSquareBracket openBracket;
        MCloseSquareBracket closeBracket;
        // Matches the four-element window assignment [ variable ]; the i+3 bound keeps every get
        // in range. The element at i+1 is cast without a type test. This relies on getAssignments
        // placing an MAssignment only where it also turned the next element into an
        // MOpenSquareBracket.
        for (int i = 0; i + 3 < expressions.size(); i++) {
            if (expressions.get(i).getType() == ExpressionType.M_ASSIGNMENT) {
                varAssignment = (MAssignment)expressions.get(i);
                if (expressions.get(i+2).getType() == ExpressionType.TERM && ((Term)expressions.get(i+2)).getTermType() == TermType.VARIABLE && expressions.get(i+3) instanceof MCloseSquareBracket) {
                    variableTerm = (Term)expressions.get(i+2);
                    openBracket = (MOpenSquareBracket)expressions.get(i+1);
                    closeBracket = (MCloseSquareBracket)expressions.get(i+3);

                    // Example: if assignment, [, x and ] sit at positions 4 to 7, one
                    // MAssignVariable replaces position 4. Each remove(i+1) shifts the next
                    // element down into i+1, so three removals drop the bracket, the variable and
                    // the closing bracket, and i++ then steps past the new composite.
                    expressions.set(i, new MAssignVariable(varAssignment, variableTerm, openBracket, closeBracket));
                    expressions.remove(i+1);
                    expressions.remove(i+1);
                    expressions.remove(i+1);
                }
            }
        }
        return expressions;
    }

    /*
   This function will find interpretation-assignment[formula/term] objects
    */
    private List<Expression> getInterpAssignObjects(List<Expression> expressions) {
        MInterpretationAssignment interpAssignment;
        Term term;
        Formula formula;
        MOpenSquareBracket openBracket;
        MCloseSquareBracket closeBracket;
        boolean replace;
        // Matches interpretation-assignment [ term-or-formula ]. The outer test already limits the
        // content to TERM or FORMULA, and FORMULA is checked first, so exactly one branch below
        // builds the replacement.
        for (int i = 0; i + 3 < expressions.size(); i++) {
            if (expressions.get(i).getType() == ExpressionType.M_INTERP_ASSIGNMENT && expressions.get(i + 1) instanceof MOpenSquareBracket && (expressions.get(i + 2).getType() == ExpressionType.TERM || expressions.get(i + 2).getType() == ExpressionType.FORMULA) && expressions.get(i + 3) instanceof MCloseSquareBracket) {
                interpAssignment = (MInterpretationAssignment) expressions.get(i);
                openBracket = (MOpenSquareBracket)expressions.get(i + 1);
                closeBracket = (MCloseSquareBracket)expressions.get(i + 3);
                replace = false;
                if (expressions.get(i + 2).getType() == ExpressionType.FORMULA) {
                    formula = (Formula)expressions.get(i + 2);
                    expressions.set(i, new MInterpAssignFormula(interpAssignment, formula, openBracket, closeBracket));
                    replace = true;
                } else if (expressions.get(i + 2).getType() == ExpressionType.TERM) {
                    term = (Term)expressions.get(i + 2);
                    expressions.set(i, new MInterpAssignTerm(interpAssignment, term, openBracket, closeBracket));
                    replace = true;
                }
                if (replace) {
                    // The three removals clear the open bracket, the content and the close
                    // bracket, which now all sit at i+1 in turn.
                    expressions.remove(i + 1);
                    expressions.remove(i + 1);
                    expressions.remove(i + 1);
                }
            }
        }
        return expressions;
    }

    /**
     * Builds interpretation-variable [ X ] objects and chooses the kind by what sits inside the
     * brackets. A formula gives MInterpFormula only when SyntacticalFns.sentence accepts it for
     * the object language's name. A relation symbol gives MInterpRelation, a function symbol gives
     * MInterpFunction and a constant term gives MInterpConstant. Any other content, including a
     * formula that fails the sentence test, leaves all four elements in place.
     */
    private List<Expression> getInterpObjects(List<Expression> expressions) {
        MInterpretationVariable iVariable;
        Term term;
        RelationSymbol relationSymbol;
        FunctionSymbol functionSymbol;
        Formula formula;
        MOpenSquareBracket openBracket;
        MCloseSquareBracket closeBracket;
        boolean replace;
        // The i+3 bound keeps both brackets inside the list; an interpretation variable too near
        // the end is never examined.
        for (int i = 0; i + 3 < expressions.size(); i++) {
            if (expressions.get(i).getType() == ExpressionType.M_INTERPRETATION_VARIABLE) {
                iVariable = (MInterpretationVariable)expressions.get(i);
                if (expressions.get(i + 1).getType() == ExpressionType.M_OPEN_SQUARE_BRACKET && expressions.get(i + 3).getType() == ExpressionType.M_CLOSE_SQUARE_BRACKET) {
                    openBracket = (MOpenSquareBracket) expressions.get(i+1);
                    closeBracket = (MCloseSquareBracket) expressions.get(i+3);
                    replace = false;
                    if (expressions.get(i + 2).getType() == ExpressionType.FORMULA) {
                        formula = (Formula) expressions.get(i + 2);
                        if (SyntacticalFns.sentence(formula, objLanguage.getNameString())) {
                            expressions.set(i, new MInterpFormula(iVariable, formula, openBracket, closeBracket));
                            replace = true;
                        }
                    } else if (expressions.get(i + 2).getType() == ExpressionType.RELATION_SYMBOL) {
                        relationSymbol = (RelationSymbol) expressions.get(i + 2);
                        expressions.set(i, new MInterpRelation(iVariable, relationSymbol, openBracket, closeBracket));
                        replace = true;
                    } else if (expressions.get(i + 2).getType() == ExpressionType.FUNCTION_SYMBOL) {
                        functionSymbol = (FunctionSymbol) expressions.get(i + 2);
                        expressions.set(i, new MInterpFunction(iVariable, functionSymbol, openBracket, closeBracket));
                        replace = true;
                    } else if (expressions.get(i + 2).getType() == ExpressionType.TERM && ((Term) expressions.get(i + 2)).getTermType() == TermType.CONSTANT) {
                        term = (Term) expressions.get(i + 2);
                        expressions.set(i, new MInterpConstant(iVariable, term, openBracket, closeBracket));
                        replace = true;
                    }
                    // Removal only happens after a replacement, so a window that was rejected
                    // keeps its brackets and content for later passes.
                    if (replace) {
                        expressions.remove(i + 1);
                        expressions.remove(i + 1);
                        expressions.remove(i + 1);
                    }
                }
            }
        }
        return expressions;
    }

    /*
    Given a list of Expressions, find < m-relation-tuple , comma-divider , basicObjectTerm >
     */
    private List<Expression> getFunctionPairs(List<Expression> expressions) {
        MRelTuple input;
        MBasicObjTerm output;
        CommaDivider divider;
        MOpenAngleBracket openBracket;
        MCloseAngleBracket closeBracket;
        // Matches < tuple , basic-object-term >, only at an open angle bracket whose next angle
        // bracket is a close one. The input tuple was bracketed on its own, as in < <a , b> , c >.
        // getRelationTuples skipped the outer bracket because the inner < came first, then
        // collapsed the inner pair, so this pass sees the five-element window <, tuple, comma, c,
        // >.
        for (int i = 0; i + 4 < expressions.size(); i++) {
            if (expressions.get(i).getType() == ExpressionType.M_OPEN_ANGLE_BRACKET && isInnerAngleBracket(expressions, i)) {
                if (expressions.get(i+1).getType() == ExpressionType.M_RELATION_TUPLE) {
                    if (expressions.get(i+2).getType() == ExpressionType.COMMA_DIVIDER) {
                        if (expressions.get(i+3) instanceof MBasicObjTerm) {
                            if (expressions.get(i+4).getType() == ExpressionType.M_CLOSE_ANGLE_BRACKET) {
                                openBracket = (MOpenAngleBracket)expressions.get(i);
                                input = (MRelTuple)expressions.get(i+1);
                                divider = (CommaDivider)expressions.get(i+2);
                                output = (MBasicObjTerm)expressions.get(i+3);
                                closeBracket = (MCloseAngleBracket) expressions.get(i+4);
                                // MFnPair receives the tuple, the value, both brackets and the
                                // comma. The four removals at i+1 then clear the positions after
                                // the new pair.
                                expressions.set(i, new MFnPair(input, output, openBracket, closeBracket, divider));
                                expressions.remove(i+1);
                                expressions.remove(i+1);
                                expressions.remove(i+1);
                                expressions.remove(i+1);
                            }
                        }
                    }
                }
            }
        }
        return expressions;
    }

    /*
     Given a list of Expressions, find < b_0 , b_1 , ... , b_n >
     */
    private List<Expression> getRelationTuples(List<Expression> expressions) {
        MBasicObjTerm member;
        CommaDivider divider;
        MOpenAngleBracket openBracket;
        MCloseAngleBracket closeBracket;
        MRelTuple relTuple;
        boolean ok;
        // Matches < b0 , b1 , ... , bn > with members at odd offsets j and commas at even ones.
        // isInnerAngleBracket guarantees that no open angle bracket comes before the first close,
        // so only closes are counted. Example <a , b>: j=1 is a, j=2 the comma, j=3 b, and at j=4
        // the > drops bracketCount to 0. The loop then ends with j=5, so the close bracket is at
        // i+j-1 and i+1 to i+4 are removed.
        for (int i = 0; i + 2 < expressions.size(); i++) {
            if (expressions.get(i).getType() == ExpressionType.M_OPEN_ANGLE_BRACKET && isInnerAngleBracket(expressions, i)) {
                // Only the last comma seen is kept, and it stays null for a one-member tuple such
                // as <a>.
                divider = null;
                // Members go into a List, not a set, so their order and any repeated members are
                // kept.
                List<MBasicObjTerm> members = new ArrayList<>();
                ok = true;
                int j;
                int bracketCount = 1;
                // The loop also stops at the end of the list. If no close bracket was met,
                // bracketCount stays 1 and nothing is replaced.
                for (j = 1; i + j < expressions.size() && bracketCount > 0; j++) {
                    if (expressions.get(i + j).getType() == ExpressionType.M_CLOSE_ANGLE_BRACKET) {
                        bracketCount--;
                    }
                    if (bracketCount > 0) {
                        if (j % 2 == 1) {
                            if (expressions.get(i + j) instanceof MBasicObjTerm) {
                                member = (MBasicObjTerm) expressions.get(i + j);
                                members.add(member);
                            } else {
                                ok = false;
                                break;
                            }
                        }
                        if (j % 2 == 0) {
                            if (expressions.get(i + j).getType() == ExpressionType.COMMA_DIVIDER) {
                                divider = (CommaDivider)expressions.get(i + j);
                            } else {
                                ok = false;
                                break;
                            }
                        }
                    }
                }
                if (ok && bracketCount == 0) {
                    openBracket = (MOpenAngleBracket)expressions.get(i);
                    closeBracket = (MCloseAngleBracket)expressions.get(i + j - 1);

                    relTuple = new MRelTuple(members, openBracket, closeBracket, divider);
                    expressions.set(i, relTuple);

                    // The loop runs j-1 times, removing everything from the first member through
                    // the close bracket.
                    for (int k = i + 1; k < i + j; k++) {
                        expressions.remove(i + 1);
                    }
                }
            }
        }
        return expressions;
    }

    /*
    Given a list of expressions, find {m-rel-tuple, m-rel-tuple, ... , m-rel-tuple}
     */
    private List<Expression> getRelations(List<Expression> expressions) {
        MRelTuple member;
        CommaDivider divider;
        MOpenBrace openBrace;
        MCloseBrace closeBrace;
        MRelation relation;
        boolean ok;
        // Matches { tuple , tuple , ... } where every tuple has the same number of places as the
        // first. places starts at -1, meaning not yet set, and takes the first member's count. A
        // count that differs, a member that is not a tuple, or a missing comma rejects the brace.
        // The LinkedHashSet keeps first-seen order and holds equal tuples once, as judged by
        // MRelTuple's equals and hashCode.
        for (int i = 0; i + 2 < expressions.size(); i++) {
            if (expressions.get(i).getType() == ExpressionType.M_OPEN_BRACE) {
                divider = null;
                Set<MRelTuple> members = new LinkedHashSet<>();
                int places = -1;
                ok = true;
                int j;
                int bracketCount = 1;
                for (j = 1; i + j < expressions.size() && bracketCount > 0; j++) {
                    // An inner open brace raises the count so its close does not end the scan
                    // early, but the inner brace itself still has to pass the member or comma test
                    // at its offset.
                    if (expressions.get(i + j).getType() == ExpressionType.M_OPEN_BRACE) {
                        bracketCount++;
                    } else if (expressions.get(i + j).getType() == ExpressionType.M_CLOSE_BRACE) {
                        bracketCount--;
                    }
                    if (bracketCount > 0) {
                        if (j % 2 == 1) {
                            if (expressions.get(i + j) instanceof MRelTuple) {
                                if (places < 0) {
                                    places = ((MRelTuple) expressions.get(i + j)).getPlaces();
                                } else {
                                    if (((MRelTuple) expressions.get(i + j)).getPlaces() != places) {
                                        ok = false;
                                        break;
                                    }
                                }
                                member = (MRelTuple) expressions.get(i + j);
                                members.add(member);
                            } else {
                                ok = false;
                                break;
                            }
                        }
                        if (j % 2 == 0) {
                            if (expressions.get(i + j).getType() == ExpressionType.COMMA_DIVIDER) {
                                divider = (CommaDivider)expressions.get(i + j);
                            } else {
                                ok = false;
                                break;
                            }
                        }
                    }
                }
                // Unlike getUniverse, there is no non-empty test here. An MOpenBrace directly
                // followed by an MCloseBrace yields a relation with no members and places still
                // -1.
                if (ok && bracketCount == 0) {
                    openBrace = (MOpenBrace)expressions.get(i);
                    closeBrace = (MCloseBrace)expressions.get(i + j - 1);

                    relation = new MRelation(members, places, openBrace, closeBrace, divider);
                    expressions.set(i, relation);

                    for (int k = i + 1; k < i + j; k++) {
                        expressions.remove(i + 1);
                    }
                }

            }
        }
        return expressions;
    }

    private List<Expression> getFunctions(List<Expression> expressions) {
        MFnPair member;
        CommaDivider divider;
        MOpenBrace openBrace;
        MCloseBrace closeBrace;
        MFunctionCandidate function;
        boolean ok;
        // The scan is the same as in getRelations, but members must be MFnPair objects with equal
        // place counts, and the result is an MFunctionCandidate. No test here compares the pairs'
        // inputs with one another; the candidate is built from whatever pairs the brace holds.
        for (int i = 0; i + 2 < expressions.size(); i++) {
            if (expressions.get(i).getType() == ExpressionType.M_OPEN_BRACE) {
                // found an open brace
                divider = null;
                Set<MFnPair> members = new LinkedHashSet<>();
                int places = -1;
                ok = true;
                int j;
                int bracketCount = 1;
                for (j = 1; i + j < expressions.size() && bracketCount > 0; j++) {
                    if (expressions.get(i + j).getType() == ExpressionType.M_OPEN_BRACE) {
                        bracketCount++;
                    } else if (expressions.get(i + j).getType() == ExpressionType.M_CLOSE_BRACE) {
                        bracketCount--;
                    }
                    if (bracketCount > 0) {
                        if (j % 2 == 1) {
                            // check for m-fn-pair
                            if (expressions.get(i + j) instanceof MFnPair) {
                                // As in getRelations, -1 marks that no pair has been read yet, so
                                // the first pair's place count sets the rule for the rest.
                                if (places < 0) {
                                    places = ((MFnPair) expressions.get(i + j)).getPlaces();
                                } else {
                                    if (((MFnPair) expressions.get(i + j)).getPlaces() != places) {
                                        ok = false;
                                        break;
                                    }
                                }
                                member = (MFnPair) expressions.get(i + j);
                                members.add(member);
                            } else {
                                ok = false;
                                break;
                            }
                        }
                        if (j % 2 == 0) {
                            // check for comma
                            if (expressions.get(i + j).getType() == ExpressionType.COMMA_DIVIDER) {
                                divider = (CommaDivider)expressions.get(i + j);
                            } else {
                                ok = false;
                                break;
                            }
                        }
                    }
                }

                if (ok && bracketCount == 0) {
                    // now make the function candidate
                    openBrace = (MOpenBrace)expressions.get(i);
                    closeBrace = (MCloseBrace)expressions.get(i + j - 1);

                    function = new MFunctionCandidate(members, places, openBrace, closeBrace, divider);
                    expressions.set(i, function);

                    // remove expressions that are part of the function
                    for (int k = i + 1; k < i + j; k++) {
                        expressions.remove(i + 1);
                    }
                }
            }
        }
        return expressions;
    }

    /**
     * Collapses { b , b , ... } of basic object terms into an MUniverse. Example {a , b}: j=1 is
     * a, j=2 the comma, j=3 b, and at j=4 the close brace ends the loop with j=5. The close is
     * then at i+4 and four elements are removed.
     */
    private List<Expression> getUniverse(List<Expression> expressions) {
        MBasicObjTerm member;
        CommaDivider divider;
        MOpenBrace openBrace;
        MCloseBrace closeBrace;
        MUniverse universe;
        boolean ok;
        for (int i = 0; i + 2 < expressions.size(); i++) {
            if (expressions.get(i).getType() == ExpressionType.M_OPEN_BRACE) {
                // found an open brace
                divider = null;
                // A LinkedHashSet keeps the members in their written order and holds equal terms
                // once.
                Set<MBasicObjTerm> members = new LinkedHashSet<>();
                ok = true;
                int j;
                int bracketCount = 1;
                for (j = 1; i + j < expressions.size() && bracketCount > 0; j++) {
                    if (expressions.get(i + j).getType() == ExpressionType.M_OPEN_BRACE) {
                        bracketCount++;
                    } else if (expressions.get(i + j).getType() == ExpressionType.M_CLOSE_BRACE) {
                        bracketCount--;
                    }
                    if (bracketCount > 0) {
                        if (j % 2 == 1) {
                            // check for terms; m-proper-name, m-obj-variable for now
                            if (expressions.get(i + j) instanceof MBasicObjTerm) {
                                member = (MBasicObjTerm) expressions.get(i + j);
                                members.add(member);
                            } else {
                                ok = false;
                                break;
                            }
                        }
                        if (j % 2 == 0) {
                            if (expressions.get(i + j).getType() == ExpressionType.COMMA_DIVIDER) {
                                divider = (CommaDivider)expressions.get(i + j);
                            } else {
                                ok = false;
                                break;
                            }
                        }
                    }
                }

                // The non-empty test rejects an MOpenBrace directly followed by an MCloseBrace and
                // leaves that pair for the relation and function passes.
                if (ok && bracketCount == 0 && !members.isEmpty()) {
                    // now make the m-universe
                    openBrace = (MOpenBrace)expressions.get(i);
                    closeBrace = (MCloseBrace)expressions.get(i + j - 1);

                    universe = new MUniverse(members, openBrace, closeBrace, divider);
                    expressions.set(i, universe);

                    // remove expressions that are part of the universe
                    for (int k = i + 1; k < i + j; k++) {
                        expressions.remove(i + 1);
                    }
                }
            }
        }
        return expressions;
    }

    /**
     * Builds an MAssignment for each assignment variable, with an optional ( mod , mod , ... )
     * list. The assignment is only put into the list when a square-bracket pair follows it,
     * otherwise it is dropped.
     */
    private List<Expression> getAssignments(List<Expression> expressions) {
        CommaDivider divider;
        for (int i = 0; i < expressions.size(); i++) {
            if (expressions.get(i).getType() == ExpressionType.M_ASSIGNMENT_VARIABLE) {
                MAssignment assignment = new MAssignment((MAssignmentVariable)expressions.get(i));
                divider = null;
                // The parenthesis is only an M type if getAssignmentVariables found its mate and
                // converted it.
                if (i + 1 < expressions.size() && expressions.get(i + 1).getType() == ExpressionType.M_OPEN_PARENTHESIS) {
                    // find matching parenthesis
                    Set<MAssignmentMod> assignmentMods = new LinkedHashSet<>();
                    boolean ok = true;
                    int j;
                    int bracketCount = 1;
                    // j starts at 2 because i+1 holds the open parenthesis; here mods sit at even
                    // offsets and commas at odd ones. Example a ( m1 , m2 ) [: j=2 is m1, j=3 the
                    // comma, j=4 m2, and j=5 the ) ends the loop with j=6. The close is then at
                    // i+5, and i+6 is where a following square bracket must be.
                    for (j = 2; i + j < expressions.size() && bracketCount > 0; j++) {
                        if (expressions.get(i + j).getType() == ExpressionType.M_OPEN_PARENTHESIS) {
                            bracketCount++;
                        } else if (expressions.get(i + j).getType() == ExpressionType.M_CLOSE_PARENTHESIS) {
                            bracketCount--;
                        }
                        if (bracketCount > 0) {
                            if (j % 2 == 1) {
                                if (expressions.get(i + j).getType() == ExpressionType.COMMA_DIVIDER) {
                                    divider = (CommaDivider)expressions.get(i + j);
                                } else {
                                    ok = false;
                                    break;
                                }
                            }
                            if (j % 2 == 0) {
                                // AssignmentMod
                                if (expressions.get(i + j).getType() == ExpressionType.M_ASSIGNMENT_MOD) {
                                    assignmentMods.add((MAssignmentMod)expressions.get(i + j));
                                } else {
                                    ok = false;
                                    break;
                                }
                            }
                        }
                    }
                    // Empty parentheses, a ( ), end the loop at j=3 with no mods and are accepted.
                    if (ok && bracketCount == 0) {
                        assignment.setAssignmentMods(assignmentMods);
                        assignment.setOpenParenthesis((MOpenParenthesis)expressions.get(i+1));
                        assignment.setCloseParenthesis((MCloseParenthesis)expressions.get(i+j-1));
                        assignment.setCommaDivider(divider);

                        // remove bracketed assignment mods
                        if (i + j < expressions.size() && expressions.get(i + j).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                            // only when followed by matched square brackets
                            String elementStr = ((OriginalElement)expressions.get(i + j)).getElementStr();
                            if (mLanguage.getmOpenSquareBracket().equals(elementStr)) {
                                String close = mLanguage.getmCloseSquareBracket();
                                int matePos = findBracketMate(expressions, i+j, elementStr, close);
                                // Positions i+1 to i+j-1 (the parenthesis, mods, commas and close)
                                // are removed only when a matched square bracket follows, so that
                                // the bracket slides to i+1 for the step below. Without one, the
                                // parenthesised part and the MAssignmentVariable stay, and no
                                // MAssignment is placed, because i+1 is then not an original
                                // element.
                                if (matePos != -1) {
                                    // if found remove the parenthesized part
                                    for (int k = i + 1; k < i + j; k++) {
                                        expressions.remove(i + 1);
                                    }
                                }
                            }
                        }

                    }
                }
                // also need to fix the square brackets in case they are there, just throw that in
                if (i + 1 < expressions.size() && expressions.get(i + 1).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                    // This step is reached both for an assignment variable followed directly by [
                    // and after the parenthesised part has been removed. The MAssignment replaces
                    // the variable only here, together with converting its bracket pair.
                    String elementStr = ((OriginalElement) expressions.get(i + 1)).getElementStr();
                    if (mLanguage.getmOpenSquareBracket().equals(elementStr)) {
                        String close = mLanguage.getmCloseSquareBracket();
                        int matePos = findBracketMate(expressions, i + 1, elementStr, close);
                        if (matePos != -1) {
                            // set the square bracket elements to M square bracket symbols
                            expressions.set(i, assignment);
                            expressions.set(matePos, new MCloseSquareBracket(close));
                            expressions.set(i + 1, new MOpenSquareBracket(elementStr));
                        }
                    }
                }
            }
        }
        return expressions;
    }

    private List<Expression> getAssignmentMods(List<Expression> expressions) {
        String elementStr = "";
        for (int i = 0; i < expressions.size(); i++) {
            // Collapses variable | basic-object-term runs, such as x | a, into one MAssignmentMod.
            // The i+2 test keeps the three-element window in range, and the two removals drop the
            // divider and the term.
            if (i + 2 < expressions.size() && expressions.get(i).getType() == ExpressionType.TERM && ((Term)expressions.get(i)).getTermType() == TermType.VARIABLE && expressions.get(i + 1).getType() == ExpressionType.M_VBAR_DIVIDER_SYM && expressions.get(i + 2) instanceof MBasicObjTerm) {
                expressions.set(i, new MAssignmentMod((Term)expressions.get(i), (MVerticalDividerSym)expressions.get(i+1), (MBasicObjTerm)expressions.get(i+2)));
                expressions.remove(i + 1);
                expressions.remove(i + 1);
            }
        }
        return expressions;
    }

    private List<Expression> getRemainingSimpleObjects(List<Expression> expressions) {
        // handle MUniverseSym
        MUniverseSym universeSym;
        String elementStr = "";
        for (int i = 0; i < expressions.size(); i++) {
            // A universe symbol directly followed by an interpretation variable becomes one
            // MInterpUniv, and the variable is removed. This loop and the true/false loop below do
            // not depend on each other.
            if (expressions.get(i).getType() == ExpressionType.M_UNIVERSE_SYM) {
                universeSym = (MUniverseSym)expressions.get(i);
                if (i + 1 < expressions.size()) {
                    if (expressions.get(i + 1).getType() == ExpressionType.M_INTERPRETATION_VARIABLE) {
                        expressions.set(i, new MInterpUniv(universeSym.toString(), (MInterpretationVariable) expressions.get(i + 1)));
                        expressions.remove(i + 1);
                    }
                }
            }
        }
        // handle T or F symbols
        for (int i = 0; i < expressions.size(); i++) {
            elementStr = "";
            // Only strings still left as original elements become MTheTrue or MTheFalse, so a
            // string already claimed by another pass is untouched.
            if (expressions.get(i).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                elementStr = ((OriginalElement)expressions.get(i)).getElementStr();
                if (elementStr.equals(mLanguage.getTrueSym())) {
                    expressions.set(i, new MTheTrue(elementStr));
                } else if (elementStr.equals(mLanguage.getFalseSym())) {
                    expressions.set(i, new MTheFalse(elementStr));
                }
            }
        }
        return expressions;
    }

    /**
     * For an expression list find objects string without real language but which should have meaning to parse universe strings
     * @param expressions
     * @return expressions with universe string objects
     */
    private List<Expression> getSimpleObjects(List<Expression> expressions) {
        String elementStr;
        for (int i = 0; i < expressions.size(); i++) {
            elementStr = "";
            if (expressions.get(i).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                elementStr = ((OriginalElement)expressions.get(i)).getElementStr();
                if (elementStr.equals(mLanguage.getmVerticalDivider())) {
                    expressions.set(i, new MVerticalDividerSym(elementStr));
                } else if (elementStr.equals(objLanguage.getCommaDivider())) {
                    expressions.set(i, new CommaDivider(elementStr));
                } else if (elementStr.equals(mLanguage.getmOpenBrace()) && i + 1 < expressions.size() && expressions.get(i + 1).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                    String nextStr = ((OriginalElement) expressions.get(i + 1)).getElementStr();
                    if (nextStr.equals(mLanguage.getmCloseBrace())) {
                        // find emptyset: {}
                        expressions.set(i, new MEmptySet(elementStr, nextStr));
                        expressions.remove(i + 1);
                        continue;
                    }
                } if (elementStr.equals(mLanguage.getmOpenBrace())) {
                    expressions.set(i, new MOpenBrace(elementStr));
                } else if (elementStr.equals(mLanguage.getmCloseBrace())) {
                    expressions.set(i, new MCloseBrace(elementStr));
                } else if (elementStr.equals(mLanguage.getmOpenAngleBracket())) {
                    expressions.set(i, new MOpenAngleBracket(elementStr));
                } else if (elementStr.equals(mLanguage.getmCloseAngleBracket())) {
                    expressions.set(i, new MCloseAngleBracket(elementStr));
                } else if (elementStr.equals(mLanguage.getEqualsSym())) {
                    expressions.set(i, new MEquals(elementStr));
                } else if (elementStr.equals(mLanguage.getmUniverseSym()) && i + 1 < expressions.size() && expressions.get(i + 1).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                    String nextStr = ((OriginalElement) expressions.get(i + 1)).getElementStr();
                    if (mLanguage.getInterpretationVariables() != null && mLanguage.getInterpretationVariables().contains(nextStr)) {
                        expressions.set(i, new MInterpUniv(elementStr, (new MInterpretationVariable(nextStr))));
                        expressions.remove(i + 1);
                    }
                }
            }
        }
        return expressions;
    }

    /**
     * Replaces object-language variable strings with a level-0 variable Term that holds one
     * VariableSym. A subscripted element is always taken. A normal one is taken only when nothing
     * follows it, or the next entry is not an original element, or is an original element that is
     * not a subscript. A variable with a subscript right after it is therefore left as an original
     * element.
     */
    private List<Expression> getSimpleVariables(List<Expression> expressions) {
        VariableSym variableSym;
        String elementStr;
        Term variableTerm;
        ArrayList children;
        for (int i = 0; i < expressions.size(); i++) {
            elementStr = "";
            if (expressions.get(i).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                OriginalElement element = (OriginalElement) expressions.get(i);
                elementStr = element.getElementStr();
                if (objLanguage.getVariables() != null && objLanguage.getVariables().contains(elementStr)) {
                    boolean process = false;
                    if (element.isSubscript()) {
                        process = true;
                    }
                    // if (at end of list) or (the next thing is not a subscript)
                    if (element.isNormal() && ((i + 1 == expressions.size()) || ((i + 1 < expressions.size() && expressions.get(i+1).getType() != ExpressionType.ORIGINAL_ELEMENT) || (i + 1 < expressions.size() && expressions.get(i+1).getType() == ExpressionType.ORIGINAL_ELEMENT && !((OriginalElement)expressions.get(i+1)).isSubscript())))) {
                        process = true;
                    }
                    if (process) {
                        variableSym = new VariableSym(elementStr, "");
                        variableTerm = new Term();
                        variableTerm.setLevel(0);
                        children = new ArrayList<>();
                        children.add(variableSym);
                        variableTerm.setChildren(children);
                        variableTerm.setCombines(true);
                        variableTerm.setTermType(TermType.VARIABLE);
                        // The Term replaces the string in place, so later passes such as
                        // getAssignmentMods see a VARIABLE term at this position.
                        expressions.set(i, variableTerm);
                    }
                }
            }
        }
        return expressions;
    }

    private List<Expression> getInterpAssign(List<Expression> expressions) {
        MInterpretationVariable variable;
        MAssignment assignment;
        MInterpretationAssignment interpAssign;
        String elementStr = "";
        // Merges an interpretation variable directly followed by an assignment into one
        // MInterpretationAssignment; the i+1 bound keeps the pair in range.
        for (int i = 0; i + 1 < expressions.size(); i++) {
            if (expressions.get(i).getType() == ExpressionType.M_INTERPRETATION_VARIABLE && expressions.get(i + 1).getType() == ExpressionType.M_ASSIGNMENT) {
                variable = (MInterpretationVariable) expressions.get(i);
                assignment = (MAssignment) expressions.get(i + 1);
                interpAssign = new MInterpretationAssignment(variable, assignment);
                expressions.set(i, interpAssign);
                expressions.remove(i + 1);
            }

        }
        return expressions;
    }

    /**
     * An interpretation-variable string becomes MInterpretationVariable in two cases. If a square
     * bracket with a mate follows, both brackets are converted too. If a subscripted
     * assignment-variable string follows, only the variable is converted. With no following
     * element nothing changes.
     */
    private List<Expression> getInterpVariables(List<Expression> expressions) {
        String ielementStr = "";
        for (int i = 0; i < expressions.size(); i++) {
            ielementStr = "";
            if (expressions.get(i).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                ielementStr = ((OriginalElement) expressions.get(i)).getElementStr();
                if (mLanguage.getInterpretationVariables() != null && mLanguage.getInterpretationVariables().contains(ielementStr)) {
                    if (i + 1 < expressions.size()) {
                        if (expressions.get(i + 1).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                            String belementStr = ((OriginalElement) expressions.get(i + 1)).getElementStr();
                            if (mLanguage.getmOpenSquareBracket().equals(belementStr)) {
                                String close = mLanguage.getmCloseSquareBracket();
                                int matePos = findBracketMate(expressions, i + 1, belementStr, close);
                                if (matePos != -1) {
                                    expressions.set(i, new MInterpretationVariable(ielementStr));
                                    expressions.set(matePos, new MCloseSquareBracket(close));
                                    expressions.set(i + 1, new MOpenSquareBracket(belementStr));
                                }
                            }
                        }
                        // After the first case has converted the bracket, i+1 is no longer an
                        // original element, so this second test only applies when the first one
                        // did not.
                        if (expressions.get(i + 1).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                            OriginalElement nextElement = (OriginalElement) expressions.get(i + 1);
                            String nextElementStr = nextElement.getElementStr();
                            if (mLanguage.getAssignmentVariables().contains(nextElementStr) && nextElement.isSubscript()) {
                                expressions.set(i, new MInterpretationVariable(ielementStr));
                            }
                        }
                    }
                }
            }
        }
        return expressions;
    }

    /**
     * Marks an assignment-variable string as MAssignmentVariable when a square bracket or a
     * matched parenthesis follows it. The square bracket is left as an original element for
     * getAssignments to pair, while the parentheses are converted here because getAssignments
     * looks for M parenthesis types.
     */
    private List<Expression> getAssignmentVariables(List<Expression> expressions) {
        String belementStr;
        String elementStr = "";
        for (int i = 0; i < expressions.size(); i++) {
            elementStr = "";
            if (expressions.get(i).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                elementStr = ((OriginalElement) expressions.get(i)).getElementStr();
                if (mLanguage.getAssignmentVariables() != null && mLanguage.getAssignmentVariables().contains(elementStr)) {
                    if (i + 1 < expressions.size()) {
                        if (expressions.get(i + 1).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                            belementStr = ((OriginalElement) expressions.get(i + 1)).getElementStr();
                            if (mLanguage.getmOpenSquareBracket().equals(belementStr)) {
                                // text assignment
                                expressions.set(i, new MAssignmentVariable(elementStr));
                            }
                            if (mLanguage.getmOpenParenthesis().equals(belementStr)) {
                                String close = mLanguage.getmCloseParenthesis();
                                int matePos = findBracketMate(expressions, i + 1, belementStr, close);
                                if (matePos != -1) {
                                    // found assignment
                                    expressions.set(i, new MAssignmentVariable(elementStr));
                                    expressions.set(matePos, new MCloseParenthesis(close));
                                    expressions.set(i + 1, new MOpenParenthesis(belementStr));
                                }
                            }
                        }
                    }
                }
            }
        }
        return expressions;
    }

    /**
     * Returns true only when the first angle bracket after pos is a close one; an open one first,
     * or none at all, gives false. For < < a > >, the first bracket gives false and the second
     * true, so the innermost pair is collapsed first.
     */
    private boolean isInnerAngleBracket(List<Expression> expressions, int pos) {
        int count = 1;
        if (pos + 1 < expressions.size()) {
            for (int i = pos + 1; i < expressions.size(); i++) {
                if (expressions.get(i).getType() == ExpressionType.M_OPEN_ANGLE_BRACKET) {
                    break;
                }
                if (expressions.get(i).getType() == ExpressionType.M_CLOSE_ANGLE_BRACKET) {
                    count--;
                    break;
                }
            }
        }
        return count == 0;
    }

    /**
     * For a list of expressions find a matching terminal bracket from the position passed in
     * @param expressions
     * @param pos
     * @return position of the matching bracket, or -1 if there is none
     */
    private int findBracketMate(List<Expression> expressions, int pos, String open, String close) {
        // Starting at the opener, counts the open and close strings among original elements only,
        // so brackets already rewritten into M symbols by an earlier pass are ignored. Example [ a
        // [ b ] ] with pos 0: the count rises to 2 at index 2, falls to 1 at 4 and to 0 at 5, and
        // 5 is returned. If the end is reached first, pos equals the size and -1 is returned.
        OriginalElement element;
        int count = 1;
        while (pos < expressions.size() && count > 0) {
            pos++;
            if (pos < expressions.size() && expressions.get(pos).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                element = (OriginalElement)expressions.get(pos);
                if (element.getElementStr().equals(open)) {
                    count++;
                }
                if (element.getElementStr().equals(close)) {
                    count--;
                }
            }
        }
        if (pos < expressions.size()) {
            return pos;
        } else {
            return -1;
        }
    }

    /**
     * The first loop turns names and digit runs into MProperName, removing the elements they
     * absorb. The second loop then turns remaining object-variable strings into MObjectVariable.
     */
    private List<Expression> getBasicObjectTerms(List<Expression> expressions) {
        String elementStr = "";
        for (int i = 0; i < expressions.size(); i++) {
            elementStr = "";
            if (expressions.get(i).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                elementStr = ((OriginalElement)expressions.get(i)).getElementStr();
                if (mLanguage.getNameUppercase().contains(elementStr)) {
                    String nameStr = getNameStr(i, elementStr, expressions);
                    // A name of a single code point, such as a lone capital with nothing after it
                    // at its level, stays an original element and can still match in the second
                    // loop.
                    if (nameStr.codePointCount(0, nameStr.length()) > 1) {
                        // if true make the expression proper name
                        expressions.set(i, new MProperName(nameStr));
                    }
                }
                // Digit runs, such as 1 2 3 giving "123", are made proper names whatever their
                // length.
                if (mLanguage.getNameDigits().contains(elementStr)) {
                    String numString = getNumStr(i, elementStr, expressions);
                    // always make the expression proper name, an object must be found
                    expressions.set(i, new MProperName(numString));
                }
            }
        }

        // This loop runs after names are collected, so letters already absorbed into a
        // multi-letter name have been removed and cannot be taken as object variables.
        for (int i = 0; i < expressions.size(); i++) {
            elementStr = "";
            if (expressions.get(i).getType() == ExpressionType.ORIGINAL_ELEMENT) {
                elementStr = ((OriginalElement)expressions.get(i)).getElementStr();
                if (mLanguage.getBasicObjectVariables().contains(elementStr)) {
                    expressions.set(i, new MObjectVariable(elementStr));
                }
            }
        }
        return expressions;
    }

    /*
       collect the digit followed by any further digits and return the string,
       removing the consumed elements from expressions
         */
    private String getNumStr(int j, String firstDigit, List<Expression> expressions) {
        // Appends the following digit elements whatever their subscript level, removing each one.
        // j always points at the next unread element because each removal shifts the rest down.
        StringBuilder sb = new StringBuilder();
        sb.append(firstDigit);
        j++;
        while (j < expressions.size() && expressions.get(j).getType() == ExpressionType.ORIGINAL_ELEMENT && mLanguage.getNameDigits().contains(((OriginalElement)expressions.get(j)).getElementStr())) {
            sb.append(((OriginalElement)expressions.get(j)).getElementStr());
            expressions.remove(j);
        }
        return sb.toString();
    }

    /*
       collect the first symbol followed by name-alphabet characters at the same subscript level
       and return the string, removing the consumed elements from expressions
         */
    private String getNameStr(int j, String firstSymbol, List<Expression> expressions) {
        // Continues only while the elements are in the name alphabet and at the same subscript
        // level as the first symbol. For example, normal A and b followed by a subscript c yield
        // "Ab" and leave c in place.
        StringBuilder sb = new StringBuilder();
        sb.append(firstSymbol);
        boolean sub = ((OriginalElement)expressions.get(j)).isSubscript();
        j++;
        while (j < expressions.size() && expressions.get(j).getType() == ExpressionType.ORIGINAL_ELEMENT && mLanguage.getNameAlphabet().contains(((OriginalElement)expressions.get(j)).getElementStr()) && ((OriginalElement)expressions.get(j)).isSubscript() == sub) {
            sb.append(((OriginalElement)expressions.get(j)).getElementStr());
            expressions.remove(j);
        }
        return sb.toString();
    }
}
