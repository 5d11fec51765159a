// Stand-in for the browser library's Environment: which operating system runs the program.
package com.teamdev.jxbrowser.os;

import java.util.Locale;

public final class Environment {

    private static final String OS = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);

    private Environment() {
    }

    public static boolean isMac() {
        return OS.startsWith("mac");
    }

    public static boolean isWindows() {
        return OS.startsWith("windows");
    }

    public static boolean isLinux() {
        return OS.startsWith("linux");
    }

    public static boolean isNativeImage() {
        return System.getProperty("org.graalvm.nativeimage.imagecode") != null;
    }
}
