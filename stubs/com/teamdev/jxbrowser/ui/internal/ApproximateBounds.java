// Stand-in for the browser library's ApproximateBounds: compares bounds up to a pixel of rounding.
package com.teamdev.jxbrowser.ui.internal;

import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.Size;

public final class ApproximateBounds {

    private static final int TOLERANCE = 1;

    private ApproximateBounds() {
    }

    public static boolean fuzzyEqual(Size a, Size b) {
        return Math.abs(a.width() - b.width()) <= TOLERANCE && Math.abs(a.height() - b.height()) <= TOLERANCE;
    }

    public static boolean fuzzyEqual(Point a, Point b) {
        return Math.abs(a.x() - b.x()) <= TOLERANCE && Math.abs(a.y() - b.y()) <= TOLERANCE;
    }
}
