package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.browser.event.FocusGained;
import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.browser.internal.callback.TakeFocusCallback;
import com.teamdev.jxbrowser.browser.internal.rpc.BrowserClosed;
import com.teamdev.jxbrowser.browser.internal.rpc.TakeFocus;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.internal.Display;
import com.teamdev.jxbrowser.internal.Preconditions;
import com.teamdev.jxbrowser.internal.rpc.Protobuf;
import com.teamdev.jxbrowser.logging.Logger;
import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.Size;
import com.teamdev.jxbrowser.ui.internal.Geometry;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.window.FxPanel;
import com.teamdev.jxbrowser.view.javafx.internal.window.NativeAwareWindow;

import java.util.Optional;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.layout.StackPane;
import javafx.scene.transform.Transform;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Represents a {@code Node} containing the native {@code ContainerWidget} of {@code Browser}
 * in a separate window.
 *
 * <p>When the {@code BrowserView} is added to a {@code Stage}, the underlying
 * Chromium widget is attached to the native window of the {@code Stage}.
 */
public class WindowedWidget extends StackPane implements RenderWidget<WindowedWidget> {

    private final FocusListener focusListener;
    private final SizeChangedListener widthListener;
    private final SizeChangedListener heightListener;
    private final SceneWindowListener sceneWindowListener;
    private final SceneChangeListener sceneChangeListener;
    private final WindowShowingListener windowShowingListener;
    private final WindowLocationListener windowLocationListener;
    private final WindowIconifiedListener windowIconifiedListener;
    private final GlobalFocusOwnerListener globalFocusOwnerListener;
    private final SceneBasedPositionListener sceneBasedPositionListener;
    private final ParentTabTracker parentTabTracker;
    private final AncestorsVisibilityTracker ancestorsVisibilityTracker;
    private final BrowserView browserView;
    private final DisplayWatcher displayWatcher;
    private final BrowserWidget widget;
    private final Subscription browserClosed;

    private FxOnScreenKeyboard onScreenKeyboard;
    private State state;
    private int lastAttachment;
    private Scene scene;
    private Subscription focusGained;
    private NativeAwareWindow hostWindow;

    public WindowedWidget(BrowserWidget widget, BrowserView browserView) {
        this.widget = widget;
        this.browserView = browserView;
        this.state = State.DETACHED;
        this.focusListener = new FocusListener();
        this.widthListener = new SizeChangedListener();
        this.heightListener = new SizeChangedListener();
        this.sceneWindowListener = new SceneWindowListener();
        this.windowLocationListener = new WindowLocationListener();
        this.windowShowingListener = new WindowShowingListener();
        this.globalFocusOwnerListener = new GlobalFocusOwnerListener();
        this.sceneChangeListener = new SceneChangeListener();
        this.sceneBasedPositionListener = new SceneBasedPositionListener();
        this.windowIconifiedListener = new WindowIconifiedListener();
        this.parentTabTracker = ParentTabTracker.newBuilder()
                .forNode(this)
                .whenTabSelected(this::show)
                .whenTabDeselected(this::hide)
                .build();
        this.ancestorsVisibilityTracker = AncestorsVisibilityTracker.newBuilder()
                .browserView(browserView)
                .onShow(this::show)
                .onHide(this::hide)
                .build();
        this.displayWatcher = DisplayWatcher.newBuilder()
                .onDisplayChanged(this::onDisplayChanged)
                .build();

        // Focusable so FX focus changes reach FocusListener and are passed on to the native
        // widget.
        setFocusTraversable(true);

        ancestorsVisibilityTracker.attach();
        sceneProperty().addListener(sceneChangeListener);
        localToSceneTransformProperty().addListener(sceneBasedPositionListener);

        // BrowserClosed may arrive off the FX thread, so close runs on the FX thread.
        browserClosed = widget.browser()
                              .on(BrowserClosed.class, event -> Platform.runLater(this::close));
        browserView.getChildren()
                   .add(this);
    }

    @Override
    public Optional<WindowedWidget> node() {
        return Optional.of(this);
    }

