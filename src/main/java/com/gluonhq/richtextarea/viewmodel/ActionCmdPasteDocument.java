package com.gluonhq.richtextarea.viewmodel;

import com.gluonhq.richtextarea.model.Document;

import java.util.Objects;

import javafx.beans.binding.Bindings;
import javafx.beans.binding.BooleanBinding;

/**
 * Pastes the Document held by this action into the text area by running a PasteDocumentCmd through
 * the command manager, and only when the area is editable. Its disabled state also depends on
 * whether the system clipboard holds content in RichTextArea's own data format.
 */
class ActionCmdPasteDocument implements ActionCmd {

    private final Document document;

    /**
     * The document may be null here; the null check waits until apply runs on an editable area,
     * where it throws NullPointerException.
     */
    public ActionCmdPasteDocument(Document document) {
        this.document = document;
    }

    @Override
    public void apply(RichTextAreaViewModel viewModel) {
        if (viewModel.isEditable()) {
            viewModel.getCommandManager()
                    .execute(new PasteDocumentCmd(Objects.requireNonNull(document)));
        }
    }

    @Override
    public BooleanBinding getDisabledBinding(RichTextAreaViewModel viewModel) {
        // The binding depends only on editableProperty, so clipboard changes alone do not
        // invalidate it; the clipboard is read again only when the binding is recomputed.
        return Bindings.createBooleanBinding(() ->
                        !javafx.scene.input.Clipboard.getSystemClipboard().hasContent(com.gluonhq.richtextarea.RichTextArea.RTA_DATA_FORMAT)
                                || !viewModel.isEditable(),
                viewModel.editableProperty());
    }
}
