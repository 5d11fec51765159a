/*
 * A data holder whose name is set once by the constructor and has no setter, while every other
 * instance field changes through its own setter with no checks or derived values. Four documents
 * each carry a preferred height and a text height, and getters return the live Document objects.
 * getCheckSetup returns null until setCheckSetup is called. Because originalModel is a plain
 * field, serializing a model also writes the model it points to.
 */
package eltatix.editor.basic_trans;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;

import eltatix.editor.main_window.ExerciseModel;

/**
 * Serializable content of a basic translation exercise: the statement, comment, interpretation
 * function and response documents with their heights, the points, and the check setup that holds
 * the key. Documents are stored as given, without copying.
 */
public class BasicTransModel implements ExerciseModel<BasicTransModel>, Serializable {
    /**
     * Keep this value fixed, or previously saved exercises will fail to load.
     */
    private static final long serialVersionUID = 100L;

    /**
     * Fixed at construction and null if the caller passes null; unlike the auxiliary name it has
     * no default.
     */
    private String exerciseName;
    /**
     * Defaults to an empty string and is independent of exerciseName.
     */
    private String auxExerName = "";
    /**
     * The pristine model that a reset returns to; a freshly loaded model is its own original.
     */
    private BasicTransModel originalModel = null;
    private boolean started = false;
    /**
     * Only a flag: the interpretation function document and its heights are stored and returned
     * whether or not it is true.
     */
    private boolean interpFnIncluded = false;

    /**
     * Every document starts as its own empty Document, so getters return non-null values until a
     * setter is given null.
     */
    private Document exerciseStatement = new Document();
    private double statementPrefHeight = 0;
    /**
     * Stored independently of the preferred height; no relation between the two is enforced, and
     * the same holds for the other three pairs below.
     */
    private double statementTextHeight = 0;
    private Document exerciseComment = new Document();
    private double commentPrefHeight = 0;
    private double commentTextHeight = 0;
    private Document interpFnDoc = new Document();
    private double interpFnPrefHeight = 0;
    private double interpFnTextHeight = 0;
    private Document exerciseResponse = new Document();
    private double responsePrefHeight = 0;
    private double responseTextHeight = 0;

    /**
     * Nothing ties the earned points to this total, so a setter may store a score above it.
     */
    private int pointsPossible = 0;
    // -1 marks an exercise that has not been scored
    private int pointsEarned = -1;

    /**
     * No initializer, so this stays null until setCheckSetup runs, unlike the AB model, which
     * creates a setup in its public constructor.
     */
    private BTransCheckSetup checkSetup;

    /**
     * The only constructor takes the name; there is no no-argument one, and Java serialization
     * does not need one for this class.
     */
    public BasicTransModel(String exerciseName) {
        this.exerciseName = exerciseName;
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

    public BasicTransModel getOriginalModel() {
        return originalModel;
    }

    public void setOriginalModel(BasicTransModel originalModel) {
        // May be given this very model; Java serialization writes such a self-reference once,
        // without duplicating the object.
        this.originalModel = originalModel;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isInterpFnIncluded() {
        return interpFnIncluded;
    }

    public void setInterpFnIncluded(boolean interpFnIncluded) {
        this.interpFnIncluded = interpFnIncluded;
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

    public Document getInterpFnDoc() {
        return interpFnDoc;
    }

    public void setInterpFnDoc(Document interpFnDoc) {
        this.interpFnDoc = interpFnDoc;
    }

    public double getInterpFnPrefHeight() {
        return interpFnPrefHeight;
    }

    public void setInterpFnPrefHeight(double interpFnPrefHeight) {
        this.interpFnPrefHeight = interpFnPrefHeight;
    }

    public double getInterpFnTextHeight() {
        return interpFnTextHeight;
    }

    public void setInterpFnTextHeight(double interpFnTextHeight) {
        this.interpFnTextHeight = interpFnTextHeight;
    }

    public Document getExerciseResponse() {
        return exerciseResponse;
    }

    public void setExerciseResponse(Document exerciseResponse) {
        this.exerciseResponse = exerciseResponse;
    }

    public double getResponsePrefHeight() {
        return responsePrefHeight;
    }

    public void setResponsePrefHeight(double responsePrefHeight) {
        this.responsePrefHeight = responsePrefHeight;
    }

    public double getResponseTextHeight() {
        return responseTextHeight;
    }

    public void setResponseTextHeight(double responseTextHeight) {
        this.responseTextHeight = responseTextHeight;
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
        // Storing -1 marks the exercise as unscored again.
        this.pointsEarned = pointsEarned;
    }

    public BTransCheckSetup getCheckSetup() {
        return checkSetup;
    }

    public void setCheckSetup(BTransCheckSetup checkSetup) {
        this.checkSetup = checkSetup;
    }
}
