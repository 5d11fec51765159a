/*
 * Combines an interpretation with an assignment, a formula and two square-bracket tokens into one
 * expression: the prefix, then the bracketed formula. toTextList and toString emit the parts in
 * the same order, so the display and the string stay aligned. Equality and hashing use only the
 * prefix and the formula, so the bracket tokens, which compare by identity, do not affect whether
 * two expressions match.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.grammatical_parts.Formula;

/*A formula under an interpretation and variable assignment, written as the two followed by the
 * formula in square brackets. */

public class MInterpAssignFormula implements Expression {

    private ExpressionType type = ExpressionType.M_INTERP_ASSIGN_FORMULA;
    private MInterpretationAssignment interpAssign;
    private Formula formula;
    private MOpenSquareBracket openBracket;
    private MCloseSquareBracket closeBracket;

    public MInterpAssignFormula(MInterpretationAssignment interpAssign,
                                Formula formula,
                                MOpenSquareBracket openBracket,
                                MCloseSquareBracket closeBracket) {
        this.interpAssign = interpAssign;
        this.formula = formula;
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
        // The prefix comes first, and its assignment is rendered in subscript just before the open
        // bracket. The formula follows between the bracket nodes.
        textList.addAll(interpAssign.toTextList());
        textList.addAll(openBracket.toTextList());
        textList.addAll(formula.toTextList());
        textList.addAll(closeBracket.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(interpAssign.toString());
        sb.append(openBracket.toString());
        sb.append(formula.toString());
        sb.append(closeBracket.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MInterpAssignFormula other) {
            // The formula is compared with its own equals, and the prefix by variable and
            // assignment.
            return interpAssign.equals(other.interpAssign) && formula.equals(other.formula);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Summing the two hashes stays consistent with equals, which compares exactly these two
        // fields.
        return interpAssign.hashCode() + formula.hashCode();
    }

    public MInterpretationAssignment getInterpAssign() {
        return interpAssign;
    }

    public Formula getFormula() {
        return formula;
    }
}