    /**
     * This method is called when the {@code BrowserClosed} event is received from
     * the native {@code Browser} or when the latest attachment fails.
     */
    private void close() {
        // Removing the node first lets visibility checks fail, so queued show callbacks do nothing
        // while teardown runs.
        browserView.getChildren()
                   .remove(this);

        hide();
        sceneProperty().removeListener(sceneChangeListener);
        localToSceneTransformProperty().removeListener(sceneBasedPositionListener);
        parentTabTracker.detach();
        removeSceneListeners();
        ancestorsVisibilityTracker.detach();
        browserClosed.unsubscribe();
        // Focus is handed back to the host window on Windows before it is detached, since
        // afterwards hostWindow is null and reFocusNativeWindow does nothing.
        if (hostWindow != null) {
            if (Environment.isWindows()) {
                // Returns the OS focus to the host window.
                reFocusNativeWindow();
            }
            detachFromHostWindow();
        }
    }

    /**
     * Sets or removes focus from the browser.
     */
    private void setFocus(boolean focus) {
        if (focus) {
            widget.focus();
        } else {
            widget.unfocus();
        }
    }

    /**
     * Shows the browser widget in the host window.
     *
     * <p>To show the widget several conditions must be met:
     * <ul>
     *     <li>There must be a host window;</li>
     *     <li>This node must be visible;</li>
     *     <li>The current state must not be {@code State#ATTACHED}.</li>
     * </ul>
     *
     * <p>The widget is shown once the native ID of the host window is known.
     */
    private void show() {
        if (state != State.ATTACHED && !NodeVisibility.isNotVisible(this) && hostWindow != null) {
            hostWindow.whenNativeIdKnown(this::showInHostWindow);
        }
    }

    private void showInHostWindow() {
        // Conditions are rechecked because the native ID may become known later, after the node
        // was hidden, reattached or lost its window.
        if (state != State.ATTACHED && !NodeVisibility.isNotVisible(this) && hostWindow != null) {
            Optional<Long> hostWindowId = hostWindow.findNativeId();
            if (hostWindowId.isEmpty()) {
                Logger.error(
                        "Failed to get the native ID of the window to show the browser view in");
                return;
            }

            heightProperty().addListener(heightListener);
            widthProperty().addListener(widthListener);
            focusedProperty().addListener(focusListener);
            focusGained = widget.browser()
                                .on(FocusGained.class, event -> Platform.runLater(this::requestFocus));
            // The callback hands focus traversal to JavaFX on the FX thread and always answers
            // that focus is taken.
            widget.set(TakeFocusCallback.class, (TakeFocusCallback) params -> {
                Platform.runLater(() -> FocusTraversal.traverseFocus(this, params));
                return TakeFocus.Response.newBuilder()
                                         .setTake(Protobuf.empty())
                                         .build();
            });
            attach(hostWindowId.get());

            onScreenKeyboard = FxOnScreenKeyboard.newInstance(hostWindow, widget.browser());
            onScreenKeyboard.addNativeListeners();

            // State becomes ATTACHED only after listeners and the keyboard exist; hide relies on
            // this, since it calls onScreenKeyboard without a null check and returns early when
            // DETACHED.
            state = State.ATTACHED;
        }
    }

    /**
     * Hides the browser widget from the screen and unregisters all listeners.
     *
     * <p>If the browser is already closed, the widget is not hidden.
     *
     * <p>Also, {@link TakeFocusCallback} is removed from the {@link BrowserWidget}.
     */
    private synchronized void hide() {
        // Returning on DETACHED makes repeated hides harmless and keeps hide from touching an
        // on-screen keyboard that was never created.
        if (state == State.DETACHED) {
            return;
        }
        unregisterWidgetListeners();
        widget.remove(TakeFocusCallback.class);
        onScreenKeyboard.removeNativeListeners();

        // Hiding a closed native widget is skipped; the state still becomes DETACHED so a later
        // show can reattach.
        if (!widget.isClosed()) {
            widget.hide();
        }
        state = State.DETACHED;
    }

    private void unregisterWidgetListeners() {
        focusedProperty().removeListener(focusListener);
        widthProperty().removeListener(widthListener);
        heightProperty().removeListener(heightListener);
        if (focusGained != null) {
            focusGained.unsubscribe();
        }
    }

    /**
     * Detaches the widget if it's on Linux.
     */
    private void detach() {
        if (Environment.isLinux()) {
            widget.detach();
        }
    }

