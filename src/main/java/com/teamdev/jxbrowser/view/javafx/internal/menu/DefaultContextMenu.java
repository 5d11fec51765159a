/*
 * Fills a context menu with the extension menu items the browser supplies. The base class calls
 * initialize before showing the menu, and each item is turned into a JavaFX item by its type.
 * Submenus recurse through the same type dispatch, so nesting depth is unlimited. Choosing a plain
 * or checkable item reports that item through the context menu callback.
 */
package com.teamdev.jxbrowser.view.javafx.internal.menu;

import com.teamdev.jxbrowser.browser.callback.ShowContextMenuCallback;
import com.teamdev.jxbrowser.menu.ContextMenuItem;
import com.teamdev.jxbrowser.menu.ContextMenuItemType;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import javafx.collections.ObservableList;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SeparatorMenuItem;

public final class DefaultContextMenu extends ContextMenu {

    public DefaultContextMenu(BrowserView parentView,
                              ShowContextMenuCallback.Params params,
                              ShowContextMenuCallback.Action callback) {
        super(parentView, params, callback);
    }

    @Override
    protected void initialize(javafx.scene.control.ContextMenu contextMenu) {
        // Items are added in the order the params list them; an empty list yields an empty menu.
        for (ContextMenuItem menuItem : params().extensionMenuItems()) {
            createCustomMenuItem(contextMenu.getItems(), menuItem);
        }
    }

    /**
     * Types other than the four handled here add nothing, so the item is silently dropped.
     */
    private void createCustomMenuItem(ObservableList<MenuItem> menuItems, ContextMenuItem menuItem) {
        ContextMenuItemType itemType = menuItem.type();
        if (itemType == ContextMenuItemType.ITEM) {
            menuItems.add(createCustomMenuItem(menuItem));
        } else if (itemType == ContextMenuItemType.CHECKABLE_ITEM) {
            menuItems.add(createCustomCheckedMenuItem(menuItem));
        } else if (itemType == ContextMenuItemType.SEPARATOR) {
            menuItems.add(new SeparatorMenuItem());
        } else if (itemType == ContextMenuItemType.SUB_MENU) {
            // The submenu builder calls back into this method for each child, which is how nested
            // menus are built.
            menuItems.add(createCustomSubMenuItem(menuItem));
        }
    }

    private MenuItem createCustomMenuItem(ContextMenuItem contextMenuItem) {
        MenuItem menuItem = new MenuItem(contextMenuItem.text());
        // A disabled item is still shown but cannot trigger its action.
        menuItem.disableProperty().setValue(!contextMenuItem.isEnabled());
        // The original ContextMenuItem, not the JavaFX item, is handed to the callback so the
        // browser can tell which entry was chosen.
        menuItem.setOnAction(event -> callback().select(contextMenuItem));
        return menuItem;
    }

    private MenuItem createCustomCheckedMenuItem(ContextMenuItem contextMenuItem) {
        CheckMenuItem menuItem = new CheckMenuItem(contextMenuItem.text());
        // The check state is copied once when the item is built; toggling it in the UI is only
        // reported through select.
        menuItem.setSelected(contextMenuItem.isChecked());
        menuItem.disableProperty().setValue(!contextMenuItem.isEnabled());
        menuItem.setOnAction(event -> callback().select(contextMenuItem));
        return menuItem;
    }

    private Menu createCustomSubMenuItem(ContextMenuItem contextMenuItem) {
        Menu subMenu = new Menu(contextMenuItem.text());
        for (ContextMenuItem menuItem : contextMenuItem.items()) {
            createCustomMenuItem(subMenu.getItems(), menuItem);
        }
        return subMenu;
    }
}
