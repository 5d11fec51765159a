package eltatix.editor;

import java.util.ArrayList;
import java.util.List;

import javafx.application.Application;
import javafx.scene.image.Image;
import javafx.scene.image.WritableImage;
import javafx.stage.Stage;

import eltatix.editor.main_window.MainWindow;

/**
 * The JavaFX application: the main stage and the values that the windows of the program share.
 */
public class EditorMain extends Application {
    /**
     * Pixels that a rich text area takes beyond its text: in height on screen, in width, and in
     * height in print.
     */
    public static final double RTA_SCREEN_BMP = 20.0;
    public static final double RTA_WIDTH_BMP = 20.0;
    public static final double RTA_PRINT_BMP = 10.0;

    /**
     * This is set in start() and is null until then; EditorAlerts checks for that.
     */
    public static Stage mainStage;
    public static final List<Image> icons = new ArrayList<>();
    // drag view for drags that show no image
    public static Image emptyImage;

    @Override
    public void start(Stage stage) {
        mainStage = stage;
        // The icon is loaded from the root of the classpath.
        icons.add(new Image(EditorMain.class.getResourceAsStream("/icon.png")));
        // A 1×1 blank image.
        emptyImage = new WritableImage(1, 1);
        stage.getIcons().addAll(icons);
        // The main window is built before show(), so the stage opens with its content.
        new MainWindow(stage);
        stage.show();
    }
}