    /**
     * Attaches the widget to the window with the specified ID.
     */
    private void attach(long hostWindowId) {
        if (NodeVisibility.isNotVisible(this)) {
            return;
        }
        // Each attach gets a fresh number; callbacks for an older attach compare against
        // lastAttachment and are ignored, so a slow success or failure from a superseded attach
        // cannot show or close the current one.
        int attachment = ++lastAttachment;
        // Width and height are truncated to whole pixels for the initial size, e.g. 99.7 becomes
        // 99.
        Size initialSize = Size.of((int) getWidth(), (int) getHeight());
        widget.attach(hostWindowId,
                      () -> onAttached(attachment),
                      () -> onAttachFailed(attachment),
                      initialSize);
    }

    private void onAttached(int attachment) {
        Platform.runLater(() -> {
            // The callback may arrive off the FX thread, so work is queued; by then the widget may
            // have been hidden or reattached, hence the recheck of both the attachment number and
            // visibility.
            if (isLatestActiveAttachment(attachment) && NodeVisibility.isVisibleOnScene(this)) {
                widget.show();
                notifyBoundsUpdated();
            }
        });
    }

    private boolean isLatestActiveAttachment(int attachment) {
        return attachment == lastAttachment && state == State.ATTACHED;
    }

    private void onAttachFailed(int attachment) {
        Platform.runLater(() -> {
            // Only a failure of the latest, still-attached attempt closes the view; a stale
            // failure after a newer attach or a hide is dropped.
            if (isLatestActiveAttachment(attachment)) {
                close();
            }
        });
    }

    /**
     * Notifies {@code BrowserWidget} that the view bounds have been changed.
     */
    private void notifyBoundsUpdated() {
        if (NodeVisibility.isNotVisible(this)) {
            return;
        }
        // Subtracting the transformed origin from the transformed far corner yields the size after
        // scene scaling, e.g. a 100x50 node under a 2x scale gives 200x100.
        Point2D scaledSize = localToScene(getWidth(), getHeight()).subtract(
                localToScene(0, 0));

        int width = (int) scaledSize.getX();
        int height = (int) scaledSize.getY();
        Scene scene = getScene();
        // Zero-sized or sceneless nodes send no bounds, which also avoids dereferencing a null
        // scene below.
        if (width > 0 && height > 0 && scene != null) {
            Point2D widgetLocation = localToScreen(0, 0);

            double screenX = widgetLocation.getX();
            double screenY = widgetLocation.getY();

            double sceneX = scene.getX();
            double sceneY = scene.getY();

            Window window = scene.getWindow();
            double windowX = window.getX();
            double windowY = window.getY();

            // Position relative to the window content: screen point minus window origin minus
            // scene offset, e.g. screen 310, window 100, scene 8 gives 202.
            Point inWindow = Point.of((int) Math.round(screenX - windowX - sceneX),
                                      (int) Math.round(screenY - windowY - sceneY));
            Rect boundsInScreen = Geometry.newRect(screenX, screenY, width, height);

            FxPanel.inWindowPoint(window,
                          getHeight(),
                          inWindow,
                          point -> widget.bounds(Geometry.newRect(point.x(), point.y(), width, height),
                                                 boundsInScreen));


        }
    }

    /**
     * Adds listeners to the window properties.
     */
    private void addWindowListeners() {
        if (hostWindow != null) {
            Window toolkitWindow = hostWindow.toolkitWindow();
            toolkitWindow.xProperty()
                         .addListener(windowLocationListener);
            toolkitWindow.yProperty()
                         .addListener(windowLocationListener);
            toolkitWindow.showingProperty()
                         .addListener(windowShowingListener);
            if (toolkitWindow instanceof Stage) {
                ((Stage) toolkitWindow).iconifiedProperty()
                                       .addListener(windowIconifiedListener);
            }
            displayWatcher.attach(hostWindow);
        }
    }

    /**
     * Sets the new host window for this node.
     *
     * @param newWindow a new window
     */
    private void setHostWindow(Window newWindow) {
        // The old window's listeners are removed and the widget hidden before a new window is
        // adopted, so events from the old window cannot move or show the widget.
        if (hostWindow != null) {
            detachFromHostWindow();
            hide();
        }

        if (newWindow != null) {
            hostWindow = NativeAwareWindow.newInstance(newWindow, browserView);
            addWindowListeners();
            // show only queues the attach until the new window's native ID is known.
            show();
        } else {
            hostWindow = null;
        }
    }

