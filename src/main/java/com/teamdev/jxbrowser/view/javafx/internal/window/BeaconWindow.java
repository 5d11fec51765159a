/*
 * Discovers a native id for the owner of a JavaFX window. It briefly shows an invisible tooltip,
 * owned by that window, at random screen bounds, then asks native code for an id that matches
 * those bounds and the tooltip's render scale. Each attempt draws fresh bounds, shows the tooltip,
 * queries and hides it again. Up to ten attempts are made before the lookup gives up. One tooltip
 * is created lazily on first use and is reused by every attempt and every call.
 */
package com.teamdev.jxbrowser.view.javafx.internal.window;

import com.teamdev.jxbrowser.internal.Lazy;
import com.teamdev.jxbrowser.os.Environment;

import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;

import javafx.geometry.Point2D;
import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.control.Tooltip;
import javafx.stage.PopupWindow;
import javafx.stage.Screen;
import javafx.stage.Window;

final class BeaconWindow {

    /**
     * Random origins fall from 0 to 99 pixels past the chosen screen start.
     */
    private static final int MAX_ORIGIN = 100;
    private static final int MIN_SIZE = 50;
    private static final int MAX_SIZE = 100;
    private static final int MAX_SEARCH_ATTEMPTS = 10;

    private Lazy<Tooltip> tooltip = new Lazy<>(Tooltip::new);

    /**
     * Returns the first non-empty result. The finally block hides the tooltip after every attempt,
     * including the one that succeeds, so no beacon stays shown once this returns. Returns empty
     * when all ten native queries yield 0.
     */
    Optional<Long> findOwnerId(Window owner) {
        for (int i = 0; i < MAX_SEARCH_ATTEMPTS; i++) {
            Rectangle2D bounds = generateBounds();
            double minX = bounds.getMinX();
            double minY = bounds.getMinY();
            try {
                configureTooltip(tooltip.get(), bounds);
                tooltip.get().show(owner, minX, minY);

                // The native query runs while the tooltip is still showing, and hiding happens
                // only afterwards in the finally block.
                Optional<Long> ownerId = findOwnerId(bounds);
                if (!ownerId.isPresent()) {
                    continue;
                }
                return ownerId;
            } finally {
                tooltip.get().hide();
            }
        }
        return Optional.empty();
    }

    private Optional<Long> findOwnerId(Rectangle2D bounds) {
        // Bounds are truncated to int before the native call, while the scale factor is passed
        // unchanged.
        long ownerId = findOwnerByBounds((int) bounds.getMinX(), (int) bounds.getMinY(),
                                         (int) bounds.getWidth(), (int) bounds.getHeight(),
                                         scaleFactor());
        // The native lookup reports "no match" as 0.
        return ownerId == 0L ? Optional.empty() : Optional.of(ownerId);
    }

    private double scaleFactor() {
        return tooltip.get().renderScaleXProperty().get();
    }

    private static void configureTooltip(Tooltip tooltip, Rectangle2D bounds) {
        // Zero opacity keeps the beacon from being seen. Style classes are cleared on both the
        // tooltip and its scene root, and min, max and preferred sizes are all pinned to the
        // generated size.
        tooltip.setOpacity(0);

        tooltip.getStyleClass().clear();
        tooltip.setMinSize(bounds.getWidth(), bounds.getHeight());
        tooltip.setMaxSize(bounds.getWidth(), bounds.getHeight());
        tooltip.setPrefSize(bounds.getWidth(), bounds.getHeight());
        tooltip.setWidth(bounds.getWidth());
        tooltip.setHeight(bounds.getHeight());
        Parent root = tooltip.getScene().getRoot();
        root.getStyleClass().clear();
        // A top-left anchor makes the coordinates given to show the window's top-left corner,
        // matching the minX and minY later passed to the native lookup.
        tooltip.setAnchorLocation(PopupWindow.AnchorLocation.WINDOW_TOP_LEFT);
    }

    private static Rectangle2D generateBounds() {
        Point2D origin = generateOrigin();
        ThreadLocalRandom random = ThreadLocalRandom.current();
        // nextInt(50) yields 0..49, so width and height each range over 50..99 pixels.
        int width = MIN_SIZE + random.nextInt(MAX_SIZE - MIN_SIZE);
        int height = MIN_SIZE + random.nextInt(MAX_SIZE - MIN_SIZE);
        return new Rectangle2D(origin.getX(), origin.getY(), width, height);
    }

    private static Point2D generateOrigin() {
        Point2D result;
        // Windows always uses (0,0). macOS offsets from the primary screen's visual bounds: bounds
        // starting at (0, 25) give x in 0..99 and y in 25..124. Other systems draw x and y from
        // 0..99.
        if (Environment.isWindows()) {
            result = Point2D.ZERO;
        } else {
            ThreadLocalRandom random = ThreadLocalRandom.current();
            if (Environment.isMac()) {
                Rectangle2D screenBounds = Screen.getPrimary().getVisualBounds();
                int screenX = (int) screenBounds.getMinX();
                int screenY = (int) screenBounds.getMinY();
                int x = screenX + random.nextInt(MAX_ORIGIN);
                int y = screenY + random.nextInt(MAX_ORIGIN);
                result = new Point2D(x, y);
            } else {
                result = new Point2D(random.nextInt(MAX_ORIGIN), random.nextInt(MAX_ORIGIN));
            }
        }
        return result;
    }

    private static native long findOwnerByBounds(int x, int y, int width, int height,
                                                 double scaleFactor);
}
