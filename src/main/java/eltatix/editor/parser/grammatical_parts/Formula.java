/*
 * Holds a formula node in the parsed tree and supports matching against meta-symbols, rendering
 * and structural comparison. getMatch rebuilds the tree through matchOf, substituting each
 * meta-symbol's current match. toTextList renders the node as JavaFX Text pieces, which toString
 * concatenates. equals and hashCode read only the operator, the relation and the children.
 */
package eltatix.editor.parser.grammatical_parts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;
import eltatix.editor.parser.symbols.RelationSymbol;

/**
 * A formula. A compound has its main operator apart and its immediate subformulas as children;
 * the atomic kinds are the subclasses. Equal to another of the same kind with equal operator,
 * relation and children; brackets, positions, level and semantic value take no part.
 */
public class Formula implements Expression {
    /**
     * Null in every atomic subclass shown, all of which render without it.
     */
    private Operator mainOperator;
    /**
     * Set only by the relation-based atomic subclasses and null otherwise.
     */
    protected RelationSymbol mainRelation;
    private List<Expression> children;
    private boolean atomic;
    private boolean combines;
    private int level;
    private String semanticValue = "";

    public Formula(Operator mainOperator, List<Expression> children) {
        this.mainOperator = mainOperator;
        // Copied so the node owns a mutable list whatever list the caller hands in, such as one
        // from List.of.
        this.children = new ArrayList<>(children);
    }

    @Override
    public ExpressionType getType() {
        return ExpressionType.FORMULA;
    }

    @Override
    public List<Expression> getChildren() {
        return children;
    }

    public Operator getMainOperator() {
        return mainOperator;
    }

    public RelationSymbol getMainRelation() {
        return mainRelation;
    }

    public boolean isAtomic() {
        return atomic;
    }

    public void setAtomic(boolean atomic) {
        this.atomic = atomic;
    }

    public void setCombines(boolean combines) {
        this.combines = combines;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * "T" or "F" once a truth-table row is evaluated.
     */
    public String getSemanticValue() {
        return semanticValue;
    }

    public void setSemanticValue(String semanticValue) {
        this.semanticValue = semanticValue;
    }

    /**
     * A copy with every meta-symbol replaced by its match (unmatched ones stay).
     */
    @Override
    public Formula getMatch() {
        List<Expression> matched = new ArrayList<>();
        for (Expression child : children) {
            matched.add(matchOf(child));
        }
        // matchOf keeps the original where getMatch yields null, as for an unmatched meta-formula.
        // The copy is a plain Formula, so subclasses override this to keep their kind.
        Formula formula = new Formula((Operator) matchOf(mainOperator), matched);
        formula.copyFlags(this);
        return formula;
    }

    /**
     * Carries atomic, combines and level into a match copy; the semantic value is not copied and
     * starts empty.
     */
    protected void copyFlags(Formula from) {
        atomic = from.atomic;
        combines = from.combines;
        level = from.level;
    }

    static Expression matchOf(Expression exp) {
        Expression match = exp.getMatch();
        return match == null ? exp : match;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> texts = new ArrayList<>();
        // A unary operator is written straight before its operand, as ∼𝒜. A binary one gets
        // brackets and spaces, as (𝒜 → ℬ), and reads exactly two children.
        if (mainOperator.isUnary()) {
            texts.addAll(mainOperator.toTextList());
            texts.addAll(children.get(0).toTextList());
        } else {
            texts.add(ParseUtilities.newRegularText("("));
            texts.addAll(children.get(0).toTextList());
            texts.add(ParseUtilities.newRegularText(" "));
            texts.addAll(mainOperator.toTextList());
            texts.add(ParseUtilities.newRegularText(" "));
            texts.addAll(children.get(1).toTextList());
            texts.add(ParseUtilities.newRegularText(")"));
        }
        return texts;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Text text : toTextList()) {
            sb.append(text.getText());
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Comparing classes makes an InfixAtomic and a PrefixAtomic with the same relation and
        // terms unequal.
        if (o == null || o.getClass() != getClass()) return false;
        Formula other = (Formula) o;
        return Objects.equals(mainOperator, other.mainOperator) && Objects.equals(mainRelation, other.mainRelation)
                && children.equals(other.children);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal formulas hash alike.
        return Objects.hash(mainOperator, mainRelation, children);
    }
}
