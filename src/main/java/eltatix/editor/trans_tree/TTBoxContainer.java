package eltatix.editor.trans_tree;

import javafx.beans.property.DoubleProperty;

import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ControlType;

//callbacks through which tree boxes report to their container

public interface TTBoxContainer {

	/**
	 * Reports the editor that now has focus so the container can attach its controls.
	 */
	void editorInFocus(DecoratedRTA inFocusEditor, ControlType controlType);

	void setExerciseModified(boolean mExerciseModified);

	/**
	 * Asks the container to record an undo/redo state.
	 */
	void pushUndoRedo();

	DoubleProperty getScalePageWidth();

}
