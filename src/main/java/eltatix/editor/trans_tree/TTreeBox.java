/*
 * Builds a draggable, closable box for a tree diagram. An optional text area sits above a pane of
 * stacked underlines, with link handles above and below it and a small close and drag column on
 * its left. Dragging the left label moves the box and snaps it to a 24-pixel row grid on drop.
 * Dragging a link handle draws a temporary link in the parent pane and records the source and
 * target ids in the dragboard. Underlines are kept as a list of tree objects headed by a root
 * record that holds the text, and a per-pixel baseline list decides the level at which each new
 * line stacks. The isTornDown flag, set first by cleanup, makes each event handler and the
 * line-drawing and relocation methods return early afterwards.
 */
package eltatix.editor.trans_tree;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.input.ClipboardContent;
import javafx.scene.input.DragEvent;
import javafx.scene.input.Dragboard;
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
import javafx.scene.shape.Line;

import eltatix.editor.EditorMain;
import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.trans_uline.ULTreeObj;
import eltatix.editor.vertical_tree.drag_drop.DragContainer;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;
import eltatix.editor.vertical_tree.drag_drop.NodeLink;
import eltatix.editor.vertical_tree.drag_drop.Point2dSerial;

/**
 * A tree-diagram box whose behaviour is wired in the constructor; the caller supplies the
 * container that receives modified and undo notifications.
 */
public class TTreeBox extends AnchorPane {

	/**
	 * Alias of this used inside the lambdas; cleanup sets it to null, so the handlers test
	 * isTornDown before touching it.
	 */
	TTreeBox self;

	/**
	 * Set to null by cleanup; most handlers treat a null container as torn down and do nothing.
	 */
	TTBoxContainer ttBoxContainer;

	/**
	 * Strip 9 pixels tall above the text; hovering turns it grey and a drag from it starts a link.
	 */
	private AnchorPane top_link_handle;

	private AnchorPane bottom_link_handle;

	/**
	 * Drag handle.
	 */
	private Label leftDragLabel;

	private Label closeLabel;

	/**
	 * Built by buildLinkDragHandlers and buildNodeDragHandlers; the four context handlers are
	 * installed on the parent pane only for the length of one drag.
	 */
	private EventHandler<MouseEvent> mLinkHandleDragDetected;
	private EventHandler<DragEvent> mLinkHandleDragDropped;
	private EventHandler<DragEvent> mContextLinkDragOver;
	private EventHandler<DragEvent> mContextLinkDragDropped;
	private EventHandler<DragEvent> mContextDragOver;
	private EventHandler<DragEvent> mContextDragDropped;
	/**
	 * Hidden preview link that is shown in the parent pane while a link is dragged.
	 */
	private NodeLink mDragLink = null;
	/**
	 * Parent pane captured by the parent-property listener; link drags insert the preview at its
	 * index 0.
	 */
	private AnchorPane right_pane = null;

	/**
	 * Ids of the link nodes attached to this box; closing the box removes the parent children that
	 * carry these ids.
	 */
	private List<String> mLinkIds = new ArrayList<>();

	private DragIconType mType = DragIconType.tree_field; // not sure we need this
	private Point2D mDragOffset = new Point2D(0.0, 0.0);
	BoxedDRTA formulaBox;
	private HBox mainBox;
	private GridPane labelPane;
	private VBox centerBox;
	private VBox middleBox;
	/**
	 * Holds the drawn underlines, each positioned by its left and bottom anchors.
	 */
	private AnchorPane linesPane = new AnchorPane();
	/**
	 * Kept equal to the node id through setIdString.
	 */
	private String idString;
	double rtaBoundsHeight;
	double rtaBoundsMinY;
	EventHandler<KeyEvent> ulineKeyFilter;
	EventHandler<MouseEvent> underlineClickFilter;
	int ulineStage = 0;
	/**
	 * Two bar labels; cleanup detaches each of them from whatever parent it has.
	 */
	Label[] ulineMarkers;
	Double[] ulineXAnchors = new Double[2];
	private List<ULTreeObj> treeObjects = new ArrayList<>();
	private List<Integer[]> ulineIndexes = new ArrayList<>();
	/**
	 * Two character indexes of the underline being made; setTreeObj stores them as an ordered
	 * min/max pair.
	 */
	int[] ulineIndexTemp = new int[2];
	/**
	 * Vertical pixels between underline levels: level n sits n * 3 pixels above the bottom of the
	 * lines pane.
	 */
	private double ulineSpace = 3;
	/**
	 * Entry i holds the highest underline level covering integer x position i, or -1 if no line
	 * covers it.
	 */
	private  List<Integer> baseline = new ArrayList<Integer>();
	/**
	 * Shared with the text-length listener built in setupBox, and exposed through isOpened and
	 * setOpened.
	 */
	private boolean opened = false;
	private double printWidth;
	/**
	 * Set only through the setters here; cleanup nulls them.
	 */
	private List<TTreeBox> treeChildren;
	private List<TTreeBox> treeParents;
	private boolean gray;

	// Fields for tracking and cleanup
	protected boolean isTornDown = false;
	/**
	 * Handler references are kept so that cleanup can remove exactly these instances.
	 */
	private javafx.event.EventHandler<javafx.scene.input.MouseEvent> topLinkMouseEntered;
	private javafx.event.EventHandler<javafx.scene.input.DragEvent> topLinkDragOver;
	private javafx.event.EventHandler<javafx.scene.input.MouseEvent> topLinkMouseExited;
	private javafx.event.EventHandler<javafx.scene.input.DragEvent> topLinkDragExited;
	private javafx.event.EventHandler<javafx.scene.input.MouseEvent> bottomLinkMouseEntered;
	private javafx.event.EventHandler<javafx.scene.input.DragEvent> bottomLinkDragOver;
	private javafx.event.EventHandler<javafx.scene.input.MouseEvent> bottomLinkMouseExited;
	private javafx.event.EventHandler<javafx.scene.input.DragEvent> bottomLinkDragExited;
	private javafx.event.EventHandler<javafx.scene.input.MouseEvent> leftDragMouseEntered;
	private javafx.event.EventHandler<javafx.scene.input.MouseEvent> leftDragMouseExited;
	private javafx.event.EventHandler<javafx.scene.input.MouseEvent> leftDragDetected;
	private javafx.event.EventHandler<javafx.scene.input.MouseEvent> closeMouseEntered;
	private javafx.event.EventHandler<javafx.scene.input.MouseEvent> closeMouseExited;
	private javafx.event.EventHandler<javafx.scene.input.MouseEvent> closeMouseClicked;
	private javafx.beans.value.ChangeListener<javafx.scene.Node> parentPropertyListener;
	protected javafx.beans.value.ChangeListener<Number> textLengthListener;

