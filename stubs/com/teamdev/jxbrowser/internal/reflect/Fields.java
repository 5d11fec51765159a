// Stand-in for the browser library's reflection helper Fields.
package com.teamdev.jxbrowser.internal.reflect;

import java.lang.reflect.Field;

public final class Fields {

    private Fields() {
    }

    public static Field declaredField(Class<?> cls, String name) {
        try {
            return AccessibleObjects.makeAccessible(cls.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            throw new ReflectionException(e);
        }
    }

    public static Field declaredField(String className, String name) {
        return declaredField(Classes.forName(className), name);
    }

    @SuppressWarnings("unchecked")
    public static <T> T value(Object object, Field field) {
        try {
            return (T) field.get(object);
        } catch (IllegalAccessException e) {
            throw new ReflectionException(e);
        }
    }
}
