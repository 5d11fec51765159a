package eltatix.editor.horizontal_tree;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;

/**
 * Serializable settings for checking a horizontal-tree exercise: the object language, the check
 * limits, help, the empty-branch permission and the state of the last check.
 */
public class HTcheckSetup implements Serializable {
    /**
     * Keep this value fixed, or previously serialized setups will fail to deserialize.
     */
    private static final long serialVersionUID = 100L;

    /**
     * The default object-language name when a setup has not stored another.
     */
    private String objLangName = "\u2112\ud835\udcc6 (w/abv)";
    private boolean checkSuccess = false;
    // maximum number of checks (-1 unlimited, 0 none) and checks so far
    private int checkMax = 0;
    /**
     * Counts the checks made, for comparison with checkMax.
     */
    private int checkTries = 0;
    private boolean staticHelp = false;
    /**
     * Starts as an empty document rather than null.
     */
    private Document staticHelpDoc = new Document();
    // whether the student may permit empty branches, and whether the permit box is checked
    private boolean emptyBranchesOK = false;
    /**
     * Whether the permit box is checked; saved with the setup whether or not emptyBranchesOK is
     * true.
     */
    private boolean emptyBranchesSelected = false;

    /**
     * Every field starts at the default above, and each can be changed through its setter.
     */
    public HTcheckSetup() {
    }

    public String getObjLangName() {
        return objLangName;
    }

    public void setObjLangName(String objLangName) {
        this.objLangName = objLangName;
    }

    public boolean isCheckSuccess() {
        return checkSuccess;
    }

    public void setCheckSuccess(boolean checkSuccess) {
        this.checkSuccess = checkSuccess;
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

    public boolean isEmptyBranchesOK() {
        return emptyBranchesOK;
    }

    public void setEmptyBranchesOK(boolean emptyBranchesOK) {
        this.emptyBranchesOK = emptyBranchesOK;
    }

    public boolean isEmptyBranchesSelected() {
        return emptyBranchesSelected;
    }

    public void setEmptyBranchesSelected(boolean emptyBranchesSelected) {
        this.emptyBranchesSelected = emptyBranchesSelected;
    }
}
