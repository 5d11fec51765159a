package eltatix.editor.parser;

import java.util.List;

import javafx.scene.text.Text;

/**
 * Anything a parse produces: original elements, symbols, operators, terms, formulas and the
 * metalanguage expressions.
 */
public interface Expression {
    ExpressionType getType();

    List<Text> toTextList();

    /**
     * The immediate subexpressions; null for a leaf.
     */
    default List<Expression> getChildren() {
        // A leaf returns null, not an empty list, so callers must test for null.
        return null;
    }

    /**
     * The object-language expression a meta-expression is matched to; null when there is none.
     */
    default Expression getMatch() {
        return null;
    }
}
