/*
 * Holds an ordered list of object terms together with the bracket and divider tokens used to print
 * it. toTextList and toString share one layout: open bracket, members separated by the divider and
 * a space, close bracket. The place count is the list length. Equality and hashing go through the
 * member list alone, and that is what lets tuples serve as map keys in
 * MFunctionCandidate.isFunction.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.CommaDivider;

/*A tuple of objects, written in angle brackets and separated by commas. Tuples are equal when their
 * members are equal in order; the brackets and the divider take no part. */

public class MRelTuple implements Expression {

    private ExpressionType type = ExpressionType.M_RELATION_TUPLE;
    /**
     * Order is significant: List.equals compares position by position, so ⟨a, b⟩ and ⟨b, a⟩
     * differ.
     */
    private List<MBasicObjTerm> members;
    private MOpenAngleBracket openBracket;
    private MCloseAngleBracket closeBracket;
    private CommaDivider commaDivider;

    public MRelTuple(List<MBasicObjTerm> members,
                     MOpenAngleBracket openBracket,
                     MCloseAngleBracket closeBracket,
                     CommaDivider commaDivider) {
        this.members = members;
        this.openBracket = openBracket;
        this.closeBracket = closeBracket;
        this.commaDivider = commaDivider;
    }

    @Override
    public ExpressionType getType() {
        return type;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> textList = new ArrayList<>();
        textList.addAll(openBracket.toTextList());
        for (int i = 0; i < members.size(); i++) {
            // The divider goes before every member except the first, so three members print as m1,
            // divider, space, m2, divider, space, m3. An empty list prints just the two brackets.
            if (i > 0) {
                textList.addAll(commaDivider.toTextList());
                textList.add(new Text(" "));
            }
            textList.addAll(members.get(i).toTextList());
        }
        textList.addAll(closeBracket.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(openBracket.toString());
        for (int i = 0; i < members.size(); i++) {
            if (i > 0) {
                sb.append(commaDivider.toString());
                sb.append(" ");
            }
            sb.append(members.get(i).toString());
        }
        sb.append(closeBracket.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MRelTuple other) {
            return members.equals(other.members);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // List.hashCode over the members stays consistent with equals, which also compares only
        // the list.
        return members.hashCode();
    }

    public List<MBasicObjTerm> getMembers() {
        return members;
    }

    public int getPlaces() {
        // Computed from the member list on each call; for example, three members give 3.
        return members.size();
    }
}
