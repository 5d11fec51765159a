/*
 * Renders browser content in software onto a JavaFX Canvas and hosts web dialogs as overlay
 * children of the BrowserView. Paint callbacks from the widget copy frames into a shared
 * MemoryImage under its monitor, then queue paint() on the JavaFX application thread, which draws
 * that image scaled down by the device scale factor. Dialog creation builds a
 * Graphics2dWebDialogView, wires its bounds and close events, and registers it for accessibility.
 * showInWindow and hide add and remove the web view's accessibility node, and hide also resets the
 * image; close unregisters both callbacks before the base class closes.
 */
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.browser.internal.AccessibilityNode;
import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.browser.internal.WebDialog;
import com.teamdev.jxbrowser.browser.internal.callback.CreateWebDialogCallback;
import com.teamdev.jxbrowser.browser.internal.callback.PaintCallback;
import com.teamdev.jxbrowser.browser.internal.rpc.CreateWebDialog;
import com.teamdev.jxbrowser.browser.internal.rpc.DialogBoundsUpdated;
import com.teamdev.jxbrowser.browser.internal.rpc.DialogClosed;
import com.teamdev.jxbrowser.browser.internal.rpc.Paint;
import com.teamdev.jxbrowser.browser.internal.rpc.PaintRequest;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.internal.rpc.Rect;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.window.NativeAwareWindow;

import javafx.application.Platform;
import javafx.beans.property.ReadOnlyDoubleProperty;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.event.EventType;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.layout.StackPane;
import javafx.scene.transform.Affine;

import javax.annotation.CheckForNull;

public final class Graphics2dRenderWidget extends OffScreenRenderWidget<Canvas> {

    /**
     * Holds the latest frame. It is written by the paint callback and read by paint(), and each
     * access locks on it.
     */
    private final MemoryImage memoryImage = new MemoryImage();
    private final AccessibilityNode accessibleWebView;
    private final AccessibilityNode accessibleWebDialog;

    public Graphics2dRenderWidget(BrowserWidget widget, BrowserView browserView) {
        super(widget, browserView, new ContentCanvas());
        accessibleWebView = AccessibilityNode.create(widget);
        accessibleWebDialog = AccessibilityNode.create(widget);
        widget.set(PaintCallback.class, new OnPaint());
        widget.set(CreateWebDialogCallback.class, params -> {
            WebDialog webDialog =
                    new WebDialog(widget.browser(), params.getWebDialogId());
            Graphics2dWebDialogView webDialogView =
                    new Graphics2dWebDialogView(webDialog);
            // Without a content node nothing is wired: the dialog view is built but never shown,
            // and an empty response is still returned.
            node().ifPresent(node -> {
                // Keep one handler instance so that it can be removed later.
                EventHandler<Event> forwarder = node::fireEvent;
                // Every event on the dialog view is re-fired on the content node, so the content
                // node's handlers also see input that lands on the dialog.
                webDialogView.addEventHandler(EventType.ROOT, forwarder);
                Platform.runLater(() -> {
                    Rect initialBounds = params.getInitialBounds();
                    webDialogView.setSize(initialBounds.size());

                    Point origin = initialBounds.getOrigin();
                    // Top and left margins with TOP_LEFT alignment place the dialog at its origin.
                    // For example, origin (40, 25) gives a 25-point top inset and a 40-point left
                    // inset.
                    StackPane.setMargin(webDialogView,
                                        new Insets(origin.y(), 0, 0, origin.x()));
                    StackPane.setAlignment(webDialogView, Pos.TOP_LEFT);

                    browserView.getChildren()
                               .add(webDialogView);
                    browserView.layout();
                    NativeAwareWindow awareWindow = window();
                    // The window's native id is passed as both arguments when registering the
                    // dialog's accessibility node; with no native id, nothing is registered.
                    awareWindow.findNativeId()
                               .ifPresent(parentViewId -> accessibleWebDialog.add(parentViewId, parentViewId));
                });
                // Later bounds changes move and resize the view the same way as the initial
                // placement.
                webDialog.on(DialogBoundsUpdated.class, e -> Platform.runLater(() -> {
                    StackPane.setMargin(webDialogView, new Insets(e.getBounds()
                                                                   .y(), 0, 0, e.getBounds()
                                                                                .x()));
                    StackPane.setAlignment(webDialogView, Pos.TOP_LEFT);
                    webDialogView.setSize(e.getBounds()
                                           .size());
                }));
                webDialog.on(DialogClosed.class, e -> Platform.runLater(() -> {
                    webDialogView.close();
                    // Removing the same forwarder instance created above detaches it; a new lambda
                    // here would not match.
                    webDialogView.removeEventHandler(EventType.ROOT, forwarder);
                    browserView.getChildren()
                               .remove(webDialogView);
                    browserView.layout();
                    accessibleWebDialog.remove();
                }));
            });
            // The empty response is returned at once, while placing the view happens later on the
            // JavaFX thread.
            return CreateWebDialog.Response.newBuilder()
                                           .build();
        });
    }

