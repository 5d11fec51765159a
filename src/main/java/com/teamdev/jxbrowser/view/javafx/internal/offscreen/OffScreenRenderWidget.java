/*
 * Connects a JavaFX content node to a browser widget that is rendered off screen, and shows or
 * hides the widget as the view's scene, window, parent tab and ancestors' visibility change. The
 * constructor builds trackers whose callbacks lead to show, hide and updateBounds. show waits
 * until the window's native id is known, then showInWindow adds the node to the view, attaches
 * every listener, shows the widget and sends its first bounds; hide undoes these steps. The
 * isWidgetShown flag makes repeated show and hide calls do nothing, and closing the browser
 * schedules close, which detaches the trackers and then hides.
 */
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.browser.event.BrowserClosed;
import com.teamdev.jxbrowser.browser.event.internal.DropDownCreated;
import com.teamdev.jxbrowser.browser.event.internal.DropDownDeleted;
import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.browser.internal.BrowserWidgetState;
import com.teamdev.jxbrowser.browser.internal.NativeEventListener;
import com.teamdev.jxbrowser.browser.internal.callback.AccessibilityRequestFocusCallback;
import com.teamdev.jxbrowser.browser.internal.rpc.AccessibilityRequestFocus;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.internal.Display;
import com.teamdev.jxbrowser.internal.SystemProperties;
import com.teamdev.jxbrowser.logging.Logger;
import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeKeyEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeMouseEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeWindowsTouchEvent;
import com.teamdev.jxbrowser.ui.internal.Geometry;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.AncestorsVisibilityTracker;
import com.teamdev.jxbrowser.view.javafx.internal.DisplayWatcher;
import com.teamdev.jxbrowser.view.javafx.internal.FxOnScreenKeyboard;
import com.teamdev.jxbrowser.view.javafx.internal.NodeVisibility;
import com.teamdev.jxbrowser.view.javafx.internal.ParentTabTracker;
import com.teamdev.jxbrowser.view.javafx.internal.RenderWidget;
import com.teamdev.jxbrowser.view.javafx.internal.dnd.DragAndDropBridge;
import com.teamdev.jxbrowser.view.javafx.internal.window.FxPanel;
import com.teamdev.jxbrowser.view.javafx.internal.window.NativeAwareWindow;

import java.util.Optional;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

/**
 * Subclasses supply the node through ContentNode and decide, through trackSizeWhenHidden, whether
 * size changes are still followed while the widget is hidden.
 */
public abstract class OffScreenRenderWidget<N extends Node> implements RenderWidget<N> {

    protected final BrowserWidget widget;
    private final BrowserView browserView;

    private final ContentNode<N> node;

    private final InputMethods inputMethods;
    private final DragAndDropBridge dnd;
    private final SceneTracker sceneTracker;
    private final DisplayWatcher displayWatcher;
    private final ParentTabTracker tabTracker;
    private final AncestorsVisibilityTracker ancestorsVisibilityTracker;
    private final FocusListener focusListener;
    private final KeyListener keyListener;
    private final BrowserWidgetState browserWidgetState;
    private final NativeEventListener nativeEventListener;
    private FxOnScreenKeyboard onScreenKeyboard;
    private final MouseListener mouseListener;
    private final ScrollListener scrollListener;
    private final SizeChangedListener sizeChangedListener;
    private final CursorListener cursorListener;
    private final TooltipListener tooltipListener;
    private final TakeFocusCallback takeFocusCallback;

    private final Subscription browserClosed;

    private Subscription dropDownCreated;
    private Subscription dropDownDeleted;

    /**
     * Read when a node is shown to decide whether drag and drop is attached to it; it starts as
     * true.
     */
    private boolean isDndEnabled;
    /**
     * Set only at the end of a complete showInWindow and cleared at the end of hide, so both
     * methods run their steps at most once per cycle.
     */
    private boolean isWidgetShown;

    /**
     * Computed once here; when true, showInWindow never attaches the Java scroll listener.
     */
    private final boolean isWindowsNativeInput;

