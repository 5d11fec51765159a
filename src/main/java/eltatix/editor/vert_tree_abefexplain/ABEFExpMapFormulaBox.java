/*
 * An anchored pane wraps one rich-text formula field with a small close label and a drag label
 * stacked at its left, for placement on an AnchorPane. The drag label starts a move drag: it
 * installs drag-over and drop handlers on the parent, which move the box with the pointer, snap it
 * to a 24-pixel row on drop and push an undo/redo state. The close label removes the box and each
 * parent child whose id matches a registered link id, then calls cleanup, which sets isTornDown so
 * the guarded handlers return early, detaches listeners and nulls references.
 * processMappingRequest installs a key filter in which F10 places up to two marker labels at the
 * caret and records their x positions in mapXAnchors, and undoMappingRequest removes them.
 */
package eltatix.editor.vert_tree_abefexplain;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.RichTextAreaSkin;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

import javafx.animation.PauseTransition;
import javafx.application.Platform;
import javafx.beans.binding.Bindings;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.input.ClipboardContent;
import javafx.scene.input.DragEvent;
import javafx.scene.input.Dragboard;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.TransferMode;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Rectangle;
import javafx.util.Duration;

import eltatix.editor.EditorMain;
import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.vertical_tree.drag_drop.DragContainer;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;
import eltatix.editor.vertical_tree.drag_drop.Point2dSerial;

/**
 * A formula box for abef explanation trees that can carry a map range.
 * <p>
 * In mapping mode the KeyCode.F10 key places a marker at the caret position;
 * the first two presses set the start and end markers, a third press removes them.
 * <p>
 * Formula Boxes can be dragged and dropped via the small label on the left,
 * the label on top-left removes them.
 */
public class ABEFExpMapFormulaBox extends AnchorPane {

    /**
     * The owning view supplies the default map keyboard, the main view for focus reports and the
     * exercise for undo/redo; cleanup nulls it, and most handlers return early once it is null.
     */
    private VerticalTreeABEFExpView verticalTreeABEFExpView;

    // Labels for dragging and closing the box
    private Label leftDragLabel;
    private Label closeLabel;

    // Parent pane, tracked by the parent listener
    private AnchorPane right_pane = null;

    /**
     * Ids of nodes linked to this box; the close handler removes each parent child with a matching
     * id and empties this list.
     */
    private List<String> mLinkIds = new ArrayList<>();

    /**
     * Written into the drag container under the key "type" when a drag starts; map_field until
     * setType changes it.
     */
    private DragIconType mType = DragIconType.map_field;
    /**
     * Set to the pointer position within the drag label each time a drag is detected.
     */
    private Point2D mDragOffset = new Point2D(0, 0);

    /**
     * Installed on the parent only while this box is being dragged; cleanup clears them from the
     * parent only if they are still the installed ones.
     */
    private EventHandler<DragEvent> mContextDragOver;
    private EventHandler<DragEvent> mContextDragDropped;

    // Keep a reference to self
    private final ABEFExpMapFormulaBox self;

    // Formula box
    private BoxedDRTA formulaBox;
    // Structure fields
    private HBox mainBox;
    private GridPane labelPane;
    private VBox centerBox;
    // Id string mirrored in the node id
    private String idString = "";

    // Mapping markers
    Rectangle oval = new Rectangle();
    /**
     * Added to this pane by processMappingRequest(true) and removed by undoMappingRequest or
     * cleanup.
     */
    EventHandler<KeyEvent> mappingKeyFilter;
    /**
     * Number of markers placed so far, 0 to 2; it is also the index of the marker the next F10
     * places.
     */
    int mapStage = 0;
    /**
     * Two "|" labels reused for the start and end markers, created once per box.
     */
    Label[] mapMarkers;
    /**
     * X positions of the start and end markers in this pane's coordinates, indexed like
     * mapMarkers; entries stay null until F10 or the setter fills them, and removing the markers
     * leaves them unchanged.
     */
    Double[] mapXAnchors = new Double[2];

