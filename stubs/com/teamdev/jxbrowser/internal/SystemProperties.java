// Stand-in for the browser library's SystemProperties: reads its switches from system properties.
package com.teamdev.jxbrowser.internal;

public final class SystemProperties {

    private SystemProperties() {
    }

    public static boolean getAsBool(String key, boolean defaultValue) {
        String value = System.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public static boolean hasProperty(String key) {
        return System.getProperty(key) != null;
    }
}
