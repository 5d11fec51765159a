/*
 * Builds and runs a map exercise: the constructor loads the statement and comment into rich text
 * editors, fills the map pane from the model, and wires the Map, Undo and Redo buttons. The model
 * holds the loaded state and the pane holds the live state; getMapModelFromView rebuilds a fresh
 * model from the pane's boxes and links for saving, resetting and undo snapshots. Pane changes
 * reported by the layout, new links and removed links each push such a snapshot, and undo or redo
 * rebuilds the pane from a clone of the chosen one through setPaneContent.
 */
package eltatix.editor.map_abexplain;

import com.gluonhq.richtextarea.RichTextArea;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Spinner;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.AnchorPane;

import org.apache.commons.lang3.SerializationUtils;

import eltatix.editor.DiskUtilities;
import eltatix.editor.EditorAlerts;
import eltatix.editor.PrintUtilities;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.main_window.Exercise;
import eltatix.editor.main_window.ExerciseModel;
import eltatix.editor.main_window.MainWindow;
import eltatix.editor.main_window.UndoRedoList;
import eltatix.editor.vertical_tree.VTRootLayout;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;

/**
 * Exercise in which the student maps parts of formulas or sentences onto one another: map boxes
 * from the palette, a part of a box marked with F10, and links that tie the marked parts of two
 * boxes. Nothing is checked; the work is saved and printed.
 */
public class MapABExpExercise implements Exercise<MapABExpModel, MapABExpView> {
    private MainWindow mainWindow;
    private MapABExpModel mapModel;
    private MapABExpView mapView;
    private boolean exerciseModified = false;
    /**
     * Holds up to 50 snapshots, so a 51st push drops the oldest; cleanup sets it to null, which
     * pushUndoRedo checks.
     */
    private UndoRedoList<MapABExpModel> undoRedoList = new UndoRedoList<>(50);

    public MapABExpExercise(MapABExpModel model, MainWindow mainWindow) {
        this.mainWindow = mainWindow;
        mapModel = model;
        // resetExercise starts again from this copy
        if (model.getOriginalModel() == null) model.setOriginalModel(SerializationUtils.clone(model));
        // Palette drops of map_field become map boxes; the layout never makes links itself
        // (newLink gives null), as links come only from linkMarks, and pushUndoRedo returns early
        // if this callback fires while mapView is still unassigned.
        mapView = new MapABExpView(mainWindow.getMainView(), this, new VTRootLayout.ItemFactory() {
            @Override
            public Node newItem(DragIconType type) {
                return type == DragIconType.map_field ? newMapBox() : null;
            }

            @Override
            public Node newLink(Node source, Node target) {
                return null;
            }

            @Override
            public void paneChanged() {
                pushUndoRedo();
            }
        });

        DecoratedRTA statementDRTA = new DecoratedRTA();
        statementDRTA.getEditor().getActionFactory().open(model.getExerciseStatement()).execute(new ActionEvent());
        mapView.setStatementPrefHeight(model.getStatementPrefHeight());
        mapView.setExerciseStatement(statementDRTA);
        DecoratedRTA commentDRTA = new DecoratedRTA();
        RichTextArea commentRTA = commentDRTA.getEditor();
        commentRTA.getActionFactory().open(model.getExerciseComment()).execute(new ActionEvent());
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        // Only a change of the flag to true marks the exercise, so reading the document back never
        // clears it.
        commentRTA.modifiedProperty().addListener((ob, ov, nv) -> { if (nv) exerciseModified = true; });
        commentRTA.focusedProperty().addListener((ob, ov, nv) -> {
            // mainWindow is set to null in cleanup, so a focus change after that is ignored.
            if (nv && this.mainWindow != null) this.mainWindow.getMainView().editorInFocus(commentDRTA, ControlType.AREA);
        });
        mapView.setExerciseComment(commentDRTA);

        AnchorPane mainPane = mapView.getRootLayout().getMain_pane();
        mapView.getRootLayout().setPrefHeight(model.getMainPanePrefHeight());
        // Any key released on the map pane marks the exercise modified, though it pushes no
        // snapshot.
        mainPane.addEventHandler(KeyEvent.KEY_RELEASED, e -> exerciseModified = true);
        setPaneContent(model);
        // the boxes take in their documents on a later pulse, so the first state is the model itself
        undoRedoList.push(SerializationUtils.clone(model));

        mapView.getMapButton().setOnAction(e -> mapAction());
        // Each end returns null when there is nothing further, and undoRedoAction ignores null.
        mapView.getUndoButton().setOnAction(e -> undoRedoAction(undoRedoList.getUndoElement()));
        mapView.getRedoButton().setOnAction(e -> undoRedoAction(undoRedoList.getRedoElement()));
        updateUndoRedoButtons();
    }

