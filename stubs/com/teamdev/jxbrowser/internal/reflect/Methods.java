// Stand-in for the browser library's reflection helper Methods.
package com.teamdev.jxbrowser.internal.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Methods {

    private Methods() {
    }

    public static Method getMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        try {
            return AccessibleObjects.makeAccessible(cls.getMethod(name, parameterTypes));
        } catch (NoSuchMethodException e) {
            throw new ReflectionException(e);
        }
    }

    public static Method getMethod(String className, String name, Class<?>... parameterTypes) {
        return getMethod(Classes.forName(className), name, parameterTypes);
    }

    @SuppressWarnings("unchecked")
    public static <T> T invoke(Object object, Method method, Object... arguments) {
        try {
            return (T) method.invoke(object, arguments);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new ReflectionException(e);
        }
    }

    public static <T> T invokeStatic(Method method, Object... arguments) {
        return invoke(null, method, arguments);
    }
}
