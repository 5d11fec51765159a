/*
 * Models from ABExample are serialized to temporary files and opened through the same factory path
 * as File > Open. They are then checked, edited, saved and reopened inside a live JavaFX main
 * window. Every touch of the UI goes through onFx, which runs a task on the FX thread and waits
 * for its result. startFx builds the one MainWindow that all tests share. The instructor-mode test
 * switches its menu toggle back off afterwards, so later tests run in student mode.
 */
package eltatix.editor.ab_explain;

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
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.DialogPane;
import javafx.scene.control.MenuBar;
import javafx.scene.text.Text;
import javafx.scene.text.TextFlow;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorMain;
import eltatix.editor.abefg_explain.ABEFGexercise;
import eltatix.editor.abefg_explain.ABEFGmodel;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.TypeSelectorFactories;

/**
 * The AB and ABEFG example exercises, opened from their files as File > Open does, checked, saved
 * and reopened.
 */
class ABExplainTest {
    /**
     * Shared by all tests; built once in startFx and used by open to build exercises.
     */
    private static MainWindow mainWindow;

    /**
     * JUnit gives each test a new temporary directory, so the files that tests write never meet.
     */
    @TempDir
    Path dir;

    @BeforeAll
    static void startFx() throws Exception {
        // Keeps the FX runtime alive when windows close, so closing alerts does not shut it down
        // for the tests that follow.
        Platform.setImplicitExit(false);
        try {
            // Platform.startup throws IllegalStateException when the toolkit is already running.
            Platform.startup(() -> {});
        } catch (IllegalStateException alreadyStarted) {
            // started by another test class
        }
        // The stage and MainWindow are made on the FX thread, as scene objects need it.
        mainWindow = onFx(() -> {
            EditorMain.mainStage = new Stage();
            EditorMain.mainStage.show();
            return new MainWindow(EditorMain.mainStage);
        });
    }

    @Test
    void keyChoicesCheckRight() throws Exception {
        ABmodel ab = ABExample.abModel();
        // Ticks the key choice on the model itself, so the opened view starts with it selected.
        ab.setaSelected(true);
        ABEFGmodel abefg = ABExample.abefgModel();
        abefg.setbSelected(true);
        abefg.seteSelected(true);
        for (ABmodel model : new ABmodel[] {ab, abefg}) {
            // Each model gets its own file and a newly opened exercise.
            ABexercise exercise = open(write(model));
            onFx(() -> { exercise.getExerciseView().getCheckButton().fire(); return null; });
            // The view is read back into a model, whose check setup records whether the check
            // succeeded.
            assertTrue(onFx(() -> (ABmodel) exercise.getExerciseModelFromView()).getCheckSetup().isCheckSuccess());
        }
    }

    @Test
    void wrongOrMissingChoiceGetsTheCheckMessage() throws Exception {
        ABmodel wrong = ABExample.abModel();
        wrong.setbSelected(true);
        // B is ticked while the key is A.
        assertEquals("Mistaken choice.", checkMessage(wrong));
        // No choice is ticked at all.
        assertEquals("No choice made.", checkMessage(ABExample.abModel()));
        // the E/F/G group needs its own choice
        ABEFGmodel noEFG = ABExample.abefgModel();
        noEFG.setbSelected(true);
        // B is right, but nothing in E/F/G is ticked.
        assertEquals("No choice made.", checkMessage(noEFG));
        ABEFGmodel wrongEFG = ABExample.abefgModel();
        wrongEFG.setbSelected(true);
        wrongEFG.setgSelected(true);
        // G is ticked where the key is E.
        assertEquals("Mistaken choice.", checkMessage(wrongEFG));
    }

    @Test
    void triesRunOutForStudentsButNotWithInstructorFunctions() throws Exception {
        ABmodel model = ABExample.abModel();
        model.setaSelected(true);
        // Only one try is allowed, so the first check uses it up.
        model.getCheckSetup().setCheckMax(1);
        File file = write(model);
        ABexercise student = open(file);
        onFx(() -> { student.getExerciseView().getCheckButton().fire(); return null; });
        // With its tries used up, the check button is disabled for a student.
        assertTrue(onFx(() -> student.getExerciseView().getCheckButton().isDisable()));
        // The label shows tries used over tries allowed.
        assertEquals("(1/1)", onFx(() -> student.getExerciseView().getCheckTriesLabel().getText()));
        // Saved to the opened file with the used try, which the reopened exercise reads back.
        onFx(() -> { student.saveExercise(false); return null; });

        // The first item of the second menu in the main scene's menu bar, found by position, so
        // reordering those menus would break this lookup.
        CheckMenuItem instructor = onFx(() -> (CheckMenuItem) ((MenuBar) mainWindow.getMainView().getMainScene()
                .lookup(".menu-bar")).getMenus().get(1).getItems().get(0));
        // Selected before reopening, so the new exercise is built with instructor functions on.
        onFx(() -> { instructor.setSelected(true); return null; });
        try {
            ABexercise graded = open(file);
            // Although the saved file has no tries left, the button is enabled under instructor
            // functions.
            assertFalse(onFx(() -> graded.getExerciseView().getCheckButton().isDisable()));
            onFx(() -> { graded.getExerciseView().getCheckButton().fire(); return null; });
            // An instructor's check leaves the count at 1/1, so it is not counted as a try.
            assertEquals("(1/1)", onFx(() -> graded.getExerciseView().getCheckTriesLabel().getText()));
        } finally {
            // Switched off in finally, so the other tests sharing the main window run as students.
            onFx(() -> { instructor.setSelected(false); return null; });
        }
    }