    // a map box that takes F10 marks while the Map button is down
    private MapABExpFormulaBox newMapBox() {
        MapABExpFormulaBox box = new MapABExpFormulaBox(mapView);
        // A box dropped while Map is down can take marks at once, like the boxes already on the
        // pane.
        if (mapView.getMapButton().isSelected()) box.processMappingRequest(true);
        return box;
    }

    private List<MapABExpFormulaBox> mapBoxes() {
        List<MapABExpFormulaBox> boxes = new ArrayList<>();
        for (Node node : mapView.getRootLayout().getMain_pane().getChildren()) {
            if (node instanceof MapABExpFormulaBox box) boxes.add(box);
        }
        return boxes;
    }

    /**
     * The Map button down: the boxes take F10 marks. Up again: the parts marked in two boxes are
     * linked, and the marks go.
     */
    private void mapAction() {
        if (mapView.getMapButton().isSelected()) {
            for (MapABExpFormulaBox box : mapBoxes()) box.processMappingRequest(true);
            return;
        }
        // A stage above zero means at least one F10 mark: two marked boxes are linked, three or
        // more raise the alert, and none does nothing.
        List<MapABExpFormulaBox> marked = mapBoxes().stream().filter(box -> box.getMapStage() > 0).toList();
        if (marked.size() == 2) linkMarks(marked.get(0), marked.get(1));
        else if (!marked.isEmpty())
            EditorAlerts.showSimpleAlert("Cannot Link", "Mark a part (F10 at its start and at its end, or once for a point) in exactly two boxes to link them.");
        // Marks are cleared in every box whatever the outcome, so a failed link leaves no stale
        // marks.
        for (MapABExpFormulaBox box : mapBoxes()) box.processMappingRequest(false);
    }

    /**
     * Ties the parts marked in the two boxes by a new link.
     */
    void linkMarks(MapABExpFormulaBox source, MapABExpFormulaBox target) {
        // One random id is shared by the link node and the MapIndexItems of both boxes, which is
        // how removal finds them.
        String linkId = UUID.randomUUID().toString();
        double[] sourceX = markedX(source);
        double[] targetX = markedX(target);
        if (!source.setMapIndexes(linkId)) {
            EditorAlerts.showSimpleAlert("Cannot Link", "The part marked in a box is empty.");
            return;
        }
        if (!target.setMapIndexes(linkId)) {
            // The source's marking is undone so no box keeps an index item for a link that was
            // never made.
            source.removeMapIndex(linkId);
            EditorAlerts.showSimpleAlert("Cannot Link", "The part marked in a box is empty.");
            return;
        }
        addLink(new MapABExpModel.MapLink(linkId, source.getId(), sourceX[0], sourceX[1], target.getId(), targetX[0],
                targetX[1]), source, target);
        pushUndoRedo();
    }

    // the x range of the markers placed in the box
    private static double[] markedX(MapABExpFormulaBox box) {
        Double[] anchors = box.getMapXAnchors();
        // Stage 1 is a single mark, a point: anchor 25 gives {25, 25}, which MapABExpLink widens
        // by 3 on each side; at stage 2 anchors [40, 12] give {12, 40}.
        if (box.getMapStage() < 2) return new double[] {anchors[0], anchors[0]};
        return new double[] {Math.min(anchors[0], anchors[1]), Math.max(anchors[0], anchors[1])};
    }

    private void addLink(MapABExpModel.MapLink mapLink, MapABExpFormulaBox source, MapABExpFormulaBox target) {
        source.registerLink(mapLink.id());
        target.registerLink(mapLink.id());
        // the link goes under the boxes
        mapView.getRootLayout().getMain_pane().getChildren().add(0, new MapABExpLink(this, mapLink, source, target));
    }

