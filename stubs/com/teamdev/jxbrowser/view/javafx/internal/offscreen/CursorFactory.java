// Stand-in for the browser library's CursorFactory: the toolkit cursor for an engine cursor change.
package com.teamdev.jxbrowser.view.javafx.internal.offscreen;

import com.teamdev.jxbrowser.browser.internal.rpc.CursorChanged;
import javafx.scene.Cursor;

final class CursorFactory {

    Cursor newCursor(CursorChanged event) {
        return BuiltInCursors.instance().cursor(event.getCursorType()).orElse(Cursor.DEFAULT);
    }
}
