package eltatix.editor.main_window;

import javafx.scene.Node;

/**
 * The parts of an exercise view that the main window lays out: the statement, content and
 * comment in the page, the exercise control to the left, the right control and the points node.
 * W is the editor type of the statement and comment.
 */
public interface ExerciseView<W> {

    W getExerciseComment();

    void setExerciseComment(W exerciseComment);

    W getExerciseStatement();

    void setExerciseStatement(W exerciseStatement);

    Node getExerciseStatementNode();

    void setStatementPrefHeight(double height);

    Node getExerciseContentNode();

    Node getExerciseControl();

    Node getRightControl();

    /**
     * This may be null, and the tool bar then shows no points.
     */
    Node getPointsNode();

    /**
     * This number is shown after a slash, next to the points node in the tool bar.
     */
    int getPointsPossible();
}
