// Stand-in for the browser library's internal Display: a screen by id and scale.
package com.teamdev.jxbrowser.internal;

public final class Display {

    private static final Display PRIMARY = new Display("", 1.0);

    private final String id;
    private final double scaleFactor;

    private Display(String id, double scaleFactor) {
        this.id = id;
        this.scaleFactor = scaleFactor;
    }

    public static Display newInstance(String id, double scaleFactor) {
        return new Display(id, scaleFactor);
    }

    public static Display primaryDisplay() {
        return PRIMARY;
    }

    public String id() {
        return id;
    }

    public double scaleFactor() {
        return scaleFactor;
    }
}
