/*
 * Draws a square bracket as a four-point polyline whose height is kept in bracketHeight, with a
 * small square handle at its foot for stretching it. Dragging the handle sets the height from the
 * pointer's position in the bracket's own coordinates. Releasing it asks the main pane for a new
 * layout and calls paneChanged on the root layout. getPaneItem saves the height with the position,
 * and setBracketHeight restores it.
 */
package eltatix.editor.vert_tree_explain;

import javafx.scene.Cursor;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Region;
import javafx.scene.shape.Polyline;

import eltatix.editor.vertical_tree.drag_drop.DragIconType;

/**
 * The vertical bracket over the formula rows: a "[" that moves by dragging it and stretches by
 * dragging the square at its foot; a double click removes it.
 */
public class ExpVerticalBracket extends Pane {

    private final Polyline bracket = new Polyline();
    private final Region footHandle = new Region();
    private double bracketHeight = 72;

    public ExpVerticalBracket(VerticalTreeExpView view) {
        bracket.setStrokeWidth(2);
        bracket.setCursor(Cursor.MOVE);
        footHandle.setPrefSize(8, 8);
        footHandle.setStyle("-fx-background-color: gray;");
        footHandle.setCursor(Cursor.S_RESIZE);
        footHandle.setOnMouseDragged(e -> {
            // The pointer's local y becomes the height, so a drag above the top would give a
            // negative value, and setBracketHeight floors it.
            setBracketHeight(sceneToLocal(e.getSceneX(), e.getSceneY()).getY());
            e.consume();
        });
        footHandle.setOnMouseReleased(e -> {
            view.getRootLayout().getMain_pane().requestLayout();
            view.getRootLayout().paneChanged();
        });
        getChildren().addAll(bracket, footHandle);
        setBracketHeight(bracketHeight);
        view.getRootLayout().makeMovable(this, bracket, false);
        view.getRootLayout().removeOnDoubleClick(this, bracket);
    }

    void setBracketHeight(double height) {
        // Never shorter than 24: a drag to y 10 gives 24 and a drag to y 90 gives 90. The points
        // run from the tip (10,0) to the corner (0,0), down to (0,h) and out to (10,h).
        bracketHeight = Math.max(24, height);
        bracket.getPoints().setAll(10.0, 0.0, 0.0, 0.0, 0.0, bracketHeight, 10.0, bracketHeight);
        // The 8 px handle is shifted 4 px left and up, so its centre sits on the bottom corner.
        footHandle.relocate(-4, bracketHeight - 4);
    }

    VerticalTreeExpModel.PaneItem getPaneItem() {
        return new VerticalTreeExpModel.PaneItem(DragIconType.bracket, getId(), getLayoutX(), getLayoutY(), bracketHeight,
                null, false, null, false, null, null, false, false);
    }
}
