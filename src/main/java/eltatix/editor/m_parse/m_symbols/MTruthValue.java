/*
 * Base for truth values: each subclass fixes the ExpressionType, and the text only shapes the
 * output.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;

/*The truth value of a sentence under an interpretation. Values are equal by kind, whatever their
 * text. */

public abstract class MTruthValue implements Expression {

    private ExpressionType type;
    private String textString;

    protected MTruthValue(ExpressionType type, String textString) {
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
        // Empty text adds no node, so the list can be empty.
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
        if (o instanceof MTruthValue other) {
            // Equality and hashCode both rest on the kind alone, so equal values always share a
            // hash; a satisfaction value never equals a truth value, since it fails the instanceof
            // test.
            return type == other.type;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
