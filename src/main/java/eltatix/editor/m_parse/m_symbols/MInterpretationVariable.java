/*
 * Wraps the text of an interpretation variable, renders it as one regular Text node, and compares
 * and hashes it by that text, so separately parsed copies of the same name match.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;

/*An interpretation name. Equal by text, as it is a map key for the interpretations. */

public class MInterpretationVariable implements Expression {

    private ExpressionType type = ExpressionType.M_INTERPRETATION_VARIABLE;
    private String textString;

    public MInterpretationVariable(String textString) {
        this.textString = textString;
    }

    @Override
    public ExpressionType getType() {
        return type;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> textList = new ArrayList<>();
        // Empty text gives an empty list. The containing expressions then show only their brackets
        // and contents where the name would be.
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
        if (o instanceof MInterpretationVariable other) {
            return textString.equals(other.textString);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal text gives an equal hash.
        return textString.hashCode();
    }
}
