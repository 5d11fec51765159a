/*
 * Combines an interpretation with an assignment, a term and two square-bracket tokens: the prefix,
 * then the term in brackets. toTextList and toString build their output in the same order, so the
 * display text and the string match part for part. Equality and hashing depend only on the prefix
 * and the term, and the bracket tokens, which have identity equality, are left out so that
 * separately parsed copies still match.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.grammatical_parts.Term;

/*A term under an interpretation and variable assignment, written as the two followed by the term
 * in square brackets. */

public class MInterpAssignTerm implements Expression {

    private ExpressionType type = ExpressionType.M_INTERP_ASSIGN_TERM;
    private MInterpretationAssignment interpAssign;
    private Term term;
    private MOpenSquareBracket openBracket;
    private MCloseSquareBracket closeBracket;

    public MInterpAssignTerm(MInterpretationAssignment interpAssign,
                             Term term,
                             MOpenSquareBracket openBracket,
                             MCloseSquareBracket closeBracket) {
        this.interpAssign = interpAssign;
        this.term = term;
        this.openBracket = openBracket;
        this.closeBracket = closeBracket;
    }

    @Override
    public ExpressionType getType() {
        return type;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> textList = new ArrayList<>();
        // The prefix goes first, and its assignment appears in subscript right before the open
        // bracket node, followed by the term and the close bracket.
        textList.addAll(interpAssign.toTextList());
        textList.addAll(openBracket.toTextList());
        textList.addAll(term.toTextList());
        textList.addAll(closeBracket.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(interpAssign.toString());
        sb.append(openBracket.toString());
        sb.append(term.toString());
        sb.append(closeBracket.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MInterpAssignTerm other) {
            // The term is compared with its own equals, and the prefix by variable and assignment.
            return interpAssign.equals(other.interpAssign) && term.equals(other.term);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adding the two hashes keeps hashCode in line with equals on the same two fields.
        return interpAssign.hashCode() + term.hashCode();
    }

    public MInterpretationAssignment getInterpAssign() {
        return interpAssign;
    }

    public Term getTerm() {
        return term;
    }
}
