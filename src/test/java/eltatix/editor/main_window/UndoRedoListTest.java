/*
 * Checks UndoRedoList as a bounded history: the first push is the starting state and cannot be
 * undone, undo and redo step through pushed states, a push after an undo drops the states that
 * could be redone, and the limit drops the oldest state.
 */
package eltatix.editor.main_window;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UndoRedoListTest {

    @Test
    void undoRedoAndPushAfterUndo() {
        UndoRedoList<String> list = new UndoRedoList<>(50);
        list.push("start");
        assertFalse(list.canUndo());
        list.push("a");
        list.push("b");
        assertEquals("a", list.getUndoElement());
        assertEquals("start", list.getUndoElement());
        // At the start state nothing is left to undo: null comes back and the current state stays
        // "start", so the redo below gives "a".
        assertNull(list.getUndoElement());
        assertEquals("a", list.getRedoElement());
        // a push after an undo drops the states that could be redone
        list.push("c");
        assertFalse(list.canRedo());
        assertEquals("a", list.getUndoElement());
    }

    @Test
    void limitDropsTheOldestState() {
        UndoRedoList<String> list = new UndoRedoList<>(2);
        list.push("start");
        list.push("a");
        list.push("b");
        // A limit of two keeps "a" and "b" only; "start" is gone, so one undo reaches the oldest
        // state.
        assertEquals("a", list.getUndoElement());
        assertFalse(list.canUndo());
        assertTrue(list.canRedo());
    }
}
