/*
 * Turns a rich-text document into formulas and terms, and makes the editor's texts. getElements
 * splits the document into original elements; parseExpressions then removes blanks and runs nine
 * passes, in a fixed order, over one mutable list, each pass replacing or merging entries in
 * place. Every pass reads the static language, so it must be set (by parseDoc, parseSubDoc or
 * setLanguage) before parseExpressions and left unchanged until it returns. The script helpers at
 * the end remove the digits they read from the list, so the indices of later entries shift.
 */
package eltatix.editor.parser;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Font;
import javafx.scene.text.Text;

import com.gluonhq.richtextarea.model.DecorationModel;
import com.gluonhq.richtextarea.model.Document;
import com.gluonhq.richtextarea.model.TextDecoration;

import eltatix.editor.parser.grammatical_parts.BiconditionalOp;
import eltatix.editor.parser.grammatical_parts.ConditionalOp;
import eltatix.editor.parser.grammatical_parts.ConjunctionOp;
import eltatix.editor.parser.grammatical_parts.DisjunctionOp;
import eltatix.editor.parser.grammatical_parts.ExistentialOp;
import eltatix.editor.parser.grammatical_parts.Formula;
import eltatix.editor.parser.grammatical_parts.InfixAtomic;
import eltatix.editor.parser.grammatical_parts.InfixTerm;
import eltatix.editor.parser.grammatical_parts.MFormula;
import eltatix.editor.parser.grammatical_parts.NegationOp;
import eltatix.editor.parser.grammatical_parts.Operator;
import eltatix.editor.parser.grammatical_parts.PrefixAtomic;
import eltatix.editor.parser.grammatical_parts.SentenceAtomic;
import eltatix.editor.parser.grammatical_parts.Term;
import eltatix.editor.parser.grammatical_parts.TermType;
import eltatix.editor.parser.grammatical_parts.UniversalOp;
import eltatix.editor.parser.symbols.BiconditionalSym;
import eltatix.editor.parser.symbols.CloseBracket1;
import eltatix.editor.parser.symbols.CloseBracket2;
import eltatix.editor.parser.symbols.CloseBracket3;
import eltatix.editor.parser.symbols.CommaDivider;
import eltatix.editor.parser.symbols.ConditionalSym;
import eltatix.editor.parser.symbols.ConjunctionSym;
import eltatix.editor.parser.symbols.ConstantSym;
import eltatix.editor.parser.symbols.DisjunctionSym;
import eltatix.editor.parser.symbols.ExistentialQuantSym;
import eltatix.editor.parser.symbols.FunctionSymbol;
import eltatix.editor.parser.symbols.MConstant;
import eltatix.editor.parser.symbols.MFormulaSym;
import eltatix.editor.parser.symbols.MFunctionSymbol;
import eltatix.editor.parser.symbols.MRelationSymbol;
import eltatix.editor.parser.symbols.MSentenceLetter;
import eltatix.editor.parser.symbols.MVariable;
import eltatix.editor.parser.symbols.NegationSym;
import eltatix.editor.parser.symbols.OpenBracket1;
import eltatix.editor.parser.symbols.OpenBracket2;
import eltatix.editor.parser.symbols.OpenBracket3;
import eltatix.editor.parser.symbols.RelationSymbol;
import eltatix.editor.parser.symbols.SentenceLetter;
import eltatix.editor.parser.symbols.UniversalQuantSym;
import eltatix.editor.parser.symbols.VariableSym;

/**
 * Texts in the editor font, and the parse of documents into formulas and terms. A parse rewrites
 * a flat list of expressions through a series of passes, each building larger parts from the
 * smaller ones found before; what combines into nothing stays in the list as it was.
 */
public class ParseUtilities {
    /**
     * The family and size of every text made here; scripts use 0.7 of this size.
     */
    private static final String FONT = "Noto Serif Combo";
    private static final double SIZE = 11;

    /**
     * The language of the parse; parseDoc sets it, and MParseUtilities sets it before
     * parseExpressions.
     */
    private static Language language;

    public static Text newRegularText(String str) {
        Text text = new Text(str);
        text.setFont(Font.font(FONT, SIZE));
        return text;
    }

