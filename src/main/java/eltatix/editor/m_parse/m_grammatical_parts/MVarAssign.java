/*
 * Keeps, for each assignment variable, an ordered map from variable terms to the basic objects
 * they are assigned. Every lookup and insert goes through getAssignment, which creates the inner
 * map on first use.
 */
package eltatix.editor.m_parse.m_grammatical_parts;

import java.util.LinkedHashMap;
import java.util.Map;

import eltatix.editor.m_parse.m_symbols.MAssignmentVariable;
import eltatix.editor.m_parse.m_symbols.MBasicObjTerm;
import eltatix.editor.parser.grammatical_parts.Term;

public class MVarAssign{
	
	/*The LinkedHashMap instances keep the order in which assignments and variables are added. */
	private Map<MAssignmentVariable, LinkedHashMap<Term, MBasicObjTerm>> assignments = new LinkedHashMap<>();
	
	public MVarAssign() {

	}
	
	/**
	 * The map is created and stored when absent, so merely querying an unknown key adds an empty
	 * entry that later shows up in get() and toString().
	 */
	public Map<Term, MBasicObjTerm> getAssignment(MAssignmentVariable var) {
		if (assignments.containsKey(var)) {
			return assignments.get(var);
		}
		LinkedHashMap<Term, MBasicObjTerm> assign = new LinkedHashMap<>();
		assignments.put(var, assign);
		return assign;
	}
	
	public void addVariable(MAssignmentVariable assVar, Term variable, MBasicObjTerm obj) {
		getAssignment(assVar).put(variable, obj);
	}
	
	public MBasicObjTerm getVariableVal(MAssignmentVariable assVar, Term variable) {
		// Returns null when the term has no object; it still creates an empty entry for assVar if
		// none existed.
		return getAssignment(assVar).get(variable);
	}
	
	public Map<MAssignmentVariable, LinkedHashMap<Term, MBasicObjTerm>> get() {
		// The live outer map is returned, so changes made through it change this object.
		return assignments;
	}
	@Override 
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		for (MAssignmentVariable var : assignments.keySet()) {
			// Only the inner maps are printed, each wrapped in brackets with no separator; the
			// assignment-variable keys themselves do not appear.
			sb.append("[" + assignments.get(var).toString() + "]");
		}
		return sb.toString();
	}
}
