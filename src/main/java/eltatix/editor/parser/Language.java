/*
 * Builds the symbol tables of one language from its name, and the parser in ParseUtilities reads
 * them through the getters. The constructor makes every candidate alphabet each time, then a
 * switch on the name keeps the ones that apply; a name that matches no case and does not start
 * with "Mvar" leaves all the tables null, so only the connectives, brackets and comma remain.
 * After construction only the dropped-brackets flag can change, through its setter. A null table
 * makes the parser's lookups in that table fail rather than throw, because inList checks for null.
 */
package eltatix.editor.parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javafx.scene.text.Text;

/**
 * Symbol tables of one language. Languages hands out one shared instance per name, so the
 * dropped-brackets setting is seen by every later parse until a caller restores it. A table a
 * language does not have is null.
 */
public class Language {
    /**
     * Also the key of the constructor's switch, so it must match a case exactly, including spaces
     * and the "(w/abv)" suffix.
     */
    private String nameString;
    /**
     * When true, ParseUtilities builds the shared M-prefixed symbol instances (MConstant,
     * MRelationSymbol and so on) instead of the plain symbol classes.
     */
    private boolean metalanguage = false;
    /**
     * Set only for "Mvar" names; it keeps variables as plain VariableSym in a language that is
     * otherwise a metalanguage.
     */
    private boolean objectVariables = false;
    /**
     * Read only at the end of getCompounds, where it lets a whole list of exactly formula, binary
     * operator, formula combine without outer brackets.
     */
    private boolean allowDroppedBrackets = false;

    /**
     * getPunctuation and getQuantifiers compare each normal original element with these strings;
     * no case in the constructor changes them, so every language shares them.
     */
    private String commaDivider = ",";
    private String negation = "∼";
    private String conditional = "→";
    private String conjunction = "∧";
    private String disjunction = "∨";
    private String biconditional = "↔";
    private String universalQuant = "∀";
    private String existentialQuant = "∃";
    /**
     * The two bracket lists pair by index: getPunctuation turns index 0 into OpenBracket1 or
     * CloseBracket1, and so on, and isBracketPair accepts only an open and a close of the same
     * index.
     */
    private List<String> openBrackets = List.of("(", "[", "{");
    private List<String> closeBrackets = List.of(")", "]", "}");

    /**
     * Each "Subs" flag says whether a subscript digit string after the symbol is taken into it;
     * when false the subscript stays in the list as an original element.
     */
    private List<String> sentenceLetters;
    private boolean sentenceLetterSubs = false;
    private List<String> formulaMetaVars;
    private List<String> variables;
    private List<String> constants;
    private boolean constantSubs = false;
    private List<String> onePlaceRelSymbols;
    /**
     * Only the keys are looked up by the parser; each key becomes a two-place relation symbol.
     */
    private Map<String, String> infixRelations;
    private boolean allowBinaryInfixRelations = false;
    /**
     * Letters whose place count comes from a superscript digit string, or, when no superscript is
     * required, from the number of terms that follow.
     */
    private List<String> xRelationSymbols;
    /**
     * No case sets this to true, so in every language a relation letter without a superscript can
     * take its places from the following terms.
     */
    private boolean xRelationSymbolsRequireSuper = false;
    private boolean xRelationSymbolSubs = false;
    private List<String> onePlaceFunctionSymbols;
    private List<String> twoPlaceFunctionSymbols;
    private boolean allowBinaryInfixFunctions = false;
    private List<String> xFunctionSymbols;
    private boolean xFunctionSymbolSubs = false;

    // "Meta Supp" only: the symbols of interpretation functions
    private List<String> metObjVars;
    private List<String> objObjVars;
    private List<String> objUnivSymbols;
    private List<String> metUnivSymbols;
    private List<String> nameAlphabet;

