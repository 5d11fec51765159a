package eltatix.editor.parser.grammatical_parts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.FunctionSymbol;

/**
 * A term. A variable or constant term has its symbol as only child; a complex term has its
 * function symbol apart and its argument terms as children. Equal to another of the same kind
 * with equal symbols and children; level and combines take no part.
 */
public class Term implements Expression {
    private TermType termType;
    /**
     * Starts empty so getMatch can add to it directly.
     */
    private List<Expression> children = new ArrayList<>();
    private FunctionSymbol mainFnSymbol;
    private int level;
    private boolean combines;

    public Term() {
    }

    @Override
    public ExpressionType getType() {
        return ExpressionType.TERM;
    }

    public TermType getTermType() {
        return termType;
    }

    public void setTermType(TermType termType) {
        this.termType = termType;
    }

    @Override
    public List<Expression> getChildren() {
        return children;
    }

    /**
     * Copies the list, so the children stay mutable whatever list is handed in.
     */
    public void setChildren(List<Expression> children) {
        this.children = new ArrayList<>(children);
    }

    public FunctionSymbol getMainFnSymbol() {
        return mainFnSymbol;
    }

    public void setMainFnSymbol(FunctionSymbol mainFnSymbol) {
        this.mainFnSymbol = mainFnSymbol;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCombines(boolean combines) {
        this.combines = combines;
    }

    /**
     * A copy with every meta-symbol replaced by its match (unmatched ones stay).
     */
    @Override
    public Term getMatch() {
        // Keeps the InfixTerm class so the copy still prints with brackets and still equals its
        // source kind.
        Term term = this instanceof InfixTerm ? new InfixTerm() : new Term();
        term.termType = termType;
        // Level and combines are carried over although equals ignores them.
        term.level = level;
        term.combines = combines;
        // Variable and constant terms have no function symbol, so only complex terms match one.
        if (mainFnSymbol != null) term.mainFnSymbol = (FunctionSymbol) Formula.matchOf(mainFnSymbol);
        for (Expression child : children) {
            term.children.add(Formula.matchOf(child));
        }
        return term;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> texts = new ArrayList<>();
        // Prefix form prints with no separators; 𝑓 applied to 𝑎 and 𝑏 prints 𝑓𝑎𝑏.
        if (mainFnSymbol != null) texts.addAll(mainFnSymbol.toTextList());
        for (Expression child : children) {
            texts.addAll(child.toTextList());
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
        // Classes must match exactly, so a Term never equals an InfixTerm with the same parts.
        if (o == null || o.getClass() != getClass()) return false;
        Term other = (Term) o;
        return termType == other.termType && Objects.equals(mainFnSymbol, other.mainFnSymbol)
                && children.equals(other.children);
    }

    @Override
    public int hashCode() {
        return Objects.hash(termType, mainFnSymbol, children);
    }
}
