/*
 * Holds a horizontal-trees exercise's saved state as plain fields with getters and setters and no
 * logic of its own. The constructor sets only the name and the element types; every other field
 * starts at a default and is filled through its setter. The getters hand back the held objects
 * themselves, so a caller that changes a returned list or Document changes this model.
 */
package eltatix.editor.horiz_trees;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import eltatix.editor.free_form.ElementTypes;
import eltatix.editor.free_form.ModelElement;
import eltatix.editor.main_window.ExerciseModel;

/**
 * Serializable content of a horizontal-trees exercise: the statement, explanation and comment
 * documents with their heights, the tree elements (a HorizontalTreeModel each), the kinds of
 * element the student may add, the points and the check setup with the interpretation.
 */
public class HorizTreesModel implements ExerciseModel<HorizTreesModel>, Serializable {
    /**
     * Keep this value fixed, or previously saved exercises will fail to load.
     */
    private static final long serialVersionUID = 100L;

    /**
     * Set only by the constructor; there is no setter, so a model keeps the name it was built
     * with.
     */
    private String exerciseName;
    /**
     * Starts non-null, unlike exerciseName, which is whatever the constructor was given.
     */
    private String auxExerName = "";
    /**
     * The pristine model that a reset returns to; a freshly loaded model is its own original.
     */
    private HorizTreesModel originalModel = null;
    /**
     * False until a caller sets it; nothing in this class changes it.
     */
    private boolean started = false;
    /**
     * The list given to the constructor is kept as it is, without a copy, and there is no setter
     * for it.
     */
    private List<ElementTypes> elementTypes;
    /**
     * Starts as an empty, modifiable list; setModelElements replaces the whole list rather than
     * its contents.
     */
    private List<ModelElement> modelElements = new ArrayList<>();

    /**
     * Each document starts empty, so a new model has a statement, a comment and an explanation
     * that can be opened without a null check.
     */
    private Document exerciseStatement = new Document();
    /**
     * Heights start at 0 until a setter records a size.
     */
    private double statementPrefHeight = 0;
    private double statementTextHeight = 0;
    private Document exerciseComment = new Document();
    private double commentPrefHeight = 0;
    private double commentTextHeight = 0;
    private Document explainDocument = new Document();
    private String explainPrompt = "";
    private double explainPrefHeight = 0;
    private double explainTextHeight = 0;

    private int pointsPossible = 0;
    // -1 marks an exercise that has not been scored
    private int pointsEarned = -1;

    /**
     * Null until setCheckSetup is called, so getCheckSetup on a new model returns null.
     */
    private HorizTreesCheckSetup checkSetup;

    /**
     * Leaves every other field at its default; the caller must set the documents, the elements and
     * the check setup it needs.
     */
    public HorizTreesModel(String exerciseName, List<ElementTypes> elementTypes) {
        this.exerciseName = exerciseName;
        this.elementTypes = elementTypes;
    }

    @Override
    public String getExerciseName() {
        return exerciseName;
    }

    public String getAuxExerName() {
        return auxExerName;
    }

    public void setAuxExerName(String auxExerName) {
        this.auxExerName = auxExerName;
    }

    public HorizTreesModel getOriginalModel() {
        return originalModel;
    }

    /**
     * Storing this model itself as its original is allowed; the field then refers back to its own
     * object.
     */
    public void setOriginalModel(HorizTreesModel originalModel) {
        this.originalModel = originalModel;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public List<ElementTypes> getElementTypes() {
        return elementTypes;
    }

    /**
     * Returns the held list itself, so a caller's additions go straight into this model.
     */
    public List<ModelElement> getModelElements() {
        return modelElements;
    }

    public void setModelElements(List<ModelElement> modelElements) {
        this.modelElements = modelElements;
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

    public Document getExplainDocument() {
        return explainDocument;
    }

    public void setExplainDocument(Document explainDocument) {
        this.explainDocument = explainDocument;
    }

    public String getExplainPrompt() {
        return explainPrompt;
    }

    public void setExplainPrompt(String explainPrompt) {
        this.explainPrompt = explainPrompt;
    }

    public double getExplainPrefHeight() {
        return explainPrefHeight;
    }

    public void setExplainPrefHeight(double explainPrefHeight) {
        this.explainPrefHeight = explainPrefHeight;
    }

    public double getExplainTextHeight() {
        return explainTextHeight;
    }

    public void setExplainTextHeight(double explainTextHeight) {
        this.explainTextHeight = explainTextHeight;
    }

    public int getPointsPossible() {
        return pointsPossible;
    }

    public void setPointsPossible(int pointsPossible) {
        this.pointsPossible = pointsPossible;
    }

    /**
     * A value of -1 means no score yet, which is distinct from an earned 0.
     */
    public int getPointsEarned() {
        return pointsEarned;
    }

    public void setPointsEarned(int pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public HorizTreesCheckSetup getCheckSetup() {
        return checkSetup;
    }

    public void setCheckSetup(HorizTreesCheckSetup checkSetup) {
        this.checkSetup = checkSetup;
    }
}
