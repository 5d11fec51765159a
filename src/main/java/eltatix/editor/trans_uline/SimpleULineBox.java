/*
 * Single-line formula editor with underlines drawn beneath its text: F10 drops up to two caret
 * markers, F11 turns them into a horizontal line in a pane below the editor, and a multi-click or,
 * once armed, a change in text length wipes all lines. Each line goes on the lowest level free
 * across its pixel span, tracked per pixel column in baseline, and is recorded as a ULTreeObj
 * holding its pixel span, caret-column span and level. getTreeObjects exports that list with a
 * root entry carrying the text at index 0, and setupBox or resetLines reload the text and redraw
 * from such a list. Edits are reported to ulBoxContainer as modifications and undo steps, and
 * after cleanup the handlers and line methods return early.
 */
package eltatix.editor.trans_uline;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.RichTextAreaSkin;
import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.List;

import javafx.animation.PauseTransition;
import javafx.application.Platform;
import javafx.beans.binding.Bindings;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Bounds;
import javafx.scene.control.Label;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;
import javafx.util.Duration;

import eltatix.editor.EditorAlerts;
import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ControlType;

public class SimpleULineBox extends AnchorPane {

    /**
     * Alias of this used by the handlers; cleanup sets it to null, and the guards treat a null
     * self like a torn-down box.
     */
    SimpleULineBox self;
    ULBoxContainer ulBoxContainer;
    BoxedDRTA formulaBox;
    /**
     * Holds only the drawn underline shapes, placed below the editor in middleBox; clearLines,
     * resetLines and cleanup empty it.
     */
    AnchorPane linesPane = new AnchorPane();
    VBox middleBox;

    EventHandler<KeyEvent> ulineKeyFilter;
    EventHandler<MouseEvent> underlineClickFilter;
    /**
     * Attached to the RTA's text length only by the deferred step of setupBox, so until setupBox
     * has run, edits do not clear lines.
     */
    javafx.beans.value.ChangeListener<Number> textLengthListener;

    javafx.beans.value.ChangeListener<Number> nodesWidthListener;
    javafx.event.EventHandler<KeyEvent> rtaKeyFilter;
    javafx.beans.value.ChangeListener<Boolean> rtaFocusListener;
    /**
     * Set first in cleanup; every handler and deferred runnable checks it before touching fields
     * that cleanup nulls.
     */
    private boolean isTornDown = false;


    /**
     * Counts placed markers, 0 to 2; it indexes ulineMarkers, ulineXAnchors and ulineIndexTemp, so
     * a marker is only stored while it is below 2.
     */
    int ulineStage = 0;
    Label[] ulineMarkers;

    /**
     * X positions of the two markers in this pane's coordinates, in F10 order, not sorted.
     */
    Double[] ulineXAnchors = new Double[2];
    private List<ULTreeObj> treeObjects = new ArrayList<>();
    /**
     * Caret columns at each marker, kept beside the pixel anchors so setTreeObj can record which
     * text columns a line spans.
     */
    private int[] ulineIndexTemp = new int[2];
    /**
     * Vertical gap in pixels per level: a line on level 2 sits 6 pixels above the lines pane's
     * bottom edge.
     */
    double ulineSpace = 3;

    /**
     * One entry per whole pixel column, relative to the RTA, holding the highest level used there
     * or -1 when free; it grows only as far as the right end of the widest line.
     */
    List<Integer> baseline = new ArrayList<>();
    /**
     * False until the first text-length notification after setupBox arms the listener; that first
     * notification only sets it, and later ones clear the lines.
     */
    boolean opened = false;


