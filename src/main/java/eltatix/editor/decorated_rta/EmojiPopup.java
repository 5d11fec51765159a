/*
 * A PopupControl that holds an observable content node and an inline-styled StackPane root, and
 * hands itself to EmojiPopupSkin as its default skin. DecoratedRTA fills the content with its
 * emoji buttons.
 */
package eltatix.editor.decorated_rta;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.scene.Node;
import javafx.scene.control.PopupControl;
import javafx.scene.control.Skin;
import javafx.scene.layout.StackPane;

/**
 * A popup that shows a content node (the emoji buttons of a DecoratedRTA).
 */
public class EmojiPopup extends PopupControl {

    private final StackPane root = new StackPane();
    /**
     * A named property with this popup as its bean, so listeners can observe changes of content.
     */
    private final ObjectProperty<Node> contentNode = new SimpleObjectProperty<>(this, "contentNode");

    public EmojiPopup() {
        getStyleClass().add("emoji-popup");
        // Gives the root a white background, a gray border and 4 pixels of padding.
        root.setStyle("-fx-background-color: white; -fx-border-color: gray; -fx-padding: 4;");
    }

    public StackPane getRoot() {
        return root;
    }

    public ObjectProperty<Node> contentNodeProperty() {
        return contentNode;
    }

    public Node getContentNode() {
        return contentNode.get();
    }

    public void setContentNode(Node node) {
        contentNode.set(node);
    }

    @Override
    protected Skin<?> createDefaultSkin() {
        return new EmojiPopupSkin(this);
    }
}
