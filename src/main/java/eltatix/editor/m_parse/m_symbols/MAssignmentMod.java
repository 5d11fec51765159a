/*
 * Models one assignment modifier: a variable term, a vertical divider symbol and the basic object
 * the variable is assigned. The parts are set once by the constructor. Rendering places them in
 * that order with no spaces, and equality and hashing use all three.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.grammatical_parts.Term;

/*An assignment modifier: a variable, a vertical divider and the object assigned to the variable. */ 

public class MAssignmentMod implements Expression {

	private ExpressionType type = ExpressionType.M_ASSIGNMENT_MOD;
	private Term variable;
	private MBasicObjTerm object;
	private MVerticalDividerSym divider;

	/**
	 * The parameter order is variable, divider, object, which is also the order the parts are
	 * rendered in.
	 */
	public MAssignmentMod(Term variable,
						  MVerticalDividerSym divider,
						  MBasicObjTerm object) {

		this.variable = variable;
		this.divider = divider;
		this.object = object; 
	}

	@Override
	public ExpressionType getType() {
		return type;
	}

	@Override
	public List<Text> toTextList() {
		List<Text> textList = new ArrayList<>();
		// Each part is added only when non-null, so a modifier missing a part renders just the
		// parts it has.
		if (variable != null) textList.addAll(variable.toTextList());
		if (divider != null) textList.addAll(divider.toTextList());
		if (object != null) textList.addAll(object.toTextList());
		return textList;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Unlike toTextList, this calls toString on each part directly, so every part must be
		// non-null here.
		sb.append(variable.toString());
		sb.append(divider.toString());
		sb.append(object.toString());
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof MAssignmentMod) {
			MAssignmentMod other = (MAssignmentMod) o;
			return variable.equals(other.getVariable()) && divider.equals(other.getDivider())
				   && object.equals(other.getObject());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Summing the three hashes keeps modifiers equal under equals on the same code, as
		// MAssignment's set-based comparison needs.
		return variable.hashCode() + divider.hashCode() + object.hashCode();
	}

	public Term getVariable() {
		return variable;
	}

	public MBasicObjTerm getObject() {
		return object;
	}

	public MVerticalDividerSym getDivider() {
		return divider;
	}

}