    /**
     * The lists made here are shared: the same italic capitals, for example, become both sentence
     * letters and relation symbols in the predicate language, and the parser's pass order settles
     * which one a letter becomes.
     */
    Language(String nameString) {
        this.nameString = nameString;
        // italic letters for the object languages, script letters for the metalanguages
        List<String> italicCaps = Alphabets.getCharacterRange("\uD835\uDC34", "\uD835\uDC4D");
        // letters() replaces each undefined code point in the range with the next of the extra
        // strings, so the list keeps alphabetical order without gaps.
        List<String> italicSmallAtoH = letters("\uD835\uDC4E", "\uD835\uDC55", "\u210E");
        List<String> italicSmallItoZ = Alphabets.getCharacterRange("\uD835\uDC56", "\uD835\uDC67");
        List<String> scriptCaps = letters("\uD835\uDC9C", "\uD835\uDCB5",
                "\u212C", "\u2130", "\u2131", "\u210B", "\u2110", "\u2112", "\u2133", "\u211B");
        List<String> scriptSmallAtoH = letters("\uD835\uDCB6", "\uD835\uDCBD", "\u212F", "\u210A");
        List<String> scriptSmallItoZ = new ArrayList<>(letters("\uD835\uDCBE", "\uD835\uDCCF", "\u2134"));
        // script o is the object meta-variable of interpretation functions, not a variable
        scriptSmallItoZ.remove("\u2134");
        // A LinkedHashMap keeps the two relations in the order they are put.
        Map<String, String> arithmeticRelations = new LinkedHashMap<>();
        arithmeticRelations.put("\uE8AC", "=");
        arithmeticRelations.put("\uE8A4", "<");
        // + and ×
        List<String> arithmeticFunctions = List.of("\ue8b8", "\ue8ba");

        // "Mvar" + an object language's name: the metalanguage's symbols with that object language's variables
        boolean mVar = nameString.startsWith("Mvar");
        // An "Mvar" name takes the "Meta Sym" tables; its variables are then replaced after the
        // switch.
        switch (mVar ? "Meta Sym" : nameString) {
            case "\u2112\ud835\udcc8 (w/abv)":
                sentenceLetters = italicCaps;
                sentenceLetterSubs = true;
                break;
            case "\u2112\ud835\udcc6 (w/abv)":
                sentenceLetters = italicCaps;
                sentenceLetterSubs = true;
                variables = italicSmallItoZ;
                // A new list, so that adding the extra constant does not change italicSmallAtoH,
                // which also serves as the x-place function symbols below. A letter of a to h
                // therefore becomes a function symbol when a superscript follows it, because
                // getFunctionSymbols tests function symbols first, and becomes a constant
                // otherwise.
                constants = new ArrayList<>(italicSmallAtoH);
                // zero
                constants.add("\ue886");
                constantSubs = true;
                infixRelations = arithmeticRelations;
                allowBinaryInfixRelations = true;
                // Capitals are both sentence letters and relation symbols here; getRelationSymbols
                // runs before getSentenceLetters, so a capital with a superscript or with terms
                // after it becomes a relation symbol, and a lone capital becomes a sentence
                // letter.
                xRelationSymbols = italicCaps;
                xRelationSymbolSubs = true;
                twoPlaceFunctionSymbols = arithmeticFunctions;
                allowBinaryInfixFunctions = true;
                xFunctionSymbols = italicSmallAtoH;
                xFunctionSymbolSubs = true;
                break;
            // Only formula meta-variables: formulas are written with them and the connectives.
            case "LM Meta":
                metalanguage = true;
                formulaMetaVars = scriptCaps;
                break;
            case "Meta Sym":
                metalanguage = true;
                sentenceLetters = scriptCaps;
                sentenceLetterSubs = true;
                variables = scriptSmallItoZ;
                constants = scriptSmallAtoH;
                constantSubs = true;
                infixRelations = arithmeticRelations;
                allowBinaryInfixRelations = true;
                xRelationSymbols = scriptCaps;
                xRelationSymbolSubs = true;
                twoPlaceFunctionSymbols = arithmeticFunctions;
                allowBinaryInfixFunctions = true;
                xFunctionSymbols = scriptSmallAtoH;
                xFunctionSymbolSubs = true;
                break;
            // metalanguage stays false here; only the interpretation-function tables are set.
            case "Meta Supp":
                metObjVars = List.of("\u2134");
                objObjVars = List.of("\uD835\uDC5C");
                objUnivSymbols = List.of("U");
                metUnivSymbols = List.of("\uD835\uDCB0");
                // A mutable copy so the digits can be appended: 26 letters followed by 10 digits,
                // 36 entries in order.
                nameAlphabet = new ArrayList<>(Alphabets.getCharacterRange("a", "z"));
                nameAlphabet.addAll(Alphabets.getCharacterRange("0", "9"));
                break;
            default:
                break;
        }
        // After the switch, so the italic variables replace the script ones that "Meta Sym" set.
        if (mVar) {
            variables = italicSmallItoZ;
            objectVariables = true;
        }
    }

