package eltatix.editor.main_window;

import java.util.List;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.SeparatorMenuItem;
import javafx.scene.control.Spinner;
import javafx.scene.input.KeyCombination;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;
import javafx.stage.Screen;
import javafx.stage.Stage;

import eltatix.editor.EditorMain;
import eltatix.editor.PrintUtilities;
import eltatix.editor.decorated_rta.DecoratedRTA;

/**
 * The main window: a menu bar and a tool bar over the current exercise. The statement, content
 * and comment of the exercise stand in the page in the middle, its control to the left and its
 * right control to the right. The tool bar holds the keyboard selector of the editor in focus,
 * the size spinners of the element in focus, the text height and the points.
 */
public class MainWindowView {
    private final Scene mainScene;
    private final BorderPane borderPane = new BorderPane();
    private final VBox pageBox = new VBox(3);
    private final ScrollPane scrollPane = new ScrollPane(pageBox);
    private final HBox keyboardBox = new HBox();
    private final HBox sizeSpinnerBox = new HBox(5);
    private final Label textHeightLabel = new Label();
    private final HBox pointsBox = new HBox(5);
    final CheckMenuItem instructorItem = new CheckMenuItem("Instructor Functions");
    /**
     * The page on screen in pixels: the printable page divided by the base scale. Heights in the
     * size spinners are percentages of the page height.
     */
    private final DoubleProperty scalePageHeight = new SimpleDoubleProperty();
    private final DoubleProperty scalePageWidth = new SimpleDoubleProperty();
    private ExerciseView<DecoratedRTA> currentView;

    MainWindowView(MainWindow mainWindow, Stage stage) {
        // For example, a page height of 720 points divided by 0.75 gives 960 pixels.
        scalePageHeight.set(PrintUtilities.getPageHeight() / mainWindow.getBaseScale());
        scalePageWidth.set(PrintUtilities.getPageWidth() / mainWindow.getBaseScale());

        Menu fileMenu = new Menu("File", null,
                menuItem("Open...", "Shortcut+O", e -> mainWindow.openExercise()),
                menuItem("Save", "Shortcut+S", e -> mainWindow.saveExercise(false)),
                menuItem("Save As...", "Shortcut+Shift+S", e -> mainWindow.saveExercise(true)),
                menuItem("Print...", "Shortcut+P", e -> mainWindow.printExercise()),
                new SeparatorMenuItem(),
                menuItem("Reset Exercise", null, e -> mainWindow.resetExercise()),
                menuItem("Close Exercise", "Shortcut+W", e -> mainWindow.closeExercise()),
                menuItem("Exit", "Shortcut+Q", e -> mainWindow.exit()));
        // the points field can be edited only with instructor functions on
        instructorItem.selectedProperty().addListener((ob, ov, nv) -> setUpPoints());
        Menu instructorMenu = new Menu("Instructor", null, instructorItem);

        Region spacer = new Region();
        HBox.setHgrow(spacer, Priority.ALWAYS);
        keyboardBox.setAlignment(Pos.CENTER_LEFT);
        sizeSpinnerBox.setAlignment(Pos.CENTER_LEFT);
        pointsBox.setAlignment(Pos.CENTER_LEFT);
        // The spacer grows to take the free width, which pushes the points box to the right end.
        HBox toolBar = new HBox(15, keyboardBox, sizeSpinnerBox, textHeightLabel, spacer, pointsBox);
        toolBar.setAlignment(Pos.CENTER_LEFT);
        toolBar.setPadding(new Insets(4, 10, 4, 10));
        toolBar.setMinHeight(34);
        toolBar.getStyleClass().add("tool-bar");
        borderPane.setTop(new VBox(new MenuBar(fileMenu, instructorMenu), toolBar));

        // the editors keep the page width that their views give them
        pageBox.setFillWidth(false);
        pageBox.setPadding(new Insets(20));
        pageBox.setAlignment(Pos.TOP_CENTER);
        scrollPane.setFitToWidth(true);
        borderPane.setCenter(scrollPane);

        Rectangle2D screen = Screen.getPrimary().getVisualBounds();
        // The width is capped at 1300 pixels, and the height is 90% of the usable screen height.
        mainScene = new Scene(borderPane, Math.min(1300, screen.getWidth()), screen.getHeight() * 0.9);
        mainScene.getStylesheets().add("eltatixEditor.css");
        // presses in the exercise page, not on the controls beside it
        scrollPane.addEventFilter(MouseEvent.MOUSE_PRESSED, e -> {
            Exercise exercise = mainWindow.getCurrentExercise();
            if (exercise != null) exercise.handleMouseEvent(e);
        });
        stage.setScene(mainScene);
        stage.setTitle("Eltatix Editor");
        stage.setOnCloseRequest(e -> {
            // Consuming the event keeps the window open; exit closes the application only after
            // the unsaved-changes check.
            e.consume();
            mainWindow.exit();
        });
    }

