/*
 * Runs the A/B exercise on the JavaFX thread, opening a serialized VerticalTreeABExpModel the way
 * File > Open does, and holds public helpers that the A/B/E/F test reuses. tree() fills a model's
 * pane items and links with the example's tree before write serializes it. open reads the file,
 * builds the exercise through TypeSelectorFactories against the MainWindow from startFx, and shows
 * it in a stage. check fires Check without waiting on it, because its alert waits for the user.
 * assertChecksRight and closeAlert then poll the success flag and the showing dialog.
 */
package eltatix.editor.vert_tree_abexplain;

import static eltatix.editor.vert_tree_abexplain.VTABExpExample.A;
import static eltatix.editor.vert_tree_abexplain.VTABExpExample.B;
import static eltatix.editor.vert_tree_abexplain.VTABExpExample.ROOT;
import static org.junit.jupiter.api.Assertions.assertEquals;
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
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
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
import eltatix.editor.vert_tree_explain.VerticalTreeExpExercise;
import eltatix.editor.vert_tree_explain.VerticalTreeExpModel;
import eltatix.editor.vert_tree_explain.VerticalTreeExpModel.PaneItem;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;

/**
 * The A/B example with its tree on the pane, opened from its file as File > Open does, checked
 * with its choice ticked, and saved. The helpers serve the A/B/E/F test too.
 */
public class VerticalTreeABExpExerciseTest {
    /**
     * Set by startFx; open needs it set first.
     */
    private static MainWindow mainWindow;

    @TempDir
    Path dir;

    /**
     * Public so the A/B/E/F test can start the same toolkit and window.
     */
    @BeforeAll
    public static void startFx() throws Exception {
        Platform.setImplicitExit(false);
        try {
            // Throws IllegalStateException if another test class already started the toolkit.
            Platform.startup(() -> {});
        } catch (IllegalStateException alreadyStarted) {
            // started by another test class
        }
        mainWindow = onFx(() -> {
            EditorMain.mainStage = new Stage();
            EditorMain.mainStage.show();
            return new MainWindow(EditorMain.mainStage);
        });
    }

    @Test
    void rightTreeWithRightChoiceChecks() throws Exception {
        // The tree is right and A is the key's choice, so the check should succeed.
        VerticalTreeABExpExercise exercise = (VerticalTreeABExpExercise) open(tree(VTABExpExample.model(), "FR(\u223c)"), dir);
        onFx(() -> { exercise.getExerciseView().getaCheckBox().setSelected(true); return null; });
        assertChecksRight(exercise);
    }

    @Test
    void wrongChoiceGetsItsMessage() throws Exception {
        VerticalTreeABExpExercise exercise = (VerticalTreeABExpExercise) open(tree(VTABExpExample.model(), "FR(\u223c)"), dir);
        // B is ticked while the key has A, so only the choice is wrong.
        onFx(() -> { exercise.getExerciseView().getbCheckBox().setSelected(true); return null; });
        check(exercise);
        assertEquals("Mistaken choice.", closeAlert());
    }

    @Test
    void workSavesAndReopens() throws Exception {
        // The example model has no pane items, so this test builds its own two-box tree in the
        // view.
        File file = write(VTABExpExample.model(), dir);
        VerticalTreeABExpExercise exercise = (VerticalTreeABExpExercise) open(file);
        onFx(() -> {
            var rootLayout = exercise.getExerciseView().getRootLayout();
            ABExpTreeFormulaBox top = new ABExpTreeFormulaBox(exercise.getExerciseView());
            ABExpTreeFormulaBox bottom = new ABExpTreeFormulaBox(exercise.getExerciseView());
            rootLayout.placeItem(top, 20, 24);
            rootLayout.placeItem(bottom, 20, 96);
            // One link between the two placed boxes, which the reopened model should count.
            rootLayout.addLink(top, bottom);
            exercise.getExerciseView().getaCheckBox().setSelected(true);
            exercise.saveExercise(false);
            return null;
        });
        VerticalTreeABExpExercise reopened = (VerticalTreeABExpExercise) open(file);
        // Two items and one link show that the saved model came from the view, not from the empty
        // example.
        assertEquals(2, reopened.getExerciseModel().getPaneItems().size());
        assertEquals(1, reopened.getExerciseModel().getPaneLinks().size());
        assertTrue(onFx(() -> reopened.getExerciseView().getaCheckBox().isSelected()));
    }