    OffScreenRenderWidget(BrowserWidget widget, BrowserView browserView, ContentNode<N> node) {
        this.widget = widget;
        this.browserView = browserView;
        this.node = node;
        // The window is passed as a method reference rather than a value because the scene tracker
        // replaces it whenever the view moves to another scene or window.
        this.inputMethods = new InputMethods(widget, this::window);
        this.browserWidgetState = new BrowserWidgetState(inputMethods::isComposingImeText);
        this.isDndEnabled = true;
        this.dnd = new DragAndDropBridge(widget);
        // Must be built before the scene tracker: the bound reference tabTracker::reattach below
        // is evaluated at once and would throw NullPointerException if tabTracker were still null.
        this.tabTracker = ParentTabTracker.newBuilder().forNode(browserView)
                                      .whenTabSelected(this::show)
                                      .whenTabDeselected(this::onTabDeselected)
                                      .build();
        // Un-minimizing a stage arrives through onWindowMaximized, so it restores the widget
        // rather than maximizing it.
        this.sceneTracker = SceneTracker.newBuilder().forBrowserView(browserView)
                                        .onSceneSwitched(tabTracker::reattach)
                                        .onWindowAppeared(this::show)
                                        .onWindowDisappeared(this::hide)
                                        .onWindowMoved(this::updateBounds)
                                        .onWindowMinimized(widget::minimize)
                                        .onWindowMaximized(widget::restore)
                                        .build();
        this.displayWatcher = DisplayWatcher.newBuilder().onDisplayChanged(this::updateDisplay).build();
        this.ancestorsVisibilityTracker = AncestorsVisibilityTracker.newBuilder().browserView(browserView)
                                                      .onShow(this::show)
                                                      .onHide(this::hide)
                                                      .build();
        // Native events pass through EventsInterceptorImpl, which hands them to the JavaFX thread
        // before they reach the widget.
        this.nativeEventListener = NativeEventListener.createDpiAware(widget,
                                                                      new EventsInterceptorImpl(),
                                                                      browserWidgetState);
        // Mouse and scroll positions pass through adjustPointConsideringFxPanel before they are
        // sent to the widget.
        this.mouseListener = MouseListener.newBuilder(widget)
                                          .dnd(dnd)
                                          .inputMethods(inputMethods)
                                          .jfxPanelAdjustment(this::adjustPointConsideringFxPanel)
                                          .build();
        this.scrollListener = ScrollListener.newBuilder(widget)
                                            .jfxPanelAdjustment(this::adjustPointConsideringFxPanel)
                                            .build();
        this.keyListener = new KeyListener(inputMethods, widget);
        this.focusListener = new FocusListener(widget, inputMethods, browserWidgetState);
        this.cursorListener = new CursorListener(widget);
        this.tooltipListener = new TooltipListener(widget);
        this.takeFocusCallback = new TakeFocusCallback(widget);
        this.sizeChangedListener = new SizeChangedListener(this::updateBounds);
        // Platform.runLater moves close onto the JavaFX application thread, where the node and
        // listeners can be touched.
        this.browserClosed = widget.browser().on(BrowserClosed.class, e -> Platform.runLater(this::close));
        // The trackers are attached only after every field their callbacks use has been set.
        this.ancestorsVisibilityTracker.attach();
        this.sceneTracker.attach();

        // True only on Windows and only while the property is unset or true.
        isWindowsNativeInput = Environment.isWindows()
                && SystemProperties.getAsBool("jxbrowser.native.input.enabled", true);
    }

    /**
     * Needs a window and a view visible on its scene; the real work waits in whenNativeIdKnown
     * until the native window id exists.
     */
    protected void show() {
        if (!isWidgetShown) {
            if (window() != null && NodeVisibility.isVisibleOnScene(browserView)) {
                window().whenNativeIdKnown(this::showInWindow);
            }
        }
    }

    /**
     * Checks the conditions again because the window or the view's visibility can change before
     * the native id arrives. The node is added to the view before the listeners attach, the host
     * window is assigned before widget.show, and the bounds are sent after it.
     */
    protected void showInWindow() {
        if (!isWidgetShown) {
            if (window() != null && NodeVisibility.isVisibleOnScene(browserView)) {
                N toolkitNode = node.toolkitNode();
                configureNewNode(toolkitNode);
                browserView.getChildren()
                                 .add(toolkitNode);
                if (isDndEnabled) {
                    dnd.attach(toolkitNode);
                }
                sceneTracker.startTrackingLocation();
                sceneTracker.startTrackingMinimizing();
                var window = window();
                displayWatcher.attach(window);
                inputMethods.attach(toolkitNode);
                sizeChangedListener.attach(node);
                focusListener.attach(toolkitNode);
                mouseListener.attach(toolkitNode);
                // With native input on Windows, scrolling arrives through the native listener.
                if (!isWindowsNativeInput) {
                    scrollListener.attach(toolkitNode);
                }
                cursorListener.attach(toolkitNode);
                tooltipListener.attach(toolkitNode);
                takeFocusCallback.attach(toolkitNode);
                attachKeyboardListener(toolkitNode);
                attachScreenKeyboardListener();
                window.findNativeId()
                      .ifPresent(widget::assignHostWindow);
                widget.show();
                // A node that already holds focus reports no focus change, so the widget and its
                // state are given focus here.
                if (toolkitNode.isFocused()) {
                    widget.focus();
                    browserWidgetState.focusGained();
                }
                updateBounds();
                // On macOS, while a drop-down exists the focus listener skips unfocusing; hide
                // cancels both subscriptions on the same platform check.
                if (Environment.isMac()) {
                    dropDownCreated = widget.on(DropDownCreated.class,
                                                event -> focusListener.skipUnfocus(true));
                    dropDownDeleted = widget.on(DropDownDeleted.class,
                                                event -> focusListener.skipUnfocus(false));
                }
                if (Environment.isMac()) {
                    // Focus is requested on the JavaFX thread only if the node lacks it, and the
                    // reply always reports focus as acquired.
                    widget.set(AccessibilityRequestFocusCallback.class, (params) -> {
                        if (!toolkitNode.isFocused()) {
                            Platform.runLater(toolkitNode::requestFocus);
                        }
                        return AccessibilityRequestFocus.Response.newBuilder()
                                                                 .setFocusAcquired(true)
                                                                 .build();
                    });
                }
                // Set last, so a condition that fails above leaves the widget marked as hidden and
                // hide does nothing.
                isWidgetShown = true;
            }
        }
    }

