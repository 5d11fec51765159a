/*
 * Tests parsing of marked-up text into expression trees, and the syntactic functions that work on
 * the results. Each test builds a rich-text Document through doc, where ^ and _ mark super- and
 * subscripts as decoration urls, and passes it to ParseUtilities.parseDoc or parseSubDoc under a
 * named language. The formula helper requires exactly one Formula back. Later tests compare parsed
 * formulas with unabbreviated forms, check closedness, bind meta-variables through MatchUtilities
 * and look up parsed parts in hash maps. The matching test clears MatchUtilities' bindings at its
 * start and end, and the bracket test resets its language flag in a finally block.
 */
package eltatix.editor.parser;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.DecorationModel;
import com.gluonhq.richtextarea.model.Document;
import com.gluonhq.richtextarea.model.ParagraphDecoration;
import com.gluonhq.richtextarea.model.TextDecoration;

import eltatix.editor.parser.grammatical_parts.ConditionalOp;
import eltatix.editor.parser.grammatical_parts.Formula;
import eltatix.editor.parser.grammatical_parts.MFormula;
import eltatix.editor.parser.grammatical_parts.NegationOp;
import eltatix.editor.parser.grammatical_parts.Operator;
import eltatix.editor.parser.grammatical_parts.PrefixAtomic;
import eltatix.editor.parser.grammatical_parts.SentenceAtomic;
import eltatix.editor.parser.grammatical_parts.Term;
import eltatix.editor.parser.grammatical_parts.TermType;
import eltatix.editor.parser.grammatical_parts.UniversalOp;
import eltatix.editor.parser.symbols.ConstantSym;
import eltatix.editor.parser.symbols.MFormulaSym;
import eltatix.editor.parser.symbols.MRelationSymbol;
import eltatix.editor.parser.symbols.MSentenceLetter;
import eltatix.editor.parser.symbols.RelationSymbol;
import eltatix.editor.parser.symbols.SentenceLetter;

class ParseUtilitiesTest {
    /**
     * LS and LQ are language names, passed as strings to parseDoc and Languages.getLanguage. LQ is
     * used wherever quantifiers, variables or terms appear, and LS for sentence letters and
     * connectives only.
     */
    static final String LS = "\u2112\ud835\udcc8 (w/abv)";
    static final String LQ = "\u2112\ud835\udcc6 (w/abv)";

    /*
    a document from text in which ^ marks the next code point as superscript and _ as subscript
     */
    static Document doc(String marked) {
        // A marker affects only the next code point: url resets to null once a character is
        // appended, and the markers never reach the text. So "𝐹^1𝑥" gives 𝐹 plain, 1 superscript
        // and 𝑥 plain.
        StringBuilder text = new StringBuilder();
        List<DecorationModel> decorations = new ArrayList<>();
        ParagraphDecoration para = ParagraphDecoration.builder().presets().build();
        String url = null;
        for (int i = 0; i < marked.length(); ) {
            int cp = marked.codePointAt(i);
            // Stepping by charCount reads a surrogate-pair letter such as 𝐹 as one code point
            // instead of two halves.
            i += Character.charCount(cp);
            if (cp == '^' || cp == '_') {
                url = cp == '^' ? RichTextArea.SUPERSCRIPT : RichTextArea.SUBSCRIPT;
                continue;
            }
            TextDecoration dec = TextDecoration.builder().presets().url(url).build();
            // Offsets and lengths are in chars. For "𝐹^1𝑥" the decorations are (0,2), (2,1) and
            // (3,2), one per code point, all with the same preset paragraph decoration. An empty
            // string gives empty text and no decorations.
            decorations.add(new DecorationModel(text.length(), Character.charCount(cp), dec, para));
            text.appendCodePoint(cp);
            url = null;
        }
        return new Document(text.toString(), decorations, 0);
    }

