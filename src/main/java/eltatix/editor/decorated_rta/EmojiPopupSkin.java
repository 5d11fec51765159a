/*
 * Skin that renders an EmojiPopup inside the popup's own root StackPane, placing the popup's
 * content node at the centre of a BorderPane styled as content and keeping it current through a
 * listener.
 */
package eltatix.editor.decorated_rta;

import javafx.beans.binding.Bindings;
import javafx.scene.Node;
import javafx.scene.control.Skin;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.StackPane;

public class EmojiPopupSkin implements Skin<EmojiPopup> {
    private final EmojiPopup emojiPopup;

    private final StackPane stackPane;
    private final BorderPane content;

    public EmojiPopupSkin(EmojiPopup emojiPopup) {
        this.emojiPopup = emojiPopup;
        this.stackPane = emojiPopup.getRoot();
        // Lets clicks on empty areas of the stack pass through to the nodes beneath it.
        stackPane.setPickOnBounds(false);
        Bindings.bindContent(stackPane.getStyleClass(), emojiPopup.getStyleClass());
        content = new BorderPane();
        emojiPopup.contentNodeProperty().addListener((obs, ov, nv) -> content.setCenter(nv));
        // Sets the current node at once, because the listener only fires on later changes.
        content.setCenter(emojiPopup.getContentNode());
        content.getStyleClass().add("content");
        stackPane.getChildren().add(content);
    }

    @Override
    public EmojiPopup getSkinnable() {
        return emojiPopup;
    }

    @Override
    public Node getNode() {
        return stackPane;
    }

    @Override
    public void dispose() {
        // Not implemented
    }
}
