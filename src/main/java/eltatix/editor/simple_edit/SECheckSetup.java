package eltatix.editor.simple_edit;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;

/**
 * Serializable settings of a simple edit exercise: whether static help is offered and its document.
 * Nothing the student writes is checked.
 */
public class SECheckSetup implements Serializable {
    /**
     * This value is kept fixed so that exercises saved earlier still deserialize.
     */
    private static final long serialVersionUID = 100L;

    private boolean staticHelp = false;
    /**
     * The document is kept and saved even when static help is off.
     */
    private Document staticHelpDoc = new Document();

    public SECheckSetup() {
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
