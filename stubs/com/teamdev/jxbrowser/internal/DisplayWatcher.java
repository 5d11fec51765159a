// Stand-in for the browser library's DisplayWatcher: tells when the window of a view moves to another display.
package com.teamdev.jxbrowser.internal;

import java.util.Objects;
import java.util.function.Consumer;

public abstract class DisplayWatcher<W> {

    private final Consumer<Display> onDisplayChanged;
    private Display display = Display.primaryDisplay();

    protected DisplayWatcher(Consumer<Display> onDisplayChanged) {
        this.onDisplayChanged = onDisplayChanged;
    }

    public abstract void attach(W window);

    public abstract void detach();

    public Display display() {
        return display;
    }

    protected void changeDisplay(Display newDisplay) {
        if (!Objects.equals(display.id(), newDisplay.id()) || display.scaleFactor() != newDisplay.scaleFactor()) {
            display = newDisplay;
            onDisplayChanged.accept(newDisplay);
        }
    }
}
