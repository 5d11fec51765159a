// Stand-in for the browser library's public Rect: an origin and a size, backed by the rpc Rect message.
package com.teamdev.jxbrowser.ui;

public interface Rect {

    static Rect empty() {
        return com.teamdev.jxbrowser.ui.internal.rpc.Rect.getDefaultInstance();
    }

    default Point origin() {
        return com.teamdev.jxbrowser.ui.internal.rpc.Rect.cast(this).getOrigin();
    }

    default Size size() {
        return com.teamdev.jxbrowser.ui.internal.rpc.Rect.cast(this).getSize();
    }

    default int x() {
        return origin().x();
    }

    default int y() {
        return origin().y();
    }

    default int width() {
        return size().width();
    }

    default int height() {
        return size().height();
    }
}
