/*
 * A relation symbol built from a base, a subscript, a superscript and a place count. It renders as
 * a regular Text followed by a subscript Text and a superscript Text, and each of these two is
 * left out when its string is empty. Equality and the hash both use the same four values, so they
 * agree. The infix flag is a separate setting that starts false.
 */
package eltatix.editor.parser.symbols;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;

/**
 * A relation symbol with optional subscript and superscript (its places). Equal to another of the
 * same kind with the same strings and places; whether it may stand infix takes no part.
 */
public class RelationSymbol extends LanguageElement implements Expression {
    private String baseStr;
    /**
     * Both script strings must be non-null, because toTextList calls isEmpty on them and equals
     * calls equals on them; use "" for none.
     */
    private String subscriptStr;
    private String superscriptStr;
    private int places;
    private boolean permitInfix = false;

    public RelationSymbol(String baseStr, String subscriptStr, String superscriptStr, int places) {
        this.baseStr = baseStr;
        this.subscriptStr = subscriptStr;
        this.superscriptStr = superscriptStr;
        this.places = places;
    }

    @Override
    public ExpressionType getType() {
        return ExpressionType.RELATION_SYMBOL;
    }

    @Override
    public String getBaseStr() {
        return baseStr;
    }

    @Override
    public String getSubscriptStr() {
        return subscriptStr;
    }

    public String getSuperscriptStr() {
        return superscriptStr;
    }

    /**
     * The superscript feeds equals and hashCode, so do not change it while the symbol is a key or
     * element in a hash-based collection.
     */
    public void setSuperscriptStr(String superscriptStr) {
        this.superscriptStr = superscriptStr;
    }

    @Override
    public int getPlaces() {
        return places;
    }

    public boolean isPermitInfix() {
        return permitInfix;
    }

    public void setPermitInfix(boolean permitInfix) {
        this.permitInfix = permitInfix;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> texts = new ArrayList<>();
        texts.add(ParseUtilities.newRegularText(baseStr));
        // Order matters for display: the base comes first, then the subscript, then the
        // superscript.
        if (!subscriptStr.isEmpty()) texts.add(ParseUtilities.newSubscriptText(subscriptStr));
        if (!superscriptStr.isEmpty()) texts.add(ParseUtilities.newSuperscriptText(superscriptStr));
        return texts;
    }

    @Override
    public String toString() {
        // Plain concatenation with no separators; for example base "R", subscript "1" and
        // superscript "2" give "R12".
        return baseStr + subscriptStr + superscriptStr;
    }

    @Override
    public boolean equals(Object o) {
        // An exact class match, so a subclass instance never equals a RelationSymbol even with the
        // same fields.
        if (o == null || o.getClass() != getClass()) return false;
        RelationSymbol other = (RelationSymbol) o;
        return baseStr.equals(other.baseStr) && subscriptStr.equals(other.subscriptStr)
                && superscriptStr.equals(other.superscriptStr) && places == other.places;
    }

    @Override
    public int hashCode() {
        return Objects.hash(baseStr, subscriptStr, superscriptStr, places);
    }
}
