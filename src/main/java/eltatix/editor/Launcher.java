package eltatix.editor;

import javafx.application.Application;

/**
 * The program's start. A plain main class, so that the program and JavaFX run from the classpath.
 */
public class Launcher {

    public static void main(String[] args) {
        // This blocks until the JavaFX application exits.
        Application.launch(EditorMain.class, args);
    }
}
