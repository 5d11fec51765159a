// Stands in for the browser library's public enum KeyLocation: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.ui;

public enum KeyLocation {
    STANDARD,
    NUMERIC_KEYPAD,
    LEFT,
    RIGHT
}