    /**
     * Handlers and listeners are kept in fields so cleanup can detach exactly the instances that
     * were registered.
     */
    private EventHandler<MouseEvent> leftDragEnteredHandler, leftDragExitedHandler, closeLabelEnteredHandler,
            closeLabelExitedHandler, closeLabelClickHandler, leftDragDetectedHandler;
    private ChangeListener<javafx.scene.Node> parentChangeListener;
    private ChangeListener<Number> nodesWidthListener;
    private EventHandler<KeyEvent> rtaKeyFilter;
    private ChangeListener<Boolean> rtaFocusListener;

    /**
     * Builds the label strip and formula field, gives the box a random UUID as node id and
     * idString, then wires drag, parent and mapping handlers through initialize.
     */
    public ABEFExpMapFormulaBox(VerticalTreeABEFExpView verticalTreeABEFExpView) {
        this.verticalTreeABEFExpView = verticalTreeABEFExpView;
        self = this;

        this.mapMarkers = new Label[]{new Label("|"), new Label("|")};

        // Label to drag the formula box
        leftDragLabel = new Label("");
        // The 10-pixel sizes match the fixed 10-pixel column and rows of the grid below, so the
        // two labels form a 10 by 20 strip.
        leftDragLabel.setMaxWidth(10);
        leftDragLabel.setMinWidth(10);
        leftDragLabel.setMaxHeight(10);
        leftDragLabel.setPadding(new Insets(0));

        // Close label
        this.closeLabel = new Label();
        closeLabel.setMaxHeight(10);
        closeLabel.setMaxWidth(10);
        closeLabel.setPadding(new Insets(0));

        // Grid holding the close label above the drag label
        labelPane = new GridPane();
        // One fixed column and two fixed rows that never grow: close label in row 0, drag label in
        // row 1.
        ColumnConstraints col0 = new ColumnConstraints(10);
        col0.setHgrow(Priority.NEVER);
        labelPane.getColumnConstraints().add(col0);
        RowConstraints row0 = new RowConstraints(10);
        row0.setVgrow(Priority.NEVER);
        RowConstraints row1 = new RowConstraints(10);
        row1.setVgrow(Priority.NEVER);
        labelPane.getRowConstraints().addAll(row0, row1);
        labelPane.add(closeLabel, 0, 0);
        labelPane.add(leftDragLabel, 0, 1);

        // Mouse hover (enter) on leftDrag
        leftDragEnteredHandler = e -> {
            // Hovering either label highlights both, the drag label grey with a rounded
            // bottom-left corner and the close label black with a rounded top-left corner; leaving
            // either label makes both transparent again.
            if (isTornDown || this.verticalTreeABEFExpView == null) return;
            leftDragLabel.setStyle("-fx-background-color: grey; -fx-background-radius: 0 0 0 5;");
            closeLabel.setStyle("-fx-background-color: black; -fx-background-radius: 5 0 0 0;");
        };
        leftDragLabel.setOnMouseEntered(leftDragEnteredHandler);

        leftDragExitedHandler = e -> {
            if (isTornDown || this.verticalTreeABEFExpView == null) return;
            leftDragLabel.setStyle("-fx-background-color: transparent");
            closeLabel.setStyle("-fx-background-color:transparent");
        };
        leftDragLabel.setOnMouseExited(leftDragExitedHandler);

        // Mouse hover (enter) on closeLabel
        closeLabelEnteredHandler = e -> {
            if (isTornDown || this.verticalTreeABEFExpView == null) return;
            leftDragLabel.setStyle("-fx-background-color: grey; -fx-background-radius: 0 0 0 5");
            closeLabel.setStyle("-fx-background-color: black; -fx-background-radius: 5 0 0 0");
        };
        closeLabel.setOnMouseEntered(closeLabelEnteredHandler);

        closeLabelExitedHandler = e -> {
            if (isTornDown || this.verticalTreeABEFExpView == null) return;
            leftDragLabel.setStyle("-fx-background-color: transparent");
            closeLabel.setStyle("-fx-background-color:transparent");
        };
        closeLabel.setOnMouseExited(closeLabelExitedHandler);

        // The Formula box is created and parts configured
        formulaBox = newFormulaBoxedDRTA();
        centerBox = new VBox(formulaBox.getBoxedRTA());
        centerBox.setAlignment(Pos.CENTER);

        mainBox = new HBox(labelPane, centerBox);
        mainBox.setAlignment(Pos.TOP_CENTER);
        // A top margin of 2 lowers the label strip slightly against the field.
        HBox.setMargin(labelPane, new Insets(2, 0, 0, 0));

        self.getChildren().addAll(mainBox);
        self.setLeftAnchor(mainBox, 0.0);
        self.setTopAnchor(mainBox, 0.0);

        // Random unique id
        setId(UUID.randomUUID().toString());
        // idString mirrors the node id; setIdString keeps the two equal afterwards.
        idString = getId();

        // Runs after the labels exist, because buildNodeDragHandlers attaches handlers to them.
        initialize();
    } // end ctor

