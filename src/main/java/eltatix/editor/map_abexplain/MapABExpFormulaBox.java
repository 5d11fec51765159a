/*
 * A draggable formula box that sits in an AnchorPane and holds a one-line rich text editor, with a
 * close label and a drag handle stacked on its left. Dragging the handle installs drag-over and
 * drop handlers on the parent: the box follows the pointer, snaps to a 24-pixel row grid on drop,
 * and pushes an undo step. In mapping mode, F10 presses drop up to two marker labels at the caret
 * and record the caret columns. setMapIndexes then turns those columns into a MapIndexItem tied to
 * a link id. cleanup detaches everything and sets isTornDown, which every event handler and
 * listener here checks before acting.
 */
package eltatix.editor.map_abexplain;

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
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Parent;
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
import javafx.scene.layout.Pane;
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
 * Extends AnchorPane so that mainBox can sit at 0,0 and the mapping markers can be anchored at
 * absolute offsets over the text.
 */
public class MapABExpFormulaBox extends AnchorPane {
	private MapABExpView mapView;

	private Label leftDragLabel;
	private Label closeLabel;
	private EventHandler<DragEvent> mContextDragOver;
	private EventHandler<DragEvent> mContextDragDropped;
	/**
	 * Holds the parent whenever it is an AnchorPane; parentListener updates it and cleanup clears
	 * it.
	 */
	private AnchorPane right_pane = null;

	/**
	 * Ids of nodes added through registerLink; when the box is closed, every sibling whose id
	 * matches one of them is removed from the parent as well.
	 */
	private List<String> mLinkIds;
	/**
	 * Written as the "type" entry of the DragContainer when a drag starts.
	 */
	private DragIconType mType = DragIconType.map_field;
	/**
	 * Pointer position inside the drag handle at the moment the drag starts.
	 */
	private Point2D mDragOffset = new Point2D(0.0, 0.0);
	private final MapABExpFormulaBox self;
	private BoxedDRTA formulaBox;
	private HBox mainBox;
	private GridPane labelPane;
	private VBox centerBox;
	private String idString = "";
	Rectangle oval = new Rectangle();

	/**
	 * Installed on this box only between processMappingRequest(true) and undoMappingRequest.
	 */
	EventHandler<KeyEvent> mappingKeyFilter;
	/**
	 * Number of markers placed so far, from 0 to 2; it also indexes mapMarkers, mapIndexes and
	 * mapXAnchors for the next F10 press.
	 */
	int mapStage = 0;
	/**
	 * Two "|" labels that are reused for each mapping and added to or removed from this box's
	 * children.
	 */
	Label mapMarkers[];
	Double mapXAnchors[] = new Double[2];
	/**
	 * Caret columns recorded by F10; the array is replaced by a fresh empty one after a successful
	 * setMapIndexes and in undoMappingRequest.
	 */
	Integer mapIndexes[] = new Integer[2];
	List<MapIndexItem> mapIndexItems = new ArrayList<>();
	boolean metaBox;

	private double printWidth;

	// Torn-down flag to prevent UI callbacks after cleanup
	private boolean isTornDown = false;

	// Subscriptions / listeners / handlers
	private ChangeListener<Parent> parentListener;
	/**
	 * Handlers and listeners are kept in fields so that cleanup can detach them and null them out.
	 */
	private EventHandler<MouseEvent> leftDragEnteredHandler;
	private EventHandler<MouseEvent> leftDragExitedHandler;
	private EventHandler<MouseEvent> closeEnteredHandler;
	private EventHandler<MouseEvent> closeExitedHandler;
	private EventHandler<MouseEvent> closeClickedHandler;
	private EventHandler<MouseEvent> leftDragDetectedHandler;
	private ChangeListener<Number> nodesWidthListener;
	private EventHandler<KeyEvent> rtaEnterKeyFilter;
	private ChangeListener<Boolean> rtaFocusListener;

