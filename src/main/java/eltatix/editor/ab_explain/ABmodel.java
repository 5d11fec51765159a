/*
 * A plain data holder: every instance field is read and written through its own getter and setter
 * pair, with no checks or derived values. Getters hand back the live objects, so editing a
 * returned Document or the page list changes the model itself. The constructor chain fixes the
 * kind of check setup. Because originalModel is an ordinary field, serializing a model also writes
 * the model it points to.
 */
package eltatix.editor.ab_explain;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import eltatix.editor.main_window.ExerciseModel;

/**
 * Serializable content of an AB explain exercise: the statement and comment documents with their
 * heights, the choice leader and the texts and ticks of choices A and B, the explanation pages, the
 * points, and the check setup that holds the key. Documents and lists are stored as given, without
 * copying.
 */
public class ABmodel implements ExerciseModel<ABmodel>, Serializable {
    /**
     * Part of the serialized form: if it changes, Java deserialization rejects models saved under
     * the old value with an InvalidClassException.
     */
    private static final long serialVersionUID = 100L;

    /**
     * Starts as an empty string rather than null, though nothing here stops a setter from storing
     * null.
     */
    private String exerciseName = "";
    /**
     * The pristine model that a reset returns to; null until the exercise first runs.
     */
    private ABmodel originalModel = null;
    /**
     * Only stored here; no method of this class reads or changes it apart from its own getter and
     * setter.
     */
    private boolean started = false;

    /**
     * Each new model gets its own empty documents and page list, so getters return non-null values
     * until a setter is given null.
     */
    private Document exerciseStatement = new Document();
    private double statementPrefHeight = 0;
    /**
     * Kept apart from the preferred height above; the model enforces no relation between the two,
     * and both start at 0.
     */
    private double statementTextHeight = 0;
    private Document exerciseComment = new Document();
    private double commentPrefHeight = 0;
    private double commentTextHeight = 0;

    // the choices: leader text, box texts and ticks
    private String choiceLead = "";
    private String choiceA = "";
    private String choiceB = "";
    /**
     * The two ticks are independent booleans: both, one or neither may be true, as the model does
     * not make them exclusive.
     */
    private boolean aSelected = false;
    private boolean bSelected = false;

    // explanation pages; the first stands under the choices
    private List<Document> exerciseContent = new ArrayList<>();
    private String contentPrompt = "";
    private double paginationPrefHeight = 0;

    /**
     * Nothing ties the earned points to this total; a setter may store a score above it or any
     * negative value.
     */
    private int pointsPossible = 0;
    // -1 marks an exercise that has not been scored
    private int pointsEarned = -1;

    /**
     * Not final and replaceable through setCheckSetup; ABEFGmodel casts what is stored here, so a
     * model of that kind must only ever hold an ABEFGCheckSetup.
     */
    private ABCheckSetup checkSetup;

    /**
     * The public route gives a plain ABCheckSetup; only the protected constructor lets a subclass
     * choose another kind.
     */
    public ABmodel() {
        this(new ABCheckSetup());
    }

    // for the ABEFG model, which brings its own kind of setup
    protected ABmodel(ABCheckSetup checkSetup) {
        this.checkSetup = checkSetup;
    }

    @Override
    public String getExerciseName() {
        return exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public ABmodel getOriginalModel() {
        return originalModel;
    }

    public void setOriginalModel(ABmodel originalModel) {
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

    public String getChoiceLead() {
        return choiceLead;
    }

    public void setChoiceLead(String choiceLead) {
        this.choiceLead = choiceLead;
    }

    public String getChoiceA() {
        return choiceA;
    }

    public void setChoiceA(String choiceA) {
        this.choiceA = choiceA;
    }

    public String getChoiceB() {
        return choiceB;
    }

    public void setChoiceB(String choiceB) {
        this.choiceB = choiceB;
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

    public List<Document> getExerciseContent() {
        return exerciseContent;
    }

    public void setExerciseContent(List<Document> exerciseContent) {
        this.exerciseContent = exerciseContent;
    }

    public String getContentPrompt() {
        return contentPrompt;
    }

    public void setContentPrompt(String contentPrompt) {
        this.contentPrompt = contentPrompt;
    }

    public double getPaginationPrefHeight() {
        return paginationPrefHeight;
    }

    public void setPaginationPrefHeight(double paginationPrefHeight) {
        this.paginationPrefHeight = paginationPrefHeight;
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
     * Storing -1 again returns the model to the unscored state.
     */
    public void setPointsEarned(int pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public ABCheckSetup getCheckSetup() {
        return checkSetup;
    }

    public void setCheckSetup(ABCheckSetup checkSetup) {
        this.checkSetup = checkSetup;
    }
}