    /**
     * True while getTreeObjects runs saveNow, so the text-length listener ignores any change
     * during the save.
     */
    private boolean isExtracting = false;
//************************** constructor
    public SimpleULineBox(ULBoxContainer ulBoxContainer) {
        // ulBoxContainer is assigned before newFormulaBoxedDRTA runs, because that method reads
        // its scaled page width to bind the editor width.
        self = this;
        this.ulBoxContainer = ulBoxContainer;

        // Two reusable marker labels; they are added to and removed from this pane rather than
        // recreated for each underline.
        ulineMarkers = new Label[]{new Label("|"), new Label("|")};


        formulaBox = newFormulaBoxedDRTA();


        // Editor on top and lines pane directly below, so lines placed with a bottom anchor stack
        // upward from the lines pane's lower edge.
        middleBox = new VBox(formulaBox.getBoxedRTA(), linesPane);
        self.getChildren().addAll(middleBox);


//*******************************************************************
// textLength listener
        textLengthListener = (ob, ov, nv) -> {
            // The first change after arming only sets opened; each later one calls clearLines,
            // which also marks the exercise modified and pushes an undo step.
            if (isTornDown || self == null || isExtracting) return;
            try {
                if (opened) {
                    clearLines();
                }
                opened = true;
            } catch (Exception ignored) {
            }
        };

//*******************************************************************
// underline creating process *******************************************************************************
//*******************************************************************

        ulineKeyFilter = e -> {
            // Filter on this pane for key presses: F10 and F11 are consumed here, so the RTA never
            // sees them; other keys pass through untouched.
            if (isTornDown || self == null || ulBoxContainer == null || formulaBox == null || formulaBox.getRTA() == null) return;
            try {

                RichTextArea rta = formulaBox.getRTA();
                KeyCode code = e.getCode();
                // RTA bounds in this pane's coordinates, used both to place markers and to turn
                // marker positions back into RTA-relative x values on F11.
                Bounds rtaBounds = self.sceneToLocal(rta.localToScene(rta.getBoundsInLocal()));

                // START / TOGGLE PROCEDURE ****************************************************************************
                if (code == KeyCode.F10) {

                    // A third F10 press, at stage 2, places nothing: it removes both markers and
                    // restarts, so a pair can be redone.
                    if (ulineStage < 2) {
                        // get rta caret column
                        int xPos = (int) Math.round(rta.getCaretRowColumn().getX());
                        ulineIndexTemp[ulineStage] = xPos;


                        // Caret bounds from the skin are converted to RTA-local coordinates, then
                        // shifted by the RTA's offset in this pane and 2 pixels left; caret maxX
                        // 50 with RTA left 10 gives xAnchor 58.
                        Bounds caretBounds = ((RichTextAreaSkin) formulaBox.getRTA().getSkin()).getCaretPosition();
                        Bounds newCaretBounds = rta.sceneToLocal(caretBounds);
                        double xAnchor = newCaretBounds.getMaxX() + rtaBounds.getMinX()-2;
                        // Marker top is three quarters of the caret's bottom y plus the RTA's top:
                        // caret maxY 20 with RTA top 0 gives 15.
                        double yAnchor = newCaretBounds.getMaxY() * 0.75 + rtaBounds.getMinY();


                        Label marker = ulineMarkers[ulineStage];
                        ulineXAnchors[ulineStage] = xAnchor;


                        // add anchor marker
                        self.getChildren().add(marker);
                        AnchorPane.setLeftAnchor(marker, xAnchor);
                        AnchorPane.setTopAnchor(marker, yAnchor);
                        // Incremented only after the marker and its anchors are stored, so stage 1
                        // means index 0 is filled.
                        ulineStage++;
                    } else {
                        if (ulineMarkers != null) self.getChildren().removeAll(ulineMarkers[0], ulineMarkers[1]);
                        ulineStage = 0;
                    }
                    e.consume();
                }
                // make the previously defined line ****************************************************************************
                else if (code == KeyCode.F11) {
                    // Both markers are required; with fewer, only a popup is shown and state is
                    // unchanged.
                    if (ulineStage == 2) {
                        double minX = Math.min(ulineXAnchors[0], ulineXAnchors[1]);
                        double maxX = Math.max(ulineXAnchors[0], ulineXAnchors[1]);

                        if (ulineMarkers != null) self.getChildren().removeAll(ulineMarkers[0], ulineMarkers[1]);

                        // Back to RTA-relative x: anchors 58 and 118 with RTA left 10 give a line
                        // from 48 to 108.
                        double startX = minX - rtaBounds.getMinX();
                        double endX = maxX - rtaBounds.getMinX();

                        // Two markers at the same spot give no line, yet the markers are still
                        // removed and the stage reset below.
                        if (Math.abs(startX - endX) >= 0.1) {
                            // setLine runs before setTreeObj because it chooses the level the tree
                            // object stores.
                            int lineLevel = setLine(startX, endX);
                            setTreeObj(lineLevel, startX, endX);

                            if (ulBoxContainer != null) {
                                ulBoxContainer.setExerciseModified(true);
                                ulBoxContainer.pushUndoRedo();
                            }
                        }
                        ulineStage = 0;

                    } else {
                        EditorAlerts.fleetingRedPopup("Underline requires two markers.");
                    }
                    e.consume();
                }
            } catch (Exception ignored) {
            }
        };
        self.addEventFilter(KeyEvent.KEY_PRESSED, ulineKeyFilter);


//*******************************************************************
// CLICK: multiple primary click clears lines
//*******************************************************************
        underlineClickFilter = event -> {
            // Runs on MOUSE_PRESSED for this pane and its children, including the editor; it does
            // not consume the event, so a double-click still reaches the RTA while also clearing
            // the lines.
            if (isTornDown || self == null || ulBoxContainer == null) return;
            try {
                if (event.getButton() == javafx.scene.input.MouseButton.PRIMARY) {
                    if (event.getClickCount() != 1) {  // double / triple
                        clearLines();
                    }
                }
            } catch (Exception ignored) {
            }
        };
        self.addEventFilter(MouseEvent.MOUSE_PRESSED, underlineClickFilter);
    }

