/*
 * Adds extension filters to a JavaFX FileChooser from a description and bare extensions,
 * optionally followed by an all-files filter.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import java.util.List;

import javafx.collections.ObservableList;
import javafx.stage.FileChooser;

import static java.util.stream.Collectors.toList;

final class FileChoosers {

    private FileChoosers() {
    }

    /**
     * Appends to the chooser's existing filters. Non-empty extensions become one filter that is
     * also selected, so it is chosen ahead of All files. With no extensions and acceptAll false,
     * nothing is added.
     */
    static void setExtensionFilters(FileChooser fileChooser, String filterDescription,
                                    List<String> extensions, boolean acceptAll) {
        ObservableList<FileChooser.ExtensionFilter> extensionFilters = fileChooser.getExtensionFilters();
        if (!extensions.isEmpty()) {
            FileChooser.ExtensionFilter filter =
                    new FileChooser.ExtensionFilter(filterDescription, withPrefix(extensions));
            extensionFilters.add(filter);
            fileChooser.setSelectedExtensionFilter(filter);
        }
        if (acceptAll) {
            FileChooser.ExtensionFilter allFilesFilter =
                    new FileChooser.ExtensionFilter("All files", "*.*");
            extensionFilters.add(allFilesFilter);
        }
    }

    private static List<String> withPrefix(List<String> extensions) {
        // Turns bare extensions into glob patterns: [png, jpg] becomes [*.png, *.jpg].
        return extensions.stream()
                         .map(e -> "*." + e)
                         .collect(toList());
    }
}
