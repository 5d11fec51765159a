package eltatix.editor.vertical_tree.drag_drop;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javafx.scene.input.DataFormat;

/**
 * What a drag on a tree pane carries, as key/value pairs. Under AddNode: a box placed from the
 * palette or moved ("type"). Under AddLink: a link being drawn, with the id of the box it starts
 * from ("source") and, once dropped on another box, that box's id ("target").
 */
public class DragContainer implements Serializable {
    /**
     * Fixed so that serialized drag data stays readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * JavaFX refuses a second DataFormat with an identifier already in use, so these are made once
     * per class and shared.
     */
    public static final DataFormat AddNode = new DataFormat("eltatix.drag_drop.AddNode");

    public static final DataFormat AddLink = new DataFormat("eltatix.drag_drop.AddLink");

    private final Map<String, String> data = new HashMap<>();

    public void addData(String key, String value) {
        // A later value for the same key replaces the earlier one.
        data.put(key, value);
    }

    // the value stored under key; null when there is none
    public String getValue(String key) {
        return data.get(key);
    }
}
