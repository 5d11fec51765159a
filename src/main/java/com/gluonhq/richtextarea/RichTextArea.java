package com.gluonhq.richtextarea;

import com.gluonhq.richtextarea.action.ActionFactory;
import com.gluonhq.richtextarea.model.Document;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.ReadOnlyBooleanProperty;
import javafx.beans.property.ReadOnlyBooleanWrapper;
import javafx.beans.property.ReadOnlyDoubleProperty;
import javafx.beans.property.ReadOnlyDoubleWrapper;
import javafx.beans.property.ReadOnlyIntegerProperty;
import javafx.beans.property.ReadOnlyIntegerWrapper;
import javafx.beans.property.ReadOnlyObjectProperty;
import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.css.PseudoClass;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Point2D;
import javafx.scene.control.Control;
import javafx.scene.control.Skin;
import javafx.scene.input.DataFormat;
import javafx.stage.Stage;

/**
 * The program's rich text control: the document, its editing state, and the extra members the exercises use
 * (full content height, caret row/column, the owner stage, the sub/superscript convention).
 */
public class RichTextArea extends Control {

    /**
     * This style class lets stylesheets select every rich text area.
     */
    public static final String STYLE_CLASS = "rich-text-area";
    /**
     * This is the clipboard format for the area's rich content.
     */
    public static final DataFormat RTA_DATA_FORMAT = new DataFormat("text/rich-text-area");

    /**
     * A character is a subscript (superscript) when the URL of its TextDecoration equals this value.
     */
    public static final String SUBSCRIPT = "script:sub";
    /**
     * This follows the same rule as SUBSCRIPT, for superscript.
     */
    public static final String SUPERSCRIPT = "script:super";

    private static final PseudoClass PSEUDO_CLASS_READONLY = PseudoClass.getPseudoClass("readonly");

    private final ActionFactory actionFactory = new ActionFactory(this);
    /**
     * Every area starts with its own empty Document.
     */
    private final ObjectProperty<Document> documentProperty = new SimpleObjectProperty<>(this, "document", new Document());
    /**
     * The wrappers are package-private so that the skin can update them. Outside the package, only
     * their read-only views are exposed.
     */
    final ReadOnlyBooleanWrapper modifiedProperty = new ReadOnlyBooleanWrapper(this, "modified");
    /**
     * The initial true fires no invalidation, which matches the :readonly pseudo-class starting
     * off. Every later change keeps the two in step.
     */
    private final BooleanProperty editableProperty = new SimpleBooleanProperty(this, "editable", true) {
        @Override
        protected void invalidated() {
            pseudoClassStateChanged(PSEUDO_CLASS_READONLY, !get());
        }
    };
    /**
     * The selection starts as Selection.UNDEFINED, never null.
     */
    final ReadOnlyObjectWrapper<Selection> selectionProperty = new ReadOnlyObjectWrapper<>(this, "selection", Selection.UNDEFINED);
    final ReadOnlyIntegerWrapper textLengthProperty = new ReadOnlyIntegerWrapper(this, "textLength");
    private final DoubleProperty contentAreaWidthProperty = new SimpleDoubleProperty(this, "contentAreaWidth", 0);
    private final ObjectProperty<EventHandler<ActionEvent>> onAction = new SimpleObjectProperty<>(this, "onAction");
    /**
     * The caret position is -1 until one is set.
     */
    final ReadOnlyIntegerWrapper caretPosition = new ReadOnlyIntegerWrapper(this, "caretPosition", -1);
    /**
     * The prompt text defaults to an empty string, not null.
     */
    private final StringProperty promptText = new SimpleStringProperty(this, "promptText", "");
    final ReadOnlyDoubleWrapper fullHeightProperty = new ReadOnlyDoubleWrapper(this, "fullHeight");
    /**
     * The row and column start at (0, 0).
     */
    final ReadOnlyObjectWrapper<Point2D> caretRowColumn = new ReadOnlyObjectWrapper<>(this, "caretRowColumn", Point2D.ZERO);

    public RichTextArea() {
        this(null);
    }

    /**
     * @param stage the window the area is shown for (help windows pass the main stage); the area itself does
     *              not depend on it, and it may be null
     */
    public RichTextArea(Stage stage) {
        getStyleClass().add(STYLE_CLASS);
        // The skin is made at once: callers reach it through getSkin() right after construction.
        setSkin(createDefaultSkin());
    }

    public final ObjectProperty<Document> documentProperty() {
        return documentProperty;
    }
    public final Document getDocument() {
        return documentProperty.get();
    }
    public final void setDocument(Document value) {
        documentProperty.set(value);
    }

    public final ReadOnlyBooleanProperty modifiedProperty() {
        return modifiedProperty.getReadOnlyProperty();
    }
    public final boolean isModified() {
        return modifiedProperty.get();
    }

    public final BooleanProperty editableProperty() {
        return editableProperty;
    }
    public final boolean isEditable() {
        return editableProperty.get();
    }
    public final void setEditable(boolean value) {
        editableProperty.set(value);
    }

    public final ReadOnlyObjectProperty<Selection> selectionProperty() {
        return selectionProperty.getReadOnlyProperty();
    }
    public final Selection getSelection() {
        return selectionProperty.get();
    }

    public final ReadOnlyIntegerProperty textLengthProperty() {
        return textLengthProperty.getReadOnlyProperty();
    }
    public final int getTextLength() {
        return textLengthProperty.get();
    }

    /**
     * The width the text wraps at; 0 means no wrapping.
     */
    public final DoubleProperty contentAreaWidthProperty() {
        return contentAreaWidthProperty;
    }
    public final double getContentAreaWidth() {
        return contentAreaWidthProperty.get();
    }
    public final void setContentAreaWidth(double value) {
        contentAreaWidthProperty.set(value);
    }

    /**
     * Handler run on Enter; while one is set, Enter does not start a new paragraph.
     */
    public final ObjectProperty<EventHandler<ActionEvent>> onActionProperty() {
        return onAction;
    }
    public final EventHandler<ActionEvent> getOnAction() {
        return onAction.get();
    }
    public final void setOnAction(EventHandler<ActionEvent> value) {
        onAction.set(value);
    }

    public final int getCaretPosition() {
        return caretPosition.get();
    }
    public final ReadOnlyIntegerProperty caretPositionProperty() {
        return caretPosition.getReadOnlyProperty();
    }

    public final StringProperty promptTextProperty() {
        return promptText;
    }
    public final String getPromptText() {
        return promptText.get();
    }
    public final void setPromptText(String value) {
        promptText.set(value);
    }

    /**
     * The height of the laid out content, paragraphs and padding included.
     */
    public final ReadOnlyDoubleProperty fullHeightProperty() {
        return fullHeightProperty.getReadOnlyProperty();
    }
    public final double getFullHeight() {
        return fullHeightProperty.get();
    }

    /**
     * The caret's column (x) and row (y) in its paragraph, counted in characters and paragraphs from 0.
     */
    public final Point2D getCaretRowColumn() {
        return caretRowColumn.get();
    }

    public final ActionFactory getActionFactory() {
        return actionFactory;
    }

    @Override
    protected Skin<?> createDefaultSkin() {
        // Each call makes a new skin. The constructor already installs one through this method.
        return new RichTextAreaSkin(this);
    }
}
