package com.gluonhq.richtextarea.action;

import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.RichTextAreaSkin;
import com.gluonhq.richtextarea.model.Document;
import com.gluonhq.richtextarea.viewmodel.ActionCmd;
import com.gluonhq.richtextarea.viewmodel.ActionCmdFactory;

import javafx.beans.property.ReadOnlyBooleanProperty;
import javafx.beans.property.ReadOnlyBooleanWrapper;
import javafx.event.ActionEvent;

/**
 * The actions the program runs on a RichTextArea: open a document, and save it at once.
 */
public class ActionFactory {

    private static final ActionCmdFactory ACTION_CMD_FACTORY = new ActionCmdFactory();

    private final RichTextArea control;

    public ActionFactory(RichTextArea control) {
        this.control = control;
    }

    public Action open(Document document) {
        // The document is captured now; the open command itself is built anew each time the action
        // runs.
        return new BasicAction(control, action -> ACTION_CMD_FACTORY.open(document));
    }

    /**
     * Saves at once, so that getDocument() on the next line returns the text currently shown.
     */
    public Action saveNow() {
        return new Action() {
            @Override
            public void execute(ActionEvent event) {
                ActionCmd cmd = ACTION_CMD_FACTORY.save();
                // A control without a RichTextAreaSkin has no view model, so the save then does
                // nothing.
                if (control.getSkin() instanceof RichTextAreaSkin skin) {
                    cmd.apply(skin.getViewModel());
                }
            }

            @Override
            public ReadOnlyBooleanProperty disabledProperty() {
                // This is a new property on each call and always false, so the action is never
                // disabled.
                return new ReadOnlyBooleanWrapper(false).getReadOnlyProperty();
            }
        };
    }
}
