// Stands in for the browser library's public enum ZoomMode: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.zoom;

public enum ZoomMode {
    PER_ORIGIN,
    PER_BROWSER
}