    /**
     * A subscript is 7.7 points (11 × 0.7) and is moved down 3.3 (11 × 0.3); a superscript is
     * moved up 4.4 (11 × 0.4).
     */
    public static Text newSubscriptText(String str) {
        Text text = new Text(str);
        text.setFont(Font.font(FONT, SIZE * 0.7));
        text.setTranslateY(SIZE * 0.3);
        return text;
    }

    public static Text newSuperscriptText(String str) {
        Text text = new Text(str);
        text.setFont(Font.font(FONT, SIZE * 0.7));
        text.setTranslateY(-SIZE * 0.4);
        return text;
    }

    public static Text newUnderlineText(String str) {
        Text text = newRegularText(str);
        text.setUnderline(true);
        return text;
    }

    public static void setLanguage(Language lang) {
        language = lang;
    }

    public static List<Expression> parseDoc(Document doc, String langName) {
        return parseDoc(doc, Languages.getLanguage(langName));
    }

    public static List<Expression> parseDoc(Document doc, Language lang) {
        language = lang;
        // A fresh ArrayList, because the passes set, remove and clear entries of the list.
        return parseExpressions(new ArrayList<>(getElements(doc)));
    }

    /**
     * Parses the chars from start (inclusive) to end (exclusive); positions stay those of the
     * whole document.
     */
    public static List<Expression> parseSubDoc(Document doc, int start, int end, String langName) {
        // Elements are chosen by their char index in the whole document: with start 3 and end 7,
        // elements at indices 3 to 6 stay, and a two-char code point starting at 6 is kept whole.
        language = Languages.getLanguage(langName);
        List<Expression> expressions = new ArrayList<>();
        for (OriginalElement element : getElements(doc)) {
            if (start <= element.getCharIndex() && element.getCharIndex() < end) {
                expressions.add(element);
            }
        }
        return parseExpressions(expressions);
    }

    /**
     * Parses the object-language pieces of the list in the language set last. Only original
     * elements and the parser's own symbols, terms and formulas are rewritten; other expressions
     * stay as they are.
     */
    public static List<Expression> parseExpressions(List<Expression> expressions) {
        // Drops whitespace and separator elements whatever their decoration; the pattern matches a
        // single char, so a two-char element is never dropped here.
        expressions.removeIf(exp -> exp instanceof OriginalElement element
                && element.getElementStr().matches("[\\s\\p{Z}]"));
        // The order matters: function symbols before simple terms, so letters that are both
        // function symbols and constants are decided first; terms before quantifiers, which need a
        // variable term; relation symbols before sentence letters, which share letters in some
        // languages; atomics before compounds.
        getPunctuation(expressions);
        getFunctionSymbols(expressions);
        getSimpleTerms(expressions);
        getComplexTerms(expressions);
        getQuantifiers(expressions);
        getRelationSymbols(expressions);
        getSentenceLetters(expressions);
        getAtomics(expressions);
        getCompounds(expressions);
        return expressions;
    }

    /*
    brackets, comma and connectives
     */
    private static void getPunctuation(List<Expression> expressions) {
        for (int i = 0; i < expressions.size(); i++) {
            // Only normal elements: a subscripted or superscripted bracket or connective stays an
            // original element.
            if (!(expressions.get(i) instanceof OriginalElement element) || !element.isNormal()) continue;
            String str = element.getElementStr();
            // indexOf gives -1 for a string that is not in the list, so neither bracket branch is
            // taken.
            int bracket = language.getOpenBrackets().indexOf(str);
            int closeBracket = language.getCloseBrackets().indexOf(str);
            Operator op = null;
            if (bracket == 0) expressions.set(i, new OpenBracket1(str));
            else if (bracket == 1) expressions.set(i, new OpenBracket2(str));
            else if (bracket == 2) expressions.set(i, new OpenBracket3(str));
            else if (closeBracket == 0) expressions.set(i, new CloseBracket1(str));
            else if (closeBracket == 1) expressions.set(i, new CloseBracket2(str));
            else if (closeBracket == 2) expressions.set(i, new CloseBracket3(str));
            else if (str.equals(language.getCommaDivider())) expressions.set(i, new CommaDivider(str));
            else if (str.equals(language.getNegation())) op = new NegationOp(new NegationSym(str));
            else if (str.equals(language.getConditional())) op = new ConditionalOp(new ConditionalSym(str));
            else if (str.equals(language.getConjunction())) op = new ConjunctionOp(new ConjunctionSym(str));
            else if (str.equals(language.getDisjunction())) op = new DisjunctionOp(new DisjunctionSym(str));
            else if (str.equals(language.getBiconditional())) op = new BiconditionalOp(new BiconditionalSym(str));
            // Only operators get a position, taken from the element's char index; brackets and the
            // comma carry none.
            if (op != null) {
                op.setPosition(element.getCharIndex());
                expressions.set(i, op);
            }
        }
    }

