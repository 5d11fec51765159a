// Stands in for the browser library's public enum ResourceType: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.net;

public enum ResourceType {
    MAIN_FRAME,
    SUB_FRAME,
    STYLESHEET,
    SCRIPT,
    IMAGE,
    FONT_RESOURCE,
    SUB_RESOURCE,
    OBJECT,
    MEDIA,
    WORKER,
    SHARED_WORKER,
    PREFETCH,
    FAVICON,
    XHR,
    PING,
    SERVICE_WORKER,
    CSP_REPORT,
    PLUGIN_RESOURCE,
    PRELOAD_MAIN_FRAME,
    PRELOAD_SUB_FRAME,
    JSON
}
