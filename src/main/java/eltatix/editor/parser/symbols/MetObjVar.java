/*
 * Keeps one object meta variable per base string in a static registry, and binds each one to at
 * most one object variable. getInstance reuses a registered instance with that base string or
 * creates a new one, which the constructor adds to the registry. setMatch accepts the first match
 * and rejects a different later one. clear resets the match on every registered instance.
 */
package eltatix.editor.parser.symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.TextMessageException;

public class MetObjVar extends ObjVar {

    private static List<MetObjVar> metObjVars = new ArrayList<>();

    private ObjObjVar matchObjVar;

    private MetObjVar(String baseStr) {
        super(baseStr);
        this.type = ExpressionType.MET_OBJ_VAR;
        metObjVars.add(this);
        matchObjVar = null;
    }

    /**
     * The search is linear by base string, so calling getInstance("X") twice returns the same
     * object and both callers see its match.
     */
    public static MetObjVar getInstance(String baseStr) {
        MetObjVar mVar = null;
        for (MetObjVar sym : metObjVars) {
            if (sym.getBaseStr().equals(baseStr)) {
                mVar = sym;
                break;
            }
        }
        if (mVar == null) {
            mVar = new MetObjVar(baseStr);
        }
        return mVar;
    }

    @Override
    public ObjObjVar getMatch() {
        return matchObjVar;
    }

    /**
     * An equal match is accepted again and changes nothing. A different one throws a message that
     * names this symbol and both candidates, and the first match is kept.
     */
    public void setMatch(ObjObjVar match) throws TextMessageException {
        if (matchObjVar == null) {
            matchObjVar = match;
        } else if (!matchObjVar.equals(match)) {
            List<Text> messageTxts = new ArrayList<>();
            messageTxts.add(new Text("Object meta symbol "));
            messageTxts.addAll(this.toTextList());
            messageTxts.add(new Text(" cannot match to both "));
            messageTxts.addAll(matchObjVar.toTextList());
            messageTxts.add(new Text(" and "));
            messageTxts.addAll(match.toTextList());
            messageTxts.add(new Text("."));
            throw new TextMessageException(messageTxts);
        }
    }

    public static void clear() {
        for (MetObjVar mVar : metObjVars) {
            mVar.clearMatch();
        }
    }

    private void clearMatch() {
        matchObjVar = null;
    }

    public static List<MetObjVar> getMetObjVars() {
        return metObjVars;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof MetObjVar) {
            MetObjVar other = (MetObjVar) o;
            return this.baseStr.equals(other.baseStr);
        } else return false;
    }

    @Override
    public int hashCode() {
        return this.baseStr.hashCode();
    }


}
