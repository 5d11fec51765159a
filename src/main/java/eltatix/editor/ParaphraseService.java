/*
 * Scores how closely two sentences paraphrase each other, returning a value from 0.0 to 1.0.
 * getSimilarityScore returns 1.0 for text that is identical after trimming and lowercasing. It
 * returns 0.0 when any of three word checks finds a conflict: exclusive terms, named constants, or
 * the order of two shared constants against active or passive voice. Otherwise it asks a PyTorch
 * model run through DJL. One instance is built in the background at class initialization from an
 * external models folder or bundled resources, and callers reach it through the future from
 * getInstance.
 */
package eltatix.editor;

import ai.djl.huggingface.tokenizers.Encoding;
import ai.djl.huggingface.tokenizers.HuggingFaceTokenizer;
import ai.djl.inference.Predictor;
import ai.djl.modality.Classifications;
import ai.djl.ndarray.NDList;
import ai.djl.ndarray.NDManager;
import ai.djl.repository.zoo.Criteria;
import ai.djl.repository.zoo.ZooModel;
import ai.djl.translate.Translator;
import ai.djl.translate.TranslatorContext;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ParaphraseService {

    /**
     * Each entry is matched against lowercased text between word boundaries and is put into a
     * regex unescaped, so entries must stay free of regex metacharacters; multi-word entries such
     * as "ayn rand" match only with exactly that single space.
     */
    private static final String[] LOGICAL_CONSTANTS = {
            "alice", "bob", "carl", "dan", "eve", "fay", "guy", "hal", "ivy", "joe",
            "ken", "lou", "max", "nora", "oscar", "paul", "quinn", "roger", "sam", "tom",
            "uma", "vera", "walt", "xavier", "yuri", "zoe","bingo", "spot", "plato", "aristotle", "ayn rand",
            "sue", "jim", "charlie", "snoopy", "patty", "lucy", "woodstock", "schroeder", "timmy", "lassie", "pa",
            "barack", "michelle", "mustard", "boddy", "ninfa", "harold", "albert", "carol",
            "daniel", "edward", "fred", "god", "hannah", "aaalph", "anselm",
            "maid", "butler", "person", "people", "man", "men", "woman", "women",
            "alien", "aliens", "animal", "animals",
            "dog", "dogs", "cat", "cats", "rock", "rocks", "number", "numbers", "gun", "guns",
            "knife", "knives", "philosopher", "philosophers", "car", "cars", "ford", "fords",
            "toyota", "toyotas","barber", "barbers", "pet", "pets", "snake", "snakes", "flea", "fleas", "spouse",
            "spouses", "homework partner","homework partners", "father", "fathers",
            "californian", "californians", "new yorker", "new yorkers", "citizen", "citizens",
            "successor", "successors",  "host", "hosts",
            "roswell", "nm", "boston", "boston red sox",   "library", "parlor",
            "gasoline", "snow", "weapon", "weapons", "pipe", "pipes",
            "revolver", "revolvers", "junk", "grass",
            "platonism", "spacetime", "vegetarianism", "fair", "evil", "grade", "grades",
            "eighties", "identity", "one", "two", "three", "four"
    };

    /**
     * Terms within one group exclude each other, for example "at least two" against "at most two"
     * gives least versus most and a score of 0.0; groups are checked independently of one another.
     */
    private static final String[][] EXCLUSIVE_LOGIC_TERMS = {
            {"omnipotent", "omniscient", "omnipresent", "omnibenevolent"},
            {"least", "most", "exactly"},
            {"reflexive", "irreflexive"},
            {"symmetric", "asymmetric"},
            {"even", "odd"},
            {"taller", "shorter"},
            {"higher", "lower"},
            {"greater", "less"},
            {"better", "worse"},
            {"biggest", "smallest"}
    };

    private static ParaphraseService instance;
    private final ZooModel<String[], Classifications> model;
    private final Predictor<String[], Classifications> predictor;

    // Use a Future to load the model only once, in the background
    private static final CompletableFuture<ParaphraseService> INSTANCE_FUTURE =
            CompletableFuture.supplyAsync(() -> {
                // supplyAsync runs this once on the common pool when the class initializes;
                // rethrowing makes the future complete exceptionally, so every caller of
                // getInstance sees the failure when it waits on the result.
                try {
                    return new ParaphraseService(); // This is the only time the model is loaded
                } catch (Exception e) {
                    System.err.println("!!! CRITICAL AI STARTUP ERROR !!!");
                    e.printStackTrace();
                    throw new RuntimeException("AI Model failed to initialize", e);
                }
            });

    /**
     * The model directory is resolved first because the translator's prepare step captures
     * modelDir and isExternal to decide where the tokenizer is read from.
     */
    private ParaphraseService() throws Exception {
        // 1. Find the correct model path.
        // findModelsDirectory() searches for an external 'models' folder and returns null if none is found,
        // in which case the internal resource path '/models/' is used.
        Path modelDir = findModelsDirectory();

        // 2. Determine whether the model is external and resolve its URL
        final boolean isExternal = (modelDir != null);
        // An external folder becomes a file URL; otherwise the classpath resource is used, which
        // is null when it is not packaged, a case caught just below.
        URL modelUrl = isExternal ? modelDir.toUri().toURL() : ParaphraseService.class.getResource("/models/");

        if (modelUrl == null) {
            throw new RuntimeException("CRITICAL ERROR: Model folder not found! Make sure the 'models' folder is sitting next to the .jar file.");
        }

        // 3. Build the Translator
        Translator<String[], Classifications> translator = new Translator<String[], Classifications>() {
            // Stays null until prepare runs, which happens when the model is loaded and before any
            // processInput call.
            private HuggingFaceTokenizer tokenizer;

            @Override
            public void prepare(TranslatorContext ctx) {
                try {
                    // --- TOKENIZER LOADING LOGIC ---
                    if (isExternal) {
                        // Path 1: Direct external file access
                        Path tokenizerPath = modelDir.resolve("tokenizer.json");
                        tokenizer = HuggingFaceTokenizer.newInstance(tokenizerPath);
                    } else {
                        // Path 2: External search FAILED. Fall back to copying from JAR resources to a temp file.

                        try (InputStream is = ParaphraseService.class.getResourceAsStream("/models/tokenizer.json")) {
                            if (is == null) {
                                throw new RuntimeException("Tokenizer not found in JAR.");
                            }
                            // Create a temp file
                            Path tempTokenizer = Files.createTempFile("tokenizer", ".json");
                            // deleteOnExit removes the copy only when the JVM shuts down normally.
                            tempTokenizer.toFile().deleteOnExit();
                            // REPLACE_EXISTING is required because createTempFile has already
                            // created an empty file at this path.
                            Files.copy(is, tempTokenizer, StandardCopyOption.REPLACE_EXISTING);

                            // Load the DJL Tokenizer from the temporary file path
                            tokenizer = HuggingFaceTokenizer.newInstance(tempTokenizer);
                        }
                    }
                } catch (IOException e) {
                    throw new RuntimeException("Failed to load tokenizer", e);
                }
            }

            @Override
            public NDList processInput(TranslatorContext ctx, String[] input) {
                // input must hold at least two strings; both are encoded together as one sentence
                // pair.
                Encoding encoding = tokenizer.encode(input[0], input[1]);
                NDManager manager = ctx.getNDManager();
                // The model gets token ids and attention mask as its two inputs, in this order.
                return new NDList(manager.create(encoding.getIds()), manager.create(encoding.getAttentionMask()));
            }

            @Override
            public Classifications processOutput(TranslatorContext ctx, NDList list) {
                // Only the first value of the first output is read, then divided by 5 and clamped:
                // raw 3.5 gives 0.7, raw 6.0 gives 1.0, raw -1.2 gives 0.0.
                float rawScore = list.get(0).toFloatArray()[0];
                double probability = Math.max(0, Math.min(1, rawScore / 5.0));
                // getSimilarityScore looks this label up by name, so the two strings must stay
                // identical.
                return new Classifications(Arrays.asList("is_paraphrase"), Arrays.asList(probability));
            }
        };

        // 4. Build the Criteria object
        Criteria<String[], Classifications> criteria = Criteria.builder()
                .setTypes(String[].class, Classifications.class)
                .optModelUrls(modelUrl.toString())
                .optModelName("models")
                .optEngine("PyTorch")
                .optTranslator(translator)
                .build();
        // With the model name "models", DJL looks for models.pt, the same file isValidModelFolder
        // requires.
        this.model = criteria.loadModel();
        this.predictor = model.newPredictor();
    }

    /**
     * Returns the same future on every call, so the model is loaded only once.
     */
    public static CompletableFuture<ParaphraseService> getInstance() {
        return INSTANCE_FUTURE;
    }

    public double getSimilarityScore(String text1, String text2) {
        if (text1 == null || text2 == null) return 0.0;
        String t1 = text1.trim().toLowerCase();
        String t2 = text2.trim().toLowerCase();

        // For example " Alice runs " and "alice runs" give 1.0 without running the model.
        if (t1.equals(t2)) return 1.0;

        // Each rule check short-circuits to 0.0 before the model is consulted; the relational
        // check may assume identical constant sets, since hasConstantMismatch has already returned
        // false.
        if (hasCriticalLogicMismatch(t1, t2)) return 0.0;
        if (hasConstantMismatch(t1, t2)) return 0.0;
        if (hasRelationalMismatch(t1, t2)) return 0.0;  // Check relational logic

        try {
            // The model receives the original texts, not the trimmed and lowercased t1 and t2.
            Classifications result = predictor.predict(new String[]{text1, text2});
            return result.get("is_paraphrase").getProbability();
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    /**
     * For each group it records a matching term from each text, keeping the one listed last if
     * several match; it reports a conflict only when both texts hit the group with different
     * terms. Since matches needs the whole string and "." skips line breaks, text containing a
     * newline never matches.
     */
    private boolean hasCriticalLogicMismatch(String t1, String t2) {
        for (String[] category : EXCLUSIVE_LOGIC_TERMS) {
            String foundInT1 = null;
            String foundInT2 = null;

            for (String word : category) {
                if (t1.matches(".*\\b" + word + "\\b.*")) foundInT1 = word;
                if (t2.matches(".*\\b" + word + "\\b.*")) foundInT2 = word;
            }

            if (foundInT1 != null && foundInT2 != null && !foundInT1.equals(foundInT2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any constant present in exactly one text is a conflict; word boundaries keep "men" from
     * matching "women", while "dog" against "dogs" still conflicts.
     */
    private boolean hasConstantMismatch(String t1, String t2) {
        for (String constant : LOGICAL_CONSTANTS) {
            boolean t1HasIt = t1.matches(".*\\b" + constant + "\\b.*");
            boolean t2HasIt = t2.matches(".*\\b" + constant + "\\b.*");

            if (t1HasIt != t2HasIt) {
                return true;
            }
        }
        return false;
    }

    // check for relational mismatches: order of two shared constants combined with active/passive voice
    private boolean hasRelationalMismatch(String t1, String t2) {
        List<String> constantsInPlay = new ArrayList<>();
        for (String c : LOGICAL_CONSTANTS) {
            if (t1.matches(".*\\b" + c + "\\b.*") && t2.matches(".*\\b" + c + "\\b.*")) {
                constantsInPlay.add(c);
            }
        }

        // Only exactly two shared constants are judged; any "and" or "or" in either text skips the
        // check.
        if (constantsInPlay.size() == 2) {
            if (t1.matches(".*\\b(and|or)\\b.*") || t2.matches(".*\\b(and|or)\\b.*")) {
                return false;
            }

            String c1 = constantsInPlay.get(0);
            String c2 = constantsInPlay.get(1);

            // indexOf finds the first substring occurrence, without the word boundaries used
            // above.
            boolean t1Order = t1.indexOf(c1) < t1.indexOf(c2);
            boolean t2Order = t2.indexOf(c1) < t2.indexOf(c2);

            boolean t1Passive = isPassiveVoice(t1);
            boolean t2Passive = isPassiveVoice(t2);

            if ((t1Order == t2Order) != (t1Passive == t2Passive)) {
                return true;
            }
        }
        return false;
    }

    private boolean isPassiveVoice(String text) {
        // Needs an auxiliary, then 1 to 25 characters, then the word "by", so "bob was seen by
        // alice" counts as passive.
        return text.matches(".*\\b(is|are|was|were|am|been|being|gets|got)\\b.{1,25}\\bby\\b.*");
    }

    /**
     * Checks "models" and "editor/models" under the working directory first, then a models folder
     * beside the code source and up to two parent levels above it; null tells the constructor to
     * use the bundled classpath resources.
     */
    private Path findModelsDirectory() {
        // Check standard local paths first
        String[] possibleRelativePaths = {"models", "editor/models"};
        for (String pathString : possibleRelativePaths) {
            Path p = Paths.get(pathString).toAbsolutePath().normalize();
            if (isValidModelFolder(p)) {
                return p;
            }
        }

        // Check if EXE/JAR is in a bin folder (up to 3 levels up)
        try {
            // This points to the .exe or .jar file itself
            java.net.URL location = ParaphraseService.class.getProtectionDomain().getCodeSource().getLocation();
            if (location != null) {
                Path currentPath = Paths.get(location.toURI());
                // A directory code source, such as a classes folder, is searched itself; a jar is
                // searched from its containing folder.
                Path parentDir = Files.isDirectory(currentPath) ? currentPath : currentPath.getParent();

                for (int i = 0; i < 3; i++) {
                    if (parentDir == null) break;

                    Path checkModelDir = parentDir.resolve("models");
                    if (isValidModelFolder(checkModelDir)) {
                        return checkModelDir.toAbsolutePath().normalize();
                    }
                    parentDir = parentDir.getParent();
                }
            }
        } catch (Exception e) {
            // Report and continue if the code source cannot be checked
            System.err.println("Could not check JAR location: " + e.getMessage());
        }

        return null;
    }

    /**
     * A folder qualifies only with both models.pt and tokenizer.json present; otherwise the next
     * candidate is tried.
     */
    private boolean isValidModelFolder(Path dir) {
        return Files.exists(dir) && Files.isDirectory(dir) &&
                Files.exists(dir.resolve("models.pt")) &&
                Files.exists(dir.resolve("tokenizer.json"));
    }
}
