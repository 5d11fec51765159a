/*
 * Tree box whose editor has the same fixed-height wiring as FormulaTreeBox but uses the base
 * keyboard map and a green stylesheet; it also adds underlining over the editor text. Pressing F10
 * twice drops two markers at caret positions. F11 then turns the span between them into a line and
 * a tree object through setLine and setTreeObj, marks the exercise modified and pushes an undo
 * state. A multiple primary click clears the lines, and cleanup removes both filters before it
 * undoes the editor wiring.
 */
package eltatix.editor.trans_tree;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.RichTextAreaSkin;

import javafx.application.Platform;
import javafx.beans.binding.Bindings;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

import eltatix.editor.EditorAlerts;
import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.parser.grammatical_parts.Formula;

public class ParseTreeBox extends TTreeBox {

    /**
     * Formula paired with this box. It is only stored and returned here, and cleanup sets it to
     * null.
     */
    private Formula mate;
    private javafx.beans.value.ChangeListener<Number> nodesWidthListener;
    private javafx.event.EventHandler<javafx.scene.input.KeyEvent> keyEventFilter;
    private javafx.beans.value.ChangeListener<Boolean> focusListener;
    private com.gluonhq.richtextarea.RichTextArea rtaRef;
    private com.gluonhq.richtextarea.RichTextAreaSkin rtaSkinRef;

