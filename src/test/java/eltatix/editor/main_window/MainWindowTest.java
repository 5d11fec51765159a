/*
 * Tests MainWindow on the FX thread with a new window for each test: opening a file that holds no
 * exercise, the instructor menu item locking and unlocking the points field, and which mouse
 * presses reach the shown exercise. Exercise and ExerciseView are supplied as dynamic proxies that
 * answer named methods from a map and return null for the rest, so showExercise runs with only the
 * nodes a test needs. Calls into JavaFX go through onFx, and an alert is found by polling the
 * showing windows for a dialog pane.
 */
package eltatix.editor.main_window;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainWindowTest {
    /**
     * Replaced before every test, so a shown exercise or a selected instructor item does not carry
     * over.
     */
    private MainWindow mainWindow;

    @BeforeAll
    static void startFx() {
        // Keeps the toolkit alive when windows close, so later tests can still post to the FX
        // thread.
        Platform.setImplicitExit(false);
        try {
            // Throws IllegalStateException if the toolkit already runs in this JVM.
            Platform.startup(() -> {});
        } catch (IllegalStateException alreadyStarted) {
            // started by another test class
        }
    }

    @BeforeEach
    void newWindow() throws Exception {
        // The stage is never shown; these tests work on the window's scene graph alone.
        mainWindow = onFx(() -> new MainWindow(new Stage()));
    }

    @Test
    void openOfANonExerciseFileAlertsAndOpensNothing(@TempDir Path dir) throws Exception {
        // Plain text under an exercise file name, so opening it must fail on the contents.
        File file = Files.writeString(dir.resolve("notes.exr"), "no exercise here").toFile();
        CompletableFuture<Void> opened = new CompletableFuture<>();
        // Posted with runLater rather than onFx: the call stays in progress until the alert's OK
        // is fired, so the test thread has to stay free to find and press it.
        Platform.runLater(() -> {
            mainWindow.openExerciseFile(file);
            opened.complete(null);
        });
        DialogPane alert = waitForAlert();
        // Matched by substring, so the rest of the message may change.
        assertTrue(alert.getContentText().contains("not an exercise file"));
        Platform.runLater(() -> ((Button) alert.lookupButton(ButtonType.OK)).fire());
        // Completing here shows openExerciseFile returned once the alert closed.
        opened.get(10, TimeUnit.SECONDS);
        // The failed open left no exercise current.
        assertNull(onFx(mainWindow::getCurrentExercise));
    }

    @Test
    void instructorSwitchUnlocksThePointsField() throws Exception {
        TextField points = onFx(TextField::new);
        // The map answers by method name; 5 is boxed and unboxed by the proxy where an int is
        // expected.
        ExerciseView view = fake(ExerciseView.class, Map.of("getExerciseStatementNode", new Label("statement"),
                "getPointsNode", points, "getPointsPossible", 5));
        onFx(() -> {
            mainWindow.showExercise(fake(Exercise.class, Map.of("getExerciseView", view)));
            return null;
        });
        // Showing the exercise with the instructor item off leaves the points field disabled.
        assertTrue(points.isDisable());
        onFx(() -> {
            mainWindow.getMainView().instructorItem.setSelected(true);
            return null;
        });
        // Selecting the instructor item enables the field, and clearing it disables it again
        // below.
        assertFalse(points.isDisable());
        onFx(() -> {
            mainWindow.getMainView().instructorItem.setSelected(false);
            return null;
        });
        assertTrue(points.isDisable());
    }

    @Test
    void onlyPressesInTheExercisePageReachTheExercise() throws Exception {
        Label statement = onFx(() -> new Label("statement"));
        Label control = onFx(() -> new Label("control"));
        ExerciseView view = fake(ExerciseView.class, Map.of("getExerciseStatementNode", statement,
                "getExerciseControl", control));
        List<Object> pressed = new ArrayList<>();
        // This proxy records the target of each handleMouseEvent call and answers only
        // getExerciseView.
        Exercise exercise = (Exercise) Proxy.newProxyInstance(Exercise.class.getClassLoader(),
                new Class<?>[] {Exercise.class}, (proxy, method, args) -> {
                    if (method.getName().equals("handleMouseEvent")) pressed.add(((MouseEvent) args[0]).getTarget());
                    return method.getName().equals("getExerciseView") ? view : null;
                });
        onFx(() -> {
            mainWindow.showExercise(exercise);
            mainWindow.getMainView().getMainScene().getRoot().applyCss();
            // The control is pressed first, then the statement; each event is fired straight at
            // its label.
            for (Label label : List.of(control, statement)) {
                Event.fireEvent(label, new MouseEvent(MouseEvent.MOUSE_PRESSED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                        false, false, false, false, true, false, false, false, false, false, null));
            }
            return null;
        });
        // Only the press on the statement reached handleMouseEvent; the one on the exercise
        // control did not.
        assertEquals(List.of(statement), pressed);
    }

    // an object of the interface that answers from the map, null for the rest
    private static <T> T fake(Class<T> type, Map<String, Object> answers) {
        // Answers ignore arguments, so overloads share one answer; a missing name gives null,
        // which the proxy turns into a NullPointerException for a method with a primitive return
        // type.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answers.get(method.getName())));
    }

    private static DialogPane waitForAlert() throws Exception {
        // Up to 100 polls 100 ms apart, about ten seconds.
        for (int i = 0; i < 100; i++) {
            // The first showing window whose root holds a node styled dialog-pane.
            DialogPane pane = onFx(() -> Window.getWindows().stream().filter(Window::isShowing)
                    .map(w -> (DialogPane) w.getScene().getRoot().lookup(".dialog-pane"))
                    .filter(p -> p != null).findFirst().orElse(null));
            if (pane != null) return pane;
            Thread.sleep(100);
        }
        // fail always throws; the return only satisfies the compiler.
        return fail("no alert shown");
    }

    private static <T> T onFx(Callable<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        // Blocks for up to 10 seconds; a thrown exception comes back from get wrapped in
        // ExecutionException.
        return result.get(10, TimeUnit.SECONDS);
    }
}
