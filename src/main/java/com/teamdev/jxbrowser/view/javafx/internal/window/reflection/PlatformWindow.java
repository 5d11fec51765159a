/*
 * Finds the Glass toolkit window object behind a JavaFX Window and reads its native window and
 * view handles through reflection. from takes the peer's raw handle, asks the Glass Window class
 * for its current list of windows, wraps each one, and returns the first whose own raw handle is
 * equal; no match gives an empty Optional. Each accessor looks up its Method by class and method
 * name on every call, and the wrapped Glass object is the only state kept.
 */
package com.teamdev.jxbrowser.view.javafx.internal.window.reflection;

import static com.sun.javafx.stage.WindowHelper.getPeer;
import static com.teamdev.jxbrowser.internal.reflect.AccessibleObjects.makeAccessible;
import static com.teamdev.jxbrowser.internal.reflect.Methods.getMethod;
import static com.teamdev.jxbrowser.internal.reflect.Methods.invoke;
import static com.teamdev.jxbrowser.internal.reflect.Methods.invokeStatic;
import static com.teamdev.jxbrowser.logging.Logger.error;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javafx.stage.Window;

/**
 * Represents private com.sun.glass.ui.Window class.
 */
public final class PlatformWindow {

    private static final String GLASS_WINDOW_FQN = "com.sun.glass.ui.Window";
    private static final String GLASS_VIEW_FQN = "com.sun.glass.ui.View";

    /**
     * The Glass window instance; every reflective instance call in this class uses it as the
     * receiver.
     */
    private final Object platformWindow;

    public static Optional<PlatformWindow> from(Window window) {
        long rawHandle = getPeer(window).getRawHandle();
        return findByRawHandle(rawHandle);
    }

    private PlatformWindow(Object platformWindow) {
        this.platformWindow = platformWindow;
    }

    public Optional<Long> getNativeWindow() {
        Object nativeWindow = getNativeWindowReflective();
        // The cast expects the reflective result to be a Long or null; null becomes an empty
        // Optional.
        return Optional.ofNullable((Long) nativeWindow);
    }

    public Optional<Long> getNativeView() {
        Object nativeView = getNativeViewReflective();
        // When the window has no View, getNativeViewReflective returns 0L, so this Optional then
        // holds 0 rather than being empty.
        return Optional.ofNullable((Long) nativeView);
    }

    private static List<PlatformWindow> getWindows() {
        Method getWindows = getMethod(GLASS_WINDOW_FQN, "getWindows");
        @SuppressWarnings("unchecked")
        List<Object> objects = invokeStatic(getWindows);
        // Each Glass window object is wrapped as it stands, without checking that it is a Glass
        // Window.
        return objects.stream().map(PlatformWindow::new).collect(Collectors.toList());
    }

    private static Optional<PlatformWindow> findByRawHandle(long rawHandle) {
        List<PlatformWindow> windows = getWindows();
        for (PlatformWindow platformWindow : windows) {
            // Linear scan over all windows; the first one whose raw handle equals the peer's is
            // returned.
            long platformRawHandle = platformWindow.getRawHandle();
            if (platformRawHandle == rawHandle) {
                return Optional.of(platformWindow);
            }
        }
        return Optional.empty();
    }

    private long getRawHandle() {
        Method getPlatformRawHandle = getMethod(GLASS_WINDOW_FQN, "getRawHandle");
        return invoke(platformWindow, getPlatformRawHandle);
    }

    private Object getNativeWindowReflective() {
        Method getNativeWindow = getMethod(GLASS_WINDOW_FQN, "getNativeWindow");
        // Made accessible before the call, unlike the lookup in getRawHandle.
        makeAccessible(getNativeWindow);
        return invoke(platformWindow, getNativeWindow);
    }

    private Object getNativeViewReflective() {
        Method getView = getMethod(GLASS_WINDOW_FQN, "getView");
        makeAccessible(getView);
        Object view = invoke(platformWindow, getView);
        // A window without a View logs an error and yields 0 instead of a handle.
        if (view == null) {
            error("The native view is not found.");
            return 0L;
        }
        Method getNativeView = getMethod(GLASS_VIEW_FQN, "getNativeView");
        return invoke(view, getNativeView);
    }
}
