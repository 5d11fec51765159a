package eltatix.editor.map_abexplain;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import eltatix.editor.main_window.ExerciseModel;

/**
 * The saved content of a map AB explain exercise: statement, comment, and the boxes and links on
 * the map pane.
 */
public class MapABExpModel implements ExerciseModel<MapABExpModel>, Serializable {
    /**
     * Saved exercises are read back with this id; changing it, or the fields and records below,
     * can stop older files from loading.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A map box: its id, place, text and the places marked in it for links.
     */
    public record MapBox(String id, double x, double y, Document text, List<MapIndexItem> mapIndexItems)
            implements Serializable {}

    /**
     * A link between the marked places of two boxes; each end is the x range of its place in its box.
     */
    public record MapLink(String id, String sourceId, double sourceStartX, double sourceEndX, String targetId,
            double targetStartX, double targetEndX) implements Serializable {}

    private String exerciseName = "";
    /**
     * Null until the exercise first opens the model; it is then set to a copy taken while it was
     * still null, so the copy has no original of its own.
     */
    private MapABExpModel originalModel = null;
    private Document exerciseStatement = new Document();
    /**
     * The view shows the statement at no less than 45, whatever is stored here.
     */
    private double statementPrefHeight = 80;
    private Document exerciseComment = new Document();
    private double mainPanePrefHeight = 300;
    private List<MapBox> mapBoxes = new ArrayList<>();
    private List<MapLink> mapLinks = new ArrayList<>();

    public MapABExpModel() {}

    public MapABExpModel(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    @Override
    public String getExerciseName() { return exerciseName; }
    public void setExerciseName(String exerciseName) { this.exerciseName = exerciseName; }
    public MapABExpModel getOriginalModel() { return originalModel; }
    public void setOriginalModel(MapABExpModel originalModel) { this.originalModel = originalModel; }
    public Document getExerciseStatement() { return exerciseStatement; }
    public void setExerciseStatement(Document exerciseStatement) { this.exerciseStatement = exerciseStatement; }
    public double getStatementPrefHeight() { return statementPrefHeight; }
    public void setStatementPrefHeight(double statementPrefHeight) { this.statementPrefHeight = statementPrefHeight; }
    public Document getExerciseComment() { return exerciseComment; }
    public void setExerciseComment(Document exerciseComment) { this.exerciseComment = exerciseComment; }
    public double getMainPanePrefHeight() { return mainPanePrefHeight; }
    public void setMainPanePrefHeight(double mainPanePrefHeight) { this.mainPanePrefHeight = mainPanePrefHeight; }
    /**
     * The live list is returned, and the exercise fills it directly when it builds a model from
     * the view.
     */
    public List<MapBox> getMapBoxes() { return mapBoxes; }
    public void setMapBoxes(List<MapBox> mapBoxes) { this.mapBoxes = mapBoxes; }
    public List<MapLink> getMapLinks() { return mapLinks; }
    public void setMapLinks(List<MapLink> mapLinks) { this.mapLinks = mapLinks; }
}
