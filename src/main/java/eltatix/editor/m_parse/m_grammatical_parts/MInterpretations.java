/*
 * Keeps one interpretation per interpretation variable and creates it on first request.
 * getInterpretation creates a plain MInterpretation and getNBarInterpretation creates an
 * NBarMinterpretation, but both return whatever is already stored for the variable. The first
 * getter called for a variable therefore fixes the kind of object it keeps.
 */
package eltatix.editor.m_parse.m_grammatical_parts;

import java.util.HashMap;
import java.util.Map;

import eltatix.editor.m_parse.m_symbols.MInterpretationVariable;

public class MInterpretations {
    private Map<MInterpretationVariable, MInterpretation> interpretations;

    public MInterpretations() {
        // Lookups rely on MInterpretationVariable's equals and hashCode, and the iteration order
        // of getMap is unspecified.
        this.interpretations = new HashMap<>();
    }

    public MInterpretation getInterpretation(MInterpretationVariable variable) {
        if (this.interpretations.containsKey(variable)) {
            return this.interpretations.get(variable);
        } else {
            MInterpretation interpretation = new MInterpretation();
            this.interpretations.put(variable, interpretation);
            return interpretation;
        }
    }

    public MInterpretation getNBarInterpretation(MInterpretationVariable variable) {
        if (this.interpretations.containsKey(variable)) {
            return this.interpretations.get(variable);
        } else {
            NBarMinterpretation nBarMinterpretation = new NBarMinterpretation();
            this.interpretations.put(variable, nBarMinterpretation);
            return nBarMinterpretation;
        }
    }

    public Map<MInterpretationVariable, MInterpretation> getMap() {
        // The live map is returned, so entries a caller adds or removes change what both getters
        // find.
        return this.interpretations;
    }
}
