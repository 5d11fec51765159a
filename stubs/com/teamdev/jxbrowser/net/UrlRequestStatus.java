// Stands in for the browser library's public enum UrlRequestStatus: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.net;

public enum UrlRequestStatus {
    UNKNOWN,
    URL_REQUEST_STATUS_SUCCESS,
    URL_REQUEST_STATUS_IO_PENDING,
    URL_REQUEST_STATUS_CANCELED,
    URL_REQUEST_STATUS_FAILED
}
