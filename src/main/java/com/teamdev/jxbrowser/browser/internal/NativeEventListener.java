/*
 * Routes native input events from one native window into an EventInterceptor that forwards them to
 * the browser engine. The static factories check their arguments and pick a Mac, Windows or Linux
 * subclass based on the current OS; Windows and Linux also require off-screen rendering. start
 * records focus, starts the interceptor and registers this listener with ToolkitLibrary under a
 * random id and the window id. stop undoes this using the same id pair, so stop must follow a
 * successful start. The subclasses receive the native callbacks and pass key events to the shared
 * interceptor.
 */
package com.teamdev.jxbrowser.browser.internal;

import com.teamdev.jxbrowser.browser.UnsupportedRenderingModeException;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.internal.Preconditions;
import com.teamdev.jxbrowser.internal.ToolkitLibrary;
import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeKeyEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeMouseEvent;
import com.teamdev.jxbrowser.ui.event.internal.rpc.NativeWindowsTouchEvent;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeEventListener {

    /**
     * The value 0 means no scale factor is forced; create accepts values of 0 or more, and the
     * explicit-factor overload requires more than 0.
     */
    static double DEFAULT_FORCED_SCALE_FACTOR = 0;

    final EventInterceptor interceptor;
    final BrowserWidgetState browserWidgetState;
    /**
     * Atomic so that the value set by start and stop is visible to any thread that calls isActive.
     */
    private final AtomicBoolean isActive;
    /**
     * A per-instance key that is passed to ToolkitLibrary on both registration and removal.
     */
    private final String uuid;
    private final boolean isPlatformDpiAware;
    private final double forcedScaleFactor;

    /**
     * Stays 0 until start runs; stop removes the listener using the last id given to start.
     */
    private long windowId;

    public static NativeEventListener createDpiAware(
            BrowserWidget widget,
            EventInterceptor interceptor,
            BrowserWidgetState browserWidgetState) {
        return create(widget, interceptor, browserWidgetState, true, DEFAULT_FORCED_SCALE_FACTOR);
    }

    public static NativeEventListener createDpiAware(
            BrowserWidget widget,
            EventInterceptor interceptor,
            BrowserWidgetState browserWidgetState,
            double forcedScaleFactor) {
        // Double.compare rejects 0.0 and negative values here, including -0.0; for example, 1.5
        // passes and 0.0 throws.
        Preconditions.checkArgument(Double.compare(forcedScaleFactor, DEFAULT_FORCED_SCALE_FACTOR) > 0);
        return create(widget, interceptor, browserWidgetState, true, forcedScaleFactor);
    }

    public static NativeEventListener createDpiUnaware(
            BrowserWidget widget,
            EventInterceptor interceptor,
            BrowserWidgetState browserWidgetState) {
        return create(widget, interceptor, browserWidgetState, false, DEFAULT_FORCED_SCALE_FACTOR);
    }

    private static NativeEventListener create(
            BrowserWidget widget,
            EventInterceptor interceptor,
            BrowserWidgetState browserWidgetState,
            boolean isPlatformDpiAware,
            double forcedScaleFactor) {
        Preconditions.checkNotNull(widget);
        Preconditions.checkArgument(Double.compare(forcedScaleFactor, DEFAULT_FORCED_SCALE_FACTOR) >= 0);
        // macOS takes any rendering mode, while the Windows and Linux branches first check for
        // OFF_SCREEN.
        if (Environment.isMac()) {
            return new NativeEventListenerMac(interceptor, browserWidgetState, isPlatformDpiAware, forcedScaleFactor);
        } else if (Environment.isWindows()) {
            checkOffScreen(widget);
            return new NativeEventListenerWin(interceptor, browserWidgetState, isPlatformDpiAware, forcedScaleFactor);
        } else { // Linux.
            checkOffScreen(widget);
            return new NativeEventListenerLinux(interceptor, browserWidgetState, isPlatformDpiAware, forcedScaleFactor);
        }
    }

    NativeEventListener(EventInterceptor interceptor,
                        BrowserWidgetState browserWidgetState,
                        boolean isPlatformDpiAware,
                        double forcedScaleFactor) {
        this.interceptor = interceptor;
        this.browserWidgetState = browserWidgetState;
        isActive = new AtomicBoolean();
        uuid = UUID.randomUUID().toString();
        this.isPlatformDpiAware = isPlatformDpiAware;
        this.forcedScaleFactor = forcedScaleFactor;
    }

    private static void checkOffScreen(BrowserWidget widget) {
        RenderingMode renderingMode = widget.browser().renderingMode();
        // Any mode other than OFF_SCREEN throws UnsupportedRenderingModeException, so no listener
        // is created for it.
        if (renderingMode != RenderingMode.OFF_SCREEN) {
            throw new UnsupportedRenderingModeException(renderingMode);
        }
    }

    public boolean isActive() {
        return isActive.get();
    }

    public void start(long windowId, boolean focused) {
        // Rejects zero and negative window ids before any state is changed.
        Preconditions.checkArgument(windowId > 0);

        // Focus state is updated before registration, so the first native callback already sees
        // the right focus state.
        if (focused) {
            browserWidgetState.focusGained();
        } else {
            browserWidgetState.focusLost();
        }

        isActive.set(true);
        this.windowId = windowId;

        // The interceptor is started before the listener is registered, so it is ready when the
        // first event arrives.
        interceptor.start();
        ToolkitLibrary.instance().addEventListener(this, uuid, windowId);
    }

    public void stop() {
        // Marks the listener inactive first, then stops the interceptor and unregisters using the
        // uuid and windowId stored by start.
        isActive.set(false);

        interceptor.stop();
        ToolkitLibrary.instance().removeEventListener(uuid, windowId);
    }

    boolean isPlatformDpiAware() {
        return isPlatformDpiAware;
    }

    double getForcedScaleFactor() {
        return forcedScaleFactor;
    }

    /**
     * An interface that can intercept input events coming from user, process them and send them to
     * the Chromium engine for handling.
     */
    public interface EventInterceptor {

        /**
         * Starts this interceptor. This method is called before listening to user input events
         * starts.
         */
        default void start() {
        }

        /**
         * Stops this interceptor. This method signals the completion of the event intercepting and
         * can be used to release all the locked components.
         */
        default void stop() {
        }

        void intercept(NativeKeyEvent keyEvent);

        void intercept(NativeMouseEvent mouseEvent, MouseEventType type);

        void intercept(NativeWindowsTouchEvent touchEvent);

        enum MouseEventType {
            MOVE,
            PRESS,
            RELEASE,
            DRAG,
            WHEEL,
            LEAVE
        }

        enum TouchEventType {
            PRESSED,
            MOVED,
            RELEASED
        }
    }
}
