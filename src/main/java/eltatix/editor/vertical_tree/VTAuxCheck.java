package eltatix.editor.vertical_tree;

import java.util.List;

/**
 * A tree check that another tree's check can run as its auxiliary: it checks its own tree in the
 * mode set, then hands on the rows of that tree and its language.
 */
public interface VTAuxCheck {

    boolean checkTree();

    /**
     * Set before checkTree, which checks the tree in this mode.
     */
    void setCheckType(VTCheckType checkType);

    List<List<? extends VTAuxTreeNode>> getAuxFormulaTree();

    String getObjLangName();

    boolean isCheckSuccess();

    int getCheckTries();

    void cleanup();
}
