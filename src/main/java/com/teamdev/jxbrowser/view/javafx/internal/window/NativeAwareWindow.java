/*
 * Tracks the native id of the JavaFX window that hosts a browser view, discovering it lazily and
 * caching it until the window is hidden or detach is called. findNativeId and nativeId discover
 * the id synchronously. On Linux, though, a window inside a JFXPanel gets its id only through
 * whenNativeIdKnown, which reads the AWT handle on the AWT thread and runs the action back on the
 * FX thread. Discovery prefers the JFXPanel's AWT handle. It then tries native lookups:
 * accessibility tagging on macOS and a beacon tooltip elsewhere. When JNI embedding is disabled by
 * system property, or the code runs as a native image, it uses internal JavaFX API instead.
 */
package com.teamdev.jxbrowser.view.javafx.internal.window;

import com.teamdev.jxbrowser.internal.Preconditions;
import com.teamdev.jxbrowser.internal.SystemProperties;
import com.teamdev.jxbrowser.internal.ToolkitLibrary;
import com.teamdev.jxbrowser.logging.Logger;
import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.window.reflection.PlatformWindow;

import java.util.Optional;
import java.util.UUID;

import javafx.event.EventHandler;
import javafx.scene.AccessibleRole;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Window;
import javafx.stage.WindowEvent;

public final class NativeAwareWindow {

    /**
     * Marks an unknown id; every native lookup here also reports failure as 0.
     */
    private static final long NO_ID = 0L;
    private final EventHandler<WindowEvent> windowHiddenHandler;
    /**
     * Host browser view.
     */
    /* @NotNull */
    private final BrowserView browserView;
    /**
     * Native id of the window.
     */
    private long nativeId;
    /**
     * The number of times the window has been hidden.
     *
     * <p>Used by {@link #whenNativeIdKnown(Runnable)} to detect that the window was hidden
     * while its native id was being requested asynchronously.
     */
    private int timesHidden;
    /**
     * Both fields are set to null by detach.
     */
    private /* @Nullable */ Window window;
    private /* @Nullable */ BeaconWindow beacon;

    /**
     * Creates a new instance with the given toolkit window and hosting browser view.
     *
     * @param window      the window that hosts given {@code browserView}
     * @param browserView the browser view
     * @return new instance of {@code NativeAwareWindow}
     */
    public static NativeAwareWindow newInstance(Window window, BrowserView browserView) {
        Preconditions.checkNotNull(window);
        Preconditions.checkNotNull(browserView);
        return new NativeAwareWindow(window, browserView);
    }

    private NativeAwareWindow(Window window, BrowserView browserView) {
        this.browserView = browserView;
        this.window = window;
        this.nativeId = NO_ID;
        this.beacon = new BeaconWindow();
        // Once the window gets hidden, the cached native id is no longer valid.
        this.windowHiddenHandler = event -> {
            nativeId = NO_ID;
            // The counter lets a pending asynchronous request notice a hide that happened in
            // between, even if the window was shown again.
            timesHidden++;
        };
        window.addEventHandler(WindowEvent.WINDOW_HIDDEN, windowHiddenHandler);
    }

    public Window toolkitWindow() {
        return window;
    }

    /**
     * The precondition throws outside Windows. Focusing happens only while the window is showing
     * and focused, and nativeId throws if no id can be found.
     */
    public void focusNatively() {
        Preconditions.checkState(Environment.isWindows());
        if (window.isShowing() && window.isFocused()) {
            ToolkitLibrary.instance().focusHWND(nativeId());
        }
    }

    /**
     * Same lookup as findNativeId, except that a missing id raises IllegalStateException instead
     * of returning empty.
     */
    public long nativeId() {
        Optional<Long> nativeId = findNativeId();
        if (nativeId.isEmpty() || nativeId.get() == NO_ID) {
            throw new IllegalStateException("Failed to get native widget ID");
        }
        return nativeId.get();
    }

    /**
     * A discovered id is cached. A failed discovery is not cached, so each later call tries again.
     */
    public Optional<Long> findNativeId() {
        if (window == null || !window.isShowing()) {
            return Optional.empty();
        }
        if (nativeId == NO_ID) {
            discoverNativeId().ifPresent(id -> nativeId = id);
        }
        if (nativeId == NO_ID) {
            return Optional.empty();
        }
        return Optional.of(nativeId);
    }

