// Stand-in for the browser library's ToolkitCursors: maps the engine cursor types to toolkit cursors.
package com.teamdev.jxbrowser.ui.internal;

import com.teamdev.jxbrowser.ui.internal.rpc.CursorType;
import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

public final class ToolkitCursors<C> {

    private final Map<CursorType, C> cursors;

    private ToolkitCursors(Map<CursorType, C> cursors) {
        this.cursors = cursors;
    }

    public static <C> Builder<C> newBuilder() {
        return new Builder<>();
    }

    public Optional<C> cursor(CursorType type) {
        return Optional.ofNullable(cursors.get(type));
    }

    public static final class Builder<C> {

        private final Map<CursorType, C> cursors = new EnumMap<>(CursorType.class);

        public Builder<C> add(CursorType type, C cursor) {
            cursors.put(type, cursor);
            return this;
        }

        public ToolkitCursors<C> build() {
            return new ToolkitCursors<>(cursors);
        }
    }
}
