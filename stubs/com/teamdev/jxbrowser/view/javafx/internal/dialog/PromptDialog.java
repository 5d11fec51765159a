// Stand-in for the browser library's PromptDialog: a message with a text field.
package com.teamdev.jxbrowser.view.javafx.internal.dialog;

import javafx.scene.Node;
import javafx.scene.control.TextField;
import javafx.stage.Window;

public final class PromptDialog extends BaseDialog<PromptDialog> {

    private final TextField field;

    private PromptDialog(Builder builder) {
        super(builder);
        this.field = new TextField(builder.initialText);
    }

    public static Builder newBuilder(Window owner, String message) {
        return new Builder(owner, message);
    }

    @Override
    protected Node content() {
        return field;
    }

    public String userInput() {
        return field.getText();
    }

    public static final class Builder extends BaseDialog.Builder<PromptDialog, Builder> {

        private String initialText = "";

        private Builder(Window owner, String message) {
            super(owner, message);
        }

        public Builder initialText(String text) {
            initialText = text;
            return this;
        }

        @Override
        public PromptDialog build() {
            return new PromptDialog(this);
        }
    }
}
