/*
 * Holds a constant's base and subscript strings as a parser token typed CONSTANT_SYM; toTextList
 * renders a regular Text for the base, then a subscript Text only when the subscript is non-empty.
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
 * A constant with optional subscript; equal to another of the same kind with the same
 * strings.
 */
public class ConstantSym extends LanguageElement implements Expression {
    private String baseStr;
    private String subscriptStr;

    public ConstantSym(String baseStr, String subscriptStr) {
        this.baseStr = baseStr;
        this.subscriptStr = subscriptStr;
    }

    @Override
    public ExpressionType getType() {
        return ExpressionType.CONSTANT_SYM;
    }

    @Override
    public String getBaseStr() {
        return baseStr;
    }

    @Override
    public String getSubscriptStr() {
        return subscriptStr;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> texts = new ArrayList<>();
        texts.add(ParseUtilities.newRegularText(baseStr));
        if (!subscriptStr.isEmpty()) texts.add(ParseUtilities.newSubscriptText(subscriptStr));
        return texts;
    }

    @Override
    public String toString() {
        // Different splits can print alike: base "a1" with an empty subscript and base "a" with
        // subscript "1" both give "a1", yet equals keeps them apart.
        return baseStr + subscriptStr;
    }

    @Override
    public boolean equals(Object o) {
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // constant with the same strings.
        return o != null && o.getClass() == getClass() && baseStr.equals(((ConstantSym) o).baseStr)
                && subscriptStr.equals(((ConstantSym) o).subscriptStr);
    }

    @Override
    public int hashCode() {
        return Objects.hash(baseStr, subscriptStr);
    }
}
