/*
 * Drives the example exercises through the same steps as File > Open. Each model is serialized to
 * a temporary file, read back with DiskUtilities.openExercise, turned into an exercise by
 * TypeSelectorFactories, and shown in its own stage. All JavaFX work goes through onFx, which runs
 * a task on the FX thread and waits up to 30 seconds for it. Checks are fired without waiting for
 * them, because an alert may block; the tests then poll for alerts with alertText and dismiss them
 * with closeAlert. A single MainWindow, created once in startFx, is shared by all tests.
 */
package eltatix.editor.vert_tree_explain;

import static eltatix.editor.vert_tree_explain.VTExpExample.A;
import static eltatix.editor.vert_tree_explain.VTExpExample.B;
import static eltatix.editor.vert_tree_explain.VTExpExample.INTERP;
import static eltatix.editor.vert_tree_explain.VTExpExample.TRUE;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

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

import javafx.application.Platform;
import javafx.event.Event;
import javafx.event.EventType;
import javafx.geometry.Point2D;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;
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
import eltatix.editor.vertical_tree.drag_drop.DragIconType;

/**
 * The example exercises with a tree on the pane, opened from their files as File > Open does,
 * checked and saved.
 */
class VerticalTreeExpExerciseTest {
    /**
     * Created on the FX thread in startFx and later passed to TypeSelectorFactories by open(File).
     */
    private static MainWindow mainWindow;

    /**
     * JUnit gives each test a fresh directory. write names the file after the exercise, so a saved
     * exercise lands back in the file it was opened from.
     */
    @TempDir
    Path dir;

    @BeforeAll
    static void startFx() throws Exception {
        // Keeps the FX runtime alive when the test stages close, so later tests can still use
        // Platform.runLater.
        Platform.setImplicitExit(false);
        try {
            // Platform.startup throws IllegalStateException if the FX runtime has already started,
            // which is why that exception is caught.
            Platform.startup(() -> {});
        } catch (IllegalStateException alreadyStarted) {
            // started by another test class
        }
        // EditorMain.mainStage is assigned before MainWindow is constructed, and both steps run on
        // the FX thread because Stage must be created there.
        mainWindow = onFx(() -> {
            EditorMain.mainStage = new Stage();
            EditorMain.mainStage.show();
            return new MainWindow(EditorMain.mainStage);
        });
    }

    @Test
    void rightFormulaTreeChecks() throws Exception {
        VerticalTreeExpExercise exercise = open(formulaTree("FR(\u223c)", true));
        check(exercise);
        // Polls up to 50 times at 100 ms intervals, roughly 5 s. Any alert that appears counts as
        // a failure and its text becomes the message. The null test keeps isCheckSuccess from
        // being called while getVTAuxCheck still returns null.
        for (int i = 0; i < 50 && !onFx(() -> exercise.getVTAuxCheck() != null && exercise.getVTAuxCheck().isCheckSuccess()); i++) {
            if (alertText() != null) fail(closeAlert());
            Thread.sleep(100);
        }
        assertTrue(onFx(() -> exercise.getVTAuxCheck().isCheckSuccess()));
    }

    @Test
    void wrongJustificationGetsItsMessage() throws Exception {
        // The negation row gets "FR(s)" instead of the justification used in
        // rightFormulaTreeChecks, so the check is expected to reject that row.
        VerticalTreeExpExercise exercise = open(formulaTree("FR(s)", true));
        check(exercise);
        assertEquals("Formula with main operator \u223c has incorrect justification.", closeAlert());
    }

    @Test
    void missingLinkGetsItsMessage() throws Exception {
        // With linked false, the link from b to nb is left out, so b has no path to the root r.
        VerticalTreeExpExercise exercise = open(formulaTree("FR(\u223c)", false));
        check(exercise);
        assertEquals("Node is not an an ancestor connected all the way to the root node.", closeAlert());
    }

    @Test
    void truthValueTreeChecks() throws Exception {
        VerticalTreeExpModel model = VTExpExample.truthModel();
        // Root r sits below atom a, and each row has a map field at x 200 for its justification.
        // Both boxes have an annotation value; a's value is wrapped around TRUE.
        model.getPaneItems().addAll(List.of(box("a", 40, 24, A, "(" + TRUE + ")"), map(200, 24, "From " + INTERP),
                box("r", 40, 96, "\u223c" + A, "(" + "\ud835\udda5" + ")"), map(200, 96, "T(\u223c) row 1")));
        model.getPaneLinks().add(new VerticalTreeExpModel.PaneLink("a", "r"));
        VerticalTreeExpExercise exercise = open(model);
        check(exercise);
        // Unlike the formula test, this loop has no null test before isCheckSuccess.
        for (int i = 0; i < 50 && !onFx(() -> exercise.getVTAuxCheck().isCheckSuccess()); i++) {
            if (alertText() != null) fail(closeAlert());
            Thread.sleep(100);
        }
        assertTrue(onFx(() -> exercise.getVTAuxCheck().isCheckSuccess()));
    }

