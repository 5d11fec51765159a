/*
 * Runs the basic-translation exercise through the real editor, end to end. Each test takes the
 * example model, may fill in an interpretation and a response, writes it to a temporary exercise
 * file and opens it through DiskUtilities and TypeSelectorFactories. All UI access goes through
 * onFx, which runs a task on the FX thread and blocks the test thread until it finishes. Polling
 * loops with short sleeps wait for states the UI reaches later. startFx must create the shared
 * mainWindow before any open call. Results are read from the check setup's success flag and
 * message, or from the alert or popup the check shows.
 */
package eltatix.editor.basic_trans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.stage.Popup;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorMain;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.TypeSelectorFactories;

/**
 * The example exercise, opened from its file as File > Open does, checked and saved.
 */
class BasicTransExerciseTest {
    /**
     * RIGHT is the response the check should accept against the key in BasicTransExample, with
     * INTERPRETATION as the interpretation entered with it.
     */
    private static final String INTERPRETATION = "\ud835\udc35: Bob sings\n\ud835\udc46: Sue laughs";
    private static final String RIGHT = "(\ud835\udc35 \u2192 \ud835\udc46)";
    /**
     * Built once on the FX thread in startFx and shared by every test, because open hands it to
     * TypeSelectorFactories.
     */
    private static MainWindow mainWindow;

    /**
     * JUnit injects a fresh temporary directory for each test, so files written here never clash
     * between tests.
     */
    @TempDir
    Path dir;

    @BeforeAll
    static void startFx() throws Exception {
        // Without this, closing the last window could stop the FX runtime, and later onFx calls in
        // this class or others would then time out.
        Platform.setImplicitExit(false);
        try {
            // Platform.startup throws IllegalStateException when the toolkit is already running,
            // and the catch below absorbs that.
            Platform.startup(() -> {});
        } catch (IllegalStateException alreadyStarted) {
            // started by another test class
        }
        // EditorMain.mainStage is set and shown before MainWindow is built on it.
        mainWindow = onFx(() -> {
            EditorMain.mainStage = new Stage();
            EditorMain.mainStage.show();
            return new MainWindow(EditorMain.mainStage);
        });
    }

    @Test
    void rightTranslationChecksAsNaturalAndGood() throws Exception {
        BasicTransExercise exercise = open(withWork(INTERPRETATION, RIGHT));
        check(exercise);
        BTransCheckSetup setup = exercise.getExerciseModel().getCheckSetup();
        assertTrue(setup.isCheckSuccess());
        assertEquals("Natural and Good", setup.getCheckMessage());
    }

    @Test
    void wrongTranslationGetsTheCountercase() throws Exception {
        // The same connective as RIGHT, but with its two letters swapped.
        assertCountercase(withWork(INTERPRETATION, "(\ud835\udc46 \u2192 \ud835\udc35)"));
        // "or" for "or, but not both": the two differ only where both sentences are true
        BasicTransModel exclusive = withWork(INTERPRETATION, "(\ud835\udc35 \u2228 \ud835\udc46)");
        // Only the key's target is replaced here; the interpretation and response stay as withWork
        // set them.
        exclusive.getCheckSetup().setTargetDocs(new ArrayList<>(List.of(
                new Document("((\u212C \u2228 \ud835\udcae) \u2227 \u223c(\u212C \u2227 \ud835\udcae))"))));
        assertCountercase(exclusive);
    }

    /**
     * Shared path for wrong answers. It opens the model, checks it, waits for a showing window
     * that holds a dialog pane, and expects the error title. It presses OK on the FX thread, then
     * waits until the button is enabled again, so isCheckSuccess is read after the check has
     * finished.
     */
    private void assertCountercase(BasicTransModel model) throws Exception {
        BasicTransExercise exercise = open(model);
        check(exercise);
        // lookup returns null for windows without a dialog pane, and waitFor skips those.
        DialogPane alert = waitFor(w -> (DialogPane) w.getScene().getRoot().lookup(".dialog-pane"));
        assertEquals("Equivalence Error:", ((Stage) alert.getScene().getWindow()).getTitle());
        onFx(() -> {
            ((Button) alert.lookupButton(ButtonType.OK)).fire();
            return null;
        });
        waitUntilCheckable(exercise);
        assertFalse(exercise.getExerciseModel().getCheckSetup().isCheckSuccess());
    }

