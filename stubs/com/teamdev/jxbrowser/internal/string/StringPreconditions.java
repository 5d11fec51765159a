// Stand-in for the browser library's StringPreconditions: the non-blank string check.
package com.teamdev.jxbrowser.internal.string;

public final class StringPreconditions {

    private StringPreconditions() {
    }

    public static String checkNotNullEmptyOrBlank(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (value.isBlank()) {
            throw new IllegalArgumentException("The string is empty or blank.");
        }
        return value;
    }
}
