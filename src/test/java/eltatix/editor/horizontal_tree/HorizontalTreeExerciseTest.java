/*
 * Drives one horizontal-tree exercise through the steps of File > Open: a model is serialized to a
 * temporary file, read back with DiskUtilities and built into an exercise by
 * TypeSelectorFactories. One test builds branches with the view's mode toggles, mouse presses, a
 * typed key, the annotation button and undo, then saves and reads the file directly to see what
 * was kept. The other checks that the Check button counts tries up to the model's limit and then
 * disables itself. The JavaFX toolkit and a shown main stage are set up once and shared, and every
 * touch of a node goes through onFx, which blocks the test thread until the FX task has finished.
 */
package eltatix.editor.horizontal_tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorMain;
import eltatix.editor.horizontal_tree.HorizontalTreeModel.BranchModel;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.TypeSelectorFactories;

/**
 * The single horizontal tree, opened from its file as File > Open does: built with the tree
 * controls, saved and reopened, and checked up to its limit.
 */
class HorizontalTreeExerciseTest {
    /**
     * Built once in startFx and handed to each TypeSelectorFactories, so both tests open their
     * exercises against the same main window.
     */
    private static MainWindow mainWindow;

    @TempDir
    Path dir;

    @BeforeAll
    static void startFx() throws Exception {
        // Without this the toolkit would shut down when its last window closes, and later onFx
        // calls would never run.
        Platform.setImplicitExit(false);
        try {
            // Platform.startup throws IllegalStateException when the toolkit is already running in
            // this JVM, which the catch below absorbs.
            Platform.startup(() -> {});
        } catch (IllegalStateException alreadyStarted) {
            // started by another test class
        }
        // The stage is stored in the static EditorMain.mainStage and shown before the MainWindow
        // is built on it, all on the FX thread.
        mainWindow = onFx(() -> {
            EditorMain.mainStage = new Stage();
            EditorMain.mainStage.show();
            return new MainWindow(EditorMain.mainStage);
        });
    }

    @Test
    void branchesBuiltWithTheControlsSaveAndReopen() throws Exception {
        // An empty model, so the exercise starts from what File > Open gives for a fresh tree.
        File file = write(new HorizontalTreeModel());
        HorizontalTreeExercise exercise = open(file);
        HorizontalTreeView view = exercise.getExerciseView();
        // All steps run in one FX task and in this order: each press adds the kind of branch set
        // by the toggle fired just before it.
        String typed = onFx(() -> {
            // in the branch modes, clicks on the root add a formula branch and a term branch
            BranchNode root = view.getTreePanes().get(0).getRootBranchNode();
            view.getFormulaNodeToggle().fire();
            // In formula mode the press adds a formula branch, which the next line takes as the
            // root's first dependent.
            press(root);
            BranchNode branch = root.getDependents().get(0);
            // A KEY_TYPED event carrying "F"; the branch's formula text is read right after,
            // within the same task.
            branch.getFormulaBoxedDRTA().getRTA().fireEvent(new KeyEvent(KeyEvent.KEY_TYPED, "F", "", KeyCode.UNDEFINED,
                    false, false, false, false));
            String formula = branch.getBranchModel().formula.getText();
            view.getTermNodeToggle().fire();
            press(root);
            // the term branch gets its value field
            view.getAnnotationButton().fire();
            // a third branch, taken back
            press(root);
            // Undo takes back the third branch, so the save below holds two dependents.
            view.getUndoButton().fire();
            exercise.saveExercise(false);
            return formula;
        });
        // a new branch types letters in italics
        assertEquals("\uD835\uDC39", typed);
        // readExercise skips building an exercise, so the saved model itself is inspected.
        BranchModel root = ((HorizontalTreeModel) DiskUtilities.readExercise(file)).getTreeRoots().get(0);
        // Two, not three: the undone press left no branch in the file.
        assertEquals(2, root.dependents.size());
        assertTrue(root.dependents.get(0).formulaNode);
        // The second dependent came from term mode, and the annotation button set its annotated
        // flag.
        assertFalse(root.dependents.get(1).formulaNode);
        assertTrue(root.dependents.get(1).annotated);
        // Opened again from the file just saved, the exercise starts unmodified.
        assertFalse(open(file).isExerciseModified());
    }

    @Test
    void checksCountUpToTheLimit() throws Exception {
        HorizontalTreeModel model = new HorizontalTreeModel();
        model.setCheckSetup(new HTcheckSetup());
        // A limit of two, so two presses of Check use up every try.
        model.getCheckSetup().setCheckMax(2);
        HorizontalTreeView view = open(write(model)).getExerciseView();
        onFx(() -> {
            view.getCheckButton().fire();
            view.getCheckButton().fire();
            return null;
        });
        // The label shows tries used over the limit.
        assertEquals("(2/2)", onFx(() -> view.getCheckTriesLabel().getText()));
        assertTrue(onFx(() -> view.getCheckButton().isDisable()));
    }

    private static void press(BranchNode node) {
        // A primary-button MOUSE_PRESSED with click count 1 and primaryButtonDown true, fired at
        // the branch's boxed text area, where the tree's branch modes take their clicks.
        Event.fireEvent(node.getFormulaBoxedDRTA().getBoxedRTA(), new MouseEvent(MouseEvent.MOUSE_PRESSED, 0, 0, 0, 0,
                MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, false, false, false, null));
    }

    private File write(HorizontalTreeModel model) throws Exception {
        // Each test gets its own @TempDir, so the fixed file name never collides.
        File file = dir.resolve("tree" + DiskUtilities.EXTENSION).toFile();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(model);
        }
        return file;
    }

    // the steps of File > Open: read the file, then build the exercise for its model
    private static HorizontalTreeExercise open(File file) throws Exception {
        // The cast relies on the factory building a HorizontalTreeExercise for the
        // HorizontalTreeModel read from the file.
        return onFx(() -> (HorizontalTreeExercise) new TypeSelectorFactories(mainWindow)
                .getExerciseFromModelObject(DiskUtilities.openExercise(file)));
    }

    /**
     * Posts the task to the FX thread and blocks for up to 30 seconds; a thrown exception comes
     * back from get wrapped in ExecutionException. Called on the FX thread itself it would wait on
     * a task that cannot run until the timeout.
     */
    private static <T> T onFx(Callable<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        return result.get(30, TimeUnit.SECONDS);
    }
}
