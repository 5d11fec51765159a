// Stand-in for the browser library's reflection helper AccessibleObjects.
package com.teamdev.jxbrowser.internal.reflect;

import java.lang.reflect.AccessibleObject;

public final class AccessibleObjects {

    private AccessibleObjects() {
    }

    public static <T extends AccessibleObject> T makeAccessible(T object) {
        try {
            object.setAccessible(true);
        } catch (RuntimeException e) {
            throw new ReflectionException(e);
        }
        return object;
    }
}
