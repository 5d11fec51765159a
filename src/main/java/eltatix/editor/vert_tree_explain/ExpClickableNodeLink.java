/*
 * Draws a link between two tree boxes as a line whose ends are bound to the boxes' positions and
 * sizes, so it redraws itself whenever either box moves or resizes. bindEnds has to be called with
 * the two boxes before the line has ends. It also records the boxes' ids, which the exercise saves
 * as the link's ends and which the tree box's underline test uses to find linked boxes. A double
 * primary click on the line asks the view's root layout to remove the link.
 */
package eltatix.editor.vert_tree_explain;

import java.util.UUID;

import javafx.beans.binding.Bindings;
import javafx.beans.binding.DoubleBinding;
import javafx.scene.Cursor;
import javafx.scene.input.MouseButton;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;

/**
 * A link between two tree boxes: a line from the bottom middle of the upper box to the top middle
 * of the lower, which follows the boxes as they move. A double click on the line removes it.
 */
public class ExpClickableNodeLink extends Pane {

    private final Line line = new Line();
    // a wider, invisible line over the visible one takes the clicks
    private final Line clickLine = new Line();
    private String sourceId;
    private String targetId;

    public ExpClickableNodeLink(VerticalTreeExpView view) {
        // Each link gets a random id of its own, separate from the ids of the boxes it joins.
        setId(UUID.randomUUID().toString());
        // Only the drawn lines take the mouse, not the empty area of the pane's bounds, so clicks
        // beside a link still reach what lies under it.
        setPickOnBounds(false);
        clickLine.setStrokeWidth(7);
        clickLine.setStroke(Color.TRANSPARENT);
        clickLine.setCursor(Cursor.HAND);
        getChildren().addAll(line, clickLine);
        clickLine.setOnMouseClicked(e -> {
            // Single clicks and other buttons do nothing here.
            if (e.getButton() == MouseButton.PRIMARY && e.getClickCount() == 2) view.getRootLayout().removeItem(this);
        });
    }

    void bindEnds(ExpTreeFormulaBox source, ExpTreeFormulaBox target) {
        sourceId = source.getId();
        targetId = target.getId();
        // The upper end is the smaller of the two bottom edges; e.g. source at y 100 with height
        // 30 and target at y 200 with height 30 give min(130, 230) = 130.
        DoubleBinding upperY = Bindings.createDoubleBinding(() -> Math.min(source.getLayoutY() + source.getHeight(),
                target.getLayoutY() + target.getHeight()), source.layoutYProperty(), target.layoutYProperty(),
                source.heightProperty(), target.heightProperty());
        // The lower end is the larger top edge: with the same boxes, max(100, 200) = 200, so the
        // line runs from y 130 down to y 200.
        DoubleBinding lowerY = Bindings.createDoubleBinding(() -> Math.max(source.getLayoutY(), target.getLayoutY()),
                source.layoutYProperty(), target.layoutYProperty());
        DoubleBinding upperX = Bindings.createDoubleBinding(() -> {
            // On equal y the source counts as upper; lowerX uses the same test the other way
            // round, so the two x bindings always pick opposite boxes.
            ExpTreeFormulaBox upper = source.getLayoutY() <= target.getLayoutY() ? source : target;
            return upper.getLayoutX() + upper.getWidth() / 2;
        }, source.layoutXProperty(), target.layoutXProperty(), source.widthProperty(), target.widthProperty(),
                source.layoutYProperty(), target.layoutYProperty());
        DoubleBinding lowerX = Bindings.createDoubleBinding(() -> {
            ExpTreeFormulaBox lower = source.getLayoutY() <= target.getLayoutY() ? target : source;
            return lower.getLayoutX() + lower.getWidth() / 2;
        }, source.layoutXProperty(), target.layoutXProperty(), source.widthProperty(), target.widthProperty(),
                source.layoutYProperty(), target.layoutYProperty());
        line.startXProperty().bind(upperX);
        line.endXProperty().bind(lowerX);
        line.startYProperty().bind(upperY);
        line.endYProperty().bind(lowerY);
        // The wide click line copies the visible line's ends, so its hit area always lies over the
        // drawn link.
        clickLine.startXProperty().bind(line.startXProperty());
        clickLine.endXProperty().bind(line.endXProperty());
        clickLine.startYProperty().bind(line.startYProperty());
        clickLine.endYProperty().bind(line.endYProperty());
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTargetId() {
        return targetId;
    }
}
