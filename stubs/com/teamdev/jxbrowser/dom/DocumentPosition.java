// Stands in for the browser library's public enum DocumentPosition: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.dom;

public enum DocumentPosition {
    DISCONNECTED,
    PRECEDING,
    FOLLOWING,
    CONTAINS,
    CONTAINED_BY,
    IMPLEMENTATION_SPECIFIC
}