    @Test
    void workSavesAndReopens() throws Exception {
        // The file is written from a fresh model with no pane items, so everything the reopened
        // model holds comes from saveExercise.
        File file = write(VTExpExample.model());
        VerticalTreeExpExercise exercise = open(file);
        onFx(() -> {
            var rootLayout = exercise.getExerciseView().getRootLayout();
            ExpTreeFormulaBox top = new ExpTreeFormulaBox(exercise.getExerciseView());
            ExpTreeFormulaBox bottom = new ExpTreeFormulaBox(exercise.getExerciseView());
            // The boxes are placed at y 24 and 96. The assertions below expect the saved items in
            // placement order, so index 0 is the starred top box and index 1 is the box at y 96.
            rootLayout.placeItem(top, 20, 24);
            rootLayout.placeItem(bottom, 20, 96);
            rootLayout.addLink(top, bottom);
            top.toggleStar();
            // saveExercise(false) writes to the file the exercise was opened from, and open(file)
            // then reads that same file.
            exercise.saveExercise(false);
            return null;
        });
        VerticalTreeExpModel reopened = open(file).getExerciseModel();
        assertEquals(2, reopened.getPaneItems().size());
        assertEquals(1, reopened.getPaneLinks().size());
        assertTrue(reopened.getPaneItems().get(0).starred());
        assertEquals(96.0, reopened.getPaneItems().get(1).y());
    }

    @Test
    void stretchingTheBracketIsAnUndoStep() throws Exception {
        VerticalTreeExpModel model = VTExpExample.model();
        // A bracket with id k, placed at x 0 and y 10, with a height of 100, the value that undo
        // is expected to restore.
        model.getPaneItems().add(new VerticalTreeExpModel.PaneItem(DragIconType.bracket, "k", 0, 10, 100, null, false,
                null, false, null, null, false, false));
        VerticalTreeExpView view = open(model).getExerciseView();
        double[] heights = onFx(() -> {
            // the foot dragged 180 px below the bracket's top, and let go
            Point2D to = bracket(view).localToScene(0, 180);
            for (EventType<MouseEvent> type : List.of(MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED)) {
                // A drag followed by a release is fired on the bracket's second child, with the
                // primary button down. The expected results are a height of 180 after the drag,
                // 100 after undo and 180 again after redo, compared with a tolerance of 0.01.
                Event.fireEvent(bracket(view).getChildren().get(1), new MouseEvent(type, to.getX(), to.getY(), 0, 0,
                        MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, false, false, false, null));
            }
            double stretched = bracket(view).getPaneItem().height();
            view.getUndoButton().fire();
            double undone = bracket(view).getPaneItem().height();
            view.getRedoButton().fire();
            return new double[] {stretched, undone, bracket(view).getPaneItem().height()};
        });
        assertArrayEquals(new double[] {180, 100, 180}, heights, 0.01);
    }

    private static ExpVerticalBracket bracket(VerticalTreeExpView view) {
        // Returns the first ExpVerticalBracket among the main pane's children, or throws
        // NoSuchElementException if there is none. The lookup is repeated after each undo and
        // redo.
        return (ExpVerticalBracket) view.getRootLayout().getMain_pane().getChildren().stream()
                .filter(node -> node instanceof ExpVerticalBracket).findFirst().orElseThrow();
    }

    // the tree of (A → ∼B) with its markup; the justification of the ∼B row as given, and the link
    // from B to ∼B only when linked
    private static VerticalTreeExpModel formulaTree(String negJustification, boolean linked) {
        VerticalTreeExpModel model = VTExpExample.model();
        String root = "(" + A + " \u2192 \u223c" + B + ")";
        // The rows sit at y 24 (a and b), y 96 (the negation of B) and y 168 (the root), with each
        // row's justification in a map field at x 260. The bracket starts at y 10 and is 200 tall,
        // so it spans all three rows. a and b are starred and a and the negated row are boxed.
        List<VerticalTreeExpModel.PaneItem> items = model.getPaneItems();
        items.add(markedBox("a", 40, 24, A, null, true, true));
        items.add(markedBox("b", 120, 24, B, null, true, false));
        items.add(map(260, 24, "FR(s) FR(s)"));
        items.add(markedBox("nb", 120, 96, "\u223c" + B, null, false, true));
        items.add(map(260, 96, negJustification));
        // The circle range {4, 5} selects the single char at index 4 of root. The literal for A is
        // two chars, so index 4 comes just after the opening parenthesis, A and the space.
        items.add(markedBox("r", 60, 168, root, new int[] {4, 5}, false, false));
        items.add(map(260, 168, "FR(\u2192)"));
        items.add(new VerticalTreeExpModel.PaneItem(DragIconType.bracket, "k", 0, 10, 200, null, false, null, false,
                null, null, false, false));
        // Each PaneLink goes from a lower box to the box below it that it belongs to, ending at
        // the root r.
        if (linked) model.getPaneLinks().add(new VerticalTreeExpModel.PaneLink("b", "nb"));
        model.getPaneLinks().add(new VerticalTreeExpModel.PaneLink("a", "r"));
        model.getPaneLinks().add(new VerticalTreeExpModel.PaneLink("nb", "r"));
        return model;
    }

