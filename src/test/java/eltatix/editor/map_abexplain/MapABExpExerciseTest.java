/*
 * Opens the map-box example through the File > Open steps and works its view in a shown stage:
 * placing a box and undoing it, marking parts of two boxes with the caret and F10 and linking them
 * with Map, removing a link by double-click and bringing it back with undo, and saving and
 * reopening the mapping. Boxes are found in the root layout's main pane by node id and links by
 * type, so tests read the live scene graph as well as the model rebuilt from the view. Input is
 * synthetic key and mouse events fired on the FX thread, and the caret is moved by polling until
 * it reaches each column.
 */
package eltatix.editor.map_abexplain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gluonhq.richtextarea.RichTextArea;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorMain;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.TypeSelectorFactories;

/**
 * The example exercise opened from its file as File > Open does: boxes placed, parts marked with
 * F10 and linked, a link removed and undone, the work saved and reopened.
 */
class MapABExpExerciseTest {
    /**
     * Built once in startFx and handed to each TypeSelectorFactories, so every test opens against
     * the same main window.
     */
    private static MainWindow mainWindow;

    @TempDir
    Path dir;

    @BeforeAll
    static void startFx() throws Exception {
        // Keeps the toolkit alive when stages close, so later tests can still post to the FX
        // thread.
        Platform.setImplicitExit(false);
        try {
            Platform.startup(() -> {});
        } catch (IllegalStateException alreadyStarted) {
            // started by another test class
        }
        mainWindow = onFx(() -> {
            EditorMain.mainStage = new Stage();
            EditorMain.mainStage.show();
            // The stage goes into the static EditorMain.mainStage and is shown before the
            // MainWindow is built on it.
            return new MainWindow(EditorMain.mainStage);
        });
    }

    @Test
    void boxesArePlacedAndUndone() throws Exception {
        MapABExpExercise exercise = open(write(MapABExpExample.model()));
        MapABExpModel placed = onFx(() -> {
            MapABExpView view = exercise.getExerciseView();
            // Placed at x 200, y 72; pushUndoRedo records the state with the new box, which is
            // what the undo below takes back.
            view.getRootLayout().placeItem(new MapABExpFormulaBox(view), 200, 72);
            exercise.pushUndoRedo();
            // The model is rebuilt from the view, so it reflects what is on screen.
            return (MapABExpModel) exercise.getExerciseModelFromView();
        });
        // The example's two boxes keep their ids and order ahead of the new one.
        assertEquals(List.of("sentence", "formula"), placed.getMapBoxes().subList(0, 2).stream().map(MapABExpModel.MapBox::id).toList());
        assertEquals(MapABExpExample.SENTENCE, placed.getMapBoxes().get(0).text().getText());
        assertEquals(3, placed.getMapBoxes().size());
        // The placed box's x is read back from the view as 200.0.
        assertEquals(200.0, placed.getMapBoxes().get(2).x());
        onFx(() -> { exercise.getExerciseView().getUndoButton().fire(); return null; });
        // After undo only the example's two boxes remain.
        assertEquals(2, onFx(() -> ((MapABExpModel) exercise.getExerciseModelFromView()).getMapBoxes().size()));
    }

    @Test
    void partsMarkedWithF10AreLinked() throws Exception {
        MapABExpExercise exercise = open(write(MapABExpExample.model()));
        List<MapIndexItem> items = linkBobSings(exercise);
        // In "If Bob sings, then Sue laughs." the B sits at index 3 and "Bob sings" is nine
        // characters long, so the part runs from 3 to 12.
        assertEquals(3, items.get(0).getStartIndex());
        assertEquals(12, items.get(0).getEndIndex());
        // 𝐵 is two UTF-16 units, after the bracket
        assertEquals(1, items.get(1).getStartIndex());
        assertEquals(3, items.get(1).getEndIndex());
        // The two marked parts share one link id, which ties them together as one link.
        assertEquals(items.get(0).getLinkID(), items.get(1).getLinkID());
        // Exactly one link node was added to the main pane.
        assertEquals(1, onFx(() -> links(exercise).size()));
    }

