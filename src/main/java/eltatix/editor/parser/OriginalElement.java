/*
 * Wraps one code point of a rich-text document so the parser can work on it like any other
 * expression. The decoration decides whether the element counts as subscript, superscript or
 * normal, and the parser only turns normal elements into symbols. The char index gives operators
 * their positions and limits parseSubDoc.
 */
package eltatix.editor.parser;

import java.util.Collections;
import java.util.List;

import javafx.scene.text.Text;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.TextDecoration;

/**
 * One code point of a document, with its decoration and its char index in the document. The
 * decoration's URL marks subscripts and superscripts (RichTextArea.SUBSCRIPT / SUPERSCRIPT).
 */
public class OriginalElement implements Expression {
    private String elementStr;
    private TextDecoration decoration;
    /**
     * A char index, not a code-point index: after a code point beyond the basic plane, the next
     * element's index is two higher.
     */
    private int charIndex;

    public OriginalElement(String elementStr, TextDecoration decoration, int charIndex) {
        this.elementStr = elementStr;
        this.decoration = decoration;
        this.charIndex = charIndex;
    }

    @Override
    public ExpressionType getType() {
        return ExpressionType.ORIGINAL_ELEMENT;
    }

    public String getElementStr() {
        return elementStr;
    }

    public int getCharIndex() {
        return charIndex;
    }

    /**
     * A null decoration, such as one that was not a TextDecoration, counts as neither script, so
     * the element is normal.
     */
    public boolean isSubscript() {
        return decoration != null && RichTextArea.SUBSCRIPT.equals(decoration.getURL());
    }

    public boolean isSuperscript() {
        return decoration != null && RichTextArea.SUPERSCRIPT.equals(decoration.getURL());
    }

    public boolean isNormal() {
        return !isSubscript() && !isSuperscript();
    }

    /**
     * A subscript and a superscript get the smaller, shifted texts, so the element looks the same
     * as it did in the document.
     */
    @Override
    public List<Text> toTextList() {
        Text text = isSubscript() ? ParseUtilities.newSubscriptText(elementStr)
                : isSuperscript() ? ParseUtilities.newSuperscriptText(elementStr) : ParseUtilities.newRegularText(elementStr);
        return Collections.singletonList(text);
    }

    @Override
    public String toString() {
        return elementStr;
    }
}
