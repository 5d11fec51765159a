/*
 * Holds the serializable state of a free-form exercise as plain fields with getters and setters.
 * FreeFormExercise reads it to build the view and, on saving, writes a fresh one from the view.
 * The element list keeps screen order, and each entry pairs a sub-exercise model with its indent
 * level.
 */
package eltatix.editor.free_form;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import eltatix.editor.main_window.ExerciseModel;

/**
 * Serializable content of a free-form exercise: the statement, the elements (each a sub-exercise's
 * model with its indent level, in order), the comment, the points and the check setup.
 */
public class FreeFormModel implements ExerciseModel<FreeFormModel>, Serializable {
    /**
     * Saved exercises are read back only while this value matches the one they were written with.
     */
    private static final long serialVersionUID = 100L;

    /**
     * Empty by default, and copied unchanged into the model built from the view.
     */
    private String exerciseName = "";
    /**
     * The pristine model that a reset returns to; a freshly loaded model is its own original.
     */
    private FreeFormModel originalModel = null;
    private Document exerciseStatement = new Document();
    /**
     * Preferred height of the statement editor, passed to the view's setStatementPrefHeight.
     */
    private double statementPrefHeight = 0;
    /**
     * setModelElements stores the given list itself and getModelElements returns it, so a change
     * made through either one reaches this model.
     */
    private List<ModelElement> modelElements = new ArrayList<>();
    private Document exerciseComment = new Document();
    /**
     * With 0 possible points, the printed name label shows no score.
     */
    private int pointsPossible = 0;
    // -1 marks an exercise that has not been scored
    private int pointsEarned = -1;
    /**
     * Has no default, so it stays null until set; getExerciseModelFromView copies whatever is
     * here.
     */
    private FFCheckSetup checkSetup;

    public FreeFormModel() {
    }

    @Override
    public String getExerciseName() {
        return exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public FreeFormModel getOriginalModel() {
        return originalModel;
    }

    public void setOriginalModel(FreeFormModel originalModel) {
        this.originalModel = originalModel;
    }

    public Document getExerciseStatement() {
        return exerciseStatement;
    }

    public void setExerciseStatement(Document exerciseStatement) {
        this.exerciseStatement = exerciseStatement;
    }

    public double getStatementPrefHeight() {
        return statementPrefHeight;
    }

    public void setStatementPrefHeight(double statementPrefHeight) {
        this.statementPrefHeight = statementPrefHeight;
    }

    public List<ModelElement> getModelElements() {
        return modelElements;
    }

    public void setModelElements(List<ModelElement> modelElements) {
        this.modelElements = modelElements;
    }

    public Document getExerciseComment() {
        return exerciseComment;
    }

    public void setExerciseComment(Document exerciseComment) {
        this.exerciseComment = exerciseComment;
    }

    public int getPointsPossible() {
        return pointsPossible;
    }

    public void setPointsPossible(int pointsPossible) {
        this.pointsPossible = pointsPossible;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }

    public void setPointsEarned(int pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public FFCheckSetup getCheckSetup() {
        return checkSetup;
    }

    public void setCheckSetup(FFCheckSetup checkSetup) {
        this.checkSetup = checkSetup;
    }
}
