package eltatix.editor.horiz_trees;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import com.gluonhq.richtextarea.model.Document;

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
import eltatix.editor.free_form.ModelElement;
import eltatix.editor.horizontal_tree.HorizontalTreeModel;
import eltatix.editor.horizontal_tree.HorizontalTreeModel.BranchModel;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.TypeSelectorFactories;

/**
 * The example exercise with trees of the student's, opened from its file as File > Open does,
 * checked against its interpretation and saved.
 */
class HorizTreesExerciseTest {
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
    void rightTreeChecksAsTreesAndValues() throws Exception {
        HorizTreesExercise exercise = open(write(withTree(HorizTreesExample.tree("(𝖲)"))));
        onFx(() -> {
            exercise.getExerciseView().getCheckButton().fire();
            return null;
        });
        assertTrue(isCheckSuccess(exercise));
        assertEquals("Tree(s) / Values", onFx(() -> exercise.getExerciseView().getCheckMessage()));
    }

    @Test
    void wrongBranchValueIsIncorrect() throws Exception {
        // the branch under the negation says its atomic sentence is not satisfied
        assertEquals("Tree Values: Incorrect value.", checkAlert(open(write(withTree(HorizTreesExample.tree("(𝖭)"))))));
    }

    @Test
    void emptyBranchNeedsThePermitBox() throws Exception {
        BranchModel tree = HorizTreesExample.formula(HorizTreesExample.TARGET, "(𝖲)", "∨", new BranchModel(),
                HorizTreesExample.formula("𝐹^1𝑎", "(𝖲)", "", HorizTreesExample.term("𝑎", "[𝟣]")));
        HorizTreesExercise exercise = open(write(withTree(tree)));
        assertEquals("Parse Issue: Empty field.", checkAlert(exercise));

        // the satisfied disjunct supports the disjunction on its own
        onFx(() -> {
            exercise.getExerciseView().getPermitEmptyBranchesCheck().setSelected(true);
            exercise.getExerciseView().getCheckButton().fire();
            return null;
        });
        assertTrue(isCheckSuccess(exercise));
    }

    @Test
    void quantifierBranchKeepsTheRootsInterpretation() throws Exception {
        // 𝐹¹ holds of 𝟤 on 𝖩 alone: a branch for 𝟤 that moves to 𝖩 would make ∀𝑥𝐹¹𝑥 satisfied on 𝖨
        BranchModel quantified = HorizTreesExample.formula(HorizTreesExample.QUANTIFIED, "(𝖲)", "∀𝑥",
                new BranchModel(HorizTreesExample.doc("𝖨_𝖽_(_𝑥_|_𝟣_)[𝐹^1𝑥]"), HorizTreesExample.doc("(𝖲)"), new Document(), true, HorizTreesExample.term("𝑥", "[𝟣]")),
                new BranchModel(HorizTreesExample.doc("𝖩_𝖽_(_𝑥_|_𝟤_)[𝐹^1𝑥]"), HorizTreesExample.doc("(𝖲)"), new Document(), true, HorizTreesExample.term("𝑥", "[𝟤]")));
        HorizTreesModel model = withTree(HorizTreesExample.tree("(𝖲)"), quantified);
        model.getCheckSetup().setInterpretationDoc(HorizTreesExample.doc(HorizTreesExample.INTERPRETATION
                + "  𝖴𝖩 = {𝟣, 𝟤}  𝖩[𝑎] = 𝟣  𝖩[𝐹^1] = {⟨𝟣⟩, ⟨𝟤⟩}"));
        assertEquals("Tree Structure: Branch should carry forward the interpretation from its root.", checkAlert(open(write(model))));
    }

    @Test
    void treesSaveAndReopen() throws Exception {
        File file = write(HorizTreesExample.model());
        HorizTreesExercise exercise = open(file);
        onFx(() -> {
            // a points entry too long for a number holds the add back, and the exercise, until it
            // is put right
            exercise.getExerciseView().getPointsEarnedTextField().setText("99999999999");
            exercise.getExerciseView().getAddHTreeButton().fire();
            exercise.getExerciseView().getPointsEarnedTextField().setText("1");
            exercise.getExerciseView().getAddHTreeButton().fire();
            exercise.saveExercise(false);
            return null;
        });
        HorizTreesModel reopened = open(file).getExerciseModel();
        assertEquals(2, reopened.getModelElements().size());
        assertEquals("horizontal_trees", reopened.getExerciseName());
        assertEquals(HorizTreesExample.INTERPRETATION.replace("^", ""),
                reopened.getCheckSetup().getInterpretationDoc().getText());
    }

    // the example with the given tree for the first target and the right tree for the second
    private static HorizTreesModel withTree(BranchModel tree) {
        return withTree(tree, HorizTreesExample.quantifiedTree());
    }

    private static HorizTreesModel withTree(BranchModel tree, BranchModel quantified) {
        HorizTreesModel model = HorizTreesExample.model();
        model.getModelElements().clear();
        for (BranchModel root : List.of(tree, quantified)) {
            HorizontalTreeModel treeModel = new HorizontalTreeModel();
            treeModel.getTreeRoots().add(root);
            model.getModelElements().add(new ModelElement(treeModel, 0));
        }
        return model;
    }

    private File write(HorizTreesModel model) throws Exception {
        File file = dir.resolve("exercise" + DiskUtilities.EXTENSION).toFile();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(model);
        }
        return file;
    }

    // the steps of File > Open: read the file, then build the exercise for its model
    private static HorizTreesExercise open(File file) throws Exception {
        HorizTreesExercise exercise = onFx(() -> (HorizTreesExercise) new TypeSelectorFactories(mainWindow)
                .getExerciseFromModelObject(DiskUtilities.openExercise(file)));
        // the editors take their documents on a later pulse
        for (int i = 0; i < 50 && onFx(() -> exercise.getExerciseView().getInterpretationDRTA().getEditor()
                .getDocument().getText().isEmpty()); i++) {
            Thread.sleep(100);
        }
        return exercise;
    }

    /**
     * Presses Check and returns the title and text of the alert it shows, which is then closed;
     * the check has failed.
     */
    private static String checkAlert(HorizTreesExercise exercise) throws Exception {
        // not waited for: the alert waits for the user
        Platform.runLater(() -> exercise.getExerciseView().getCheckButton().fire());
        for (int i = 0; i < 100; i++) {
            DialogPane alert = onFx(() -> Window.getWindows().stream().filter(Window::isShowing)
                    .map(w -> (DialogPane) w.getScene().getRoot().lookup(".dialog-pane"))
                    .filter(p -> p != null).findFirst().orElse(null));
            if (alert != null) {
                String text = ((Stage) alert.getScene().getWindow()).getTitle() + ": " + ((TextFlow) alert.getContent())
                        .getChildren().stream().map(t -> ((Text) t).getText()).reduce("", String::concat);
                onFx(() -> {
                    ((Button) alert.lookupButton(ButtonType.OK)).fire();
                    return null;
                });
                assertFalse(isCheckSuccess(exercise));
                return text;
            }
            Thread.sleep(100);
        }
        return fail("no alert");
    }

    // the check state as the exercise saves it
    private static boolean isCheckSuccess(HorizTreesExercise exercise) throws Exception {
        return onFx(() -> ((HorizTreesModel) exercise.getExerciseModelFromView()).getCheckSetup().isCheckSuccess());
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
        return result.get(30, TimeUnit.SECONDS);
    }
}
