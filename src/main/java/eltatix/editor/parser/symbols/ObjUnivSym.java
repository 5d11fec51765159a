package eltatix.editor.parser.symbols;

import eltatix.editor.parser.ExpressionType;

/**
 * An object-language universe symbol, the match of a MetUnivSym.
 */
public class ObjUnivSym extends UnivSym {
    public ObjUnivSym(String baseStr) {
        super(baseStr);
        // Set after the super call, so this type is the one the instance keeps.
        this.type = ExpressionType.OBJ_UNIV_SYM;
    }
}
