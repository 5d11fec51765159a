package eltatix.editor.trans_tree;

import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.SplitPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.ClipboardContent;
import javafx.scene.input.DragEvent;
import javafx.scene.input.Dragboard;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.TransferMode;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;

import eltatix.editor.vertical_tree.drag_drop.DragContainer;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;

/**
 * The tree pane of a translation tree exercise. The base pane is split into a palette of the two
 * box kinds, parse (English) and formula boxes, and the main pane on which they are dropped,
 * moved and linked. A link drawn from one box's handle to another's becomes a
 * TTClickableNodeLink when the drag is done.
 */
public class TTreeRootLayout extends AnchorPane {

    private TransTreeView transTreeView;
    private SplitPane base_pane;
    private AnchorPane main_pane;
    private Label parseIcon;
    private Label formulaIcon;
    private EventHandler<DragEvent> iconDragOver;
    private EventHandler<DragEvent> iconDragDropped;
    private EventHandler<DragEvent> linkDragDone;

    public TTreeRootLayout(TransTreeView transTreeView) {
        this.transTreeView = transTreeView;
        main_pane = new AnchorPane();
        parseIcon = paletteIcon("Parse", "greenFormulaBox.css", "Drag to the pane for a parse tree (English) box");
        formulaIcon = paletteIcon("Formula", "blueFormulaBox.css", "Drag to the pane for a formula tree box");
        VBox palette = new VBox(15, parseIcon, formulaIcon);
        palette.setAlignment(Pos.TOP_CENTER);
        palette.setPadding(new Insets(20, 5, 0, 5));
        palette.setMinWidth(85);
        palette.setMaxWidth(85);
        base_pane = new SplitPane(palette, main_pane);
        // Only the main pane grows or shrinks when the split pane resizes.
        SplitPane.setResizableWithParent(palette, false);
        getChildren().add(base_pane);
        setTopAnchor(base_pane, 0.0);
        setBottomAnchor(base_pane, 0.0);
        setLeftAnchor(base_pane, 0.0);
        setRightAnchor(base_pane, 0.0);

        // The boxes set the main pane's onDragOver/onDragDropped for their own moves and links,
        // so the palette drop goes through added handlers, which those leave alone.
        iconDragOver = event -> {
            if (isPaletteDrag(event)) {
                // COPY matches the mode the palette drag starts with.
                event.acceptTransferModes(TransferMode.COPY);
                // Only palette drags are consumed. Other drags go on to the boxes' own handlers.
                event.consume();
            }
        };
        iconDragDropped = event -> {
            if (!isPaletteDrag(event)) return;
            // The gesture source picks the kind: the parse icon gives a parse box and the formula
            // icon a formula box.
            TTreeBox box = newTreeBox(event.getGestureSource() == parseIcon);
            main_pane.getChildren().add(box);
            box.relocateToGridPoint(new Point2D(event.getSceneX(), event.getSceneY()));
            event.setDropCompleted(true);
            event.consume();
            // The undo point is taken only after the box is placed and the drop is completed.
            transTreeView.getTransTreeExercise().pushUndoRedo();
        };
        main_pane.addEventHandler(DragEvent.DRAG_OVER, iconDragOver);
        main_pane.addEventHandler(DragEvent.DRAG_DROPPED, iconDragDropped);

        // A link drag ends at its source handle; the target box has added its id on the drop.
        linkDragDone = event -> {
            // Drags that carry no link, such as palette drags, return here.
            DragContainer container = (DragContainer) event.getDragboard().getContent(DragContainer.AddLink);
            if (container == null) return;
            TTreeBox source = findBox(container.getValue("source"));
            TTreeBox target = findBox(container.getValue("target"));
            // No link is made when either id is missing or not found, or when a box is linked to
            // itself.
            if (source == null || target == null || source == target) return;
            addLink(source, target);
            transTreeView.getTransTreeExercise().pushUndoRedo();
        };
        // DRAG_DONE goes to the source handle and bubbles up to this layout.
        addEventHandler(DragEvent.DRAG_DONE, linkDragDone);
    }

    private Label paletteIcon(String text, String stylesheet, String tip) {
        Label icon = new Label(text);
        icon.getStylesheets().add(stylesheet);
        icon.setStyle("-fx-border-color: gray; -fx-border-radius: 3; -fx-padding: 3 6 3 6; -fx-background-color: white;");
        icon.setTooltip(new Tooltip(tip));
        icon.setOnDragDetected((MouseEvent event) -> {
            // handlers a cancelled box drag left on the pane would move that box
            main_pane.setOnDragOver(null);
            main_pane.setOnDragDropped(null);
            ClipboardContent content = new ClipboardContent();
            DragContainer container = new DragContainer();
            container.addData("type", DragIconType.tree_field.toString());
            content.put(DragContainer.AddNode, container);
            Dragboard db = icon.startDragAndDrop(TransferMode.COPY);
            db.setDragView(icon.snapshot(null, null));
            db.setContent(content);
            event.consume();
        });
        return icon;
    }

    private boolean isPaletteDrag(DragEvent event) {
        // A drag must come from a palette icon and carry node content to count.
        return (event.getGestureSource() == parseIcon || event.getGestureSource() == formulaIcon)
                && event.getDragboard().hasContent(DragContainer.AddNode);
    }

    /**
     * A new parse or formula box reporting to the exercise.
     */
    TTreeBox newTreeBox(boolean parseBox) {
        TransTreeExercise exercise = transTreeView.getTransTreeExercise();
        return parseBox ? new ParseTreeBox(exercise) : new FormulaTreeBox(exercise);
    }

    /**
     * Links the two boxes; the link goes under the boxes.
     */
    TTClickableNodeLink addLink(TTreeBox source, TTreeBox target) {
        TTClickableNodeLink link = new TTClickableNodeLink(transTreeView);
        main_pane.getChildren().add(0, link);
        link.bindEnds(source, target);
        return link;
    }

    // the box on the main pane with this id; null when there is none
    TTreeBox findBox(String id) {
        if (id == null) return null;
        for (Node node : main_pane.getChildren()) {
            // If two boxes share an id, the first in child order is returned.
            if (node instanceof TTreeBox box && id.equals(box.getId())) return box;
        }
        return null;
    }

    /**
     * Takes the boxes and links off the main pane and tears the boxes down.
     */
    void clearMainPane() {
        // Removal works on a copy, since the live child list changes during the loop. Links are
        // removed without a teardown call.
        for (Node node : main_pane.getChildren().toArray(new Node[0])) {
            main_pane.getChildren().remove(node);
            if (node instanceof TTreeBox box) box.cleanup();
        }
    }

    public void cleanup() {
        clearMainPane();
        // The stored handler instances allow exactly the constructor's handlers to be removed.
        main_pane.removeEventHandler(DragEvent.DRAG_OVER, iconDragOver);
        main_pane.removeEventHandler(DragEvent.DRAG_DROPPED, iconDragDropped);
        removeEventHandler(DragEvent.DRAG_DONE, linkDragDone);
        parseIcon.setOnDragDetected(null);
        formulaIcon.setOnDragDetected(null);
        // Nulled last, after the handlers that read it are removed.
        transTreeView = null;
    }

    public AnchorPane getMain_pane() {
        return main_pane;
    }

    public SplitPane getBase_pane() {
        return base_pane;
    }
}
