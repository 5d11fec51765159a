/*
 * Represents one statement that sets an interpreted universe equal to a universe set, exposed as
 * an Expression of type M_UNIVERSE_ASSIGN. Both renderings show the left side, the equals symbol
 * and the set, separated by spaces. Equality and hashing use the two sides only.
 */
package eltatix.editor.m_parse.m_grammatical_parts;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.m_parse.m_symbols.MEquals;
import eltatix.editor.m_parse.m_symbols.MInterpUniv;
import eltatix.editor.m_parse.m_symbols.MUniverse;
import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;

public class MUniverseAssign implements Expression {

    /**
     * Nothing reassigns this field, so getType always returns M_UNIVERSE_ASSIGN.
     */
    private ExpressionType type = ExpressionType.M_UNIVERSE_ASSIGN;
    private MInterpUniv interpUniv;
    private MUniverse universeSet;
    private MEquals mEquals;

    public MUniverseAssign(MInterpUniv interpUniv, MUniverse universeSet, MEquals mEquals) {
        this.interpUniv = interpUniv;
        this.universeSet = universeSet;
        this.mEquals = mEquals;
    }

    @Override
    public ExpressionType getType() {
        return this.type;
    }

    @Override
    public List<Text> toTextList() {
        // A new list is built on each call: the left side's nodes, a space node, the equals nodes,
        // a space node, then the set's nodes.
        List<Text> textList = new ArrayList<>();
        textList.addAll(this.interpUniv.toTextList());
        textList.add(new Text(" "));
        textList.addAll(this.mEquals.toTextList());
        textList.add(new Text(" "));
        textList.addAll(this.universeSet.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        // If the parts print as U, = and S, the result is "U = S".
        StringBuilder sb = new StringBuilder();
        sb.append(this.interpUniv.toString());
        sb.append(" ");
        sb.append(this.mEquals.toString());
        sb.append(" ");
        sb.append(this.universeSet.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // mEquals is ignored, so only equal left sides and equal universe sets make two statements
        // equal.
        if (o instanceof MUniverseAssign other) {
            return this.interpUniv.equals(other.getInterpUniv())
                    && this.universeSet.equals(other.getUniverseSet());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the two fields that equals compares, so equal objects share a hash.
        // Overflow wraps.
        return this.interpUniv.hashCode() + this.universeSet.hashCode();
    }

    public MInterpUniv getInterpUniv() {
        return this.interpUniv;
    }

    public MUniverse getUniverseSet() {
        return this.universeSet;
    }
}
