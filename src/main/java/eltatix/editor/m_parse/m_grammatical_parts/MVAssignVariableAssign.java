/*
 * Models an assignment statement in the M-grammar that pairs an assigned variable with a basic
 * object through an equals symbol. The three parts are set once by the constructor and only read
 * afterwards. toTextList and toString both emit them in the order variable, equals, object, with
 * single spaces between. Equality and hashing look only at the variable and the object.
 */
package eltatix.editor.m_parse.m_grammatical_parts;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.m_parse.m_symbols.MAssignVariable;
import eltatix.editor.m_parse.m_symbols.MBasicObjTerm;
import eltatix.editor.m_parse.m_symbols.MEquals;
import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;

public class MVAssignVariableAssign implements Expression {

	private ExpressionType type = ExpressionType.M_VASSIGN_VARIABLE_ASSIGN;

	private MAssignVariable assignVariable;
	private MBasicObjTerm basicObj;
	private MEquals mEquals;
	
	public MVAssignVariableAssign(MAssignVariable assignVariable,
								  MBasicObjTerm basicObj,
								  MEquals mEquals) {
		
		this.assignVariable = assignVariable;
		this.basicObj = basicObj;
		this.mEquals = mEquals;
				
	}
	
	@Override
	public ExpressionType getType() {
		return type;
	}

	@Override
	public List<Text> toTextList() {
		// The constructor takes the object before the equals symbol, but here the equals sign is
		// placed between the variable and the object; the two spaces are plain Text nodes.
		List<Text> textList = new ArrayList<>();
		textList.addAll(assignVariable.toTextList());
		textList.add(new Text(" "));
		textList.addAll(mEquals.toTextList());
		textList.add(new Text(" "));
		textList.addAll(basicObj.toTextList());
		return textList;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(assignVariable.toString());
		sb.append(" ");
		sb.append(mEquals.toString());
		sb.append(" ");
		sb.append(basicObj.toString());
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof MVAssignVariableAssign) {
			MVAssignVariableAssign other = (MVAssignVariableAssign) o;
			// The equals symbol is left out of the comparison, so statements differing only in
			// that symbol count as equal; hashCode below agrees by summing the same two parts.
			return assignVariable.equals(other.getAssignVariable()) && basicObj.equals(other.getBasicObj());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return assignVariable.hashCode() + basicObj.hashCode();
	}

	public MAssignVariable getAssignVariable() {
		return assignVariable;
	}
	
	public MBasicObjTerm getBasicObj() {
		return basicObj;
	}

}
