package eltatix.editor.page_editor;

import eltatix.editor.ab_explain.ABmodel;

/**
 * Serializable content of a page edit exercise: that of an AB explain exercise (statement, pages,
 * comment, heights, points), whose choices stay unused, with a page edit setup.
 */
public class PageEditModel extends ABmodel {
    private static final long serialVersionUID = 100L;

    public PageEditModel() {
        // The setup handed up here is what getCheckSetup casts back to PECheckSetup.
        super(new PECheckSetup());
    }

    @Override
    public PECheckSetup getCheckSetup() {
        return (PECheckSetup) super.getCheckSetup();
    }
}