    /**
     * Removes a node from its parent's child list when that parent is a Pane or Group; a node
     * under any other parent type stays attached, and errors are swallowed.
     */
    private void severFromParent(javafx.scene.Node node) {
        try {
            if (node != null && node.getParent() != null) {
                if (node.getParent() instanceof javafx.scene.layout.Pane) {
                    ((javafx.scene.layout.Pane) node.getParent()).getChildren().remove(node);
                } else if (node.getParent() instanceof javafx.scene.Group) {
                    ((javafx.scene.Group) node.getParent()).getChildren().remove(node);
                }
            }
        } catch (Exception ignored) {}
    }
    /**
     * Irreversible teardown: the flag goes first so handlers and queued runLater tasks stop,
     * listeners and bindings are removed while formulaBox is still set, nodes are detached, and
     * only then are fields nulled.
     */
    public void cleanup() {
        isTornDown = true;

        // 1) detach self first
        try { severFromParent(this); } catch (Exception ignored) {}

        // 2) unregister own event filters early
        try {
            if (self != null) {
                if (ulineKeyFilter != null) self.removeEventFilter(KeyEvent.KEY_PRESSED, ulineKeyFilter);
                if (underlineClickFilter != null) self.removeEventFilter(MouseEvent.MOUSE_PRESSED, underlineClickFilter);
            }
        } catch (Exception ignored) {}

        // 3) Unregister RTA-specific listeners and unbind BEFORE any document/parent/skin teardown
        try {
            if (formulaBox != null && formulaBox.getRTA() != null) {
                RichTextArea rta = formulaBox.getRTA();
                try { rta.prefWidthProperty().unbind(); } catch (Exception ignored) {}
                try { if(textLengthListener != null) rta.textLengthProperty().removeListener(textLengthListener); } catch (Exception ignored) {}
                try { if(rtaKeyFilter != null) rta.removeEventFilter(KeyEvent.ANY, rtaKeyFilter); } catch (Exception ignored) {}
                try { if(rtaFocusListener != null) rta.focusedProperty().removeListener(rtaFocusListener); } catch (Exception ignored) {}
                try {
                    if(nodesWidthListener != null && rta.getSkin() != null) ((RichTextAreaSkin) rta.getSkin()).nodesWidthProperty().removeListener(nodesWidthListener);
                } catch (Exception ignored) {}
            }
        } catch (Exception ignored) {}

        // 4) Sever UI nodes and clear collections
        try { if(ulineMarkers != null) for(Label n : ulineMarkers) severFromParent(n); } catch (Exception ignored) {}
        try { if(linesPane != null) severFromParent(linesPane); } catch (Exception ignored) {}
        try { if(formulaBox != null && formulaBox.getBoxedRTA() != null) severFromParent(formulaBox.getBoxedRTA()); } catch (Exception ignored) {}
        try { if(middleBox != null) severFromParent(middleBox); } catch (Exception ignored) {}

        try {
            if(linesPane != null) {
                java.util.List<javafx.scene.Node> linesCopy = new java.util.ArrayList<>(linesPane.getChildren());
                for(javafx.scene.Node n : linesCopy) severFromParent(n);
                linesPane.getChildren().clear();
            }
        } catch (Exception ignored) {}

        try {
            if(middleBox != null) {
                java.util.List<javafx.scene.Node> mbCopy = new java.util.ArrayList<>(middleBox.getChildren());
                for(javafx.scene.Node n : mbCopy) severFromParent(n);
                middleBox.getChildren().clear();
            }
        } catch (Exception ignored) {}

        try { if(self != null) self.getChildren().clear(); } catch (Exception ignored) {}
        try {
            RichTextArea rta = (formulaBox != null ? formulaBox.getRTA() : null);
            if (rta != null) {

                try { rta.setPromptText(""); } catch (Exception ignored) {}
                try { rta.setFocusTraversable(false); } catch (Exception ignored) {}

                try {
                    // An empty or missing document is replaced by a one-space document before the
                    // skin is dropped.
                    if(rta.getDocument() == null || rta.getDocument().getText().isEmpty())
                        rta.getActionFactory().open(new Document(" ")).execute(new ActionEvent());
                } catch (Exception ignored) {}

                // The skin is removed 1.5 seconds later; the lambda holds the local rta, so it
                // still works after formulaBox is nulled below.
                PauseTransition pt = new PauseTransition(Duration.millis(1500));
                pt.setOnFinished(ev -> { try { rta.setSkin(null); } catch (Exception ignored) {} });
                pt.play();
            }
        } catch (Exception ignored) {}

        try { if(baseline != null) baseline.clear(); } catch (Exception ignored) {}

        // 5) Finally null all fields
        try { ulineKeyFilter = null; } catch (Exception ignored) {}
        try { underlineClickFilter = null; } catch (Exception ignored) {}
        try { textLengthListener = null; } catch (Exception ignored) {}
        try { nodesWidthListener = null; } catch (Exception ignored) {}
        try { rtaKeyFilter = null; } catch (Exception ignored) {}
        try { rtaFocusListener = null; } catch (Exception ignored) {}
        try { self = null; } catch (Exception ignored) {}
        try { ulBoxContainer = null; } catch (Exception ignored) {}
        try { formulaBox = null; } catch (Exception ignored) {}
        try { linesPane = null; } catch (Exception ignored) {}
        try { middleBox = null; } catch (Exception ignored) {}
        try { ulineMarkers = null; } catch (Exception ignored) {}
        try { ulineXAnchors = null; } catch (Exception ignored) {}
        try { ulineIndexTemp = null; } catch (Exception ignored) {}
        try { treeObjects = null; } catch (Exception ignored) {}
        try { baseline = null; } catch (Exception ignored) {}
    }

