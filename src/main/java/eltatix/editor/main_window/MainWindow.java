package eltatix.editor.main_window;

import java.io.File;
import java.util.List;

import javafx.application.Platform;
import javafx.print.PrinterJob;
import javafx.scene.Node;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.ButtonType;
import javafx.stage.Stage;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorAlerts;
import eltatix.editor.EditorMain;
import eltatix.editor.PrintUtilities;

/**
 * Runs the current exercise in the main window: opens it from a file, saves, prints, resets and
 * closes it, and keeps the instructor setting that the exercises ask for.
 */
public class MainWindow {
    /**
     * Printer points to a screen pixel: 72 points and 96 pixels to the inch. A page 504 points
     * wide is 672 pixels wide on screen.
     */
    private final double baseScale = 0.75;
    private final MainWindowView mainView;
    /**
     * This is null when no exercise is open, and every action checks it first.
     */
    private Exercise currentExercise;
    // folder of the open exercise, where its auxiliary exercise is looked for
    private File exerciseFolder;

    public MainWindow(Stage stage) {
        mainView = new MainWindowView(this, stage);
    }

    public MainWindowView getMainView() {
        return mainView;
    }

    public double getBaseScale() {
        return baseScale;
    }

    public Exercise getCurrentExercise() {
        return currentExercise;
    }

    public boolean isInstructorFunctions() {
        return mainView.isInstructorFunctions();
    }

    void openExercise() {
        // The unsaved-changes question comes before the file chooser.
        if (!checkContinue()) return;
        File file = DiskUtilities.chooseExerciseFile();
        if (file != null) openExerciseFile(file);
    }

    void openExerciseFile(File file) {
        ExerciseModel model = DiskUtilities.openExercise(file);
        // The current exercise stays open when the file cannot be read.
        if (model == null) {
            EditorAlerts.showSimpleAlert("Cannot Open", file.getName() + " is not an exercise file.");
            return;
        }
        // From here on the old exercise is gone, even when the new one cannot be built.
        clearExercise();
        // the tool bar drops the closed exercise's editor tools; the new exercise's editors set theirs
        mainView.textFieldInFocus();
        // This must be set before showExercise, because setAuxExercises looks for the auxiliary
        // file in this folder.
        exerciseFolder = file.getParentFile();
        Exercise exercise = new TypeSelectorFactories(this).getExerciseFromModelObject(model);
        if (exercise == null) {
            EditorAlerts.showSimpleAlert("Cannot Open", file.getName() + " holds an exercise of a kind this editor does not run.");
            return;
        }
        showExercise(exercise);
    }

    void saveExercise(boolean saveAs) {
        if (currentExercise != null) currentExercise.saveExercise(saveAs);
    }

    /**
     * Prints a copy of the exercise built from its view, so the editors on screen keep their
     * sizes and styles.
     */
    void printExercise() {
        if (currentExercise == null) return;
        // the print dialog takes the focus, and the print copy hands its editors to the tool bar and takes them off
        // on cleanup: the tools of the editor in focus go back after
        Runnable restoreTools = mainView.keepEditorTools();
        PrinterJob job = PrintUtilities.startPrintJob();
        // With no job nothing is printed.
        if (job == null) return;
        ExerciseModel model = currentExercise.getExerciseModelFromView();
        Exercise printExercise = model != null ? new TypeSelectorFactories(this).getExerciseFromModelObject(model) : null;
        if (printExercise == null) {
            // The job already started is cancelled when no copy can be built.
            job.cancelJob();
            return;
        }
        // the editors of the copy, and those of its print nodes, take in their documents two turns later:
        // the open action defers once and the view model's open once more
        Platform.runLater(() -> {
            List<Node> printNodes = printExercise.getPrintNodes(model);
            Platform.runLater(() -> Platform.runLater(() -> {
                PrintUtilities.printNodes(job, printNodes, baseScale);
                // The copy is cleaned up only after printing, so that its editors have left the
                // tool bar before the saved tools go back.
                printExercise.cleanup();
                restoreTools.run();
            }));
        });
    }

    void resetExercise() {
        if (currentExercise == null || !confirm("Reset the exercise? The work on it is lost.")) return;
        // the reset exercise is built from the current one, so it is cleared only afterwards
        Exercise exercise = currentExercise.resetExercise();
        clearExercise();
        if (exercise != null) showExercise(exercise);
    }

    void closeExercise() {
        if (checkContinue()) { clearExercise(); mainView.textFieldInFocus(); }
    }

    void exit() {
        if (!checkContinue()) return;
        clearExercise();
        Platform.exit();
    }

    void showExercise(Exercise exercise) {
        // The auxiliary exercises are handed over before the exercise becomes current and its view
        // is laid out.
        setAuxExercises(exercise);
        currentExercise = exercise;
        mainView.setUpExercise((ExerciseView) exercise.getExerciseView());
    }

    /**
     * The auxiliary exercise is the exercise file of that name in the folder of the exercise. It
     * is built twice: A for the thumbnail, B for the full-size view.
     */
    private void setAuxExercises(Exercise exercise) {
        String auxName = exercise.getAuxExerName();
        if (auxName == null || auxName.isEmpty() || exerciseFolder == null) return;
        // For example, an aux name "abc" is looked for as "abc" plus the exercise extension in the
        // same folder.
        File auxFile = new File(exerciseFolder, auxName + DiskUtilities.EXTENSION);
        ExerciseModel auxModel = DiskUtilities.readExercise(auxFile);
        if (auxModel == null) return;
        TypeSelectorFactories factory = new TypeSelectorFactories(this);
        exercise.setAuxExerA(factory.getExerciseFromModelObject(auxModel));
        // The file is read a second time so that B runs on its own model rather than sharing A's.
        exercise.setAuxExerB(factory.getExerciseFromModelObject(DiskUtilities.readExercise(auxFile)));
        // the auxiliary exercises put their editors in focus as they were built
        mainView.textFieldInFocus();
    }

    private void clearExercise() {
        if (currentExercise == null) return;
        // Standing popups are cleared before cleanup tears the exercise down.
        currentExercise.clearStandingPopups();
        currentExercise.cleanup();
        currentExercise = null;
        mainView.setUpExercise(null);
    }

    // true when there are no unsaved changes or the user lets them go
    private boolean checkContinue() {
        if (currentExercise == null || !currentExercise.isExerciseModified()) return true;
        return confirm("The exercise has unsaved changes. Continue without saving them?");
    }

    private boolean confirm(String message) {
        Alert alert = new Alert(AlertType.CONFIRMATION, message);
        alert.setHeaderText(null);
        alert.initOwner(EditorMain.mainStage);
        // Closing the dialog without a choice counts as Cancel.
        return alert.showAndWait().orElse(ButtonType.CANCEL) == ButtonType.OK;
    }
}
