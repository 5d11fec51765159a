/*
 * Bundles a term with the interpretation and variable assignment it is evaluated under, and holds
 * a basic object that stays null until setBasicObject is called.
 */
package eltatix.editor.m_parse.m_grammatical_parts;

import java.util.LinkedHashMap;

import eltatix.editor.m_parse.m_symbols.MBasicObjTerm;
import eltatix.editor.parser.grammatical_parts.Term;

public class TermPacket extends SemanticPacket{

	
	private MInterpretation interpretation;
	private LinkedHashMap<Term,MBasicObjTerm> assignment = new LinkedHashMap<>();
	private Term term;
	private MBasicObjTerm basicObject;
	

	/**
	 * The passed map replaces the field's default empty map, so passing null leaves assignment
	 * null.
	 */
	public TermPacket(Term term, MInterpretation interpretation,LinkedHashMap<Term,MBasicObjTerm> assignment) {
		this.term = term;
		this.interpretation = interpretation;
		this.assignment = assignment;
	}
	
	@Override
	public MInterpretation getInterpretation() {
		return interpretation;
	}
	
	@Override
	public LinkedHashMap<Term,MBasicObjTerm> getAssignment(){
		// Returns the stored map itself, so edits made by a caller are visible through this
		// packet.
		return assignment;
	}
	
	public Term getTerm() {
		return term;
	}
	
	public MBasicObjTerm getBasicObject() {
		return basicObject;
	}
	
	public void setBasicObject(MBasicObjTerm basicObject) {
		this.basicObject = basicObject;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(interpretation.toString());
		sb.append("\n");
		sb.append(term.toString());
		sb.append("\n");
		sb.append(assignment.toString());
		sb.append("\n");
		return sb.toString();
	}
}