    ParseTreeBox(TTBoxContainer ttBoxContainer) {
        super(ttBoxContainer);
        // F10 places underline markers, F11 draws the underline between them
        ulineKeyFilter = e -> {
            // Does nothing once the box is torn down, or before the formula box and its area
            // exist.
            if (isTornDown || this.ttBoxContainer == null || self == null || formulaBox == null || formulaBox.getRTA() == null) return;
            try {
                com.gluonhq.richtextarea.RichTextArea rta = formulaBox.getRTA();
                // Without a scene or a skin there is no caret and no bounds to measure.
                if (rta.getScene() == null || rta.getSkin() == null) return;

                javafx.scene.input.KeyCode code = e.getCode();
                // Area bounds in this box's coordinates. They are the base for turning caret
                // positions into marker anchors and back again.
                javafx.geometry.Bounds rtaBounds = self.sceneToLocal(rta.localToScene(rta.getBoundsInLocal()));

                if (code == javafx.scene.input.KeyCode.F10) {
                    // ulineStage counts the placed markers, from 0 to 2. Each F10 below two fills
                    // the slot at that index in ulineIndexTemp, ulineXAnchors and ulineMarkers.
                    if (ulineStage < 2) {
                        // The rounded X of the caret's row/column point, stored next to the pixel
                        // anchor.
                        int xPos = (int) Math.round(rta.getCaretRowColumn().getX());
                        ulineIndexTemp[ulineStage] = xPos;
                        javafx.geometry.Bounds caretBounds = ((com.gluonhq.richtextarea.RichTextAreaSkin) formulaBox.getRTA().getSkin()).getCaretPosition();
                        javafx.geometry.Bounds newCaretBounds = rta.sceneToLocal(caretBounds);
                        // The caret bounds are moved from scene into area coordinates, then offset
                        // by the area's left edge, so the marker sits 2 pixels left of the caret's
                        // right edge in this box. For example, caret maxX 40 and area minX 100
                        // give 138.
                        double xAnchor = newCaretBounds.getMaxX() + rtaBounds.getMinX() - 2d;
                        // The marker sits three quarters of the caret height below the area's top:
                        // caret maxY 20 and area minY 10 give 25.
                        double yAnchor = newCaretBounds.getMaxY() * 0.75d + rtaBounds.getMinY();
                        javafx.scene.control.Label marker = ulineMarkers[ulineStage];
                        ulineXAnchors[ulineStage] = xAnchor;
                        self.getChildren().add(marker);
                        TTreeBox.setLeftAnchor(marker, xAnchor);
                        TTreeBox.setTopAnchor(marker, yAnchor);
                        ulineStage++;
                    } else {
                        if (ulineMarkers != null) { self.getChildren().removeAll(ulineMarkers); }
                        ulineStage = 0;
                    }
                    // The event is consumed so that the key goes no further after this filter.
                    e.consume();
                } else if (code == javafx.scene.input.KeyCode.F11) {
                    // F11 works only when both markers are placed. Otherwise the markers stay
                    // where they are and a popup explains why.
                    if (ulineStage == 2) {
                        // The markers may be placed in either order; min and max give the span.
                        double minX = Math.min(ulineXAnchors[0], ulineXAnchors[1]);
                        double maxX = Math.max(ulineXAnchors[0], ulineXAnchors[1]);
                        if (ulineMarkers != null) { self.getChildren().removeAll(ulineMarkers); }
                        // Converts back to positions relative to the area: anchors 150 and 130
                        // with area minX 100 give startX 30 and endX 50.
                        double startX = minX - rtaBounds.getMinX();
                        double endX = maxX - rtaBounds.getMinX();
                        // Markers at the same spot draw nothing, but the stage is still reset
                        // below.
                        if (Math.abs(startX - endX) >= 0.1d) {
                            // The level returned by setLine is passed, with the same span, to
                            // setTreeObj.
                            int lineLevel = setLine(startX, endX);
                            setTreeObj(lineLevel, startX, endX);
                            // Only a drawn line marks the exercise modified and records an undo
                            // state.
                            if (this.ttBoxContainer != null) { this.ttBoxContainer.setExerciseModified(true); this.ttBoxContainer.pushUndoRedo(); }
                        }
                        ulineStage = 0;
                    } else {
                        EditorAlerts.fleetingRedPopup("Underline requires two markers.");
                    }
                    e.consume();
                }
            } catch (Exception ignored) {}
        };
        // Registered as a filter on the whole box, so it sees key presses aimed at the editor
        // before the editor does.
        self.addEventFilter(javafx.scene.input.KeyEvent.KEY_PRESSED, ulineKeyFilter);
        // a multiple primary click clears the lines
        underlineClickFilter = event -> {
            if (isTornDown || this.ttBoxContainer == null || self == null) return;
            try {
                // Any primary press whose click count is not 1 clears the lines, so double and
                // triple clicks both do.
                if (event.getButton() == javafx.scene.input.MouseButton.PRIMARY && event.getClickCount() != 1) {
                    clearLines();
                }
            } catch (Exception ignored) {}
        };
        self.addEventFilter(javafx.scene.input.MouseEvent.MOUSE_PRESSED, underlineClickFilter);
    }