    /*
    the normal original element at i, or null
     */
    private static String normalStr(List<Expression> expressions, int i) {
        // Null past the end of the list, or for anything other than a normal original element;
        // inList treats null as absent.
        if (i < expressions.size() && expressions.get(i) instanceof OriginalElement element && element.isNormal()) {
            return element.getElementStr();
        }
        return null;
    }

    /**
     * The first script digit must be 1 to 9, so a script starting with 0 is never taken;
     * takeScript then reads 0 to 9, so "10" is taken whole.
     */
    private static boolean isScript(List<Expression> expressions, int j, boolean sub) {
        return j < expressions.size() && expressions.get(j) instanceof OriginalElement element
                && (sub ? element.isSubscript() : element.isSuperscript())
                && element.getElementStr().matches("[1-9]");
    }

    /*
    consumes an optional subscript at i+1
     */
    private static String optionalSub(List<Expression> expressions, int i, boolean allowed) {
        // When taken, the digits are removed from the list, so whatever followed them now stands
        // at i+1.
        return allowed && isScript(expressions, i + 1, true) ? getSubString(i + 1, expressions) : "";
    }

    /*
    consumes a subscript (if allowed) and a superscript at i+1, in either order; null when there
    is no superscript
     */
    private static String[] subAndSup(List<Expression> expressions, int i, boolean subsAllowed) {
        // Either order works: with a subscript first, its removal brings the superscript to i+1;
        // with a superscript first, this first call returns "", the superscript is removed, and
        // the call below takes the subscript that has moved up. Example: a letter with subscript 2
        // and superscript 3 gives {"2", "3"}.
        String sub = optionalSub(expressions, i, subsAllowed);
        if (!isScript(expressions, i + 1, false)) return null;
        String sup = getSupString(i + 1, expressions);
        if (sub.isEmpty()) sub = optionalSub(expressions, i, subsAllowed);
        return new String[]{sub, sup};
    }

    private static boolean inList(List<String> list, String str) {
        return str != null && list != null && list.contains(str);
    }

    /*
    function symbols, then constants, variables and formula meta-variables
     */
    private static void getFunctionSymbols(List<Expression> expressions) {
        // One- and two-place symbols take no scripts; an x-place symbol needs a superscript, whose
        // digits give the places, so a superscript "2" makes a two-place function symbol.
        for (int i = 0; i < expressions.size(); i++) {
            String str = normalStr(expressions, i);
            if (inList(language.getOnePlaceFunctionSymbols(), str)) {
                expressions.set(i, new FunctionSymbol(str, "", "", 1, false));
            } else if (inList(language.getTwoPlaceFunctionSymbols(), str)) {
                expressions.set(i, new FunctionSymbol(str, "", "", 2, language.isAllowBinaryInfixFunctions()));
            } else if (inList(language.getXfunctionSymbols(), str) && isFollowingSuperscript(i + 1, expressions)) {
                String[] scripts = subAndSup(expressions, i, language.isXfunctionSymbolSubs());
                if (scripts != null) {
                    int places = Integer.parseInt(scripts[1]);
                    expressions.set(i, language.isMetalanguage()
                            ? MFunctionSymbol.getInstance(str, scripts[0], scripts[1], places, false)
                            : new FunctionSymbol(str, scripts[0], scripts[1], places, false));
                }
            }
        }
        // A second loop, so that letters claimed as function symbols above are no longer original
        // elements here. Constants are tested before variables.
        for (int i = 0; i < expressions.size(); i++) {
            String str = normalStr(expressions, i);
            if (inList(language.getConstants(), str)) {
                String sub = optionalSub(expressions, i, language.isConstantSubs());
                expressions.set(i, language.isMetalanguage() ? MConstant.getInstance(str, sub) : new ConstantSym(str, sub));
            } else if (inList(language.getVariables(), str)) {
                // Variables take a subscript whatever the language's flags.
                String sub = optionalSub(expressions, i, true);
                // In an "Mvar" language, metalanguage and objectVariables are both true, so
                // variables stay plain VariableSym while the other symbols are meta-symbols.
                expressions.set(i, language.isMetalanguage() && !language.isObjectVariables()
                        ? MVariable.getInstance(str, sub) : new VariableSym(str, sub));
            } else if (inList(language.getFormulaMetaVars(), str)) {
                String sub = optionalSub(expressions, i, true);
                expressions.set(i, MFormula.getInstance(new MFormulaSym(str, sub)));
            }
        }
    }

