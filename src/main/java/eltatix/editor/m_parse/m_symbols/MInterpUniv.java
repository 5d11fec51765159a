/*
 * Pairs a universe-symbol string with an interpretation variable and renders them side by side:
 * the symbol as a regular Text node, followed by the variable's nodes. equals and hashCode both
 * use the symbol text and the variable, each compared by text.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;

/*The universe of an interpretation, written as the universe symbol followed by the interpretation
 * variable. */

public class MInterpUniv implements Expression {

    private ExpressionType type = ExpressionType.M_INTERP_UNIVERSE;
    private String universeStr;
    private MInterpretationVariable interpVar;

    public MInterpUniv(String universeStr, MInterpretationVariable interpVar) {
        this.universeStr = universeStr;
        this.interpVar = interpVar;
    }

    @Override
    public ExpressionType getType() {
        return type;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> textList = new ArrayList<>();
        // Unlike the single-token classes, this adds the symbol with no emptiness check, so the
        // list always holds at least this node.
        textList.add(ParseUtilities.newRegularText(universeStr));
        textList.addAll(interpVar.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        return universeStr + interpVar.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MInterpUniv other) {
            return universeStr.equals(other.universeStr) && interpVar.equals(other.interpVar);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The sum of two text hashes matches equals on the same two fields.
        return universeStr.hashCode() + interpVar.hashCode();
    }

    public MInterpretationVariable getInterpVar() {
        return interpVar;
    }
}
