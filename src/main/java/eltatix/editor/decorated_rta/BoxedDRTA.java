/*
 * Wraps one DecoratedRTA's editor in an HBox and shows state as a colored border on that box. Each
 * view has its own set and reset pair, but every pair goes through the same two private methods.
 * So the box holds at most one border at a time, and any reset clears whatever highlight is
 * showing, whichever view set it.
 */
package eltatix.editor.decorated_rta;

import com.gluonhq.richtextarea.RichTextArea;

import javafx.scene.layout.Border;
import javafx.scene.layout.BorderStroke;
import javafx.scene.layout.BorderStrokeStyle;
import javafx.scene.layout.BorderWidths;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;

/**
 * A DecoratedRTA in an HBox whose border marks the box's state in the tree, map, annotation and field views.
 */
public class BoxedDRTA {

    private final DecoratedRTA drta = new DecoratedRTA();
    /**
     * The box is built from the same editor instance that getRTA returns, so all three getters
     * reach one shared editor.
     */
    private final HBox boxedRTA = new HBox(drta.getEditor());

    public BoxedDRTA() {
    }

    public RichTextArea getRTA() {
        return drta.getEditor();
    }

    public DecoratedRTA getDRTA() {
        return drta;
    }

    public HBox getBoxedRTA() {
        return boxedRTA;
    }

    private void highlight(Color color) {
        // Replaces any border already on the box with a solid 1.5-pixel stroke with square
        // corners.
        boxedRTA.setBorder(new Border(new BorderStroke(color, BorderStrokeStyle.SOLID, CornerRadii.EMPTY, new BorderWidths(1.5))));
    }

    private void resetHighlight() {
        boxedRTA.setBorder(null);
    }

    public void setVTtreeBoxHighlight() {
        highlight(Color.LIGHTBLUE);
    }

    public void setVTtreeBoxMutedHighlight() {
        highlight(Color.gray(0.85));
    }

    public void resetVTtreeBoxHighlight() {
        resetHighlight();
    }

    public void setVTmapBoxHighlight() {
        highlight(Color.LIGHTGREEN);
    }

    public void resetVTmapBoxHighlight() {
        resetHighlight();
    }

    public void setAnnBoxHighlight() {
        highlight(Color.PLUM);
    }

    public void resetAnnHighlight() {
        resetHighlight();
    }

    public void setRichTextFieldHighlight() {
        highlight(Color.LIGHTSKYBLUE);
    }

    public void resetRichTextFieldHighlight() {
        resetHighlight();
    }
}
