/*
 * Keeps one universe meta symbol per base string in a static registry, and binds each one to at
 * most one object universe symbol. getInstance reuses a registered instance with that base string
 * or creates a new one, which the constructor adds to the registry. setMatch accepts the first
 * match and rejects a different later one. clear resets the match on every registered instance.
 */
package eltatix.editor.parser.symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.TextMessageException;

public class MetUnivSym extends UnivSym {

    private static List<MetUnivSym> metUnivSyms = new ArrayList<>();

    private ObjUnivSym matchObjUnivSym;

    private MetUnivSym(String baseStr) {
        super(baseStr);
        this.type = ExpressionType.META_UNIV_SYM;
        metUnivSyms.add(this);
        matchObjUnivSym = null;
    }

    /**
     * The search is linear by base string, so calling getInstance("U") twice returns the same
     * object and both callers see its match.
     */
    public static MetUnivSym getInstance(String baseStr) {
        MetUnivSym mSym = null;
        for (MetUnivSym sym : metUnivSyms) {
            if (sym.getBaseStr().equals(baseStr)) {
                mSym = sym;
                break;
            }
        }
        if (mSym == null) {
            mSym = new MetUnivSym(baseStr);
        }
        return mSym;
    }

    @Override
    public ObjUnivSym getMatch() {
        return matchObjUnivSym;
    }

    /**
     * An equal match is accepted again and changes nothing. A different one throws a message that
     * names this symbol and both candidates, and the first match is kept.
     */
    public void setMatch(ObjUnivSym match) throws TextMessageException {
        if (matchObjUnivSym == null) {
            matchObjUnivSym = match;
        } else if (!matchObjUnivSym.equals(match)) {
            List<Text> messageTxts = new ArrayList<>();
            messageTxts.add(new Text("Universe meta symbol "));
            messageTxts.addAll(this.toTextList());
            messageTxts.add(new Text(" cannot match to both "));
            messageTxts.addAll(matchObjUnivSym.toTextList());
            messageTxts.add(new Text(" and "));
            messageTxts.addAll(match.toTextList());
            messageTxts.add(new Text("."));
            throw new TextMessageException(messageTxts);
        }
    }

    public static void clear() {
        for (MetUnivSym mSym : metUnivSyms) {
            mSym.clearMatch();
        }
    }

    private void clearMatch() {
        matchObjUnivSym = null;
    }

    public static List<MetUnivSym> getMetUnivSyms() {
        return metUnivSyms;
    }

    /**
     * Returns the same field as getMatch.
     */
    public ObjUnivSym getMatchObjUnivSym() {
        return matchObjUnivSym;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof MetUnivSym) {
            MetUnivSym other = (MetUnivSym) o;
            return this.baseStr.equals(other.baseStr);
        } else return false;
    }

    @Override
    public int hashCode() {
        return this.baseStr.hashCode();
    }


}
