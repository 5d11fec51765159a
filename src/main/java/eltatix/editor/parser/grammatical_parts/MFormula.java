/*
 * Binds each formula metavariable to the formula it matches while a pattern is compared.
 * getInstance returns the registered instance for a symbol, creating and registering one on a
 * miss. setMatch records the first binding and rejects a conflicting one. clear must run before a
 * new matching, or old bindings make later ones conflict.
 */
package eltatix.editor.parser.grammatical_parts;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.TextMessageException;
import eltatix.editor.parser.symbols.MFormulaSym;

/**
 * A formula metavariable (𝒜, ℬ, ...) standing for a whole formula. Instances live in a registry
 * shared by the whole program, one per symbol; clear() resets the matches but never removes
 * entries.
 */
public class MFormula extends Formula {
    private static List<MFormula> mFormulas = new ArrayList<>();

    private MFormulaSym mFormulaSym;
    private Formula match;

    private MFormula(MFormulaSym mFormulaSym) {
        super(null, new ArrayList<>());
        this.mFormulaSym = mFormulaSym;
        setAtomic(true);
        // Registering here makes getInstance return this same object for the symbol from now on.
        mFormulas.add(this);
    }

    public static MFormula getInstance(MFormulaSym mFormulaSym) {
        for (MFormula mFormula : mFormulas) {
            if (mFormula.mFormulaSym.equals(mFormulaSym)) {
                return mFormula;
            }
        }
        return new MFormula(mFormulaSym);
    }

    @Override
    public Formula getMatch() {
        // Null until bound, which Formula.matchOf turns into keeping this metavariable.
        return match;
    }

    public void setMatch(Formula newMatch) throws TextMessageException {
        if (match == null) {
            match = newMatch;
        } else if (!match.equals(newMatch)) {
            List<Text> messageTxts = new ArrayList<>();
            messageTxts.add(new Text("Formula meta symbol "));
            messageTxts.addAll(this.toTextList());
            messageTxts.add(new Text(" cannot match to both "));
            messageTxts.addAll(match.toTextList());
            messageTxts.add(new Text(" and "));
            messageTxts.addAll(newMatch.toTextList());
            messageTxts.add(new Text("."));
            throw new TextMessageException(messageTxts);
        }
    }

    public static void clear() {
        for (MFormula mFormula : mFormulas) {
            mFormula.match = null;
        }
    }

    @Override
    public List<Text> toTextList() {
        return mFormulaSym.toTextList();
    }

    @Override
    public boolean equals(Object o) {
        // Identity is the symbol alone, and any match is ignored.
        return o instanceof MFormula other && mFormulaSym.equals(other.mFormulaSym);
    }

    @Override
    public int hashCode() {
        return mFormulaSym.hashCode();
    }
}
