/*
 * Represents one statement that gives a formula's interpretation a truth value, exposed as an
 * Expression of type M_INTERP_SENTENCE_ASSIGN. Both renderings show formula, equals symbol and
 * truth value, separated by spaces. Equality and hashing use the formula and the truth value only.
 */
package eltatix.editor.m_parse.m_grammatical_parts;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.m_parse.m_symbols.MEquals;
import eltatix.editor.m_parse.m_symbols.MInterpFormula;
import eltatix.editor.m_parse.m_symbols.MTruthValue;
import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;

public class MInterpSentenceAssign implements Expression {

    /**
     * No setter writes this field, so getType keeps returning this constant.
     */
    private ExpressionType type = ExpressionType.M_INTERP_SENTENCE_ASSIGN;
    private MInterpFormula interpFormula;
    private MTruthValue truthValue;
    private MEquals mEquals;

    public MInterpSentenceAssign(MInterpFormula interpFormula, MTruthValue truthValue, MEquals mEquals) {
        this.interpFormula = interpFormula;
        this.truthValue = truthValue;
        this.mEquals = mEquals;
    }

    @Override
    public ExpressionType getType() {
        return this.type;
    }

    @Override
    public List<Text> toTextList() {
        // A new list is built on each call: formula nodes, a space node, equals nodes, a space
        // node, then the truth value's nodes.
        List<Text> textList = new ArrayList<>();
        textList.addAll(this.interpFormula.toTextList());
        textList.add(new Text(" "));
        textList.addAll(this.mEquals.toTextList());
        textList.add(new Text(" "));
        textList.addAll(this.truthValue.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        // If the parts print as P, = and T, the result is "P = T".
        StringBuilder sb = new StringBuilder();
        sb.append(this.interpFormula.toString());
        sb.append(" ");
        sb.append(this.mEquals.toString());
        sb.append(" ");
        sb.append(this.truthValue.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // mEquals is skipped, so statements that agree on formula and truth value are equal.
        if (o instanceof MInterpSentenceAssign other) {
            return this.interpFormula.equals(other.getInterpFormula())
                    && this.truthValue.equals(other.getTruthValue());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Adds the hashes of the two compared fields, so equal objects hash alike. Overflow wraps.
        return this.interpFormula.hashCode() + this.truthValue.hashCode();
    }

    public MInterpFormula getInterpFormula() {
        return this.interpFormula;
    }

    public MTruthValue getTruthValue() {
        return this.truthValue;
    }
}
