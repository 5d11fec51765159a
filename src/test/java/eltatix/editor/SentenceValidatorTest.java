package eltatix.editor;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SentenceValidatorTest {

    @Test
    void acceptsSentencesAndFlagsFragments() {
        SentenceValidator validator = SentenceValidator.getInstance();
        // Both clauses of a conditional are present, so it counts as complete.
        assertTrue(validator.isCompleteSentence("If Bob sings, then Sue laughs."));
        // A clause after "believes that" supplies the second verb it needs.
        assertTrue(validator.isCompleteSentence("Bob believes that Sue sings."));
        assertFalse(validator.isCompleteSentence("the dog"));              // no verb
        assertFalse(validator.isCompleteSentence("Bob sings and"));        // dangling connective
        assertFalse(validator.isCompleteSentence("Bob sings and."));       // the same, with its full stop
        assertFalse(validator.isCompleteSentence("Bob believes that Sue")); // "believes that" needs a second verb
        assertFalse(validator.isCompleteSentence("If Bob sings"));         // opener without a main clause
    }
}
