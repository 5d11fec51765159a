/*
 * Follows the view's scene and that scene's window, and turns JavaFX property changes into the
 * callbacks given through Builder. attach listens to the scene property; each change is handled on
 * a later JavaFX pulse, where the old window is removed and the new scene's window is added.
 * addWindow wraps the window in NativeAwareWindow and listens to its showing, position and, for a
 * Stage, iconified state; removeWindow runs onWindowDisappeared and drops those listeners. The
 * owner can also start and stop location and minimize tracking separately, and detach removes
 * everything.
 */
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.window.NativeAwareWindow;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.Scene;
import javafx.stage.Stage;
import javafx.stage.Window;

final class SceneTracker implements ChangeListener<Scene> {

    private final BrowserView browserView;
    private final Runnable onSceneSwitched;
    private final Runnable onWindowAppeared;
    private final Runnable onWindowDisappeared;
    private final ChangeListener<Number> locationListener;
    private final ChangeListener<Window> windowListener;
    private final ChangeListener<Boolean> iconifiedListener;
    private final ChangeListener<Boolean> showingListener;

    /**
     * The scene whose window property is being listened to; null before the first scene change and
     * after detach.
     */
    private Scene scene;
    /**
     * Null whenever no window is known; the owner reads it through window().
     */
    private NativeAwareWindow window;

    private SceneTracker(BrowserView browserView,
                         Runnable onSceneSwitched,
                         Runnable onWindowAppeared,
                         Runnable onWindowDisappeared,
                         Runnable onWindowMoved,
                         Runnable onWindowMaximized,
                         Runnable onWindowMinimized) {
        this.browserView = browserView;
        this.onSceneSwitched = onSceneSwitched;
        this.onWindowAppeared = onWindowAppeared;
        this.onWindowDisappeared = onWindowDisappeared;
        // Showing true runs onWindowAppeared, false runs onWindowDisappeared.
        this.showingListener = (o, oldValue, showing) -> {
            if (showing) {
                onWindowAppeared.run();
            } else {
                onWindowDisappeared.run();
            }
        };
        this.locationListener = (o, oldValue, newValue) -> onWindowMoved.run();
        // Leaving the minimized state is reported through onWindowMaximized.
        this.iconifiedListener = (o, oldValue, minimized) -> {
            if (minimized) {
                onWindowMinimized.run();
            } else {
                onWindowMaximized.run();
            }
        };
        // A window replaced by null is treated as the window going away.
        this.windowListener = (o, oldWindow, newWindow) -> {
            if (newWindow != null) {
                addWindow(newWindow);
            } else {
                removeWindow();
            }
        };
    }

    static Builder newBuilder() {
        return new Builder();
    }

    /**
     * A ChangeListener is not called for the current value, so a scene the view already has is
     * picked up only after the scene changes.
     */
    void attach() {
        browserView.sceneProperty().addListener(this);
    }

    /**
     * Removing the window still runs onWindowDisappeared, so the owner gets a last chance to hide.
     */
    void detach() {
        browserView.sceneProperty().removeListener(this);
        if (scene != null) {
            scene.windowProperty().removeListener(windowListener);
            scene = null;
        }
        if (window != null) {
            removeWindow();
        }
    }

    @Override
    public void changed(ObservableValue<? extends Scene> observable,
                        Scene oldScene, Scene newScene) {
        // Cleanup uses the scene field rather than oldScene, so it undoes exactly what was last
        // attached.
        Platform.runLater(() -> {
            if (scene != null) {
                scene.windowProperty().removeListener(windowListener);
                removeWindow();
            }
            scene = newScene;
            if (scene != null) {
                scene.windowProperty().addListener(windowListener);
                // A window the new scene already has is added here, because the window listener
                // fires only on later changes.
                var window = scene.getWindow();
                if (window != null) {
                    addWindow(window);
                }
                // Runs only when the new scene is non-null.
                onSceneSwitched.run();
            }
        });
    }

    NativeAwareWindow window() {
        return window;
    }

    void startTrackingMinimizing() {
        if (window != null) {
            startTrackingMinimizing(window.toolkitWindow());
        }
    }

    /**
     * Only a Stage has an iconified property; any other window is not tracked for minimizing.
     */
    private void startTrackingMinimizing(Window window) {
        if (window instanceof Stage stage) {
            stage.iconifiedProperty().addListener(iconifiedListener);
        }
    }

    void stopTrackingMinimizing() {
        if (window != null) {
            stopTrackingMinimizing(window.toolkitWindow());
        }
    }

    private void stopTrackingMinimizing(Window window) {
        if (window instanceof Stage stage) {
            stage.iconifiedProperty().removeListener(iconifiedListener);
        }
    }

    void startTrackingLocation() {
        if (window != null) {
            startTrackingLocation(window.toolkitWindow());
        }
    }

    private void startTrackingLocation(Window window) {
        window.xProperty().addListener(locationListener);
        window.yProperty().addListener(locationListener);
    }

    void stopTrackingLocation() {
        if (window != null) {
            stopTrackingLocation(window.toolkitWindow());
        }
    }

    private void stopTrackingLocation(Window window) {
        window.xProperty().removeListener(locationListener);
        window.yProperty().removeListener(locationListener);
    }

    private void addWindow(Window newWindow) {
        window = NativeAwareWindow.newInstance(newWindow, browserView);
        newWindow.showingProperty().addListener(showingListener);
        startTrackingLocation(newWindow);
        startTrackingMinimizing(newWindow);
        onWindowAppeared.run();
    }

    /**
     * onWindowDisappeared runs first, while window is still set, so the owner's hide can stop
     * tracking through it before the listeners are dropped and window becomes null.
     */
    private void removeWindow() {
        if (window != null) {
            onWindowDisappeared.run();
            var toolkitWindow = window.toolkitWindow();
            toolkitWindow.showingProperty().removeListener(showingListener);
            stopTrackingLocation(toolkitWindow);
            stopTrackingMinimizing(toolkitWindow);
            window.detach();
            window = null;
        }
    }

    /**
     * Every callback must be set, because the tracker runs them without null checks.
     */
    static final class Builder {

        private Runnable onSceneSwitched;
        private Runnable onWindowAppeared;
        private Runnable onWindowDisappeared;
        private Runnable onWindowMoved;
        private Runnable onWindowMaximized;
        private Runnable onWindowMinimized;
        private BrowserView browserView;

        private Builder() {}

        Builder onSceneSwitched(Runnable onSceneSwitched) {
            this.onSceneSwitched = onSceneSwitched;
            return this;
        }

        Builder onWindowMoved(Runnable onWindowMoved) {
            this.onWindowMoved = onWindowMoved;
            return this;
        }

        Builder onWindowMaximized(Runnable onWindowMaximized) {
            this.onWindowMaximized = onWindowMaximized;
            return this;
        }

        Builder onWindowMinimized(Runnable onWindowMinimized) {
            this.onWindowMinimized = onWindowMinimized;
            return this;
        }

        Builder onWindowDisappeared(Runnable onWindowDisappeared) {
            this.onWindowDisappeared = onWindowDisappeared;
            return this;
        }

        Builder onWindowAppeared(Runnable onWindowAppeared) {
            this.onWindowAppeared = onWindowAppeared;
            return this;
        }

        Builder forBrowserView(BrowserView browserView) {
            this.browserView = browserView;
            return this;
        }

        SceneTracker build() {
            return new SceneTracker(browserView,
                                    onSceneSwitched,
                                    onWindowAppeared,
                                    onWindowDisappeared,
                                    onWindowMoved,
                                    onWindowMaximized,
                                    onWindowMinimized);
        }
    }
}