    /**
     * Detaches this node from its host window (if any).
     */
    private void detachFromHostWindow() {
        if (hostWindow != null) {
            Window toolkitWindow = hostWindow.toolkitWindow();
            toolkitWindow.xProperty()
                         .removeListener(windowLocationListener);
            toolkitWindow.yProperty()
                         .removeListener(windowLocationListener);
            toolkitWindow.showingProperty()
                         .removeListener(windowShowingListener);
            if (toolkitWindow instanceof Stage) {
                ((Stage) toolkitWindow).iconifiedProperty()
                                       .removeListener(windowIconifiedListener);
            }
            displayWatcher.detach();
            hostWindow.detach();
        }
        // Cleared even when already null, so after this call no listener refers to an old window.
        hostWindow = null;
    }

    /**
     * Adds listeners to the scene properties.
     */
    private void addSceneListeners() {
        if (scene != null) {
            scene.focusOwnerProperty()
                 .addListener(globalFocusOwnerListener);
            scene.windowProperty()
                 .addListener(sceneWindowListener);
        }
    }

    /**
     * Removes listeners from the scene properties.
     */
    private void removeSceneListeners() {
        if (scene != null) {
            scene.focusOwnerProperty()
                 .removeListener(globalFocusOwnerListener);
            scene.windowProperty()
                 .removeListener(sceneWindowListener);
        }
    }

    /**
     * This method is called when {@code Display} of {@code hostWindow} is changed.
     * Hence, the new display ID is set to the widget and widget's bounds updated.
     *
     * @param display a new {@code Display}
     */
    private void onDisplayChanged(Display display) {
        widget.displayId(display.id());
        notifyBoundsUpdated();
    }

    /**
     * Moves the OS focus to the host window natively.
     */
    private void reFocusNativeWindow() {
        // Native refocusing is used only on Windows; calling it elsewhere fails the state check.
        Preconditions.checkState(Environment.isWindows());
        if (hostWindow != null) {
            hostWindow.focusNatively();
        }
    }

    /**
     * Keeps track of the {@code Window} this stack pane is placed on.
     */
    private class SceneWindowListener implements ChangeListener<Window> {

        @Override
        public void changed(ObservableValue<? extends Window> observable, Window oldValue,
                            Window newValue) {
            setHostWindow(newValue);
        }
    }

    /**
     * A listener that is notified when the focus owner of the global {@code Scene} is changed.
     */
    private class GlobalFocusOwnerListener implements ChangeListener<Node> {

        /**
         * Called when the focus owner of the global {@code Scene} is changed.
         *
         * <p>When the focus leaves this widget while the scene window is focused, the focus
         * is returned to the host window on Windows and Linux.
         */
        @Override
        public void changed(ObservableValue<? extends Node> observableValue, Node oldFocusOwner,
                            Node newFocusOwner) {
            // Only a move of focus from this widget to some other node counts; focus moving
            // between widget instances is ignored.
            boolean browserViewLostFocus = oldFocusOwner instanceof WindowedWidget
                    && !(newFocusOwner instanceof WindowedWidget);
            if (browserViewLostFocus) {
                if (Environment.isWindows()) {
                    Scene scene = getScene();
                    // Focus is reclaimed only when the window itself still has focus, so switching
                    // to another application is not undone.
                    if (scene != null && scene.getWindow()
                                              .isFocused()) {
                        reFocusNativeWindow();
                    }

                }
                if (Environment.isLinux()) {
                    Scene scene = getScene();
                    if (scene != null && scene.getWindow()
                                              .isFocused()) {
                        scene.getWindow()
                             .requestFocus();
                    }

                }
            }
        }
    }

    /**
     * A listener that keeps track of the {@code Scene} property.
     */
    private class SceneChangeListener implements ChangeListener<Scene> {

        @Override
        public void changed(ObservableValue<? extends Scene> observable, Scene oldScene,
                            Scene newScene) {
            // The scene is updated later on the FX application thread.
            Platform.runLater(() -> setScene(newScene));
        }

