/*
 * Runs the A/B/E/F exercise through the static helpers of VerticalTreeABExpExerciseTest, which
 * start the toolkit and MainWindow, write and open the model file, fire Check and read or close
 * its alert. Each test puts the example's full tree on the pane with tree() and ticks A and E, the
 * two choices abefModel's key expects. Only the justification of the ∼B row varies, which selects
 * a successful check or the justification message.
 */
package eltatix.editor.vert_tree_abefexplain;

import static eltatix.editor.vert_tree_abexplain.VerticalTreeABExpExerciseTest.assertChecksRight;
import static eltatix.editor.vert_tree_abexplain.VerticalTreeABExpExerciseTest.check;
import static eltatix.editor.vert_tree_abexplain.VerticalTreeABExpExerciseTest.closeAlert;
import static eltatix.editor.vert_tree_abexplain.VerticalTreeABExpExerciseTest.onFx;
import static eltatix.editor.vert_tree_abexplain.VerticalTreeABExpExerciseTest.open;
import static eltatix.editor.vert_tree_abexplain.VerticalTreeABExpExerciseTest.tree;
import static eltatix.editor.vert_tree_abexplain.VerticalTreeABExpExerciseTest.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import eltatix.editor.vert_tree_abexplain.VTABExpExample;
import eltatix.editor.vert_tree_abexplain.VerticalTreeABExpExerciseTest;
import eltatix.editor.vert_tree_explain.VerticalTreeExpModel.PaneItem;

/**
 * The A/B/E/F example with its tree on the pane, opened from its file as File > Open does, checked
 * with its choices ticked, and saved.
 */
class VerticalTreeABEFExpExerciseTest {
    @TempDir
    Path dir;

    @BeforeAll
    static void startFx() throws Exception {
        // Delegated so the other class's mainWindow is set before its open helpers run.
        VerticalTreeABExpExerciseTest.startFx();
    }

    @Test
    void rightTreeWithRightChoicesChecks() throws Exception {
        // "FR(∼)" is the right justification for the ∼B row, so only the ticks remain to be
        // checked.
        VerticalTreeABEFExpExercise exercise = (VerticalTreeABEFExpExercise) open(tree(VTABExpExample.abefModel(), "FR(\u223c)"), dir);
        tick(exercise);
        assertChecksRight(exercise);
    }

    @Test
    void wrongJustificationGetsItsMessage() throws Exception {
        // "FR(s)" is the sentence-letter justification placed on a negation row, which the check
        // reports by that row's main operator.
        VerticalTreeABEFExpExercise exercise = (VerticalTreeABEFExpExercise) open(tree(VTABExpExample.abefModel(), "FR(s)"), dir);
        tick(exercise);
        check(exercise);
        assertEquals("Formula with main operator \u223c has incorrect justification.", closeAlert());
    }

    @Test
    void workSavesAndReopens() throws Exception {
        // Writes first and then opens by file, so saveExercise writes back to the file that is
        // reopened.
        File file = write(tree(VTABExpExample.abefModel(), "FR(\u223c)"), dir);
        VerticalTreeABEFExpExercise exercise = (VerticalTreeABEFExpExercise) open(file);
        tick(exercise);
        onFx(() -> { exercise.saveExercise(false); return null; });
        VerticalTreeABEFExpExercise reopened = (VerticalTreeABEFExpExercise) open(file);
        // the justification boxes keep their text
        PaneItem negRow = reopened.getExerciseModel().getPaneItems().get(4);
        assertEquals("FR(\u223c)", negRow.text().getText());
        assertTrue(onFx(() -> reopened.getExerciseView().geteCheckBox().isSelected()));
        assertChecksRight(reopened);
    }

    private static void tick(VerticalTreeABEFExpExercise exercise) throws Exception {
        onFx(() -> {
            // A and E together match the key, so any failure comes from the tree.
            exercise.getExerciseView().getaCheckBox().setSelected(true);
            exercise.getExerciseView().geteCheckBox().setSelected(true);
            return null;
        });
    }
}
