// Stands in for the browser library's public enum WebRtcIpHandlingPolicy: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.browser;

public enum WebRtcIpHandlingPolicy {
    DEFAULT,
    DEFAULT_PUBLIC_AND_PRIVATE_INTERFACES,
    DEFAULT_PUBLIC_INTERFACE_ONLY,
    DISABLE_NON_PROXIED_UDP
}