    static Formula formula(String marked, String lang) {
        // The whole document is parsed under lang, and the test fails unless exactly one
        // expression comes back. A single expression that is not a Formula fails on the cast
        // below.
        List<Expression> exps = ParseUtilities.parseDoc(doc(marked), lang);
        assertEquals(1, exps.size(), () -> "not one expression: " + exps);
        return (Formula) exps.get(0);
    }

    @Test
    void parseDocBuildsFormulaTree() {
        // ∀𝑥(𝐹¹𝑥 → 𝐴₂)
        Formula f = formula("∀𝑥(𝐹^1𝑥 → 𝐴_2)", LQ);
        assertInstanceOf(UniversalOp.class, f.getMainOperator());
        assertEquals(TermType.VARIABLE, f.getMainOperator().getVariableTerm().getTermType());
        // The universal's scope is its first child, and the conditional's two sides are that
        // scope's children in order.
        Formula scope = (Formula) f.getChildren().get(0);
        assertInstanceOf(ConditionalOp.class, scope.getMainOperator());
        PrefixAtomic fx = (PrefixAtomic) scope.getChildren().get(0);
        assertEquals(new RelationSymbol("𝐹", "", "1", 1), fx.getMainRelation());
        assertEquals(new SentenceLetter("𝐴", "2"), ((SentenceAtomic) scope.getChildren().get(1)).getMainLetter());
        assertEquals("∀𝑥(𝐹1𝑥 → 𝐴2)", f.toString());
        // complex and infix terms: 𝑓²𝑎(𝑏 + 𝑐) = 𝑏 is infix atomic with a complex left term
        Formula eq = formula("𝑓^2𝑎(𝑏 \ue8b8 𝑐) \uE8AC 𝑏", LQ);
        // The infix atomic's first child is its left term. That term has two children, and the
        // second, the bracketed part, is itself complex.
        Term left = (Term) eq.getChildren().get(0);
        assertEquals(TermType.COMPLEX, left.getTermType());
        assertEquals(2, left.getChildren().size());
        assertEquals(TermType.COMPLEX, ((Term) left.getChildren().get(1)).getTermType());
    }

    @Test
    void malformedDocumentsAreNotOneFormula() {
        // The strings lack a closing bracket, leave an operator without an operand, juxtapose two
        // letters, and mix two connectives at one level. Parsing may return several pieces or a
        // non-formula, so the check rules out only a single Formula.
        for (String bad : new String[]{"(𝐴 → 𝐵", "(𝐴 → ∼)", "𝐴𝐵", "(𝐴 ∧ 𝐵 ∨ 𝐶)"}) {
            List<Expression> exps = ParseUtilities.parseDoc(doc(bad), LS);
            assertTrue(exps.size() != 1 || !(exps.get(0) instanceof Formula), bad);
        }
        // Empty text parses to an empty list, not to an error.
        assertTrue(ParseUtilities.parseDoc(doc(""), LS).isEmpty());
        // a lone connective comes back as an operator
        assertInstanceOf(Operator.class, ParseUtilities.parseDoc(doc("∧"), LS).get(0));
    }

    @Test
    void outerBracketsDropOnlyWhenAllowed() {
        Language ls = Languages.getLanguage(LS);
        // With the flag off, the unbracketed conditional is not one formula: three expressions
        // come back.
        assertEquals(3, ParseUtilities.parseDoc(doc("∼𝐴 → 𝐵"), ls).size());
        // The flag is set on the Language object itself, after which the bracketed and unbracketed
        // forms must parse to equal formulas.
        ls.setAllowDroppedBrackets(true);
        try {
            assertEquals(formula("(∼𝐴 → 𝐵)", LS), formula("∼𝐴 → 𝐵", LS));
            // only the outermost pair may go
            assertNotEquals(1, ParseUtilities.parseDoc(doc("∼𝐴 → 𝐵 ∧ 𝐶"), ls).size());
            // The brackets dropped here sit inside a negation and are not outermost, so the parse
            // still fails to give one formula.
            assertNotEquals(1, ParseUtilities.parseDoc(doc("∼(𝐴 → 𝐵 ∧ 𝐶)"), ls).size());
        } finally {
            ls.setAllowDroppedBrackets(false);
        }
    }

