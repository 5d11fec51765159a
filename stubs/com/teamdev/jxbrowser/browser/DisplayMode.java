// Stands in for the browser library's public enum DisplayMode: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.browser;

public enum DisplayMode {
    BROWSER,
    MINIMAL_UI,
    STANDALONE,
    FULLSCREEN
}