	public MapABExpFormulaBox(MapABExpView mapView) {

		this.mapView = mapView;
		this.self = this;

		mLinkIds = new ArrayList<String>();

		mapMarkers = new Label[] { new Label("|"), new Label("|") };

		leftDragLabel = new Label("");

		// Fixes the drag handle at 10 wide by 21 high.
		leftDragLabel.setMaxWidth(10.0);
		leftDragLabel.setMinWidth(10.0);
		leftDragLabel.setPrefWidth(10.0);
		leftDragLabel.setMaxHeight(21.0);
		leftDragLabel.setMinHeight(21.0);

		leftDragLabel.setPadding(new Insets(0));

		// Hovering the handle shades it grey with a rounded left side; the guard skips styling
		// once the box is torn down or the view is gone.
		leftDragEnteredHandler = e -> {
			if (isTornDown || this.mapView == null || this.mapView.getMainView() == null)
				return;
			leftDragLabel.setStyle(
					"-fx-background-color: grey; -fx-background-radius: 5 0 0 5;");
		};
		leftDragLabel.setOnMouseEntered(leftDragEnteredHandler);
		leftDragExitedHandler = e -> {
			if (isTornDown || this.mapView == null || this.mapView.getMainView() == null)
				return;
			leftDragLabel.setStyle("-fx-background-color: transparent");
		};
		leftDragLabel.setOnMouseExited(leftDragExitedHandler);

		closeLabel = new Label();
		closeLabel.setMaxHeight(10.0);
		closeLabel.setMaxWidth(10.0);

		closeLabel.setPadding(new Insets(0));

		// One fixed 10-pixel column and two fixed 10-pixel rows: the close label goes in row 0 and
		// the drag handle in row 1.
		labelPane = new GridPane();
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

		// Hovering the close label darkens it and greys the handle, rounding only the top-left and
		// bottom-left corners so the two read as one strip.
		closeEnteredHandler = e -> {
			if (isTornDown || this.mapView == null || this.mapView.getMainView() == null)
				return;
			leftDragLabel.setStyle(
					"-fx-background-color: grey; -fx-background-radius: 0 0 0 5");
			closeLabel.setStyle(
					"-fx-background-color: black; -fx-background-radius: 5 0 0 0");
		};
		closeLabel.setOnMouseEntered(closeEnteredHandler);

		closeExitedHandler = e -> {
			if (isTornDown || this.mapView == null || this.mapView.getMainView() == null)
				return;
			leftDragLabel.setStyle("-fx-background-color: transparent");
			closeLabel.setStyle("-fx-background-color:transparent");
		};
		closeLabel.setOnMouseExited(closeExitedHandler);

		formulaBox = newFormulaBoxedDRTA();
		centerBox = new VBox(formulaBox.getBoxedRTA());
		centerBox.setAlignment(Pos.CENTER);

		mainBox = new HBox(labelPane, centerBox);
		mainBox.setAlignment(Pos.TOP_CENTER);

		HBox.setMargin(labelPane, new Insets(2, 0, 0, 0));
		self.getChildren().addAll(mainBox);

		setLeftAnchor(mainBox, 0.0);
		setTopAnchor(mainBox, 0.0);

		// A random UUID gives each box a distinct node id; idString mirrors that id.
		this.setId(UUID.randomUUID().toString());
		idString = this.getId();

		initialize();
	}

