// Stand-in for the browser library's graphics BitmapImage: a toolkit image made once from a bitmap.
package com.teamdev.jxbrowser.view.graphics;

import com.teamdev.jxbrowser.ui.Bitmap;

public abstract class BitmapImage<I> {

    private final Bitmap bitmap;
    private I image;

    protected BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    protected abstract I createImage();

    public Bitmap bitmap() {
        return bitmap;
    }

    public synchronized I toolkitImage() {
        if (image == null) {
            image = createImage();
        }
        return image;
    }
}
