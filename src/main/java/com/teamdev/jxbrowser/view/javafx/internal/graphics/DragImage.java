/*
 * Builds a JavaFX image of exactly the bitmap's size for a drag-and-drop preview by copying the
 * bitmap's BGRA bytes into a writable image. The base class calls createImage; the pixel format
 * depends on the platform, because the same bytes are read as premultiplied alpha everywhere
 * except on macOS.
 */
package com.teamdev.jxbrowser.view.javafx.internal.graphics;

import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.ui.Bitmap;
import com.teamdev.jxbrowser.ui.Size;
import com.teamdev.jxbrowser.view.graphics.BitmapImage;

import java.nio.ByteBuffer;

import javafx.scene.image.Image;
import javafx.scene.image.PixelFormat;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;
import javafx.scene.image.WritablePixelFormat;

/**
 * A {@link Image} produced from a {@link Bitmap} that represents a drag image.
 */
public final class DragImage extends BitmapImage<Image> {

    public static Image toToolkit(Bitmap bitmap) {
        return new DragImage(bitmap).toolkitImage();
    }

    private DragImage(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    protected Image createImage() {
        Size size = bitmap().size();
        int width = size.width();
        int height = size.height();
        WritableImage image = new WritableImage(width, height);

        WritablePixelFormat<ByteBuffer> pixelFormat = pixelFormat();
        PixelWriter writer = image.getPixelWriter();
        byte[] buffer = bitmap().pixels();
        // Each row is width*4 bytes long, four bytes per pixel, starting at offset 0 of the
        // bitmap's byte array.
        writer.setPixels(0, 0, width, height, pixelFormat, buffer, 0, width * 4);
        return image;
    }

    private WritablePixelFormat<ByteBuffer> pixelFormat() {
        // macOS reads the bytes as straight BGRA, other platforms as premultiplied BGRA, so the
        // color channels are taken to already be scaled by alpha there.
        return Environment.isMac() ? PixelFormat.getByteBgraInstance()
                                   : PixelFormat.getByteBgraPreInstance();
    }
}
