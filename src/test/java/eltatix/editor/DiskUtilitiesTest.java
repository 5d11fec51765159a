/*
 * Checks that an exercise file written with Java serialization opens through
 * DiskUtilities.openExercise, and that saveExercise(false) rewrites that same file. openExercise
 * has to run first, because the plain save takes no file and writes to the one last opened.
 */
package eltatix.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import eltatix.editor.main_window.ExerciseModel;

class DiskUtilitiesTest {

    /**
     * A minimal model: the record component is named getExerciseName so that its accessor answers
     * the name call used below, and Serializable lets it pass through object streams.
     */
    record NamedModel(String getExerciseName) implements ExerciseModel<NamedModel>, Serializable {}

    @Test
    void saveWritesTheOpenedFileAndOpenReadsItBack(@TempDir Path dir) throws Exception {
        File file = dir.resolve("first.exr").toFile();
        // Written with a plain ObjectOutputStream, the format that openExercise reads back.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new NamedModel("first"));
        }
        assertEquals("first", DiskUtilities.openExercise(file).getExerciseName());
        // a plain save goes to the opened file without asking
        assertTrue(DiskUtilities.saveExercise(false, new NamedModel("second")));
        // Record equality compares the name, so this shows that the second model replaced the
        // first in the file.
        assertEquals(new NamedModel("second"), DiskUtilities.openExercise(file));
    }
}
