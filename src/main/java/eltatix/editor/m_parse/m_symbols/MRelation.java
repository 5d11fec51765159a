/*
 * Holds a relation as a set of tuples with a place count, and writes it between its brace symbols,
 * with each tuple after the first preceded by the comma divider and a space. toTextList builds
 * styled Text nodes for display and toString builds the same layout as a plain string, so the two
 * must be changed together. Tuples come out in the order the set's iterator gives. Equality and
 * hash look at the place count and the tuples only.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.CommaDivider;

/*A relation: a set of tuples with the same number of places, written in braces and separated by
 * commas. Relations are equal when their tuples and places are equal. */

public class MRelation implements Expression {

    private ExpressionType type = ExpressionType.M_RELATION;
    private Set<MRelTuple> tuples;
    /**
     * Taken as given; nothing here checks it against the tuples.
     */
    private int places;
    private MOpenBrace openBrace;
    private MCloseBrace closeBrace;
    private CommaDivider commaDivider;

    public MRelation(Set<MRelTuple> tuples,
                     int places,
                     MOpenBrace openBrace,
                     MCloseBrace closeBrace,
                     CommaDivider commaDivider) {
        this.tuples = tuples;
        this.places = places;
        this.openBrace = openBrace;
        this.closeBrace = closeBrace;
        this.commaDivider = commaDivider;
    }

    @Override
    public ExpressionType getType() {
        return type;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> textList = new ArrayList<>();
        textList.addAll(openBrace.toTextList());
        Iterator<MRelTuple> iterator = tuples.iterator();
        // The first tuple goes in with no divider before it, so an empty set yields just the two
        // braces and tuples a, b, c give the shape {a, b, c}.
        if (iterator.hasNext()) textList.addAll(iterator.next().toTextList());
        while (iterator.hasNext()) {
            textList.addAll(commaDivider.toTextList());
            textList.add(new Text(" "));
            textList.addAll(iterator.next().toTextList());
        }
        textList.addAll(closeBrace.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(openBrace.toString());
        Iterator<MRelTuple> iterator = tuples.iterator();
        if (iterator.hasNext()) sb.append(iterator.next().toString());
        while (iterator.hasNext()) {
            sb.append(commaDivider.toString());
            sb.append(" ");
            sb.append(iterator.next().toString());
        }
        sb.append(closeBrace.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MRelation other) {
            // The braces and divider are left out, so relations written with different brace
            // symbols still compare equal.
            return places == other.places && tuples.equals(other.tuples);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return tuples.hashCode() + places;
    }

    public Set<MRelTuple> getTuples() {
        return tuples;
    }

    public int getPlaces() {
        return places;
    }
}