    private void initialize() {

        // Setup the drag handlers
        buildNodeDragHandlers();

        // Records the parent in right_pane whenever the new parent is an AnchorPane; any other
        // parent, including null, leaves the last value in place.
        parentChangeListener = (ob, ov, nv) -> {
            if (isTornDown || self == null || verticalTreeABEFExpView == null) return;
            if (self.getParent() instanceof AnchorPane) {
                right_pane = (AnchorPane) self.getParent();
            }
        };
        parentProperty().addListener(parentChangeListener);

        //  Mapping key press filter (F10 events)
        mappingKeyFilter = e -> {
            // Only F10 is handled and consumed; other keys pass on to the field. A skin is
            // required because the caret bounds come from RichTextAreaSkin.
            if (isTornDown || verticalTreeABEFExpView == null || formulaBox == null || formulaBox.getRTA() == null) return;
            RichTextArea rta = formulaBox.getRTA();
            if (rta.getSkin() == null) return;

            KeyCode code = e.getCode();

            // Find out the box position in this form
            Bounds rtaBounds = self.sceneToLocal(rta.localToScene(rta.getBoundsInLocal()));
            if (code == KeyCode.F10) {
                if (mapStage < 2) {
                    // The caret bounds are passed through rta.sceneToLocal, so they are taken as
                    // scene coordinates and brought into the field's own space.
                    Bounds caretBounds= ((RichTextAreaSkin) formulaBox.getRTA().getSkin()).getCaretPosition();
                    Bounds newCaretBounds = rta.sceneToLocal(caretBounds);

                    // The x anchor is the caret's right edge moved into this pane and pulled 1
                    // pixel left; the y anchor is three quarters of the caret's bottom plus the
                    // field top. Caret maxX 30 and maxY 20 with the field at (12, 2) give xAnchor
                    // 41 and yAnchor 17.
                    double xAnchor = newCaretBounds.getMaxX() + rtaBounds.getMinX() - 1;
                    double yAnchor = newCaretBounds.getMaxY() * 0.75 + rtaBounds.getMinY();
                    Label marker = mapMarkers[mapStage];
                    mapXAnchors[mapStage] = xAnchor;
                    self.getChildren().add(marker);
                    self.setLeftAnchor(marker, xAnchor);
                    self.setTopAnchor(marker, yAnchor);
                    mapStage++;
                } else {
                    // Third press: both markers leave the pane and the next press places the start
                    // marker again; mapXAnchors keep their old values.
                    self.getChildren().removeAll(mapMarkers);
                    mapStage = 0;
                }
                // Consumed so F10 goes no further than this filter.
                e.consume();
            }
        };
    } // end initialize

    public void registerLink(String linkId) {
        // Duplicates are kept; every entry is matched against the parent's children when the box
        // is closed.
        mLinkIds.add(linkId);
    }

    public void setType(DragIconType type) {
        mType = type;
    }

