/*
 * Models a set of function pairs with a place count, printed between brace tokens with a comma
 * divider and a space between pairs. toTextList and toString walk the pair set in its iteration
 * order and share the same layout. Equality and hashing use only the pairs and the place count, so
 * the delimiter tokens do not affect comparison. isFunction scans the pairs with a map from input
 * tuple to the first output seen.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.CommaDivider;

/*A set of function pairs with the same number of places, written in braces and separated by commas.
 * It is a candidate only: isFunction tells whether it pairs each input with one output. */

public class MFunctionCandidate implements Expression {

    private ExpressionType type = ExpressionType.M_FUNCTION_CANDIDATE;
    /**
     * The set's iterator order decides the printed order, and a pair equal to one already present
     * is held once.
     */
    private Set<MFnPair> pairs;
    /**
     * Stored as given; nothing in this class checks it against the getPlaces of the input tuples.
     */
    private int places;
    private MOpenBrace openBrace;
    private MCloseBrace closeBrace;
    private CommaDivider commaDivider;

    public MFunctionCandidate(Set<MFnPair> pairs,
                              int places,
                              MOpenBrace openBrace,
                              MCloseBrace closeBrace,
                              CommaDivider commaDivider) {
        this.pairs = pairs;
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
        Iterator<MFnPair> iterator = pairs.iterator();
        // The first pair is written with no leading divider. Each later pair gets the divider and
        // a space first, so pairs p1, p2, p3 print as open, p1, divider, space, p2, divider,
        // space, p3, close. An empty set gives just the two braces.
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
        Iterator<MFnPair> iterator = pairs.iterator();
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
        if (o instanceof MFunctionCandidate other) {
            return places == other.places && pairs.equals(other.pairs);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The sum of the set's hash and places stays consistent with equals, because both use only
        // these two fields.
        return pairs.hashCode() + places;
    }

    /*True when no input is paired with two different outputs. */
    public boolean isFunction() {
        // Keyed by input tuple, so lookups depend on MRelTuple equality, which compares members in
        // order.
        Map<MRelTuple, MBasicObjTerm> outputs = new HashMap<>();
        for (MFnPair pair : pairs) {
            // putIfAbsent returns the output already stored for this input, or null if the input
            // is new. Example: with pairs ⟨a⟩→b and then ⟨a⟩→c, the second call returns b, which
            // differs from c, so the method returns false. An empty set returns true.
            MBasicObjTerm output = outputs.putIfAbsent(pair.getInput(), pair.getOutput());
            if (output != null && !output.equals(pair.getOutput())) return false;
        }
        return true;
    }

    public Set<MFnPair> getPairs() {
        return pairs;
    }

    public int getPlaces() {
        return places;
    }
}
