package eltatix.editor.parser.symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.TextMessageException;

/**
 * A sentence-letter meta symbol that binds to one SentenceLetter during a match. Instances are
 * obtained only through getInstance.
 */
public class MSentenceLetter extends SentenceLetter {

    /**
     * Registry shared by the whole program, holding one instance per symbol. clear() resets the
     * matches but never removes entries.
     */
    private static List<MSentenceLetter> mSentenceLetters = new ArrayList<>();

    private SentenceLetter match;

    private MSentenceLetter(String baseStr, String subscriptStr) {
        super(baseStr, subscriptStr);
        // Only getInstance calls this private constructor, so each registered entry is the single
        // one for its strings.
        mSentenceLetters.add(this);
        match = null;
    }

    /**
     * Returns the registered instance with these strings, or creates and registers one. Equal
     * symbols therefore share one object and one match.
     */
    public static MSentenceLetter getInstance(String baseStr, String subscriptStr) {
        // A linear scan over a registry that only grows.
        for (MSentenceLetter sym : mSentenceLetters) {
            if (sym.getBaseStr().equals(baseStr) && sym.getSubscriptStr().equals(subscriptStr)) {
                return sym;
            }
        }
        return new MSentenceLetter(baseStr, subscriptStr);
    }

    @Override
    public SentenceLetter getMatch() {
        // Null until setMatch binds it, and again after clear().
        return match;
    }

    /**
     * The first call binds the match. Later calls with an equal match do nothing, and a different
     * match throws. Call clear() between checks so bindings do not carry over.
     */
    public void setMatch(SentenceLetter newMatch) throws TextMessageException {
        if (match == null) {
            match = newMatch;
        } else if (!match.equals(newMatch)) {
            List<Text> messageTxts = new ArrayList<>();
            messageTxts.add(new Text("Sentence letter meta symbol "));
            messageTxts.addAll(this.toTextList());
            messageTxts.add(new Text(" cannot match to both "));
            messageTxts.addAll(match.toTextList());
            messageTxts.add(new Text(" and "));
            messageTxts.addAll(newMatch.toTextList());
            messageTxts.add(new Text("."));
            throw new TextMessageException(messageTxts);
        }
    }

    /**
     * Resets the match of every registered instance, leaving the registry itself unchanged.
     */
    public static void clear() {
        for (MSentenceLetter sym : mSentenceLetters) {
            sym.match = null;
        }
    }
}
