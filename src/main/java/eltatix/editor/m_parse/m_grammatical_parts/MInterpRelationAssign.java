/*
 * Represents one statement that sets an interpretation relation equal to a relation, exposed as an
 * Expression of type M_INTERP_RELATION_ASSIGN. It renders as left side, equals symbol and
 * relation, separated by spaces, both as Text nodes and as a string. Equality and hashing depend
 * only on the two sides.
 */
package eltatix.editor.m_parse.m_grammatical_parts;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.m_parse.m_symbols.MEquals;
import eltatix.editor.m_parse.m_symbols.MInterpRelation;
import eltatix.editor.m_parse.m_symbols.MRelation;
import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;

public class MInterpRelationAssign implements Expression {

    /**
     * Never changes after construction, since nothing writes it again.
     */
    private ExpressionType type = ExpressionType.M_INTERP_RELATION_ASSIGN;
    private MInterpRelation interpRelation;
    private MRelation relation;
    private MEquals mEquals;

    public MInterpRelationAssign(MInterpRelation interpRelation, MRelation relation, MEquals mEquals) {
        this.interpRelation = interpRelation;
        this.relation = relation;
        this.mEquals = mEquals;
    }

    @Override
    public ExpressionType getType() {
        return this.type;
    }

    @Override
    public List<Text> toTextList() {
        // A new list is built on each call. The two single-space Text nodes sit between the
        // relation symbol's nodes, the equals nodes and the relation's nodes.
        List<Text> textList = new ArrayList<>();
        textList.addAll(this.interpRelation.toTextList());
        textList.add(new Text(" "));
        textList.addAll(this.mEquals.toTextList());
        textList.add(new Text(" "));
        textList.addAll(this.relation.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        // If the parts print as R, = and S, the result is "R = S".
        StringBuilder sb = new StringBuilder();
        sb.append(this.interpRelation.toString());
        sb.append(" ");
        sb.append(this.mEquals.toString());
        sb.append(" ");
        sb.append(this.relation.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the relation symbol and the relation are compared; mEquals plays no part.
        if (o instanceof MInterpRelationAssign other) {
            return this.interpRelation.equals(other.getInterpRelation())
                    && this.relation.equals(other.getRelation());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the fields equals compares, keeping the two methods consistent. An
        // int overflow wraps.
        return this.interpRelation.hashCode() + this.relation.hashCode();
    }

    public MInterpRelation getInterpRelation() {
        return this.interpRelation;
    }

    public MRelation getRelation() {
        return this.relation;
    }
}