    @Test
    void emptyResponseGetsTheEmptyFieldMessage() throws Exception {
        BasicTransExercise exercise = open(withWork(INTERPRETATION, ""));
        check(exercise);
        // Matches the first showing Popup whose first content node is a Label; every other window
        // maps to null.
        Label message = waitFor(w -> w instanceof Popup p && !p.getContent().isEmpty()
                && p.getContent().get(0) instanceof Label l ? l : null);
        assertEquals("Empty translation field.", message.getText());
        assertFalse(exercise.getExerciseModel().getCheckSetup().isCheckSuccess());
    }

    @Test
    void savedResponseIsThereOnReopen() throws Exception {
        // Starts from the untouched example, which has no work entered.
        File file = write(BasicTransExample.model());
        BasicTransExercise exercise = open(file);
        RichTextArea response = exercise.getExerciseView().getExerciseResponse().getEditor();
        onFx(() -> {
            // The response goes in through the editor's open action, not the model, so the save
            // below must read it back from the editor.
            response.getActionFactory().open(new Document(RIGHT)).execute(new ActionEvent());
            return null;
        });
        // the editor takes the document on a later pulse
        for (int i = 0; i < 50 && !onFx(() -> response.getDocument().getText()).equals(RIGHT); i++) {
            Thread.sleep(100);
        }
        onFx(() -> {
            exercise.saveExercise(false);
            return null;
        });
        // Reopens the same file, so this test needs saveExercise to write back to the file the
        // exercise was opened from.
        BasicTransExercise reopened = open(file);
        assertEquals(RIGHT, reopened.getExerciseModel().getExerciseResponse().getText());
        assertEquals("basic_translation", reopened.getExerciseModel().getExerciseName());
    }

    private BasicTransModel withWork(String interpretation, String response) {
        BasicTransModel model = BasicTransExample.model();
        model.setInterpFnDoc(new Document(interpretation));
        model.setExerciseResponse(new Document(response));
        return model;
    }

    private File write(BasicTransModel model) throws Exception {
        // Uses DiskUtilities.EXTENSION so the file is named like any saved exercise.
        File file = dir.resolve("exercise" + DiskUtilities.EXTENSION).toFile();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(model);
        }
        return file;
    }

    private BasicTransExercise open(BasicTransModel model) throws Exception {
        return open(write(model));
    }

    // the steps of File > Open: read the file, then build the exercise for its model
    private static BasicTransExercise open(File file) throws Exception {
        // The cast holds only because the file holds a BasicTransModel, for which the factory
        // builds a BasicTransExercise.
        return onFx(() -> (BasicTransExercise) new TypeSelectorFactories(mainWindow)
                .getExerciseFromModelObject(DiskUtilities.openExercise(file)));
    }

    private static void check(BasicTransExercise exercise) throws Exception {
        // Waits first, so the fire below is not lost on a disabled button.
        waitUntilCheckable(exercise);
        // not waited for: an alert of the check waits for the user
        Platform.runLater(() -> exercise.getExerciseView().getCheckButton().fire());
        // This empty task is queued after the runLater above, so when it returns the button has
        // already fired on the FX thread.
        onFx(() -> null);
    }

    // the Check button is enabled once the paraphrase model is loaded and no check is running
    private static void waitUntilCheckable(BasicTransExercise exercise) throws Exception {
        // At most 600 × 100 ms, 60 s; on timeout it returns without failing.
        for (int i = 0; i < 600 && onFx(() -> exercise.getExerciseView().getCheckButton().isDisable()); i++) {
            Thread.sleep(100);
        }
    }

    /**
     * Tries 300 times at 100 ms, 30 s in all. Each try scans the showing windows on the FX thread
     * and returns the first non-null match. fail throws, so its return value only satisfies the
     * compiler.
     */
    private static <T> T waitFor(Function<Window, T> find) throws Exception {
        for (int i = 0; i < 300; i++) {
            T found = onFx(() -> Window.getWindows().stream().filter(Window::isShowing)
                    .map(find).filter(t -> t != null).findFirst().orElse(null));
            if (found != null) return found;
            Thread.sleep(100);
        }
        return fail("not shown");
    }

    /**
     * An exception from the task is rethrown by get wrapped in ExecutionException, and a task
     * still running after 30 s gives TimeoutException. This must not be called on the FX thread
     * itself, because get would block the very thread that has to run the task.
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
