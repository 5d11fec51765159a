package eltatix.editor.vertical_tree.drag_drop;

import javafx.geometry.Point2D;
import javafx.scene.shape.Line;

/**
 * The line that follows the pointer while a link is dragged from a box. It takes no mouse events,
 * so the drop lands on the box under the pointer.
 */
public class NodeLink extends Line {

    public NodeLink() {
        setMouseTransparent(true);
        // Dashes and gaps of 4 pixels each mark the line as not yet placed.
        getStrokeDashArray().addAll(4.0, 4.0);
    }

    /**
     * Both coordinates come from one point, which must not be null.
     */
    public void setStart(Point2D point) {
        setStartX(point.getX());
        setStartY(point.getY());
    }

    public void setEnd(Point2D point) {
        setEndX(point.getX());
        setEndY(point.getY());
    }
}