	/**
	 * Builds the drag handlers and the parent listener, and creates the F10 filter without
	 * installing it; processMappingRequest installs it later.
	 */
	private void initialize() {

		// Node Drag

		buildNodeDragHandlers();

		// Add listeners for the parent node
		parentListener = (ob, ov, nv) -> {
			if (isTornDown || self == null)
				return;
			if (getParent() instanceof AnchorPane) {
				right_pane = (AnchorPane) getParent();
			}
		};
		parentProperty().addListener(parentListener);

		// F10 places a marker at the caret (up to two); a further F10 clears them
		mappingKeyFilter = e -> {
			if (isTornDown || mapView == null || formulaBox == null || formulaBox.getRTA() == null)
				return;

			RichTextArea rta = formulaBox.getRTA();

			// Returns early without a skin, because the caret bounds below come from
			// RichTextAreaSkin.
			if (rta.getSkin() == null)
				return;
			KeyCode code = e.getCode();

			// The text area bounds are converted into this box's coordinates, so the marker
			// anchors are offsets within this AnchorPane.
			Bounds rtaBounds = self.sceneToLocal(
					rta.localToScene(rta.getBoundsInLocal()));
			if (code == KeyCode.F10) {
				if (mapStage < 2) {
					// The x component of the caret row/column point is the column, rounded to an
					// int.
					int xPos = (int) Math.round(rta.getCaretRowColumn().getX());
					mapIndexes[mapStage] = xPos;

					Bounds caretBounds = ((RichTextAreaSkin) formulaBox.getRTA().getSkin()).getCaretPosition();
					Bounds newCaretBounds = rta.sceneToLocal(caretBounds);
					// The marker goes one pixel left of the caret's right edge, at three quarters
					// of the caret's bottom y, shifted by the text area's position inside the box.
					double xAnchor = newCaretBounds.getMaxX()
							+ rtaBounds.getMinX() - 1;
					double yAnchor = newCaretBounds.getMaxY() * .75
							+ rtaBounds.getMinY();
					Label marker = mapMarkers[mapStage];
					mapXAnchors[mapStage] = xAnchor;
					self.getChildren().add(marker);
					setLeftAnchor(marker, xAnchor);
					setTopAnchor(marker, yAnchor);
					mapStage++;

				} else {
					self.getChildren().removeAll(mapMarkers);
					mapStage = 0;

				}
				// Only F10 is consumed; other keys pass through to the editor.
				e.consume();
			}
		};
	}

	/**
	 * Saves the editor first so getText reflects pending edits. One marker gives an item with a
	 * null end; otherwise the two columns become an ordered span. This path reads both entries of
	 * mapIndexes, so two markers must have been placed. It returns false when the span collapses
	 * and true when an item was added.
	 */
	public boolean setMapIndexes(String linkID) {
		if (isTornDown || mapView == null || formulaBox == null)
			return false;

		RichTextArea rta = formulaBox.getRTA();
		rta.getActionFactory().saveNow().execute(new ActionEvent());
		Document doc = rta.getDocument();
		String text = doc.getText();

		if (mapStage == 1) {

			int index = mapIndexes[0];

			// When the index falls between the two chars of a surrogate pair, it moves past the
			// pair: if chars 1 and 2 form one code point (codePointCount(1,3)==1), index 2 becomes
			// 3.
			if (0 < index && index + 1 < text.length()
					&& text.codePointCount(index - 1, index + 1) == 1)
				index++;

			MapIndexItem indexItem = new MapIndexItem(index, null,
					linkID);

			mapIndexItems.add(indexItem);

		} else {

			int minIndex = Math.min(mapIndexes[0].intValue(),
					mapIndexes[1].intValue());
			int maxIndex = Math.max(mapIndexes[0].intValue(),
					mapIndexes[1].intValue());

			if (0 < minIndex && minIndex + 1 < text.length()
					&& text.codePointCount(minIndex - 1, minIndex + 1) == 1)
				minIndex++;

			if (0 < maxIndex && maxIndex + 1 < text.length()
					&& text.codePointCount(maxIndex - 1, maxIndex + 1) == 1)
				maxIndex++;

			// Equal ends, for example both columns 4, add nothing and leave mapIndexes as it was.
			if (minIndex == maxIndex)
				return false;

			MapIndexItem indexItem = new MapIndexItem(minIndex, maxIndex,
					linkID);

			mapIndexItems.add(indexItem);

		}

		// Clears the recorded columns; mapStage and the markers are left as they are and are reset
		// by undoMappingRequest.
		mapIndexes = new Integer[2];

		return true;

	}

	/**
	 * Removes only the first item with this link id; the break matters because continuing the
	 * for-each after a remove would throw ConcurrentModificationException.
	 */
	public void removeMapIndex(String linkId) {
		for (MapIndexItem mapIndexItem : mapIndexItems) {
			if (mapIndexItem.getLinkID().equals(linkId)) {
				mapIndexItems.remove(mapIndexItem);
				break;
			}
		}
	}

	public void registerLink(String linkId) {
		mLinkIds.add(linkId);
	}

	public void setType(DragIconType type) {
		mType = type;
	}

