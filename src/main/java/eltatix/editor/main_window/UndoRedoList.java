package eltatix.editor.main_window;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of states with a current position. Undo and redo move the position and return the state
 * there; a push drops the states after the position. The oldest state goes once there are more
 * than limit.
 */
public class UndoRedoList<T> {
    private final int limit;
    private final List<T> states = new ArrayList<>();
    /**
     * Minus one only while the list is empty; every push leaves it on the last state.
     */
    private int index = -1;

    public UndoRedoList(int limit) {
        this.limit = limit;
    }

    public void push(T state) {
        states.subList(index + 1, states.size()).clear();
        states.add(state);
        // The oldest state goes after the add, so with limit 50 the 51st push leaves 50 states
        // with the position at 49. A limit below 1 leaves the list empty after each push.
        if (states.size() > limit) states.remove(0);
        index = states.size() - 1;
    }

    // returns the state before the current one, or null at the first state
    public T getUndoElement() {
        if (!canUndo()) return null;
        return states.get(--index);
    }

    // returns the state after the current one, or null at the last state
    public T getRedoElement() {
        if (!canRedo()) return null;
        return states.get(++index);
    }

    public boolean canUndo() {
        // The state at position 0 is the starting point, so undo stops at it rather than before
        // it.
        return index > 0;
    }

    public boolean canRedo() {
        return index < states.size() - 1;
    }
}