    /**
     * Runs the action at once if the id is already cached, the window is detached, the platform is
     * not Linux, or the window is not in a JFXPanel. Otherwise the action is deferred to the FX
     * thread until the AWT-side lookup completes.
     */
    public void whenNativeIdKnown(Runnable action) {
        Optional<FxPanel> panel =
                nativeId == NO_ID && window != null && FxPanel.requiresAwtThread()
                        ? FxPanel.findFor(window)
                        : Optional.empty();
        if (panel.isEmpty()) {
            action.run();
            return;
        }

        int timesHiddenAtRequest = timesHidden;
        panel.get().requestAwtWindowId(awtWindowId -> {
            // Drops the action without running it if, by callback time, the window was detached,
            // is not showing, was hidden at least once since the request, or no longer hosts the
            // browser view.
            if (window == null || !window.isShowing()
                    || timesHidden != timesHiddenAtRequest
                    || !hostsBrowserView()) {
                return;
            }
            if (nativeId == NO_ID) {
                // Falls back to the toolkit lookup when the AWT handle is empty, and never
                // overwrites an id that was cached in the meantime.
                awtWindowId.or(this::discoverToolkitWindowId).ifPresent(id -> nativeId = id);
            }
            action.run();
        });
    }

    /**
     * Returns false while the view has no scene.
     */
    private boolean hostsBrowserView() {
        Scene scene = browserView.getScene();
        return scene != null && scene.getWindow() == window;
    }

    /**
     * After detach, findNativeId returns empty and pending whenNativeIdKnown callbacks drop their
     * actions.
     */
    public void detach() {
        window.removeEventHandler(WindowEvent.WINDOW_HIDDEN, windowHiddenHandler);
        nativeId = NO_ID;
        beacon = null;
        window = null;
    }

    private Optional<Long> discoverNativeId() {
        if (!window.isShowing()) {
            Logger.debug("Window must be showing to get its native id");
            return Optional.empty();
        }
        Optional<FxPanel> panel = FxPanel.findFor(window);
        // This path is left to whenNativeIdKnown. Nothing is cached here, so later calls keep
        // returning empty until that method fills in the id.
        if (panel.isPresent() && FxPanel.requiresAwtThread()) {
            Logger.debug("The ID of a window in JFXPanel comes from whenNativeIdKnown()");
            return Optional.empty();
        }
        Optional<Long> awtWindowHandle = panel.flatMap(FxPanel::awtWindowId);
        if (awtWindowHandle.isPresent()) {
            return awtWindowHandle;
        }
        return discoverToolkitWindowId();
    }

    /**
     * Native lookups are used unless the system property is present or the code runs as a native
     * image; in either of those cases the internal JavaFX API is read instead.
     */
    private Optional<Long> discoverToolkitWindowId() {
        if (!SystemProperties.hasProperty("jxbrowser.javafx.jni.embedding.disabled")
                && !Environment.isNativeImage()) {
            if (Environment.isMac()) {
                return getHandleFromAX();
            }
            return beacon.findOwnerId(window);
        }
        return getHandleFromInternalApi();
    }

    private Optional<Long> getHandleFromInternalApi() {
        Optional<PlatformWindow> platformWindow = PlatformWindow.from(window);
        if (Environment.isMac()) {
            return platformWindow.flatMap(PlatformWindow::getNativeView);
        }
        return platformWindow.flatMap(PlatformWindow::getNativeWindow);
    }

    /**
     * Tags the scene root with a unique accessible text and the hyperlink role, so the native
     * lookup can find the NSView exposing that link. The root's original text and role are
     * restored afterwards. This requires the browser view to be in a scene, and a handle of 0
     * becomes empty.
     */
    private Optional<Long> getHandleFromAX() {
        Parent node = browserView.getScene().getRoot();
        String originalText = node.getAccessibleText();
        AccessibleRole originalRole = node.getAccessibleRole();

        String link = "JxBrowser_" + UUID.randomUUID();
        node.setAccessibleText(link);
        node.setAccessibleRole(AccessibleRole.HYPERLINK);

        long handle = ToolkitLibrary.instance().findNsViewByAxLink(link);

        node.setAccessibleText(originalText);
        node.setAccessibleRole(originalRole);
        return handle != 0L ? Optional.of(handle) : Optional.empty();
    }
}