    @Test
    void removedLinkComesBackOnUndo() throws Exception {
        MapABExpExercise exercise = open(write(MapABExpExample.model()));
        linkBobSings(exercise);
        onFx(() -> {
            // Child 3 of the link node is taken as its click line; a primary click with count 2
            // there removes the link.
            Node clickLine = links(exercise).get(0).getChildren().get(3);
            Event.fireEvent(clickLine, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 2,
                    false, false, false, false, true, false, false, false, false, false, null));
            return null;
        });
        assertTrue(onFx(() -> links(exercise).isEmpty()));
        // Removing the link also drops the sentence box's index item.
        assertTrue(onFx(() -> box(exercise, "sentence").getMapIndexItems().isEmpty()));
        onFx(() -> { exercise.getExerciseView().getUndoButton().fire(); return null; });
        assertEquals(1, onFx(() -> links(exercise).size()));
        // Undo brings back the link node and the formula box's index item.
        assertEquals(1, onFx(() -> box(exercise, "formula").getMapIndexItems().size()));
    }

    @Test
    void mappingSavesAndReopens() throws Exception {
        // The same file is saved to and then reopened.
        File file = write(MapABExpExample.model());
        MapABExpExercise exercise = open(file);
        linkBobSings(exercise);
        onFx(() -> { exercise.saveExercise(false); return null; });
        MapABExpExercise reopened = open(file);
        MapABExpModel model = reopened.getExerciseModel();
        // The saved model keeps one link, from the sentence box to the formula box.
        assertEquals(1, model.getMapLinks().size());
        MapABExpModel.MapLink link = model.getMapLinks().get(0);
        assertEquals(List.of("sentence", "formula"), List.of(link.sourceId(), link.targetId()));
        MapIndexItem item = model.getMapBoxes().get(1).mapIndexItems().get(0);
        // The formula box's item keeps its span of 1 to 3 and carries the id of the saved link.
        assertEquals(List.of(1, 3, link.id()), List.of(item.getStartIndex(), item.getEndIndex(), item.getLinkID()));
        // Reopening draws the link node again from the model.
        assertEquals(1, onFx(() -> links(reopened).size()));
    }

    // Map, "Bob sings" marked in the sentence and 𝐵 in the formula with F10, Map again; returns the
    // places marked in the two boxes
    private static List<MapIndexItem> linkBobSings(MapABExpExercise exercise) throws Exception {
        onFx(() -> { exercise.getExerciseView().getMapButton().fire(); return null; });
        mark(box(exercise, "sentence"), 3, 12);
        mark(box(exercise, "formula"), 1, 3);
        onFx(() -> { exercise.getExerciseView().getMapButton().fire(); return null; });
        // Each box is expected to hold exactly one index item by now; the first of each is
        // returned.
        return onFx(() -> List.of(box(exercise, "sentence").getMapIndexItems().get(0),
                box(exercise, "formula").getMapIndexItems().get(0)));
    }

    // the caret from 0 to start, F10, to end, F10 (the caret steps over a character of two UTF-16 units)
    private static void mark(MapABExpFormulaBox box, int start, int end) throws Exception {
        // The text area is fetched on the FX thread, then used from there by every later step.
        RichTextArea rta = onFx(() -> box.getFormulaBox().getRTA());
        onFx(() -> { rta.requestFocus(); return null; });
        // Start first, then end: the caret is moved to the column and F10 is pressed on the box
        // each time.
        for (int column : new int[] {start, end}) {
            // The caret column counts UTF-16 units: in the formula box one RIGHT from 0 reaches 1,
            // and one more steps over 𝐵 to 3. The loop stops at the column or after 50 presses.
            for (int i = 0; i < 50 && onFx(() -> rta.getCaretRowColumn().getX()) < column; i++) {
                double before = onFx(() -> rta.getCaretRowColumn().getX());
                onFx(() -> press(rta, KeyCode.RIGHT));
                // Polls until the column moves off its earlier value, up to 50 tries 20 ms apart,
                // so the next press is sent only once the last one has shown.
                for (int j = 0; j < 50 && onFx(() -> rta.getCaretRowColumn().getX()) == before; j++) Thread.sleep(20);
            }
            // F10 goes to the box itself, not to its text area.
            onFx(() -> press(box, KeyCode.F10));
        }
    }

    private static Void press(Node target, KeyCode code) {
        // A KEY_PRESSED with empty character and text and no modifiers, fired straight at the
        // target.
        Event.fireEvent(target, new KeyEvent(KeyEvent.KEY_PRESSED, "", "", code, false, false, false, false));
        return null;
    }

    private static MapABExpFormulaBox box(MapABExpExercise exercise, String id) {
        // Null when no child carries the id, so a wrong id surfaces as a NullPointerException in
        // the caller.
        return (MapABExpFormulaBox) exercise.getExerciseView().getRootLayout().getMain_pane().getChildren().stream()
                .filter(node -> id.equals(node.getId())).findFirst().orElse(null);
    }

    private static List<MapABExpLink> links(MapABExpExercise exercise) {
        // Links are told apart from boxes in the pane by type alone.
        return exercise.getExerciseView().getRootLayout().getMain_pane().getChildren().stream()
                .filter(node -> node instanceof MapABExpLink).map(node -> (MapABExpLink) node).toList();
    }

    private File write(MapABExpModel model) throws Exception {
        // Named after the model's exercise name, "map_ab_explain" for the example.
        File file = dir.resolve(model.getExerciseName() + DiskUtilities.EXTENSION).toFile();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(model);
        }
        return file;
    }

    // the steps of File > Open: read the file, then build the exercise for its model
    private static MapABExpExercise open(File file) throws Exception {
        // The cast relies on the factory building a MapABExpExercise for the model read from the
        // file.
        MapABExpExercise exercise = onFx(() -> (MapABExpExercise) new TypeSelectorFactories(mainWindow)
                .getExerciseFromModelObject(DiskUtilities.openExercise(file)));
        // The exercise's content node is put in a new shown stage of its own, so caret, focus and
        // key presses act on nodes in a showing window.
        onFx(() -> {
            Stage stage = new Stage();
            stage.setScene(new Scene(new VBox(exercise.getExerciseView().getExerciseContentNode())));
            stage.show();
            return null;
        });
        return exercise;
    }

    /**
     * Posts the task to the FX thread and blocks for up to 30 seconds; a thrown exception comes
     * back from get wrapped in ExecutionException.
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
