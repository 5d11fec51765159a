// Stand-in for the browser library's MemoryImage: the frame that the engine paints into shared memory, copied into a
// JavaFX image (premultiplied BGRA, the dirty rectangle only).
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.internal.SharedMemory;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.Size;
import java.util.Optional;
import javafx.scene.image.Image;
import javafx.scene.image.PixelFormat;
import javafx.scene.image.WritableImage;

final class MemoryImage {

    private double deviceScaleFactor = 1.0;
    private WritableImage image;

    double getDeviceScaleFactor() {
        return deviceScaleFactor;
    }

    Optional<Image> image() {
        return Optional.ofNullable(image);
    }

    void reset() {
        image = null;
    }

    void updateImage(Size viewSize, Rect dirtyRect, long memoryId, double scaleFactor) {
        deviceScaleFactor = scaleFactor;
        int width = viewSize.width();
        if (image == null || image.getWidth() != width || image.getHeight() != viewSize.height()) {
            image = new WritableImage(width, viewSize.height());
        }
        image.getPixelWriter().setPixels(dirtyRect.x(), dirtyRect.y(), dirtyRect.width(), dirtyRect.height(),
                PixelFormat.getByteBgraPreInstance(), SharedMemory.read(memoryId),
                (dirtyRect.y() * width + dirtyRect.x()) * 4, width * 4);
    }
}