    //************************** clear all lines
    public void clearLines() {
        // Removes every line and marker and forgets all tree objects, root included, then marks
        // the exercise modified and pushes an undo step; it does nothing without a container.
        if (isTornDown || self == null || linesPane == null || ulBoxContainer == null) return;

        try {
            java.util.List<javafx.scene.Node> linesCopy = new java.util.ArrayList<>(linesPane.getChildren());
            for(javafx.scene.Node n : linesCopy) severFromParent(n);
            linesPane.getChildren().clear();
        } catch (Exception ignored) {}

        try { if (ulineMarkers != null) self.getChildren().removeAll(ulineMarkers[0], ulineMarkers[1]); } catch (Exception ignored) {}
        ulineStage = 0;

        if (baseline != null) baseline.clear();
        if (treeObjects != null) treeObjects.clear();

        ulBoxContainer.setExerciseModified(true);
        ulBoxContainer.pushUndoRedo();
    }


    //************************** reset lines
    // clears lines and adds again lines from treeObject list
    public void resetLines() {
        // Unlike clearLines, it keeps treeObjects and does not touch the container's modified flag
        // or undo history.
        if (isTornDown || self == null || linesPane == null) return;

        try {
            java.util.List<javafx.scene.Node> linesCopy = new java.util.ArrayList<>(linesPane.getChildren());
            for(javafx.scene.Node n : linesCopy) severFromParent(n);
            linesPane.getChildren().clear();
        } catch (Exception ignored) {}

        try { if (ulineMarkers != null) self.getChildren().removeAll(ulineMarkers[0], ulineMarkers[1]); } catch (Exception ignored) {}
        ulineStage = 0;
        // baseline is emptied here because setupBox inserts one entry per column starting at index
        // 0.
        if (baseline != null) baseline.clear();

        // This reopens the editor text from the root object's text, then redraws every stored
        // line. Without a root, one is first taken from the editor's current text.
        if (treeObjects == null) treeObjects = new ArrayList<>();
        if (treeObjects.isEmpty() || !treeObjects.get(0).isRoot()) getTreeObjects();
        setupBox(treeObjects);
    }