    /**
     * Takes the link off the pane, with the places it ties in its boxes.
     */
    void removeLink(MapABExpLink link) {
        // The link's id is removed from every box, not just its two; the ids are unique, so other
        // boxes lose nothing.
        mapView.getRootLayout().getMain_pane().getChildren().remove(link);
        for (MapABExpFormulaBox box : mapBoxes()) {
            box.removeMapIndex(link.getId());
            box.getmLinkIds().remove(link.getId());
        }
        pushUndoRedo();
    }

    /**
     * Replaces the boxes and links on the map pane with those of the model.
     */
    private void setPaneContent(MapABExpModel model) {
        // Old boxes are cleaned up before the pane is cleared.
        for (MapABExpFormulaBox box : mapBoxes()) box.cleanup();
        VTRootLayout rootLayout = mapView.getRootLayout();
        rootLayout.clearMainPane();
        for (MapABExpModel.MapBox mapBox : model.getMapBoxes()) {
            // Made through newMapBox so each box follows the Map button's current state.
            MapABExpFormulaBox box = newMapBox();
            box.setIdString(mapBox.id());
            box.getFormulaBox().getRTA().getActionFactory().open(mapBox.text()).execute(new ActionEvent());
            box.setMapIndexItems(new ArrayList<>(mapBox.mapIndexItems()));
            rootLayout.placeItem(box, mapBox.x(), mapBox.y());
        }
        // Boxes are placed first because findBox searches the pane; a link whose box id is not
        // found is dropped.
        for (MapABExpModel.MapLink mapLink : model.getMapLinks()) {
            MapABExpFormulaBox source = findBox(mapLink.sourceId());
            MapABExpFormulaBox target = findBox(mapLink.targetId());
            if (source != null && target != null) addLink(mapLink, source, target);
        }
    }

    private MapABExpFormulaBox findBox(String id) {
        for (MapABExpFormulaBox box : mapBoxes()) {
            if (box.getId().equals(id)) return box;
        }
        return null;
    }

    /**
     * Records the map as it now stands.
     */
    public void pushUndoRedo() {
        if (undoRedoList == null || mapView == null) return;
        undoRedoList.push(getMapModelFromView());
        exerciseModified = true;
        updateUndoRedoButtons();
    }

    private void undoRedoAction(MapABExpModel model) {
        if (model == null) return;
        // setSelected does not fire the button's action, but with the button up the rebuilt boxes
        // take no marks.
        mapView.getMapButton().setSelected(false);
        // The clone keeps the stored snapshot apart from the documents and lists the rebuilt boxes
        // use.
        setPaneContent(SerializationUtils.clone(model));
        exerciseModified = true;
        updateUndoRedoButtons();
    }

    private void updateUndoRedoButtons() {
        mapView.getUndoButton().setDisable(!undoRedoList.canUndo());
        mapView.getRedoButton().setDisable(!undoRedoList.canRedo());
    }

    public MainWindow getMainWindow() {
        return mainWindow;
    }

    @Override
    public MapABExpModel getExerciseModel() {
        return mapModel;
    }

    @Override
    public MapABExpView getExerciseView() {
        return mapView;
    }

    @Override
    public void saveExercise(boolean saveAs) {
        if (DiskUtilities.saveExercise(saveAs, getExerciseModelFromView())) exerciseModified = false;
    }

    /**
     * The exercise name, the statement, the map and the comment.
     */
    @Override
    public List<Node> getPrintNodes(ExerciseModel originalModel) {
        // For example, a page width of 500 at base scale 1.25 gives editors 400 wide.
        double nodeWidth = PrintUtilities.getPageWidth() / mainWindow.getBaseScale();
        Label nameLabel = new Label(mapModel.getExerciseName());
        nameLabel.setStyle("-fx-font-weight: bold;");
        nameLabel.setPadding(new Insets(0, 0, 10, 0));
        List<Node> nodes = new ArrayList<>();
        nodes.add(nameLabel);
        for (RichTextArea rta : List.of(mapView.getExerciseStatement().getEditor(), mapView.getExerciseComment().getEditor())) {
            // Bound properties cannot be set directly, so the view's width bindings go first.
            rta.minWidthProperty().unbind();
            rta.maxWidthProperty().unbind();
            rta.setMinWidth(nodeWidth);
            rta.setMaxWidth(nodeWidth);
            rta.getStylesheets().setAll("richTextAreaPrinter.css");
        }
        nodes.add(mapView.getExerciseStatement().getEditor());
        AnchorPane mainPane = mapView.getRootLayout().getMain_pane();
        // A node has one parent, so the map pane leaves the base pane before it joins the print
        // nodes.
        mapView.getRootLayout().getBase_pane().getItems().remove(mainPane);
        mainPane.setPadding(new Insets(10, 0, 10, 0));
        nodes.add(mainPane);
        nodes.add(mapView.getExerciseComment().getEditor());
        return nodes;
    }

