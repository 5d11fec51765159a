/*
 * Tests whether a formula is a sentence and rewrites formulas into the primitives ∼, → and ∀, with
 * terms and atomics in prefix form. Both recurse through getChildren. The free-variable check
 * carries a set of bound variable symbols down the tree. unabbreviate rewrites the children before
 * reshaping the parent with the neg and cond helpers, whose symbols come from the named language.
 */
package eltatix.editor.parser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import eltatix.editor.parser.grammatical_parts.ConditionalOp;
import eltatix.editor.parser.grammatical_parts.Formula;
import eltatix.editor.parser.grammatical_parts.NegationOp;
import eltatix.editor.parser.grammatical_parts.Operator;
import eltatix.editor.parser.grammatical_parts.PrefixAtomic;
import eltatix.editor.parser.grammatical_parts.Term;
import eltatix.editor.parser.grammatical_parts.TermType;
import eltatix.editor.parser.grammatical_parts.UniversalOp;
import eltatix.editor.parser.symbols.ConditionalSym;
import eltatix.editor.parser.symbols.NegationSym;
import eltatix.editor.parser.symbols.UniversalQuantSym;

/**
 * Syntactic functions on parsed expressions.
 */
public class SyntacticalFns {

    /**
     * True when exp is a formula with no free variables.
     */
    public static boolean sentence(Expression exp, String langName) {
        // Starts with nothing bound, and a term is never a sentence.
        return exp instanceof Formula && !hasFreeVariable(exp, new HashSet<>());
    }

    /**
     * A variable term is free when its symbol is not bound above it: in ∀𝑥𝐹𝑥 the quantifier binds
     * 𝑥, so the result is false, while 𝐹𝑦 gives true.
     */
    private static boolean hasFreeVariable(Expression exp, Set<Expression> bound) {
        if (exp instanceof Term term && term.getTermType() == TermType.VARIABLE) {
            return !bound.contains(term.getChildren().get(0));
        }
        if (exp instanceof Formula formula && formula.getMainOperator() != null
                && formula.getMainOperator().getVariableTerm() != null) {
            // Copied so the binding reaches only this subtree, not siblings later given the same
            // set.
            bound = new HashSet<>(bound);
            bound.add(formula.getMainOperator().getVariableTerm().getChildren().get(0));
        }
        // The quantifier's variable term sits on the operator, not among the children, so it is
        // never read as a free occurrence.
        if (exp.getChildren() != null) {
            for (Expression child : exp.getChildren()) {
                if (hasFreeVariable(child, bound)) return true;
            }
        }
        return false;
    }

    /**
     * Rewrites the abbreviations into the primitive ∼, → and ∀, and infix atomics and terms into
     * prefix form, all the way down: (𝒜 ∧ ℬ) is ∼(𝒜 → ∼ℬ), (𝒜 ∨ ℬ) is (∼𝒜 → ℬ), (𝒜 ↔ ℬ) is
     * ∼((𝒜 → ℬ) → ∼(ℬ → 𝒜)) and ∃𝓍𝒜 is ∼∀𝓍∼𝒜. Expressions other than formulas and terms come back
     * as they are.
     */
    public static Expression unabbreviate(Expression exp, String langName) {
        Language language = Languages.getLanguage(langName);
        if (exp instanceof Term term) {
            // Variables and constants carry no function symbol to reorder. A complex term, infix
            // or not, is rebuilt as a plain Term, which prints its symbol before its arguments.
            if (term.getTermType() != TermType.COMPLEX) return term;
            Term prefixTerm = new Term();
            prefixTerm.setTermType(TermType.COMPLEX);
            prefixTerm.setMainFnSymbol(term.getMainFnSymbol());
            prefixTerm.setChildren(unabbreviateAll(term.getChildren(), langName));
            prefixTerm.setCombines(true);
            return prefixTerm;
        }
        if (!(exp instanceof Formula formula)) return exp;
        if (formula.getMainRelation() != null) {
            // Any atomic with a relation symbol, infix or prefix, becomes prefix with its terms
            // rewritten.
            return new PrefixAtomic(formula.getMainRelation(), unabbreviateAll(formula.getChildren(), langName));
        }
        if (formula.isAtomic()) return formula;

        // Children are rewritten first, so each case below builds on parts that are already
        // primitive. The casts assume a compound's children are formulas, and b is null for a
        // unary operator.
        List<Expression> children = unabbreviateAll(formula.getChildren(), langName);
        Formula a = (Formula) children.get(0);
        Formula b = children.size() > 1 ? (Formula) children.get(1) : null;
        Operator op = formula.getMainOperator();
        switch (op.getType()) {
            case CONJ_OP:
                return neg(cond(a, neg(b, language), language), language);
            case DISJ_OP:
                return cond(neg(a, language), b, language);
            case BICOND_OP:
                return neg(cond(cond(a, b, language), neg(cond(b, a, language), language), language), language);
            case NAND_OP:
                return neg(neg(cond(a, neg(b, language), language), language), language);
            case NOR_OP:
                return neg(cond(neg(a, language), b, language), language);
            case EXISTENTIAL_OP:
                UniversalOp univ = new UniversalOp(new UniversalQuantSym(language.getUniversalQuant()), op.getVariableTerm());
                return neg(new Formula(univ, List.of(neg(a, language))), language);
            // Negation, conditional and universal are already primitive and keep their operator
            // over the rewritten children.
            default:
                return new Formula(op, children);
        }
    }

    private static List<Expression> unabbreviateAll(List<Expression> expressions, String langName) {
        List<Expression> result = new ArrayList<>();
        for (Expression exp : expressions) {
            result.add(unabbreviate(exp, langName));
        }
        return result;
    }

    private static Formula neg(Formula a, Language language) {
        return new Formula(new NegationOp(new NegationSym(language.getNegation())), List.of(a));
    }

    private static Formula cond(Formula a, Formula b, Language language) {
        return new Formula(new ConditionalOp(new ConditionalSym(language.getConditional())), List.of(a, b));
    }
}
