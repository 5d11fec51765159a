// Stands in for the browser library's public enum ContextMenuItemType: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.menu;

public enum ContextMenuItemType {
    ITEM,
    CHECKABLE_ITEM,
    SUB_MENU,
    SEPARATOR
}
