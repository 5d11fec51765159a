package eltatix.editor.vert_tree_abexplain;

import eltatix.editor.vert_tree_explain.VerticalTreeExpModel;

/**
 * The saved content of a vertical tree A/B explain exercise: that of the explain exercise, with
 * the A/B choice under the tree (its lead, the two choice texts, and what the student ticked).
 */
public class VerticalTreeABExpModel extends VerticalTreeExpModel {
    /**
     * Models are copied with Java serialization (SerializationUtils.clone in the exercise), so
     * every field here has to stay serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The texts start empty rather than null, so a new model shows blank labels. The two ticks are
     * separate flags and nothing here stops both from being set at once.
     */
    private String choiceLead = "";
    private String choiceA = "";
    private String choiceB = "";
    private boolean aSelected = false;
    private boolean bSelected = false;

    public VerticalTreeABExpModel() {}

    public VerticalTreeABExpModel(String exerciseName) {
        super(exerciseName);
    }

    public String getChoiceLead() { return choiceLead; }
    public void setChoiceLead(String choiceLead) { this.choiceLead = choiceLead; }
    public String getChoiceA() { return choiceA; }
    public void setChoiceA(String choiceA) { this.choiceA = choiceA; }
    public String getChoiceB() { return choiceB; }
    public void setChoiceB(String choiceB) { this.choiceB = choiceB; }
    public boolean isaSelected() { return aSelected; }
    public void setaSelected(boolean aSelected) { this.aSelected = aSelected; }
    public boolean isbSelected() { return bSelected; }
    public void setbSelected(boolean bSelected) { this.bSelected = bSelected; }
}
