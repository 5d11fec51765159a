/*
 * Tracks which display a JavaFX window is on and reports changes through the base class's
 * changeDisplay. attach stores the window and registers listeners on its x, y, showing and
 * render-scale properties. Each change, and the attach itself, looks up the display for the
 * window's native handle and horizontal render scale, then passes it on. detach removes the same
 * listeners and clears the window. On Linux the builder returns a variant that ignores windows and
 * always reports the primary display.
 */
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.internal.Display;
import com.teamdev.jxbrowser.internal.Preconditions;
import com.teamdev.jxbrowser.internal.ScaleFactor;
import com.teamdev.jxbrowser.internal.ToolkitLibrary;
import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.view.javafx.internal.window.NativeAwareWindow;

import java.util.Optional;
import java.util.function.Consumer;

import javafx.beans.property.DoubleProperty;
import javafx.beans.value.ChangeListener;
import javafx.stage.Window;

/**
 * Tracks current display and notifies about its changes through specified callback.
 */
public class DisplayWatcher extends com.teamdev.jxbrowser.internal.DisplayWatcher<NativeAwareWindow> {

    private final ChangeListener<Number> windowLocationListener;
    private final ChangeListener<Boolean> windowShowingListener;
    private final ChangeListener<Number> scaleFactorListener;
    private NativeAwareWindow window;

    /**
     * Creates a new instance of watcher with the to-be-notified callback.
     *
     * @param onDisplayChanged a function to be notified about display change
     */
    private DisplayWatcher(Consumer<Display> onDisplayChanged) {
        super(onDisplayChanged);
        // The listeners are kept in fields so detach removes exactly the instances attach added.
        this.windowLocationListener = (property, oldValue, newValue) -> notifyWindowStateChanged();
        this.windowShowingListener = (property, oldValue, newValue) -> notifyWindowStateChanged();
        this.scaleFactorListener = (property, oldValue, newValue) -> notifyWindowStateChanged();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void attach(NativeAwareWindow newWindow) {
        Preconditions.checkNotNull(newWindow);
        // Attaching the same toolkit window again does nothing, and a different window is rejected
        // until detach is called.
        if (isAttached()) {
            if (window.toolkitWindow() != newWindow.toolkitWindow()) {
                throw new IllegalStateException("DisplayWatcher must be detached");
            }
            return;
        }
        this.window = newWindow;
        watchWindow(newWindow);
    }

    @Override
    public void detach() {
        if (isAttached()) {
            unwatchWindow(window);
            this.window = null;
        }
    }

    private Optional<Long> windowHandle() {
        if (window == null) {
            return Optional.empty();
        }
        // A window without a native id gives an empty result, so no display change is reported for
        // it.
        return window.findNativeId();
    }

    private Optional<Display> findNearestDisplay() {
        return windowHandle().map(windowHandle -> {
            // Only the horizontal render scale is passed to the display lookup.
            String displayId = ToolkitLibrary.instance().getDisplayIdForWindowAndScale(windowHandle,
                                                                                       scaleFactor());
            double scaleFactor = ScaleFactor.forDisplay(displayId);
            return Display.newInstance(displayId, scaleFactor);
        });
    }

    private void notifyWindowStateChanged() {
        findNearestDisplay().ifPresent(this::changeDisplay);
    }

    private void watchWindow(NativeAwareWindow window) {
        Window toolkitWindow = window.toolkitWindow();

        toolkitWindow.xProperty().addListener(windowLocationListener);
        toolkitWindow.yProperty().addListener(windowLocationListener);
        toolkitWindow.showingProperty().addListener(windowShowingListener);

        // These accessors read the window field, so attach must assign it before calling
        // watchWindow.
        renderScaleXProperty().addListener(scaleFactorListener);
        renderScaleYProperty().addListener(scaleFactorListener);
        // Reports the current display right away instead of waiting for the first move or scale
        // change.
        notifyWindowStateChanged();
    }

    private void unwatchWindow(NativeAwareWindow window) {
        Window toolkitWindow = window.toolkitWindow();

        toolkitWindow.xProperty().removeListener(windowLocationListener);
        toolkitWindow.yProperty().removeListener(windowLocationListener);
        toolkitWindow.showingProperty().removeListener(windowShowingListener);

        // This must run before detach clears the field, because the render-scale accessors
        // dereference it.
        renderScaleXProperty().removeListener(scaleFactorListener);
        renderScaleYProperty().removeListener(scaleFactorListener);
    }

    private boolean isAttached() {
        return window != null;
    }


    private DoubleProperty renderScaleXProperty() {
        return window.toolkitWindow().renderScaleXProperty();
    }

    private DoubleProperty renderScaleYProperty() {
        return window.toolkitWindow().renderScaleYProperty();
    }

    private double scaleFactor() {
        return window.toolkitWindow().getRenderScaleX();
    }

    /**
     * A display watcher that always reports the primary display and ignores
     * attaching and detaching windows.
     */
    private static final class LinuxDisplayWatcher extends DisplayWatcher {

        private LinuxDisplayWatcher() {
            // The callback does nothing, since this variant never reports a change.
            super(display -> {
            });
        }

        @Override
        public Display display() {
            return Display.primaryDisplay();
        }

        @Override
        public void attach(NativeAwareWindow window) {

        }

        @Override
        public void detach() {

        }
    }

    /**
     * Provides API for building new instances of the {@code DisplayWatcher} class.
     */
    public static final class Builder {

        private Consumer<Display> onDisplayChanged;

        /**
         * Sets the callback to be notified when the display changes.
         */
        public Builder onDisplayChanged(Consumer<Display> onDisplayChanged) {
            // Rejects a null callback through Preconditions.checkNotNull.
            Preconditions.checkNotNull(onDisplayChanged);
            this.onDisplayChanged = onDisplayChanged;
            return this;
        }

        public DisplayWatcher build() {
            // On Linux the callback given to onDisplayChanged is not used.
            if (Environment.isLinux()) {
                return new LinuxDisplayWatcher();
            }
            return new DisplayWatcher(onDisplayChanged);
        }
    }
}
