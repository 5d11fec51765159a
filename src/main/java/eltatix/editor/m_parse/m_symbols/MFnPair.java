/*
 * Models one input-output pair of a function: a relation tuple as input and a basic object as
 * output, enclosed in angle brackets. Rendering gives open bracket, input, comma, a space, output,
 * close bracket. Equality and hashing use only the input and output. getPlaces passes through the
 * input tuple's place count.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.CommaDivider;

/*A function pair: an input tuple and its output, written in angle brackets and separated by a comma. */

public class MFnPair implements Expression {

	private ExpressionType type = ExpressionType.M_FUNCTION_PAIR;
	private MRelTuple input;
	private MBasicObjTerm output;
	private MOpenAngleBracket openBracket;
	private MCloseAngleBracket closeBracket;
	private CommaDivider commaDivider;

	/**
	 * The comma divider is the last parameter here, although it is rendered between the input and
	 * the output.
	 */
	public MFnPair(MRelTuple input,
						  MBasicObjTerm output,
						  MOpenAngleBracket openBracket,
						  MCloseAngleBracket closeBracket,
						  CommaDivider divider) {

		this.input = input;
		this.output = output;
		this.openBracket = openBracket;
		this.closeBracket = closeBracket;
		this.commaDivider = divider;
	}

	@Override
	public ExpressionType getType() {
		return type;
	}

	@Override
	public List<Text> toTextList() {
		List<Text> textList = new ArrayList<>();
				textList.addAll(openBracket.toTextList());
		textList.addAll(input.toTextList());
		textList.addAll(commaDivider.toTextList());
		// The space after the comma is a plain Text node, matching the literal space in toString.
		textList.add(new Text(" "));
		textList.addAll(output.toTextList());
		textList.addAll(closeBracket.toTextList());
		return textList;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(openBracket.toString());
		sb.append(input.toString());
		sb.append(commaDivider.toString());
		sb.append(" ");
		sb.append(output.toString());
		sb.append(closeBracket.toString());
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof MFnPair) {
			MFnPair other = (MFnPair) o;
			// Brackets and comma are not compared, so pairs with the same input and output are
			// equal; the method falls through to return true only after both checks pass.
			if (!this.input.equals(other.input)) return false;
			if (!this.output.equals(other.output)) return false;
		}
		else {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes only the input and output, agreeing with equals.
		return input.hashCode() + output.hashCode();
	}

	public MRelTuple getInput() {
		return input;
	}

	public MBasicObjTerm getOutput() {
		return output;
	}

	public int getPlaces() {
		// The arity of the pair is taken from its input tuple, so a pair's place count equals that
		// tuple's count.
		return input.getPlaces();
	}

}
