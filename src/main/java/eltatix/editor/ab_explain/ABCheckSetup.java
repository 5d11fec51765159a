package eltatix.editor.ab_explain;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;

/**
 * Serializable settings for checking an AB explain exercise: the key (which choices are right),
 * the check limit and tries, the state of the last check and the static help.
 */
public class ABCheckSetup implements Serializable {
    /**
     * Fixed so that saved exercise files still read after compatible changes. Changing it makes
     * older files unreadable.
     */
    private static final long serialVersionUID = 100L;

    // the key: the choices that are right
    private boolean choiceA = false;
    private boolean choiceB = false;

    /**
     * The outcome of the last check; on success, the message is printed in the exercise header.
     */
    private boolean checkSuccess = false;
    private String checkMessage = "";

    // maximum number of checks, -1 for unlimited
    private int checkMax = 0;
    // number of checks so far
    private int checkTries = 0;

    // help stuff
    private boolean staticHelp = false;
    /**
     * Saved inside exercise files, which DiskUtilities reads with com.gluonhq.richtextarea.model
     * classes allowed.
     */
    private Document staticHelpDoc = new Document();

    public ABCheckSetup() {
    }

    public boolean isChoiceA() {
        return choiceA;
    }

    public void setChoiceA(boolean choiceA) {
        this.choiceA = choiceA;
    }

    public boolean isChoiceB() {
        return choiceB;
    }

    public void setChoiceB(boolean choiceB) {
        this.choiceB = choiceB;
    }

    public boolean isCheckSuccess() {
        return checkSuccess;
    }

    public void setCheckSuccess(boolean checkSuccess) {
        this.checkSuccess = checkSuccess;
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
