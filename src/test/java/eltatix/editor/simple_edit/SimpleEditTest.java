/*
 * Drives the editor's JavaFX code from the JUnit thread. startFx starts the toolkit once and
 * builds a MainWindow on a shown stage. write serializes an exercise model to a temporary file,
 * and open reads it back through DiskUtilities and TypeSelectorFactories. onFx runs each UI step
 * on the FX thread and blocks until it has a result. open uses the mainWindow that startFx sets,
 * so any class using these helpers calls startFx before its tests.
 */
package eltatix.editor.simple_edit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gluonhq.richtextarea.RichTextArea;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorMain;
import eltatix.editor.free_form.FreeFormExample;
import eltatix.editor.main_window.Exercise;
import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.TypeSelectorFactories;

/**
 * The simple edit example, opened from its file as File > Open does: the response typed saves and
 * reopens, and Static Help shows the setup's document. The page edit and free-form tests use its
 * helpers.
 */
public class SimpleEditTest {
    /**
     * Set once by startFx and read by open for every exercise it builds.
     */
    private static MainWindow mainWindow;

    @TempDir
    Path dir;

    @BeforeAll
    public static void startFx() throws Exception {
        // Turning off implicit exit keeps the toolkit running when test windows close, so later
        // tests can still queue work on it.
        Platform.setImplicitExit(false);
        try {
            Platform.startup(() -> {});
        } catch (IllegalStateException alreadyStarted) {
            // started by another test class
        }
        // EditorMain.mainStage is a static field, assigned and shown before the MainWindow is
        // built on it.
        mainWindow = onFx(() -> {
            EditorMain.mainStage = new Stage();
            EditorMain.mainStage.show();
            return new MainWindow(EditorMain.mainStage);
        });
    }

    @Test
    void typedResponseSavesAndReopens() throws Exception {
        File file = write(dir, FreeFormExample.simpleEditModel());
        SimpleEditExercise exercise = (SimpleEditExercise) open(file);
        // the editor takes in its document on a later pulse
        Thread.sleep(300);
        onFx(() -> {
            type(exercise.getExerciseView().getExerciseContent().getEditor(), "Truth is kept.");
            return null;
        });
        // Typed key events alone are enough to mark the exercise modified.
        assertTrue(onFx(exercise::isExerciseModified));
        onFx(() -> { exercise.saveExercise(false); return null; });
        SimpleEditExercise reopened = (SimpleEditExercise) open(file);
        assertEquals("Truth is kept.", reopened.getExerciseModel().getExerciseContent().getText());
        // A freshly opened exercise starts unmodified, even though its saved content is not empty.
        assertFalse(reopened.isExerciseModified());
    }

    @Test
    void staticHelpShowsItsDocumentAndCloses() throws Exception {
        SimpleEditView view = (SimpleEditView) open(write(dir, FreeFormExample.simpleEditModel())).getExerciseView();
        assertEquals("An argument is valid when its premises cannot all be true and its conclusion false.",
                helpText(view.getStaticHelpButton(), view::getStaticHelpStage));
        // A second press of Static Help hides the help stage, so the button toggles the stage.
        onFx(() -> { view.getStaticHelpButton().fire(); return null; });
        assertFalse(onFx(() -> view.getStaticHelpStage().isShowing()));
    }

    /**
     * Presses Static Help and returns the text of the help window, once its editor has taken it in.
     */
    public static String helpText(Button helpButton, Callable<Stage> helpStage) throws Exception {
        // The button has to be enabled for this setup before it is pressed.
        assertFalse(onFx(helpButton::isDisable));
        onFx(() -> { helpButton.fire(); return null; });
        RichTextArea help = onFx(() -> (RichTextArea) helpStage.call().getScene().getRoot());
        // Polls up to 50 times at 100 ms, about 5 seconds, while the text is empty. After that the
        // text is returned as it stands, possibly empty, and the caller's assertion reports it.
        for (int i = 0; i < 50 && onFx(() -> help.getDocument().getText()).isEmpty(); i++) Thread.sleep(100);
        return onFx(() -> help.getDocument().getText());
    }

    public static void type(RichTextArea rta, String text) {
        // Sends one KEY_TYPED event per code point with that character as its text, so a surrogate
        // pair goes as a single event. Callers run this on the FX thread through onFx.
        text.codePoints().forEach(c -> rta.fireEvent(new KeyEvent(KeyEvent.KEY_TYPED, Character.toString(c), "",
                KeyCode.UNDEFINED, false, false, false, false)));
    }

    public static File write(Path dir, ExerciseModel model) throws Exception {
        // Adding System.nanoTime keeps several writes of the same model in one temporary directory
        // from overwriting each other.
        File file = dir.resolve(model.getExerciseName() + System.nanoTime() + DiskUtilities.EXTENSION).toFile();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(model);
        }
        return file;
    }

    // the steps of File > Open: read the file, then build the exercise for its model
    public static Exercise open(File file) throws Exception {
        return onFx(() -> new TypeSelectorFactories(mainWindow).getExerciseFromModelObject(DiskUtilities.openExercise(file)));
    }

    public static <T> T onFx(Callable<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        // The future is completed on the FX thread. Any throwable from the task, assertion errors
        // included, is passed back, and get rethrows it wrapped in an ExecutionException.
        Platform.runLater(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        // get gives up with a TimeoutException after 30 seconds, so a stuck FX step fails the test
        // instead of hanging it.
        return result.get(30, TimeUnit.SECONDS);
    }
}
