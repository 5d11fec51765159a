package eltatix.editor.basic_trans;

import java.util.List;
import java.util.Map;

import eltatix.editor.parser.symbols.LanguageElement;

public class ModelBlueprint {
    public final Map<LanguageElement, SymbolInfo> infoMap;
    public final LanguageElement[] bitToSymbolArray;
    /**
     * The symbols covered by the model
     */
    public final List<LanguageElement> fullSymList;

    // The number of bits needed to represent a model of the
    // symbols over the given universe size.
    public final int fullModelSize;

    /**
     * Creates a blueprint for models of the given symbols over a universe of univSize elements
     */
    public ModelBlueprint(List<LanguageElement> fullSymList, int univSize){
        this.fullSymList = fullSymList;
        int size = 0;
        for (LanguageElement sym : fullSymList) {
            // Each symbol needs univSize^places bits. For a universe of 3, a two-place symbol
            // takes 9 bits and a zero-place symbol takes 1 bit.
            size += (int) Math.pow(univSize, sym.getPlaces());
        }
        this.fullModelSize = size;
        // The array must exist at full size before the next call, which fills it in.
        this.bitToSymbolArray = new LanguageElement[size];
        // An empty symbol list gives a size of zero and an empty array.
        this.infoMap = EquivalenceChecker.getSymbolInfoMap(this.fullSymList, univSize, bitToSymbolArray);
    }
}
