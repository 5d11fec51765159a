package eltatix.editor.horizontal_tree;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import eltatix.editor.main_window.ExerciseModel;

/**
 * Serializable content of a horizontal-tree exercise: the statement and comment, the trees (one
 * root branch each), the height of the tree area and the check setup. Inside a horizontal-trees
 * exercise only the trees, the height and the check setup are used.
 */
public class HorizontalTreeModel implements ExerciseModel<HorizontalTreeModel>, Serializable {
    /**
     * Keep this value fixed, or previously saved exercises will fail to load.
     */
    private static final long serialVersionUID = 100L;

    private String exerciseName = "";
    /**
     * The pristine model that a reset returns to; a freshly loaded model is its own original.
     */
    private HorizontalTreeModel originalModel = null;
    private Document exerciseStatement = new Document();
    private double statementPrefHeight = 0;
    private Document exerciseComment = new Document();
    private double commentPrefHeight = 0;
    // height of the tree area as a percentage of the page height
    private double contentHeight = 20;
    private List<BranchModel> treeRoots = new ArrayList<>();
    /**
     * No initializer, so this stays null until setCheckSetup is called; readers must allow for a
     * model without a check setup.
     */
    private HTcheckSetup checkSetup;

    /**
     * The saved form of one BranchNode: its formula, annotation and connector fields, its kind,
     * whether the annotation field is shown, and its dependents in order.
     */
    public static class BranchModel implements Serializable {
        /**
         * Kept fixed for the same reason as the outer class, since branches are saved inside the
         * model.
         */
        private static final long serialVersionUID = 100L;

        Document formula = new Document();
        Document annotation = new Document();
        Document connector = new Document();
        /**
         * A branch is a formula branch unless set otherwise; false marks a term branch.
         */
        boolean formulaNode = true;
        boolean annotated = false;
        List<BranchModel> dependents = new ArrayList<>();

        /**
         * An empty formula branch with no annotation field and no dependents.
         */
        public BranchModel() {
        }

        /**
         * A branch with the given fields; a null annotation leaves the annotation field off.
         */
        public BranchModel(Document formula, Document annotation, Document connector, boolean formulaNode, BranchModel... dependents) {
            this.formula = formula;
            // The flag, not the document, records whether the annotation field is shown; with null
            // a fresh empty document is kept, so the field starts blank if turned on later.
            this.annotated = annotation != null;
            if (annotation != null) this.annotation = annotation;
            // Unlike the annotation, the connector is stored as passed, so it may be null here.
            this.connector = connector;
            this.formulaNode = formulaNode;
            // Copied into an ArrayList so dependents can be added and removed later. List.of
            // throws NullPointerException if any dependent is null.
            this.dependents = new ArrayList<>(List.of(dependents));
        }
    }

    public HorizontalTreeModel() {
    }

    @Override
    public String getExerciseName() {
        return exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public HorizontalTreeModel getOriginalModel() {
        return originalModel;
    }

    public void setOriginalModel(HorizontalTreeModel originalModel) {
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

    public double getContentHeight() {
        return contentHeight;
    }

    public void setContentHeight(double contentHeight) {
        this.contentHeight = contentHeight;
    }

    public List<BranchModel> getTreeRoots() {
        // Returns the live list, so changes made through it change the model.
        return treeRoots;
    }

    public void setTreeRoots(List<BranchModel> treeRoots) {
        // Stores the given list itself, not a copy.
        this.treeRoots = treeRoots;
    }

    public HTcheckSetup getCheckSetup() {
        return checkSetup;
    }

    public void setCheckSetup(HTcheckSetup checkSetup) {
        this.checkSetup = checkSetup;
    }
}
