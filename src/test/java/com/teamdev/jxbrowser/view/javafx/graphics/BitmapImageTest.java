/*
 * Builds one 2x1 BGRA bitmap and checks the JavaFX images that three converters make from it,
 * comparing widths and per-pixel colours. The page-bitmap and drag conversions share the same
 * assertions in one loop. The cursor conversion runs on the FX thread through FxTests.onFx.
 */
package com.teamdev.jxbrowser.view.javafx.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.ui.Bitmap;
import com.teamdev.jxbrowser.ui.Size;
import com.teamdev.jxbrowser.view.javafx.FxTests;
import com.teamdev.jxbrowser.view.javafx.internal.graphics.CursorImage;
import com.teamdev.jxbrowser.view.javafx.internal.graphics.DragImage;
import javafx.scene.image.Image;
import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;

class BitmapImageTest {

    /**
     * A 2x1 bitmap of BGRA pixels: half-transparent red (premultiplied, so its red byte is halved), then opaque
     * green. Page bitmaps and drag images read it premultiplied, cursors with straight alpha.
     */
    @Test
    void bitmapsBecomeImagesInTheirPixelFormats() throws Exception {
        // Starts JavaFX before any image is made, since the cursor conversion below runs on its
        // thread.
        FxTests.startFx();
        Bitmap bitmap = com.teamdev.jxbrowser.ui.internal.rpc.Bitmap.newBuilder()
                .setSize((com.teamdev.jxbrowser.ui.internal.rpc.Size) Size.of(2, 1))
                .setPixels(ByteString.copyFrom(new byte[]{0, 0, (byte) 128, (byte) 128, 0, (byte) 255, 0, (byte) 255}))
                .build();
        for (Image image : new Image[]{BitmapImage.toToolkit(bitmap), DragImage.toToolkit(bitmap)}) {
            assertEquals(2, image.getWidth());
            // Premultiplied reading undoes the halving: a red byte of 128 under an alpha of 128
            // gives full red 1.0, with alpha 128/255.
            assertEquals(Color.color(1, 0, 0, 128 / 255.0), image.getPixelReader().getColor(0, 0));
            assertEquals(Color.LIME, image.getPixelReader().getColor(1, 0));
        }
        // Unlike the two conversions above, the cursor image is built on the FX thread.
        Image cursor = FxTests.onFx(() -> CursorImage.toToolkit(bitmap));
        // Straight alpha keeps the stored red byte as it is, so red reads as 128/255 rather than
        // 1.0.
        assertEquals(Color.color(128 / 255.0, 0, 0, 128 / 255.0), cursor.getPixelReader().getColor(0, 0));
    }
}
