/*
 * Shows the options of a select element as a JavaFX popup placed just below the element's bounds.
 * The constructor builds every item up front and wires the hidden handler; show then places and
 * opens the menu on the FX thread. While the popup is open the browser view ignores mouse input,
 * and hiding restores it. Closing without a choice cancels the action, and choosing an enabled
 * option reports that item.
 */
package com.teamdev.jxbrowser.view.javafx.internal.menu;

import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.internal.DropdownItem;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.util.List;

import javafx.application.Platform;
import javafx.collections.ObservableList;
import javafx.geometry.Point2D;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.CustomMenuItem;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;

/**
 * A factory that creates a dropdown menu.
 */
public final class Dropdown {

    private final javafx.scene.control.ContextMenu contextMenu;
    private final BrowserView parent;

    public Dropdown(BrowserView parent, List<DropdownItem> items,
                    ShowDropdownCallback.Action action) {
        this.parent = parent;
        this.contextMenu = new javafx.scene.control.ContextMenu();
        // Clicking outside the popup hides it, which fires the hidden handler below.
        contextMenu.setAutoHide(true);
        // Runs on every hide, including after a selection; cancel is skipped once the action has
        // been closed so it is not finished twice.
        contextMenu.setOnHidden(event -> {
            if (!action.isClosed()) {
                action.cancel();
            }
            parent.setMouseTransparent(false);
        });
        items.forEach(item -> addItem(contextMenu, item, action));
    }

    public void show(Rect bounds) {
        Platform.runLater(() -> {
            // The view becomes mouse transparent before the popup appears; the hidden handler is
            // the only place that undoes this.
            parent.setMouseTransparent(true);
            Point2D locationOnScreen = locationOnScreen(bounds);
            contextMenu.show(parent, locationOnScreen.getX(), locationOnScreen.getY());
        });
    }

    private Point2D locationOnScreen(Rect bounds) {
        Point origin = bounds.origin();
        // Anchors the popup at the bottom-left corner of the element: origin (10, 40) with height
        // 20 gives local point (10, 60), then converted to screen coordinates.
        Point location = Point.of(origin.x(), origin.y() + bounds.height());
        return parent.localToScreen(location.x(), location.y());
    }

    private void addItem(javafx.scene.control.ContextMenu menu, DropdownItem item,
                         ShowDropdownCallback.Action action) {
        ObservableList<MenuItem> menuItems = menu.getItems();
        // An option group title becomes a disabled label item, so it is shown as a header but
        // cannot be picked.
        if (item.isOptgroup()) {
            CustomMenuItem menuItem = new CustomMenuItem(new Label(item.label()));
            menuItem.setDisable(true);
            menuItems.add(menuItem);
        } else {
            CheckMenuItem menuItem = new CheckMenuItem(item.label());
            menuItem.setSelected(item.isChecked());
            menuItem.setOnAction(event -> {
                // Guards against selecting after the action was already cancelled or completed.
                if (!action.isClosed()) {
                    action.select(item);
                }
            });
            menuItem.setDisable(!item.isEnabled());
            menuItems.add(menuItem);
        }
    }
}