    @Test
    void workIsSavedAndReopensWithItsPages() throws Exception {
        File file = write(ABExample.abefgModel());
        // The ABEFG file opens as an ABEFGexercise, whose view is an ABview.
        ABEFGexercise exercise = (ABEFGexercise) open(file);
        ABview view = exercise.getExerciseView();
        onFx(() -> {
            exercise.getExerciseView().getCheckBoxE().setSelected(true);
            // Adds a second page, at index 1.
            view.getAddPageButton().fire();
            // Sets the new page's text by running the editor's open action with a new Document,
            // rather than by typing.
            view.getContentPageList().get(1).getEditor().getActionFactory()
                    .open(new Document("Bachelors are unmarried by definition.")).execute(new ActionEvent());
            return null;
        });
        RichTextArea page = view.getContentPageList().get(1).getEditor();
        // the editor takes the document on a later pulse
        for (int i = 0; i < 50 && onFx(() -> page.getDocument().getText()).isEmpty(); i++) Thread.sleep(100);
        // The edits must have marked the exercise as modified before it is saved.
        assertTrue(onFx(exercise::isExerciseModified));
        onFx(() -> { exercise.saveExercise(false); return null; });

        ABEFGmodel reopened = ((ABEFGexercise) open(file)).getExerciseModel();
        // The reopened content holds both pages: the first one and the page added above.
        assertEquals(2, reopened.getExerciseContent().size());
        assertEquals("Bachelors are unmarried by definition.", reopened.getExerciseContent().get(1).getText());
        // The E tick, made on the view, was saved into the model.
        assertTrue(reopened.iseSelected());
    }

    // checks the exercise of the model and returns the text of the check's alert, which it closes
    private String checkMessage(ABmodel model) throws Exception {
        ABexercise exercise = open(write(model));
        // not waited for: the alert waits for the user
        Platform.runLater(() -> exercise.getExerciseView().getCheckButton().fire());
        DialogPane alert = null;
        // Tries up to 100 times, 100 ms apart (about 10 seconds), to find any showing window whose
        // root is a DialogPane.
        for (int i = 0; i < 100 && alert == null; i++) {
            Thread.sleep(100);
            alert = onFx(() -> Window.getWindows().stream().filter(Window::isShowing)
                    .map(w -> w.getScene().getRoot()).filter(r -> r instanceof DialogPane)
                    .map(r -> (DialogPane) r).findFirst().orElse(null));
        }
        // fail throws, so shown below is never null.
        if (alert == null) fail("no alert");
        // A final copy for the lambda, because alert is reassigned in the loop.
        DialogPane shown = alert;
        return onFx(() -> {
            // The message is joined from the Text nodes of the dialog's content, which is expected
            // to be a TextFlow.
            String text = ((TextFlow) shown.getContent()).getChildren().stream()
                    .map(t -> ((Text) t).getText()).collect(Collectors.joining());
            ((Button) shown.lookupButton(ButtonType.OK)).fire();
            return text;
        });
    }

    private File write(ABmodel model) throws Exception {
        // The nanoTime suffix keeps file names apart when one test writes the same model name
        // twice, as the wrong-or-missing test does through checkMessage.
        File file = dir.resolve(model.getExerciseName() + System.nanoTime() + DiskUtilities.EXTENSION).toFile();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(model);
        }
        return file;
    }

    // the steps of File > Open: read the file, then build the exercise for its model
    private static ABexercise open(File file) throws Exception {
        // ABEFG models come back as ABEFGexercise, which callers cast down to again.
        return onFx(() -> (ABexercise) new TypeSelectorFactories(mainWindow)
                .getExerciseFromModelObject(DiskUtilities.openExercise(file)));
    }

    /**
     * Runs the task on the FX thread and blocks the caller until it finishes. A thrown exception
     * reaches the caller from get, wrapped in an ExecutionException.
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
        // Waits at most 30 seconds, then throws TimeoutException.
        return result.get(30, TimeUnit.SECONDS);
    }
}