	/**
	 * The parent-level drag handlers are created here but attached to the parent only when a drag
	 * starts on the handle.
	 */
	public void buildNodeDragHandlers() {

		// While a drag crosses the parent, the box follows the pointer without snapping.
		mContextDragOver = new EventHandler<DragEvent>() {

			@Override
			public void handle(DragEvent event) {
				if (isTornDown || mapView == null || getParent() == null)
					return;

				event.acceptTransferModes(TransferMode.ANY);
				relocateToPoint(
						new Point2dSerial(event.getSceneX(), event.getSceneY()));

				event.consume();
			}
		};

		// On drop, the parent handlers are detached, the box snaps to the row grid and one undo
		// step is pushed for the finished move.
		mContextDragDropped = new EventHandler<DragEvent>() {

			@Override
			public void handle(DragEvent event) {
				if (isTornDown || mapView == null || getParent() == null)
					return;

				getParent().setOnDragOver(null);
				getParent().setOnDragDropped(null);

				event.setDropCompleted(true);

				relocateToGridPoint2(
						new Point2D(event.getSceneX(), event.getSceneY()));
				self.setCursor(Cursor.DEFAULT);
				pushUndoRedo();

			}
		};

		// Closing removes the box and its linked nodes from the parent, records undo, then tears
		// the box down.
		closeClickedHandler = event -> {

			// Ignore events when detached/no parent
			if (isTornDown || mapView == null || self.getParent() == null)
				return;

			self.requestFocus();

			// Assumes the parent is an AnchorPane.
			AnchorPane parent = (AnchorPane) self.getParent();
			parent.getChildren().remove(self);

			// For each link id, scans the parent's children and removes any node with that id,
			// then drops the id, so mLinkIds ends empty; children with null ids are skipped.
			ListIterator<String> iterId = mLinkIds.listIterator();
			while (iterId.hasNext()) {
				String id = iterId.next();
				ListIterator<Node> iterNode = parent.getChildren()
						.listIterator();

				while (iterNode.hasNext()) {
					Node node = iterNode.next();

					if (node.getId() == null)
						continue;

					if (node.getId().equals(id)) {
						iterNode.remove();
					}
				}
				iterId.remove();
			}

			// Must run before cleanup, which sets isTornDown and would turn pushUndoRedo into a
			// no-op.
			pushUndoRedo();
			parent.requestFocus();

			// Tear down this box once it is removed
			self.cleanup();
		};
		closeLabel.setOnMouseClicked(closeClickedHandler);

		// Starting a drag on the handle swaps this box's handlers onto the parent, replacing any
		// handlers already there, and moves the box to the pointer. The empty drag image leaves
		// the moving box itself as the visual feedback.
		leftDragDetectedHandler = event -> {
			if (isTornDown || mapView == null || getParent() == null) {
				return;
			}

			getParent().setOnDragOver(null);
			getParent().setOnDragDropped(null);

			getParent().setOnDragOver(mContextDragOver);
			getParent().setOnDragDropped(mContextDragDropped);

			mDragOffset = new Point2D(event.getX(), event.getY());
			relocateToPoint(
					new Point2D(event.getSceneX(), event.getSceneY()));

			ClipboardContent content = new ClipboardContent();
			DragContainer container = new DragContainer();

			container.addData("type", mType.toString());

			content.put(DragContainer.AddNode, container);

			// MOVE is the transfer mode the drop side completes with setDropCompleted.
			Dragboard db = startDragAndDrop(TransferMode.MOVE);
			db.setDragView(EditorMain.emptyImage);
			db.setContent(content);
			if (formulaBox != null && formulaBox.getRTA() != null)
				formulaBox.getRTA().requestFocus();
			event.consume();
		};
		leftDragLabel.setOnDragDetected(leftDragDetectedHandler);

	}

	/**
	 * Snaps y to a multiple of 24 after subtracting 16 and shifts x left by 44: local (100, 70)
	 * gives y round(54/24)=2 → 48, and x 56.
	 */
	public void relocateToGridPoint(Point2D p) {

		if (getParent() == null)
			return;

		// fit the node to grid-points 24/16 from mouse
		Point2D localCoords = getParent().sceneToLocal(p);
		double localY = Math.round((localCoords.getY() - 16) / 24) * 24;

		relocate( (int) localCoords.getX() - 44 ,
				(int) localY);

		self.requestFocus();
	}

