// Stands in for the browser library's public enum CastMode: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.cast;

public enum CastMode {
    PRESENTATION,
    BROWSER,
    SCREEN,
    REMOTE_PLAYBACK
}
