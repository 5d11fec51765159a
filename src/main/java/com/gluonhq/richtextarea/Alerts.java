package com.gluonhq.richtextarea;

import javafx.animation.PauseTransition;
import javafx.scene.control.Label;
import javafx.stage.Popup;
import javafx.stage.Window;
import javafx.util.Duration;

/**
 * Short notices shown by the rich text editor.
 */
public class Alerts {

    /**
     * Shows the message in a small popup near the focused window's top that closes itself after a second.
     */
    public static void fleetingMiniPopup(String message) {
        // The focused window is preferred, then the first window. With no window at all, nothing
        // is shown.
        Window owner = Window.getWindows().stream().filter(Window::isFocused).findFirst()
                .orElse(Window.getWindows().isEmpty() ? null : Window.getWindows().getFirst());
        if (owner == null) return;
        Label label = new Label(message);
        label.setStyle("-fx-background-color: #fffff0; -fx-border-color: gray; -fx-padding: 4 8 4 8;");
        Popup popup = new Popup();
        popup.getContent().add(label);
        popup.setAutoHide(true);
        // The popup sits 60 px left of the owner's horizontal centre and 60 px below its top.
        popup.show(owner, owner.getX() + owner.getWidth() / 2 - 60, owner.getY() + 60);
        // The pause hides the popup after one second. Auto-hide may close it sooner.
        PauseTransition delay = new PauseTransition(Duration.seconds(1));
        delay.setOnFinished(e -> popup.hide());
        delay.play();
    }
}
