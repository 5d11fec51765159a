/*
 * Stores one interpretation: an optional universe and four insertion-ordered maps. They give a
 * truth value to each formula, a basic object to each constant term, a relation to each relation
 * symbol and a function candidate to each function symbol. The add methods put single entries,
 * replacing any earlier value for an equal key, and the get methods return null when a key is
 * absent. The set methods swap in a whole map supplied by the caller. Both renderings list entries
 * in the fixed order formulas, constants, relations, functions.
 */
package eltatix.editor.m_parse.m_grammatical_parts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javafx.scene.text.Text;

import eltatix.editor.m_parse.m_symbols.MBasicObjTerm;
import eltatix.editor.m_parse.m_symbols.MFunctionCandidate;
import eltatix.editor.m_parse.m_symbols.MInterpretationVariable;
import eltatix.editor.m_parse.m_symbols.MRelation;
import eltatix.editor.m_parse.m_symbols.MTruthValue;
import eltatix.editor.m_parse.m_symbols.MUniverse;
import eltatix.editor.parser.grammatical_parts.Formula;
import eltatix.editor.parser.grammatical_parts.Term;
import eltatix.editor.parser.symbols.FunctionSymbol;
import eltatix.editor.parser.symbols.RelationSymbol;

public class MInterpretation {

    private MUniverse mUniverse;
    private Map<Formula, MTruthValue> formulaInterp;
    private Map<Term, MBasicObjTerm> constantInterp;
    private Map<RelationSymbol, MRelation> relationInterp;
    private Map<FunctionSymbol, MFunctionCandidate> functionInterp;

    public MInterpretation() {
        // LinkedHashMaps make both renderings list entries in the order their keys were first
        // added.
        this.formulaInterp = new LinkedHashMap<>();
        this.constantInterp = new LinkedHashMap<>();
        this.relationInterp = new LinkedHashMap<>();
        this.functionInterp = new LinkedHashMap<>();
    }

    public void addFormula(Formula formula, MTruthValue value) {
        this.formulaInterp.put(formula, value);
    }

    public MTruthValue getFormulaVal(Formula formula) {
        // Returns null for a formula never added. Matching depends on Formula's equals and
        // hashCode, as it does for the other key types below.
        return this.formulaInterp.get(formula);
    }

    public void addConstant(Term constant, MBasicObjTerm term) {
        this.constantInterp.put(constant, term);
    }

    public MBasicObjTerm getConstantVal(Term constant) {
        return this.constantInterp.get(constant);
    }

    public void addRelation(RelationSymbol symbol, MRelation relation) {
        this.relationInterp.put(symbol, relation);
    }

    public MRelation getRelationVal(RelationSymbol symbol) {
        return this.relationInterp.get(symbol);
    }

    public void addFunction(FunctionSymbol symbol, MFunctionCandidate function) {
        this.functionInterp.put(symbol, function);
    }

    public MFunctionCandidate getFunctionVal(FunctionSymbol symbol) {
        return this.functionInterp.get(symbol);
    }

    /**
     * addUniverse and setmUniverse both write the same field.
     */
    public MUniverse getmUniverse() {
        // Null until a universe is stored. Both renderings then leave out the universe text.
        return mUniverse;
    }

    public void addUniverse(MUniverse universe) {
        this.mUniverse = universe;
    }

    public void setConstantInterp(Map<Term, MBasicObjTerm> constantInterp) {
        // The caller's map is kept, not copied, so later changes to it show up here. Its own
        // iteration order replaces insertion order in the output, and the same holds for the other
        // set methods.
        this.constantInterp = constantInterp;
    }

    public void setFormulaInterp(Map<Formula, MTruthValue> formulaInterp) {
        this.formulaInterp = formulaInterp;
    }

    public void setFunctionInterp(Map<FunctionSymbol, MFunctionCandidate> functionInterp) {
        this.functionInterp = functionInterp;
    }

