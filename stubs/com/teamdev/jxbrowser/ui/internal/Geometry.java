// Stand-in for the browser library's Geometry: points and rectangles from toolkit coordinates.
package com.teamdev.jxbrowser.ui.internal;

import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.Size;

public final class Geometry {

    private Geometry() {
    }

    public static Point newPoint(double x, double y) {
        return Point.of((int) Math.round(x), (int) Math.round(y));
    }

    public static Rect newRect(double x, double y, int width, int height) {
        return com.teamdev.jxbrowser.ui.internal.rpc.Rect.newBuilder()
                .setOrigin(com.teamdev.jxbrowser.ui.internal.rpc.Point.cast(newPoint(x, y)))
                .setSize(com.teamdev.jxbrowser.ui.internal.rpc.Size.cast(Size.of(width, height)))
                .build();
    }
}
