/*
 * Base for satisfaction values: each subclass fixes the ExpressionType, and the text is only for
 * display.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;

/*The satisfaction value of a formula under an interpretation and assignment. Values are equal by
 * kind, whatever their text. */

public abstract class MSatValue implements Expression {

    private ExpressionType type;
    private String textString;

    protected MSatValue(ExpressionType type, String textString) {
        this.type = type;
        this.textString = textString;
    }

    @Override
    public ExpressionType getType() {
        return type;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> textList = new ArrayList<>();
        // An empty text yields an empty list rather than an empty Text node.
        if (!textString.isEmpty()) textList.add(ParseUtilities.newRegularText(textString));
        return textList;
    }

    @Override
    public String toString() {
        return textString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MSatValue other) {
            // Only the kind counts, so two values of one kind with different text are equal, and
            // hashCode uses the kind alone to match; a truth value never equals one of these,
            // since it fails the instanceof test.
            return type == other.type;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
