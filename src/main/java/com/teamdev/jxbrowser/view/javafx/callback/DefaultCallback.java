/*
 * Holds the browser view for the JavaFX default callbacks and finds the window their dialogs
 * attach to.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.view.WidgetHolder;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.util.Optional;

import javafx.scene.Scene;
import javafx.stage.Window;

public abstract class DefaultCallback extends WidgetHolder<BrowserView> {

    protected DefaultCallback(BrowserView parent) {
        super(parent);
    }

    /**
     * Empty when the view has no scene or the scene has no window.
     */
    protected Optional<Window> window() {
        Scene scene = widget().getScene();
        if (scene != null) {
            return Optional.ofNullable(scene.getWindow());
        }
        return Optional.empty();
    }
}
