/*
 * Builds a RichTextArea together with a key-map selector and a popup of emoji buttons, all wired
 * in the constructor. The selector is bound both ways to the skin's key-map property. The popup
 * opens at the caret on Alt+M, and a pressed emoji is pasted through the skin's view model. The
 * box highlight is a CSS pseudo-class on the editor rather than a border set in code.
 */
package eltatix.editor.decorated_rta;

import com.gluonhq.emoji.Emoji;
import com.gluonhq.emoji.EmojiData;
import com.gluonhq.richtextarea.RichTextArea;
import com.gluonhq.richtextarea.RichTextAreaSkin;
import com.gluonhq.richtextarea.RichTextAreaSkin.KeyMapValue;
import com.gluonhq.richtextarea.model.Document;
import com.gluonhq.richtextarea.viewmodel.PasteDocumentCmd;

import javafx.css.PseudoClass;
import javafx.geometry.Bounds;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.FlowPane;

/**
 * A RichTextArea with its keyboard selector, an emoji popup (Alt+M) and a box highlight.
 */
public class DecoratedRTA {

    // the box highlight, styled in eltatixTextArea.css (a border set in code gives way to the stylesheet's)
    private static final PseudoClass HIGHLIGHTED = PseudoClass.getPseudoClass("highlighted");

    private final RichTextArea editor = new RichTextArea();
    private final ChoiceBox<KeyMapValue> keyboardSelector = new ChoiceBox<>();
    private final EmojiPopup emojiPopup = new EmojiPopup();

    public DecoratedRTA() {
        editor.getStylesheets().add("eltatixTextArea.css");
        // The skin is read right after the editor is constructed and is used by the binding and
        // handlers below, so this cast needs the editor to have a RichTextAreaSkin already in
        // place.
        RichTextAreaSkin skin = (RichTextAreaSkin) editor.getSkin();
        keyboardSelector.getItems().setAll(KeyMapValue.values());
        keyboardSelector.valueProperty().bindBidirectional(skin.keyMapValueProperty());
        keyboardSelector.setFocusTraversable(false);

        FlowPane emojis = new FlowPane();
        emojis.setPrefWrapLength(240);
        // Takes the first 40 emoji of one category; the wrap length of 240 breaks the buttons into
        // rows.
        for (Emoji emoji : EmojiData.emojiFromCategory("Smileys & Emotion").stream().limit(40).toList()) {
            Button button = new Button(emoji.character());
            // Buttons that take no focus leave focus and caret in the editor, where the paste
            // lands.
            button.setFocusTraversable(false);
            button.setOnAction(e -> {
                emojiPopup.hide();
                // A read-only editor still closes the popup but receives no text.
                if (editor.isEditable()) PasteDocumentCmd.actionCmd(new Document(emoji.character())).apply(skin.getViewModel());
            });
            emojis.getChildren().add(button);
        }
        emojiPopup.setContentNode(emojis);
        emojiPopup.setAutoHide(true);
        editor.addEventHandler(KeyEvent.KEY_PRESSED, e -> {
            if (e.isAltDown() && e.getCode() == KeyCode.M && editor.getScene() != null) {
                Bounds caret = skin.getCaretPosition();
                // Adds the window's and the scene's offsets to the caret bounds, so that show gets
                // screen coordinates just below the caret.
                emojiPopup.show(editor, caret.getMinX() + editor.getScene().getWindow().getX() + editor.getScene().getX(),
                        caret.getMaxY() + editor.getScene().getWindow().getY() + editor.getScene().getY());
                // Consuming the event keeps Alt+M from reaching the editor's own key handling.
                e.consume();
            }
        });
    }

    public RichTextArea getEditor() {
        return editor;
    }

    public ChoiceBox<KeyMapValue> getKeyboardSelector() {
        return keyboardSelector;
    }

    public void setBoxHighlight() {
        editor.pseudoClassStateChanged(HIGHLIGHTED, true);
    }

    public void resetBoxHighlight() {
        editor.pseudoClassStateChanged(HIGHLIGHTED, false);
    }
}