    /**
     * A new keyboard helper is created on each show because the window can differ from the last
     * one.
     */
    private void attachScreenKeyboardListener() {
        onScreenKeyboard = FxOnScreenKeyboard.newInstance(window(), widget.browser());
        onScreenKeyboard.addNativeListeners();
    }

    private void detachScreenKeyboardListener() {
        onScreenKeyboard.removeNativeListeners();
    }

    /**
     * Unlike isWindowsNativeInput, this property check is not limited to Windows. Without a native
     * window handle it falls back to Java key events and logs a warning.
     */
    private void attachKeyboardListener(Node toolkitNode) {
        if (SystemProperties.getAsBool("jxbrowser.native.input.enabled", true)) {
            Optional<Long> windowHandle = window().findNativeId();
            if (windowHandle.isPresent()) {
                nativeEventListener.start(windowHandle.get(), toolkitNode.isFocused());
            } else {
                keyListener.attach(toolkitNode);
                var message = "Failed to find the native window handle. " +
                              "Falling back to Java keyboard input.";
                Logger.warn(message);
            }
        } else {
            keyListener.attach(toolkitNode);
        }
    }

    /**
     * Converts a point relative to the panel into the window's local coordinates; with no window
     * the point is returned unchanged.
     */
    private Point adjustPointConsideringFxPanel(Point fxPanelPosition) {
        var window = window();
        if (window != null) {
            return FxPanel.localPoint(window, fxPanelPosition);
        }
        return fxPanelPosition;
    }

    /**
     * Detaches whichever keyboard path attachKeyboardListener chose, judged by whether the native
     * listener is active.
     */
    private void detachKeyboardListener() {
        if (nativeEventListener.isActive()) {
            nativeEventListener.stop();
        } else {
            keyListener.detach();
        }
    }

    /**
     * Reverses showInWindow; it returns early when nothing is shown. widget.hide is skipped once
     * the widget is closed. The size listener stays attached when the subclass asks for size
     * tracking while hidden.
     */
    protected void hide() {
        if (!isWidgetShown) {
            return;
        }
        browserView.getChildren()
                         .remove(node.toolkitNode());
        displayWatcher.detach();
        dnd.detach();
        inputMethods.detach();
        takeFocusCallback.detach();
        focusListener.detach();
        mouseListener.detach();
        scrollListener.detach();
        detachKeyboardListener();
        detachScreenKeyboardListener();
        if (!widget.isClosed()) {
            widget.hide();
        }
        sceneTracker.stopTrackingMinimizing();
        sceneTracker.stopTrackingLocation();
        if (!trackSizeWhenHidden()) {
            sizeChangedListener.detach();
        }
        cursorListener.detach();
        tooltipListener.detach();
        if (Environment.isMac()) {
            dropDownCreated.unsubscribe();
            dropDownDeleted.unsubscribe();
        }
        isWidgetShown = false;
    }

    protected boolean isWidgetShown() {
        return isWidgetShown;
    }

    /**
     * The widget loses focus before hide removes the node, so focus does not stay with a widget in
     * a deselected tab.
     */
    private void onTabDeselected() {
        if (node.toolkitNode()
                      .isFocused()) {
            widget.unfocus();
            browserWidgetState.focusLost();
        }
        hide();
    }

    /**
     * The node is set in the constructor, so drag and drop attaches at once, even while the widget
     * is hidden.
     */
    public void enableDragAndDrop() {
        isDndEnabled = true;
        if (node != null) {
            dnd.attach(node.toolkitNode());
        }
    }

    public void disableDragAndDrop() {
        isDndEnabled = false;
        dnd.detach();
    }

    public void setEnabledExternalDrag(boolean enabled) {
        dnd.setEnabledExternalDrag(enabled);
    }

    /**
     * True keeps updateBounds running on size changes after hide.
     */
    protected abstract boolean trackSizeWhenHidden();

