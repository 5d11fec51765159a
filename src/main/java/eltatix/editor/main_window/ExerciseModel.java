package eltatix.editor.main_window;

/**
 * The saved content of an exercise. Implementations are Serializable, so that DiskUtilities can
 * write them to disk and read them back.
 */
public interface ExerciseModel<M> {

    String getExerciseName();
}
