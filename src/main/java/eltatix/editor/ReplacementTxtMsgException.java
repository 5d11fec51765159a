/*
 * TextMessageException subtype that passes its list of JavaFX Text nodes to the parent.
 */
package eltatix.editor;

import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.TextMessageException;

public class ReplacementTxtMsgException extends TextMessageException {
    public ReplacementTxtMsgException(List<Text> lt){
        super(lt);
    }
}
