// Stand-in for the browser library's SelectDialog: a message with a list to choose from.
package com.teamdev.jxbrowser.view.javafx.internal.dialog;

import java.util.List;
import javafx.scene.Node;
import javafx.scene.control.ListView;
import javafx.stage.Window;

public final class SelectDialog extends BaseDialog<SelectDialog> {

    private final ListView<String> list;

    private SelectDialog(Builder builder) {
        super(builder);
        this.list = new ListView<>();
        list.getItems().addAll(builder.items);
        list.getSelectionModel().selectFirst();
    }

    public static Builder newBuilder(Window owner, String message) {
        return new Builder(owner, message);
    }

    @Override
    protected Node content() {
        return list;
    }

    public String selectedValue() {
        return list.getSelectionModel().getSelectedItem();
    }

    public static final class Builder extends BaseDialog.Builder<SelectDialog, Builder> {

        private List<String> items = List.of();

        private Builder(Window owner, String message) {
            super(owner, message);
        }

        public Builder addAllItems(List<String> items) {
            this.items = List.copyOf(items);
            return this;
        }

        @Override
        public SelectDialog build() {
            return new SelectDialog(this);
        }
    }
}