    /**
     * Wraps each ConstantSym and VariableSym (subclasses included, by instanceof) in a level-0
     * term of the matching type; other symbols are left as they are.
     */
    private static void getSimpleTerms(List<Expression> expressions) {
        for (int i = 0; i < expressions.size(); i++) {
            Expression exp = expressions.get(i);
            if (exp instanceof ConstantSym || exp instanceof VariableSym) {
                Term term = new Term();
                term.setLevel(0);
                term.setChildren(List.of(exp));
                term.setCombines(true);
                term.setTermType(exp instanceof ConstantSym ? TermType.CONSTANT : TermType.VARIABLE);
                expressions.set(i, term);
            }
        }
    }

    private static boolean isTerm(List<Expression> expressions, int i) {
        // Out-of-range indices give false, so callers can test i-1 and i+1 without bounds checks.
        return i >= 0 && i < expressions.size() && expressions.get(i) instanceof Term;
    }

    /*
    the bracket at close is the mate of the one at open
     */
    private static boolean isBracketPair(List<Expression> expressions, int open, int close) {
        // Both brackets must be of the same kind: "(" at open with "]" at close is not a pair.
        if (open < 0 || close >= expressions.size()) return false;
        ExpressionType openType = expressions.get(open).getType();
        ExpressionType closeType = expressions.get(close).getType();
        return openType == ExpressionType.OPEN_BRACKET1 && closeType == ExpressionType.CLOSE_BRACKET1
                || openType == ExpressionType.OPEN_BRACKET2 && closeType == ExpressionType.CLOSE_BRACKET2
                || openType == ExpressionType.OPEN_BRACKET3 && closeType == ExpressionType.CLOSE_BRACKET3;
    }

    /*
    function symbols with their arguments, innermost first, until nothing more combines
     */
    private static void getComplexTerms(List<Expression> expressions) {
        // Repeats full scans until one scan changes nothing, since a new term can complete the
        // arguments of a symbol further left.
        boolean changed = true;
        while (changed) {
            changed = false;
            // Right to left, so the innermost symbol combines first: for one-place f and g in "f g
            // a", g a becomes a term, then f takes it.
            for (int i = expressions.size() - 1; i >= 0; i--) {
                if (!(expressions.get(i) instanceof FunctionSymbol fnSym)) continue;
                // Infix needs the whole bracketed group, open bracket, term, symbol, term, close
                // bracket, as in "(a + b)"; without the brackets the symbol can only be used as a
                // prefix.
                if (fnSym.isPermitInfix() && isTerm(expressions, i - 1) && isTerm(expressions, i + 1)
                        && isBracketPair(expressions, i - 2, i + 2)) {
                    Term term = new InfixTerm();
                    term.setMainFnSymbol(fnSym);
                    term.setChildren(List.of(expressions.get(i - 1), expressions.get(i + 1)));
                    term.setTermType(TermType.COMPLEX);
                    term.setCombines(true);
                    // Removes the left term, the symbol, the right term and the close bracket,
                    // then puts the term where the open bracket was, so the brackets are used up:
                    // [(, a, +, b, )] becomes [term].
                    expressions.subList(i - 1, i + 3).clear();
                    expressions.set(i - 2, term);
                    changed = true;
                    // Indices left of i have shifted, so the scan restarts from the right end.
                    break;
                }
                // A prefix symbol combines only when exactly its place count of terms follow
                // directly; with too few it stays a symbol. The prefix case removes only entries
                // right of i, so the scan goes on leftwards.
                int places = fnSym.getPlaces();
                boolean ok = places > 0;
                for (int k = 1; k <= places && ok; k++) {
                    ok = isTerm(expressions, i + k);
                }
                if (ok) {
                    Term term = new Term();
                    term.setMainFnSymbol(fnSym);
                    term.setChildren(expressions.subList(i + 1, i + 1 + places));
                    term.setTermType(TermType.COMPLEX);
                    term.setCombines(true);
                    expressions.subList(i + 1, i + 1 + places).clear();
                    expressions.set(i, term);
                    changed = true;
                }
            }
        }
    }

