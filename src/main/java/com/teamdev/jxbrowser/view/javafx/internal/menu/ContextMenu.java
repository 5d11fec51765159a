package com.teamdev.jxbrowser.view.javafx.internal.menu;

import com.teamdev.jxbrowser.browser.callback.ShowContextMenuCallback;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.internal.rpc.stream.Interceptor;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.event.internal.rpc.MoveMouseWheel;
import com.teamdev.jxbrowser.ui.event.internal.rpc.PressMouse;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import javafx.application.Platform;
import javafx.geometry.Point2D;

/**
 * A factory that creates a JavaFX context menu.
 */
abstract class ContextMenu {
    private final javafx.scene.control.ContextMenu contextMenu;
    private final BrowserView parent;
    private final BrowserImpl browser;
    private final RenderingMode renderingMode;
    private final ShowContextMenuCallback.Params params;
    private final ShowContextMenuCallback.Action callback;

    /**
     * Constructs a context menu with the specified {@code parentView}, {@code params}, and
     * {@code callback}.
     *
     * @param parentView the parent for this context menu
     * @param params     the parameters for the context menu
     * @param callback   the callback that triggers when the context menu is closed
     */
    ContextMenu(BrowserView parentView,
                ShowContextMenuCallback.Params params,
                ShowContextMenuCallback.Action callback) {
        this.parent = parentView;
        // The cast requires the view's browser to be a BrowserImpl.
        this.browser = (BrowserImpl) parentView.getBrowser();
        this.renderingMode = browser.renderingMode();
        this.params = params;
        this.callback = callback;
        this.contextMenu = new javafx.scene.control.ContextMenu();
    }

    /**
     * Returns the parameters for this context menu.
     */
    final ShowContextMenuCallback.Params params() {
        return params;
    }

    /**
     * Returns the callback that triggers when the context menu is closed.
     */
    final ShowContextMenuCallback.Action callback() {
        return callback;
    }

    /**
     * Initializes the actual context menu.
     *
     * @param contextMenu the context menu to initialize
     */
    protected abstract void initialize(javafx.scene.control.ContextMenu contextMenu);

    /**
     * Shows the context menu.
     */
    public final void show() {
        // The hidden handler undoes whatever show() set up for the rendering mode and closes the
        // callback once, unless it was already closed.
        contextMenu.setOnHidden(event -> {
            if (isHardwareAccelerated()) {
                unregisterMouseCallbackInterceptors();
            } else {
                parent.setMouseTransparent(false);
            }
            if (!callback.isClosed()) {
                callback.close();
            }
        });
        initialize(contextMenu);
        // In hardware-accelerated mode, mouse presses and wheel events reaching the browser hide
        // the menu; otherwise the view ignores the mouse while the menu is open.
        if (isHardwareAccelerated()) {
            registerMouseCallbackInterceptors();
        } else {
            parent.setMouseTransparent(true);
        }
        Point location = params.location();
        Point2D screenLocation = parent.localToScreen(location.x(), location.y());
        // The screen position is computed now, while the menu is shown later on the JavaFX thread.
        Platform.runLater(() -> contextMenu.show(parent, screenLocation.getX(), screenLocation.getY()));
    }

    private void registerMouseCallbackInterceptors() {
        browser.setCallbackInterceptor(MoveMouseWheel.Request.class, params -> {
            hide(contextMenu);
            return Interceptor.Action.PROCEED;
        });

        browser.setCallbackInterceptor(PressMouse.Request.class, params -> {
            hide(contextMenu);
            return Interceptor.Action.PROCEED;
        });
    }

    private void unregisterMouseCallbackInterceptors() {
        // Replaces the hiding interceptors with ones that only pass the event on.
        browser.setCallbackInterceptor(MoveMouseWheel.Request.class,
                params -> Interceptor.Action.PROCEED);

        browser.setCallbackInterceptor(PressMouse.Request.class,
                params -> Interceptor.Action.PROCEED);
    }

    private void hide(javafx.scene.control.ContextMenu contextMenu) {
        // Runs on the JavaFX thread and skips a menu that is already hidden.
        Platform.runLater(() -> {
            if (contextMenu.isShowing()) {
                contextMenu.hide();
            }
        });
    }

    private boolean isHardwareAccelerated() {
        return renderingMode == RenderingMode.HARDWARE_ACCELERATED;
    }
}
