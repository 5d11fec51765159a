/*
 * Bridges a JavaFX window embedded in a Swing JFXPanel to the AWT side, reaching AWT, Swing and
 * JavaFX internals only through reflection. findFor recognizes an embedded window by its exact
 * class, follows its host object to the enclosing JFXPanel and wraps that panel. The instance
 * methods then read the panel's insets, screen location and ancestor window. They use these to
 * convert points between the embedded scene and the AWT window and to obtain the AWT window
 * handle. Work that must run on the AWT thread is posted with SwingUtilities.invokeLater, and its
 * result is handed back to the FX thread with Platform.runLater.
 */
package com.teamdev.jxbrowser.view.javafx.internal.window;

import com.teamdev.jxbrowser.internal.AwtHelperLibrary;
import com.teamdev.jxbrowser.internal.reflect.AccessibleObjects;
import com.teamdev.jxbrowser.internal.reflect.Classes;
import com.teamdev.jxbrowser.internal.reflect.Fields;
import com.teamdev.jxbrowser.internal.reflect.Methods;
import com.teamdev.jxbrowser.internal.reflect.ReflectionException;
import com.teamdev.jxbrowser.logging.Logger;
import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.internal.Geometry;

import java.lang.reflect.Field;
import java.lang.reflect.InaccessibleObjectException;
import java.lang.reflect.Method;
import java.util.Optional;
import java.util.function.Consumer;

import javafx.application.Platform;
import javafx.geometry.Insets;
import javafx.stage.Window;

/**
 * Entry point to JFXPanel and its {@code AWT -> FX} transformations.
 *
 * <p>All properties of this class are resolved via reflection.
 */
public final class FxPanel {

    /**
     * These classes are resolved once, when FxPanel is initialized.
     */
    private static final Class<?> AWT_COMPONENT = Classes.forName("java.awt.Component");
    private static final Class<?> AWT_CONTAINER = Classes.forName("java.awt.Container");
    private static final Class<?> AWT_INSETS = Classes.forName("java.awt.Insets");
    private static final Class<?> SWING_UTILITIES = Classes.forName("javax.swing.SwingUtilities");
    private static final Class<?> AWT_POINT = Classes.forName("java.awt.Point");
    private static final Class<?> AWT_WINDOW = Classes.forName("java.awt.Window");
    private static final String EMBEDDED_WINDOW_FQN =
            "com.sun.javafx.stage.EmbeddedWindow";

    /**
     * Logged when reflective access to the JavaFX internals is refused.
     */
    private static final String ERROR_MESSAGE =
            "JxBrowser requires the following runtime switches to support JFXPanel:\n" +
            "--add-opens=javafx.swing/javafx.embed.swing=ALL-UNNAMED\n" +
            "--add-opens=javafx.graphics/com.sun.javafx.stage=ALL-UNNAMED\n";

    /**
     * The wrapped JFXPanel is held as a plain Object, and every call on it goes through
     * reflection.
     */
    private final Object fxPanel;

    /**
     * Returns empty when the window is not an embedded window, its outer object is null, or that
     * object is not a JFXPanel.
     */
    public static Optional<FxPanel> findFor(Window window) {
        Object outer = getJFxPanel(window).orElse(null);
        if (outer != null && isJfxPanel(outer)) {
            return Optional.of(new FxPanel(outer));
        }
        return Optional.empty();
    }

    /**
     * Removes the panel's left and top insets from the point and clamps each result at zero. For
     * example, x = 1 with a left inset of 3 gives -2, which becomes 0. Without a panel, the point
     * is returned unchanged.
     */
    public static Point localPoint(NativeAwareWindow window, Point localPoint) {
        Optional<FxPanel> jfxPanel = FxPanel.findFor(window.toolkitWindow());
        if (jfxPanel.isPresent()) {
            FxPanel panel = jfxPanel.get();
            double x = localPoint.x() - panel.insets().getLeft();
            double y = localPoint.y() - panel.insets().getTop();

            // In this context, some points may become negative (e.g., due to the panel's border).
            // Replace negative values with zeros.
            return Geometry.newPoint(Math.max(0, x), Math.max(0, y));
        }
        return localPoint;
    }

