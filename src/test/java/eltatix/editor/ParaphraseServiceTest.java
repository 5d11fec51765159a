/*
 * Tests ParaphraseService similarity scores. A close rewording must score above 0.6 and an
 * unrelated sentence below it. Pairs that differ in a name, in a quantity bound or in who does
 * what to whom must score exactly 0, even though their wording overlaps.
 */
package eltatix.editor;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ParaphraseServiceTest {

    /**
     * getInstance returns a future, and join blocks until the service is ready. JUnit makes a new
     * test instance for each method, so this runs before each test.
     */
    private final ParaphraseService service = ParaphraseService.getInstance().join();

    @Test
    void closeRewordingScoresAboveUnrelatedSentence() {
        double close = service.getSimilarityScore("Bob is happy", "Bob is glad");
        double unrelated = service.getSimilarityScore("Bob is happy", "Bob owns a car");
        // The score goes into the message, so a failure shows its value.
        assertTrue(close > 0.6, "close rewording: " + close);
        assertTrue(unrelated < 0.6, "unrelated: " + unrelated);
    }

    @Test
    void ruleChecksRejectWhatTheModelWouldPass() {
        // the model alone scores these pairs above 0 (the first and third at 1); the rules set them to 0
        assertEquals(0.0, service.getSimilarityScore("Bob loves Sue", "Bob loves Tom"));
        assertEquals(0.0, service.getSimilarityScore("Bob owns at least two cars", "Bob owns at most two cars"));
        assertEquals(0.0, service.getSimilarityScore("Bob loves Sue", "Sue loves Bob"));
        // A passive rewording keeps who loves whom, so it is not set to 0 the way the swapped
        // order above is.
        assertTrue(service.getSimilarityScore("Bob loves Sue", "Sue is loved by Bob") > 0.6);
    }
}
