// Stand-in for the browser library's public ZoomLevel: a zoom factor.
package com.teamdev.jxbrowser.zoom;

public interface ZoomLevel {

    static ZoomLevel of(double value) {
        return () -> value;
    }

    double value();
}