    //************************** create a new tree object
    // --> at the end of the line procedure (f11)
    private void setTreeObj(int level, double lineStartX, double lineEndX) {
        // The text column span is taken from ulineIndexTemp and ordered, so markers placed right
        // to left yield the same object as left to right.
        if (isTornDown || self == null || ulineIndexTemp == null || treeObjects == null) return;
        int minX = Math.min(ulineIndexTemp[0], ulineIndexTemp[1]);
        int maxX = Math.max(ulineIndexTemp[0], ulineIndexTemp[1]);
        treeObjects.add(new ULTreeObj(lineStartX, lineEndX, minX, maxX, level));
    }

    //************************** place new line on the lowest free level over its range
    private int setLine(double startX, double endX) {
        // Example: a first line from 10.4 to 40.6 covers columns 10 to 41, baseline grows to 42
        // entries of -1, the highest level found is -1, so it goes on level 0; a second line over
        // 30 to 60 finds 0 in columns 30 to 41 and goes on level 1, drawn 3 pixels higher.
        if (isTornDown || self == null || baseline == null || ulBoxContainer == null) return 0;
        int intStartX = (int) Math.round(startX);
        int intEndX = (int) Math.round(endX);

        // Pads with -1 up to the right end so every index read below exists.
        for (int i = baseline.size(); i <= intEndX; i++) {
            baseline.add(-1);
        }

        int maxBase = -1;
        for (int i = intStartX; i <= intEndX; i++) {
            if (baseline.get(i) > maxBase) {
                maxBase = baseline.get(i);
            }
        }
        // One above the highest level in the span; the whole span is then claimed at that level,
        // so a free gap inside it is not reused.
        int yPos = maxBase + 1;

        for (int i = intStartX; i <= intEndX; i++) {
            baseline.set(i, yPos);
        }

        // Length is the unrounded pixel width, and the level becomes a bottom offset of level
        // times ulineSpace.
        addLineToPane(startX, endX - startX, yPos * ulineSpace);
        if (ulBoxContainer != null) ulBoxContainer.setExerciseModified(true);
        return yPos;
    }


