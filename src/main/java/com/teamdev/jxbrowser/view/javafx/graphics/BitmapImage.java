/*
 * Converts a JxBrowser Bitmap into a JavaFX Image. toToolkit wraps the bitmap and asks the base
 * class for its toolkit image, which is built by createImage by copying the bitmap's pixel bytes
 * into a new WritableImage of the same size.
 */
package com.teamdev.jxbrowser.view.javafx.graphics;

import com.teamdev.jxbrowser.ui.Bitmap;
import com.teamdev.jxbrowser.ui.Size;

import javafx.scene.image.Image;
import javafx.scene.image.PixelFormat;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;

public final class BitmapImage extends com.teamdev.jxbrowser.view.graphics.BitmapImage<Image> {

    /**
     * Converts JxBrowser's {@link Bitmap} to JavaFX's {@link Image}.
     */
    public static Image toToolkit(Bitmap bitmap) {
        // toolkitImage is the base-class accessor that yields the image made by createImage.
        return new BitmapImage(bitmap).toolkitImage();
    }

    private BitmapImage(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    protected Image createImage() {
        Bitmap bitmap = bitmap();
        Size size = bitmap.size();
        int width = size.width();
        int height = size.height();

        WritableImage result = new WritableImage(width, height);
        PixelWriter pixelWriter = result.getPixelWriter();

        // The bytes are read as premultiplied BGRA at four bytes per pixel, so each row spans
        // width * 4 bytes; a 100-pixel-wide bitmap has 400-byte rows.
        pixelWriter.setPixels(0,
                              0,
                              width,
                              height,
                              PixelFormat.getByteBgraPreInstance(),
                              bitmap.pixels(),
                              0,
                              width * 4);

        return result;
    }
}
