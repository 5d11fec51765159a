/*
 * Holds the settings and the state of one vertical-tree check as plain fields, each with a getter
 * and a setter and no logic of its own. No method relates one field to another, so tries are not
 * compared with the limit here and the result is not reset when a new try starts. Implementing
 * Serializable makes every non-static, non-transient field part of the serialized form.
 */
package eltatix.editor.vertical_tree;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;

/**
 * How a vertical tree is checked: the check type, the language and target formula, which parts
 * are checked, the choices of the key, the tries allowed and used, the saved result and the help.
 */
public class VTcheckSetup implements Serializable {
    /**
     * A fixed id lets saved setups load after compatible changes to the class; changing it makes
     * setups serialized earlier fail to read with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A new setup checks by FORMULA until setCheckType changes it.
     */
    private VTCheckType checkType = VTCheckType.FORMULA;
    private String objLangName = "\u2112\ud835\udcc8 (w/abv)";
    /**
     * Null until a target is set, so readers must handle a setup that has no target formula.
     */
    private Document formulaTarget = null;
    /**
     * All three part checks start switched on.
     */
    private boolean checkJustifications = true;
    private boolean checkMarkup = true;
    private boolean checkFinal = true;
    // -1 for unlimited tries
    private int checkMax = -1;
    /**
     * Starts at zero and changes only through setCheckTries.
     */
    private int checkTries = 0;
    /**
     * A new setup starts as not passed, with no message text.
     */
    private boolean checkSuccess = false;
    private String checkMessage = "";
    private boolean staticHelp = false;
    /**
     * Unlike formulaTarget, the help starts as an empty Document rather than null, though
     * setStaticHelpDoc will still store a null.
     */
    private Document staticHelpDoc = new Document();
    /**
     * The choice check and the four choices all start switched off.
     */
    private boolean checkChoices = false;
    private boolean choiceA = false;
    private boolean choiceB = false;
    private boolean choiceE = false;
    private boolean choiceF = false;

    /**
     * Leaves every field at the defaults given above.
     */
    public VTcheckSetup() {}

    public VTCheckType getCheckType() { return checkType; }
    public void setCheckType(VTCheckType checkType) { this.checkType = checkType; }
    public String getObjLangName() { return objLangName; }
    public void setObjLangName(String objLangName) { this.objLangName = objLangName; }
    public Document getFormulaTarget() { return formulaTarget; }
    public void setFormulaTarget(Document formulaTarget) { this.formulaTarget = formulaTarget; }
    public boolean isCheckJustifications() { return checkJustifications; }
    public void setCheckJustifications(boolean checkJustifications) { this.checkJustifications = checkJustifications; }
    public boolean isCheckMarkup() { return checkMarkup; }
    public void setCheckMarkup(boolean checkMarkup) { this.checkMarkup = checkMarkup; }
    public boolean isCheckFinal() { return checkFinal; }
    public void setCheckFinal(boolean checkFinal) { this.checkFinal = checkFinal; }
    public int getCheckMax() { return checkMax; }
    public void setCheckMax(int checkMax) { this.checkMax = checkMax; }
    public int getCheckTries() { return checkTries; }
    public void setCheckTries(int checkTries) { this.checkTries = checkTries; }
    public boolean isCheckSuccess() { return checkSuccess; }
    public void setCheckSuccess(boolean checkSuccess) { this.checkSuccess = checkSuccess; }
    public String getCheckMessage() { return checkMessage; }
    public void setCheckMessage(String checkMessage) { this.checkMessage = checkMessage; }
    public boolean isStaticHelp() { return staticHelp; }
    public void setStaticHelp(boolean staticHelp) { this.staticHelp = staticHelp; }
    public Document getStaticHelpDoc() { return staticHelpDoc; }
    public void setStaticHelpDoc(Document staticHelpDoc) { this.staticHelpDoc = staticHelpDoc; }
    public boolean isCheckChoices() { return checkChoices; }
    public void setCheckChoices(boolean checkChoices) { this.checkChoices = checkChoices; }
    public boolean isChoiceA() { return choiceA; }
    public void setChoiceA(boolean choiceA) { this.choiceA = choiceA; }
    public boolean isChoiceB() { return choiceB; }
    public void setChoiceB(boolean choiceB) { this.choiceB = choiceB; }
    public boolean isChoiceE() { return choiceE; }
    public void setChoiceE(boolean choiceE) { this.choiceE = choiceE; }
    public boolean isChoiceF() { return choiceF; }
    public void setChoiceF(boolean choiceF) { this.choiceF = choiceF; }
}
