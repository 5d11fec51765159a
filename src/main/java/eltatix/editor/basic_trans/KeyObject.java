package eltatix.editor.basic_trans;

import java.io.Serializable;
import java.util.BitSet;
import java.util.List;

import eltatix.editor.parser.symbols.LanguageElement;

/**
 * Immutable holder; the constructor keeps the given BitSet and list references as they are.
 */
public class KeyObject implements Serializable {
    private static final long serialVersionUID = 100;
    /**
     * A bitset representation of the key's model values.
     */
    private BitSet keyModelValues;

    /**
     * The language elements associated with the key.
     */
    private List<LanguageElement> symList;

    /**
     * The model size associated with {@link #keyModelValues}
     */
    private int modelSize;

    /**
     * The modelSize is needed because BitSet.length() stops at the highest set bit and cannot show
     * trailing false values.
     */
    public KeyObject(BitSet keyModelValues, List<LanguageElement> symList, int modelSize) {
        this.keyModelValues = keyModelValues;
        this.symList = symList;
        this.modelSize = modelSize;
    }

    public BitSet getKeyModelValues() {
        return keyModelValues;
    }

    public List<LanguageElement> getSymList() {
        return symList;
    }

    public int getModelSize() {
        return modelSize;
    }
}
