/*
 * Checks the model-theory parser on documents built from marked text: which expression types an
 * interpretation statement yields, how a tree-root field with an interpretation and assignment
 * splits into its parts, and how a term's value annotation parses. MSyntacticalFns is checked to
 * build universes and variable assignments from a statement. The remaining tests check value
 * equality of parsed symbols: a function candidate with two outputs for one input, tuples
 * collapsing by ordered members, and satisfaction values compared by kind. No JavaFX toolkit is
 * started; documents are plain Document objects with one decoration run per character.
 */
package eltatix.editor.m_parse;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.DecorationModel;
import com.gluonhq.richtextarea.model.Document;
import com.gluonhq.richtextarea.model.ParagraphDecoration;
import com.gluonhq.richtextarea.model.TextDecoration;

import eltatix.editor.m_parse.m_grammatical_parts.MInterpretation;
import eltatix.editor.m_parse.m_symbols.MAssignmentMod;
import eltatix.editor.m_parse.m_symbols.MAssignmentVariable;
import eltatix.editor.m_parse.m_symbols.MFunctionCandidate;
import eltatix.editor.m_parse.m_symbols.MInterpAssignFormula;
import eltatix.editor.m_parse.m_symbols.MInterpRelation;
import eltatix.editor.m_parse.m_symbols.MInterpretationVariable;
import eltatix.editor.m_parse.m_symbols.MProperName;
import eltatix.editor.m_parse.m_symbols.MRelation;
import eltatix.editor.m_parse.m_symbols.MTheEsat;
import eltatix.editor.m_parse.m_symbols.MTheNsat;
import eltatix.editor.m_parse.m_symbols.MTheSat;
import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.grammatical_parts.PrefixAtomic;

class MParseUtilitiesTest {
    /**
     * Passed unchanged as the second argument to every parse call in this class.
     */
    static final String LQ = "\u2112\ud835\udcc6 (w/abv)";

    /*
    a document from text in which ^ marks the next code point as superscript and _ as subscript
     */
    static Document doc(String marked) {
        // Each marker is dropped and only sets the decoration of the next visible code point;
        // every visible code point gets its own run at its UTF-16 offset. For "𝐹^1" the text is
        // "𝐹1": 𝐹 at offset 0, length 2, no url; 1 at offset 2, length 1, superscript.
        StringBuilder text = new StringBuilder();
        List<DecorationModel> decorations = new ArrayList<>();
        ParagraphDecoration para = ParagraphDecoration.builder().presets().build();
        // Null means plain text; it is reset after every visible code point, so a marker reaches
        // one character only.
        String url = null;
        // Walks by code point rather than char, since most of the symbols used lie outside the
        // Basic Multilingual Plane and take two UTF-16 units.
        for (int i = 0; i < marked.length(); ) {
            int cp = marked.codePointAt(i);
            i += Character.charCount(cp);
            // Two markers in a row leave only the second in force; a marker at the very end
            // changes nothing.
            if (cp == '^' || cp == '_') {
                url = cp == '^' ? RichTextArea.SUPERSCRIPT : RichTextArea.SUBSCRIPT;
                continue;
            }
            TextDecoration dec = TextDecoration.builder().presets().url(url).build();
            // The offset is the text length before appending, so offsets and lengths count UTF-16
            // units.
            decorations.add(new DecorationModel(text.length(), Character.charCount(cp), dec, para));
            text.appendCodePoint(cp);
            url = null;
        }
        return new Document(text.toString(), decorations, 0);
    }

    /**
     * The types in parse order, so a whole parse can be compared as one list.
     */
    static List<ExpressionType> types(List<Expression> expressions) {
        return expressions.stream().map(Expression::getType).toList();
    }

    static MProperName name(String str) {
        return new MProperName(str);
    }

