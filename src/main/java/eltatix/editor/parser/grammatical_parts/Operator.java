package eltatix.editor.parser.grammatical_parts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.LanguageElement;

/**
 * A main operator: a connective, or a quantifier with its variable term. Equal to another of the
 * same type, symbol and variable; the position (char index in the document) takes no part.
 */
public class Operator implements Expression {
    private ExpressionType type;
    private LanguageElement mainSymbol;
    private boolean unary;
    /**
     * -1 until the parser sets a position.
     */
    private int position = -1;
    /**
     * Set only by quantifier subclasses.
     */
    protected Term variableTerm;

    public Operator(ExpressionType type, LanguageElement mainSymbol, boolean unary) {
        this.type = type;
        this.mainSymbol = mainSymbol;
        this.unary = unary;
    }

    @Override
    public ExpressionType getType() {
        return type;
    }

    public LanguageElement getMainSymbol() {
        return mainSymbol;
    }

    public boolean isUnary() {
        return unary;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The variable term of a quantifier; null for a connective.
     */
    public Term getVariableTerm() {
        return variableTerm;
    }

    @Override
    public List<Text> toTextList() {
        // A quantifier prints its symbol then its variable, as ∀𝓍.
        List<Text> texts = new ArrayList<>(mainSymbol.toTextList());
        if (variableTerm != null) texts.addAll(variableTerm.toTextList());
        return texts;
    }

    @Override
    public String toString() {
        return mainSymbol + (variableTerm == null ? "" : variableTerm.toString());
    }

    @Override
    public boolean equals(Object o) {
        // instanceof rather than a class check, so a quantifier subclass can equal a plain
        // Operator with the same type, symbol and variable.
        return o instanceof Operator other && type == other.type && mainSymbol.equals(other.mainSymbol)
                && Objects.equals(variableTerm, other.variableTerm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, mainSymbol, variableTerm);
    }
}
