/*
 * Adds three independent key flags, one per box E, F and G, each false on a new setup; ABEFGmodel
 * creates one in its constructor and hands it to the AB model.
 */
package eltatix.editor.abefg_explain;

import eltatix.editor.ab_explain.ABCheckSetup;

/**
 * The AB check setup with the key of the second group of choices, E/F/G.
 */
public class ABEFGCheckSetup extends ABCheckSetup {
    /**
     * Kept separate from the base class's value; each serializable class in the chain carries its
     * own.
     */
    private static final long serialVersionUID = 100L;

    private boolean choiceE = false;
    private boolean choiceF = false;
    private boolean choiceG = false;

    public ABEFGCheckSetup() {
    }

    public boolean isChoiceE() {
        return choiceE;
    }

    public void setChoiceE(boolean choiceE) {
        this.choiceE = choiceE;
    }

    public boolean isChoiceF() {
        return choiceF;
    }

    public void setChoiceF(boolean choiceF) {
        this.choiceF = choiceF;
    }

    public boolean isChoiceG() {
        return choiceG;
    }

    public void setChoiceG(boolean choiceG) {
        this.choiceG = choiceG;
    }
}