    public void buildNodeDragHandlers() {

        // While the drag passes over the parent the box follows the pointer; accepting any
        // transfer mode lets the drop land anywhere on the parent.
        mContextDragOver = event -> {
            if (isTornDown || verticalTreeABEFExpView == null || self.getParent() == null) return;
            event.acceptTransferModes(TransferMode.ANY);
            relocateToPoint(new Point2dSerial(event.getSceneX(), event.getSceneY()));

            event.consume();
        };

        // The parent's drag handlers are cleared first so it stops moving this box on later drags;
        // then the box snaps to a row and the new state goes onto undo/redo.
        mContextDragDropped = (DragEvent event) -> {
            if (isTornDown || verticalTreeABEFExpView == null || self.getParent() == null) return;
            self.getParent().setOnDragOver(null);
            self.getParent().setOnDragDropped(null);

            event.setDropCompleted(true);

            // Only y snaps to the 24-pixel rows; x stays at the pointer.
            relocateToGridPoint2(new Point2D(event.getSceneX(), event.getSceneY()));
            self.setCursor(Cursor.DEFAULT);
            pushUndoRedo();

        };

        // When the label for deleting the box is clicked remove it and its links from the parent
        closeLabelClickHandler = event -> {
            if (isTornDown || verticalTreeABEFExpView == null || self.getParent() == null) return;
            self.requestFocus();
            AnchorPane parent = (AnchorPane) self.getParent();

            parent.getChildren().remove(self);
            List<javafx.scene.Node> parentChildrenCopy = new ArrayList<>(parent.getChildren());

            // Each link id removes every parent child carrying that id, nodes without an id are
            // skipped, and the id is dropped from mLinkIds, which is empty after the loop.
            ListIterator<String> iterId = mLinkIds.listIterator();
            while (iterId.hasNext()) {
                String id = iterId.next();

                for (javafx.scene.Node node : parentChildrenCopy) {
                    if (node.getId() == null) {
                        continue;
                    }
                    if (node.getId().equals(id)) {
                        parent.getChildren().remove(node);
                    }
                }
                iterId.remove();
            }


            // The undo/redo state is pushed before cleanup, since cleanup sets isTornDown and
            // pushUndoRedo returns early after that.
            pushUndoRedo();
            parent.requestFocus();
            // Release handlers and references
            self.cleanup();
        };
        closeLabel.setOnMouseClicked(closeLabelClickHandler);

        // Drag handler is set on the small left label
        leftDragDetectedHandler = event -> {
            // Any earlier parent handlers are cleared before this box's own drag-over and drop
            // handlers are installed.
            if (isTornDown || verticalTreeABEFExpView == null || self.getParent() == null) return;
            self.getParent().setOnDragOver(null);
            self.getParent().setOnDragDropped(null);

            // Track drag over and drop on the parent
            self.getParent().setOnDragOver(mContextDragOver);
            self.getParent().setOnDragDropped(mContextDragDropped);

            mDragOffset = new Point2D(event.getX(), event.getY());
            // The box jumps to the pointer at drag start; the drag view set below is
            // EditorMain.emptyImage while the box itself follows the pointer.
            relocateToPoint(new Point2D(event.getSceneX(), event.getSceneY()));

            ClipboardContent content = new ClipboardContent();
            DragContainer container = new DragContainer();
            container.addData("type", mType.toString());
            // The drag content is a DragContainer holding the type, stored under
            // DragContainer.AddNode.
            content.put(DragContainer.AddNode, container);

            // The drag is started on the whole box, not the label, and allows MOVE only.
            Dragboard db = self.startDragAndDrop(TransferMode.MOVE);
            db.setDragView(EditorMain.emptyImage);
            db.setContent(content);

           // Focus returns to the field once the drag has begun.
           if (formulaBox != null && formulaBox.getRTA() != null) formulaBox.getRTA().requestFocus();
            event.consume();
        };
        leftDragLabel.setOnDragDetected(leftDragDetectedHandler);
    }

    /**
     * Snaps y to a 24-pixel row after subtracting 16, puts x 44 left of the pointer and requests
     * focus: local (100, 50) gives round(34 / 24) = 1 row, so the box goes to (56, 24). Does
     * nothing without a parent.
     */
    public void relocateToGridPoint(Point2D p) {
        // parent can become null in some contexts, apparently
        if (self.getParent() == null) return;

        Point2D localCoords = self.getParent().sceneToLocal(p);

        double localY = Math.round((localCoords.getY() - 16) / 24.0) * 24.0;
        self.relocate((int) (localCoords.getX()) - 44, (int) localY);
        self.requestFocus();
    }

    /**
     * Same row snap as relocateToGridPoint, but x stays at the pointer and focus is untouched:
     * local y 70 gives round(54 / 24) = 2, so y becomes 48.
     */
    public void relocateToGridPoint2(Point2D p) {
        // parent can become null in some contexts, apparently
        if (self.getParent() == null) return;

        Point2D localCoords = self.getParent().sceneToLocal(p);

        double localY = Math.round((localCoords.getY() - 16) / 24.0) * 24.0;
        self.relocate((int) (localCoords.getX()), (int) localY);
    }

