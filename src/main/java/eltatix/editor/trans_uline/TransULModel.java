/*
 * Keeps the whole state of an underline exercise as plain fields behind getters and setters, with
 * no logic of its own. Each setter stores the given reference, so a caller that changes a returned
 * list or document changes this model. Java serialization writes every field, following references
 * into the documents, the underline list, the check setup and the nested original model. The
 * defaults (empty strings and documents, zero heights and points, neither choice ticked) describe
 * a blank, unscored exercise.
 */
package eltatix.editor.trans_uline;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import eltatix.editor.main_window.ExerciseModel;

/**
 * Serializable content of an underline exercise: the statement and comment documents with their
 * heights, the simple/compound choice, the underlines of the sentence box (mainModel, the root
 * holding the sentence first), the main operator blank, the points, and the check setup that holds
 * the key. Documents and lists are stored as given, without copying.
 */
public class TransULModel implements ExerciseModel<TransULModel>, Serializable {
    /**
     * Keep this value fixed, or previously saved exercises will fail to load.
     */
    private static final long serialVersionUID = 100L;

    /**
     * Returned through the ExerciseModel override below.
     */
    private String exerciseName = "";
    private String auxExerName = "";
    /**
     * The pristine model that a reset returns to; null until the exercise first runs.
     */
    private TransULModel originalModel = null;
    /**
     * Set by callers once the exercise has run; the model itself never reads it.
     */
    private boolean started = false;

    /**
     * The statement and comment start as empty documents, not null, so a fresh model can be shown
     * before anything is set.
     */
    private Document exerciseStatement = new Document();
    private double statementPrefHeight = 0;
    private double statementTextHeight = 0;
    private Document exerciseComment = new Document();
    private double commentPrefHeight = 0;
    private double commentTextHeight = 0;

    // simple (a) and compound (b) choices
    private boolean aSelected = false;
    /**
     * With both flags false, neither the simple nor the compound choice is ticked.
     */
    private boolean bSelected = false;
    /**
     * Starts empty; the setter replaces the list rather than copying into it.
     */
    private List<ULTreeObj> mainModel = new ArrayList<>();
    private double ulBoxPrintWidth = 0;
    /**
     * Starts empty, which ULcheckSetup's key reads as a simple sentence.
     */
    private String mainOperator = "";

    private int pointsPossible = 0;
    // -1 marks an exercise that has not been scored
    private int pointsEarned = -1;

    /**
     * A fresh setup has no key tree, since its key field starts null.
     */
    private ULcheckSetup checkSetup = new ULcheckSetup();

    public TransULModel() {
    }

    @Override
    public String getExerciseName() {
        return exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public String getAuxExerName() {
        return auxExerName;
    }

    public void setAuxExerName(String auxExerName) {
        this.auxExerName = auxExerName;
    }

    public TransULModel getOriginalModel() {
        return originalModel;
    }

    /**
     * The stored model is itself a TransULModel, so serializing this one also writes the original
     * and anything it references.
     */
    public void setOriginalModel(TransULModel originalModel) {
        this.originalModel = originalModel;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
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

    public double getStatementTextHeight() {
        return statementTextHeight;
    }

    public void setStatementTextHeight(double statementTextHeight) {
        this.statementTextHeight = statementTextHeight;
    }

    public Document getExerciseComment() {
        return exerciseComment;
    }

    public void setExerciseComment(Document exerciseComment) {
        this.exerciseComment = exerciseComment;
    }

    public double getCommentPrefHeight() {
        return commentPrefHeight;
    }

    public void setCommentPrefHeight(double commentPrefHeight) {
        this.commentPrefHeight = commentPrefHeight;
    }

    public double getCommentTextHeight() {
        return commentTextHeight;
    }

    public void setCommentTextHeight(double commentTextHeight) {
        this.commentTextHeight = commentTextHeight;
    }

    public boolean isaSelected() {
        return aSelected;
    }

    public void setaSelected(boolean aSelected) {
        this.aSelected = aSelected;
    }

    public boolean isbSelected() {
        return bSelected;
    }

    public void setbSelected(boolean bSelected) {
        this.bSelected = bSelected;
    }

    /**
     * Returns the live list, so adding to it or removing from it changes the saved underlines
     * directly.
     */
    public List<ULTreeObj> getMainModel() {
        return mainModel;
    }

    public void setMainModel(List<ULTreeObj> mainModel) {
        this.mainModel = mainModel;
    }

    public double getUlBoxPrintWidth() {
        return ulBoxPrintWidth;
    }

    public void setUlBoxPrintWidth(double ulBoxPrintWidth) {
        this.ulBoxPrintWidth = ulBoxPrintWidth;
    }

    public String getMainOperator() {
        return mainOperator;
    }

    public void setMainOperator(String mainOperator) {
        this.mainOperator = mainOperator;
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
     * Storing -1 returns the exercise to its unscored state.
     */
    public void setPointsEarned(int pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public ULcheckSetup getCheckSetup() {
        return checkSetup;
    }

    public void setCheckSetup(ULcheckSetup checkSetup) {
        this.checkSetup = checkSetup;
    }
}
