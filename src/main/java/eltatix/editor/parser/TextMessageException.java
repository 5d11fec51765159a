package eltatix.editor.parser;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

/**
 * Exception carrying a message as a list of {@link javafx.scene.text.Text} objects.
 */
public class TextMessageException extends Exception {
    /**
     * Replaced by whatever list the constructor receives, so the getter can return null.
     */
    private List<Text> messageList = new ArrayList<>();
    
    
    public TextMessageException(List<Text> messageList) {
        this.messageList = messageList;
    }
    
    public List<Text> getMessageList() {
        return messageList;
    }
}