    /**
     * Puts the left edge at the pointer and centres the box vertically on it: pointer y 100 and
     * height 30 place the top at 85. Both coordinates are truncated to int.
     */
    public void relocateToPoint(Point2D p) {
        // parent can become null in some contexts, apparently
        if (self.getParent() == null) return;

        Point2D localCoords = self.getParent().sceneToLocal(p);

        self.relocate(
                (int) (localCoords.getX()),
                (int) (localCoords.getY() - self.getBoundsInLocal().getHeight() / 2));
    }

    /**
     * Builds the field: selects the view's default map keyboard if there is one, fixes the height
     * at 24, ties the width to the text, blocks Enter and reports focus to the main view as a
     * FIELD editor.
     */
    private BoxedDRTA newFormulaBoxedDRTA() {
        BoxedDRTA boxedDRTA = new BoxedDRTA();

        DecoratedRTA drta = boxedDRTA.getDRTA();
        // Set the keyboard input
        if (verticalTreeABEFExpView != null && verticalTreeABEFExpView.getDefaultMapKeyboard() != null) {
            drta.getKeyboardSelector().valueProperty().setValue(verticalTreeABEFExpView.getDefaultMapKeyboard());
        }

        RichTextArea rta = boxedDRTA.getRTA();

        // Default sizes
        rta.setMaxHeight(24);
        rta.setMinHeight(24);
        rta.setPrefWidth(36);

        // The skin must already exist here. Width is max(text width + 8, 12), so text 20 wide
        // gives 28 and empty text gives 12; the binding overrides the earlier pref width of 36.
        RichTextAreaSkin rtaSkin = (RichTextAreaSkin) rta.getSkin();
        rta.prefWidthProperty().bind(
                Bindings.max(Bindings.add(rtaSkin.nodesWidthProperty(), 8), 12));

        // Re-layout the parent when the text width changes
        nodesWidthListener = (observable, oldValue, newValue) -> {
            Platform.runLater(() -> {
                if (isTornDown || verticalTreeABEFExpView == null || rta == null) return;
                if (rta != null && rta.getParent() != null) {
                    rta.getParent().requestLayout();
                }
            });
        };
        rtaSkin.nodesWidthProperty().addListener(nodesWidthListener);

        // No carriage return presses allowed
        rtaKeyFilter = e -> {
            if (isTornDown || verticalTreeABEFExpView == null) return;
            if (e.getCode() == KeyCode.ENTER) {
                e.consume();
            }
        };
        rta.addEventFilter(KeyEvent.ANY, rtaKeyFilter);

        // Formula box stylesheet
        rta.getStylesheets().add("greenFormulaBox.css");
        rta.setPromptText("");

        // Only gaining focus is reported; losing focus does nothing.
        rtaFocusListener = (ob, ov, nv) -> {
            if (isTornDown || verticalTreeABEFExpView == null) return;
            if (verticalTreeABEFExpView == null || verticalTreeABEFExpView.getMainView() == null) {
                return;
            }
            if (nv) {
                verticalTreeABEFExpView.getMainView().editorInFocus(drta, ControlType.FIELD);
            }
        };
        rta.focusedProperty().addListener(rtaFocusListener);

        return boxedDRTA;
    }

    // Enters or leaves mapping mode; in mapping mode F10 places the map markers
    public void processMappingRequest(boolean add) {
        // Adding focuses the field so F10 presses arrive, then adds the filter on this pane;
        // removing delegates to undoMappingRequest.
        if (add) {
            if (formulaBox == null || formulaBox.getRTA() == null) return;
            RichTextArea rta = formulaBox.getRTA();
            rta.requestFocus();
            self.addEventFilter(KeyEvent.KEY_PRESSED, mappingKeyFilter);
        } else {
            undoMappingRequest();
        }
    }

    /**
     * Removes the filter and both markers and resets mapStage to 0; mapXAnchors are left as they
     * are, so recorded positions outlast mapping mode.
     */
    public void undoMappingRequest() {
        if (mappingKeyFilter != null) {
            self.removeEventFilter(KeyEvent.KEY_PRESSED, mappingKeyFilter);
        }
        if (mapMarkers != null && mapMarkers.length >= 2) {
            self.getChildren().removeAll(mapMarkers[0],mapMarkers[1]);
        }
        mapStage = 0;
    }