    /*
    a quantifier symbol followed by a variable term becomes a quantifier operator
     */
    private static void getQuantifiers(List<Expression> expressions) {
        // The quantifier is still an original element here, since getPunctuation does not convert
        // it; it needs a variable term right after it: "∀ x" becomes one universal operator that
        // holds the term x.
        for (int i = 0; i + 1 < expressions.size(); i++) {
            String str = normalStr(expressions, i);
            // A constant term or any other entry after the symbol leaves it unchanged.
            if (str == null || !(expressions.get(i + 1) instanceof Term term) || term.getTermType() != TermType.VARIABLE) {
                continue;
            }
            Operator op = null;
            if (str.equals(language.getUniversalQuant())) {
                op = new UniversalOp(new UniversalQuantSym(str), term);
            } else if (str.equals(language.getExistentialQuant())) {
                op = new ExistentialOp(new ExistentialQuantSym(str), term);
            }
            if (op != null) {
                // A non-null normalStr means the element at i is an original element, so the cast
                // holds.
                op.setPosition(((OriginalElement) expressions.get(i)).getCharIndex());
                expressions.set(i, op);
                // Removing the term brings the next entry to i+1, and the loop goes on from there.
                expressions.remove(i + 1);
            }
        }
    }

    private static void getRelationSymbols(List<Expression> expressions) {
        for (int i = 0; i < expressions.size(); i++) {
            String str = normalStr(expressions, i);
            if (inList(language.getOnePlaceRelSymbols(), str)) {
                expressions.set(i, new RelationSymbol(str, "", "", 1));
            } else if (str != null && language.getInfixRelations() != null && language.getInfixRelations().containsKey(str)) {
                RelationSymbol relationSymbol = new RelationSymbol(str, "", "", 2);
                relationSymbol.setPermitInfix(language.isAllowBinaryInfixRelations());
                expressions.set(i, relationSymbol);
            } else if (inList(language.getXrelationSymbols(), str)) {
                // without a superscript (where none is required) the following terms give the places
                int places = areFollowingTerms(i + 1, expressions);
                // When scripts stays null the letter is left as an original element, and
                // getSentenceLetters may take it.
                String[] scripts = null;
                if (isFollowingSuperscript(i + 1, expressions)) {
                    scripts = subAndSup(expressions, i, language.isXrelationSymbolSubs());
                } else if (!language.isXrelationSymbolsRequireSuper() && places > 0) {
                    scripts = new String[]{optionalSub(expressions, i, language.isXrelationSymbolSubs()), ""};
                }
                // Without a superscript the places are the number of terms counted after the
                // letter: with no superscript, "F a b" gives a two-place symbol.
                if (scripts != null) {
                    // A superscript overrides the count: with superscript 3, "F a b" makes a
                    // three-place symbol, which getAtomics cannot complete with two terms, so it
                    // stays a symbol.
                    if (!scripts[1].isEmpty()) places = Integer.parseInt(scripts[1]);
                    expressions.set(i, language.isMetalanguage()
                            ? MRelationSymbol.getInstance(str, scripts[0], scripts[1], places)
                            : new RelationSymbol(str, scripts[0], scripts[1], places));
                }
            }
        }
    }

    private static void getSentenceLetters(List<Expression> expressions) {
        for (int i = 0; i < expressions.size(); i++) {
            String str = normalStr(expressions, i);
            // Letters already taken as relation symbols are no longer original elements, so they
            // are skipped here.
            if (inList(language.getSentenceLetters(), str)) {
                String sub = optionalSub(expressions, i, language.isSentenceLetterSubs());
                expressions.set(i, language.isMetalanguage() ? MSentenceLetter.getInstance(str, sub) : new SentenceLetter(str, sub));
            }
        }
    }

