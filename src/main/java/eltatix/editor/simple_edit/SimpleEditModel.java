package eltatix.editor.simple_edit;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;

import eltatix.editor.main_window.ExerciseModel;

/**
 * Serializable content of a simple edit exercise: the statement, the one response document with
 * its prompt and height, the comment, the points and the check setup. Inside a free-form exercise
 * only the response, its prompt and height and the setup are used.
 */
public class SimpleEditModel implements ExerciseModel<SimpleEditModel>, Serializable {
    /**
     * This value is kept fixed so that saved exercises still deserialize.
     */
    private static final long serialVersionUID = 100L;

    private String exerciseName = "";
    /**
     * The pristine model that a reset returns to; a freshly loaded model is its own original.
     */
    private SimpleEditModel originalModel = null;
    private Document exerciseStatement = new Document();
    /**
     * The view raises any height under 45, including this 0, to 45.
     */
    private double statementPrefHeight = 0;
    private Document exerciseContent = new Document();
    private String contentPrompt = "";
    // height of the response editor as a percentage of the page height
    private double contentHeight = 20;
    private Document exerciseComment = new Document();
    /**
     * 0 means the points field is not shown and no points are printed.
     */
    private int pointsPossible = 0;
    // -1 marks an exercise that has not been scored
    private int pointsEarned = -1;
    /**
     * This is null until set. No default setup is created here.
     */
    private SECheckSetup checkSetup;

    public SimpleEditModel() {
    }

    @Override
    public String getExerciseName() {
        return exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    /**
     * A model that is its own original refers to itself, and Java serialization keeps that
     * reference.
     */
    public SimpleEditModel getOriginalModel() {
        return originalModel;
    }

    public void setOriginalModel(SimpleEditModel originalModel) {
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

    public Document getExerciseContent() {
        return exerciseContent;
    }

    public void setExerciseContent(Document exerciseContent) {
        this.exerciseContent = exerciseContent;
    }

    public String getContentPrompt() {
        return contentPrompt;
    }

    public void setContentPrompt(String contentPrompt) {
        this.contentPrompt = contentPrompt;
    }

    public double getContentHeight() {
        return contentHeight;
    }

    public void setContentHeight(double contentHeight) {
        this.contentHeight = contentHeight;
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

    /**
     * -1 means unscored, and an empty points field reads back as -1.
     */
    public void setPointsEarned(int pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public SECheckSetup getCheckSetup() {
        return checkSetup;
    }

    public void setCheckSetup(SECheckSetup checkSetup) {
        this.checkSetup = checkSetup;
    }
}
