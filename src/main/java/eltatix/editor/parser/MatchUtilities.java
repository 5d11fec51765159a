/*
 * Calls clear on each of the eight meta-symbol and meta-formula classes, so that matches made
 * while comparing one expression do not carry into the next comparison.
 */
package eltatix.editor.parser;

import eltatix.editor.parser.grammatical_parts.MFormula;
import eltatix.editor.parser.symbols.MConstant;
import eltatix.editor.parser.symbols.MFunctionSymbol;
import eltatix.editor.parser.symbols.MRelationSymbol;
import eltatix.editor.parser.symbols.MSentenceLetter;
import eltatix.editor.parser.symbols.MVariable;
import eltatix.editor.parser.symbols.MetObjVar;
import eltatix.editor.parser.symbols.MetUnivSym;

/**
 * The matches of the meta-symbols are static, program-wide state; this resets them all.
 */
public class MatchUtilities {

    public static void clearMatching() {
        MSentenceLetter.clear();
        MConstant.clear();
        MRelationSymbol.clear();
        MFunctionSymbol.clear();
        MVariable.clear();
        MFormula.clear();
        MetObjVar.clear();
        MetUnivSym.clear();
    }
}
