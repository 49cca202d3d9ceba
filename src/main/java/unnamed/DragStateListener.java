/*
 * Handles drag events for the cursor handle of a CursorSelectionManager, keeping all drag state in
 * the manager's fields. onStart records the handle position in decoration coordinates as
 * dragBeginPosition, zeroes dragTotalDistance and sets Cursor as the dragging handle; onDrag adds
 * each delta and moves a collapsed cursor to the text offset under the begin point plus the total.
 * onEnd and onReset clear the dragging handle and drag position, while onHold and onCancel do
 * nothing.
 */
package unnamed;

public final class DragStateListener implements CursorDragObserver {
    public final CursorSelectionManager outer;

    public DragStateListener(CursorSelectionManager outer) {
        this.outer = outer;
    }

    @Override
    public final void onEnd() {
        CursorSelectionManager outer = this.outer;
        outer.draggingHandle.setValue(null);
        outer.dragPosition.setValue(null);
    }

    @Override
    public final void onReset() {
        CursorSelectionManager outer = this.outer;
        outer.draggingHandle.setValue(null);
        outer.dragPosition.setValue(null);
    }

    @Override
    public final void onStart(long downTime, DragChange change) {
        CursorSelectionManager outer = this.outer;
        long handlePosition = CursorPoint.getAdjustedCoordinates(outer.getHandlePosition(true));
        TextFieldStateHolder state = outer.state;
        // Without state or layout, onStart returns before touching the drag fields, so values from
        // an earlier drag stay.
        if (state == null) return;
        LayoutResultProxy layoutResult = state.layoutResult();
        if (layoutResult == null) return;
        long start = layoutResult.translateInnerToDecorationCoordinates(handlePosition);
        outer.dragBeginPosition = start;
        PackedOffset position = new PackedOffset(start);
        outer.dragPosition.setValue(position);
        // Zeroing here makes onDrag measure from this start: begin (100, 40) and deltas (5, 0)
        // then (3, 2) give target (108, 42).
        outer.dragTotalDistance = 0L;
        HandleKind handle = HandleKind.Cursor;
        outer.draggingHandle.setValue(handle);
        outer.updateFloatingToolbar(false);
    }

    @Override
    public final void onHold() { }

    @Override
    public final void onDrag(long dragAmount) {
        CursorSelectionManager outer = this.outer;
        // The delta is added before the null checks, so movement made while layout is missing
        // still counts once it returns.
        outer.dragTotalDistance = CursorPoint.plus(outer.dragTotalDistance, dragAmount);
        TextFieldStateHolder state = outer.state;
        if (state == null) return;
        LayoutResultProxy layoutResult = state.layoutResult();
        if (layoutResult == null) return;

        long target = CursorPoint.plus(outer.dragBeginPosition, outer.dragTotalDistance);
        PackedOffset position = new PackedOffset(target);
        outer.dragPosition.setValue(position);

        OffsetTranslator offsetMapping = outer.offsetMapping;
        PackedOffset currentDragPosition = outer.currentDragPosition();
        long packedPosition = currentDragPosition.packed;
        int transformedOffset = layoutResult.getOffsetForPosition(packedPosition, true);
        // The layout offset is in transformed text, so toOriginal maps it back to an offset in the
        // original text.
        int offset = offsetMapping.toOriginal(transformedOffset);
        // Start and end are both offset, so the drag always yields a collapsed cursor, never a
        // selection.
        long newSelection = RangePacking.pack(offset, offset);

        boolean changed = !SelectionRange.sameRange(newSelection, outer.currentValue().selection);
        if (changed) {
            TextFieldStateHolder fieldState = outer.state;
            // Haptics run when there is no state or touch mode is on; only a state with touchMode
            // false suppresses them.
            boolean performHaptics = (fieldState != null && !(Boolean) fieldState.touchMode.getValue()) ? false : true;
            if (performHaptics) {
                HapticFeedbackHandle hapticFeedBack = outer.hapticFeedBack;
                if (hapticFeedBack != null) {
                    hapticFeedBack.perform();
                }
            }
            outer.onValueChange.emit(CursorSelectionManager.createTextFieldValue(outer.currentValue().text, newSelection));
            outer.previousSelection = new SelectionRange(newSelection);
        }
    }

    @Override
    public final void onCancel() { }
}
