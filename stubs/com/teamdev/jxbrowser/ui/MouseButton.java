// Stands in for the browser library's public enum MouseButton: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.ui;

public enum MouseButton {
    NO_BUTTON,
    PRIMARY,
    MIDDLE,
    SECONDARY,
    BACK,
    FORWARD,
    ERASER
}
