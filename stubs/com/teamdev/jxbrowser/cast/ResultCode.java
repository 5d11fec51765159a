// Stands in for the browser library's public enum ResultCode: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.cast;

public enum ResultCode {
    UNKNOWN_ERROR,
    OK,
    TIMED_OUT,
    CAST_SESSION_NOT_FOUND,
    RECEIVER_NOT_FOUND,
    INVALID_ORIGIN,
    NO_SUPPORTED_PROVIDER,
    CANCELLED,
    CAST_SESSION_ALREADY_EXISTS,
    DESKTOP_PICKER_FAILED,
    CAST_SESSION_ALREADY_TERMINATED,
    REDUNDANT_REQUEST,
    USER_NOT_ALLOWED,
    NOTIFICATION_DISABLED
}
