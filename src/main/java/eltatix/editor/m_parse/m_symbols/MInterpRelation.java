/*
 * Pairs an interpretation variable with a relation symbol and prints the symbol in square brackets
 * after the variable. toTextList and toString emit the same sequence: variable, open bracket,
 * symbol, close bracket. Equality and hashing go through the variable, compared by text, and the
 * relation symbol, compared by its own equals. The bracket tokens are not part of either, since
 * they compare by identity.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.RelationSymbol;

/*A relation symbol under an interpretation, written as the interpretation variable followed by the
 * symbol in square brackets. */

public class MInterpRelation implements Expression {

    private ExpressionType type = ExpressionType.M_INTERP_RELATION;
    private MInterpretationVariable interpVar;
    private RelationSymbol relationSymbol;
    private MOpenSquareBracket openBracket;
    private MCloseSquareBracket closeBracket;

    public MInterpRelation(MInterpretationVariable interpVar,
                           RelationSymbol relationSymbol,
                           MOpenSquareBracket openBracket,
                           MCloseSquareBracket closeBracket) {
        this.interpVar = interpVar;
        this.relationSymbol = relationSymbol;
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
        // The variable is written first. An empty name adds no node, so the output then starts at
        // the open bracket.
        textList.addAll(interpVar.toTextList());
        textList.addAll(openBracket.toTextList());
        textList.addAll(relationSymbol.toTextList());
        textList.addAll(closeBracket.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(interpVar.toString());
        sb.append(openBracket.toString());
        sb.append(relationSymbol.toString());
        sb.append(closeBracket.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MInterpRelation other) {
            // Only the variable and the symbol decide equality, so two parses of the same source
            // text with different bracket objects still match.
            return interpVar.equals(other.interpVar) && relationSymbol.equals(other.relationSymbol);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adding the two hashes keeps hashCode consistent with equals on exactly these fields.
        return interpVar.hashCode() + relationSymbol.hashCode();
    }

    public MInterpretationVariable getInterpVar() {
        return interpVar;
    }

    public RelationSymbol getRelationSymbol() {
        return relationSymbol;
    }
}
