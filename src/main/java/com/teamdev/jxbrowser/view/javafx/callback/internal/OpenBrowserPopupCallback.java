/*
 * Opens a popup browser in its own JavaFX stage and keeps that stage in step with the browser.
 * openBrowser builds the view, scene and stage on the JavaFX thread, positions the stage, links
 * the window's close request to the browser, and subscribes to the browser's title, close and
 * bounds events before showing the stage. Once the stage is shown, it records how much larger the
 * stage is than its scene. updateSize adds that difference so a requested content size becomes an
 * outer stage size. Subclasses adjust the stage through configureStage, which runs before the
 * stage is shown.
 */
package com.teamdev.jxbrowser.view.javafx.callback.internal;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.event.BrowserClosed;
import com.teamdev.jxbrowser.browser.event.TitleChanged;
import com.teamdev.jxbrowser.browser.event.UpdateBoundsRequested;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.Size;
import com.teamdev.jxbrowser.ui.internal.ApproximateBounds;
import com.teamdev.jxbrowser.ui.internal.Geometry;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import javafx.application.Platform;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.scene.Scene;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

/**
 * <p>Shows a popup browser in a new {@link Stage}.
 *
 * <p>To change the window options, override {@link #configureStage(Stage)}.
 */
@SuppressWarnings("WeakerAccess")
public class OpenBrowserPopupCallback {

    /**
     * Fallback used whenever a requested size is empty, both for the first scene and for later
     * resize requests.
     */
    protected static final Size DEFAULT_POPUP_SIZE = Size.of(800, 600);
    private double decorationWidth;
    private double decorationHeight;

    protected void openBrowser(Browser browser, Rect initialBounds) {
        // Stage and view creation is queued on the JavaFX application thread, so this method
        // returns before the stage exists.
        Platform.runLater(() -> {
            BrowserView view = BrowserView.newInstance(browser);
            Stage stage = new Stage();
            stage.sizeToScene();

            StackPane root = new StackPane();
            Scene scene = createScene(root, initialBounds.size());
            root.getChildren().add(view);

            stage.setScene(scene);
            configureStage(stage);

            updateOrigin(stage, initialBounds.origin());

            // Closing the window closes the browser, and the BrowserClosed listener below closes
            // the stage, so closing either side ends both.
            stage.setOnCloseRequest(event -> browser.close());
            // Browser events are handed to the JavaFX thread with runLater because stage
            // properties must be changed there.
            browser.on(TitleChanged.class, event -> Platform.runLater(() -> stage.setTitle(event.title())));
            browser.on(BrowserClosed.class, event -> Platform.runLater(stage::close));
            browser.on(UpdateBoundsRequested.class, event -> updateBounds(event, stage, view));
            stage.show();

            // Measured after show so the stage size includes its decorations; for example, a
            // 816x639 stage around an 800x600 scene gives 39 and 16.
            decorationHeight = stage.getHeight() - scene.getHeight();
            decorationWidth = stage.getWidth() - scene.getWidth();
        });
    }

    /**
     * The subclasses should override this method if they want to change options like
     * the stage style, minimization(maximization) ability and so on.
     *
     * @param stage the stage created by the callback before showing.
     */
    protected void configureStage(Stage stage) {
    }

    /**
     * Updates size and location of popup if browser changes bounds itself.
     */
    private void updateBounds(UpdateBoundsRequested event, Stage stage, BrowserView view) {
        Platform.runLater(() -> {
            Rect popupBounds = event.bounds();
            // The view's current size and origin are compared with the requested bounds through
            // ApproximateBounds.fuzzyEqual, and the stage is changed only for the part that
            // differs.
            if (!ApproximateBounds.fuzzyEqual(currentSize(view), popupBounds.size())) {
                updateSize(stage, popupBounds.size());
            }
            if (!ApproximateBounds.fuzzyEqual(currentOrigin(view), popupBounds.origin())) {
                updateOrigin(stage, popupBounds.origin());
            }
        });
    }

    private static Point currentOrigin(BrowserView view) {
        // The view's top-left corner in screen coordinates, which is what the requested origin is
        // compared against.
        Point2D viewLocation = view.localToScreen(0, 0);
        return Geometry.newPoint(viewLocation.getX(), viewLocation.getY());
    }

    private static Size currentSize(BrowserView view) {
        Bounds boundsInLocal = view.getBoundsInLocal();
        // Casting truncates, so a width of 799.6 becomes 799 before the comparison.
        return Size.of((int) boundsInLocal.getWidth(),
                       (int) boundsInLocal.getHeight());
    }

    private static Scene createScene(StackPane root, Size size) {
        if (size.isEmpty()) {
            return new Scene(root, DEFAULT_POPUP_SIZE.width(), DEFAULT_POPUP_SIZE.height());
        }
        return new Scene(root, size.width(), size.height());
    }

    private static void updateOrigin(Stage stage, Point origin) {
        stage.setX(origin.x());
        stage.setY(origin.y());
    }

    private void updateSize(Stage stage, Size size) {
        // An empty size resets the stage to the default directly, with no decoration added.
        if (size.isEmpty()) {
            stage.setWidth(DEFAULT_POPUP_SIZE.width());
            stage.setHeight(DEFAULT_POPUP_SIZE.height());
        } else {
            // With decorations of 16 and 39, a requested 640x480 content size gives a 656x519
            // stage.
            stage.setWidth(size.width() + decorationWidth);
            stage.setHeight(size.height() + decorationHeight);
        }
    }
}
