/*
 * Picks where a download is saved, using a JavaFX save dialog opened on the application thread and
 * prefilled with the suggested file name. The chosen path starts the download, and dismissing the
 * dialog cancels it.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.StartDownloadCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.io.File;

import javafx.stage.FileChooser;

import static javafx.application.Platform.runLater;

/**
 * Allows to show a file chooser dialog and select a download location.
 */
public final class DefaultStartDownloadCallback extends DefaultCallback implements StartDownloadCallback {

    public DefaultStartDownloadCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        runLater(() -> {
            FileChooser fileChooser = new FileChooser();
            // A single catch-all filter, so any file name can be chosen.
            fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("(*.*)", "*.*"));
            fileChooser.setInitialFileName(params.download().target().suggestedFileName());
            window().ifPresent(window -> {
                // showSaveDialog blocks until the user closes it and returns null when nothing was
                // chosen.
                File file = fileChooser.showSaveDialog(widget().getScene().getWindow());
                if (file != null) {
                    tell.download(file.toPath());
                } else {
                    tell.cancel();
                }
            });
        });
    }
}