    /*
    sentence letters, and relation symbols with their terms (prefix, or infix between terms)
     */
    private static void getAtomics(List<Expression> expressions) {
        // Right to left, so the terms a relation symbol takes have all been built before it is
        // reached.
        for (int i = expressions.size() - 1; i >= 0; i--) {
            Expression exp = expressions.get(i);
            if (exp instanceof SentenceLetter letter) {
                expressions.set(i, new SentenceAtomic(letter));
            } else if (exp instanceof RelationSymbol relSym) {
                // Infix needs a term on each side and no brackets: "a = b" becomes one atomic in
                // place of the three entries.
                if (relSym.isPermitInfix() && isTerm(expressions, i - 1) && isTerm(expressions, i + 1)) {
                    Formula atomic = new InfixAtomic(relSym, List.of(expressions.get(i - 1), expressions.get(i + 1)));
                    expressions.remove(i + 1);
                    expressions.remove(i);
                    expressions.set(i - 1, atomic);
                    // The atomic now sits at i-1, so i is stepped past it and it is not looked at
                    // again.
                    i--;
                    continue;
                }
                // As for function symbols: exactly the place count of terms must follow, and a
                // zero-place symbol never forms an atomic.
                int places = relSym.getPlaces();
                boolean ok = places > 0;
                for (int k = 1; k <= places && ok; k++) {
                    ok = isTerm(expressions, i + k);
                }
                if (ok) {
                    Formula atomic = new PrefixAtomic(relSym, expressions.subList(i + 1, i + 1 + places));
                    expressions.subList(i + 1, i + 1 + places).clear();
                    expressions.set(i, atomic);
                }
            }
        }
    }

    private static boolean isFormula(List<Expression> expressions, int i) {
        return i >= 0 && i < expressions.size() && expressions.get(i) instanceof Formula;
    }

    private static boolean isBinaryOp(List<Expression> expressions, int i) {
        return i < expressions.size() && expressions.get(i) instanceof Operator op && !op.isUnary();
    }

    /*
    negations and quantifiers with the formula that follows, and bracketed binary compounds, until
    nothing more combines; outer brackets may be dropped only where the language allows it
     */
    private static void getCompounds(List<Expression> expressions) {
        boolean changed = true;
        while (changed) {
            changed = false;
            // Right to left, so "∼∼A" builds the inner negation first, then the outer one takes it
            // in the same scan.
            for (int i = expressions.size() - 2; i >= 0; i--) {
                if (expressions.get(i) instanceof Operator op && op.isUnary() && isFormula(expressions, i + 1)) {
                    expressions.set(i, new Formula(op, List.of(expressions.get(i + 1))));
                    expressions.remove(i + 1);
                    changed = true;
                }
            }
            // A binary compound needs exactly five entries, bracket, formula, binary operator,
            // formula and matching bracket: "(A ∧ B)" becomes one formula, while brackets around a
            // single formula never combine.
            for (int i = 0; i + 4 < expressions.size(); i++) {
                if (isBracketPair(expressions, i, i + 4) && isFormula(expressions, i + 1)
                        && isBinaryOp(expressions, i + 2) && isFormula(expressions, i + 3)) {
                    Formula formula = new Formula((Operator) expressions.get(i + 2),
                            List.of(expressions.get(i + 1), expressions.get(i + 3)));
                    expressions.subList(i + 1, i + 5).clear();
                    expressions.set(i, formula);
                    changed = true;
                }
            }
        }
        // Only a whole list of exactly three entries loses its outer brackets: "A ∧ B" becomes one
        // formula, while "A ∧ B ∧ C" stays as it is.
        if (language.isAllowDroppedBrackets() && expressions.size() == 3 && isFormula(expressions, 0)
                && isBinaryOp(expressions, 1) && isFormula(expressions, 2)) {
            Formula formula = new Formula((Operator) expressions.get(1), List.of(expressions.get(0), expressions.get(2)));
            expressions.clear();
            expressions.add(formula);
        }
    }

