// Stands in for the browser library's public enum MediaStreamType: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.browser;

public enum MediaStreamType {
    AUDIO,
    VIDEO
}
