package eltatix.editor.free_form;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;

/**
 * Serializable settings of a free-form exercise: whether static help is offered and its document.
 * The elements are not checked.
 */
public class FFCheckSetup implements Serializable {
    /**
     * Keep this value fixed, or saved setups will fail to deserialize.
     */
    private static final long serialVersionUID = 100L;

    private boolean staticHelp = false;
    /**
     * The help document starts empty rather than null.
     */
    private Document staticHelpDoc = new Document();

    public FFCheckSetup() {
    }

    public boolean isStaticHelp() {
        return staticHelp;
    }

    public void setStaticHelp(boolean staticHelp) {
        this.staticHelp = staticHelp;
    }

    public Document getStaticHelpDoc() {
        return staticHelpDoc;
    }

    public void setStaticHelpDoc(Document staticHelpDoc) {
        this.staticHelpDoc = staticHelpDoc;
    }
}
