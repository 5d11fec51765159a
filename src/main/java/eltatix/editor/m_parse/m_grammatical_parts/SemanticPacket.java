package eltatix.editor.m_parse.m_grammatical_parts;

import java.util.LinkedHashMap;

import eltatix.editor.m_parse.m_symbols.MBasicObjTerm;
import eltatix.editor.parser.grammatical_parts.Term;

/*Base packet of an interpretation and a variable assignment; both are null here and supplied by subclasses. */

public class SemanticPacket {
	

	public MInterpretation getInterpretation() {
		return null;
	}
	
	public LinkedHashMap<Term,MBasicObjTerm> getAssignment(){
		return null;
	}
}
