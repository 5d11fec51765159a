/*
 * Pairs an interpretation variable with a formula and prints the formula in square brackets after
 * the variable. toTextList and toString use one shared order: variable, open bracket, formula,
 * close bracket. Equality and hashing depend on the variable's text and the formula's own
 * equality. The bracket tokens take no part, since they are compared by identity.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.grammatical_parts.Formula;

/*A sentence under an interpretation, written as the interpretation variable followed by the sentence
 * in square brackets. */

public class MInterpFormula implements Expression {

    private ExpressionType type = ExpressionType.M_INTERP_FORMULA;
    private MInterpretationVariable interpVar;
    private Formula formula;
    private MOpenSquareBracket openBracket;
    private MCloseSquareBracket closeBracket;

    public MInterpFormula(MInterpretationVariable interpVar,
                          Formula formula,
                          MOpenSquareBracket openBracket,
                          MCloseSquareBracket closeBracket) {
        this.interpVar = interpVar;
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
        // The variable precedes the brackets. With an empty variable name its list is empty, and
        // the output begins at the open bracket.
        textList.addAll(interpVar.toTextList());
        textList.addAll(openBracket.toTextList());
        textList.addAll(formula.toTextList());
        textList.addAll(closeBracket.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(interpVar.toString());
        sb.append(openBracket.toString());
        sb.append(formula.toString());
        sb.append(closeBracket.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MInterpFormula other) {
            // The brackets are excluded, so equal text and formula are enough for two instances to
            // match.
            return interpVar.equals(other.interpVar) && formula.equals(other.formula);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds the two hashes, in line with equals on the same two fields.
        return interpVar.hashCode() + formula.hashCode();
    }

    public MInterpretationVariable getInterpVar() {
        return interpVar;
    }

    public Formula getFormula() {
        return formula;
    }
}
