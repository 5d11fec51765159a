/*
 * Bundles one formula with the interpretation it is evaluated under, an insertion-ordered map from
 * terms to the basic objects assigned to them, and a satisfaction value that stays null until
 * setSatisfactionVal stores one. putAssignment is the path that keeps the map and the
 * last-assignment pair in step. The interpretation and assignment variables are optional labels,
 * set separately and null until then. toString prints the interpretation, the formula and the map
 * on separate lines.
 */
package eltatix.editor.m_parse.m_grammatical_parts;

import java.util.LinkedHashMap;

import javafx.util.Pair;

import eltatix.editor.m_parse.m_symbols.MAssignmentVariable;
import eltatix.editor.m_parse.m_symbols.MBasicObjTerm;
import eltatix.editor.m_parse.m_symbols.MInterpretationVariable;
import eltatix.editor.m_parse.m_symbols.MSatValue;
import eltatix.editor.parser.grammatical_parts.Formula;
import eltatix.editor.parser.grammatical_parts.Operator;
import eltatix.editor.parser.grammatical_parts.Term;

public class FormulaPacket extends SemanticPacket {

    private MInterpretation interpretation;
    private MInterpretationVariable interpretationVariable;
    /**
     * Lookups depend on Term's equals and hashCode, and iteration follows the order in which each
     * key was first inserted.
     */
    private LinkedHashMap <Term, MBasicObjTerm> assignment;
    private MAssignmentVariable assignmentVariable;
    /**
     * Null until the first putAssignment. Edits made directly to the map returned by getAssignment
     * do not update it.
     */
    private Pair <Term, MBasicObjTerm> lastAssignment;
    private Formula formula;
    private MSatValue satisfactionVal;

    public FormulaPacket(MInterpretation interpretation, Formula formula) {
        this.assignment = new LinkedHashMap<>();
        this.satisfactionVal = null;
        this.interpretation = interpretation;
        this.formula = formula;
    }

    public void putAssignment(Term term, MBasicObjTerm assignment) {
        // Assigning a term that is already present replaces its object but keeps the term's
        // original position in the map. lastAssignment still records this newest pair.
        this.assignment.put(term, assignment);
        this.lastAssignment = new Pair<>(term, assignment);
    }

    @Override
    public MInterpretation getInterpretation() { return this.interpretation; }

    @Override
    public LinkedHashMap<Term, MBasicObjTerm> getAssignment() { return this.assignment; }

    public Formula getFormula() { return this.formula; }

    public MSatValue getSatisfactionVal() { return this.satisfactionVal; }

    public void setSatisfactionVal(MSatValue satisfactionVal) { this.satisfactionVal = satisfactionVal; }

    /**
     * Delegates to the wrapped formula, so it needs the non-null formula given to the constructor.
     */
    public Operator getMainOperator() { return this.formula.getMainOperator(); }

    public Pair<Term, MBasicObjTerm> getLastAssignment() { return this.lastAssignment; }

    public MInterpretationVariable getInterpretationVariable() { return this.interpretationVariable; }

    public void setInterpretationVariable(MInterpretationVariable interpretationVariable) {
        this.interpretationVariable = interpretationVariable;
    }

    public MAssignmentVariable getAssignmentVariable() { return this.assignmentVariable; }

    public void setAssignmentVariable(MAssignmentVariable assignmentVariable) {
        this.assignmentVariable = assignmentVariable;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The interpretation, formula and map must all be non-null here, or this throws
        // NullPointerException.
        sb.append(this.interpretation.toString());
        sb.append("\n");
        sb.append(this.formula.toString());
        sb.append("\n");
        sb.append(this.assignment.toString());
        sb.append("\n");
        return sb.toString();
    }
}
