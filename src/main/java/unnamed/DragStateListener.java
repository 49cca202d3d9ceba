package unnamed;

/**
 * Cursor-handle drag observer. It records the drag state on the outer manager and moves the
 * collapsed cursor as the drag progresses.
 */
public final class DragStateListener implements CursorDragObserver {
    public final CursorSelectionManager outer;

    public DragStateListener(CursorSelectionManager outer) {
        this.outer = outer;
    }

    @Override
    public final void onEnd() {
        // End and reset both clear the handle and the position, so after either one no handle is
        // reported as being dragged.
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
        // If there is no field state or no layout, the start returns before any drag field is
        // written.
        long px = CursorPoint.adjust(outer.handlePosition(true));
        TextFieldStateHolder video = outer.fieldState;
        if (video == null) return;
        LayoutResultProxy track = video.layoutResult();
        if (track == null) return;
        long start = track.toInnerPosition(px);
        outer.dragBeginPosition = start;
        PackedOffset snap = new PackedOffset(start);
        outer.dragPosition.setValue(snap);
        // The distance restarts at zero so each onDrag target is measured from this start
        // position.
        outer.dragTotalDistance = 0L;
        HandleKind mode = HandleKind.Cursor;
        outer.draggingHandle.setValue(mode);
        outer.updateSelectionMode(false);
    }

    @Override
    public final void onHold() { }

    @Override
    public final void onDrag(long dragAmount) {
        CursorSelectionManager outer = this.outer;
        // Distance accumulates even when the layout is missing, so a later move still includes
        // movement made while it was absent.
        outer.dragTotalDistance = CursorPoint.plus(outer.dragTotalDistance, dragAmount);
        TextFieldStateHolder video = outer.fieldState;
        if (video == null) return;
        LayoutResultProxy track = video.layoutResult();
        if (track == null) return;

        long target = CursorPoint.plus(outer.dragBeginPosition, outer.dragTotalDistance);
        PackedOffset snap = new PackedOffset(target);
        outer.dragPosition.setValue(snap);

        OffsetTranslator sc = outer.offsetTranslator;
        PackedOffset qv = outer.currentDragPosition();
        long sv = qv.packed;
        int value = track.offsetForPosition(sv, true);
        int f0 = sc.toOriginal(value);
        // Start and end are both f0, so the drag always yields a collapsed cursor, never a
        // selection.
        long s = RangePacking.pack(f0, f0);

        // Haptics and emission happen only when the cursor actually lands on a different range.
        boolean changed = !SelectionRange.sameRange(s, outer.currentValue().selection);
        if (changed) {
            TextFieldStateHolder vt = outer.fieldState;
            // Haptics fire when there is no field state or when touch mode is on. They are skipped
            // only for an existing field state with touch mode off.
            boolean propagate = (vt != null && !(Boolean) vt.touchMode.getValue()) ? false : true;
            if (propagate) {
                HapticFeedbackHandle cb = outer.haptics;
                if (cb != null) {
                    cb.perform();
                }
            }
            outer.onValueChange.emit(CursorSelectionManager.withSelection(outer.currentValue().text, s));
            outer.previousSelection = new SelectionRange(s);
        }
    }

    @Override
    public final void onCancel() { }
}
