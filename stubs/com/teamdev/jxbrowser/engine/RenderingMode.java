// Stands in for the browser library's public enum RenderingMode: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.engine;

public enum RenderingMode {
    HARDWARE_ACCELERATED,
    OFF_SCREEN
}
