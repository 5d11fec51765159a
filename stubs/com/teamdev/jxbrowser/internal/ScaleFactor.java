// Stand-in for the browser library's ScaleFactor: the scale of a screen, taken from the primary JavaFX screen.
package com.teamdev.jxbrowser.internal;

import javafx.stage.Screen;

public final class ScaleFactor {

    private ScaleFactor() {
    }

    public static double forDisplay(String displayId) {
        return Screen.getPrimary().getOutputScaleX();
    }
}