    @Test
    void parseSubDocKeepsAbsolutePositions() {
        Document d = doc("(𝐴 ∧ ∼𝐵)");
        Formula whole = (Formula) ParseUtilities.parseDoc(d, LS).get(0);
        // "(" is char 0, 𝐴 chars 1-2, " " 3, so ∧ is char 4
        assertEquals(4, whole.getMainOperator().getPosition());
        // The range is in chars with an exclusive end, so [4,5) covers just the operator. The
        // operator that comes back reports position 4, counted from the whole document rather than
        // from the range start.
        List<Expression> circled = ParseUtilities.parseSubDoc(d, 4, 5, LS);
        assertEquals(whole.getMainOperator(), circled.get(0));
        assertEquals(4, ((Operator) circled.get(0)).getPosition());
        // The text is ( at 0, 𝐴 at 1-2, space at 3, ∧ at 4, space at 5, ∼ at 6, 𝐵 at 7-8 and ) at
        // 9, so [6,9) is the negation. It equals the whole formula's second child and keeps
        // position 6.
        List<Expression> sub = ParseUtilities.parseSubDoc(d, 6, 9, LS);
        Formula neg = (Formula) sub.get(0);
        assertEquals(whole.getChildren().get(1), neg);
        assertEquals(6, neg.getMainOperator().getPosition());
    }

    @Test
    void unabbreviateRewritesIntoPrimitives() {
        assertEquals(formula("∼(𝐴 → ∼𝐵)", LS), SyntacticalFns.unabbreviate(formula("(𝐴 ∧ 𝐵)", LS), LS));
        assertEquals(formula("(∼𝐴 → 𝐵)", LS), SyntacticalFns.unabbreviate(formula("(𝐴 ∨ 𝐵)", LS), LS));
        assertEquals(formula("∼((𝐴 → 𝐵) → ∼(𝐵 → 𝐴))", LS), SyntacticalFns.unabbreviate(formula("(𝐴 ↔ 𝐵)", LS), LS));
        // The existential becomes ∼∀𝑥∼ around an unabbreviated scope, and the conjunction inside
        // becomes ∼(𝐹𝑥 → ∼𝐺𝑥). No double negations are cancelled, which gives the three ∼ after
        // ∀𝑥.
        assertEquals(formula("∼∀𝑥∼∼∼(𝐹𝑥 → ∼𝐺𝑥)", LQ), SyntacticalFns.unabbreviate(formula("∃𝑥∼(𝐹𝑥 ∧ 𝐺𝑥)", LQ), LQ));
        // infix atomic into prefix form
        Formula prefix = (Formula) SyntacticalFns.unabbreviate(formula("𝑎 \uE8AC 𝑏", LQ), LQ);
        assertInstanceOf(PrefixAtomic.class, prefix);
    }

    @Test
    void sentenceTellsClosedFromOpen() {
        // Only formulas without free variables count: 𝑦 in 𝑅𝑥𝑦 lies outside any ∃𝑦, and 𝐺𝑥 lies
        // outside the ∀𝑥 scope. 𝐹𝑎 has no variables at all.
        assertTrue(SyntacticalFns.sentence(formula("∀𝑥(𝐹𝑥 → ∃𝑦𝑅𝑥𝑦)", LQ), LQ));
        assertFalse(SyntacticalFns.sentence(formula("∀𝑥(𝐹𝑥 → 𝑅𝑥𝑦)", LQ), LQ));
        assertFalse(SyntacticalFns.sentence(formula("(∀𝑥𝐹𝑥 → 𝐺𝑥)", LQ), LQ));
        assertTrue(SyntacticalFns.sentence(formula("𝐹𝑎", LQ), LQ));
    }

