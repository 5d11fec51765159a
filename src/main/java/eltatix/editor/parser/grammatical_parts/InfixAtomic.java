/*
 * Represents an atomic formula whose two-place relation is written between its terms, with match
 * copying and rendering kept to that form.
 */
package eltatix.editor.parser.grammatical_parts;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ParseUtilities;
import eltatix.editor.parser.symbols.RelationSymbol;

/**
 * An atomic formula with its two-place relation symbol between its terms, as 𝑎 = 𝑏; the children
 * are the left and right terms.
 */
public class InfixAtomic extends Formula {

    public InfixAtomic(RelationSymbol mainRelation, List<Expression> terms) {
        // There is no main operator; the relation goes in the inherited field, which
        // Formula.equals compares.
        super(null, terms);
        this.mainRelation = mainRelation;
        setAtomic(true);
    }

    @Override
    public InfixAtomic getMatch() {
        List<Expression> matched = new ArrayList<>();
        for (Expression child : getChildren()) {
            matched.add(matchOf(child));
        }
        // Rebuilt as an InfixAtomic so the match keeps its layout and its class for equals.
        InfixAtomic atomic = new InfixAtomic((RelationSymbol) matchOf(mainRelation), matched);
        atomic.copyFlags(this);
        return atomic;
    }

    @Override
    public List<Text> toTextList() {
        // Expects exactly two terms and prints 𝑎 = 𝑏 with spaces but no brackets.
        List<Text> texts = new ArrayList<>(getChildren().get(0).toTextList());
        texts.add(ParseUtilities.newRegularText(" "));
        texts.addAll(mainRelation.toTextList());
        texts.add(ParseUtilities.newRegularText(" "));
        texts.addAll(getChildren().get(1).toTextList());
        return texts;
    }
}
