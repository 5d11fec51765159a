// Stand-in for the browser library's public Point: a location in pixels, backed by the rpc Point message.
package com.teamdev.jxbrowser.ui;

public interface Point {

    static Point of(int x, int y) {
        return com.teamdev.jxbrowser.ui.internal.rpc.Point.newBuilder().setX(x).setY(y).build();
    }

    static Point empty() {
        return com.teamdev.jxbrowser.ui.internal.rpc.Point.getDefaultInstance();
    }

    default int x() {
        return com.teamdev.jxbrowser.ui.internal.rpc.Point.cast(this).getX();
    }

    default int y() {
        return com.teamdev.jxbrowser.ui.internal.rpc.Point.cast(this).getY();
    }
}
