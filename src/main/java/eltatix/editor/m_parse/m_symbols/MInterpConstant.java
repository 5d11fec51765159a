/*
 * Pairs an interpretation variable with a constant term and prints the term in square brackets
 * after the variable. Display nodes and toString follow the same order: variable, open bracket,
 * term, close bracket. Equality and hashing use the variable, compared by its text, and the term,
 * using its own equals. The bracket tokens are excluded because they compare by identity.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.grammatical_parts.Term;

/*A constant under an interpretation, written as the interpretation variable followed by the
 * constant term in square brackets. */

public class MInterpConstant implements Expression {

    private ExpressionType type = ExpressionType.M_INTERP_CONSTANT;
    private MInterpretationVariable interpVar;
    /**
     * Callers supply the constant; the Term type here does not limit which kind of term is held.
     */
    private Term constantTerm;
    private MOpenSquareBracket openBracket;
    private MCloseSquareBracket closeBracket;

    public MInterpConstant(MInterpretationVariable interpVar,
                           Term constantTerm,
                           MOpenSquareBracket openBracket,
                           MCloseSquareBracket closeBracket) {
        this.interpVar = interpVar;
        this.constantTerm = constantTerm;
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
        // The variable's nodes come first, so an empty variable name leaves the output starting at
        // the open bracket.
        textList.addAll(interpVar.toTextList());
        textList.addAll(openBracket.toTextList());
        textList.addAll(constantTerm.toTextList());
        textList.addAll(closeBracket.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(interpVar.toString());
        sb.append(openBracket.toString());
        sb.append(constantTerm.toString());
        sb.append(closeBracket.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MInterpConstant other) {
            // The variable matches by text, so two parses of the same name with the same term are
            // equal.
            return interpVar.equals(other.interpVar) && constantTerm.equals(other.constantTerm);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The sum of the two hashes agrees with equals, which uses the same two fields.
        return interpVar.hashCode() + constantTerm.hashCode();
    }

    public MInterpretationVariable getInterpVar() {
        return interpVar;
    }

    public Term getConstantTerm() {
        return constantTerm;
    }
}
