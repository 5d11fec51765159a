/*
 * Builds, once and lazily, the mapping from the browser's CursorType values to JavaFX scene
 * cursors, and hands out that single ToolkitCursors instance. The JVM initializes the enum Holder
 * on the first call to instance(). Its constructor fills a builder and stores the built result,
 * and every later call returns that same object.
 */
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.ui.internal.ToolkitCursors;
import com.teamdev.jxbrowser.ui.internal.rpc.CursorType;

import javafx.scene.Cursor;

/**
 * Provides built-in implementation of {@link ToolkitCursors} based on JavaFX scene cursors.
 */
final class BuiltInCursors {

    private BuiltInCursors() {
    }

    /**
     * Returns toolkit cursors.
     */
    static ToolkitCursors<Cursor> instance() {
        return Holder.INSTANCE.cursors;
    }

    /**
     * THREAD SAFETY HELPER ON DEMAND
     * <p>
     * <p>This class is responsible for lazy initialization of singleton {@link ToolkitCursors}
     * instance.
     */
    private enum Holder {

        /**
         * The single constant. Its construction runs the mapping below exactly once, under the
         * JVM's class-initialization lock, when Holder is first touched.
         */
        INSTANCE;

        private final ToolkitCursors<Cursor> cursors;

        /**
         * Several types share one JavaFX cursor: NORTH_SOUTH reuses N_RESIZE, EAST_WEST reuses
         * E_RESIZE, and the two diagonal pairs reuse NE_RESIZE and NW_RESIZE.
         */
        Holder() {
            //noinspection ConstantConditions
            ToolkitCursors.Builder<Cursor> builder = ToolkitCursors.<Cursor>newBuilder()
                    .add(CursorType.POINTER, Cursor.DEFAULT)
                    .add(CursorType.CROSS, Cursor.CROSSHAIR)
                    .add(CursorType.HAND, Cursor.HAND)
                    .add(CursorType.WAIT, Cursor.WAIT)
                    .add(CursorType.I_BEAM, Cursor.TEXT)
                    .add(CursorType.NONE, Cursor.NONE)
                    .add(CursorType.NORTH_RESIZE, Cursor.N_RESIZE)
                    .add(CursorType.EAST_RESIZE, Cursor.E_RESIZE)
                    .add(CursorType.SOUTH_RESIZE, Cursor.S_RESIZE)
                    .add(CursorType.WEST_RESIZE, Cursor.W_RESIZE)
                    .add(CursorType.NORTH_EAST_RESIZE, Cursor.NE_RESIZE)
                    .add(CursorType.SOUTH_EAST_RESIZE, Cursor.SE_RESIZE)
                    .add(CursorType.NORTH_WEST_RESIZE, Cursor.NW_RESIZE)
                    .add(CursorType.SOUTH_WEST_RESIZE, Cursor.SW_RESIZE)
                    .add(CursorType.NORTH_SOUTH_RESIZE, Cursor.N_RESIZE)
                    .add(CursorType.EAST_WEST_RESIZE, Cursor.E_RESIZE)
                    .add(CursorType.NORTH_EAST_SOUTH_WEST_RESIZE, Cursor.NE_RESIZE)
                    .add(CursorType.NORTH_WEST_SOUTH_EAST_RESIZE, Cursor.NW_RESIZE);
            // MOVE is mapped on every platform except macOS, so on a Mac the built ToolkitCursors
            // has no entry for it.
            if (!Environment.isMac()) {
                builder.add(CursorType.MOVE, Cursor.MOVE);
            }
            cursors = builder.build();
        }
    }
}
