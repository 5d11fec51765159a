/*
 * Finds the Tab whose content holds a given node by walking the scene graph upward. ofNode climbs
 * from the node's parent to the nearest TabPane ancestor, then checks that pane's tabs in order
 * for content that is the node itself or one of its ancestors. Only the nearest TabPane is
 * searched, so the result is empty when none of its tabs match, even if an outer pane's tab would.
 */
package com.teamdev.jxbrowser.view.javafx.internal;

import java.util.Optional;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;

final class ClosestParentTab {

    private ClosestParentTab() {}

    /**
     * Finds the closest parent {@link Tab} containing the passed {@link Node}.
     *
     * @param node a node to find a parent
     * @return closest parent tab if it exists
     */
    static Optional<Tab> ofNode(Node node) {
        // The search starts at the parent, so a TabPane passed in is not treated as its own pane.
        Optional<TabPane> pane = findTabPane(node.getParent());
        if (pane.isPresent()) {
            Optional<Tab> tab = find(pane.get(), node);
            if (tab.isPresent()) {
                return tab;
            }
        }
        return Optional.empty();
    }

    private static Optional<Tab> find(TabPane pane, Node node) {
        for (Tab tab : pane.getTabs()) {
            // A tab with null content never matches, since equals against null returns false in
            // contains.
            Node tabContent = tab.getContent();
            if (contains(tabContent, node)) {
                return Optional.of(tab);
            }
        }
        return Optional.empty();
    }

    private static Optional<TabPane> findTabPane(Parent parent) {
        Parent result = parent;
        while (result != null) {
            if (result instanceof TabPane) {
                return Optional.of((TabPane) result);
            }
            result = result.getParent();
        }
        return Optional.empty();
    }

    /**
     * True when parent is the child itself or any ancestor of it.
     */
    private static boolean contains(Node parent, Node child) {
        if (child.equals(parent)) {
            return true;
        }
        Parent p = child.getParent();
        while (p != null) {
            if (p.equals(parent)) {
                return true;
            }
            p = p.getParent();
        }
        return false;
    }
}