    // Releases handlers, listeners and references of a removed formula box
    public void cleanup() {
        // Set first so every handler guarded by the flag returns early during and after teardown;
        // each step below has its own try so one failure does not stop the rest.
        isTornDown = true;

        // The parent's drag handlers are cleared only when they are still this box's, so handlers
        // installed by another node stay.
        try { if (self.getParent() != null) { if (self.getParent().getOnDragOver() == mContextDragOver) self.getParent().setOnDragOver(null); if (self.getParent().getOnDragDropped() == mContextDragDropped) self.getParent().setOnDragDropped(null); } } catch (Exception ignored) {}
        try { if (mappingKeyFilter != null) self.removeEventFilter(KeyEvent.KEY_PRESSED, mappingKeyFilter); } catch (Exception ignored) {}
        try { if (parentChangeListener != null) self.parentProperty().removeListener(parentChangeListener); } catch (Exception ignored) {}

        try { if (formulaBox != null && formulaBox.getRTA() != null) {
            RichTextArea rta = formulaBox.getRTA();
            try { rta.prefWidthProperty().unbind(); } catch (Exception ignored) {}
            try { if (nodesWidthListener != null && rta.getSkin() != null) ((RichTextAreaSkin) rta.getSkin()).nodesWidthProperty().removeListener(nodesWidthListener); } catch (Exception ignored) {}
            try { if (rtaKeyFilter != null) rta.removeEventFilter(KeyEvent.ANY, rtaKeyFilter); } catch (Exception ignored) {}
            try { if (rtaFocusListener != null) rta.focusedProperty().removeListener(rtaFocusListener); } catch (Exception ignored) {}
            try { rta.setPromptText(""); } catch (Exception ignored) {}
            try { rta.setFocusTraversable(false); } catch (Exception ignored) {}

            // Make sure there is a document before removing the skin
            try {
                // Before the skin goes, a null or empty document is replaced by a one-space
                // document through the action factory.
                if (rta.getDocument() == null || rta.getDocument().getText().isEmpty()) {
                    rta.getActionFactory().open(new Document(" ")).execute(new ActionEvent());
                }
            } catch (Exception ignored) {}

            // Remove the skin after a delay
            PauseTransition pt = new PauseTransition(Duration.millis(1500));
            pt.setOnFinished(ev -> {
                try { rta.setSkin(null); } catch (Exception ignored) {}
            });
            pt.play();
        } } catch (Exception ignored) {}

        // Clear roots and layout structure
        try { if (mainBox != null) mainBox.getChildren().clear(); } catch (Exception ignored) {}
        try { if (labelPane != null) labelPane.getChildren().clear(); } catch (Exception ignored) {}
        try { if (centerBox != null) centerBox.getChildren().clear(); } catch (Exception ignored) {}

        // Remove local event handlers
        try { self.setOnDragOver(null); self.setOnDragDropped(null); self.setOnDragDetected(null); self.setOnMouseClicked(null); } catch (Exception ignored) {}
        try {
            // Each label's handlers are detached both through removeEventHandler and by clearing
            // its on-handler properties.
            if (leftDragLabel != null) {
                if (leftDragEnteredHandler != null) leftDragLabel.removeEventHandler(MouseEvent.MOUSE_ENTERED, leftDragEnteredHandler);
                if (leftDragExitedHandler != null) leftDragLabel.removeEventHandler(MouseEvent.MOUSE_EXITED, leftDragExitedHandler);
                if (leftDragDetectedHandler != null) leftDragLabel.removeEventHandler(MouseEvent.DRAG_DETECTED, leftDragDetectedHandler);
                leftDragLabel.setOnMouseEntered(null);
                leftDragLabel.setOnMouseExited(null);
                leftDragLabel.setOnDragDetected(null);
            }
        } catch (Exception ignored) {}
        try {
            if (closeLabel != null) {
                if (closeLabelEnteredHandler != null) closeLabel.removeEventHandler(MouseEvent.MOUSE_ENTERED, closeLabelEnteredHandler);
                if (closeLabelExitedHandler != null) closeLabel.removeEventHandler(MouseEvent.MOUSE_EXITED, closeLabelExitedHandler);
                if (closeLabelClickHandler != null) closeLabel.removeEventHandler(MouseEvent.MOUSE_CLICKED, closeLabelClickHandler);
                closeLabel.setOnMouseEntered(null);
                closeLabel.setOnMouseExited(null);
                closeLabel.setOnMouseClicked(null);
            }
        } catch (Exception ignored) {}

        // Empty self children
        try { self.getChildren().clear(); } catch (Exception ignored) {}

        // Null owned references to reduce strong reference chains
        try { verticalTreeABEFExpView = null; } catch (Exception ignored) {}
        try { formulaBox = null; } catch (Exception ignored) {}
        try { right_pane = null; } catch (Exception ignored) {}
        try { mainBox = null; } catch (Exception ignored) {}
        try { labelPane = null; } catch (Exception ignored) {}
        try { centerBox = null; } catch (Exception ignored) {}

        try { leftDragLabel = null; } catch (Exception ignored) {}
        try { closeLabel = null; } catch (Exception ignored) {}

        try { mContextDragOver = null; } catch (Exception ignored) {}
        try { mContextDragDropped = null; } catch (Exception ignored) {}

        try { mappingKeyFilter = null; } catch (Exception ignored) {}
        try { mapMarkers = null; } catch (Exception ignored) {}
        try { mapXAnchors = null; } catch (Exception ignored) {}
        try { oval = null; } catch (Exception ignored) {}

        try { leftDragEnteredHandler = null; } catch (Exception ignored) {}
        try { leftDragExitedHandler = null; } catch (Exception ignored) {}
        try { closeLabelEnteredHandler = null; } catch (Exception ignored) {}
        try { closeLabelExitedHandler = null; } catch (Exception ignored) {}
        try { closeLabelClickHandler = null; } catch (Exception ignored) {}
        try { leftDragDetectedHandler = null; } catch (Exception ignored) {}
        try { parentChangeListener = null; } catch (Exception ignored) {}
        try { nodesWidthListener = null; } catch (Exception ignored) {}
        try { rtaKeyFilter = null; } catch (Exception ignored) {}
        try { rtaFocusListener = null; } catch (Exception ignored) {}
        try { mLinkIds = null; } catch (Exception ignored) {}
    }


