package eltatix.editor.page_editor;

import eltatix.editor.ab_explain.ABCheckSetup;

/**
 * Settings of a page edit exercise: the static help and its document, kept as the AB explain
 * setup keeps them. The pages are not checked, so the AB key stays unset.
 */
public class PECheckSetup extends ABCheckSetup {
    /**
     * Saved setups are read back with this id; changing it can stop them from loading.
     */
    private static final long serialVersionUID = 100L;

    public PECheckSetup() {
    }
}
