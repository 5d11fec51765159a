package eltatix.editor.vert_tree_abefexplain;

import eltatix.editor.vert_tree_abexplain.VerticalTreeABExpModel;

/**
 * The saved content of a vertical tree A/B/E/F explain exercise: that of the A/B exercise, with
 * a second choice, E/F (its lead, the two choice texts, and what the student ticked).
 */
public class VerticalTreeABEFExpModel extends VerticalTreeABExpModel {
    /**
     * Keep this value fixed, or saved A/B/E/F exercises will fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All E/F fields start empty or false.
     */
    private String choiceEFLead = "";
    private String choiceE = "";
    private String choiceF = "";
    private boolean eSelected = false;
    private boolean fSelected = false;

    public VerticalTreeABEFExpModel() {}

    /**
     * Only the name is set; the E/F fields keep their defaults.
     */
    public VerticalTreeABEFExpModel(String exerciseName) {
        super(exerciseName);
    }

    public String getChoiceEFLead() { return choiceEFLead; }
    public void setChoiceEFLead(String choiceEFLead) { this.choiceEFLead = choiceEFLead; }
    public String getChoiceE() { return choiceE; }
    public void setChoiceE(String choiceE) { this.choiceE = choiceE; }
    public String getChoiceF() { return choiceF; }
    public void setChoiceF(String choiceF) { this.choiceF = choiceF; }
    public boolean iseSelected() { return eSelected; }
    public void seteSelected(boolean eSelected) { this.eSelected = eSelected; }
    public boolean isfSelected() { return fSelected; }
    public void setfSelected(boolean fSelected) { this.fSelected = fSelected; }
}
