/*
 * Serializable root of the language symbols. Its text list, place count, type, base string and
 * subscript accessors all return null or zero here, so subclasses must override them to give real
 * values.
 */
package eltatix.editor.parser.symbols;

import java.io.Serializable;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.ExpressionType;

public class LanguageElement implements Serializable {
    private static final long serialVersionUID = 100L;
    public List<Text> toTextList() {
        return null;
    }
    public int getPlaces() {
        return 0;
    }
    public ExpressionType getType() {
        return null;
    }
    public String getBaseStr() {
        return null;
    }
    public String getSubscriptStr() { return null; }
}
