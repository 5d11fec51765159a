/*
 * Represents an atomic formula made from a single sentence letter, with the letter substituted on
 * matching.
 */
package eltatix.editor.parser.grammatical_parts;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.symbols.SentenceLetter;

/**
 * An atomic formula made of one sentence letter; it has no children.
 */
public class SentenceAtomic extends Formula {
    private SentenceLetter mainLetter;

    public SentenceAtomic(SentenceLetter mainLetter) {
        super(null, new ArrayList<>());
        this.mainLetter = mainLetter;
        setAtomic(true);
    }

    public SentenceLetter getMainLetter() {
        return mainLetter;
    }

    @Override
    public SentenceAtomic getMatch() {
        // matchOf keeps the letter when it has no match.
        SentenceAtomic atomic = new SentenceAtomic((SentenceLetter) matchOf(mainLetter));
        atomic.copyFlags(this);
        return atomic;
    }

    @Override
    public List<Text> toTextList() {
        return mainLetter.toTextList();
    }

    @Override
    public boolean equals(Object o) {
        // super.equals checks the class first, so the cast is safe, and the letter is then the
        // only field that can differ.
        return super.equals(o) && mainLetter.equals(((SentenceAtomic) o).mainLetter);
    }

    @Override
    public int hashCode() {
        // Hashing the letter alone agrees with equals.
        return mainLetter.hashCode();
    }
}