    /**
     * Splits a document into one element per code point, each with its decoration and char index.
     * Control characters and lone surrogates are dropped; the others keep their positions.
     */
    public static List<OriginalElement> getElements(Document doc) {
        // A missing document or text gives an empty list.
        List<OriginalElement> elements = new ArrayList<>();
        if (doc == null || doc.getText() == null) return elements;
        String text = doc.getText();
        int i = 0;
        while (i < text.length()) {
            // A high surrogate followed by a low one counts two chars; any other char counts one.
            int len = Character.charCount(text.codePointAt(i));
            // Math.min keeps a high surrogate at the very end to one char; that string is then a
            // lone surrogate and is dropped.
            String s = text.substring(i, Math.min(i + len, text.length()));
            char ch = s.charAt(0);
            // Indices follow the chars: for "a𝐴b" the elements stand at 0, 1 and 3.
            boolean loneSurrogate = s.length() == 1 && Character.isSurrogate(ch);
            if (!Character.isISOControl(ch) && !loneSurrogate) {
                DecorationModel model = doc.getDecorations() == null ? null
                        : getDecorationAtIndex(i, doc.getDecorations());
                // A decoration that is not a TextDecoration gives null, so the element counts as
                // normal.
                TextDecoration dec = model != null && model.getDecoration() instanceof TextDecoration td ? td : null;
                elements.add(new OriginalElement(s, dec, i));
            }
            // The index advances past every char, dropped or kept, so the kept elements keep their
            // document positions.
            i += s.length();
        }
        return elements;
    }

    /**
     * The decoration model covering the char index; the last one when none covers it (null for
     * an empty list).
     */
    public static DecorationModel getDecorationAtIndex(int charIndex, List<DecorationModel> decorations) {
        for (DecorationModel model : decorations) {
            // The first model whose range covers the index wins; a range is start inclusive, start
            // + length exclusive.
            if (model.getStart() <= charIndex && charIndex < model.getStart() + model.getLength()) {
                return model;
            }
        }
        // An index past every range, such as one at the end of the text, gets the last model's
        // decoration.
        return decorations.isEmpty() ? null : decorations.get(decorations.size() - 1);
    }

    /**
     * Whether a superscript element stands at j, possibly after subscript elements.
     */
    public static boolean isFollowingSuperscript(int j, List<Expression> expressions) {
        // Skips any subscript elements, digits or not, before looking for the superscript.
        while (j < expressions.size() && expressions.get(j) instanceof OriginalElement element && element.isSubscript()) {
            j++;
        }
        return j < expressions.size() && expressions.get(j) instanceof OriginalElement element && element.isSuperscript();
    }

    /**
     * Removes the subscript digits at j from the list and returns them as a string.
     */
    public static String getSubString(int j, List<Expression> expressions) {
        return takeScript(j, expressions, true);
    }

    /**
     * Removes the superscript digits at j from the list and returns them as a string.
     */
    public static String getSupString(int j, List<Expression> expressions) {
        return takeScript(j, expressions, false);
    }

    private static String takeScript(int j, List<Expression> expressions, boolean sub) {
        StringBuilder sb = new StringBuilder();
        // Each removal brings the next element to j, so j stays fixed; reading stops at the first
        // entry that is not a digit of the same script.
        while (j < expressions.size() && expressions.get(j) instanceof OriginalElement element
                && (sub ? element.isSubscript() : element.isSuperscript()) && element.getElementStr().matches("[0-9]")) {
            sb.append(element.getElementStr());
            expressions.remove(j);
        }
        return sb.toString();
    }

    /**
     * The number of terms that follow j, after any sub- or superscripts at j. Besides terms, the
     * variables and constants of the language still standing as original elements count.
     */
    public static int areFollowingTerms(int j, List<Expression> expressions) {
        // First skips the symbol's own sub- and superscripts, which are still in the list when
        // getRelationSymbols calls this.
        while (j < expressions.size() && expressions.get(j) instanceof OriginalElement element && !element.isNormal()) {
            j++;
        }
        int count = 0;
        while (j < expressions.size()) {
            String str = normalStr(expressions, j);
            // A term counts, and so does a variable or constant of the language that is still an
            // original element; counting stops at the first entry that is neither.
            if (expressions.get(j) instanceof Term || (language != null
                    && (inList(language.getVariables(), str) || inList(language.getConstants(), str)))) {
                count++;
                j++;
                // A subscript after a counted entry belongs to it and is skipped, so "a" with
                // subscript 1 followed by "b" counts 2.
                while (j < expressions.size() && expressions.get(j) instanceof OriginalElement element && element.isSubscript()) {
                    j++;
                }
            } else {
                break;
            }
        }
        return count;
    }
}