	public TTreeBox(TTBoxContainer ttBoxContainer) {
		self = this;
		this.ttBoxContainer = ttBoxContainer;
		ulineMarkers = new Label[] {new Label("|"), new Label("|")};

		// Both handles share one hover look: grey with rounded outer corners while the mouse or a
		// drag is over them, and transparent after.
		top_link_handle = new AnchorPane();
		top_link_handle.setPrefHeight(9);
		top_link_handle.setMaxWidth(30);
		topLinkMouseEntered = e -> {
			if (isTornDown || ttBoxContainer == null) {
				return;
			}
			top_link_handle.setStyle("-fx-background-color: grey; -fx-background-radius: 5 5 0 0");
		};
		top_link_handle.setOnMouseEntered(topLinkMouseEntered);
		topLinkDragOver = e -> {
			if (isTornDown || ttBoxContainer == null) {
				return;
			}
			top_link_handle.setStyle("-fx-background-color: grey; -fx-background-radius: 5 5 0 0");
		};
		top_link_handle.setOnDragOver(topLinkDragOver);
		topLinkMouseExited = e -> {
			if (isTornDown || ttBoxContainer == null) {
				return;
			}
			top_link_handle.setStyle("-fx-background-color: transparent");
		};
		top_link_handle.setOnMouseExited(topLinkMouseExited);
		topLinkDragExited = e -> {
			if (isTornDown || ttBoxContainer == null) {
				return;
			}
			top_link_handle.setStyle("-fx-background-color: transparent");
		};
		top_link_handle.setOnDragExited(topLinkDragExited);

		bottom_link_handle = new AnchorPane();
		bottom_link_handle.setPrefHeight(9);
		bottom_link_handle.setMaxWidth(30);
		// Set in advance so the bottom corner radius is in place before the first hover.
		bottom_link_handle.setStyle("-fx-background-radius: 0 0 5 5");
		bottomLinkMouseEntered = e -> {
			if (isTornDown || ttBoxContainer == null) {
				return;
			}
			bottom_link_handle.setStyle("-fx-background-color: grey; -fx-background-radius: 0 0 5 5");
		};
		bottom_link_handle.setOnMouseEntered(bottomLinkMouseEntered);
		bottomLinkDragOver = e -> {
			if (isTornDown || ttBoxContainer == null) {
				return;
			}
			bottom_link_handle.setStyle("-fx-background-color: grey; -fx-background-radius: 0 0 5 5");
		};
		bottom_link_handle.setOnDragOver(bottomLinkDragOver);
		bottomLinkMouseExited = e -> {
			if (isTornDown || ttBoxContainer == null) {
				return;
			}
			bottom_link_handle.setStyle("-fx-background-color: transparent");
		};
		bottom_link_handle.setOnMouseExited(bottomLinkMouseExited);
		bottomLinkDragExited = e -> {
			if (isTornDown || ttBoxContainer == null) {
				return;
			}
			bottom_link_handle.setStyle("-fx-background-color: transparent");
		};
		bottom_link_handle.setOnDragExited(bottomLinkDragExited);

		leftDragLabel = new Label("");
		leftDragLabel.setMaxWidth(10);
		leftDragLabel.setMinWidth(10);
		leftDragLabel.setMaxHeight(10);
		leftDragLabel.setPadding(new Insets(0));

		closeLabel = new Label();
		closeLabel.setMaxHeight(10);
		closeLabel.setMaxWidth(10);
		closeLabel.setPadding(new Insets(0));
		// One 10-pixel column and two 10-pixel rows: the close label on top and the drag label
		// under it, neither growing with the box.
		labelPane = new GridPane();
		ColumnConstraints cc = new ColumnConstraints(10);
		cc.setHgrow(Priority.NEVER);
		labelPane.getColumnConstraints().add(cc);
		RowConstraints rc1 = new RowConstraints(10d);
		rc1.setVgrow(Priority.NEVER);
		RowConstraints rc2 = new RowConstraints(10d);
		rc2.setVgrow(Priority.NEVER);
		labelPane.getRowConstraints().addAll(List.of(rc1, rc2));
		labelPane.add(closeLabel, 0, 0);
		labelPane.add(leftDragLabel, 0, 1);
		// Hovering either label highlights both, the drag handle grey and the close square black,
		// so the two read as one control.
		leftDragMouseEntered = e -> {
			if (isTornDown || ttBoxContainer == null) {
				return;
			}
			leftDragLabel.setStyle("-fx-background-color: grey; -fx-background-radius: 0 0 0 5;");
			closeLabel.setStyle("-fx-background-color: black; -fx-background-radius: 5 0 0 0;");
		};
		leftDragLabel.setOnMouseEntered(leftDragMouseEntered);
		leftDragMouseExited = e -> {
			if (isTornDown || ttBoxContainer == null) {
				return;
			}
			leftDragLabel.setStyle("-fx-background-color: transparent");
			closeLabel.setStyle("-fx-background-color:transparent");
		};
		leftDragLabel.setOnMouseExited(leftDragMouseExited);
		closeMouseEntered = e -> {
			if (isTornDown || ttBoxContainer == null) {
				return;
			}
			leftDragLabel.setStyle("-fx-background-color: grey; -fx-background-radius: 0 0 0 5");
			closeLabel.setStyle("-fx-background-color: black; -fx-background-radius: 5 0 0 0");
		};
		closeLabel.setOnMouseEntered(closeMouseEntered);
		closeMouseExited = e -> {
			if (isTornDown || ttBoxContainer == null) {
				return;
			}
			leftDragLabel.setStyle("-fx-background-color: transparent");
			closeLabel.setStyle("-fx-background-color:transparent");
		};
		closeLabel.setOnMouseExited(closeMouseExited);
		// This is null unless newFormulaBoxedDRTA is overridden; with no text area the middle box
		// holds only the lines pane.
		formulaBox = newFormulaBoxedDRTA();
		if (formulaBox == null || formulaBox.getBoxedRTA() == null) {
			middleBox = new VBox(linesPane);
		} else {
			middleBox = new VBox(formulaBox.getBoxedRTA(), linesPane);
		}

		// Vertical stack of top handle, text with underlines, and bottom handle; the label column
		// sits to its left with a 10-pixel top margin.
		centerBox = new VBox(top_link_handle, middleBox, bottom_link_handle);
		centerBox.setAlignment(Pos.CENTER);
		mainBox = new HBox(labelPane, centerBox);
		mainBox.setAlignment(Pos.TOP_CENTER);

		HBox.setMargin(labelPane, new Insets(10, 0,0, 0));
		self.getChildren().addAll(mainBox);
		self.setLeftAnchor(mainBox, 0.0);
		self.setTopAnchor(mainBox, 0.0);

		// A random UUID gives each box a distinct id, which link drags record as source and
		// target.
		setId(UUID.randomUUID().toString());
		idString = getId();

		// The handlers must exist before the assignments below install them; both link handles
		// share one detection handler and one drop handler.
		buildNodeDragHandlers();
		buildLinkDragHandlers();

		top_link_handle.setOnDragDetected(mLinkHandleDragDetected);
		bottom_link_handle.setOnDragDetected(mLinkHandleDragDetected);
		top_link_handle.setOnDragDropped(mLinkHandleDragDropped);
		bottom_link_handle.setOnDragDropped(mLinkHandleDragDropped);

		// A single preview link is reused for every link drag that starts from this box.
		mDragLink = new NodeLink();
		mDragLink.setVisible(false);

		// Track the parent pane so link drags can draw into it
		parentPropertyListener = (ob, ov, nv) -> {
			// A parent that is not an AnchorPane leaves right_pane at its last value.
			if (isTornDown || self == null) {
				return;
			}
			if (nv instanceof AnchorPane) {
				right_pane = (AnchorPane) nv;
			}
		};
		parentProperty().addListener(parentPropertyListener);
	}

