package eltatix.editor.vertical_tree;

/**
 * An exercise whose tree check can serve another tree exercise as its auxiliary check.
 */
public interface VTAuxExer {

    /**
     * The check another exercise runs as its auxiliary.
     */
    VTAuxCheck getVTAuxCheck();
}