    /**
     * Draws a horizontal line of the given length anchored startX from the left and yPos from the
     * bottom of the lines pane; a negative startX draws nothing, which is how the root entry,
     * starting at -1, gets no line.
     */
    public void addLineToPane(double startX, double length, double yPos) {
        if (isTornDown || self == null || linesPane == null) return;
        if (startX >= 0) {
            javafx.scene.shape.Line line = new javafx.scene.shape.Line(0, 0, length, 0);
            linesPane.getChildren().add(line);
            AnchorPane.setLeftAnchor(line, startX);
            AnchorPane.setBottomAnchor(line, yPos);
        }
    }

    //************************** create underlined RTA
    private BoxedDRTA newFormulaBoxedDRTA() {

        // Listeners go into fields so cleanup can remove them; the skin is cast and used at once,
        // so the RTA needs a RichTextAreaSkin when created.
        BoxedDRTA boxedDRTA = new BoxedDRTA();
        final DecoratedRTA drta = boxedDRTA.getDRTA();
        drta.getKeyboardSelector().valueProperty().setValue(RichTextAreaSkin.KeyMapValue.BASE);
        final RichTextArea rta = boxedDRTA.getRTA();

        rta.setMaxHeight(24);
        rta.setMinHeight(24);
        RichTextAreaSkin rtaSkin = (RichTextAreaSkin) rta.getSkin();
        // Width follows the content plus 8 pixels but never drops below the container's scaled
        // page width; without a container, no binding is made.
        if (ulBoxContainer != null && ulBoxContainer.getScalePageWidth() != null) {
            rta.prefWidthProperty()
                    .bind(Bindings.max(Bindings.add(rtaSkin.nodesWidthProperty(), 8), ulBoxContainer.getScalePageWidth()));
        }

        nodesWidthListener = (observable, oldValue, newValue) -> {
            if (isTornDown || self == null) return;
            // Deferred to a later pulse, where teardown is checked again before asking the parent
            // to lay out for the new width.
            Platform.runLater(() -> {
                if (isTornDown || self == null || rta == null || rta.getParent() == null) return;
                try { rta.getParent().requestLayout(); } catch (Exception ignored) {}
            });
        };

        rtaSkin.nodesWidthProperty().addListener(nodesWidthListener);

        rtaKeyFilter = e -> {
            if (isTornDown || self == null) return;
            try {
                // ENTER is consumed for every key event type, so the editor never handles Enter.
                if (e.getCode() == KeyCode.ENTER) e.consume();
            } catch (Exception ignored) {
            }
        };
        rta.addEventFilter(KeyEvent.ANY, rtaKeyFilter);

        rta.getStylesheets().add("greenFormulaBox.css");
        rta.setPromptText("");

        // Reports focus gain to the container with this editor and the FIELD control type; losing
        // focus does nothing.
        rtaFocusListener = (ob, ov, nv) -> {
            if (isTornDown || self == null || ulBoxContainer == null) return;
            try {
                if (nv) {
                    ulBoxContainer.editorInFocus(drta, ControlType.FIELD);
                }
            } catch (Exception ignored) {
            }
        };
        rta.focusedProperty().addListener(rtaFocusListener);

        return boxedDRTA;
    }

    public BoxedDRTA getFormulaBox() {
        return formulaBox;
    }

    /**
     * Drops an old root at index 0, saves the editor, and inserts a fresh root with the current
     * text at index 0; the list returned is the live field, and with no editor the root is left
     * out.
     */
    public List<ULTreeObj> getTreeObjects() {
        if (isTornDown || self == null || treeObjects == null) return new ArrayList<>();
        if (treeObjects.size() > 0 && treeObjects.get(0).isRoot()) {
            treeObjects.remove(0);
        }

        if (formulaBox != null && formulaBox.getRTA() != null) {
            RichTextArea rta = formulaBox.getRTA();
            isExtracting = true;
            rta.getActionFactory().saveNow().execute(new ActionEvent());
            isExtracting = false;
            String text = rta.getDocument().getText();

            // root object holds the full text and has no line of its own
            ULTreeObj rootObj = new ULTreeObj(-1, -1, 0, text.length(), -1);
            // Its span of -1 to -1 and level -1 mean setupBox never counts it in a baseline column
            // and addLineToPane skips it; its index span runs from 0 to the text length.
            rootObj.setText(text);
            rootObj.setRoot(true);
            treeObjects.add(0, rootObj);
        }
        return treeObjects;
    }

