// Stand-in for the browser library's MemoryImage: the frame that the engine paints into shared memory; without the engine there is no frame.
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.Size;
import java.util.Optional;
import javafx.scene.image.Image;

final class MemoryImage {

    private double deviceScaleFactor = 1.0;
    private Image image;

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
    }
}