    @Test
    void interpretationStatementAndRootFieldParse() {
        MParseUtilities mParse = new MParseUtilities();
        // Five statements, each giving three expressions (left side, equals, right side), hence
        // the fifteen types below.
        List<Expression> interp = mParse.parseDoc(doc("𝖴𝖨 = {𝟣, 𝟤}  𝖨[𝑎] = 𝟣  𝖨[𝐹^1] = {⟨𝟣⟩}"
                + "  𝖨[𝑓^1] = {⟨⟨𝟣⟩, 𝟤⟩, ⟨⟨𝟤⟩, 𝟤⟩}  𝖽[𝑥] = 𝟤"), LQ);
        assertEquals(List.of(ExpressionType.M_INTERP_UNIVERSE, ExpressionType.M_EQUALS, ExpressionType.M_UNIVERSE,
                ExpressionType.M_INTERP_CONSTANT, ExpressionType.M_EQUALS, ExpressionType.M_PROPER_NAME,
                ExpressionType.M_INTERP_RELATION, ExpressionType.M_EQUALS, ExpressionType.M_RELATION,
                ExpressionType.M_INTERP_FUNCTION, ExpressionType.M_EQUALS, ExpressionType.M_FUNCTION_CANDIDATE,
                ExpressionType.M_ASSIGN_VARIABLE, ExpressionType.M_EQUALS, ExpressionType.M_PROPER_NAME), types(interp));

        // a tree root: interpretation with assignment, then the formula
        List<Expression> root = mParse.parseDoc(doc("𝖨_𝖽_(_𝑥_|_𝟣_)[𝐹^1𝑥]"), LQ);
        // The whole root field parses to a single expression.
        assertEquals(1, root.size());
        MInterpAssignFormula interpAssignFormula = (MInterpAssignFormula) root.get(0);
        assertInstanceOf(PrefixAtomic.class, interpAssignFormula.getFormula());
        assertEquals(new MInterpretationVariable("𝖨"), interpAssignFormula.getInterpAssign().getInterpVariable());
        assertEquals(new MAssignmentVariable("𝖽"),
                interpAssignFormula.getInterpAssign().getAssignment().getAssignmentVariable());
        // The assignment here carries one modification, 𝑥 to 𝟣.
        MAssignmentMod mod = interpAssignFormula.getInterpAssign().getAssignment().getAssignmentMods().iterator().next();
        assertEquals(name("𝟣"), mod.getObject());

        // a term's value annotation
        assertEquals(List.of(ExpressionType.M_OPEN_SQUARE_BRACKET, ExpressionType.M_PROPER_NAME,
                ExpressionType.M_CLOSE_SQUARE_BRACKET), types(mParse.parseObj(doc("[𝟣𝟤]"), LQ)));
    }

    @Test
    void interpretationBuildsOnValueEqualityOfObjectsAndTuples() {
        // MSyntacticalFns checks every object against the universe, the identity relation and
        // totality of functions with fresh instances, then keys interpretations and assignments by
        // variable
        MSyntacticalFns syntacticalFns = new MSyntacticalFns(null);
        assertTrue(syntacticalFns.setInterpBaseVarAssign(doc("𝖴𝖨 = {𝟣, 𝟤}  𝖨[𝑎] = 𝟣  𝖨[\uE8AC] = {⟨𝟣, 𝟣⟩, ⟨𝟤, 𝟤⟩}"
                + "  𝖨[𝑓^1] = {⟨⟨𝟣⟩, 𝟤⟩, ⟨⟨𝟤⟩, 𝟤⟩}  𝖽[𝑥] = 𝟤"), LQ));
        MInterpretation interpretation = syntacticalFns.getInterpretations().getMap()
                .get(new MInterpretationVariable("𝖨"));
        // Fresh MProperName instances match the universe only through value equality.
        assertEquals(Set.of(name("𝟣"), name("𝟤")), interpretation.getmUniverse().getUniverse());
        // 𝖽 assigns one variable, so its values hold the single object 𝟤.
        assertEquals(List.of(name("𝟤")),
                List.copyOf(syntacticalFns.getBaseVarAssign().getAssignment(new MAssignmentVariable("𝖽")).values()));
    }

    @Test
    void functionCandidateWithTwoOutputsForOneInputIsNoFunction() {
        List<Expression> interp = new MParseUtilities().parseDoc(doc("𝖨[𝑓^1] = {⟨⟨𝟣⟩, 𝟣⟩, ⟨⟨𝟣⟩, 𝟤⟩, ⟨⟨𝟤⟩, 𝟤⟩}"), LQ);
        // Index 2 is the right side of the one statement: left side, equals, right side.
        MFunctionCandidate function = (MFunctionCandidate) interp.get(2);
        // The three pairs are distinct and all kept, even though two share the input ⟨𝟣⟩.
        assertEquals(3, function.getPairs().size());
        assertFalse(function.isFunction());
    }

    @Test
    void tuplesAreEqualByOrderedMembers() {
        List<Expression> interp = new MParseUtilities().parseDoc(doc("𝖨[𝐺^2] = {⟨𝟣, 𝟤⟩, ⟨𝟤, 𝟣⟩, ⟨𝟣, 𝟤⟩}"), LQ);
        MRelation relation = (MRelation) interp.get(2);
        // the repeated tuple collapses, the reversed one stays
        assertEquals(2, relation.getTuples().size());
        // Places count the members of each tuple.
        assertEquals(2, relation.getPlaces());
    }

    @Test
    void satisfactionValuesAreEqualByKind() {
        // HorizTreesCheck compares fresh values, the empty one even with another text
        assertEquals(new MTheEsat(""), new MTheEsat(" "));
        // Equal by kind means the text is ignored within one kind, but a satisfied value never
        // equals a not-satisfied one.
        assertNotEquals(new MTheSat("𝖲"), new MTheNsat("𝖭"));
    }
}