    // Access

    public VBox getCenterBox() {
        return centerBox;
    }

    public Double[] getMapXAnchors() {
        // Returns the live array, so a caller's changes affect this box.
        return mapXAnchors;
    }

    public void setMapXAnchors(Double[] mapXAnchors) {
        this.mapXAnchors = mapXAnchors;
    }

    public int getMapStage() {
        return mapStage;
    }

    public void setMapStage(int mapStage) {
        // F10 handling uses this value as the marker index while it is below 2.
        this.mapStage = mapStage;
    }

    public String getIdString() {
        return idString;
    }

    public void setIdString(String idString) {
        // Keeps the node id equal to idString.
        this.idString = idString;
        setId(idString);
    }

    public List<String> getmLinkIds() {
        // Returns the live list, which the close handler empties.
        return mLinkIds;
    }

    public void setmLinkIds(List<String> mLinkIds) {
        this.mLinkIds = mLinkIds;
    }

    public BoxedDRTA getFormulaBox() {
        return formulaBox;
    }

    /**
     * Only stored and returned here.
     */
    private double printWidth;
    /**
     * Set once by cleanup and never reset; the handlers, listeners and pushUndoRedo check it
     * first.
     */
    private boolean isTornDown = false;

    public double getPrintWidth() {
        return printWidth;
    }

    public void setPrintWidth(double printWidth) {
        this.printWidth = printWidth;
    }

    private void pushUndoRedo() {
        // Forwards to the exercise's undo/redo only when the view and exercise exist, and does
        // nothing after teardown.
        if (isTornDown) return;
        if (verticalTreeABEFExpView != null && verticalTreeABEFExpView.getVtABEFExpExercise() != null) {
            verticalTreeABEFExpView.getVtABEFExpExercise().pushUndoRedo();
        }
    }



} // end class ABEFExpMapFormulaBox
