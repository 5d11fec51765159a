package eltatix.editor.map_abexplain;

import java.io.Serializable;

/**
 * A marked place in the text of a map box: a span from start to end, or a single point when end
 * is null, tied to the link with linkID.
 */
public class MapIndexItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int startIndex;
    private final Integer endIndex;
    private final String linkID;

    /**
     * endIndex null marks a single point at startIndex. The item holds linkID only while a link
     * with that id is on the pane; when the model is read from the view, items for any other id
     * are left out.
     */
    public MapIndexItem(int startIndex, Integer endIndex, String linkID) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.linkID = linkID;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public Integer getEndIndex() {
        return endIndex;
    }

    public String getLinkID() {
        return linkID;
    }
}
