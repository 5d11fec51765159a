/*
 * Wraps the disjunction connective's text as a parser token typed DISJ_SYM, exposing the stored
 * string through getBaseStr and toString and as one regular Text through toTextList.
 */
package eltatix.editor.parser.symbols;

import java.util.Collections;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;

/**
 * The disjunction symbol; equal to any other with the same string.
 */
public class DisjunctionSym extends LanguageElement implements Expression {
    private String baseStr;

    public DisjunctionSym(String baseStr) {
        this.baseStr = baseStr;
    }

    @Override
    public ExpressionType getType() {
        return ExpressionType.DISJ_SYM;
    }

    @Override
    public String getBaseStr() {
        return baseStr;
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
        // Null fails the instanceof pattern, so this returns false rather than throwing; hashCode
        // reads the same string, keeping equal symbols in one hash bucket.
        return o instanceof DisjunctionSym other && baseStr.equals(other.baseStr);
    }

    @Override
    public int hashCode() {
        return baseStr.hashCode();
    }
}