    /**
     * Takes the given list itself, not a copy, and reads entry 0 as the text source; the listener
     * is detached while the document is reopened and reattached in a later pulse with opened
     * false.
     */
    public void setupBox(List<ULTreeObj> treeObjs) {
        if (isTornDown || self == null) return;

        treeObjects = (treeObjs != null) ? treeObjs : new ArrayList<>();

        if (formulaBox != null && formulaBox.getRTA() != null) {
            if (textLengthListener != null) {
                formulaBox.getRTA().textLengthProperty().removeListener(textLengthListener);
            }
        }
        opened = false;

        String text = "";
        if (!treeObjects.isEmpty()) {
            // Entry 0 is read as the root; an empty list opens an empty document.
            text = treeObjects.get(0).getText();
        }

        if (formulaBox != null && formulaBox.getRTA() != null) {
            formulaBox.getRTA().getActionFactory().open(new Document(text)).execute(new ActionEvent());
            formulaBox.getRTA().getActionFactory().saveNow().execute(new ActionEvent());
        }

        if (treeObjects.isEmpty()) {
            Platform.runLater(() -> {
                if (isTornDown || self == null || formulaBox == null || formulaBox.getRTA() == null || textLengthListener == null) return;
                try {
                    formulaBox.getRTA().textLengthProperty().removeListener(textLengthListener);
                    opened = false;
                    formulaBox.getRTA().textLengthProperty().addListener(textLengthListener);
                } catch (Exception ignored) {}
            });
            return;
        }

        // Rebuilds baseline by column: each column gets the highest level of any object whose
        // rounded span contains it; spans 10–41 at level 0 and 30–60 at level 1 give -1 for 0–9, 0
        // for 10–29 and 1 for 30–60.
        int maxX = 0;
        for (ULTreeObj treeObj : treeObjects) {
            if ((int) Math.round(treeObj.getLineEndX()) > maxX) {
                maxX = (int) Math.round(treeObj.getLineEndX());
            }
        }

        if (baseline != null) {
            for (int i = 0; i <= maxX; i++) {
                int newBase = -1;
                for (ULTreeObj treeObj : treeObjects) {
                    if ((int) Math.round(treeObj.getLineStartX()) <= i && i <= (int) Math.round(treeObj.getLineEndX())) {
                        if (treeObj.getLevel() > newBase) newBase = treeObj.getLevel();
                    }
                }
                // add(i, …) inserts at i, which appends when baseline starts empty, as resetLines
                // makes it.
                baseline.add(i, newBase);
            }
        }

        // The root entry passes through here too; its start of -1 makes addLineToPane skip it.
        for (ULTreeObj treeObj : treeObjects) {
            double startX = treeObj.getLineStartX();
            double endX = treeObj.getLineEndX();
            addLineToPane(startX, endX - startX, treeObj.getLevel() * ulineSpace);
        }

        Platform.runLater(() -> {
            if (isTornDown || self == null || formulaBox == null || formulaBox.getRTA() == null || textLengthListener == null) return;
            try {
                formulaBox.getRTA().textLengthProperty().removeListener(textLengthListener);
                opened = false;
                formulaBox.getRTA().textLengthProperty().addListener(textLengthListener);
            } catch (Exception ignored) {}
        });
    }





    /**
     * Swaps in the list reference only: nothing is redrawn and baseline is unchanged.
     */
    public void setTreeObjects(List<ULTreeObj> treeObjects) {
        this.treeObjects = treeObjects;
    }
}
