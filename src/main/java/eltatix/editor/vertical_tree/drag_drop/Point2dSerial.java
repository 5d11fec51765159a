package eltatix.editor.vertical_tree.drag_drop;

import java.io.Serializable;

import javafx.geometry.Point2D;

/**
 * A point that may be stored with serialized drag data.
 */
public class Point2dSerial extends Point2D implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Coordinates go straight to Point2D and stay fixed afterwards.
     */
    public Point2dSerial(double x, double y) {
        super(x, y);
    }
}
