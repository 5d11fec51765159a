package eltatix.editor.parser.symbols;

import eltatix.editor.parser.ExpressionType;

/**
 * An object-language variable of a set condition, the match of a MetObjVar.
 */
public class ObjObjVar extends ObjVar {
    public ObjObjVar(String baseStr) {
        super(baseStr);
        // Set after the super call, so this type is the one the instance keeps.
        this.type = ExpressionType.OBJ_OBJ_VAR;
    }
}