        private void setScene(Scene newScene) {
            if (scene != null) {
                // When the node leaves its scene while focused on Windows, the OS focus is
                // returned to the host window before the window is dropped.
                if (newScene == null && Environment.isWindows() && isFocused()) {
                    // Returns the OS focus to the host window.
                    reFocusNativeWindow();
                }
                // Listeners are removed from the old scene before the field is replaced, because
                // removeSceneListeners reads the field.
                parentTabTracker.detach();
                removeSceneListeners();
                setHostWindow(null);
            }
            scene = newScene;
            if (scene != null) {
                parentTabTracker.attach();
                addSceneListeners();
                setHostWindow(scene.getWindow());
            }
        }
    }

    /**
     * A listener that keeps track of the {@code Scene} based coordinates.
     */
    private class SceneBasedPositionListener implements ChangeListener<Transform> {

        @Override
        public void changed(ObservableValue<? extends Transform> observable, Transform oldValue,
                            Transform newValue) {
            // Bounds are sent only when this node, its parent and the grandparent are in a scene
            // with a window and the parent has a screen position.
            boolean detachedFromScene = getScene() == null || isDetachedFromScene();
            if (detachedFromScene) {
                return;
            }
            if (WindowedWidget.this.getScene()
                                  .getWindow() == null) {
                return;
            }
            Point2D parentPosition = WindowedWidget.this.getParent()
                                                        .localToScreen(0, 0);
            // localToScreen gives NaN when the parent has no screen position yet, so no bounds are
            // sent.
            if (Double.isNaN(parentPosition.getX()) || Double.isNaN(parentPosition.getY())) {
                return;
            }

            notifyBoundsUpdated();
        }

        private boolean isDetachedFromScene() {
            Parent view = WindowedWidget.this.getParent();
            return view == null || view.getParent() == null;
        }
    }

    /**
     * A listener that keeps track of the {@code Window} showing state.
     */
    private class WindowShowingListener implements ChangeListener<Boolean> {

        @Override
        public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue,
                            Boolean newValue) {
            if (newValue) {
                show();
            } else {
                hide();
                // When the window stops showing, the widget is hidden first; the native detach
                // runs only on Linux.
                detach();
            }
        }
    }

    /**
     * A listener that keeps track of the {@code Window} location.
     */
    private class WindowLocationListener implements ChangeListener<Number> {

        @Override
        public void changed(ObservableValue<? extends Number> observableValue, Number oldValue,
                            Number newValue) {
            notifyBoundsUpdated();
        }
    }

    /**
     * A listener that keeps track of {@code Stage} iconification.
     *
     * <p>Applicable only to {@code Stage} peer windows.
     */
    private class WindowIconifiedListener implements ChangeListener<Boolean> {

        /**
         * Remembers whether the widget was attached when minimized so that restoring does not show
         * a widget that was hidden before.
         */
        private boolean wasAttachedAtMinimize;

        @Override
        public void changed(ObservableValue<? extends Boolean> observableValue,
                            Boolean wasIconified, Boolean isIconified) {
            if (isIconified) {
                wasAttachedAtMinimize = state == State.ATTACHED;
                if (wasAttachedAtMinimize) {
                    minimize();
                }
            } else {
                if (wasAttachedAtMinimize) {
                    restore();
                }
            }
        }

        private void restore() {
            // Only on Linux is the widget fully hidden and reshown around minimize and restore;
            // elsewhere only the native minimize and restore calls are made.
            if (Environment.isLinux()) {
                show();
            }
            widget.restore();
        }

        private void minimize() {
            if (Environment.isLinux()) {
                hide();
            }
            widget.minimize();
        }
    }

    /**
     * A listener that keeps track of the focus state.
     */
    private class FocusListener implements ChangeListener<Boolean> {

        @Override
        public void changed(ObservableValue<? extends Boolean> obs, Boolean oldValue,
                            Boolean newValue) {
            setFocus(newValue);
        }
    }

    /**
     * A listener that keeps track of the size of this node.
     *
     * <p>When the size gets changed, the new bounds are sent to the browser widget.
     */
    private class SizeChangedListener implements ChangeListener<Number> {

        @Override
        public void changed(ObservableValue<? extends Number> observableValue, Number oldValue,
                            Number newValue) {
            notifyBoundsUpdated();
        }
    }

    private enum State {
        ATTACHED,
        DETACHED
    }
}
