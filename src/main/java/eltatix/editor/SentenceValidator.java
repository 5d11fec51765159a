package eltatix.editor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import opennlp.tools.postag.POSModel;
import opennlp.tools.postag.POSTaggerME;
import opennlp.tools.tokenize.TokenizerME;
import opennlp.tools.tokenize.TokenizerModel;

import eltatix.editor.parser.ParseUtilities;

public class SentenceValidator {
    private static SentenceValidator validatorInstance = null;
    private final TokenizerME tokenizer;
    private final POSTaggerME posTagger;

    private SentenceValidator() throws IOException {
        TokenizerModel tm = new TokenizerModel(loadModel("/en-token.bin"));

        tokenizer = new TokenizerME(tm);

        posTagger = new POSTaggerME(new POSModel(loadModel("/en-pos-maxent.bin")));
    }

    /**
     * Not synchronized; if loading fails, an alert is shown and null is returned, and the next
     * call tries loading again.
     */
    public static SentenceValidator getInstance() {
        if (validatorInstance == null) {
            try {
                validatorInstance = new SentenceValidator();
            } catch (Exception e) {
                EditorAlerts.showSimpleTxtListAlert("Sentence Identification", Collections.singletonList(ParseUtilities.newRegularText("Cannot load SentenceValidator.")));
            }
        }
        return validatorInstance;
    }

    // Words that trigger a dependent clause
    private static final Set<String> SUBORDINATORS = new HashSet<>(Arrays.asList(
            "if", "because", "although", "while", "unless", "whereas",
            "whether", "since", "though", "after", "before", "until",
            "provided", "that", "then"
    ));

    // Connectives that can start a legitimate partial formula
    private static final String[] MULTI_WORD_CONNECTIVES = {
            "if and only if", "only if", "even if", "provided that",
            "so that", "as long as", "just in case"
    };

    private InputStream loadModel(String name) throws IOException {
        InputStream is = getClass().getResourceAsStream(name);
        if (is == null) {
            throw new IOException("Model file not found: " + name);
        }
        return is;
    }

    private static final java.util.Set<String> VERB_FALLBACKS = new java.util.HashSet<>(java.util.Arrays.asList(
            "sings", "sing", "laughs", "laugh", "cries", "cry", "walks", "walk",
            "runs", "run", "smiles", "smile", "talks", "talk", "barks", "bark",
            "exists", "exist", "lives", "live", "acts", "act", "suffers", "suffer",
            "feels", "feel", "knows", "know", "believes", "believe", "thinks", "think",
            "fights", "fight", "perceives", "perceive", "observe", "observes", "grasp", "grasps",
            "cause", "causes", "implies", "imply", "follows", "follow", "means", "mean",
            "entails", "entail", "requires", "require", "negates", "negate", "proves",
            "prove", "shows", "show", "holds", "hold", "equals", "equal", "differs", "differ",
            "shaves", "shave", "interact", "interacts"
    ));

    // verbs that require a clausal complement
    private static final Set<String> LOGIC_VERBS = new HashSet<>(Arrays.asList(
            "believes", "says", "implies", "proves", "knows", "means",
            "assumes", "asserts", "claims", "concludes", "indicates",
            "suggests", "supposes", "entails", "requires", "shows", "holds",
            "believe", "say", "imply", "prove", "know", "mean",
            "assume", "assert", "claim", "conclude", "indicate",
            "suggest", "suppose", "entail", "require", "show", "hold"
    ));

