/*
 * Models a variable evaluated under an assignment, built from the assignment, the variable term
 * and the two square-bracket symbols. Rendering as text nodes and as a string follow the same
 * order, assignment, open bracket, term, close bracket, with no spaces. Equality and hashing use
 * only the assignment and the term, so the bracket symbols do not affect identity.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.grammatical_parts.Term;

/*A variable under an assignment, written as the assignment followed by the variable term in square brackets. */

public class MAssignVariable implements Expression {
	
	private ExpressionType type =  ExpressionType.M_ASSIGN_VARIABLE;
	
	private MAssignment variableAssignment;
	private Term variableTerm;
	private MOpenSquareBracket openBracket;
	private MCloseSquareBracket closeBracket;
	
	public MAssignVariable(MAssignment variableAssignment,
						   Term variableTerm,
						   MOpenSquareBracket openBracket,
						   MCloseSquareBracket closeBracket) {
		
		this.variableAssignment = variableAssignment;
		this.variableTerm = variableTerm;
		this.openBracket = openBracket;
		this.closeBracket = closeBracket;
	}
	
	@Override
	public ExpressionType getType() {
		return type;
	}
	
	@Override
	public List<Text> toTextList() {
		List<Text> textList = new ArrayList<>();
		// No separators are inserted, so the nodes sit directly against each other as in the
		// string form.
		textList.addAll(variableAssignment.toTextList());
		textList.addAll(openBracket.toTextList());
		   textList.addAll(variableTerm.toTextList());
		   textList.addAll(closeBracket.toTextList());
		return textList;
	}

	@Override

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(variableAssignment.toString());
		sb.append(openBracket.toString());
		sb.append(variableTerm.toString());
		sb.append(closeBracket.toString());
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof MAssignVariable) {
			MAssignVariable other = (MAssignVariable) o;
			// The brackets are not compared, matching hashCode below, which sums only the
			// assignment and term hashes.
			if (!variableAssignment.equals(other.getVariableAssignment())) return false;
			if (!variableTerm.equals(other.getVariableTerm())) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return variableAssignment.hashCode() + variableTerm.hashCode();
	}

		
	public MAssignment getVariableAssignment() {
		return variableAssignment;
	}
	
	public Term getVariableTerm() {
		return variableTerm;
	}
	

}