    public void setmUniverse(MUniverse mUniverse) {
        this.mUniverse = mUniverse;
    }

    public void setRelationInterp(Map<RelationSymbol, MRelation> relationInterp) {
        this.relationInterp = relationInterp;
    }

    /**
     * var is the label printed before every entry. It is only read when at least one map has an
     * entry, so an interpretation with no universe and no entries returns an empty list without
     * touching it.
     */
    public List<Text> toTextList(MInterpretationVariable var) {
        List<Text> textList = new ArrayList<>();
        // The universe line opens without a newline, but each entry below starts with one. With no
        // universe, the result therefore begins with a line break.
        if (this.mUniverse != null) {
            textList.add(new Text("U : "));
            textList.addAll(this.mUniverse.toTextList());
        }
        // Each entry renders as var[key] = value. For a label v, a formula f and a value t, the
        // nodes are v's, "[", f's, "] = ", then t's.
        for (Map.Entry<Formula, MTruthValue> entry : this.formulaInterp.entrySet()) {
            textList.add(new Text("\n"));
            textList.addAll(var.toTextList());
            textList.add(new Text("["));
            textList.addAll(entry.getKey().toTextList());
            textList.add(new Text("] = "));
            textList.addAll(entry.getValue().toTextList());
        }
        for (Map.Entry<Term, MBasicObjTerm> entry : this.constantInterp.entrySet()) {
            textList.add(new Text("\n"));
            textList.addAll(var.toTextList());
            textList.add(new Text("["));
            textList.addAll(entry.getKey().toTextList());
            textList.add(new Text("] = "));
            textList.addAll(entry.getValue().toTextList());
        }
        for (Map.Entry<RelationSymbol, MRelation> entry : this.relationInterp.entrySet()) {
            textList.add(new Text("\n"));
            textList.addAll(var.toTextList());
            textList.add(new Text("["));
            textList.addAll(entry.getKey().toTextList());
            textList.add(new Text("] = "));
            textList.addAll(entry.getValue().toTextList());
        }
        for (Map.Entry<FunctionSymbol, MFunctionCandidate> entry : this.functionInterp.entrySet()) {
            textList.add(new Text("\n"));
            textList.addAll(var.toTextList());
            textList.add(new Text("["));
            textList.addAll(entry.getKey().toTextList());
            textList.add(new Text("] = "));
            textList.addAll(entry.getValue().toTextList());
        }
        return textList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Writing "U " and then " : " leaves two spaces before the colon. This prefix is written
        // even when no universe is set.
        sb.append("U ");

        sb.append(" : ");
        if (this.mUniverse != null) {
            sb.append(this.mUniverse.toString());
        }

        // Unlike toTextList, entries here are tagged by kind instead of a variable label. With no
        // universe and one constant c mapped to o, the result is "U  : " followed by a line break
        // and "term = c : o".
        for (Map.Entry<Formula, MTruthValue> entry : this.formulaInterp.entrySet()) {
            sb.append("\nformula = ");
            sb.append(entry.getKey().toString());
            sb.append(" : ");
            sb.append(entry.getValue().toString());
        }
        for (Map.Entry<Term, MBasicObjTerm> entry : this.constantInterp.entrySet()) {
            sb.append("\nterm = ");
            sb.append(entry.getKey().toString());
            sb.append(" : ");
            sb.append(entry.getValue().toString());
        }
        for (Map.Entry<RelationSymbol, MRelation> entry : this.relationInterp.entrySet()) {
            sb.append("\nrelation = ");
            sb.append(entry.getKey().toString());
            sb.append(" : ");
            sb.append(entry.getValue().toString());
        }
        for (Map.Entry<FunctionSymbol, MFunctionCandidate> entry : this.functionInterp.entrySet()) {
            sb.append("\nfunction = ");
            sb.append(entry.getKey().toString());
            sb.append(" : ");
            sb.append(entry.getValue().toString());
        }
        return sb.toString();
    }
}