    /**
     * On macOS the y axis is first flipped against the window height: a window 600 high, a node
     * 400 high and y = 50 give 150. The panel offset is then added. Elsewhere only the panel
     * offset is added, and without a panel the point is returned as is.
     */
    public static Point inWindowPoint(Window window, double nodeHeight, Point pointInWindow) {
        Optional<FxPanel> panel = findFor(window);
        if (panel.isPresent() && Environment.isMac()) {
            int y = (int) (window.getHeight() - nodeHeight - pointInWindow.y());
            return panel.get().toAwtCoordinates(Point.of(pointInWindow.x(), y));
        }
        return panel.map(value -> value.toAwtCoordinates(pointInWindow))
                    .orElse(pointInWindow);
    }

    /**
     * On Linux with a panel, the conversion runs later on the AWT thread and the action runs after
     * that on the FX thread, so the action is asynchronous. In every other case the action runs
     * synchronously on the caller's thread. The Linux path skips the y flip, which the synchronous
     * overload applies only on macOS.
     */
    public static void inWindowPoint(Window window, double nodeHeight, Point pointInWindow,
                                     Consumer<Point> action) {
        Optional<FxPanel> panel = findFor(window);
        if (panel.isPresent() && requiresAwtThread()) {
            invokeOnAwtThread(() -> {
                Point point = panel.get().toAwtCoordinates(pointInWindow);
                Platform.runLater(() -> action.accept(point));
            });
        } else {
            action.accept(inWindowPoint(window, nodeHeight, pointInWindow));
        }
    }

    /**
     * Callers use this to decide whether AWT state must be read through an asynchronous hop to the
     * AWT thread.
     */
    static boolean requiresAwtThread() {
        return Environment.isLinux();
    }

    private FxPanel(Object fxPanel) {
        this.fxPanel = fxPanel;
    }

    /**
     * Shifts the point by the panel's location in its top-level container plus the panel's left
     * and top insets, then truncates to int. For example, point (10,20), location (5,30), left
     * inset 2 and top inset 3 give (17,53).
     */
    public Point toAwtCoordinates(Point point) {
        Insets insets = insets();
        Point locationInWindow = locationInWindow();

        int x = (int) (point.x() + (locationInWindow.x() + insets.getLeft()));
        int y = (int) (point.y() + (locationInWindow.y() + insets.getTop()));
        return Point.of(x, y);
    }

    /* @NotNull */
    public Insets insets() {
        // Calls Container.getInsets on the panel and copies the four int fields of the returned
        // AWT Insets into a JavaFX Insets.
        Method getInsetsMethod = Methods.getMethod(AWT_CONTAINER, "getInsets");
        Object insets = Methods.invoke(fxPanel, getInsetsMethod);

        Field topInsetField = insetsField("top");
        Field bottomInsetField = insetsField("bottom");
        Field leftInsetField = insetsField("left");
        Field rightInsetField = insetsField("right");

        int topInset = (int) Fields.value(insets, topInsetField);
        int rightInset = (int) Fields.value(insets, rightInsetField);
        int bottomInset = (int) Fields.value(insets, bottomInsetField);
        int leftInset = (int) Fields.value(insets, leftInsetField);

        return new Insets(topInset, rightInset, bottomInset, leftInset);
    }

    /**
     * Returns the panel's offset from the outermost container below the window, as the difference
     * of their two screen locations. Returns an empty point when the panel is not showing or has
     * no parent, because AWT's getLocationOnScreen requires a showing component.
     */
    private Point locationInWindow() {
        Method isShowingMethod = componentMethod("isShowing");
        if (!(boolean) Methods.invoke(fxPanel, isShowingMethod)) {
            return Point.empty();
        }

        Method getParentMethod = componentMethod("getParent");
        Object parent = Methods.invoke(fxPanel, getParentMethod);
        if (parent == null) {
            return Point.empty();
        }
        Object container = topLevelContainerOf(parent);

        Method getLocationMethod = componentMethod("getLocationOnScreen");
        Object locationOnScreen = Methods.invoke(fxPanel, getLocationMethod);
        Method getWindowLocationOnScreenMethod = componentMethod("getLocationOnScreen");
        Object windowLocationOnScreen = Methods.invoke(container, getWindowLocationOnScreenMethod);

        Field fieldX = Fields.declaredField(AWT_POINT, "x");
        Field fieldY = Fields.declaredField(AWT_POINT, "y");

        int locationOnScreenX = (int) Fields.value(locationOnScreen, fieldX);
        int locationOnScreenY = (int) Fields.value(locationOnScreen, fieldY);
        int windowLocationOnScreenX =
                (int) Fields.value(windowLocationOnScreen, fieldX);
        int windowLocationOnScreenY =
                (int) Fields.value(windowLocationOnScreen, fieldY);

        int x = locationOnScreenX - windowLocationOnScreenX;
        int y = locationOnScreenY - windowLocationOnScreenY;

        // On macOS, y is measured from the container's bottom instead of its top: a container 600
        // high, a panel 400 high and a top offset of 50 give 150.
        if (Environment.isMac()) {
            Method getHeight = componentMethod("getHeight");
            int containerHeight = (int) Methods.invoke(container, getHeight);
            int componentHeight = (int) Methods.invoke(fxPanel, getHeight);
            y = containerHeight - componentHeight - y;
        }

        return Point.of(x, y);
    }

