// Stand-in for the browser library's JavaFX dialogs: a message with buttons, each running its action; closing the dialog runs the default action.
package com.teamdev.jxbrowser.view.javafx.internal.dialog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import javafx.scene.Node;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.Label;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.VBox;
import javafx.stage.Window;

public abstract class BaseDialog<D extends BaseDialog<D>> {

    private final Window owner;
    private final String message;
    private final String title;
    private final Map<ButtonType, Consumer<D>> buttons;
    private final Runnable defaultAction;

    protected BaseDialog(Builder<D, ?> builder) {
        this.owner = builder.owner;
        this.message = builder.message;
        this.title = builder.title;
        this.buttons = builder.buttons;
        this.defaultAction = builder.defaultAction;
    }

    /**
     * What the dialog shows below its message, if anything.
     */
    protected Node content() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public void open() {
        Dialog<ButtonType> dialog = new Dialog<>();
        dialog.initOwner(owner);
        dialog.setTitle(title);
        Node content = content();
        dialog.getDialogPane().setContent(content == null ? new Label(message) : new VBox(8, new Label(message), content));
        dialog.getDialogPane().getButtonTypes().addAll(buttons.keySet());
        // Escape or closing the window closes the dialog by its cancel button: a hidden one with no action of its own
        ButtonType close = new ButtonType("", ButtonBar.ButtonData.CANCEL_CLOSE);
        dialog.getDialogPane().getButtonTypes().add(close);
        dialog.getDialogPane().lookupButton(close).setVisible(false);
        dialog.getDialogPane().lookupButton(close).setManaged(false);
        dialog.getDialogPane().addEventFilter(KeyEvent.KEY_PRESSED, e -> {
            if (e.getCode() == KeyCode.ESCAPE) dialog.close();
        });
        dialog.showAndWait()
              .map(buttons::get)
              .ifPresentOrElse(action -> action.accept((D) this), defaultAction);
    }

    public abstract static class Builder<D extends BaseDialog<D>, B extends Builder<D, B>> {

        private final Window owner;
        private final String message;
        private final Map<ButtonType, Consumer<D>> buttons = new LinkedHashMap<>();
        private String title = "";
        private Runnable defaultAction = () -> {
        };

        protected Builder(Window owner, String message) {
            this.owner = owner;
            this.message = message;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B title(String title) {
            this.title = title;
            return self();
        }

        public B addButton(String text, Consumer<D> action) {
            ButtonBar.ButtonData data = buttons.isEmpty() ? ButtonBar.ButtonData.OK_DONE : ButtonBar.ButtonData.OTHER;
            buttons.put(new ButtonType(text, data), action);
            return self();
        }

        public B addButton(String text, Runnable action) {
            return addButton(text, dialog -> action.run());
        }

        public B defaultAction(Runnable action) {
            defaultAction = action;
            return self();
        }

        public abstract D build();
    }
}
