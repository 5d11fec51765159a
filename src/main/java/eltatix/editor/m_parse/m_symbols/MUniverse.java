/*
 * Holds a universe as a set of object terms and writes it between its brace symbols, with each
 * term after the first preceded by the comma divider and a space. toTextList gives styled Text
 * nodes and toString gives the matching plain string, so a change to the layout belongs in both.
 * Terms appear in the set's iteration order, and equality and hash rest on the set of terms alone.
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

/*A universe: a set of objects, written in braces and separated by commas. Universes are equal when
 * their sets of objects are equal. */

public class MUniverse implements Expression {

    private ExpressionType type = ExpressionType.M_UNIVERSE;
    private Set<MBasicObjTerm> universe;
    private MOpenBrace openBrace;
    private MCloseBrace closeBrace;
    private CommaDivider commaDivider;

    public MUniverse(Set<MBasicObjTerm> universe,
                     MOpenBrace openBrace,
                     MCloseBrace closeBrace,
                     CommaDivider commaDivider) {
        this.universe = universe;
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
        Iterator<MBasicObjTerm> iterator = universe.iterator();
        // There is no divider before the first term, so an empty universe prints as just the two
        // braces and terms a and b print as {a, b}.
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
        Iterator<MBasicObjTerm> iterator = universe.iterator();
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
        if (o instanceof MUniverse other) {
            // Braces and divider don't count, so universes with the same terms written with other
            // brace symbols are equal.
            return universe.equals(other.universe);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return universe.hashCode();
    }

    public Set<MBasicObjTerm> getUniverse() {
        // Returns the stored set itself, so changes made through it change this universe's
        // equality and hash.
        return universe;
    }
}
