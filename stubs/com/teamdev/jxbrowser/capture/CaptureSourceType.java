// Stands in for the browser library's public enum CaptureSourceType: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.capture;

public enum CaptureSourceType {
    SCREEN,
    APPLICATION_WINDOW,
    BROWSER
}
