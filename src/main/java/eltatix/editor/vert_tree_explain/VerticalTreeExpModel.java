/*
 * Holds the saved state of a vertical tree explain exercise as a mutable bean. It keeps the
 * statement and comment as rich-text documents with their preferred heights, the main pane height,
 * and the check setup. It also keeps which palette icons and markup controls the exercise offers,
 * and what sits on the tree pane as item and link records. Every field has a default, so a model
 * made by either constructor is complete; the name-only constructor changes just the name. Setters
 * store the reference given, and getters return the live objects, so changes made through a
 * returned list alter the model.
 */
package eltatix.editor.vert_tree_explain;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.vertical_tree.VTcheckSetup;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;
import eltatix.editor.vertical_tree.object_models.ObjectControlType;

/**
 * The saved content of a vertical tree explain exercise: statement, comment, the palette items and
 * markup controls offered, the items and links on the tree pane, and the check setup.
 */
public class VerticalTreeExpModel implements ExerciseModel<VerticalTreeExpModel>, Serializable {
    /**
     * Kept fixed so that serialized models still match this class after compatible changes; a
     * different value makes Java reject older streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * An item on the tree pane: its kind, id and place (and height, for the bracket); for a box its
     * text, annotation and markup.
     */
    public record PaneItem(DragIconType type, String id, double x, double y, double height, Document text,
            boolean annotation, Document annotationDoc, boolean circled, int[] circleIndexes,
            List<Integer[]> ulineIndexes, boolean boxed, boolean starred) implements Serializable {}

    /**
     * A link between the boxes with these ids.
     */
    public record PaneLink(String sourceId, String targetId) implements Serializable {}

    private String exerciseName = "";
    private String auxExerName = "";
    /**
     * Null until set. The field is not transient, so a model held here is serialized along with
     * this one.
     */
    private VerticalTreeExpModel originalModel = null;
    private Document exerciseStatement = new Document();
    /**
     * Default preferred heights used until a saved or edited value replaces them.
     */
    private double statementPrefHeight = 80;
    private Document exerciseComment = new Document();
    private double commentPrefHeight = 60;
    private double mainPanePrefHeight = 400;
    private VTcheckSetup checkSetup = new VTcheckSetup();
    /**
     * Starts empty and mutable, so a new model offers no palette icons until some are added.
     */
    private List<DragIconType> dragIconList = new ArrayList<>();
    private List<ObjectControlType> objectControlList = new ArrayList<>();
    /**
     * Pane items and links are records, so each entry is replaced rather than edited in place.
     */
    private List<PaneItem> paneItems = new ArrayList<>();
    private List<PaneLink> paneLinks = new ArrayList<>();

    /**
     * Leaves the name as the empty string, like the other defaults.
     */
    public VerticalTreeExpModel() {}

    public VerticalTreeExpModel(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    @Override
    public String getExerciseName() { return exerciseName; }
    public void setExerciseName(String exerciseName) { this.exerciseName = exerciseName; }
    public String getAuxExerName() { return auxExerName; }
    public void setAuxExerName(String auxExerName) { this.auxExerName = auxExerName; }
    public VerticalTreeExpModel getOriginalModel() { return originalModel; }
    public void setOriginalModel(VerticalTreeExpModel originalModel) { this.originalModel = originalModel; }
    public Document getExerciseStatement() { return exerciseStatement; }
    public void setExerciseStatement(Document exerciseStatement) { this.exerciseStatement = exerciseStatement; }
    public double getStatementPrefHeight() { return statementPrefHeight; }
    public void setStatementPrefHeight(double statementPrefHeight) { this.statementPrefHeight = statementPrefHeight; }
    public Document getExerciseComment() { return exerciseComment; }
    public void setExerciseComment(Document exerciseComment) { this.exerciseComment = exerciseComment; }
    public double getCommentPrefHeight() { return commentPrefHeight; }
    public void setCommentPrefHeight(double commentPrefHeight) { this.commentPrefHeight = commentPrefHeight; }
    public double getMainPanePrefHeight() { return mainPanePrefHeight; }
    public void setMainPanePrefHeight(double mainPanePrefHeight) { this.mainPanePrefHeight = mainPanePrefHeight; }
    public VTcheckSetup getCheckSetup() { return checkSetup; }
    public void setCheckSetup(VTcheckSetup checkSetup) { this.checkSetup = checkSetup; }
    public List<DragIconType> getDragIconList() { return dragIconList; }
    public void setDragIconList(List<DragIconType> dragIconList) { this.dragIconList = dragIconList; }
    public List<ObjectControlType> getObjectControlList() { return objectControlList; }
    public void setObjectControlList(List<ObjectControlType> objectControlList) { this.objectControlList = objectControlList; }
    public List<PaneItem> getPaneItems() { return paneItems; }
    public void setPaneItems(List<PaneItem> paneItems) { this.paneItems = paneItems; }
    public List<PaneLink> getPaneLinks() { return paneLinks; }
    public void setPaneLinks(List<PaneLink> paneLinks) { this.paneLinks = paneLinks; }
}
