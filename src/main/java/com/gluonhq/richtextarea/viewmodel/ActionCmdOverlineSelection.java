package com.gluonhq.richtextarea.viewmodel;

import com.gluonhq.richtextarea.Selection;

import java.util.Map;
import java.util.Objects;

import javafx.beans.binding.BooleanBinding;

/**
 * Exposes overlining of the selected text as a user action. It holds a caller-supplied character
 * map and, when applied, runs an OverlineSelectionCmd through the view model's command manager so
 * the change can be undone. It acts only when the area is editable and has a selection, which
 * matches its disabled binding.
 */
public class ActionCmdOverlineSelection implements ActionCmd {

    private final Map<String, String> overlineMap;

    /**
     * Instantiates a new ActionCmdOverlineSelection.
     *
     * @param overlineMap the context-specific overline character mapping (never null).
     */
    public ActionCmdOverlineSelection(Map<String, String> overlineMap) {
        this.overlineMap = Objects.requireNonNull(overlineMap);
    }

    @Override
    public void apply(RichTextAreaViewModel viewModel) {
        // The disabled binding only affects the UI, so apply checks both conditions again; a
        // direct call on a read-only area or an empty selection does nothing.
        if (viewModel.isEditable()
                && viewModel.hasSelection()) {
            viewModel.getCommandManager()
                    .execute(new OverlineSelectionCmd(overlineMap));
        }
    }

    @Override
    public BooleanBinding getDisabledBinding(RichTextAreaViewModel viewModel) {
        return viewModel.selectionProperty()
                .isEqualTo(Selection.UNDEFINED)
                .or(viewModel.editableProperty().not());
    }
}