    @Test
    void matchingBindsOnceAndClears() throws TextMessageException {
        // Bindings are cleared first so that none left by an earlier test interfere.
        MatchUtilities.clearMatching();
        // "Meta Sym" letters are registry meta-symbols
        Formula meta = formula("(𝒮 → 𝒯)", "Meta Sym");
        MSentenceLetter s = (MSentenceLetter) ((SentenceAtomic) meta.getChildren().get(0)).getMainLetter();
        s.setMatch(new SentenceLetter("𝐴", ""));
        // Setting the same letter again is accepted. Only a different letter throws.
        s.setMatch(new SentenceLetter("𝐴", ""));
        assertThrows(TextMessageException.class, () -> s.setMatch(new SentenceLetter("𝐵", "")));
        // formula meta-variables of "LM Meta" through getMatch
        MFormula a = MFormula.getInstance(new MFormulaSym("𝒜", ""));
        // The match set through a is seen by the 𝒜 that parsing "∼𝒜" yields, so getMatch on the
        // target substitutes (𝐴 ∨ 𝐵) under the negation.
        a.setMatch(formula("(𝐴 ∨ 𝐵)", LS));
        Formula target = formula("∼𝒜", "LM Meta");
        assertEquals(formula("∼(𝐴 ∨ 𝐵)", LS), target.getMatch());
        // "Mvar" languages keep the object language's variables: ∀𝑥ℱ𝑥 matches with 𝑥 as it stands
        MRelationSymbol f = (MRelationSymbol) ((PrefixAtomic) formula("∀𝑥ℱ𝑥", "Mvar" + LQ).getChildren().get(0)).getMainRelation();
        f.setMatch(new RelationSymbol("𝐹", "", "", 1));
        // The relation is bound through one parse, yet a fresh parse of the same string rebuilds
        // with 𝐹, while the bound variable 𝑥 is kept as it stands.
        assertEquals(formula("∀𝑥𝐹𝑥", LQ), formula("∀𝑥ℱ𝑥", "Mvar" + LQ).getMatch());
        MatchUtilities.clearMatching();
        // clearMatching empties both the sentence-letter binding and the formula binding.
        assertNull(s.getMatch());
        assertNull(a.getMatch());
        // Binding 𝐵 now succeeds where it threw before. The clear that follows leaves no binding
        // for later tests.
        s.setMatch(new SentenceLetter("𝐵", ""));
        MatchUtilities.clearMatching();
    }

    @Test
    void equalityIsByValue() {
        Formula eq = formula("𝑎 \uE8AC \ue886", LQ);
        Map<RelationSymbol, String> relations = new HashMap<>();
        // A freshly built RelationSymbol with the same fields finds the parsed relation in the
        // HashMap, so equals and hashCode go by value.
        relations.put(new RelationSymbol("\uE8AC", "", "", 2), "identity");
        assertEquals("identity", relations.get(eq.getMainRelation()));
        // A hand-built constant term equals the parsed right term and hashes the same.
        Term zero = new Term();
        zero.setChildren(List.of(new ConstantSym("\ue886", "")));
        zero.setTermType(TermType.CONSTANT);
        Map<Term, String> terms = new HashMap<>();
        terms.put(zero, "0");
        assertEquals("0", terms.get(eq.getChildren().get(1)));
        assertNotEquals(eq.getChildren().get(0), eq.getChildren().get(1));
        // operators: symbol and type count, position not
        Formula f1 = formula("∼𝐴", LS);
        Formula f2 = formula("(𝐵 ∧ ∼𝐴)", LS);
        Operator neg2 = ((Formula) f2.getChildren().get(1)).getMainOperator();
        assertInstanceOf(NegationOp.class, neg2);
        // The negation in f2 sits at position 6 and the one in f1 at 0, yet they are equal.
        assertEquals(f1.getMainOperator(), neg2);
        assertEquals(f1, f2.getChildren().get(1));
        // Quantifier operators binding different variables are unequal, so the variable counts in
        // equality.
        assertNotEquals(formula("∀𝑥𝐹𝑥", LQ).getMainOperator(), formula("∀𝑦𝐹𝑦", LQ).getMainOperator());
    }
}
