package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;

/*The vertical divider between a variable and its object in an assignment modifier. Equal by text,
 * as the modifiers that hold it are compared by value. */

public class MVerticalDividerSym implements Expression {

    private ExpressionType type = ExpressionType.M_VBAR_DIVIDER_SYM;
    private String textString;

    public MVerticalDividerSym(String textString) {
        this.textString = textString;
    }

    @Override
    public ExpressionType getType() {
        return type;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> textList = new ArrayList<>();
        // An empty text adds no node, so the list can be empty.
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
        if (o instanceof MVerticalDividerSym other) {
            // Unlike the sat and truth values, the text decides equality here. The same text gives
            // equal dividers even across different objects.
            return textString.equals(other.textString);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash uses the text alone, matching equals.
        return textString.hashCode();
    }
}
