package eltatix.editor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javafx.stage.FileChooser;

import eltatix.editor.main_window.ExerciseModel;

/**
 * Exercise files: a serialized ExerciseModel each. The file last opened or saved is the one a
 * plain save writes to.
 */
public class DiskUtilities {
    public static final String EXTENSION = ".exr";
    /**
     * This is static and shared by every exercise. It changes only after a successful write or
     * read.
     */
    private static File exerciseFile;

    /**
     * Writes the model to the current exercise file, or to one the user picks when saveAs is set
     * or there is no current file. Returns whether the model was written.
     */
    public static boolean saveExercise(boolean saveAs, ExerciseModel model) {
        File file = exerciseFile;
        if (saveAs || file == null) {
            FileChooser chooser = exerciseChooser("Save Exercise");
            chooser.setInitialFileName(model.getExerciseName() + EXTENSION);
            file = chooser.showSaveDialog(EditorMain.mainStage);
            // If the dialog is cancelled, nothing is written and the current file stays as it was.
            if (file == null) return false;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(model);
        } catch (IOException e) {
            EditorAlerts.showSimpleAlert("Save Failed", "Cannot write " + file.getName() + ": " + e.getMessage());
            return false;
        }
        // The file becomes the current one only after the model is fully written.
        exerciseFile = file;
        return true;
    }

    /**
     * Asks the user for an exercise file to open; null when the user cancels.
     */
    public static File chooseExerciseFile() {
        return exerciseChooser("Open Exercise").showOpenDialog(EditorMain.mainStage);
    }

    /**
     * Reads the model in the file and makes the file the current one. Returns null, and leaves the
     * current file as it was, when the file does not hold an exercise.
     */
    public static ExerciseModel openExercise(File file) {
        ExerciseModel model = readExercise(file);
        if (model != null) exerciseFile = file;
        return model;
    }

    /**
     * Reads the model in the file; null when the file cannot be read or holds no ExerciseModel.
     */
    public static ExerciseModel readExercise(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The filter is set before readObject. Classes outside these packages are rejected,
            // and the resulting exception is caught below, so the method returns null.
            in.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                    "eltatix.**;com.gluonhq.richtextarea.model.*;javafx.scene.text.*;java.**;!*"));
            Object object = in.readObject();
            // A file that reads cleanly but holds another type also gives null.
            if (object instanceof ExerciseModel model) return model;
        } catch (IOException | ClassNotFoundException e) {
            // not an exercise file
        }
        return null;
    }

    private static FileChooser exerciseChooser(String title) {
        FileChooser chooser = new FileChooser();
        chooser.setTitle(title);
        chooser.getExtensionFilters().addAll(new FileChooser.ExtensionFilter("Exercises", "*" + EXTENSION),
                new FileChooser.ExtensionFilter("All files", "*.*"));
        // The dialog opens in the folder of the current exercise file when there is one.
        if (exerciseFile != null) chooser.setInitialDirectory(exerciseFile.getParentFile());
        return chooser;
    }
}
