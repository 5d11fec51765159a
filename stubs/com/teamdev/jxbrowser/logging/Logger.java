// Stand-in for the browser library's Logger, over java.util.logging.
package com.teamdev.jxbrowser.logging;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class Logger {

    private static final java.util.logging.Logger log = java.util.logging.Logger.getLogger("com.teamdev.jxbrowser");

    private Logger() {
    }

    public static void debug(String message) {
        log.fine(message);
    }

    public static void warn(String message) {
        log.warning(message);
    }

    public static void error(String message) {
        log.severe(message);
    }

    public static void error(String message, Throwable thrown) {
        log.log(Level.SEVERE, message, thrown);
    }

    public static void error(String pattern, Object argument, Throwable thrown) {
        log.log(Level.SEVERE, MessageFormat.format(pattern, argument, thrown), thrown);
    }
}