    /*
    the letters from first to last, the reserved code points among them filled in order from holes
     */
    private static List<String> letters(String first, String last, String... holes) {
        // Each undefined code point uses up the next hole, counted by k, so holes must give one
        // string per undefined code point in the range, in the order they occur.
        List<String> letters = Alphabets.getCharacterRange(first, last);
        int k = 0;
        for (int i = 0; i < letters.size(); i++) {
            if (!Character.isDefined(letters.get(i).codePointAt(0))) {
                letters.set(i, holes[k++]);
            }
        }
        return letters;
    }

    public String getNameString() {
        return nameString;
    }

    /**
     * The name as a single regular text in the editor font, for display next to parsed
     * expressions.
     */
    public List<Text> getNameTextList() {
        return Collections.singletonList(ParseUtilities.newRegularText(nameString));
    }

    public boolean isMetalanguage() {
        return metalanguage;
    }

    public boolean isObjectVariables() {
        return objectVariables;
    }

    public boolean isAllowDroppedBrackets() {
        return allowDroppedBrackets;
    }

    /**
     * Changes the one shared instance, so every later parse in this language sees the new value.
     */
    public void setAllowDroppedBrackets(boolean allowDroppedBrackets) {
        this.allowDroppedBrackets = allowDroppedBrackets;
    }

    public String getCommaDivider() {
        return commaDivider;
    }

    public String getNegation() {
        return negation;
    }

    public String getConditional() {
        return conditional;
    }

    public String getConjunction() {
        return conjunction;
    }

    public String getDisjunction() {
        return disjunction;
    }

    public String getBiconditional() {
        return biconditional;
    }

    public String getUniversalQuant() {
        return universalQuant;
    }

    public String getExistentialQuant() {
        return existentialQuant;
    }

    public List<String> getOpenBrackets() {
        return openBrackets;
    }

    public List<String> getCloseBrackets() {
        return closeBrackets;
    }

    public List<String> getSentenceLetters() {
        return sentenceLetters;
    }

    public boolean isSentenceLetterSubs() {
        return sentenceLetterSubs;
    }

    public List<String> getFormulaMetaVars() {
        return formulaMetaVars;
    }

    public List<String> getVariables() {
        return variables;
    }

    public List<String> getConstants() {
        return constants;
    }

    public boolean isConstantSubs() {
        return constantSubs;
    }

    public List<String> getOnePlaceRelSymbols() {
        return onePlaceRelSymbols;
    }

    public Map<String, String> getInfixRelations() {
        return infixRelations;
    }

    public boolean isAllowBinaryInfixRelations() {
        return allowBinaryInfixRelations;
    }

    public List<String> getXrelationSymbols() {
        return xRelationSymbols;
    }

    public boolean isXrelationSymbolsRequireSuper() {
        return xRelationSymbolsRequireSuper;
    }

    public boolean isXrelationSymbolSubs() {
        return xRelationSymbolSubs;
    }

    public List<String> getOnePlaceFunctionSymbols() {
        return onePlaceFunctionSymbols;
    }

    public List<String> getTwoPlaceFunctionSymbols() {
        return twoPlaceFunctionSymbols;
    }

    public boolean isAllowBinaryInfixFunctions() {
        return allowBinaryInfixFunctions;
    }

    public List<String> getXfunctionSymbols() {
        return xFunctionSymbols;
    }

    public boolean isXfunctionSymbolSubs() {
        return xFunctionSymbolSubs;
    }

    public List<String> getMetObjVars() {
        return metObjVars;
    }

    public List<String> getObjObjVars() {
        return objObjVars;
    }

    public List<String> getObjUnivSymbols() {
        return objUnivSymbols;
    }

    public List<String> getMetUnivSymbols() {
        return metUnivSymbols;
    }

    public List<String> getNameAlphabet() {
        return nameAlphabet;
    }
}
