/*
 * Answers the JavaFX input method's queries for the attached node by asking the browser widget's
 * Ime, and supplies only the caret location and the selected text.
 */
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.ui.Rect;

import javafx.geometry.Point2D;
import javafx.scene.Node;

final class InputMethodRequests implements javafx.scene.input.InputMethodRequests {

    private final Node node;
    private final BrowserWidget widget;

    InputMethodRequests(BrowserWidget widget, Node node) {
        this.widget = widget;
        this.node = node;
    }

    @Override
    public Point2D getTextLocation(int offset) {
        // The offset is ignored and the returned point is the caret's bottom-left corner. For
        // example, a caret at (10, 20) with height 16 gives node point (10, 36), which is then
        // converted to screen coordinates.
        Rect caretRect = widget.ime()
                               .getCaretPosition();
        return node.localToScreen(new Point2D(caretRect.x(), caretRect.y() + caretRect.height()));
    }

    @Override
    public int getLocationOffset(int x, int y) {
        // Not implemented. Do nothing.
        return 0;
    }

    @Override
    public void cancelLatestCommittedText() {
        // Not implemented. Do nothing.
    }

    @Override
    public String getSelectedText() {
        return widget.ime()
                     .getSelectedText();
    }
}
