/*
 * Meta function symbols used in matching: getInstance hands out one registered instance per key,
 * and setMatch binds that instance to a concrete FunctionSymbol. The first setMatch stores its
 * argument; a later one passes if its argument equals the stored match and otherwise throws a
 * TextMessageException naming the meta symbol and both candidates. A binding lasts until clear(),
 * so without it a match left from an earlier pass makes a differing setMatch throw.
 */
package eltatix.editor.parser.symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.TextMessageException;

public class MFunctionSymbol extends FunctionSymbol {

    /**
     * Registry shared by the whole program, holding one instance per symbol. clear() resets the
     * matches but never removes entries.
     */
    private static List<MFunctionSymbol> mFunctionSymbols = new ArrayList<>();

    private FunctionSymbol match;

    private MFunctionSymbol(String baseStr, String subscriptStr, String superscriptStr, int places,
            boolean permitInfix) {
        super(baseStr, subscriptStr, superscriptStr, places, permitInfix);
        mFunctionSymbols.add(this);
        match = null;
    }

    /**
     * Returns the registered instance with these strings, or creates and registers one. Equal
     * symbols therefore share one object and one match.
     */
    public static MFunctionSymbol getInstance(String baseStr, String subscriptStr, String superscriptStr, int places,
            boolean permitInfix) {
        for (MFunctionSymbol sym : mFunctionSymbols) {
            // The key is the three strings and places; permitInfix is ignored, so a later call
            // with a different flag returns the instance keeping the flag it was first built with.
            if (sym.getBaseStr().equals(baseStr) && sym.getSubscriptStr().equals(subscriptStr)
                    && sym.getSuperscriptStr().equals(superscriptStr) && sym.getPlaces() == places) {
                return sym;
            }
        }
        return new MFunctionSymbol(baseStr, subscriptStr, superscriptStr, places, permitInfix);
    }

    @Override
    public FunctionSymbol getMatch() {
        return match;
    }

    public void setMatch(FunctionSymbol newMatch) throws TextMessageException {
        if (match == null) {
            match = newMatch;
        } else if (!match.equals(newMatch)) {
            List<Text> messageTxts = new ArrayList<>();
            messageTxts.add(new Text("Function meta symbol "));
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
        for (MFunctionSymbol sym : mFunctionSymbols) {
            sym.match = null;
        }
    }
}