    /**
     * Unsubscribes at once, then on the JavaFX thread detaches the trackers so no further show can
     * start, detaches the size listener that hide may keep, and hides last.
     */
    protected void close() {
        browserClosed.unsubscribe();
        Platform.runLater(() -> {
            tabTracker.detach();
            sceneTracker.detach();
            ancestorsVisibilityTracker.detach();
            sizeChangedListener.detach();
            hide();
        });
    }

    /**
     * Consuming every mouse event on the node keeps it from bubbling to parent nodes, and a press
     * moves focus to the node on a later pulse.
     */
    private void configureNewNode(Node node) {
        node.setFocusTraversable(true);
        requestFocusOnMousePressed(node);
        setUpMouseEventConsumer(node);
    }

    private void requestFocusOnMousePressed(Node node) {
        //Instructs the current input focus owner to request focus to be transferred to the
        //specified node.
        node.setOnMousePressed(event -> Platform.runLater(node::requestFocus));
    }

    private void setUpMouseEventConsumer(Node node) {
        //Consumes all mouse events.
        node.addEventHandler(MouseEvent.ANY, Event::consume);
    }

    /**
     * A new display can change the scale, so the bounds are sent again after the display id.
     */
    private void updateDisplay(Display display) {
        widget.displayId(display.id());
        updateBounds();
    }

    /**
     * Null until the scene tracker has seen a window for the view's scene.
     */
    protected NativeAwareWindow window() {
        return sceneTracker.window();
    }

    @Override
    public Optional<N> node() {
        if (node != null) {
            return Optional.of(node.toolkitNode());
        }
        return Optional.empty();
    }

    /**
     * Width and height are truncated to ints, e.g. 640.7 becomes 640, and nothing is sent when
     * either is zero or the node has no scene. The in-window point subtracts the window and scene
     * offsets from the node's screen position: node at (300, 220), window at (200, 100), scene at
     * (8, 31) gives (92, 89). FxPanel.inWindowPoint then passes the point that is actually used to
     * the callback.
     */
    protected void updateBounds() {
        if (node == null) {
            return;
        }
        int width = (int) node.getWidth();
        int height = (int) node.getHeight();
        var toolkitNode = node.toolkitNode();
        var scene = toolkitNode.getScene();
        if (width > 0 && height > 0 && scene != null) {
            var widgetLocation = toolkitNode.localToScreen(0.0, 0.0);
            double screenX = widgetLocation.getX();
            double screenY = widgetLocation.getY();
            double sceneX = scene.getX();
            double sceneY = scene.getY();
            var window = scene.getWindow();
            double windowX = window.getX();
            double windowY = window.getY();
            var inWindow = Point.of((int) Math.round(screenX - windowX - sceneX),
                                    (int) Math.round(screenY - windowY - sceneY));
            var boundsInScreen = Geometry.newRect(screenX, screenY, width, height);
            FxPanel.inWindowPoint(window, node.getHeight(), inWindow, (point) -> {
                var boundsInWindow = Geometry.newRect(point.x(), point.y(), width, height);
                browserWidgetState.updateBounds(boundsInWindow);
                widget.bounds(boundsInWindow, boundsInScreen);
            });
        }
    }

    /**
     * Forwards native events to the widget on the JavaFX thread. start and stop register it as a
     * mouse handler on the node so that entering and leaving are recorded in the widget state.
     */
    private class EventsInterceptorImpl
            implements NativeEventListener.EventInterceptor, EventHandler<MouseEvent> {

        @Override
        public void intercept(NativeKeyEvent keyEvent) {
            Platform.runLater(() -> widget.dispatch(keyEvent));
        }

        @Override
        public void intercept(NativeMouseEvent mouseEvent,
                              NativeEventListener.EventInterceptor.MouseEventType eventType) {
            // Native mouse events are dropped while a drag is in progress or the view is disabled.
            if (!dnd.isDragging() && !browserView.disabledProperty()
                                                         .get()) {
                Platform.runLater(() -> widget.dispatch(mouseEvent));
            }
        }

        @Override
        public void intercept(NativeWindowsTouchEvent touchEvent) {
            Platform.runLater(() -> widget.dispatch(touchEvent));
        }

        @Override
        public void start() {
            node.toolkitNode().addEventHandler(MouseEvent.ANY, this);
        }

        @Override
        public void stop() {
            node.toolkitNode().removeEventHandler(MouseEvent.ANY, this);
        }

        @Override
        public void handle(MouseEvent mouseEvent) {
            var eventType = mouseEvent.getEventType();
            if (eventType == MouseEvent.MOUSE_ENTERED) {
                browserWidgetState.mouseEntered();
            } else if (eventType == MouseEvent.MOUSE_EXITED) {
                browserWidgetState.mouseExited();
            }
        }
    }
}
