// Stand-in for the browser library's DragAndDropBridge: drag and drop between JavaFX and the engine, which does the dragging.
package com.teamdev.jxbrowser.view.javafx.internal.dnd;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import javafx.scene.Node;

public final class DragAndDropBridge {

    private Node node;
    private boolean externalDrag = true;

    public DragAndDropBridge(BrowserWidget widget) {
    }

    public void attach(Node node) {
        this.node = node;
    }

    public void detach() {
        node = null;
    }

    /**
     * Always false in this stub, since nothing here starts a drag, unlike the library's bridge.
     */
    public boolean isDragging() {
        return false;
    }

    public void setEnabledExternalDrag(boolean enabled) {
        externalDrag = enabled;
    }
}
