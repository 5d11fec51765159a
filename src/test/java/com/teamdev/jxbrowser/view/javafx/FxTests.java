package com.teamdev.jxbrowser.view.javafx;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * The JavaFX toolkit for the browser view tests, and a view of a new browser on the stand-in engine in a window.
 */
public final class FxTests {

    private FxTests() {
    }

    public static void startFx() {
        // Keeps the toolkit alive when the last window closes, so that later tests can still open
        // stages.
        Platform.setImplicitExit(false);
        try {
            // Throws IllegalStateException when the toolkit is already running, which is caught
            // below.
            Platform.startup(() -> {
            });
        } catch (IllegalStateException alreadyStarted) {
            // started by another test class
        }
    }

    /**
     * Blocks until the task has run on the FX thread, so it must not be called on that thread.
     */
    public static <T> T onFx(Callable<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable e) {
                // Throwable is caught so that errors reach the caller through get() instead of
                // being lost on the FX thread.
                result.completeExceptionally(e);
            }
        });
        return result.get();
    }

    /**
     * Polls the FX thread until the supplier gives a value, for at most five seconds.
     */
    public static <T> T waitFor(Supplier<Optional<T>> supplier) throws Exception {
        // Each poll runs on the FX thread: 100 polls with 50 ms sleeps.
        for (int i = 0; i < 100; i++) {
            Optional<T> value = onFx(supplier::get);
            if (value.isPresent()) {
                return value.get();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    public static BrowserView showView(RenderingMode mode) throws Exception {
        return showView(Engine.newInstance(mode).newBrowser());
    }

    public static BrowserView showView(Browser browser) throws Exception {
        // The toolkit must run before any Stage is made.
        startFx();
        return onFx(() -> {
            BrowserView view = BrowserView.newInstance(browser);
            Stage stage = new Stage();
            stage.setScene(new Scene(view, 320, 240));
            stage.show();
            return view;
        });
    }
}