    private static MenuItem menuItem(String text, String accelerator, EventHandler<ActionEvent> action) {
        MenuItem item = new MenuItem(text);
        if (accelerator != null) item.setAccelerator(KeyCombination.keyCombination(accelerator));
        item.setOnAction(action);
        return item;
    }

    /**
     * Lays out the view of the current exercise; null empties the window.
     */
    void setUpExercise(ExerciseView<DecoratedRTA> view) {
        currentView = view;
        // Everything from the previous view is removed first, even when the new view is null.
        pageBox.getChildren().clear();
        sizeSpinnerBox.getChildren().clear();
        borderPane.setLeft(null);
        borderPane.setRight(null);
        if (view != null) {
            DecoratedRTA comment = view.getExerciseComment();
            // The nodes are stacked top to bottom as statement, content and comment, and null ones
            // are skipped.
            for (Node node : new Node[] {view.getExerciseStatementNode(), view.getExerciseContentNode(),
                    comment != null ? comment.getEditor() : null}) {
                if (node != null) pageBox.getChildren().add(node);
            }
            setUpLeftControl(view.getExerciseControl());
            borderPane.setRight(view.getRightControl());
            // A newly shown exercise starts scrolled to the top.
            scrollPane.setVvalue(0);
        }
        // This also runs when the view is null, which empties the points box.
        setUpPoints();
    }

    private void setUpPoints() {
        pointsBox.getChildren().clear();
        Node pointsNode = currentView != null ? currentView.getPointsNode() : null;
        if (pointsNode == null) return;
        pointsNode.setDisable(!isInstructorFunctions());
        pointsBox.getChildren().addAll(new Label("Points:"), pointsNode, new Label("/ " + currentView.getPointsPossible()));
    }

    /**
     * The tool bar takes the keyboard selector of the editor that has the focus.
     */
    public void editorInFocus(DecoratedRTA decoratedRTA, ControlType controlType) {
        keyboardBox.getChildren().setAll(decoratedRTA.getKeyboardSelector());
    }

    // a plain text field has the focus: no editor tools
    public void textFieldInFocus() {
        keyboardBox.getChildren().clear();
        textHeightLabel.setText("");
    }

    /**
     * The editor tools the tool bar shows now; the runnable puts them back.
     */
    Runnable keepEditorTools() {
        // The list is copied because the children change when another editor takes focus.
        List<Node> tools = List.copyOf(keyboardBox.getChildren());
        String textHeight = textHeightLabel.getText();
        return () -> {
            keyboardBox.getChildren().setAll(tools);
            textHeightLabel.setText(textHeight);
        };
    }

    /**
     * Shows the text height of the editor in focus, as a percentage of the page height like the
     * size spinners.
     */
    public void setRTATextHeight(double height) {
        // For example, a text height of 48 pixels on a 960-pixel page shows as "Text: 5%".
        textHeightLabel.setText("Text: " + Math.round(height / scalePageHeight.get() * 100) + "%");
    }

    public void undoRTATextHeight() {
        textHeightLabel.setText("");
    }

    public void updateSizeSpinners(Spinner<Double> heightSpinner, Spinner<Double> widthSpinner) {
        sizeSpinnerBox.getChildren().setAll(new Label("Height"), heightSpinner, new Label("Width"), widthSpinner);
    }

    public void setUpLeftControl(Node controlNode) {
        borderPane.setLeft(controlNode);
    }

    /**
     * Scrolls the page so the node shows near the top of the window.
     */
    public void scrollToNode(Node node) {
        // This is how far the page can scroll. Zero or less means the page fits, and nothing
        // scrolls.
        double range = pageBox.getHeight() - scrollPane.getViewportBounds().getHeight();
        if (node == null || node.getScene() == null || range <= 0) return;
        double nodeY = pageBox.sceneToLocal(node.localToScene(node.getLayoutBounds())).getMinY();
        // The node's top is placed 20 pixels below the top of the window, and the value is held
        // within 0 to 1. For example, a nodeY of 520 with a range of 1000 gives 0.5.
        scrollPane.setVvalue(Math.max(0, Math.min(1, (nodeY - 20) / range)));
    }

    public Scene getMainScene() {
        return mainScene;
    }

    public DoubleProperty scalePageHeightProperty() {
        return scalePageHeight;
    }

    public DoubleProperty scalePageWidthProperty() {
        return scalePageWidth;
    }

    public boolean isInstructorFunctions() {
        return instructorItem.isSelected();
    }

    /**
     * The visual bounds of the screen that shows the main window.
     */
    public static Rectangle2D getCurrentScreenBounds() {
        Stage stage = EditorMain.mainStage;
        if (stage != null) {
            // The first screen the window overlaps is used. With no stage, or a window on no
            // screen, the primary screen is used.
            List<Screen> screens = Screen.getScreensForRectangle(stage.getX(), stage.getY(), stage.getWidth(), stage.getHeight());
            if (!screens.isEmpty()) return screens.get(0).getVisualBounds();
        }
        return Screen.getPrimary().getVisualBounds();
    }
}
