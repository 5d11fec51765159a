// Stand-in for the browser library's public ContextMenuItem, backed by the rpc ContextMenuItem message.
package com.teamdev.jxbrowser.menu;

import java.util.List;

public interface ContextMenuItem {

    private com.teamdev.jxbrowser.internal.rpc.ContextMenuItem item() {
        return com.teamdev.jxbrowser.internal.rpc.ContextMenuItem.cast(this);
    }

    default boolean isChecked() {
        return item().getChecked();
    }

    default boolean isEnabled() {
        return item().getEnabled();
    }

    default List<ContextMenuItem> items() {
        return List.copyOf(item().getItemList());
    }

    default String text() {
        return item().getText();
    }

    default ContextMenuItemType type() {
        return item().getType().toPublic();
    }
}
