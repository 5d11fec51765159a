// Stand-in for the browser library's reflection helper Classes.
package com.teamdev.jxbrowser.internal.reflect;

public final class Classes {

    private Classes() {
    }

    public static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            throw new ReflectionException(e);
        }
    }
}
