package eltatix.editor.free_form;

import java.io.Serializable;

import eltatix.editor.main_window.ExerciseModel;

/**
 * One element of a container exercise as it is saved: the sub-exercise's model and its indent
 * level in the list.
 */
public class ModelElement implements Serializable {
    /**
     * Keep this value fixed, or saved elements will fail to deserialize.
     */
    private static final long serialVersionUID = 100L;

    /**
     * The model is saved with the element, so its runtime class must be serializable.
     */
    private final ExerciseModel model;
    private final int indentLevel;

    public ModelElement(ExerciseModel model, int indentLevel) {
        this.model = model;
        this.indentLevel = indentLevel;
    }

    public ExerciseModel getModel() {
        return model;
    }

    public int getIndentLevel() {
        return indentLevel;
    }
}
