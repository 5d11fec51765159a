/*
 * Models an assignment variable together with an ordered set of assignment modifiers. The
 * constructor receives only the variable; the parenthesis and comma symbols come through their
 * setters. Rendering writes the variable alone when there are no modifiers, and otherwise adds the
 * modifiers in parentheses, separated by a comma and a space. Equality treats the modifiers as an
 * unordered set, and hashCode sums the parts so it does not depend on order either.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.CommaDivider;

/*An assignment variable with optional modifiers, written as the variable followed by the modifiers
 * in parentheses, separated by commas. */

public class MAssignment implements Expression {

	private ExpressionType type = ExpressionType.M_ASSIGNMENT;
	private MAssignmentVariable assignmentVariable;
	/**
	 * A LinkedHashSet keeps modifiers in insertion order for rendering and drops duplicates
	 * according to their equals.
	 */
	private Set<MAssignmentMod> assignmentMods = new LinkedHashSet<>(); 
	private MOpenParenthesis openParenthesis;
	private MCloseParenthesis closeParenthesis;
	private CommaDivider commaDivider; 

	public MAssignment(MAssignmentVariable assignmentVariable) {
		this.assignmentVariable = assignmentVariable;
		this.openParenthesis = openParenthesis;
		this.closeParenthesis = closeParenthesis;
		this.commaDivider = commaDivider;
	}
	
	@Override
	public ExpressionType getType() {
		return type;
	}

	@Override
	public List<Text> toTextList() {
		List<Text> textList = new ArrayList<>();
		textList.addAll(assignmentVariable.toTextList());
		// With no modifiers the parenthesis and comma fields are not touched, so an assignment can
		// render without them; with one or more, the setters must have supplied them first.
		if (assignmentMods.size() > 0) {
			textList.addAll(openParenthesis.toTextList());
			Iterator<MAssignmentMod> iterator = assignmentMods.iterator();
			// The first modifier goes without a comma, so modifiers m1, m2 render as variable,
			// open, m1, comma, space, m2, close.
			if (iterator.hasNext()) textList.addAll(iterator.next().toTextList());
			while (iterator.hasNext()) {
				textList.addAll(commaDivider.toTextList());
				textList.add(new Text(" "));
				textList.addAll(iterator.next().toTextList());
			}
			textList.addAll(closeParenthesis.toTextList());
		}
		return textList;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(assignmentVariable.toString());
		// Follows the same layout as toTextList so the string and text forms match.
		if (assignmentMods.size() > 0) {
			sb.append(openParenthesis.toString());
			Iterator<MAssignmentMod> iterator = assignmentMods.iterator();
			if (iterator.hasNext()) sb.append(iterator.next().toString());
			while (iterator.hasNext()) {
				sb.append(commaDivider.toString());
				sb.append(" ");
				sb.append(iterator.next().toString());
			}
			sb.append(closeParenthesis.toString());
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof MAssignment) {
			MAssignment other = (MAssignment) o;
			if (!Objects.equals(assignmentVariable, other.assignmentVariable)) return false;
			// Comparing the sizes before checking containment makes this test set equality: with
			// equal sizes, each modifier being present in the other set means both hold the same
			// modifiers.
			if (assignmentMods.size() != other.assignmentMods.size()) return false;
			for (MAssignmentMod mod : assignmentMods) {
				if (!other.assignmentMods.contains(mod)) return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Adding the modifier hashes gives the same code for any order, which matches the
		// order-free equality above.
		int code = assignmentVariable.hashCode();
		for (MAssignmentMod mod : assignmentMods) {
			code += mod.hashCode();
		}
		return code;
	}

	public Set<MAssignmentMod> getAssignmentMods() {
		return assignmentMods;
	}

	public void setAssignmentMods(Set<MAssignmentMod> assignmentMods) {
		// The given set is stored as it is, replacing the default LinkedHashSet, so its ordering
		// decides the rendering order.
		this.assignmentMods = assignmentMods;
	}

	public void setOpenParenthesis(MOpenParenthesis openParenthesis) {
		this.openParenthesis = openParenthesis;
	}

	public void setCloseParenthesis(MCloseParenthesis closeParenthesis) {
		this.closeParenthesis = closeParenthesis;
	}

	public void setCommaDivider(CommaDivider commaDivider) {
		this.commaDivider = commaDivider;
	}

	public MAssignmentVariable getAssignmentVariable() { return assignmentVariable; }

}
