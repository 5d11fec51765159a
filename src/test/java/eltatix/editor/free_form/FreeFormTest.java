/*
 * Opens the free-form example from a temporary file using SimpleEditTest's static helpers: write,
 * open, onFx, type and helpText. The FX setup is handed to SimpleEditTest.startFx. One test checks
 * that the element exercises appear as frames in the content VBox in model order. It then types
 * into the first element, moves it down and saves, and checks both the order shown and the order
 * and text read back from the file. The other test reads the Static Help document.
 */
package eltatix.editor.free_form;

import static eltatix.editor.simple_edit.SimpleEditTest.helpText;
import static eltatix.editor.simple_edit.SimpleEditTest.onFx;
import static eltatix.editor.simple_edit.SimpleEditTest.open;
import static eltatix.editor.simple_edit.SimpleEditTest.type;
import static eltatix.editor.simple_edit.SimpleEditTest.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.gluonhq.richtextarea.RichTextArea;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import eltatix.editor.horizontal_tree.HorizontalTreeExercise;
import eltatix.editor.horizontal_tree.HorizontalTreeModel;
import eltatix.editor.main_window.Exercise;
import eltatix.editor.simple_edit.SimpleEditExercise;
import eltatix.editor.simple_edit.SimpleEditModel;
import eltatix.editor.simple_edit.SimpleEditTest;

/**
 * The free-form example, a simple edit and a horizontal tree, opened from its file as File > Open
 * does: its elements shown in order, typed in, reordered, saved and reopened; and Static Help.
 */
class FreeFormTest {
    @TempDir
    Path dir;

    @BeforeAll
    static void startFx() throws Exception {
        // The FX startup and shared setup live in SimpleEditTest, so every class that uses its
        // helpers shares one setup.
        SimpleEditTest.startFx();
    }

    @Test
    void elementsOfTwoKindsShowReorderSaveAndReopen() throws Exception {
        File file = write(dir, FreeFormExample.freeFormModel());
        FreeFormExercise exercise = (FreeFormExercise) open(file);
        // Element exercises come back in the order of the model's elements, the simple edit first
        // and the tree second.
        List<Exercise> elements = exercise.getExerciseList();
        Exercise answer = elements.get(0);
        assertInstanceOf(SimpleEditExercise.class, answer);
        assertInstanceOf(HorizontalTreeExercise.class, elements.get(1));
        // Each element's free-form view node is expected as the first child of its own HBox frame.
        assertEquals(List.of(answer.getFFViewNode(), elements.get(1).getFFViewNode()), shownNodes(exercise));

        // the editor takes in its document on a later pulse
        Thread.sleep(300);
        onFx(() -> {
            type((RichTextArea) answer.getFFViewNode(), "It shows the parts.");
            // Move Down is expected to put the answer below the tree, as the next assertion
            // checks. Saving happens in the same FX task, after the move.
            exercise.getExerciseView().getMoveDownButton().fire();
            exercise.saveExercise(false);
            return null;
        });
        // elements is the live list from getExerciseList, so after the move its first entry is the
        // tree, while answer still refers to the simple edit.
        assertEquals(List.of(elements.get(0).getFFViewNode(), answer.getFFViewNode()), shownNodes(exercise));

        // Reopening the same file shows that the save stored both the new element order and the
        // text typed into the answer.
        List<ModelElement> reopened = ((FreeFormExercise) open(file)).getExerciseModel().getModelElements();
        assertInstanceOf(HorizontalTreeModel.class, reopened.get(0).getModel());
        assertEquals("It shows the parts.", ((SimpleEditModel) reopened.get(1).getModel()).getExerciseContent().getText());
    }

    @Test
    void staticHelpShowsItsDocument() throws Exception {
        FreeFormView view = (FreeFormView) open(write(dir, FreeFormExample.freeFormModel())).getExerciseView();
        // helpText is given the help button and a supplier of the help stage, which it reads from
        // once help is shown.
        assertEquals("Answer each part in its own box.", helpText(view.getStaticHelpButton(), view::getStaticHelpStage));
    }

    // the element nodes in the frames of the content, in order
    private static List<Node> shownNodes(FreeFormExercise exercise) throws Exception {
        // The casts assume the content node is a VBox whose children are all HBox frames, each
        // with its element node first.
        return onFx(() -> ((VBox) exercise.getExerciseView().getExerciseContentNode()).getChildren().stream()
                .map(frame -> ((HBox) frame).getChildren().get(0)).toList());
    }
}
