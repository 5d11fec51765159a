package eltatix.editor.trans_uline;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One underline of a sentence box: where its line is drawn (x from the editor's left edge, level
 * above the text), the character range it covers, and, once the lines are built into a tree, its
 * text, its children in text order and the main operator ("" for a simple sentence). The root
 * stands for the whole box and has no line of its own.
 */
public class ULTreeObj implements Serializable {
    /**
     * Keep this value fixed, or underlines in saved exercises will fail to load.
     */
    private static final long serialVersionUID = 100L;

    private double lineStartX;
    private double lineEndX;
    private int indexMin;
    /**
     * Only indexMax can change after construction, through setIndexMax.
     */
    private int indexMax;
    private int level;
    /**
     * Every object starts as a non-root; only setRoot marks the object that stands for the whole
     * box.
     */
    private boolean root = false;
    private String text = "";
    private String mainOperator = "";
    // whether the main operator is truth functional
    private boolean tfOperator = false;
    /**
     * There is no setter, so children are added to the list that getChildren returns.
     */
    private List<ULTreeObj> children = new ArrayList<>();

    /**
     * The position, the range and the level are fixed here; the text, the operator and the
     * children are filled in later.
     */
    public ULTreeObj(double lineStartX, double lineEndX, int indexMin, int indexMax, int level) {
        this.lineStartX = lineStartX;
        this.lineEndX = lineEndX;
        this.indexMin = indexMin;
        this.indexMax = indexMax;
        this.level = level;
    }

    public double getLineStartX() {
        return lineStartX;
    }

    public double getLineEndX() {
        return lineEndX;
    }

    public int getIndexMin() {
        return indexMin;
    }

    public int getIndexMax() {
        return indexMax;
    }

    public void setIndexMax(int indexMax) {
        this.indexMax = indexMax;
    }

    public int getLevel() {
        return level;
    }

    public boolean isRoot() {
        return root;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMainOperator() {
        return mainOperator;
    }

    public void setMainOperator(String mainOperator) {
        this.mainOperator = mainOperator;
    }

    public boolean isTfOperator() {
        return tfOperator;
    }

    public void setTfOperator(boolean tfOperator) {
        this.tfOperator = tfOperator;
    }

    public List<ULTreeObj> getChildren() {
        return children;
    }
}
