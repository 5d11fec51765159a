// Stands in for the browser library's public enum MediaReceiverState: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.cast;

public enum MediaReceiverState {
    AVAILABLE,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    UNAVAILABLE
}
