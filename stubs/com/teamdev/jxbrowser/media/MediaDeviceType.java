// Stands in for the browser library's public enum MediaDeviceType: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.media;

public enum MediaDeviceType {
    UNKNOWN,
    AUDIO_DEVICE,
    VIDEO_DEVICE
}
