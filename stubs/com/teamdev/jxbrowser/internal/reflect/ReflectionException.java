// Stand-in for the browser library's ReflectionException: a failed reflective access.
package com.teamdev.jxbrowser.internal.reflect;

public final class ReflectionException extends RuntimeException {

    public ReflectionException(Throwable cause) {
        super(cause);
    }
}
