/*
 * Builds translation-tree exercise models in code, writes them to a temporary file and opens them
 * through DiskUtilities and TypeSelectorFactories. Each opened exercise's content is shown in a
 * stage of its own so that its tree pane is laid out. withTrees adds a parse tree and a formula
 * tree to the example model, and check waits for the Check button and fires it without waiting.
 * waitForAlert and closeAlert find the alert a check raises among the open windows. Each UI step
 * goes through onFx, which blocks the test thread until the FX thread has run it.
 */
package eltatix.editor.trans_tree;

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
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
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
import eltatix.editor.trans_uline.ULTreeObj;

/**
 * The example exercise with trees on its pane, opened from its file as File > Open does, checked
 * and saved.
 */
class TransTreeExerciseTest {
    /**
     * SENTENCE is the text of the top parse box. B and S are the two letters used in the
     * interpretation function and the formula boxes.
     */
    private static final String SENTENCE = "Bob sings and Sue laughs";
    private static final String B = "\ud835\udc35", S = "\ud835\udc46";
    /**
     * Built by this class's own startFx and read by every open.
     */
    private static MainWindow mainWindow;

    @TempDir
    Path dir;

    @BeforeAll
    static void startFx() throws Exception {
        Platform.setImplicitExit(false);
        try {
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
    void rightTreesCheckAsGoodAndNatural() throws Exception {
        // The formula box uses the connective of the setup's target document, with the letters
        // named in the interpretation function.
        TransTreeExercise exercise = open(withTrees("(" + B + " \u2227 " + S + ")", true));
        check(exercise);
        // Polls up to 300 times at 100 ms, about 30 seconds, for the check to turn green. The
        // message is then read whether or not it did.
        for (int i = 0; i < 300 && !onFx(() -> exercise.getExerciseModel().getCheckSetup().isCheckGreen()); i++) {
            Thread.sleep(100);
        }
        assertEquals("Trees, interp func: Good / Natural", onFx(() -> exercise.getExerciseView().getCheckMessage()));
    }

    @Test
    void wrongFormulaTreeGetsAnAlert() throws Exception {
        // The formula uses a different connective from the target, so the check must reject it.
        TransTreeExercise exercise = open(withTrees("(" + B + " \u2228 " + S + ")", true));
        check(exercise);
        // The rejection comes as an alert whose title starts with "Tree Structure", and no "Trees"
        // verdict is left as the check message.
        assertTrue(closeAlert().startsWith("Tree Structure"));
        assertFalse(onFx(() -> exercise.getExerciseView().getCheckMessage() != null
                && exercise.getExerciseView().getCheckMessage().startsWith("Trees")));
    }

    @Test
    void unlinkedBoxGetsTheOneRootMessage() throws Exception {
        // Without the f1 to f3 link, f3 has no parent and stands as a second root among the
        // formula boxes.
        TransTreeExercise exercise = open(withTrees("(" + B + " \u2227 " + S + ")", false));
        check(exercise);
        DialogPane alert = waitForAlert();
        // The alert's content is a TextFlow, whose Text nodes are joined into one string before
        // the alert is closed.
        String text = onFx(() -> ((TextFlow) alert.getContent()).getChildren().stream()
                .map(t -> ((Text) t).getText()).reduce("", String::concat));
        closeAlert();
        assertEquals("A tree can have only one root node (node without parents).", text);
    }

    @Test
    void savedTreesAreThereOnReopen() throws Exception {
        File file = write(TransTreeExample.model());
        TransTreeExercise exercise = open(file);
        onFx(() -> {
            TTreeRootLayout layout = exercise.getExerciseView().getRootLayout();
            // true makes a parse box and false a formula box, matching the first field of
            // TreeBoxData and what parseBox reports after reopening.
            TTreeBox top = layout.newTreeBox(true);
            TTreeBox bottom = layout.newTreeBox(false);
            layout.getMain_pane().getChildren().addAll(top, bottom);
            top.relocate(20, 17);
            bottom.relocate(20, 89);
            layout.addLink(top, bottom);
            // Saved in the same FX task, after the boxes are placed and linked, so the save sees
            // both boxes and the link.
            exercise.saveExercise(false);
            return null;
        });
        TransTreeModel reopened = open(file).getExerciseModel();
        assertEquals(2, reopened.getTreeBoxes().size());
        assertEquals(1, reopened.getTreeLinks().size());
        // The box at index 1 is the bottom one, added second. It keeps its y of 89 and is still a
        // formula box.
        assertEquals(89.0, reopened.getTreeBoxes().get(1).y());
        assertFalse(reopened.getTreeBoxes().get(1).parseBox());
    }

    // the example with a parse tree and a formula tree side by side; unlinked leaves the second
    // formula leaf without its link
    private TransTreeModel withTrees(String formula, boolean linked) {
        TransTreeModel model = TransTreeExample.model();
        model.setInterpFnDoc(new Document(B + ": Bob sings\n" + S + ": Sue laughs"));
        List<ULTreeObj> sentence = treeObjects(SENTENCE);
        // The third and fourth arguments are char ranges in SENTENCE with exclusive ends: 0 to 9
        // is "Bob sings" and 14 to 24 is "Sue laughs", matching the two child boxes below.
        sentence.add(new ULTreeObj(2, 60, 0, 9, 0));
        sentence.add(new ULTreeObj(90, 160, 14, 24, 0));
        List<TransTreeModel.TreeBoxData> boxes = model.getTreeBoxes();
        // The fields are the parse-box flag, an id, x, y and the tree objects. Links name boxes by
        // these ids, so every id used in a TreeLinkData has to appear here.
        boxes.add(new TransTreeModel.TreeBoxData(true, "p1", 20, 17, sentence));
        boxes.add(new TransTreeModel.TreeBoxData(true, "p2", 10, 89, treeObjects("Bob sings")));
        boxes.add(new TransTreeModel.TreeBoxData(true, "p3", 150, 89, treeObjects("Sue laughs")));
        boxes.add(new TransTreeModel.TreeBoxData(false, "f1", 350, 17, treeObjects(formula)));
        boxes.add(new TransTreeModel.TreeBoxData(false, "f2", 330, 89, treeObjects(B)));
        boxes.add(new TransTreeModel.TreeBoxData(false, "f3", 420, 89, treeObjects(S)));
        List<TransTreeModel.TreeLinkData> links = model.getTreeLinks();
        links.add(new TransTreeModel.TreeLinkData("p1", "p2"));
        links.add(new TransTreeModel.TreeLinkData("p1", "p3"));
        links.add(new TransTreeModel.TreeLinkData("f1", "f2"));
        // Only the linked variant joins f1 to f3.
        if (linked) links.add(new TransTreeModel.TreeLinkData("f1", "f3"));
        return model;
    }

    private static List<ULTreeObj> treeObjects(String text) {
        // A single root object spans the whole text, from 0 to text.length().
        ULTreeObj root = new ULTreeObj(-1, -1, 0, text.length(), -1);
        root.setRoot(true);
        root.setText(text);
        return new ArrayList<>(List.of(root));
    }

    private File write(TransTreeModel model) throws Exception {
        // The same file name is used on every write. Each test gets a fresh @TempDir, and a second
        // write in one test overwrites the first.
        File file = dir.resolve("exercise" + DiskUtilities.EXTENSION).toFile();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(model);
        }
        return file;
    }

    private TransTreeExercise open(TransTreeModel model) throws Exception {
        return open(write(model));
    }

    // the steps of File > Open: read the file, then build the exercise for its model
    private static TransTreeExercise open(File file) throws Exception {
        TransTreeExercise exercise = onFx(() -> (TransTreeExercise) new TypeSelectorFactories(mainWindow)
                .getExerciseFromModelObject(DiskUtilities.openExercise(file)));
        // Placing the content in a shown stage gives its nodes a scene and a layout before the
        // test works with them.
        onFx(() -> {
            Stage stage = new Stage();
            stage.setScene(new javafx.scene.Scene(new javafx.scene.layout.VBox(exercise.getExerciseView().getExerciseContentNode())));
            stage.show();
            return null;
        });
        return exercise;
    }

    // the Check button is enabled once the paraphrase model is loaded
    private static void check(TransTreeExercise exercise) throws Exception {
        // Polls up to 600 times at 100 ms, about 60 seconds, for Check to become enabled.
        for (int i = 0; i < 600 && onFx(() -> exercise.getExerciseView().getCheckButton().isDisable()); i++) {
            Thread.sleep(100);
        }
        // not waited for: an alert of the check waits for the user
        Platform.runLater(() -> exercise.getExerciseView().getCheckButton().fire());
        // runLater runs tasks in order, so this empty task returns only once the FX thread has
        // taken up the fire.
        onFx(() -> null);
    }

    private static DialogPane waitForAlert() throws Exception {
        // Scans every showing window for a node with the dialog-pane style class, every 100 ms for
        // up to 30 seconds.
        for (int i = 0; i < 300; i++) {
            DialogPane pane = onFx(() -> Window.getWindows().stream().filter(Window::isShowing)
                    .map(w -> (DialogPane) w.getScene().getRoot().lookup(".dialog-pane"))
                    .filter(p -> p != null).findFirst().orElse(null));
            if (pane != null) return pane;
            Thread.sleep(100);
        }
        // fail always throws, and its generic return type lets it stand as the return value.
        return fail("no alert");
    }

    // closes the alert the check shows and returns its title
    private static String closeAlert() throws Exception {
        DialogPane alert = waitForAlert();
        return onFx(() -> {
            // The title is read before OK is fired, since OK closes the alert's window.
            String title = ((Stage) alert.getScene().getWindow()).getTitle();
            ((Button) alert.lookupButton(ButtonType.OK)).fire();
            return title;
        });
    }

    /**
     * Exceptions from the task, assertion errors included, come back through the future, and get
     * gives up after 30 seconds.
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
