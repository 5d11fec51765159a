/*
 * Tree box whose formula editor is a fixed-height rich text area. The area grows with its content,
 * swallows the Enter key, reports focus to the container, and uses the italic-and-sans keyboard
 * map with a blue stylesheet. newFormulaBoxedDRTA builds that editor and keeps the area, its skin
 * and the three listeners in fields, so cleanup can detach exactly those objects. cleanup undoes
 * this wiring, leaves the area with non-empty text, removes its skin after a delay, then runs the
 * superclass cleanup and clears the fields.
 */
package eltatix.editor.trans_tree;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.RichTextAreaSkin;

import javafx.application.Platform;
import javafx.beans.binding.Bindings;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

import eltatix.editor.decorated_rta.BoxedDRTA;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ControlType;
import eltatix.editor.parser.grammatical_parts.Formula;

public class FormulaTreeBox extends TTreeBox {

    /**
     * Formula carried by this box. It is only stored and returned here, and cleanup sets it to
     * null.
     */
    private Formula formula;
    private javafx.beans.value.ChangeListener<Number> nodesWidthListener;
    private javafx.event.EventHandler<javafx.scene.input.KeyEvent> keyEventFilter;
    private javafx.beans.value.ChangeListener<Boolean> focusListener;
    private com.gluonhq.richtextarea.RichTextArea rtaRef;
    private com.gluonhq.richtextarea.RichTextAreaSkin rtaSkinRef;

    public FormulaTreeBox(TTBoxContainer ttBoxContainer) {
        super(ttBoxContainer);
    }

    /**
     * Each step has its own try, so a failure in one does not stop the later ones. The order is:
     * unbind the width, remove the listeners and the filter, then settle the editor.
     */
    @Override
    public void cleanup() {
        try { if (rtaRef != null) { rtaRef.prefWidthProperty().unbind(); } } catch (Exception ignored) {}
        try { if (rtaSkinRef != null && nodesWidthListener != null) { rtaSkinRef.nodesWidthProperty().removeListener(nodesWidthListener); } } catch (Exception ignored) {}
        try { if (rtaRef != null && keyEventFilter != null) { rtaRef.removeEventFilter(javafx.scene.input.KeyEvent.ANY, keyEventFilter); } } catch (Exception ignored) {}
        try { if (rtaRef != null && focusListener != null) { rtaRef.focusedProperty().removeListener(focusListener); } } catch (Exception ignored) {}
        // clear prompt text, fill an empty document, and drop the skin after a delay
        try {
            if (rtaRef != null) {
                final com.gluonhq.richtextarea.RichTextArea fEditor = rtaRef;
                try { fEditor.setPromptText(""); } catch (Exception ignored) {}
                try { fEditor.setFocusTraversable(false); } catch (Exception ignored) {}
                try {
                    // A missing or empty document is replaced with a single space before the skin
                    // is removed.
                    if (fEditor.getDocument() == null || fEditor.getDocument().getText().isEmpty()) {
                        fEditor.getActionFactory().open(new com.gluonhq.richtextarea.model.Document(" ")).execute(new javafx.event.ActionEvent());
                    }
                } catch (Exception ignored) {}
                // The 1.5-second pause defers setSkin(null) until after this call. The editor is
                // captured in fEditor because rtaRef is set to null at the end of cleanup, before
                // the pause ends.
                javafx.animation.PauseTransition pt = new javafx.animation.PauseTransition(javafx.util.Duration.millis(1500));
                pt.setOnFinished(ev -> {
                    try { fEditor.setSkin(null); } catch (Exception ignored2) {}
                });
                pt.play();
            }
        } catch (Exception ignored) {}
        try { super.cleanup(); } catch (Exception ignored) {}
        formula = null; nodesWidthListener = null; keyEventFilter = null; focusListener = null; rtaRef = null; rtaSkinRef = null;
    }

    @Override
    BoxedDRTA newFormulaBoxedDRTA() {
        BoxedDRTA boxedDRTA = new BoxedDRTA();
        DecoratedRTA drta = boxedDRTA.getDRTA();
        drta.getKeyboardSelector().valueProperty().setValue(RichTextAreaSkin.KeyMapValue.ITALIC_AND_SANS);
        RichTextArea rta = boxedDRTA.getRTA();
        rtaRef = rta;
        rta.setMaxHeight(24);
        rta.setMinHeight(24);
        RichTextAreaSkin rtaSkin = (RichTextAreaSkin) rta.getSkin();
        rtaSkinRef = rtaSkin;

        // The width follows the content: nodesWidth 30 gives 38, and an empty area with nodesWidth
        // 0 gives max(8, 12) = 12.
        rta.prefWidthProperty().bind(Bindings.max(Bindings.add(rtaSkin.nodesWidthProperty(), 8), 12));
        // Each width change asks the parent to redo its layout on the FX thread. The request is
        // skipped once the box is torn down or the area has no parent.
        nodesWidthListener = (observable, oldValue, newValue) -> {
            if (isTornDown) return;
            Platform.runLater(() -> { if (isTornDown || rta == null || rta.getParent() == null) return; try { rta.getParent().requestLayout(); } catch (Exception ignored) {} });
        };
        rtaSkin.nodesWidthProperty().addListener(nodesWidthListener);
        // Every Enter key event, of any event type, is consumed here, so Enter never reaches the
        // area.
        keyEventFilter = e -> { if (isTornDown || ttBoxContainer == null) return; if (e.getCode() == KeyCode.ENTER) { e.consume(); } };

        rta.addEventFilter(KeyEvent.ANY, keyEventFilter);
        rta.getStylesheets().add("blueFormulaBox.css");
        rta.setPromptText("");

        // Gaining focus tells the container that this editor is the active field; losing focus
        // does nothing.
        focusListener = (ob, ov, nv) -> { if (isTornDown || ttBoxContainer == null) return; if (nv) { try { ttBoxContainer.editorInFocus(drta, ControlType.FIELD); } catch (Exception ignored) {} } };
        rta.focusedProperty().addListener(focusListener);

        return boxedDRTA;
    }

    public Formula getFormula() {
        return formula;
    }

    public void setFormula(Formula formula) {
        this.formula = formula;
    }
}
