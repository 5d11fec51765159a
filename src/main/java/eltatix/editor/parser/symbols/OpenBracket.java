/*
 * A bracket symbol that holds its base string and a type set afterwards through setType. Until
 * setType is called, getType returns null. Equality needs the same type, compared with ==, and the
 * same string. Because it uses instanceof, a subclass instance can equal a base instance. The hash
 * uses only the string, which equal brackets always share.
 */
package eltatix.editor.parser.symbols;

import java.util.Collections;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;

/**
 * Base of the open brackets; each subclass sets its own type so the three kinds pair only with
 * their own mates.
 */
public class OpenBracket extends LanguageElement implements Expression {
    private String baseStr;
    private ExpressionType type;

    public OpenBracket(String baseStr) {
        this.baseStr = baseStr;
    }

    /**
     * Public and callable more than once; since type is part of equals, a change affects any hash
     * set holding this bracket.
     */
    public void setType(ExpressionType type) {
        this.type = type;
    }

    @Override
    public ExpressionType getType() {
        return type;
    }

    @Override
    public String getBaseStr() {
        return baseStr;
    }

    @Override
    public List<Text> toTextList() {
        return Collections.singletonList(ParseUtilities.newRegularText(baseStr));
    }

    @Override
    public String toString() {
        return baseStr;
    }

    @Override
    public boolean equals(Object o) {
        // Two brackets whose types were never set both have a null type, so they are equal when
        // their strings match.
        return o instanceof OpenBracket other && type == other.type && baseStr.equals(other.baseStr);
    }

    @Override
    public int hashCode() {
        return baseStr.hashCode();
    }
}
