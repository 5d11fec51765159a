/*
 * Replaces the selection, or inserts at the caret when nothing is selected, with a document's
 * text, then lays the document's text decorations over the pasted range and leaves the caret after
 * it. doRedo counts each buffer edit it makes, the deletion, the insert and every decoration
 * applied, and doUndo steps the view model's undo exactly that many times. The count is reset at
 * the start of each redo, so it covers only the latest run.
 */
package com.gluonhq.richtextarea.viewmodel;

import com.gluonhq.richtextarea.Selection;
import com.gluonhq.richtextarea.model.DecorationModel;
import com.gluonhq.richtextarea.model.Document;
import com.gluonhq.richtextarea.model.TextBuffer;
import com.gluonhq.richtextarea.model.TextDecoration;

import java.util.Objects;

/**
 * Pastes a document, text and text decorations, at the caret in place of the selection.
 */
public class PasteDocumentCmd extends AbstractEditCmd {

    private final Document document;

    /**
     * Counts the buffer edits made by the last redo; undo runs exactly that many undo steps.
     */
    private int pieceTableOpsCount = 0;

    PasteDocumentCmd(Document document) {
        this.document = Objects.requireNonNull(document);
    }

    /**
     * The action that pastes the document, for views outside this package.
     */
    public static ActionCmd actionCmd(Document document) {
        return new ActionCmdPasteDocument(document);
    }

    @Override
    protected void doRedo(RichTextAreaViewModel viewModel) {
        pieceTableOpsCount = 0;
        TextBuffer buffer = viewModel.getTextBuffer();
        // A negative caret is clamped to 0.
        int start = Math.max(0, viewModel.getCaretPosition());
        Selection sel = viewModel.getSelection();
        viewModel.clearSelection();
        // A non-empty selection wins over the caret: with a selection from 3 of length 4, those 4
        // characters are deleted and the paste starts at 3.
        if (sel.isDefined() && sel.getLength() > 0) {
            start = sel.getStart();
            buffer.delete(start, sel.getLength());
            pieceTableOpsCount++;
        }
        String text = document.getText();
        viewModel.setCaretPosition(start);
        // An empty document leaves only the deletion, with the caret at its start.
        if (text.isEmpty()) return;
        if (start >= viewModel.getTextLength()) {
            buffer.append(text);
        } else {
            buffer.insert(text, start);
        }
        pieceTableOpsCount++;
        for (DecorationModel dm : document.getDecorations()) {
            if (dm.getDecoration() instanceof TextDecoration && dm.getLength() > 0) {
                // Decoration ranges are shifted by start and clipped to the pasted text: with
                // start 10 and text length 5, a decoration at 3 of length 4 covers 13 to 15.
                int from = start + Math.min(dm.getStart(), text.length());
                int to = start + Math.min(dm.getStart() + dm.getLength(), text.length());
                // A decoration starting at or past the end of the text gives an empty range; it is
                // skipped and not counted.
                if (from < to) {
                    buffer.decorate(from, to, dm.getDecoration());
                    pieceTableOpsCount++;
                }
            }
        }
        viewModel.setCaretPosition(start + text.length());
    }

    @Override
    protected void doUndo(RichTextAreaViewModel viewModel) {
        for (int i = 0; i < pieceTableOpsCount; i++) {
            viewModel.undo();
        }
    }
}
