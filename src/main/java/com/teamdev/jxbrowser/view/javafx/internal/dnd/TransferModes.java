/*
 * Converts between JavaFX drag transfer modes and the browser's drag operations, in both
 * directions. A private two-way converter holds the mode-to-operation mapping, and the static
 * helpers wrap it for the three shapes callers need: an array of modes for one operation, one
 * operation for one mode, and a bit mask for several modes. Copy, move and link map to each other,
 * and anything else falls back to copy or to no operation.
 */
package com.teamdev.jxbrowser.view.javafx.internal.dnd;

import com.teamdev.jxbrowser.browser.internal.rpc.DragOperation;
import com.teamdev.jxbrowser.view.internal.BiConverter;

import javafx.scene.input.TransferMode;

/**
 * Provides conversion utility methods for {@code TransferMode}.
 */
final class TransferModes {

    /**
     * One shared, stateless converter; reverse() uses its backward mapping, so both directions
     * share one table.
     */
    private static final BiConverter<TransferMode, DragOperation> CONVERTER =
            new OperationConverter();

    private TransferModes() {
    }

    static TransferMode[] of(DragOperation dragOperation) {
        // No operation becomes TransferMode.NONE, the empty mode array, so nothing is accepted
        // instead of defaulting to copy.
        if (dragOperation == DragOperation.OPERATION_NONE) {
            return TransferMode.NONE;
        }
        TransferMode transferMode = CONVERTER.reverse().convert(dragOperation);
        // Any operation without a mode falls back to copy, so the result always holds exactly one
        // mode unless the operation was none.
        if (transferMode == null) {
            return singletonArray(TransferMode.COPY);
        }
        return singletonArray(transferMode);
    }

    static DragOperation toDragOperation(TransferMode transferMode) {
        DragOperation dragOperation = CONVERTER.convert(transferMode);
        // An unmapped or null result becomes OPERATION_NONE, so callers never get null.
        if (dragOperation == null) {
            return DragOperation.OPERATION_NONE;
        }
        return dragOperation;
    }

    /**
     * ORs together the protocol numbers of each mode's operation; with no arguments the mask stays
     * 0.
     */
    static int toDragOperationMask(TransferMode... transferModes) {
        int mask = 0;
        for (TransferMode transferMode : transferModes) {
            DragOperation operation = CONVERTER.convert(transferMode);
            if (operation != null) {
                mask |= operation.getNumber();
            }
        }
        return mask;
    }

    private static TransferMode[] singletonArray(TransferMode transferMode) {
        return new TransferMode[]{transferMode};
    }

    private static class OperationConverter
            extends BiConverter<TransferMode, DragOperation> {

        @Override
        protected DragOperation doForward(TransferMode transferMode) {
            if (transferMode == TransferMode.COPY) {
                return DragOperation.OPERATION_COPY;
            }
            if (transferMode == TransferMode.MOVE) {
                return DragOperation.OPERATION_MOVE;
            }
            if (transferMode == TransferMode.LINK) {
                return DragOperation.OPERATION_LINK;
            }
            // Any mode other than copy, move and link maps to no operation.
            return DragOperation.OPERATION_NONE;
        }

        @Override
        protected TransferMode doBackward(DragOperation dragOperation) {
            if (dragOperation == DragOperation.OPERATION_COPY) {
                return TransferMode.COPY;
            }
            if (dragOperation == DragOperation.OPERATION_MOVE) {
                return TransferMode.MOVE;
            }
            if (dragOperation == DragOperation.OPERATION_LINK) {
                return TransferMode.LINK;
            }
            // Unmatched operations default to copy rather than failing.
            return TransferMode.COPY;
        }
    }
}