	/**
	 * Same row snap as relocateToGridPoint but keeps x at the pointer: local y 29 gives
	 * round(13/24)=1 → 24.
	 */
	public void relocateToGridPoint2(Point2D p) {

		if (getParent() == null)
			return;

		// fit the node to grid-points 24/16 from mouse
		Point2D localCoords = getParent().sceneToLocal(p);
		double localY = Math.round((localCoords.getY() - 16) / 24) * 24;

		relocate((int) localCoords.getX() ,
				(int) localY);
	}

	/**
	 * Centres the box vertically on the pointer: with height 26 and local y 100 the top goes to
	 * 87; x is the pointer x, truncated.
	 */
	public void relocateToPoint(Point2D p) {

		if (getParent() == null)
			return;

		Point2D localCoords = getParent().sceneToLocal(p);

		relocate((int) (localCoords.getX()),
				(int) (localCoords.getY() - getBoundsInLocal().getHeight() / 2));
	}

	/**
	 * The skin is cast straight from getSkin, so the BoxedDRTA must already have a
	 * RichTextAreaSkin. Height is fixed at 24, and the width tracks content as max(nodesWidth + 8,
	 * 12): content 30 wide gives 38, empty content gives 12.
	 */
	private BoxedDRTA newFormulaBoxedDRTA() {
		BoxedDRTA boxedDRTA = new BoxedDRTA();

		DecoratedRTA drta = boxedDRTA.getDRTA();
		RichTextArea rta = boxedDRTA.getRTA();

		rta.setMaxHeight(24);
		rta.setMinHeight(24);
		rta.setPrefWidth(36);

		RichTextAreaSkin rtaSkin = ((RichTextAreaSkin) rta.getSkin());

		rta.prefWidthProperty().bind(Bindings.max(
				Bindings.add(rtaSkin.nodesWidthProperty(), 8), 12 ));

		// The re-layout is deferred with runLater so the parent re-measures after the width
		// binding has changed.
		nodesWidthListener = (observable, oldValue, newValue) -> {
			Platform.runLater(() -> {
				if (isTornDown || mapView == null || rta == null || rta.getParent() == null)
					return;
				rta.getParent().requestLayout();

			});
		};

		rtaSkin.nodesWidthProperty().addListener(nodesWidthListener);

		// Consuming every key event with the ENTER code keeps the formula to a single line.
		rta.addEventFilter(KeyEvent.ANY, rtaEnterKeyFilter = e -> {
			if (isTornDown || mapView == null)
				return;
			if (e.getCode() == KeyCode.ENTER) {
				e.consume();
			}
		});

		rta.getStylesheets().add("greenFormulaBox.css");
		rta.setPromptText("");

		// Gaining focus tells the main view that this editor is the active FIELD control.
		rtaFocusListener = (ob, ov, nv) -> {
			if (isTornDown || mapView == null || mapView.getMainView() == null)
				return;
			if (nv) {
				mapView.getMainView().editorInFocus(drta, ControlType.FIELD);
			}
		};
		rta.focusedProperty().addListener(rtaFocusListener);

		return boxedDRTA;
	}

	/**
	 * The filter sits on this box, an ancestor of the text area, so it sees F10 in the capture
	 * phase before the editor does; add=false cancels mapping.
	 */
	public void processMappingRequest(boolean add) {
		if (add) {
			RichTextArea rta = formulaBox.getRTA();
			rta.requestFocus();
			self.addEventFilter(KeyEvent.KEY_PRESSED, mappingKeyFilter);

		} else {
			undoMappingRequest();
		}

	}

	/**
	 * Removes the filter and both markers and resets mapStage and mapIndexes; mapXAnchors keep
	 * their last values. Failures are swallowed so cleanup can call this at any stage.
	 */
	public void undoMappingRequest() {
		try {
			if (mappingKeyFilter != null)
				self.removeEventFilter(KeyEvent.KEY_PRESSED, mappingKeyFilter);
		} catch (Exception e) {
			// do nothing
		}
		try {
			self.getChildren().removeAll(mapMarkers[0], mapMarkers[1]);
		} catch (Exception e) {
			// do nothing
		}
		mapStage = 0;
		mapIndexes = new Integer[2];
	}

