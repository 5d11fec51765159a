package eltatix.editor.vertical_tree;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.SplitPane;
import javafx.scene.control.Tooltip;
import javafx.scene.input.ClipboardContent;
import javafx.scene.input.DragEvent;
import javafx.scene.input.Dragboard;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.TransferMode;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;

import eltatix.editor.vertical_tree.drag_drop.DragContainer;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;
import eltatix.editor.vertical_tree.drag_drop.NodeLink;

/**
 * The tree pane of a vertical tree exercise: a palette of the items the exercise offers (tree and
 * map boxes, the bracket, the dashed line) beside the main pane on which they are dropped. Items
 * move by their handles and snap to a 24 px row grid; a link is drawn from a box's link handle to
 * another box. The bracket and the dashed line move freely. The exercise family makes the items
 * and links.
 */
public class VTRootLayout extends AnchorPane {

    /**
     * What the family supplies: its item of each kind, its link between two items (null when the
     * two cannot be linked), and what follows a change of the pane.
     */
    public interface ItemFactory {
        Node newItem(DragIconType type);

        Node newLink(Node source, Node target);

        void paneChanged();
    }

    /**
     * Row step. For example, an item let go at y 37 goes to 48 (37/24 = 1.54, rounds to 2), and
     * one at y 35 goes to 24.
     */
    public static final double GRID = 24.0;
    // the key under which a row item (a box) is marked in its properties
    private static final String ROW_ITEM = "vtRowItem";

    private final ItemFactory factory;
    private final SplitPane base_pane;
    private final AnchorPane main_pane = new AnchorPane();
    private final VBox palette = new VBox(15);
    // each link with its two ends, so that a removed item takes its links along
    private final Map<Node, Node[]> linkEnds = new LinkedHashMap<>();
    /**
     * One line is shared by every link drag, so only one drag at a time draws.
     */
    private final NodeLink dragLink = new NodeLink();
    /**
     * Shared by all items and reset on each press.
     */
    private Point2D dragOffset = Point2D.ZERO;

    public VTRootLayout(List<DragIconType> icons, ItemFactory factory) {
        this.factory = factory;
        for (DragIconType type : icons) palette.getChildren().add(paletteIcon(type));
        palette.setAlignment(Pos.TOP_CENTER);
        palette.setPadding(new Insets(20, 5, 0, 5));
        palette.setMinWidth(100);
        palette.setMaxWidth(100);
        main_pane.setStyle("-fx-background-color: white;");
        base_pane = new SplitPane(palette, main_pane);
        // The palette keeps its width when the split pane is resized.
        SplitPane.setResizableWithParent(palette, false);
        getChildren().add(base_pane);
        setTopAnchor(base_pane, 0.0);
        setBottomAnchor(base_pane, 0.0);
        setLeftAnchor(base_pane, 0.0);
        setRightAnchor(base_pane, 0.0);

        main_pane.setOnDragOver(event -> {
            // Only drags carrying a palette container are accepted; any other drag gets no drop.
            if (event.getDragboard().hasContent(DragContainer.AddNode)) event.acceptTransferModes(TransferMode.COPY);
            event.consume();
        });
        main_pane.setOnDragDropped(event -> {
            DragContainer container = (DragContainer) event.getDragboard().getContent(DragContainer.AddNode);
            // Other content is ignored, and the drop is left incomplete.
            if (container == null || container.getValue("type") == null) return;
            // valueOf reads back the name paletteIcon stored with toString; the two must give the
            // same text, or this throws IllegalArgumentException.
            Node item = factory.newItem(DragIconType.valueOf(container.getValue("type")));
            // Null means the family makes no item of this kind, so nothing is placed.
            if (item == null) return;
            Point2D p = main_pane.sceneToLocal(event.getSceneX(), event.getSceneY());
            placeItem(item, p.getX(), p.getY());
            if (item.getProperties().containsKey(ROW_ITEM)) snapToRow(item);
            event.setDropCompleted(true);
            event.consume();
            factory.paneChanged();
        });
    }

    /**
     * A type missing from this map gets a label with no text.
     */
    private static final Map<DragIconType, String> ICON_NAMES = Map.of(DragIconType.tree_field, "Formula",
            DragIconType.map_field, "Justification", DragIconType.bracket, "Bracket", DragIconType.dashed_line, "Dashed Line");

    private Label paletteIcon(DragIconType type) {
        Label icon = new Label(ICON_NAMES.get(type));
        icon.setStyle("-fx-border-color: gray; -fx-border-radius: 3; -fx-padding: 3 6 3 6; -fx-background-color: white;");
        icon.setTooltip(new Tooltip("Drag to the pane"));
        icon.setOnDragDetected(event -> {
            ClipboardContent content = new ClipboardContent();
            DragContainer container = new DragContainer();
            container.addData("type", type.toString());
            content.put(DragContainer.AddNode, container);
            Dragboard db = icon.startDragAndDrop(TransferMode.COPY);
            db.setDragView(icon.snapshot(null, null));
            db.setContent(content);
            event.consume();
        });
        return icon;
    }

    /**
     * Puts the item on the main pane at the point.
     */
    public void placeItem(Node item, double x, double y) {
        // An item already on the pane is only moved, not added twice. The point is rounded and
        // kept at 0 or more: (-3.6, 10.4) goes to (0, 10).
        if (!main_pane.getChildren().contains(item)) main_pane.getChildren().add(item);
        item.relocate(Math.max(0, Math.round(x)), Math.max(0, Math.round(y)));
    }

