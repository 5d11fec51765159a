/*
 * Builds the two sample exercise models used by the tests, and main serializes them to files. Each
 * builder fills in the exercise's own texts and its answer key, then hands the model and its check
 * setup to setUp. setUp adds the shared prompt, pane heights, points and a three-check limit, and
 * attaches the setup to the model. The ABEFG model goes through the same setUp, since ABEFGmodel
 * and ABEFGCheckSetup are accepted where ABmodel and ABCheckSetup are expected.
 */
package eltatix.editor.ab_explain;

import com.gluonhq.richtextarea.model.Document;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import eltatix.editor.abefg_explain.ABEFGCheckSetup;
import eltatix.editor.abefg_explain.ABEFGmodel;

/**
 * The example exercises: an AB explain exercise (key A) and an ABEFG explain exercise (key B and E),
 * each with three checks for a student. The tests start from these models; main writes them, as
 * DiskUtilities does, to the two files it is given (examples/ab_explain.exr,
 * examples/abefg_explain.exr).
 */
public class ABExample {

    /**
     * Returns a new model on each call, so a test can tick choices on it without affecting another
     * test's copy.
     */
    public static ABmodel abModel() {
        ABmodel model = new ABmodel();
        model.setExerciseName("ab_explain");
        model.setExerciseStatement(new Document("Suppose an argument is sound. Must it be valid? Tick your answer, "
                + "then explain it on the page under the choices."));
        model.setChoiceLead("A sound argument is");
        model.setChoiceA("always valid");
        model.setChoiceB("not always valid");
        ABCheckSetup checkSetup = new ABCheckSetup();
        // Marks A as the key in the check setup. This is apart from the student's ticks, which the
        // tests set on the model itself.
        checkSetup.setChoiceA(true);
        setUp(model, checkSetup);
        return model;
    }

    public static ABEFGmodel abefgModel() {
        ABEFGmodel model = new ABEFGmodel();
        model.setExerciseName("abefg_explain");
        model.setExerciseStatement(new Document("Consider the sentence: All bachelors are unmarried. Is it logically "
                + "true? Is it necessarily true, necessarily false, or neither? Tick your answers and explain them."));
        model.setChoiceLead("The sentence is");
        model.setChoiceA("logically true");
        model.setChoiceB("not logically true");
        model.setChoiceEFGLead("It is");
        model.setChoiceE("necessarily true");
        model.setChoiceF("necessarily false");
        model.setChoiceG("neither");
        ABEFGCheckSetup checkSetup = new ABEFGCheckSetup();
        // The key needs one choice from each group: B from A/B, and E from E/F/G.
        checkSetup.setChoiceB(true);
        checkSetup.setChoiceE(true);
        setUp(model, checkSetup);
        return model;
    }

    /**
     * Shared by both builders: the prompt text, pane heights, two points possible and at most
     * three checks.
     */
    private static void setUp(ABmodel model, ABCheckSetup checkSetup) {
        model.setContentPrompt("Explain:");
        model.setStatementPrefHeight(80);
        model.setCommentPrefHeight(70);
        model.setPaginationPrefHeight(320);
        model.setPointsPossible(2);
        checkSetup.setCheckMax(3);
        model.setCheckSetup(checkSetup);
    }

    /**
     * args[0] receives the AB model and args[1] the ABEFG model. With fewer than two arguments,
     * the loop throws ArrayIndexOutOfBoundsException when it reaches the missing one.
     */
    public static void main(String[] args) throws IOException {
        ABmodel[] models = {abModel(), abefgModel()};
        for (int i = 0; i < 2; i++) {
            // Each file gets its own stream, which try-with-resources closes before the next one
            // opens.
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(args[i]))) {
                out.writeObject(models[i]);
            }
        }
    }
}