    private static VerticalTreeExpModel.PaneItem markedBox(String id, double x, double y, String text, int[] circle,
            boolean starred, boolean boxed) {
        // markedBox takes starred before boxed, but passes them to PaneItem the other way round,
        // boxed then starred. When there is no circle, the circle flag is false and the range is
        // {0, 0}.
        return new VerticalTreeExpModel.PaneItem(DragIconType.tree_field, id, x, y, 0, new Document(text), false,
                new Document(""), circle != null, circle != null ? circle : new int[] {0, 0}, new ArrayList<>(), boxed, starred);
    }

    private static VerticalTreeExpModel.PaneItem box(String id, double x, double y, String text, String value) {
        // Unlike markedBox, box turns the annotation flag on and fills the annotation with value;
        // there is no circle and no starring or boxing.
        return new VerticalTreeExpModel.PaneItem(DragIconType.tree_field, id, x, y, 0, new Document(text), true,
                new Document(value), false, new int[] {0, 0}, new ArrayList<>(), false, false);
    }

    private static VerticalTreeExpModel.PaneItem map(double x, double y, String text) {
        // The id is "m" followed by y, and since y is a double, y 24 gives "m24.0". Two map fields
        // on the same row would therefore get the same id.
        return new VerticalTreeExpModel.PaneItem(DragIconType.map_field, "m" + y, x, y, 0, new Document(text), false,
                null, false, null, null, false, false);
    }

    private File write(VerticalTreeExpModel model) throws Exception {
        // For example, the formula model is written to "vertical_tree_formula" followed by
        // DiskUtilities.EXTENSION, inside dir.
        File file = dir.resolve(model.getExerciseName() + DiskUtilities.EXTENSION).toFile();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(model);
        }
        return file;
    }

    private VerticalTreeExpExercise open(VerticalTreeExpModel model) throws Exception {
        // Writing the model and then reading it back puts it through serialization, just as a
        // saved file would.
        return open(write(model));
    }

    // the steps of File > Open: read the file, then build the exercise for its model
    private static VerticalTreeExpExercise open(File file) throws Exception {
        // If the file holds another kind of exercise, the cast throws ClassCastException, which
        // onFx passes on wrapped in an ExecutionException.
        VerticalTreeExpExercise exercise = onFx(() -> (VerticalTreeExpExercise) new TypeSelectorFactories(mainWindow)
                .getExerciseFromModelObject(DiskUtilities.openExercise(file)));
        onFx(() -> {
            Stage stage = new Stage();
            // The exercise content is shown in its own stage, so its nodes are part of a showing
            // scene for events, localToScene and the window lookups in alertText.
            stage.setScene(new Scene(new VBox(exercise.getExerciseView().getExerciseContentNode())));
            stage.show();
            return null;
        });
        return exercise;
    }

    private static void check(VerticalTreeExpExercise exercise) throws Exception {
        // not waited for: an alert of the check waits for the user
        Platform.runLater(() -> exercise.getExerciseView().getCheckButton().fire());
        // runLater tasks run in the order they are queued, so this returns only after the fire has
        // started.
        onFx(() -> null);
    }

    // the text of the alert showing, or null
    private static String alertText() throws Exception {
        // Returns the text of the first showing window whose root contains a .dialog-pane, joining
        // the Text children of its TextFlow content. It returns null if no such window exists, and
        // throws ClassCastException if the content is not a TextFlow of Text nodes.
        return onFx(() -> Window.getWindows().stream().filter(Window::isShowing)
                .map(w -> (DialogPane) w.getScene().getRoot().lookup(".dialog-pane")).filter(p -> p != null)
                .map(p -> ((TextFlow) p.getContent()).getChildren().stream().map(t -> ((Text) t).getText())
                        .reduce("", String::concat)).findFirst().orElse(null));
    }

    // closes the alert the check shows and returns its text
    private static String closeAlert() throws Exception {
        // Waits up to 100 polls of 100 ms, roughly 10 s. It presses OK on every showing dialog,
        // not only the one whose text it returns.
        for (int i = 0; i < 100; i++) {
            String text = alertText();
            if (text != null) {
                onFx(() -> {
                    // The window list is copied because pressing OK closes a window and changes
                    // Window.getWindows() during the loop.
                    for (Window w : new ArrayList<>(Window.getWindows())) {
                        DialogPane pane = w.isShowing() ? (DialogPane) w.getScene().getRoot().lookup(".dialog-pane") : null;
                        if (pane != null) ((Button) pane.lookupButton(ButtonType.OK)).fire();
                    }
                    return null;
                });
                return text;
            }
            Thread.sleep(100);
        }
        // fail always throws; its generic return type lets it stand as this method's String
        // result.
        return fail("no alert");
    }

    private static <T> T onFx(Callable<T> task) throws Exception {
        // Runs task on the FX thread and hands back its result. Anything the task throws comes out
        // of get wrapped in an ExecutionException. If the call is made from the FX thread itself,
        // the queued task cannot run until get gives up, so it ends in a TimeoutException after 30
        // s.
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
