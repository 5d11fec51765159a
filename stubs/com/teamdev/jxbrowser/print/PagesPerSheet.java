// Stands in for the browser library's public enum PagesPerSheet: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.print;

public enum PagesPerSheet {
    ONE,
    TWO,
    FOUR,
    SIX,
    NINE,
    SIXTEEN
}
