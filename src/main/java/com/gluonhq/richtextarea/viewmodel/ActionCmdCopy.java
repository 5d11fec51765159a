package com.gluonhq.richtextarea.viewmodel;

import com.gluonhq.richtextarea.Alerts;
import com.gluonhq.richtextarea.Selection;

import javafx.beans.binding.BooleanBinding;

/**
 * Copies the current selection to the clipboard through the view model and then shows a brief
 * popup confirming the copy; the action is disabled whenever the selection is undefined.
 */
class ActionCmdCopy implements ActionCmd {

    @Override
    public void apply(RichTextAreaViewModel viewModel) {
        viewModel.clipboardCopy(false);
        Alerts.fleetingMiniPopup("Copied To Clipboard");
    }

    @Override
    public BooleanBinding getDisabledBinding(RichTextAreaViewModel viewModel) {
        return viewModel.selectionProperty()
                .isEqualTo(Selection.UNDEFINED);
    }
}