	/**
	 * Removes a node from its parent pane or group.
	 */
	protected void severFromParent(javafx.scene.Node node) {
		try {
			// Only Pane and Group parents are handled; any other parent type leaves the node
			// attached, and exceptions are swallowed.
			if (node == null) return;
			javafx.scene.Node p = node.getParent();
			if (p != null) {
				if (p instanceof javafx.scene.layout.Pane) {
					((javafx.scene.layout.Pane) p).getChildren().remove(node);
				} else if (p instanceof javafx.scene.Group) {
					((javafx.scene.Group) p).getChildren().remove(node);
				}
			}
		} catch (Exception ignored) {}
	}

	/**
	 * Tears the box down in order: the flag, then listeners, handlers, layout children, parent
	 * hooks and detachment, and finally every field is set to null. Each step has its own try
	 * block, so one failure does not stop the rest. Afterwards the getters return null and the box
	 * cannot be reused.
	 */
	public void cleanup() {
		// This must come first, so that handlers fired during the removals below return early.
		isTornDown = true;

		// 1. Remove listeners attached to the RichTextArea
		try {
			if (formulaBox != null && formulaBox.getRTA() != null && textLengthListener != null) {
				formulaBox.getRTA().textLengthProperty().removeListener(textLengthListener);
			}
		} catch (Exception ignored) {}

		try {
			if (parentPropertyListener != null) {
				parentProperty().removeListener(parentPropertyListener);
			}
		} catch (Exception ignored) {}

		// 2. Clear event handlers from self and children
		try { this.setOnDragOver(null); } catch (Exception ignored) {}
		try { this.setOnDragDropped(null); } catch (Exception ignored) {}
		try { this.setOnDragDetected(null); } catch (Exception ignored) {}
		try { this.setOnMouseClicked(null); } catch (Exception ignored) {}

		try {
			if (top_link_handle != null) {
				if (topLinkMouseEntered != null) top_link_handle.removeEventHandler(MouseEvent.MOUSE_ENTERED, topLinkMouseEntered);
				if (topLinkMouseExited != null) top_link_handle.removeEventHandler(MouseEvent.MOUSE_EXITED, topLinkMouseExited);
				if (topLinkDragOver != null) top_link_handle.removeEventHandler(DragEvent.DRAG_OVER, topLinkDragOver);
				if (topLinkDragExited != null) top_link_handle.removeEventHandler(DragEvent.DRAG_EXITED, topLinkDragExited);
				if (mLinkHandleDragDetected != null) top_link_handle.removeEventHandler(MouseEvent.DRAG_DETECTED, mLinkHandleDragDetected);
				if (mLinkHandleDragDropped != null) top_link_handle.removeEventHandler(DragEvent.DRAG_DROPPED, mLinkHandleDragDropped);
				top_link_handle.setOnMouseEntered(null);
				top_link_handle.setOnMouseExited(null);
				top_link_handle.setOnDragDetected(null);
				top_link_handle.setOnDragDropped(null);
				top_link_handle.setOnDragOver(null);
				top_link_handle.setOnDragExited(null);
				severFromParent(top_link_handle);
			}
		} catch (Exception ignored) {}

		try {
			if (bottom_link_handle != null) {
				if (bottomLinkMouseEntered != null) bottom_link_handle.removeEventHandler(MouseEvent.MOUSE_ENTERED, bottomLinkMouseEntered);
				if (bottomLinkMouseExited != null) bottom_link_handle.removeEventHandler(MouseEvent.MOUSE_EXITED, bottomLinkMouseExited);
				if (bottomLinkDragOver != null) bottom_link_handle.removeEventHandler(DragEvent.DRAG_OVER, bottomLinkDragOver);
				if (bottomLinkDragExited != null) bottom_link_handle.removeEventHandler(DragEvent.DRAG_EXITED, bottomLinkDragExited);
				if (mLinkHandleDragDetected != null) bottom_link_handle.removeEventHandler(MouseEvent.DRAG_DETECTED, mLinkHandleDragDetected);
				if (mLinkHandleDragDropped != null) bottom_link_handle.removeEventHandler(DragEvent.DRAG_DROPPED, mLinkHandleDragDropped);
				bottom_link_handle.setOnMouseEntered(null);
				bottom_link_handle.setOnMouseExited(null);
				bottom_link_handle.setOnDragDetected(null);
				bottom_link_handle.setOnDragDropped(null);
				bottom_link_handle.setOnDragOver(null);
				bottom_link_handle.setOnDragExited(null);
				severFromParent(bottom_link_handle);
			}
		} catch (Exception ignored) {}

		try {
			if (leftDragLabel != null) {
				if (leftDragMouseEntered != null) leftDragLabel.removeEventHandler(MouseEvent.MOUSE_ENTERED, leftDragMouseEntered);
				if (leftDragMouseExited != null) leftDragLabel.removeEventHandler(MouseEvent.MOUSE_EXITED, leftDragMouseExited);
				if (leftDragDetected != null) leftDragLabel.removeEventHandler(MouseEvent.DRAG_DETECTED, leftDragDetected);
				leftDragLabel.setOnMouseEntered(null);
				leftDragLabel.setOnMouseExited(null);
				leftDragLabel.setOnDragDetected(null);
				severFromParent(leftDragLabel);
			}
		} catch (Exception ignored) {}

		try {
			if (closeLabel != null) {
				if (closeMouseEntered != null) closeLabel.removeEventHandler(MouseEvent.MOUSE_ENTERED, closeMouseEntered);
				if (closeMouseExited != null) closeLabel.removeEventHandler(MouseEvent.MOUSE_EXITED, closeMouseExited);
				if (closeMouseClicked != null) closeLabel.removeEventHandler(MouseEvent.MOUSE_CLICKED, closeMouseClicked);
				closeLabel.setOnMouseEntered(null);
				closeLabel.setOnMouseExited(null);
				closeLabel.setOnMouseClicked(null);
				severFromParent(closeLabel);
			}
		} catch (Exception ignored) {}

		// 3. Clear containers and other structural JavaFX controls
		try {
			if (mainBox != null) {
				severFromParent(mainBox);
				mainBox.getChildren().clear();
			}
		} catch (Exception ignored) {}
		try {
			if (centerBox != null) {
				severFromParent(centerBox);
				centerBox.getChildren().clear();
			}
		} catch (Exception ignored) {}
		try {
			if (middleBox != null) {
				severFromParent(middleBox);
				middleBox.getChildren().clear();
			}
		} catch (Exception ignored) {}
		try {
			if (labelPane != null) {
				severFromParent(labelPane);
				labelPane.getChildren().clear();
			}
		} catch (Exception ignored) {}
		try {
			if (linesPane != null) {
				severFromParent(linesPane);
				linesPane.getChildren().clear();
			}
		} catch (Exception ignored) {}
		try {
			if (mDragLink != null) {
				severFromParent(mDragLink);
				// clear NodeLink handlers using reflection if available
				try {
					// Looked up by reflection, so the call is skipped quietly when NodeLink has no
					// public no-argument cleanup method.
					mDragLink.getClass().getMethod("cleanup").invoke(mDragLink);
				} catch (Exception ignored) {}
			}
		} catch (Exception ignored) {}

		try {
			if (ulineMarkers != null) {
				for (Label marker : ulineMarkers) {
					if (marker != null) {
						severFromParent(marker);
					}
				}
			}
		} catch (Exception ignored) {}

		// Remove this box's context drag handlers from the parent
		try {
			// Runs before the box leaves its parent, because getParent is needed here. A handler
			// is cleared only when it is this box's own instance, so another box's active drag
			// handlers stay.
			if (this.getParent() != null) {
				if (this.getParent().getOnDragOver() == mContextDragOver) {
					this.getParent().setOnDragOver(null);
				}
				if (this.getParent().getOnDragDropped() == mContextDragDropped) {
					this.getParent().setOnDragDropped(null);
				}
				if (this.getParent().getOnDragOver() == mContextLinkDragOver) {
					this.getParent().setOnDragOver(null);
				}
				if (this.getParent().getOnDragDropped() == mContextLinkDragDropped) {
					this.getParent().setOnDragDropped(null);
				}
			}
		} catch (Exception ignored) {}

		// The box is detached only after the parent hooks above have been checked.
		try { severFromParent(self); } catch (Exception ignored) {}
		try { this.getChildren().clear(); } catch (Exception ignored) {}

		mLinkIds = null;
		treeObjects = null;
		ulineIndexes = null;
		baseline = null;
		treeChildren = null;
		treeParents = null;
		ttBoxContainer = null;
		top_link_handle = null;
		bottom_link_handle = null;
		leftDragLabel = null;
		closeLabel = null;
		mLinkHandleDragDetected = null;
		mLinkHandleDragDropped = null;
		mContextLinkDragOver = null;
		mContextLinkDragDropped = null;
		mContextDragOver = null;
		mContextDragDropped = null;
		mDragLink = null;
		right_pane = null;
		mType = null;
		mDragOffset = null;
		formulaBox = null;
		mainBox = null;
		labelPane = null;
		centerBox = null;
		middleBox = null;
		linesPane = null;
		idString = null;
		ulineKeyFilter = null;
		underlineClickFilter = null;
		ulineMarkers = null;
		ulineXAnchors = null;
		ulineIndexTemp = null;
		topLinkMouseEntered = null;
		topLinkDragOver = null;
		topLinkMouseExited = null;
		topLinkDragExited = null;
		bottomLinkMouseEntered = null;
		bottomLinkDragOver = null;
		bottomLinkMouseExited = null;
		bottomLinkDragExited = null;
		leftDragMouseEntered = null;
		leftDragMouseExited = null;
		leftDragDetected = null;
		closeMouseEntered = null;
		closeMouseExited = null;
		closeMouseClicked = null;
		parentPropertyListener = null;
		textLengthListener = null;
		self = null;
	}


