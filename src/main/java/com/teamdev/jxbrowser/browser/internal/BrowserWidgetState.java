/*
 * Holds a browser's widget-side state: the view bounds, whether the mouse is inside the view,
 * whether the browser has focus, and IME composition delegated to an ImeState. Public methods are
 * the writers the widget calls, and package-private methods are the readers. Atomic and volatile
 * fields make each value visible across threads, but each value is updated separately, so a
 * combined snapshot is not consistent.
 */
package com.teamdev.jxbrowser.browser.internal;

import com.teamdev.jxbrowser.ui.Rect;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A state of a browser as rendered by a UI widget.
 *
 * <p>The methods of this class are thread-safe.
 */
public class BrowserWidgetState {

    private final ImeState imeState;
    private final AtomicBoolean isChromiumFocused = new AtomicBoolean();
    private final AtomicBoolean mouseInView = new AtomicBoolean();
    /**
     * Holds an empty rectangle until the first updateBounds call.
     */
    private volatile Rect viewBounds = Rect.empty();

    public BrowserWidgetState(ImeState imeState) {
        this.imeState = imeState;
    }

    public void updateBounds(Rect bounds) {
        viewBounds = bounds;
    }

    Rect viewBounds() {
        return viewBounds;
    }

    boolean isComposingText() {
        return imeState.isComposingText();
    }

    public void mouseEntered() {
        mouseInView.set(true);
    }

    public void mouseExited() {
        mouseInView.set(false);
    }

    boolean isMouseInView() {
        return mouseInView.get();
    }

    public void focusGained() {
        isChromiumFocused.set(true);
    }

    public void focusLost() {
        isChromiumFocused.set(false);
    }

    boolean isChromiumFocused() {
        return isChromiumFocused.get();
    }

    /**
     * Lets the widget supply the current text-composition state, which isComposingText reads on
     * demand instead of storing it.
     */
    public interface ImeState {

        boolean isComposingText();
    }
}
