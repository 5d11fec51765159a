/*
 * Holds the state of a check as a serializable bean: the names of the object and meta languages,
 * the outcome of the last check (success flag, green flag and message), the target documents, a
 * maximum and a running count of tries, and the help and key interpretation documents with a text
 * height. Each getter returns its field as stored and each setter replaces it without checks, so
 * values such as checkTries and checkMax stay consistent only through their callers. Several
 * fields are package-private, so code in the same package can also read and write them directly.
 */
package eltatix.editor.basic_trans;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BTransCheckSetup implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized setups fail to load
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 100;

    private String objLangName = "\u2112\ud835\udcc6 (w/abv)";
    private String metLangName = "Meta Sym";
    private boolean checkSuccess;
    /**
     * Starts null until a setter supplies a message, while checkSuccess and checkGreen start
     * false.
     */
    private String checkMessage;
    private boolean checkGreen;
    /**
     * Starts as an empty mutable list, and the getter returns this same list, so changes made
     * through it are shared.
     */
    List<Document> targetDocs = new ArrayList<>();

    // maximum number of checks
    int checkMax = 0;
    // number of checks so far
    int checkTries = 0;

    // help stuff
    boolean staticHelp;
    Document staticHelpDoc = new Document();

    Document keyInterpFnDoc = new Document();
    /**
     * Defaults to 0.0 until set.
     */
    double keyInterpFnTextHeight;

    private boolean argument;

    public BTransCheckSetup() {
    }

    public Document getKeyInterpFnDoc() {
        return keyInterpFnDoc;
    }

    public void setKeyInterpFnDoc(Document keyInterpFnDoc) {
        this.keyInterpFnDoc = keyInterpFnDoc;
    }

    public double getKeyInterpFnTextHeight() {
        return keyInterpFnTextHeight;
    }

    public void setKeyInterpFnTextHeight(double mInterpFnTextHeight) {
        this.keyInterpFnTextHeight = mInterpFnTextHeight;
    }

    public boolean isCheckGreen() {
        return checkGreen;
    }

    public void setCheckGreen(boolean checkGreen) {
        this.checkGreen = checkGreen;
    }

    public int getCheckMax() {
        return checkMax;
    }

    public void setCheckMax(int checkMax) {
        this.checkMax = checkMax;
    }

    public String getCheckMessage() {
        return checkMessage;
    }

    public void setCheckMessage(String checkMessage) {
        this.checkMessage = checkMessage;
    }

    public boolean isCheckSuccess() {
        return checkSuccess;
    }

    public void setCheckSuccess(boolean checkSuccess) {
        this.checkSuccess = checkSuccess;
    }

    public int getCheckTries() {
        return checkTries;
    }

    public void setCheckTries(int checkTries) {
        this.checkTries = checkTries;
    }

    public String getMetLangName() {
        return metLangName;
    }

    public void setMetLangName(String metLangName) {
        this.metLangName = metLangName;
    }

    public String getObjLangName() {
        return objLangName;
    }

    public void setObjLangName(String objLangName) {
        this.objLangName = objLangName;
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

    public List<Document> getTargetDocs() {
        return targetDocs;
    }

    public void setTargetDocs(List<Document> targetDocs) {
        this.targetDocs = targetDocs;
    }

    public boolean isArgument() {
        return argument;
    }

    public void setArgument(boolean argument) {
        this.argument = argument;
    }
}