    /**
     * The tree of (A → ∼B) with its stars, circle and bracket, and the justification of the ∼B row
     * as given.
     */
    public static <M extends VerticalTreeExpModel> M tree(M model, String negJustification) {
        // The order fixes the indices: 0 a, 1 b, 2 map of the top row, 3 nb, 4 its map, 5 r, 6 its
        // map, 7 bracket.
        List<PaneItem> items = model.getPaneItems();
        items.add(box("a", 40, 24, A, null, true));
        items.add(box("b", 120, 24, B, null, true));
        // The top row holds both atoms, so its single map box gives one FR(s) for each.
        items.add(map(260, 24, "FR(s) FR(s)"));
        items.add(box("nb", 120, 96, "\u223c" + B, null, false));
        items.add(map(260, 96, negJustification));
        // A is a two-char surrogate pair, so in ROOT index 0 is "(", 1–2 are A, 3 is a space and 4
        // is the arrow; {4, 5} circles the arrow.
        items.add(box("r", 60, 168, ROOT, new int[] {4, 5}, false));
        items.add(map(260, 168, "FR(\u2192)"));
        items.add(new PaneItem(DragIconType.bracket, "k", 0, 10, 200, null, false, null, false, null, null, false, false));
        // Each link pairs the ids of two boxes: B to ∼B, then A and ∼B each to the root.
        model.getPaneLinks().add(new VerticalTreeExpModel.PaneLink("b", "nb"));
        model.getPaneLinks().add(new VerticalTreeExpModel.PaneLink("a", "r"));
        model.getPaneLinks().add(new VerticalTreeExpModel.PaneLink("nb", "r"));
        return model;
    }

    /**
     * The circle flag is set only when a range is given; uncircled boxes get {0, 0}.
     */
    private static PaneItem box(String id, double x, double y, String text, int[] circle, boolean starred) {
        return new PaneItem(DragIconType.tree_field, id, x, y, 0, new Document(text), false, new Document(""),
                circle != null, circle != null ? circle : new int[] {0, 0}, new ArrayList<>(), false, starred);
    }

    private static PaneItem map(double x, double y, String text) {
        // The id is "m" plus y, so each row can hold only one map box with a distinct id.
        return new PaneItem(DragIconType.map_field, "m" + y, x, y, 0, new Document(text), false, null, false, null,
                null, false, false);
    }

    public static File write(VerticalTreeExpModel model, Path dir) throws Exception {
        // Named after the exercise, so the A/B and A/B/E/F models write different files.
        File file = dir.resolve(model.getExerciseName() + DiskUtilities.EXTENSION).toFile();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(model);
        }
        return file;
    }

    public static VerticalTreeExpExercise open(VerticalTreeExpModel model, Path dir) throws Exception {
        return open(write(model, dir));
    }

    // the steps of File > Open: read the file, then build the exercise for its model
    public static VerticalTreeExpExercise open(File file) throws Exception {
        VerticalTreeExpExercise exercise = onFx(() -> (VerticalTreeExpExercise) new TypeSelectorFactories(mainWindow)
                .getExerciseFromModelObject(DiskUtilities.openExercise(file)));
        // Shows the content node in a stage so the pane and its boxes are laid out before any
        // check.
        onFx(() -> {
            Stage stage = new Stage();
            stage.setScene(new Scene(new VBox(exercise.getExerciseView().getExerciseContentNode())));
            stage.show();
            return null;
        });
        return exercise;
    }

    public static void check(VerticalTreeExpExercise exercise) throws Exception {
        // not waited for: an alert of the check waits for the user
        Platform.runLater(() -> exercise.getExerciseView().getCheckButton().fire());
        // runLater runs tasks in order, so once this empty task returns, the Check task has at
        // least started.
        onFx(() -> null);
    }

    public static void assertChecksRight(VerticalTreeExpExercise exercise) throws Exception {
        check(exercise);
        // Polls up to 50 times, 100 ms apart. An alert during the wait fails the test with that
        // alert's text.
        for (int i = 0; i < 50 && !onFx(() -> exercise.getVTAuxCheck().isCheckSuccess()); i++) {
            if (alertText() != null) fail(closeAlert());
            Thread.sleep(100);
        }
        assertTrue(onFx(() -> exercise.getVTAuxCheck().isCheckSuccess()));
    }

    // the text of the alert showing, or null
    private static String alertText() throws Exception {
        // Joins the Text children of the first showing dialog's TextFlow, or gives null when no
        // dialog shows.
        return onFx(() -> Window.getWindows().stream().filter(Window::isShowing)
                .map(w -> (DialogPane) w.getScene().getRoot().lookup(".dialog-pane")).filter(p -> p != null)
                .map(p -> ((TextFlow) p.getContent()).getChildren().stream().map(t -> ((Text) t).getText())
                        .reduce("", String::concat)).findFirst().orElse(null));
    }

    // closes the alert the check shows and returns its text
    public static String closeAlert() throws Exception {
        // Polls for up to about 10 s.
        for (int i = 0; i < 100; i++) {
            String text = alertText();
            if (text != null) {
                onFx(() -> {
                    // Iterates over a copy, because firing OK closes the window and changes the
                    // live window list.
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
        // fail throws, so this return only satisfies the compiler.
        return fail("no alert");
    }

    /**
     * Must not be called on the FX thread: get would block the task it waits for until the
     * 30-second timeout.
     */
    public static <T> T onFx(Callable<T> task) throws Exception {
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