    /**
     * Removes the two filters added by the constructor, then follows the same steps as
     * FormulaTreeBox cleanup. Each step is guarded on its own, so a failure does not stop the
     * rest.
     */
    @Override
    public void cleanup() {
        // remove handlers first
        try { if (self != null && ulineKeyFilter != null) { self.removeEventFilter(javafx.scene.input.KeyEvent.KEY_PRESSED, ulineKeyFilter); } } catch (Exception ignored) {}
        try { if (self != null && underlineClickFilter != null) { self.removeEventFilter(javafx.scene.input.MouseEvent.MOUSE_PRESSED, underlineClickFilter); } } catch (Exception ignored) {}
        try { if (rtaRef != null) { rtaRef.prefWidthProperty().unbind(); } } catch (Exception ignored) {}
        try { if (rtaSkinRef != null && nodesWidthListener != null) { rtaSkinRef.nodesWidthProperty().removeListener(nodesWidthListener); } } catch (Exception ignored) {}
        try { if (rtaRef != null && keyEventFilter != null) { rtaRef.removeEventFilter(javafx.scene.input.KeyEvent.ANY, keyEventFilter); } } catch (Exception ignored) {}
        try { if (rtaRef != null && focusListener != null) { rtaRef.focusedProperty().removeListener(focusListener); } } catch (Exception ignored) {}
        // clear prompt text, fill an empty document, and drop the skin after a delay
        try {
            if (rtaRef != null) {
                final com.gluonhq.richtextarea.RichTextArea pEditor = rtaRef;
                try { pEditor.setPromptText(""); } catch (Exception ignored) {}
                try { pEditor.setFocusTraversable(false); } catch (Exception ignored) {}
                try {
                    if (pEditor.getDocument() == null || pEditor.getDocument().getText().isEmpty()) {
                        pEditor.getActionFactory().open(new com.gluonhq.richtextarea.model.Document(" ")).execute(new javafx.event.ActionEvent());
                    }
                } catch (Exception ignored) {}
                // pEditor keeps the area for the delayed setSkin(null), because rtaRef is set to
                // null before the pause ends.
                javafx.animation.PauseTransition pt = new javafx.animation.PauseTransition(javafx.util.Duration.millis(1500));
                pt.setOnFinished(ev -> {
                    try { pEditor.setSkin(null); } catch (Exception ignored2) {}
                });
                pt.play();
            }
        } catch (Exception ignored) {}
        // The superclass cleanup runs only after this class's own handlers and listeners are gone.
        try { super.cleanup(); } catch (Exception ignored) {}
        mate = null; nodesWidthListener = null; keyEventFilter = null; focusListener = null; rtaRef = null; rtaSkinRef = null;
    }

    /**
     * Same editor wiring as FormulaTreeBox except for the BASE keyboard map and the green
     * stylesheet. The area, its skin and the listeners are kept in fields for cleanup.
     */
    @Override
    BoxedDRTA newFormulaBoxedDRTA() {
        BoxedDRTA boxedDRTA = new BoxedDRTA();
        DecoratedRTA drta = boxedDRTA.getDRTA();
        drta.getKeyboardSelector().valueProperty().setValue(RichTextAreaSkin.KeyMapValue.BASE);
        RichTextArea rta = boxedDRTA.getRTA();
        rtaRef = rta;
        rta.setMaxHeight(24);
        rta.setMinHeight(24);
        RichTextAreaSkin rtaSkin = (RichTextAreaSkin) rta.getSkin();
        rtaSkinRef = rtaSkin;

        // The width is the content width plus 8, and never below 12: nodesWidth 50 gives 58, and
        // nodesWidth 2 gives 12.
        rta.prefWidthProperty().bind(Bindings.max(Bindings.add(rtaSkin.nodesWidthProperty(), 8), 12));
        // The parent's layout is redone later on the FX thread. This is skipped once the box is
        // torn down or the area has no parent.
        nodesWidthListener = (observable, oldValue, newValue) -> {
            if (isTornDown) return;
            Platform.runLater(() -> { if (isTornDown || rta == null || rta.getParent() == null) return; try { rta.getParent().requestLayout(); } catch (Exception ignored) {} });
        };
        rtaSkin.nodesWidthProperty().addListener(nodesWidthListener);

        // Enter is consumed for every key event type, so it never reaches the area.
        keyEventFilter = e -> { if (isTornDown || ttBoxContainer == null) return; if (e.getCode() == KeyCode.ENTER) { e.consume(); } };
        rta.addEventFilter(KeyEvent.ANY, keyEventFilter);

        rta.getStylesheets().add("greenFormulaBox.css");
        rta.setPromptText("");
        // Gaining focus tells the container that this editor is the active field; losing focus
        // does nothing.
        focusListener = (ob, ov, nv) -> { if (isTornDown || ttBoxContainer == null) return; if (nv) { try { ttBoxContainer.editorInFocus(drta, ControlType.FIELD); } catch (Exception ignored) {} } };
        rta.focusedProperty().addListener(focusListener);

        return boxedDRTA;
    }

    public Formula getMate() {
        return mate;
    }

    public void setMate(Formula mate) {
        this.mate = mate;
    }
}
