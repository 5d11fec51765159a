/*
 * Checks that an off-screen browser view paints engine frames onto its Canvas, follows window
 * resizes and drops the canvas when the browser closes. The test sets a background colour and
 * waits until the canvas shows that colour at a point. It then changes both colour and window size
 * and waits again. paintedAt does the waiting, taking a fresh snapshot of the canvas on each try.
 */
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import static com.teamdev.jxbrowser.view.javafx.FxTests.onFx;
import static com.teamdev.jxbrowser.view.javafx.FxTests.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.ui.internal.rpc.Color;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.FxTests;
import java.util.Optional;
import javafx.scene.canvas.Canvas;
import org.junit.jupiter.api.Test;

class Graphics2dRenderWidgetTest {

    /**
     * Yields the colour at (x, y) once the canvas is larger than that point and its pixel there
     * equals expected. Until then the Optional stays empty, so a frame that has not arrived yet
     * does not fail the test by itself.
     */
    private static javafx.scene.paint.Color paintedAt(Canvas canvas, int x, int y, javafx.scene.paint.Color expected)
            throws Exception {
        return waitFor(() -> Optional.of(canvas).filter(c -> c.getWidth() > x && c.getHeight() > y)
                                     .map(c -> c.snapshot(null, null).getPixelReader().getColor(x, y))
                                     .filter(expected::equals));
    }

    /**
     * The shown view's canvas draws the frames that the engine paints at the view's size, in the browser's
     * background colour; a new size brings a new frame. Closing the browser takes the canvas away.
     */
    @Test
    void framesFromTheEngineArePainted() throws Exception {
        Browser browser = Engine.newInstance(RenderingMode.OFF_SCREEN).newBrowser();
        // Channels run from 0 to 1, so blue 1 with alpha 1 is opaque blue.
        browser.settings().defaultBackgroundColor(Color.newBuilder().setBlue(1).setAlpha(1).build());
        BrowserView view = FxTests.showView(browser);
        Canvas canvas = waitFor(() -> view.getChildren().stream()
                .filter(n -> n instanceof Canvas).map(n -> (Canvas) n).findFirst());
        // (300, 200) lies inside the first frame, whose width the engine reports as 320 below.
        assertEquals(javafx.scene.paint.Color.BLUE, paintedAt(canvas, 300, 200, javafx.scene.paint.Color.BLUE));
        assertEquals(320, browser.size().width());

        // A new colour marks frames painted after the resize, so the red check cannot pass on an
        // old frame.
        browser.settings().defaultBackgroundColor(Color.newBuilder().setRed(1).setAlpha(1).build());
        // The window is resized on the FX thread; onFx needs a return value, hence the null.
        onFx(() -> {
            view.getScene().getWindow().setWidth(400);
            view.getScene().getWindow().setHeight(300);
            return null;
        });
        assertEquals(javafx.scene.paint.Color.RED, paintedAt(canvas, 390, 10, javafx.scene.paint.Color.RED));
        // After the resize, the browser's width follows the canvas width.
        assertEquals((int) canvas.getWidth(), browser.size().width());

        browser.close();
        // Waits until the canvas is no longer a child of the view.
        waitFor(() -> Optional.of(view).filter(v -> !v.getChildren().contains(canvas)));
    }
}
