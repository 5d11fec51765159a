package eltatix.editor.vert_tree_explain;

import javafx.scene.Cursor;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;

import eltatix.editor.vertical_tree.drag_drop.DragIconType;

/**
 * The dashed line that separates the term rows from the formula rows; it moves by dragging and a
 * double click removes it.
 */
public class ExpDashedLine extends Pane {

    public ExpDashedLine(VerticalTreeExpView view) {
        // The line lies at y 4 in the pane so the 8 px grip, centred on it, stays inside the
        // pane's top.
        Line line = new Line(0, 4, 300, 4);
        line.getStrokeDashArray().addAll(6.0, 4.0);
        // a wider transparent line over it takes the mouse
        Line grip = new Line(0, 4, 300, 4);
        grip.setStrokeWidth(8);
        grip.setStroke(Color.TRANSPARENT);
        grip.setCursor(Cursor.MOVE);
        getChildren().addAll(line, grip);
        // Only the line and grip take the mouse, not the empty 300 px wide rectangle around them.
        setPickOnBounds(false);
        view.getRootLayout().makeMovable(this, grip, false);
        view.getRootLayout().removeOnDoubleClick(this, grip);
    }

    VerticalTreeExpModel.PaneItem getPaneItem() {
        // A dashed line is saved by type, id and position only. Height is 0 and all text and
        // markup fields are empty.
        return new VerticalTreeExpModel.PaneItem(DragIconType.dashed_line, getId(), getLayoutX(), getLayoutY(), 0,
                null, false, null, false, null, null, false, false);
    }
}
