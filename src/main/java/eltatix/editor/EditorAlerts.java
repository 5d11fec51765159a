package eltatix.editor;

import java.util.List;

import javafx.animation.FadeTransition;
import javafx.animation.PauseTransition;
import javafx.animation.SequentialTransition;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.control.Label;
import javafx.scene.text.Text;
import javafx.scene.text.TextFlow;
import javafx.stage.Popup;
import javafx.util.Duration;

/**
 * The program's message windows. The alerts are modal and wait for the user.
 */
public class EditorAlerts {

    /**
     * An alert whose message is the given texts in a row, so formulas keep their fonts.
     */
    public static void showSimpleTxtListAlert(String title, List<Text> messageTexts) {
        Alert alert = newAlert(title);
        // The Text nodes are moved into the flow; a node that already has a parent elsewhere
        // leaves it.
        TextFlow flow = new TextFlow(messageTexts.toArray(new Text[0]));
        flow.setPrefWidth(400);
        alert.getDialogPane().setContent(flow);
        alert.showAndWait();
    }

    public static void showSimpleAlert(String title, String content) {
        Alert alert = newAlert(title);
        alert.setContentText(content);
        alert.showAndWait();
    }

    /**
     * A red message over the main window that fades out by itself after about two seconds.
     */
    public static void fleetingRedPopup(String message) {
        // Before start() sets the main stage, no popup is shown.
        if (EditorMain.mainStage == null) return;
        Label label = new Label(message);
        label.setStyle("-fx-text-fill: red; -fx-font-size: 14; -fx-background-color: white; -fx-border-color: red; -fx-padding: 6 12 6 12;");
        Popup popup = new Popup();
        popup.getContent().add(label);
        popup.setAutoHide(true);
        // The popup is shown first so that it has a width for the centering below.
        popup.show(EditorMain.mainStage);
        popup.setX(EditorMain.mainStage.getX() + (EditorMain.mainStage.getWidth() - popup.getWidth()) / 2);
        popup.setY(EditorMain.mainStage.getY() + EditorMain.mainStage.getHeight() / 3);
        FadeTransition fade = new FadeTransition(Duration.millis(600), label);
        fade.setToValue(0.0);
        // A 1500 ms pause plus a 600 ms fade makes 2.1 s, after which the popup hides. Auto-hide
        // may close it sooner.
        SequentialTransition transition = new SequentialTransition(new PauseTransition(Duration.millis(1500)), fade);
        transition.setOnFinished(e -> popup.hide());
        transition.play();
    }

    private static Alert newAlert(String title) {
        Alert alert = new Alert(AlertType.WARNING);
        alert.setTitle(title);
        // With a null header, only the title and content are shown.
        alert.setHeaderText(null);
        // An owner is set only when the main stage exists, so the alert then stays over it.
        if (EditorMain.mainStage != null) alert.initOwner(EditorMain.mainStage);
        return alert;
    }
}
