// Stands in for the browser library's public enum ConsoleMessageLevel: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.js;

public enum ConsoleMessageLevel {
    DEBUG,
    LOG,
    WARNING,
    LEVEL_ERROR,
    VERBOSE
}