    // a new exercise from the original model, keeping the current comment
    @Override
    public Exercise<MapABExpModel, MapABExpView> resetExercise() {
        MapABExpModel originalModel = mapModel.getOriginalModel();
        // The stored original model itself takes the current comment, so the comment survives the
        // reset.
        originalModel.setExerciseComment(getMapModelFromView().getExerciseComment());
        exerciseModified = false;
        return new MapABExpExercise(originalModel, mainWindow);
    }

    @Override
    public boolean isExerciseModified() {
        return exerciseModified;
    }

    @Override
    public void setExerciseModified(boolean modified) {
        exerciseModified = modified;
    }

    @Override
    public Node getFFViewNode() {
        return null;
    }

    @Override
    public Spinner getFFHeightSpinner() {
        return null;
    }

    @Override
    public Spinner getFFWidthSpinner() {
        return null;
    }

    @Override
    public Node getFFPrintNode(ExerciseModel originalModel) {
        return null;
    }

    @Override
    public ExerciseModel<MapABExpModel> getExerciseModelFromView() {
        return getMapModelFromView();
    }

    // a model of the exercise as the view shows it; a place marked for a link that is gone is left out
    private MapABExpModel getMapModelFromView() {
        // Only the comment and the map come from the view; the name, statement, heights and
        // original model are taken from the loaded model.
        MapABExpModel model = new MapABExpModel(mapModel.getExerciseName());
        model.setOriginalModel(mapModel.getOriginalModel());
        model.setExerciseStatement(mapModel.getExerciseStatement());
        model.setStatementPrefHeight(mapModel.getStatementPrefHeight());
        RichTextArea commentRTA = mapView.getExerciseComment().getEditor();
        // The typed text is committed before the document is read.
        commentRTA.getActionFactory().saveNow().execute(new ActionEvent());
        model.setExerciseComment(commentRTA.getDocument());
        model.setMainPanePrefHeight(mapModel.getMainPanePrefHeight());
        List<String> linkIds = new ArrayList<>();
        // Links are gathered first so the box loop below can drop items whose link is gone.
        for (Node node : mapView.getRootLayout().getMain_pane().getChildren()) {
            if (node instanceof MapABExpLink link) {
                model.getMapLinks().add(link.getMapLink());
                linkIds.add(link.getId());
            }
        }
        for (MapABExpFormulaBox box : mapBoxes()) {
            RichTextArea rta = box.getFormulaBox().getRTA();
            rta.getActionFactory().saveNow().execute(new ActionEvent());
            List<MapIndexItem> items = new ArrayList<>(box.getMapIndexItems());
            // For a box with items for links a and b where only link a is on the pane, only the
            // item for a is kept.
            items.removeIf(item -> !linkIds.contains(item.getLinkID()));
            model.getMapBoxes().add(new MapABExpModel.MapBox(box.getId(), box.getLayoutX(), box.getLayoutY(),
                    rta.getDocument(), items));
        }
        return model;
    }

    @Override
    public Node getAuxExerNode() {
        return null;
    }

    @Override
    public String getAuxExerName() {
        return "";
    }

    @Override
    public void setAuxExerA(Exercise exercise) {}

    @Override
    public void setAuxExerB(Exercise exercise) {}

    @Override
    public void cleanup() {
        clearStandingPopups();
        for (MapABExpFormulaBox box : mapBoxes()) box.cleanup();
        // With these set to null, later pushes return early and the focus listener does nothing.
        undoRedoList = null;
        mainWindow = null;
    }

    @Override
    public void clearStandingPopups() {}
}
