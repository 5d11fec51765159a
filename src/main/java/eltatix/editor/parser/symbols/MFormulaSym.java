/*
 * Holds a formula metavariable's base and subscript strings as a parser token typed M_FORMULA_SYM;
 * toString joins them, and toTextList renders the base as regular Text plus, when non-empty, the
 * subscript as subscript Text.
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
 * A formula metavariable (such as 𝒜) with optional subscript; equal to another with the same
 * strings.
 */
public class MFormulaSym extends LanguageElement implements Expression {
    private String baseStr;
    private String subscriptStr;

    public MFormulaSym(String baseStr, String subscriptStr) {
        this.baseStr = baseStr;
        this.subscriptStr = subscriptStr;
    }

    @Override
    public ExpressionType getType() {
        return ExpressionType.M_FORMULA_SYM;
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
        return baseStr + subscriptStr;
    }

    @Override
    public boolean equals(Object o) {
        // Exact class is required, so an instance of any subclass is never equal to a plain
        // MFormulaSym; null returns false before the casts run.
        return o != null && o.getClass() == getClass() && baseStr.equals(((MFormulaSym) o).baseStr)
                && subscriptStr.equals(((MFormulaSym) o).subscriptStr);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same two strings that equals compares, so equal symbols hash
        // alike.
        return Objects.hash(baseStr, subscriptStr);
    }
}
