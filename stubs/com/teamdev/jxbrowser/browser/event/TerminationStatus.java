// Stands in for the browser library's public enum TerminationStatus: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.browser.event;

public enum TerminationStatus {
    NORMAL_TERMINATION,
    ABNORMAL_TERMINATION,
    PROCESS_WAS_KILLED,
    PROCESS_CRASHED,
    STILL_RUNNING,
    LAUNCH_FAILED,
    OOM
}
