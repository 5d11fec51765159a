// Stands in for the browser library's public enum Fit: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.print;

public enum Fit {
    FIT_TO_PAGE,
    FIT_TO_PAPER
}
