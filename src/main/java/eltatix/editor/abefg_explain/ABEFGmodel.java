/*
 * Adds the E/F/G group to the AB model, with texts defaulting to empty strings and ticks to false,
 * and hands an ABEFGCheckSetup to the base class's protected constructor. The getOriginalModel and
 * getCheckSetup overrides only cast what the base class stores, narrowing the return types for
 * callers.
 */
package eltatix.editor.abefg_explain;

import eltatix.editor.ab_explain.ABmodel;

/**
 * The AB model with a second group of choices, E/F/G, under its own leader; its check setup is an
 * ABEFGCheckSetup.
 */
public class ABEFGmodel extends ABmodel {
    private static final long serialVersionUID = 100L;

    private String choiceEFGLead = "";
    private String choiceE = "";
    private String choiceF = "";
    private String choiceG = "";
    /**
     * Independent of one another and of the A and B ticks; nothing here makes any pair exclusive.
     */
    private boolean eSelected = false;
    private boolean fSelected = false;
    private boolean gSelected = false;

    public ABEFGmodel() {
        super(new ABEFGCheckSetup());
    }

    @Override
    public ABEFGmodel getOriginalModel() {
        // Throws ClassCastException if setOriginalModel was given a model of another class; a null
        // original passes through as null.
        return (ABEFGmodel) super.getOriginalModel();
    }

    @Override
    public ABEFGCheckSetup getCheckSetup() {
        // Likewise fails with ClassCastException if setCheckSetup stored a setup that is not an
        // ABEFGCheckSetup.
        return (ABEFGCheckSetup) super.getCheckSetup();
    }

    public String getChoiceEFGLead() {
        return choiceEFGLead;
    }

    public void setChoiceEFGLead(String choiceEFGLead) {
        this.choiceEFGLead = choiceEFGLead;
    }

    public String getChoiceE() {
        return choiceE;
    }

    public void setChoiceE(String choiceE) {
        this.choiceE = choiceE;
    }

    public String getChoiceF() {
        return choiceF;
    }

    public void setChoiceF(String choiceF) {
        this.choiceF = choiceF;
    }

    public String getChoiceG() {
        return choiceG;
    }

    public void setChoiceG(String choiceG) {
        this.choiceG = choiceG;
    }

    public boolean iseSelected() {
        return eSelected;
    }

    public void seteSelected(boolean eSelected) {
        this.eSelected = eSelected;
    }

    public boolean isfSelected() {
        return fSelected;
    }

    public void setfSelected(boolean fSelected) {
        this.fSelected = fSelected;
    }

    public boolean isgSelected() {
        return gSelected;
    }

    public void setgSelected(boolean gSelected) {
        this.gSelected = gSelected;
    }
}
