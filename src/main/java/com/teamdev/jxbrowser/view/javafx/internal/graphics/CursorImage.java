/*
 * Builds a JavaFX image for a mouse cursor from a browser bitmap of BGRA bytes. The base class
 * calls createImage, which sizes a writable image and then copies the bitmap's pixels into its
 * top-left corner. On Windows the canvas is grown to at least the size ImageCursor.getBestSize
 * reports, so a small bitmap sits inside a larger, otherwise empty image. On other platforms the
 * image matches the bitmap size exactly.
 */
package com.teamdev.jxbrowser.view.javafx.internal.graphics;

import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.ui.Bitmap;
import com.teamdev.jxbrowser.ui.Size;
import com.teamdev.jxbrowser.view.graphics.BitmapImage;

import java.nio.ByteBuffer;

import javafx.geometry.Dimension2D;
import javafx.scene.ImageCursor;
import javafx.scene.image.Image;
import javafx.scene.image.PixelFormat;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;

/**
 * A {@link Image} produced from a {@link Bitmap} that represents a mouse cursor.
 */
public final class CursorImage extends BitmapImage<Image> {

    /**
     * Non-premultiplied BGRA with four bytes per pixel, matching the bitmap's byte layout.
     */
    private static final PixelFormat<ByteBuffer> PIXEL_FORMAT = PixelFormat.getByteBgraInstance();

    public static Image toToolkit(Bitmap bitmap) {
        return new CursorImage(bitmap).toolkitImage();
    }

    private CursorImage(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    protected Image createImage() {
        WritableImage cursorImage = createWritableImage();
        drawCursor(cursorImage);
        return cursorImage;
    }

    private Size preferredSize() {
        // Asks the platform for the cursor size it supports nearest to the bitmap size; the
        // doubles are truncated to ints.
        Dimension2D bestSize = ImageCursor.getBestSize(width(), height());
        int width = (int) bestSize.getWidth();
        int height = (int) bestSize.getHeight();
        return Size.of(width, height);
    }

    private WritableImage createWritableImage() {
        Size preferredSize = preferredSize();
        int cursorWidth = width();
        int cursorHeight = height();
        WritableImage cursorImage;
        // Each side takes the larger of the bitmap size and the best size: a 20x20 bitmap with a
        // 32x32 best size gives a 32x32 image, and the pixels outside the top-left 20x20 area stay
        // at their initial transparent state.
        if (Environment.isWindows()) {
            int width = Math.max(cursorWidth, preferredSize.width());
            int height = Math.max(cursorHeight, preferredSize.height());
            cursorImage = new WritableImage(width, height);
        } else {
            cursorImage = new WritableImage(cursorWidth, cursorHeight);
        }
        return cursorImage;
    }

    private void drawCursor(WritableImage cursorImage) {
        byte[] buffer = bitmap().pixels();
        PixelWriter writer = cursorImage.getPixelWriter();
        int width = width();
        int height = height();
        // Only the bitmap's own width and height are written; the scanline stride is width*4
        // because each pixel is four bytes.
        writer.setPixels(0, 0, width, height, PIXEL_FORMAT, buffer, 0, width * 4);
    }

    private Size size() {
        return bitmap().size();
    }

    private int width() {
        return size().width();
    }
    
    private int height() {
        return size().height();
    }
}
