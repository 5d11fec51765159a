// Stand-in for the browser library's MessageDialog: a message with buttons.
package com.teamdev.jxbrowser.view.javafx.internal.dialog;

import javafx.stage.Window;

public final class MessageDialog extends BaseDialog<MessageDialog> {

    private MessageDialog(Builder builder) {
        super(builder);
    }

    public static Builder newBuilder(Window owner, String message) {
        return new Builder(owner, message);
    }

    public static final class Builder extends BaseDialog.Builder<MessageDialog, Builder> {

        private Builder(Window owner, String message) {
            super(owner, message);
        }

        @Override
        public MessageDialog build() {
            return new MessageDialog(this);
        }
    }
}
