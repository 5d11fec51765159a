package eltatix.editor.trans_uline;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;

/**
 * Serializable settings for checking an underline exercise: the key tree, the check limit and
 * tries, the state of the last check and the static help.
 */
public class ULcheckSetup implements Serializable {
    /**
     * Keep this value fixed, or the check settings of saved exercises will fail to load.
     */
    private static final long serialVersionUID = 100L;

    /**
     * The key: the whole sentence with its parts as children and its main operator; an empty main
     * operator means the sentence is simple.
     */
    private ULTreeObj exerKeyTreeObj;
    /**
     * Both success flags start false, and the message starts empty.
     */
    private boolean checkSuccess = false;
    private boolean choiceSuccess = false;
    private String checkMessage = "";

    // maximum number of checks, -1 for unlimited
    private int checkMax = 0;
    // number of checks so far
    private int checkTries = 0;

    // help stuff
    private boolean staticHelp = false;
    /**
     * There is no setter, so help text goes into the document that getStaticHelpDoc returns.
     */
    private Document staticHelpDoc = new Document();

    /**
     * exerKeyTreeObj stays null until setExerKeyTreeObj, and checkMax starts at 0; only -1 means
     * unlimited.
     */
    public ULcheckSetup() {
    }

    public ULTreeObj getExerKeyTreeObj() {
        return exerKeyTreeObj;
    }

    /**
     * The tree is kept by reference, without a copy.
     */
    public void setExerKeyTreeObj(ULTreeObj exerKeyTreeObj) {
        this.exerKeyTreeObj = exerKeyTreeObj;
    }

    public boolean isCheckSuccess() {
        return checkSuccess;
    }

    public void setCheckSuccess(boolean checkSuccess) {
        this.checkSuccess = checkSuccess;
    }

    public void setChoiceSuccess(boolean choiceSuccess) {
        this.choiceSuccess = choiceSuccess;
    }

    public String getCheckMessage() {
        return checkMessage;
    }

    public void setCheckMessage(String checkMessage) {
        this.checkMessage = checkMessage;
    }

    public int getCheckMax() {
        return checkMax;
    }

    public void setCheckMax(int checkMax) {
        this.checkMax = checkMax;
    }

    public int getCheckTries() {
        return checkTries;
    }

    public void setCheckTries(int checkTries) {
        this.checkTries = checkTries;
    }

    public boolean isStaticHelp() {
        return staticHelp;
    }

    public Document getStaticHelpDoc() {
        return staticHelpDoc;
    }
}
