/*
 * Holds the closing parenthesis token as its raw text and renders it for the editor. It keeps
 * Object's identity equality, so two tokens with the same text are not equal to each other.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;

/*The closing parenthesis of the M-language, around assignment modifiers. */

public class MCloseParenthesis implements Expression {

    private ExpressionType type = ExpressionType.M_CLOSE_PARENTHESIS;
    private String textString;

    public MCloseParenthesis(String textString) {
        this.textString = textString;
    }

    @Override
    public ExpressionType getType() {
        return type;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> textList = new ArrayList<>();
        // Empty text yields an empty list instead of a Text node, so a caller that appends this
        // list adds nothing.
        if (!textString.isEmpty()) textList.add(ParseUtilities.newRegularText(textString));
        return textList;
    }

    @Override
    public String toString() {
        return textString;
    }
}
