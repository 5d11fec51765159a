/*
 * Joins an interpretation variable with a variable assignment into the prefix that the
 * assignment-bound term and formula expressions print before their brackets. For display, the
 * variable's nodes come first, and the whole assignment follows as one subscript Text built from
 * its toString. The plain string simply concatenates the two. Equality and hashing use both parts.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;

/*An interpretation with a variable assignment, written as the interpretation variable followed by
 * the assignment in subscript. */

public class MInterpretationAssignment implements Expression {

    private ExpressionType type = ExpressionType.M_INTERP_ASSIGNMENT;
    private MInterpretationVariable interpVariable;
    private MAssignment assignment;

    public MInterpretationAssignment(MInterpretationVariable interpVariable, MAssignment assignment) {
        this.interpVariable = interpVariable;
        this.assignment = assignment;
    }

    @Override
    public ExpressionType getType() {
        return type;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> textList = new ArrayList<>();
        textList.addAll(interpVariable.toTextList());
        // The assignment is flattened to its string so that it renders as a single subscript node;
        // any separate nodes its own toTextList would give are not used here.
        textList.add(ParseUtilities.newSubscriptText(assignment.toString()));
        return textList;
    }

    @Override
    public String toString() {
        return interpVariable.toString() + assignment.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MInterpretationAssignment other) {
            return interpVariable.equals(other.interpVariable) && assignment.equals(other.assignment);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The sum of the two hashes agrees with equals, which compares the same two fields.
        return interpVariable.hashCode() + assignment.hashCode();
    }

    public MInterpretationVariable getInterpVariable() {
        return interpVariable;
    }

    public MAssignment getAssignment() {
        return assignment;
    }
}
