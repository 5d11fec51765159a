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
        setId(UUID.randomUUID().toString());
        setPickOnBounds(false);
        clickLine.setStrokeWidth(7);
        clickLine.setStroke(Color.TRANSPARENT);
        clickLine.setCursor(Cursor.HAND);
        getChildren().addAll(line, clickLine);
        clickLine.setOnMouseClicked(e -> {
            if (e.getButton() == MouseButton.PRIMARY && e.getClickCount() == 2) view.getRootLayout().removeItem(this);
        });
    }

    void bindEnds(ExpTreeFormulaBox source, ExpTreeFormulaBox target) {
        sourceId = source.getId();
        targetId = target.getId();
        DoubleBinding upperY = Bindings.createDoubleBinding(() -> Math.min(source.getLayoutY() + source.getHeight(),
                target.getLayoutY() + target.getHeight()), source.layoutYProperty(), target.layoutYProperty(),
                source.heightProperty(), target.heightProperty());
        DoubleBinding lowerY = Bindings.createDoubleBinding(() -> Math.max(source.getLayoutY(), target.getLayoutY()),
                source.layoutYProperty(), target.layoutYProperty());
        boolean sourceUpper = source.getLayoutY() <= target.getLayoutY();
        ExpTreeFormulaBox upper = sourceUpper ? source : target;
        ExpTreeFormulaBox lower = sourceUpper ? target : source;
        line.startXProperty().bind(upper.layoutXProperty().add(upper.widthProperty().divide(2)));
        line.endXProperty().bind(lower.layoutXProperty().add(lower.widthProperty().divide(2)));
        line.startYProperty().bind(upperY);
        line.endYProperty().bind(lowerY);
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