	/**
	 * Handles Pane and Group parents only; a node under any other parent type stays attached.
	 */
	private void severFromParent(Node node) {
		try {
			if (node != null && node.getParent() != null) {
				if (node.getParent() instanceof Pane) {
					((Pane) node.getParent()).getChildren().remove(node);
				} else if (node.getParent() instanceof Group) {
					((Group) node.getParent()).getChildren().remove(node);
				}
			}
		} catch (Exception e) {
			// ignore
		}
	}

	// Tear down all subscriptions, detach UI, and null references.
	public void cleanup() {
		// Set first so that any handler or deferred callback fired during teardown returns early.
		isTornDown = true;

		// 1) Remove parent drag handlers
		try {
			if (getParent() != null) {
				// Parent handlers are cleared only if they are still this box's, so handlers
				// another box installed on the same parent stay in place.
				if (getParent().getOnDragOver() == mContextDragOver) {
					getParent().setOnDragOver(null);
				}
				if (getParent().getOnDragDropped() == mContextDragDropped) {
					getParent().setOnDragDropped(null);
				}
			}
		} catch (Exception ignore) {
		}

		// 2) Sever from parent container
		try {
			severFromParent(self);
		} catch (Exception ignore) {
		}

		// 3) Undo mapping filters/markers
		try {
			undoMappingRequest();
		} catch (Exception ignore) {
		}

		// 4) Unsubscribe parent listener
		try {
			if (parentListener != null) {
				parentProperty().removeListener(parentListener);
			}
		} catch (Exception ignore) {
		}

		// 5) Cleanup RichTextArea listeners and skin bindings
		try {
			if (formulaBox != null && formulaBox.getRTA() != null) {
				RichTextArea rta = formulaBox.getRTA();

				try {
					rta.prefWidthProperty().unbind();
				} catch (Exception ignore) {
				}
				// Remove event filter for Enter
				if (rtaEnterKeyFilter != null) {
					rta.removeEventFilter(KeyEvent.ANY, rtaEnterKeyFilter);
				}
				// Remove focus listener
				if (rtaFocusListener != null) {
					rta.focusedProperty().removeListener(rtaFocusListener);
				}
				// Remove skin nodesWidth listener
				if (nodesWidthListener != null
						&& rta.getSkin() instanceof RichTextAreaSkin) {
					((RichTextAreaSkin) rta.getSkin()).nodesWidthProperty()
							.removeListener(nodesWidthListener);
				}
				// Clear the prompt text
				try {
					rta.setPromptText("");
				} catch (Exception ignore) {
				}
				// Disable focus traversal
				try {
					rta.setFocusTraversable(false);
				} catch (Exception ignore) {
				}
				// Replace an empty document with a single space
				try {
					if (rta.getDocument() == null
							|| rta.getDocument().getText().isEmpty()) {
						rta.getActionFactory()
								.open(new Document(" "))
								.execute(new ActionEvent());
					}
				} catch (Exception ignore) {
				}
				// Drop the skin after a delay
				PauseTransition pt = new PauseTransition(
						Duration.millis(1500));
				// Removes the skin after 1.5 seconds; the lambda holds its own reference to rta,
				// so it still works after formulaBox is nulled below.
				pt.setOnFinished(ev -> {
					try {
						rta.setSkin(null);
					} catch (Exception ignore) {
					}
				});
				pt.play();
			}
		} catch (Exception ignore) {
		}

		// 6) Clear UI children
		try {
			if (mainBox != null) {
				mainBox.getChildren().clear();
			}
		} catch (Exception ignore) {
		}
		try {
			if (labelPane != null) {
				labelPane.getChildren().clear();
			}
		} catch (Exception ignore) {
		}
		try {
			if (centerBox != null) {
				centerBox.getChildren().clear();
			}
		} catch (Exception ignore) {
		}

		// 7) Unregister node-level drag/mouse handlers
		try {
			setOnDragOver(null);
			setOnDragDropped(null);
			setOnDragDetected(null);
			setOnMouseClicked(null);
		} catch (Exception ignore) {
		}

		// 8) Unregister label mouse/drag handlers
		try {
			// Each label handler is detached both through removeEventHandler and through its setOn
			// property.
			if (leftDragLabel != null) {
				if (leftDragEnteredHandler != null)
					leftDragLabel.removeEventHandler(
							MouseEvent.MOUSE_ENTERED, leftDragEnteredHandler);
				if (leftDragExitedHandler != null)
					leftDragLabel.removeEventHandler(
							MouseEvent.MOUSE_EXITED, leftDragExitedHandler);
				if (leftDragDetectedHandler != null)
					leftDragLabel.removeEventHandler(
							MouseEvent.DRAG_DETECTED, leftDragDetectedHandler);
				leftDragLabel.setOnMouseEntered(null);
				leftDragLabel.setOnMouseExited(null);
				leftDragLabel.setOnDragDetected(null);
			}
		} catch (Exception ignore) {
		}
		try {
			if (closeLabel != null) {
				if (closeEnteredHandler != null)
					closeLabel.removeEventHandler(MouseEvent.MOUSE_ENTERED,
							closeEnteredHandler);
				if (closeExitedHandler != null)
					closeLabel.removeEventHandler(MouseEvent.MOUSE_EXITED,
							closeExitedHandler);
				if (closeClickedHandler != null)
					closeLabel.removeEventHandler(MouseEvent.MOUSE_CLICKED,
							closeClickedHandler);
				closeLabel.setOnMouseEntered(null);
				closeLabel.setOnMouseExited(null);
				closeLabel.setOnMouseClicked(null);
			}
		} catch (Exception ignore) {
		}

		// 9) Clear this control's children
		try {
			getChildren().clear();
		} catch (Exception ignore) {
		}

		// 10) Drop collections
		try {
			// After cleanup, getmLinkIds and getMapIndexItems return null.
			mLinkIds = null;
		} catch (Exception ignore) {
		}
		try {
			mapIndexItems = null;
		} catch (Exception ignore) {
		}

		// 11) Null out references
		mapView = null;
		formulaBox = null;
		right_pane = null;
		mainBox = null;
		labelPane = null;
		centerBox = null;
		leftDragLabel = null;
		closeLabel = null;

		// Handlers/listeners
		parentListener = null;
		leftDragEnteredHandler = null;
		leftDragExitedHandler = null;
		closeEnteredHandler = null;
		closeExitedHandler = null;
		closeClickedHandler = null;
		leftDragDetectedHandler = null;

		nodesWidthListener = null;
		rtaEnterKeyFilter = null;
		rtaFocusListener = null;
		mContextDragOver = null;
		mContextDragDropped = null;
		mappingKeyFilter = null;
	}

