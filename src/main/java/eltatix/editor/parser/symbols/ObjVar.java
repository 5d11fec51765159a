/*
 * A symbol that holds only a base string and reads it back as its text, its string form and its
 * single regular-styled Text. Two instances are equal only when their runtime classes are
 * identical and their strings match. The hash uses the string alone, so it agrees with equals. The
 * type field is read by getType but is not set here.
 */
package eltatix.editor.parser.symbols;

import java.util.Collections;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;

/**
 * Base of the variables written in set conditions of an interpretation function; the subclass
 * sets the type.
 */
public class ObjVar extends LanguageElement implements Expression {
    protected String baseStr;
    /**
     * Not assigned by this constructor, so getType returns null unless something else sets it.
     */
    protected ExpressionType type;

    public ObjVar(String baseStr) {
        this.baseStr = baseStr;
    }

    @Override
    public String getBaseStr() {
        return baseStr;
    }

    @Override
    public ExpressionType getType() {
        return type;
    }

    @Override
    public List<Text> toTextList() {
        return Collections.singletonList(ParseUtilities.newRegularText(baseStr));
    }

    @Override
    public String toString() {
        return baseStr;
    }

    @Override
    public boolean equals(Object o) {
        // An exact class comparison, not instanceof, so two different subclasses with the same
        // string are never equal; type takes no part.
        return o != null && o.getClass() == getClass() && baseStr.equals(((ObjVar) o).baseStr);
    }

    @Override
    public int hashCode() {
        return baseStr.hashCode();
    }
}
