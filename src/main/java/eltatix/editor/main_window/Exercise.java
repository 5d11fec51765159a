package eltatix.editor.main_window;

import java.util.List;

import javafx.scene.Node;
import javafx.scene.control.Spinner;
import javafx.scene.input.MouseEvent;

/**
 * An exercise as the main window runs it: model M, view V. The FF members serve an exercise that
 * is shown as an element inside a free-form exercise; the aux members serve the auxiliary
 * exercises shown as a thumbnail and at full size.
 */
public interface Exercise<M, V> {

    M getExerciseModel();

    V getExerciseView();

    void saveExercise(boolean saveAs);

    List<Node> getPrintNodes(ExerciseModel originalModel);

    /**
     * This returns a new exercise built from the current one. The main window clears the current
     * one only after this call, and shows nothing when it gets null.
     */
    Exercise<M, V> resetExercise();

    boolean isExerciseModified();

    void setExerciseModified(boolean modified);

    Node getFFViewNode();

    Spinner getFFHeightSpinner();

    Spinner getFFWidthSpinner();

    Node getFFPrintNode(ExerciseModel originalModel);

    /**
     * This may return null, and printing is then cancelled.
     */
    ExerciseModel<M> getExerciseModelFromView();

    Node getAuxExerNode();

    String getAuxExerName();

    void setAuxExerA(Exercise exercise);

    void setAuxExerB(Exercise exercise);

    /**
     * This is called when the exercise is closed and after a print copy has been printed.
     */
    void cleanup();

    void clearStandingPopups();

    /**
     * Mouse presses anywhere in the main scene are passed here; most exercises ignore them.
     */
    default void handleMouseEvent(MouseEvent event) {}
}
