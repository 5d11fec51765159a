package eltatix.editor.main_window;

/**
 * Builds the exercise that runs a model, by the model's type.
 */
public class TypeSelectorFactories {
    private final MainWindow mainWindow;

    public TypeSelectorFactories(MainWindow mainWindow) {
        this.mainWindow = mainWindow;
    }

    /**
     * Returns the exercise for the model, or null when the model is of no known exercise type.
     * Each exercise type has its line here, in the form
     * {@code if (model instanceof BasicTransModel m) return new BasicTransExercise(m, mainWindow);}
     */
    public Exercise getExerciseFromModelObject(ExerciseModel model) {
        return null;
    }
}
