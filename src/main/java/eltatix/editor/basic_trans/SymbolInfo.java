/*
 * Immutable record of where one symbol's values sit in a packed model: a byte offset and a bit
 * offset, a slot count, the bit width of each slot, and whether the symbol is a predicate.
 */
package eltatix.editor.basic_trans;

import eltatix.editor.parser.symbols.LanguageElement;

public class SymbolInfo {
    /**
     * Has no getter; being package-private, it is readable only within this package.
     */
    final LanguageElement symbol;
    final int byteOffset;
    final int bitOffset;
    final int numSlots;
    final int slotBitWidth;
    final boolean isPredicate;

    public SymbolInfo(LanguageElement symbol, int byteOffset, int bitOffset, int numSlots, int slotBitWidth, boolean isPredicate) {
        this.symbol = symbol;
        this.byteOffset = byteOffset;
        this.bitOffset = bitOffset;
        this.numSlots = numSlots;
        this.slotBitWidth = slotBitWidth;
        this.isPredicate = isPredicate;
    }

    public int getByteOffset() {
        return byteOffset;
    }

    public int getBitOffset() {
        return bitOffset;
    }

    public int getNumSlots() {
        return numSlots;
    }

    public int getSlotBitWidth() {
        return slotBitWidth;
    }

    public boolean isPredicate() {
        return isPredicate;
    }
}
