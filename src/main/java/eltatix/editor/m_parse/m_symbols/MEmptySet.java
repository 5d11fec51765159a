/*
 * Models the empty-set symbol as two brace strings given to the constructor. Rendering, equality
 * and hashing are all based on these two strings.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;

/*The empty set, written with an opening and a closing brace string.*/

public class MEmptySet implements Expression {

	private ExpressionType type = ExpressionType.M_EMPTY_SET;
	private String openBrace;
	private String closeBrace;
	
	public MEmptySet(String openBrace, String closeBrace) {
		this.openBrace = openBrace;
		this.closeBrace = closeBrace;
				
	}
	
	@Override
	public ExpressionType getType() {
		return type;
	}
	
	@Override
	public List<Text> toTextList() {
		List<Text> textList = new ArrayList<>();
		// An empty brace string adds no text node, so the list can hold zero, one or two entries.
		if (!openBrace.isEmpty()) textList.add(ParseUtilities.newRegularText(openBrace));
		if (!closeBrace.isEmpty()) textList.add(ParseUtilities.newRegularText(closeBrace));
		return textList;
	}

	@Override
	public String toString() {
		// Concatenation yields the same visible text as the node list, since an empty string
		// contributes nothing.
		return openBrace + closeBrace;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof MEmptySet) {
			MEmptySet other = (MEmptySet) o;
			// Both braces must match as strings; the hash below sums the same two strings' hashes.
			return openBrace.equals(other.openBrace) && closeBrace.equals(other.closeBrace);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return openBrace.hashCode() + closeBrace.hashCode();
	}
	

}
