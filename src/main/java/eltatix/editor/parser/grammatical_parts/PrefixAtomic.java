/*
 * Represents an atomic formula whose relation symbol precedes its terms; unabbreviate turns every
 * relation atomic into this form.
 */
package eltatix.editor.parser.grammatical_parts;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.symbols.RelationSymbol;

/**
 * An atomic formula with its relation symbol before its terms, as 𝐹𝑎𝑏; the children are the
 * terms.
 */
public class PrefixAtomic extends Formula {

    public PrefixAtomic(RelationSymbol mainRelation, List<Expression> terms) {
        super(null, terms);
        this.mainRelation = mainRelation;
        setAtomic(true);
    }

    @Override
    public PrefixAtomic getMatch() {
        List<Expression> matched = new ArrayList<>();
        for (Expression child : getChildren()) {
            matched.add(matchOf(child));
        }
        // Rebuilt as a PrefixAtomic so the match keeps its class, which equals compares.
        PrefixAtomic atomic = new PrefixAtomic((RelationSymbol) matchOf(mainRelation), matched);
        atomic.copyFlags(this);
        return atomic;
    }

    @Override
    public List<Text> toTextList() {
        // Prints the symbol and then each term with no spaces, so 𝐹 with 𝑎 and 𝑏 prints 𝐹𝑎𝑏. With
        // no terms, only the symbol is printed.
        List<Text> texts = new ArrayList<>(mainRelation.toTextList());
        for (Expression child : getChildren()) {
            texts.addAll(child.toTextList());
        }
        return texts;
    }
}
