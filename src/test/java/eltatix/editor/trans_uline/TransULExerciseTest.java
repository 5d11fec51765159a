/*
 * Drives the translation-underline exercise on the JavaFX application thread: each test serializes
 * a TransULModel built from TransULExample to a temp file, then reopens it through
 * DiskUtilities.openExercise and TypeSelectorFactories, as File > Open does, and presses Check or
 * sends keys. startFx must run first, since it starts the toolkit and the MainWindow that open
 * builds against. All UI work goes through onFx, which blocks the test thread for the FX task's
 * result. When Check raises an alert, it is fired with Platform.runLater instead, and checkAlert
 * polls for that alert and closes it.
 */
package eltatix.editor.trans_uline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.gluonhq.richtextarea.RichTextArea;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.text.Text;
import javafx.scene.text.TextFlow;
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
 * The example exercise, opened from its file as File > Open does, underlined, checked and saved.
 */
class TransULExerciseTest {
    /**
     * Set once in startFx and shared by every open call.
     */
    private static MainWindow mainWindow;

    /**
     * JUnit gives each test a fresh directory, so the fixed file name in write never collides
     * between tests.
     */
    @TempDir
    Path dir;

    @BeforeAll
    static void startFx() throws Exception {
        // Keeps the toolkit alive when the test stages and alerts close; otherwise closing the
        // last window could end it between tests.
        Platform.setImplicitExit(false);
        try {
            // Platform.startup throws IllegalStateException when the toolkit is already running in
            // this JVM.
            Platform.startup(() -> {});
        } catch (IllegalStateException alreadyStarted) {
            // started by another test class
        }
        // EditorMain.mainStage must be set and showing before the MainWindow is built on it.
        mainWindow = onFx(() -> {
            EditorMain.mainStage = new Stage();
            EditorMain.mainStage.show();
            return new MainWindow(EditorMain.mainStage);
        });
    }

    @Test
    void rightUnderliningChecksAsRight() throws Exception {
        // The operator and both parts match the key that TransULExample.model set, so the check
        // should succeed.
        TransULExercise exercise = open(withWork("if _ then _", TransULExample.part("Bob sings"), TransULExample.part("Sue laughs")));
        onFx(() -> {
            // Fired inside onFx and waited for, because right work raises no alert; an alert that
            // waited for the user would hold this call until onFx's 30-second timeout.
            exercise.getExerciseView().getCheckButton().fire();
            return null;
        });
        // Reads the success flag from a model rebuilt from the view, not from the model that was
        // written.
        assertTrue(onFx(() -> ((TransULModel) exercise.getExerciseModelFromView()).getCheckSetup().isCheckSuccess()));
    }

    @Test
    void wrongUnderliningChecksAsWrong() throws Exception {
        // Only one of the key's two parts is underlined, so the structure check fails before the
        // main operator is looked at.
        TransULExercise exercise = open(withWork("if _ then _", TransULExample.part("Bob sings")));
        List<String> alert = checkAlert(exercise);
        assertEquals("Underline Structure", alert.get(0));
        assertTrue(alert.get(1).contains("does not break into"));
        assertFalse(onFx(() -> ((TransULModel) exercise.getExerciseModelFromView()).getCheckSetup().isCheckSuccess()));
    }

    @Test
    void missingMainOperatorGetsTheCheckMessage() throws Exception {
        // Both parts are right, so the empty operator blank is what the check rejects.
        TransULExercise exercise = open(withWork("", TransULExample.part("Bob sings"), TransULExample.part("Sue laughs")));
        List<String> alert = checkAlert(exercise);
        assertEquals("Main Operator:", alert.get(0));
        assertTrue(alert.get(1).startsWith("This blank does not contain the main operator"));
    }

    @Test
    void underlinesMadeWithF10F11AreThereOnReopen() throws Exception {
        // The example's main model holds only the root, so every underline here comes from the key
        // presses.
        File file = write(TransULExample.model());
        TransULExercise exercise = open(file);
        SimpleULineBox box = exercise.getExerciseView().getUlineBox();
        RichTextArea rta = box.getFormulaBox().getRTA();
        // Puts the content box in a showing stage so the key events act on laid-out controls.
        onFx(() -> {
            Stage stage = new Stage();
            stage.setScene(new Scene(exercise.getExerciseView().getContentBox()));
            stage.show();
            return null;
        });
        // the caret from 0 to the start of "Bob sings", F10, to its end, F10, then F11
        int[] part = TransULExample.part("Bob sings");
        // "Bob sings" spans columns 3 to 12, so F10 is pressed at 3 and at 12, and RIGHT is
        // pressed 12 times (at columns 0 through 11).
        for (int column = 0; column <= part[1]; column++) {
            if (column == part[0] || column == part[1]) {
                // RIGHT may not have moved the caret yet. F10 goes to the box, not to the text
                // area.
                waitForColumn(rta, column);
                onFx(() -> press(box, KeyCode.F10));
            }
            if (column < part[1]) onFx(() -> press(rta, KeyCode.RIGHT));
        }
        onFx(() -> press(box, KeyCode.F11));
        onFx(() -> {
            // Ticks the "compound" choice, so the reopened model also proves the choice was saved.
            exercise.getExerciseView().getbCheckBox().setSelected(true);
            exercise.saveExercise(false);
            return null;
        });
        // The file holds the root line plus one underline, whose indices are the part's 3 and 12.
        TransULModel reopened = open(file).getExerciseModel();
        assertTrue(reopened.isbSelected());
        List<ULTreeObj> lines = reopened.getMainModel();
        assertEquals(2, lines.size());
        assertEquals(part[0], lines.get(1).getIndexMin());
        assertEquals(part[1], lines.get(1).getIndexMax());
    }

