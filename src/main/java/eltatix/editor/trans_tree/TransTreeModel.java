/*
 * Holds everything a translation-tree exercise saves: three rich-text documents with their editor
 * heights, the tree-pane size, points, the check setup, and the tree pane's boxes and links as
 * plain records. Being serializable lets it be deep-cloned for undo snapshots and for the reset
 * point, and originalModel nests a whole second model that travels with each clone. Fields start
 * with defaults, so a model from either constructor can be used without further setup.
 */
package eltatix.editor.trans_tree;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.trans_uline.ULTreeObj;

/**
 * The saved content of a translation tree exercise: statement, comment and interpretation
 * function, the tree boxes and links on the tree pane, sizes, points and the check setup.
 */
public class TransTreeModel implements ExerciseModel<TransTreeModel>, Serializable {
    /**
     * Serialized forms are matched against this number, and a different value makes them fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A box on the tree pane: parse (English) or formula box, its id, position, and its underline
     * objects, whose first (root) object holds the box text.
     */
    public record TreeBoxData(boolean parseBox, String id, double x, double y, List<ULTreeObj> treeObjects) implements Serializable {}

    /**
     * A link between the boxes with these ids.
     */
    public record TreeLinkData(String sourceId, String targetId) implements Serializable {}

    private String exerciseName = "";
    private String auxExerName = "";
    /**
     * Stays null until TransTreeExercise's constructor sets a clone of this model.
     */
    private TransTreeModel originalModel = null;
    private boolean started = false;
    private Document exerciseStatement = new Document();
    private double statementPrefHeight = 80;
    /**
     * A text height of 0 means unknown; textHeight then falls back to the stored value.
     */
    private double statementTextHeight = 0;
    private Document exerciseComment = new Document();
    private double commentPrefHeight = 60;
    private double commentTextHeight = 0;
    private Document interpFnDoc = new Document();
    private double interpFnPrefHeight = 80;
    private double interpFnTextHeight = 0;
    /**
     * Only values above 0 are applied to the pane, so 0 keeps the view's default size.
     */
    private double mainPanePrefHeight = 0;
    private double mainPanePrefWidth = 0;
    private int pointsPossible = 0;
    // -1 until points are entered
    private int pointsEarned = -1;
    /**
     * Defaults to a new setup, but the exercise code also handles null here.
     */
    private TTreeCheckSetup checkSetup = new TTreeCheckSetup();
    /**
     * These lists are mutable, and getTransTreeModelFromView adds to them directly through the
     * getters.
     */
    private List<TreeBoxData> treeBoxes = new ArrayList<>();
    private List<TreeLinkData> treeLinks = new ArrayList<>();

    /**
     * Leaves every field at its default value.
     */
    public TransTreeModel() {}

    public TransTreeModel(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    @Override
    public String getExerciseName() { return exerciseName; }
    public void setExerciseName(String exerciseName) { this.exerciseName = exerciseName; }
    public String getAuxExerName() { return auxExerName; }
    public void setAuxExerName(String auxExerName) { this.auxExerName = auxExerName; }
    public TransTreeModel getOriginalModel() { return originalModel; }
    public void setOriginalModel(TransTreeModel originalModel) { this.originalModel = originalModel; }
    public boolean isStarted() { return started; }
    public void setStarted(boolean started) { this.started = started; }
    public Document getExerciseStatement() { return exerciseStatement; }
    public void setExerciseStatement(Document exerciseStatement) { this.exerciseStatement = exerciseStatement; }
    public double getStatementPrefHeight() { return statementPrefHeight; }
    public void setStatementPrefHeight(double statementPrefHeight) { this.statementPrefHeight = statementPrefHeight; }
    public double getStatementTextHeight() { return statementTextHeight; }
    public void setStatementTextHeight(double statementTextHeight) { this.statementTextHeight = statementTextHeight; }
    public Document getExerciseComment() { return exerciseComment; }
    public void setExerciseComment(Document exerciseComment) { this.exerciseComment = exerciseComment; }
    public double getCommentPrefHeight() { return commentPrefHeight; }
    public void setCommentPrefHeight(double commentPrefHeight) { this.commentPrefHeight = commentPrefHeight; }
    public double getCommentTextHeight() { return commentTextHeight; }
    public void setCommentTextHeight(double commentTextHeight) { this.commentTextHeight = commentTextHeight; }
    public Document getInterpFnDoc() { return interpFnDoc; }
    public void setInterpFnDoc(Document interpFnDoc) { this.interpFnDoc = interpFnDoc; }
    public double getInterpFnPrefHeight() { return interpFnPrefHeight; }
    public void setInterpFnPrefHeight(double interpFnPrefHeight) { this.interpFnPrefHeight = interpFnPrefHeight; }
    public double getInterpFnTextHeight() { return interpFnTextHeight; }
    public void setInterpFnTextHeight(double interpFnTextHeight) { this.interpFnTextHeight = interpFnTextHeight; }
    public double getMainPanePrefHeight() { return mainPanePrefHeight; }
    public void setMainPanePrefHeight(double mainPanePrefHeight) { this.mainPanePrefHeight = mainPanePrefHeight; }
    public double getMainPanePrefWidth() { return mainPanePrefWidth; }
    public void setMainPanePrefWidth(double mainPanePrefWidth) { this.mainPanePrefWidth = mainPanePrefWidth; }
    public int getPointsPossible() { return pointsPossible; }
    public void setPointsPossible(int pointsPossible) { this.pointsPossible = pointsPossible; }
    public int getPointsEarned() { return pointsEarned; }
    public void setPointsEarned(int pointsEarned) { this.pointsEarned = pointsEarned; }
    public TTreeCheckSetup getCheckSetup() { return checkSetup; }
    public void setCheckSetup(TTreeCheckSetup checkSetup) { this.checkSetup = checkSetup; }
    public List<TreeBoxData> getTreeBoxes() { return treeBoxes; }
    public void setTreeBoxes(List<TreeBoxData> treeBoxes) { this.treeBoxes = treeBoxes; }
    public List<TreeLinkData> getTreeLinks() { return treeLinks; }
    public void setTreeLinks(List<TreeLinkData> treeLinks) { this.treeLinks = treeLinks; }
}