    // puts a row item's y on the row grid
    private void snapToRow(Node item) {
        item.relocate(item.getLayoutX(), Math.round(item.getLayoutY() / GRID) * GRID);
    }

    /**
     * The item moves with the pointer while its handle is dragged; a row item snaps to the row
     * grid when let go.
     */
    public void makeMovable(Node item, Node handle, boolean rowItem) {
        if (rowItem) item.getProperties().put(ROW_ITEM, true);
        handle.setCursor(Cursor.MOVE);
        handle.setOnMousePressed(event -> {
            Point2D p = main_pane.sceneToLocal(event.getSceneX(), event.getSceneY());
            // The offset keeps the grab point under the pointer; without it the item's corner
            // would jump to the pointer.
            dragOffset = new Point2D(p.getX() - item.getLayoutX(), p.getY() - item.getLayoutY());
            event.consume();
        });
        handle.setOnMouseDragged(event -> {
            Point2D p = main_pane.sceneToLocal(event.getSceneX(), event.getSceneY());
            // Kept at 0 or more so the item cannot leave the top or left edge. This is not
            // rounded, unlike placeItem, so an item that is not a row item may sit at fractional
            // positions.
            item.relocate(Math.max(0, p.getX() - dragOffset.getX()), Math.max(0, p.getY() - dragOffset.getY()));
            event.consume();
        });
        handle.setOnMouseReleased(event -> {
            // Runs on every release, even one with no movement.
            if (rowItem) snapToRow(item);
            event.consume();
            factory.paneChanged();
        });
    }

    /**
     * Dragging from the handle draws a line from the item; let go over another item, it links the
     * two.
     */
    public void makeLinkHandle(Node item, Node handle) {
        handle.setCursor(Cursor.CROSSHAIR);
        handle.setOnMousePressed(event -> {
            Bounds b = item.getBoundsInParent();
            // The line starts at the bottom centre of the item.
            dragLink.setStart(new Point2D(b.getCenterX(), b.getMaxY()));
            dragLink.setEnd(main_pane.sceneToLocal(event.getSceneX(), event.getSceneY()));
            main_pane.getChildren().add(dragLink);
            event.consume();
        });
        handle.setOnMouseDragged(event -> {
            dragLink.setEnd(main_pane.sceneToLocal(event.getSceneX(), event.getSceneY()));
            event.consume();
        });
        handle.setOnMouseReleased(event -> {
            // Taken off before the search so the drawn line is never found as a target.
            main_pane.getChildren().remove(dragLink);
            Point2D p = main_pane.sceneToLocal(event.getSceneX(), event.getSceneY());
            // A copy, since addLink changes the children while the search runs.
            for (Node target : main_pane.getChildren().toArray(new Node[0])) {
                // Links are not targets. Where items overlap, the first hit in child order wins,
                // and that is the one drawn lowest.
                if (target != item && !linkEnds.containsKey(target) && target.getBoundsInParent().contains(p)) {
                    if (addLink(item, target) != null) factory.paneChanged();
                    // The search stops at the first hit even when addLink refuses it, so no other
                    // item under the point is tried.
                    break;
                }
            }
            event.consume();
        });
    }

    /**
     * A double click on the target removes the item (with its links).
     */
    public void removeOnDoubleClick(Node item, Node target) {
        // An added handler keeps any other click handler on the target. Only a primary double
        // click is consumed.
        target.addEventHandler(MouseEvent.MOUSE_CLICKED, event -> {
            if (event.getButton() == MouseButton.PRIMARY && event.getClickCount() == 2) {
                removeItem(item);
                event.consume();
            }
        });
    }

    /**
     * Links the two items through the family's link, which goes under the items; null when they
     * cannot be linked or are linked already.
     */
    public Node addLink(Node source, Node target) {
        // A link in either direction counts, so A to B blocks B to A.
        for (Node[] ends : linkEnds.values()) {
            if ((ends[0] == source && ends[1] == target) || (ends[0] == target && ends[1] == source)) return null;
        }
        Node link = factory.newLink(source, target);
        if (link == null) return null;
        linkEnds.put(link, new Node[] {source, target});
        // Index 0 draws the link under every item.
        main_pane.getChildren().add(0, link);
        return link;
    }

    /**
     * Takes the item off the pane, with the links to and from it.
     */
    public void removeItem(Node item) {
        // Works for a link as well: a link loses only its own entry, while an item takes with it
        // every link that touches it. paneChanged runs even if the item was not on the pane.
        main_pane.getChildren().remove(item);
        Node[] ends = linkEnds.remove(item);
        if (ends == null) {
            linkEnds.entrySet().removeIf(entry -> {
                boolean touches = entry.getValue()[0] == item || entry.getValue()[1] == item;
                if (touches) main_pane.getChildren().remove(entry.getKey());
                return touches;
            });
        }
        factory.paneChanged();
    }

    /**
     * Records a change made on the pane's items other than by moving, linking or removing them.
     */
    public void paneChanged() {
        factory.paneChanged();
    }

    /**
     * Does not call paneChanged.
     */
    public void clearMainPane() {
        main_pane.getChildren().clear();
        linkEnds.clear();
    }

    public AnchorPane getMain_pane() {
        return main_pane;
    }

    public SplitPane getBase_pane() {
        return base_pane;
    }
}