    /**
     * Fires a KEY_PRESSED event with no text and no modifiers straight at the target. It returns
     * Void so it can serve as an onFx Callable.
     */
    private static Void press(javafx.scene.Node target, KeyCode code) {
        Event.fireEvent(target, new KeyEvent(KeyEvent.KEY_PRESSED, "", "", code, false, false, false, false));
        return null;
    }

    /**
     * Polls up to 50 times, 50 ms apart. On timeout it returns silently, and the key then lands
     * wherever the caret is.
     */
    private static void waitForColumn(RichTextArea rta, int column) throws Exception {
        for (int i = 0; i < 50 && onFx(() -> rta.getCaretRowColumn().getX()) != column; i++) {
            Thread.sleep(50);
        }
    }

    // the saved work of a student: compound chosen, these parts underlined, this main operator
    private TransULModel withWork(String mainOperator, int[]... parts) {
        // Starts from the example so that the key and the check setup are the ones the example
        // file holds.
        TransULModel model = TransULExample.model();
        model.setbSelected(true);
        // Replaces the root-only main model with the root plus one level-0 line per given part.
        model.setMainModel(TransULExample.underlines(parts));
        model.setMainOperator(mainOperator);
        return model;
    }

    private File write(TransULModel model) throws Exception {
        // The name carries DiskUtilities.EXTENSION, matching the files written by main.
        File file = dir.resolve("exercise" + DiskUtilities.EXTENSION).toFile();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(model);
        }
        return file;
    }

    private TransULExercise open(TransULModel model) throws Exception {
        return open(write(model));
    }

    // the steps of File > Open: read the file, then build the exercise for its model
    private static TransULExercise open(File file) throws Exception {
        // Both the read and the build run on the FX thread. The cast holds only for a
        // TransULModel.
        TransULExercise exercise = onFx(() -> (TransULExercise) new TypeSelectorFactories(mainWindow)
                .getExerciseFromModelObject(DiskUtilities.openExercise(file)));
        // the sentence box takes its text on a later pulse
        RichTextArea rta = exercise.getExerciseView().getUlineBox().getFormulaBox().getRTA();
        // Waits up to about 5 s for the sentence, then returns even if it has not appeared.
        for (int i = 0; i < 50 && !onFx(() -> rta.getDocument().getText()).equals(TransULExample.SENTENCE); i++) {
            Thread.sleep(100);
        }
        return exercise;
    }

    // presses Check and returns the title and text of the alert it shows, after closing it
    private static List<String> checkAlert(TransULExercise exercise) throws Exception {
        // not waited for: the alert waits for the user
        Platform.runLater(() -> exercise.getExerciseView().getCheckButton().fire());
        // Polls for up to about 10 s.
        for (int i = 0; i < 100; i++) {
            // Takes the first showing window whose scene root contains a node with the
            // ".dialog-pane" style class.
            DialogPane pane = onFx(() -> Window.getWindows().stream().filter(Window::isShowing)
                    .map(w -> (DialogPane) w.getScene().getRoot().lookup(".dialog-pane"))
                    .filter(p -> p != null).findFirst().orElse(null));
            if (pane != null) {
                return onFx(() -> {
                    String title = ((Stage) pane.getScene().getWindow()).getTitle();
                    // Expects the content to be a TextFlow of Text nodes; any other node fails the
                    // test with a ClassCastException.
                    String text = ((TextFlow) pane.getContent()).getChildren().stream()
                            .map(t -> ((Text) t).getText()).collect(Collectors.joining());
                    ((Button) pane.lookupButton(ButtonType.OK)).fire();
                    return List.of(title, text);
                });
            }
            Thread.sleep(100);
        }
        // fail throws, so this return only satisfies the compiler.
        return fail("no alert shown");
    }

    /**
     * Must not be called on the FX thread: the queued task could not run while get blocks that
     * thread, so the call would wait out the 30-second timeout.
     */
    private static <T> T onFx(Callable<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable t) {
                // Task failures reach the test thread wrapped in an ExecutionException from get.
                result.completeExceptionally(t);
            }
        });
        return result.get(30, TimeUnit.SECONDS);
    }
}