	public VBox getCenterBox() {
		return centerBox;
	}

	/**
	 * Returns the live array, so changes by the caller are seen by this box.
	 */
	public Double[] getMapXAnchors() {
		return mapXAnchors;
	}

	public void setMapXAnchors(Double[] mapXAnchors) {
		this.mapXAnchors = mapXAnchors;
	}

	public int getMapStage() {
		return mapStage;
	}

	public void setMapStage(int mapStage) {
		this.mapStage = mapStage;
	}

	public String getIdString() {
		return idString;
	}

	/**
	 * Keeps idString and the node id equal.
	 */
	public void setIdString(String idString) {
		this.idString = idString;
		this.setId(idString);
	}

	public List<String> getmLinkIds() {
		return mLinkIds;
	}

	public void setmLinkIds(List<String> mLinkIds) {
		this.mLinkIds = mLinkIds;
	}

	public BoxedDRTA getFormulaBox() {
		return formulaBox;
	}

	public double getPrintWidth() {
		return printWidth;
	}

	public void setPrintWidth(double printWidth) {
		this.printWidth = printWidth;
	}

	/**
	 * Does nothing once torn down or when the view has no exercise to record the step.
	 */
	private void pushUndoRedo() {
		if (isTornDown)
			return;
		if (mapView != null && mapView.getMapABExpExercise() != null) {
			mapView.getMapABExpExercise().pushUndoRedo();
		}
	}

	public List<MapIndexItem> getMapIndexItems() {
		return mapIndexItems;
	}

	public void setMapIndexItems(List<MapIndexItem> mapIndexItems) {
		this.mapIndexItems = mapIndexItems;
	}

	public boolean isMetaBox() {
		return metaBox;
	}

	public void setMetaBox(boolean metaBox) {
		this.metaBox = metaBox;
	}

}