	/**
	 * Wipes the drawn lines, the baseline and the tree objects, including the root, then marks the
	 * exercise modified and records an undo step. Does nothing once torn down or when there is no
	 * container.
	 */
	public void clearLines() {
		if (isTornDown || ttBoxContainer == null) {
			return;
		}
		try {
			if (linesPane != null) {
				linesPane.getChildren().clear();
			}
			if (baseline != null) {
				baseline.clear();
			}
			if (treeObjects != null) {
				treeObjects.clear();
			}
			ttBoxContainer.setExerciseModified(true);
			ttBoxContainer.pushUndoRedo();
		} catch (Exception ignored) {}
	}

	/**
	 * Redraws from the current tree objects. It clears the drawn lines and the baseline, then
	 * rebuilds both through setupBox, which also reloads the root text into the text area. It
	 * records no undo step.
	 */
	public void resetLines() {
		if (isTornDown) {
			return;
		}
		try {
			if (linesPane != null) {
				linesPane.getChildren().clear();
			}
			if (baseline != null) {
				baseline.clear();
			}
			setupBox(treeObjects);
		} catch (Exception ignored) {}
	}

	/**
	 * Appends an underline record at the given level spanning lineStartX to lineEndX, with its
	 * character range read from ulineIndexTemp in ascending order; for example, temp {7, 3} gives
	 * indexes 3 to 7.
	 */
	void setTreeObj(int level, double lineStartX, double lineEndX){
		if (isTornDown || ulineIndexTemp == null || treeObjects == null) {
			return;
		}
		try {
			int minX = Math.min(ulineIndexTemp[0], ulineIndexTemp[1]);
			int maxX = Math.max(ulineIndexTemp[0], ulineIndexTemp[1]);
			ULTreeObj newTreeObj = new ULTreeObj(lineStartX, lineEndX, minX, maxX, level);
			treeObjects.add(newTreeObj);
		} catch (Exception ignored) {}
	}

