/*
 * An interpretation variant whose text rendering holds no visible content. It overrides the
 * inherited toTextList with a fixed result.
 */
package eltatix.editor.m_parse.m_grammatical_parts;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.m_parse.m_symbols.MInterpretationVariable;
import eltatix.editor.parser.ParseUtilities;

public class NBarMinterpretation extends MInterpretation{
	
	
	/*Renders as seven empty text nodes. */
	@Override
	public List<Text> toTextList(MInterpretationVariable var) {
		// The var argument is never read, so every call returns the same seven entries.
		List<Text> textList = new ArrayList<>();
		textList.add(ParseUtilities.newRegularText(""));
		textList.add(ParseUtilities.newRegularText(""));
		textList.add(ParseUtilities.newRegularText(""));
		textList.add(ParseUtilities.newRegularText(""));
		textList.add(ParseUtilities.newRegularText(""));
		textList.add(ParseUtilities.newRegularText(""));
		textList.add(ParseUtilities.newRegularText(""));
		return textList; 
	}
	
}