    @Override
    protected void close() {
        widget.remove(PaintCallback.class);
        widget.remove(CreateWebDialogCallback.class);
        super.close();
    }

    @Override
    protected void showInWindow() {
        // Skips the work when the view is already shown or has no window, so the accessibility
        // node is not added twice.
        if (isWidgetShown() || window() == null) {
            return;
        }
        super.showInWindow();
        // Asks the widget for its last frame, and the queued paint() draws the image as it stands
        // in the meantime.
        widget.requestLastRenderedFrame();
        Platform.runLater(this::paint);
        window().findNativeId()
                .ifPresent(parentViewId -> accessibleWebView.add(parentViewId, parentViewId));
    }

    @Override
    protected void hide() {
        if (!isWidgetShown()) {
            return;
        }
        super.hide();
        accessibleWebView.remove();
        // Reset under the same lock that the paint callback and paint() hold.
        synchronized (memoryImage) {
            memoryImage.reset();
        }
    }

    @Override
    protected boolean trackSizeWhenHidden() {
        return false;
    }

    private void paint() {
        node().ifPresent(node -> {
            GraphicsContext graphics2d = node.getGraphicsContext2D();
            synchronized (memoryImage) {
                double deviceScaleFactor = memoryImage.getDeviceScaleFactor();
                // Draws at 1/scale so that device pixels map to points. With a scale factor of 2,
                // a 1600x1200 image fills 800x600 on the canvas.
                double scale = 1 / deviceScaleFactor;
                // Only the scale entries of the current transform change; its translation and
                // shear are kept.
                Affine transform = graphics2d.getTransform();
                transform.setMxx(scale);
                transform.setMyy(scale);
                graphics2d.setTransform(transform);
                memoryImage.image()
                           .ifPresent(image -> {
                               // Clears and draws the full image each time, not just the dirty
                               // rectangle, both in the image's own pixel size before scaling.
                               graphics2d.clearRect(0, 0, image.getWidth(), image.getHeight());
                               graphics2d.drawImage(image, 0, 0, image.getWidth(), image.getHeight());
                           });
            }
        });
        // Reports the frame as painted even when there is no content node and nothing was drawn.
        widget.onPainted();
    }

    /**
     * Copies each incoming frame into the image under its lock, then queues a repaint only if the
     * widget is shown. Frames that arrive while hidden are kept but not drawn until showInWindow.
     */
    private final class OnPaint implements PaintCallback {
        @Override
        @CheckForNull
        public Paint.Response on(Paint.Request params) {
            synchronized (memoryImage) {
                PaintRequest request = params.getPaintRequest();
                memoryImage
                        .updateImage(request.getViewSize(),
                                     request.getDirtyRect(),
                                     request.getMemoryId(),
                                     request.getScaleFactor());
            }
            if (isWidgetShown()) {
                Platform.runLater(Graphics2dRenderWidget.this::paint);
            }
            return Paint.Response.getDefaultInstance();
        }
    }

    /**
     * A canvas made to act as a resizable node: layout sizes it freely through resize, and the
     * width and height accessors read the canvas directly.
     */
    static final class ContentCanvas extends ContentNode<Canvas> {

        ContentCanvas() {
            super(new Canvas() {
                @Override
                public void resize(double width, double height) {
                    // A plain Canvas ignores resize from its parent; setting width and height here
                    // is what lets layout size the drawing surface.
                    setWidth(width);
                    setHeight(height);
                }

                @Override
                public double maxWidth(double height) {
                    // Let the canvas grow without a width limit.
                    return Double.MAX_VALUE;
                }

                @Override
                public double maxHeight(double width) {
                    // Let the canvas grow without a height limit.
                    return Double.MAX_VALUE;
                }

                @Override
                public double prefWidth(double height) {
                    // Leave the width to the layout.
                    return 0;
                }

                @Override
                public double prefHeight(double width) {
                    // Leave the height to the layout.
                    return 0;
                }

                @Override
                public boolean isResizable() {
                    return true;
                }
            });
        }

        @Override
        public ReadOnlyDoubleProperty heightProperty() {
            return toolkitNode().heightProperty();
        }

        @Override
        public ReadOnlyDoubleProperty widthProperty() {
            return toolkitNode().widthProperty();
        }

        @Override
        public double getHeight() {
            return toolkitNode().getHeight();
        }

        @Override
        public double getWidth() {
            return toolkitNode().getWidth();
        }
    }
}
