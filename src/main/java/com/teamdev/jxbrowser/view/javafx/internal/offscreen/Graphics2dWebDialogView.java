/*
 * Shows one web dialog as a bordered canvas that the dialog's paint requests fill in software. The
 * constructor registers a paint callback that rejects dirty rectangles outside the view. It copies
 * valid frames into its own MemoryImage under that image's lock and queues paint() on the JavaFX
 * thread. setSize fixes the pane around the canvas, and close unregisters the callback.
 */
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.browser.internal.WebDialog;
import com.teamdev.jxbrowser.browser.internal.callback.PaintWebDialogCallback;
import com.teamdev.jxbrowser.browser.internal.rpc.PaintDialog;
import com.teamdev.jxbrowser.browser.internal.rpc.PaintRequest;
import com.teamdev.jxbrowser.internal.Preconditions;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.Size;

import javafx.application.Platform;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.layout.Border;
import javafx.scene.layout.BorderStroke;
import javafx.scene.layout.BorderStrokeStyle;
import javafx.scene.layout.BorderWidths;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.transform.Affine;

final class Graphics2dWebDialogView extends StackPane implements AutoCloseable {

    private static final int BORDER_WIDTH = 1;
    private final Canvas canvas;
    private final WebDialog webDialog;
    /**
     * Separate from the main view's image. It is shared only between the paint callback and
     * paint(), which both lock on it.
     */
    private final MemoryImage memoryImage;

    Graphics2dWebDialogView(WebDialog webDialog) {
        super();
        Preconditions.checkNotNull(webDialog);
        this.webDialog = webDialog;
        this.canvas = new Canvas();
        getChildren().add(canvas);
        setBorder(new Border(new BorderStroke(Color.LIGHTGRAY,
                                              BorderStrokeStyle.SOLID,
                                              CornerRadii.EMPTY,
                                              BorderWidths.DEFAULT)));
        memoryImage = new MemoryImage();
        webDialog.set(PaintWebDialogCallback.class, params -> {
            synchronized (memoryImage) {
                PaintRequest request = params.getPaintRequest();
                Size viewSize = request.getViewSize();
                Rect dirtyRect = request.getDirtyRect();
                // Out-of-bounds updates are dropped: an empty response is returned and no repaint
                // is queued.
                if (!validateDirtyRect(dirtyRect, viewSize)) {
                    return PaintDialog.Response.newBuilder()
                                               .build();
                }
                memoryImage.updateImage(viewSize, dirtyRect, request.getMemoryId(),
                                        request.getScaleFactor());
            }
            Platform.runLater(this::paint);
            return PaintDialog.Response.newBuilder()
                                       .build();
        });
    }

    public void setSize(Size sizeInPoints) {
        int width = sizeInPoints.width();
        int height = sizeInPoints.height();

        // Reserve room for the border on each side of the canvas.
        setMaxWidth(width + BORDER_WIDTH * 2);
        setMaxHeight(height + BORDER_WIDTH * 2);
        setMinWidth(width + BORDER_WIDTH * 2);
        setMinHeight(height + BORDER_WIDTH * 2);

        // The canvas itself takes the unpadded size, for example 300x200 inside a 302x202 pane.
        canvas.setWidth(width);
        canvas.setHeight(height);
    }

    private void paint() {
        GraphicsContext graphics2d = canvas.getGraphicsContext2D();
        synchronized (memoryImage) {
            double deviceScaleFactor = memoryImage.getDeviceScaleFactor();
            // Uses the same scaling as the main view: a factor of 1.5 gives a scale of 0.667, so a
            // 450-pixel-wide image draws 300 points wide.
            double scale = 1 / deviceScaleFactor;
            Affine transform = graphics2d.getTransform();
            transform.setMxx(scale);
            transform.setMyy(scale);
            graphics2d.setTransform(transform);
            memoryImage.image()
                       .ifPresent(image -> {
                           graphics2d.clearRect(0, 0, image.getWidth(), image.getHeight());
                           graphics2d.drawImage(image, 0, 0, image.getWidth(), image.getHeight());
                       });
        }
    }

    /**
     * True only if the rectangle lies entirely inside the view; its edges may touch the view's
     * edges. For a 200x100 view, origin (150, 0) with size 60x10 reaches 210 and fails, while size
     * 50x10 reaches exactly 200 and passes.
     */
    private static boolean validateDirtyRect(Rect dirtyRect, Size viewSize) {
        int viewWidth = viewSize.width();
        int viewHeight = viewSize.height();
        Point dirtyRectOrigin = dirtyRect.origin();
        Size dirtyRectSize = dirtyRect.size();
        return dirtyRectOrigin.x() <= viewWidth &&
               dirtyRectOrigin.y() <= viewHeight &&
               dirtyRectOrigin.x() + dirtyRectSize.width() <= viewWidth &&
               dirtyRectOrigin.y() + dirtyRectSize.height() <= viewHeight;
    }

    /**
     * Removes the paint callback from the web dialog.
     */
    @Override
    public void close() {
        webDialog.remove(PaintWebDialogCallback.class);
    }
}