    /**
     * Finds the Swing window ancestor of the panel and asks the helper library for its native
     * handle. Returns empty when there is no ancestor or the handle is 0.
     */
    Optional<Long> awtWindowId() {
        Object /* @Nullable */ awtWindow = awtWindow();
        if (awtWindow != null) {
            long handle =
                    AwtHelperLibrary.instance().getWindowHandle((java.awt.Window) awtWindow);
            return handle == 0L ? Optional.empty() : Optional.of(handle);
        }
        return Optional.empty();
    }

    /**
     * Reads the handle on the AWT thread and delivers it on the FX thread. The action still runs
     * when no handle is found, receiving an empty Optional.
     */
    void requestAwtWindowId(Consumer<Optional<Long>> action) {
        invokeOnAwtThread(() -> {
            Optional<Long> id = awtWindowId();
            Platform.runLater(() -> action.accept(id));
        });
    }

    private static void invokeOnAwtThread(Runnable task) {
        Methods.invokeStatic(
                Methods.getMethod(SWING_UTILITIES, "invokeLater", Runnable.class), task);
    }

    private /* @Nullable */ Object awtWindow() {
        Method method =
                Methods.getMethod(SWING_UTILITIES, "getWindowAncestor", AWT_COMPONENT);
        return Methods.invokeStatic(method, fxPanel);
    }

    /**
     * Subclasses of JFXPanel are accepted too. If the class lookup throws ReflectionException, the
     * object is treated as not a JFXPanel.
     */
    private static boolean isJfxPanel(Object object) {
        try {
            Class<?> cls = object.getClass();
            return Classes.forName("javafx.embed.swing.JFXPanel")
                          .isAssignableFrom(cls);
        } catch (ReflectionException e) {
            return false;
        }
    }

    /**
     * Only a window whose class is exactly EmbeddedWindow qualifies; subclasses do not. Its host
     * field holds an inner-class object, and that object's synthetic this$0 field refers to its
     * enclosing instance. Refused access logs the add-opens message, other failures log the window
     * and the cause, and both yield empty.
     */
    private static Optional<Object> getJFxPanel(Window window) {
        try {
            Class<?> embeddedWindow = Classes.forName(EMBEDDED_WINDOW_FQN);
            if (window.getClass().equals(embeddedWindow)) {
                Object host = getHost(window);
                Field outerField = Fields.declaredField(host.getClass(), "this$0");
                AccessibleObjects.makeAccessible(outerField);
                return Optional.ofNullable(outerField.get(host));
            }
        } catch (IllegalAccessException | InaccessibleObjectException e) {
            Logger.error(ERROR_MESSAGE, e);
        } catch (Exception e) {
            Logger.error("Failed to get embedded outer from {0}, reason: {1}", window, e);
        }
        return Optional.empty();
    }

    private static Object getHost(Window window) {
        Field hostField =
                Fields.declaredField(EMBEDDED_WINDOW_FQN, "host");
        return Fields.value(window, hostField);
    }

    private static Field insetsField(String fieldName) {
        return Fields.declaredField(AWT_INSETS, fieldName);
    }

    private static Method componentMethod(String methodName) {
        return Methods.getMethod(AWT_COMPONENT, methodName);
    }

    /**
     * Walks up the parent chain and returns the last container before a Window. If the chain ends
     * without a Window, it returns the topmost container. The recursion is as deep as the
     * component nesting.
     */
    private static Object topLevelContainerOf(Object container) {
        Method method = componentMethod("getParent");
        Object parent = Methods.invoke(container, method);
        if (parent == null || AWT_WINDOW.isAssignableFrom(parent.getClass())) {
            return container;
        } else {
            return topLevelContainerOf(parent);
        }
    }
}
