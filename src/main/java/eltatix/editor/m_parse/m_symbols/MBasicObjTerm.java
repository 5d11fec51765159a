package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;

public abstract class MBasicObjTerm implements Expression {
	
	/*This class defines basic terminal symbols (symbols which do not reduce to other expressions) that 
	 * are available for different purposes in the M-grammar. */

	private ExpressionType type;
	private String textString;
	
	
	@Override
	public ExpressionType getType() {
		return type;
	}

	@Override
	public List<Text> toTextList() {
		List<Text> textList = new ArrayList<>();
		if (!textString.isEmpty()) textList.add(ParseUtilities.newRegularText(textString));
		return textList;
	}

	@Override
	public String toString() {
		return textString;
	}

	@Override
	public int hashCode() {
		return textString.hashCode();
	}
	
	public void setType(ExpressionType type) {
		this.type = type;
	}

	public void setTextString(String textString) {
		this.textString = textString;
	}

}
