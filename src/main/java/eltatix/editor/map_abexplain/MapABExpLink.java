package eltatix.editor.map_abexplain;

import javafx.beans.binding.Bindings;
import javafx.beans.binding.DoubleBinding;
import javafx.scene.Cursor;
import javafx.scene.input.MouseButton;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;

/**
 * A link between marked places of two map boxes: a bar under (or over) the place in each box and a
 * line joining the bars, from the lower edge of the upper box to the upper edge of the lower. It
 * follows the boxes as they move; a double click on the line removes it. Its id is the link id of
 * the boxes' MapIndexItems.
 */
public class MapABExpLink extends Pane {

    private final Line line = new Line();
    // a wider, invisible line over the visible one takes the clicks
    private final Line clickLine = new Line();
    private final MapABExpModel.MapLink mapLink;

    MapABExpLink(MapABExpExercise exercise, MapABExpModel.MapLink mapLink, MapABExpFormulaBox source,
            MapABExpFormulaBox target) {
        this.mapLink = mapLink;
        setId(mapLink.id());
        // Only the drawn lines take the mouse, so a click beside them reaches the boxes and the
        // pane underneath.
        setPickOnBounds(false);
        Line sourceBar = bar(source, target, mapLink.sourceStartX(), mapLink.sourceEndX());
        Line targetBar = bar(target, source, mapLink.targetStartX(), mapLink.targetEndX());
        // The line starts and ends at the middle of each bar.
        line.startXProperty().bind(sourceBar.startXProperty().add(sourceBar.endXProperty()).divide(2));
        line.startYProperty().bind(sourceBar.startYProperty());
        line.endXProperty().bind(targetBar.startXProperty().add(targetBar.endXProperty()).divide(2));
        line.endYProperty().bind(targetBar.startYProperty());
        clickLine.startXProperty().bind(line.startXProperty());
        clickLine.startYProperty().bind(line.startYProperty());
        clickLine.endXProperty().bind(line.endXProperty());
        clickLine.endYProperty().bind(line.endYProperty());
        // Seven pixels wide and transparent, so a double click need not hit the two-pixel line
        // exactly.
        clickLine.setStrokeWidth(7);
        clickLine.setStroke(Color.TRANSPARENT);
        clickLine.setCursor(Cursor.HAND);
        getChildren().addAll(sourceBar, targetBar, line, clickLine);
        clickLine.setOnMouseClicked(e -> {
            // Only a primary double click removes the link.
            if (e.getButton() == MouseButton.PRIMARY && e.getClickCount() == 2) exercise.removeLink(this);
        });
    }

    // the bar under the place from startX to endX in box when box is above other, else over it; a
    // point gets a short bar
    private static Line bar(MapABExpFormulaBox box, MapABExpFormulaBox other, double startX, double endX) {
        Line bar = new Line();
        bar.setStrokeWidth(2);
        // A point widens by 3 on each side: a point at 40 gives a bar from 37 to 43.
        double pad = startX == endX ? 3 : 0;
        // startX and endX are offsets in the box, so the bar follows the box's layoutX.
        bar.startXProperty().bind(box.layoutXProperty().add(startX - pad));
        bar.endXProperty().bind(box.layoutXProperty().add(endX + pad));
        // the box's bounds, as its editor reaches over its layout height
        DoubleBinding y = Bindings.createDoubleBinding(() -> box.getLayoutY() <= other.getLayoutY()
                ? box.getBoundsInParent().getMaxY() + 1 : box.getBoundsInParent().getMinY() - 1,
                box.boundsInParentProperty(), other.layoutYProperty());
        bar.startYProperty().bind(y);
        bar.endYProperty().bind(y);
        return bar;
    }

    MapABExpModel.MapLink getMapLink() {
        return mapLink;
    }
}