    public boolean isCompleteSentence(String input) {
        if (input == null || input.trim().isEmpty()) return false;
        String lower = input.toLowerCase().trim();

        String[] tokens = tokenizer.tokenize(input);
        String[] tags = posTagger.tag(tokens);

        boolean startsWithOp = false;
        int starterWordCount = 0;

        // Check 1: Multi-word starters
        for (String conn : MULTI_WORD_CONNECTIVES) {
            if (lower.startsWith(conn + " ")) {
                startsWithOp = true;
                starterWordCount = conn.split(" ").length;
                break;
            }
        }

        // Check 2: Single-word starters
        if (!startsWithOp) {
            // Tokens must be non-empty here; the blank-input check above is what is relied on.
            String firstWord = tokens[0].toLowerCase();
            // "if" and "because" are allowed to start a sentence in logic
            if (SUBORDINATORS.contains(firstWord) ||
                    Arrays.asList("and", "or", "but", "nor", "yet", "either", "neither", "both").contains(firstWord)) {
                startsWithOp = true;
                starterWordCount = 1;
            }
        }

        int totalVerbs = 0;
        int totalSubjects = 0;
        int verbsAfterStarter = 0;
        int requiredVerbs = 1;

        // Single pass using POS tags + fallback verb list
        for (int i = 0; i < tokens.length; i++) {
            String word = tokens[i].toLowerCase();
            String tag = tags[i];

            // LOGIC EXCEPTION: "believes that...", "implies that..." etc. require two verbs
            if (i < tokens.length - 1 && LOGIC_VERBS.contains(word) && tokens[i+1].equalsIgnoreCase("that")) {
                requiredVerbs = 2;
            }

            // Broaden Subject detection
            boolean isSubject = tag.startsWith("NN") || tag.startsWith("PRP") ||
                    tag.equals("PROPN") || tag.equals("NOUN") || tag.equals("PRON");

            // Broaden Verb detection: trust POS but fall back to common verb list
            boolean isVerb = (tag.startsWith("VB") || tag.equals("VERB") || tag.equals("AUX") || VERB_FALLBACKS.contains(word)) &&
                    !SUBORDINATORS.contains(word);

            if (isSubject) totalSubjects++;
            if (isVerb) {
                totalVerbs++;
                // Verbs inside a multi-word starter, such as "provided" in "provided that", are
                // not counted after the starter.
                if (i >= starterWordCount) verbsAfterStarter++;
            }
        }

        // Count subordinators, discounting "if and only if", "only if", "provided that" and "then":
        long subCount = 0;
        for (String t : tokens) {
            if (SUBORDINATORS.contains(t.toLowerCase())) subCount++;
        }

        // "if and only if" holds "if" once, so one count is taken back; "only if" is taken back
        // again unless it opens the sentence.
        if (lower.contains("if and only if")) subCount--;
        if (lower.contains("only if") && !lower.startsWith("only if")) subCount--;
        if (lower.contains("provided that")) subCount--;
        // a mid-sentence "then" does not start another subordinate clause
        if (lower.contains(" then ") || lower.contains(", then")) subCount--;

        // CALIBRATION: count verbs vs counted subordinate clauses
        // If there are more verbs than "if/because/then", it is likely legitimate
        // If there are fewer, it is a fragment
        if (totalSubjects < 1 || totalVerbs < 1) return false;

        // If we found only 1 verb but 2 were expected, this is an incomplete sentence
        if (totalVerbs < requiredVerbs) return false;

        // Trailing punctuation tokens are skipped and punctuation is stripped from the last word,
        // so a closing "and." still counts as a dangling connective.
        String last = "";
        for (int i = tokens.length - 1; i >= 0 && last.isEmpty(); i--) {
            last = tokens[i].toLowerCase().replaceAll("[^a-z]", "");
        }
        if (SUBORDINATORS.contains(last) || Arrays.asList("and", "or", "but", "nor").contains(last)) {
            return false;
        }

        // formulas starting with a connective need an independent clause
        if (startsWithOp) {
            boolean hasComma = Arrays.stream(tokens).anyMatch(t -> t.equals(","));
            // A sentence that opens with a connective needs two verbs after the opener, or a comma
            // separating its clauses.
            if (verbsAfterStarter < 2 && !hasComma) return false;
        }

        // more verbs than subordinate clauses leaves a main clause
        return totalVerbs > subCount;
    }

}