	/**
	 * Draws an underline just above every line already under any part of its span and returns its
	 * level, or -1 when torn down or on error. For example, on an empty baseline a line from 2.4
	 * to 5.6 covers pixels 2 to 6 and gets level 0 at y 0. A following line from 4 to 8 finds
	 * level 0 at pixels 4 to 6, so it gets level 1 and is drawn 3 pixels higher.
	 */
	int setLine(double startX, double endX) {
		if (isTornDown || baseline == null) {
			return -1;
		}
		try {
			// Rounding maps both 5.5 and 6.4 to pixel 6, so lines that touch the same pixel stack.
			// A negative start makes the index lookup below throw, and the catch then returns -1
			// without drawing.
			int intStartX = (int)Math.round(startX);
			int intEndX = (int)Math.round(endX);
			// get the highest baseline value for the given start and end x positions
			int base;
			int maxBase = -1;
			// make sure baseline has values through endX
			for (int i = baseline.size(); i <= intEndX; i++) {
				baseline.add(-1);
			}
			for (int i = intStartX; i <= intEndX; i++) {
				if (baseline.get(i) > maxBase) {
					maxBase = baseline.get(i);
				}
			}
			// One above the highest level in the span; the whole span, including parts that were
			// lower, is raised to this level.
			base = maxBase + 1;
			for (int i = intStartX; i <= intEndX; i++) {
				baseline.set(i, base);
			}
			// y is measured from the bottom of the lines pane, so higher levels sit further above
			// the text.
			addLineToPane(startX, endX - startX, base * ulineSpace);
			if(ttBoxContainer != null) {
				ttBoxContainer.setExerciseModified(true);
			}
			return base;
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Adds a horizontal line of the given length, anchored startX from the left and yPos from the
	 * bottom of the lines pane. A negative startX, such as the root record's -1, draws nothing.
	 */
	public void addLineToPane(double startX, double length, double yPos) {
		if (isTornDown) {
			return;
		}
		try {
			if (startX >= 0 && linesPane != null) {
				Line newLine = new Line(0, 0, length, 0);
				linesPane.getChildren().add(newLine);
				linesPane.setLeftAnchor(newLine, startX);
				linesPane.setBottomAnchor(newLine, yPos);
			}
		} catch (Exception ignored) {}
	}


	/**
	 *  store the id of a link attached to this box
	 * @param linkId
	 */
	public void registerLink (String linkId) {
		if (isTornDown || mLinkIds == null) {
			return;
		}
		// Duplicate ids are not filtered out.
		mLinkIds.add(linkId);
	}

	/**
	 * Written into the dragboard as type data when a move drag starts; after cleanup nulls it, no
	 * type is sent.
	 */
	public void setType(DragIconType type){
		mType = type;
	}

	/**
	 * Builds the move, drop and close handlers. A move starts on the left drag label, which
	 * installs the context handlers on the parent. The parent then makes the box follow the
	 * pointer on drag-over, and on drop it snaps the box to the grid and removes its own handlers.
	 * Must run after closeLabel and leftDragLabel exist.
	 */
	public void buildNodeDragHandlers() {

		//		move node - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

		// drag over
		mContextDragOver = event -> {
			if (isTornDown || ttBoxContainer == null || self.getParent() == null) {
				return;
			}
			try {
				// Accepting any mode keeps the drag alive over the whole parent, and the box
				// follows the pointer, centred vertically on it.
				event.acceptTransferModes(TransferMode.ANY);
				relocateToPoint(new Point2dSerial(event.getSceneX(), event.getSceneY()));
				event.consume();
			} catch (Exception ignored) {}
		};

		// drag dropped
		mContextDragDropped = event -> {
			if (isTornDown || ttBoxContainer == null || self.getParent() == null) {
				return;
			}
			try {
				// The context handlers are one-shot: they are removed at drop so the parent stops
				// moving this box.
				self.getParent().setOnDragOver(null);
				self.getParent().setOnDragDropped(null);
				event.setDropCompleted(true);
				// x follows the pointer exactly, while y snaps to the 24-pixel row grid.
				relocateToGridPoint2(new Point2D(event.getSceneX(), event.getSceneY()));
				if (self != null) self.setCursor(Cursor.DEFAULT);
				ttBoxContainer.pushUndoRedo();
			} catch (Exception ignored) {}
		};

		//  close/ delete

		closeMouseClicked = event -> {
			// Removes the box and its links from the parent, records undo, then tears the box
			// down.
			if (isTornDown || ttBoxContainer == null || self == null || self.getParent() == null) {
				return;
			}
			try {
				self.requestFocus();
				// The cast expects an AnchorPane parent; any other parent throws before anything
				// is removed, and the catch swallows it.
				AnchorPane parent = (AnchorPane)self.getParent();
				// Create a copy of children list to avoid modifying it during iteration
				List<Node> childrenCopy = new ArrayList<>(parent.getChildren());
				
				// First remove this node from parent
				parent.getChildren().remove(self);
				
				// Then find and remove link nodes by ID rather than index
				if (mLinkIds != null) {
					// Walks the ids from the end so that removing entry i does not shift entries
					// still to visit; each id is matched against the snapshot taken before the box
					// was removed.
					for (int i = mLinkIds.size() - 1; i >= 0; i--) {
						String id = mLinkIds.get(i);
						// Find the node by ID in the copy
						for (Node node : childrenCopy) {
							if (node.getId() != null && node.getId().equals(id)) {
								// Then remove from parent and then to mLinkIds list
								parent.getChildren().remove(node);
								try { severFromParent(node); } catch (Exception ignored) {}
							}
						}
						mLinkIds.remove(i);
					}
				}

				// Undo is recorded only after the box and its links are gone from the parent.
				ttBoxContainer.pushUndoRedo();
				
				// Return focus to the remaining container pane to prevent focus issues
				parent.requestFocus();

				// Cleanup the box itself
				self.cleanup();
			} catch (Exception ignored) {}
		};
		closeLabel.setOnMouseClicked(closeMouseClicked);

		leftDragDetected = event -> {
			if (isTornDown || ttBoxContainer == null || self.getParent() == null) {
				return;
			}
			try {
				// Clearing and then setting leaves the parent with exactly this box's move
				// handlers, replacing any handlers left from another drag.
				self.getParent().setOnDragOver(null);
				self.getParent().setOnDragDropped(null);
				self.getParent().setOnDragOver(mContextDragOver);
				self.getParent().setOnDragDropped(mContextDragDropped);

				mDragOffset = new Point2D(event.getX(), event.getY());

				relocateToPoint(new Point2D(event.getSceneX(), event.getSceneY()));
				ClipboardContent content = new ClipboardContent();
				DragContainer container = new DragContainer();
				if (mType != null) {
					container.addData("type", mType.toString());
				}
				content.put(DragContainer.AddNode, container);
				// MOVE mode with an empty drag image; the box itself is moved by the context
				// drag-over handler instead.
				Dragboard db = startDragAndDrop(TransferMode.MOVE);
				db.setDragView(EditorMain.emptyImage);
				db.setContent(content);
				if (formulaBox != null && formulaBox.getRTA() != null) {
					formulaBox.getRTA().requestFocus();
				}
				event.consume();
			} catch (Exception ignored) {}
		};
		leftDragLabel.setOnDragDetected(leftDragDetected);
	}

	/**
	 * Builds the four handlers of a link drag: detection on a handle, drag-over and drop on the
	 * parent pane, and drop on another box's handle. The preview is inserted at index 0 of
	 * right_pane when the drag starts, and index 0 is removed on either kind of drop, so that slot
	 * must still hold the preview when the drag ends.
	 */
	private void buildLinkDragHandlers() {

		mLinkHandleDragDetected = event -> {
			// right_pane is known only after the box has been added to an AnchorPane; until then,
			// link drags do not start.
			if (isTornDown || ttBoxContainer == null || self.getParent() == null || right_pane == null || middleBox == null || mDragLink == null) {
				return;
			}
			try {
				self.getParent().setOnDragOver(null);
				self.getParent().setOnDragDropped(null);

				self.getParent().setOnDragOver(mContextLinkDragOver);
				self.getParent().setOnDragDropped(mContextLinkDragDropped);

				severFromParent(mDragLink);
				// The preview is first removed from any earlier parent, so the single instance is
				// never added twice.
				right_pane.getChildren().add(0, mDragLink);
				mDragLink.setVisible(false);

				// Link handle center
				Point2D p = new Point2D(self.getLayoutX() + self.getWidth() / 2, self.getLayoutY() + middleBox.getHeight() / 2 + 9);
				// Horizontal centre of the box, and vertically half the middle box's height below
				// its top plus 9 for the top handle's preferred height. For example, a box at
				// (100, 50) that is 80 wide with a 30-pixel middle box gives (140, 74).
				mDragLink.setStart(p);

				ClipboardContent content = new ClipboardContent();
				DragContainer container = new DragContainer();
				container.addData("source", self.getId());
				content.put(DragContainer.AddLink, container);
				Dragboard db = startDragAndDrop(TransferMode.MOVE);
				db.setDragView(EditorMain.emptyImage);
				db.setContent(content);
				event.consume();
			} catch (Exception ignored) {}
		};

		// drag dropped over a target node
		mLinkHandleDragDropped = event -> {
			// Runs on the handle the link was dropped on, so self here is the target box.
			if (isTornDown || ttBoxContainer == null || self.getParent() == null || right_pane == null || mDragLink == null) {
				return;
			}
			try {
				self.getParent().setOnDragOver(null);
				self.getParent().setOnDragDropped(null);

				DragContainer container = (DragContainer) event.getDragboard().getContent(DragContainer.AddLink);
				// A drop carrying no link data, such as a move drag, is ignored and not marked
				// complete.
				if (container == null) return;

				mDragLink.setVisible(false);
				// The guard keeps an empty pane from throwing on remove(0).
				if (!right_pane.getChildren().isEmpty()) {
					right_pane.getChildren().remove(0);
				}

				ClipboardContent content = new ClipboardContent();
				// The dragboard ends up holding the same container, now carrying both the source
				// and the target ids.
				container.addData("target", self.getId());
				content.put(DragContainer.AddLink, container);
				event.getDragboard().setContent(content);
				event.setDropCompleted(true);
				event.consume();
			} catch (Exception ignored) {}
		};

		// drag over
		mContextLinkDragOver = event -> {
			if (isTornDown || ttBoxContainer == null || mDragLink == null) {
				return;
			}
			try {
				event.acceptTransferModes(TransferMode.ANY);
				if (!mDragLink.isVisible()) mDragLink.setVisible(true);
				// Event-local coordinates are used, which for a handler on the parent pane are the
				// pane's own coordinates.
				mDragLink.setEnd(new Point2D(event.getX(), event.getY()));
				event.consume();
			} catch (Exception ignored) {}
		};

		// drag dropped
		mContextLinkDragDropped = event -> {
			// Handles a drop on empty parent space: hides and removes the preview and completes
			// the drop without recording a target.
			if (isTornDown || ttBoxContainer == null || self.getParent() == null || right_pane == null || mDragLink == null) {
				return;
			}
			try {
				self.getParent().setOnDragOver(null);
				self.getParent().setOnDragDropped(null);
				mDragLink.setVisible(false);
				if (!right_pane.getChildren().isEmpty()) {
					right_pane.getChildren().remove(0);
				}
				event.setDropCompleted(true);
				event.consume();
			} catch (Exception ignored) {}
		};

	}

	/**
	 *  called when a box is dropped in the editor to adjust for the position of the mouse on the label
	 */
	public void relocateToGridPoint(Point2D p){
		if (isTornDown || self.getParent() == null) {
			return;
		}
		try {
			Point2D localCoords = self.getParent().sceneToLocal(p);
			// Snaps to 24-pixel rows offset by 16: local y 50 gives round(34 / 24) = 1, so 24, and
			// the box top is set to 17; x is shifted 36 pixels left.
			double localY = Math.round((localCoords.getY() - 16) / 24) * 24;

			self.relocate((int) localCoords.getX() - 36, (int) (localY - 7));
			self.requestFocus();
		} catch (Exception ignored) {}
	}

	/**
	 * Uses the same row snap as relocateToGridPoint but keeps the pointer's x unshifted; the
	 * move-drop handler calls this one.
	 */
	public void relocateToGridPoint2(Point2D p) {
		if (isTornDown || self.getParent() == null) {
			return;
		}
		try {
			Point2D v = self.getParent().sceneToLocal(p);
			double localY = Math.round((v.getY() - 16) / 24) * 24;

			self.relocate((int) v.getX(), (int) (localY - 7));
		} catch (Exception ignored) {}
	}

	/**
	 * Places the box's left edge at the pointer and its vertical centre on it, truncating to whole
	 * pixels.
	 */
	public void relocateToPoint(Point2D p) {
		if (isTornDown || self.getParent() == null) {
			return;
		}
		try {
			Point2D localCoords = self.getParent().sceneToLocal(p);
			self.relocate((int) localCoords.getX(), (int) (localCoords.getY() - self.getBoundsInLocal().getHeight() / 2));
		} catch (Exception ignored) {}
	}

	/**
	 * Supplies the text area; it returns null here, so a plain box has no text, and both
	 * getTreeObjects and setupBox do nothing.
	 */
	BoxedDRTA newFormulaBoxedDRTA() {
		return null;
	};

	public BoxedDRTA getFormulaBox() {
		return formulaBox;
	}


	/**
	 * Returns the live list with a root record at index 0, filled with the text area's current
	 * text and its length as the maximum index. saveNow runs first so that getDocument reflects
	 * the edited text. Without a text area, a new empty list is returned instead.
	 */
	public List<ULTreeObj> getTreeObjects() {
		if (isTornDown || treeObjects == null || formulaBox == null || formulaBox.getRTA() == null) {
			return new ArrayList<>();
		}
		try {
			// A list whose first entry is not a root gets one inserted in front (span -1 to -1,
			// level -1), which shifts the existing records by one.
			if (treeObjects.size() == 0 || !treeObjects.get(0).isRoot()) {
				ULTreeObj rootObj = new ULTreeObj(-1, -1, 0, 0 , -1);
				rootObj.setRoot(true);
				treeObjects.add(0, rootObj);
			}
			RichTextArea rta = formulaBox.getRTA();
			rta.getActionFactory().saveNow().execute(new ActionEvent());
			String text = rta.getDocument().getText();
			ULTreeObj rootObj = treeObjects.get(0);
			rootObj.setText(text);
			rootObj.setIndexMax(text.length());
		} catch (Exception ignored) {}
		return treeObjects;
	}


	/**
	 * Loads a saved list. The root's text goes into the text area, the baseline is rebuilt from
	 * all records, and every record is drawn at its stored level. The list is adopted as is, and
	 * its first entry is read as the root. Baseline entries are inserted from index 0 upward, so
	 * any existing entries are pushed to the right.
	 */
	public void setupBox(List<ULTreeObj> treeObjs) {
		if (isTornDown || treeObjs == null || treeObjs.isEmpty() || formulaBox == null || formulaBox.getRTA() == null || baseline == null) {
			return;
		}
		try {
			treeObjects = treeObjs;
			ULTreeObj rootObj = treeObjs.get(0);
			String text = rootObj.getText();

			// Opening a new Document replaces the text area's content, and saveNow then commits
			// it.
			formulaBox.getRTA().getActionFactory().open(new Document(text)).execute(new ActionEvent());
			// save the rta contents
			formulaBox.getRTA().getActionFactory().saveNow().execute(new ActionEvent());
			
			// get the range of the x dimensions
			int maxX = 0;
			for (ULTreeObj treeObj : treeObjs) {
				if ((int) Math.round(treeObj.getLineEndX()) > maxX) {
					maxX = (int) Math.round(treeObj.getLineEndX());
				}
			}
			// get the list of intended baseline levels by x position
			for (int i = 0; i <= maxX; i++) {
				// Example: records spanning 0 to 10 at level 0 and 3 to 6 at level 1 give a
				// baseline of 0 at x 0 to 2 and 7 to 10, and 1 at x 3 to 6. The root's span of -1
				// to -1 never covers any x.
				int newBase = -1;
				for (ULTreeObj treeObj : treeObjs) {
					// if the x position falls within the range of this underline, see if its level is higher
					if ((int) Math.round(treeObj.getLineStartX()) <= i && i <= (int) Math.round(treeObj.getLineEndX())) {
						if (treeObj.getLevel() > newBase) {
							newBase = treeObj.getLevel();
						}
					}
				}
				baseline.add(i, newBase);
			}
			// now add all of the underlines to the panel
			for (ULTreeObj treeObj : treeObjs) {
				double startX = treeObj.getLineStartX();
				double endX = treeObj.getLineEndX();
				// Each line is drawn at its stored level rather than restacked; the root, starting
				// at -1, is skipped by addLineToPane.
				addLineToPane(startX, endX - startX, treeObj.getLevel() * ulineSpace);
			}

			// Listen for text changes later; every change after the first clears the underlines
			javafx.application.Platform.runLater(() -> {
				if (isTornDown || formulaBox == null || formulaBox.getRTA() == null) {
					return;
				}
				try {
					// If opened is already true, for example through setOpened, even the first
					// length change clears the lines and records undo.
					textLengthListener = (ob, ov, nv) -> {
						if (isTornDown || ttBoxContainer == null) {
							return;
						}
						if (opened == true){
							clearLines();
						}
						opened = true;
					};
					formulaBox.getRTA().textLengthProperty().addListener(textLengthListener);
				} catch (Exception ignored) {}
			});
		} catch (Exception ignored) {}
	}

	public VBox getMiddleBox() {
		return middleBox;
	}

	public List<String> getmLinkIds() {
		return mLinkIds;
	}


	/**
	 * Replaces the list; setting it to null makes registerLink ignore later ids.
	 */
	public void setmLinkIds(List<String> mLinkIds) {
		this.mLinkIds = mLinkIds;
	}

	public String getIdString() {
		return idString;
	}

	/**
	 * Keeps the node id in step, so the ids recorded in link drags match this value.
	 */
	public void setIdString(String idString) {
		this.idString = idString;
		this.setId(idString);
	}

	public VBox getCenterBox() {
		return centerBox;
	}

	public void setUlineIndexes(List<Integer[]> ulineIndexes) {
		this.ulineIndexes = ulineIndexes;
	}

	/**
	 * Does not redraw; resetLines draws from whatever list is set here.
	 */
	public void setTreeObjects(List<ULTreeObj> treeObjects) {
		this.treeObjects = treeObjects;
	}

	public double getPrintWidth() {
		return printWidth;
	}

	public void setPrintWidth(double printWidth) {
		this.printWidth = printWidth;
	}

	/**
	 * setLine and setupBox write into this list in place.
	 */
	public void setBaseline(List<Integer> baseline) {
		this.baseline = baseline;
	}

	public double getRtaBoundsHeight() {
		return rtaBoundsHeight;
	}

	public void setRtaBoundsHeight(double rtaBoundsHeight) {
		this.rtaBoundsHeight = rtaBoundsHeight;
	}

	public double getRtaBoundsMinY() {
		return rtaBoundsMinY;
	}

	public void setRtaBoundsMinY(double rtaBoundsMinY) {
		this.rtaBoundsMinY = rtaBoundsMinY;
	}

	public List<Integer[]> getUlineIndexes() {
		return ulineIndexes;
	}

	public AnchorPane getLinesPane() {
		return linesPane;
	}

	public List<Integer> getBaseline() {
		return baseline;
	}

	public List<TTreeBox> getTreeChildren() {
		return treeChildren;
	}

	public void setTreeChildren(List<TTreeBox> treeChildren) {
		this.treeChildren = treeChildren;
	}

	public List<TTreeBox> getTreeParents() {
		return treeParents;
	}

	public void setTreeParents(List<TTreeBox> treeParents) {
		this.treeParents = treeParents;
	}

	public boolean isOpened() {
		return opened;
	}

	/**
	 * Read by the text-length listener from setupBox to decide whether a text change clears the
	 * lines.
	 */
	public void setOpened(boolean opened) {
		this.opened = opened;
	}

	public boolean isGray() {
		return gray;
	}

	public void setGray(boolean gray) {
		this.gray = gray;
	}


}
