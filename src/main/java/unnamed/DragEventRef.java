package unnamed;

/** The change a touch-slop wait checks again after the event's final pass. */
public final class DragEventRef {
    public final androidx.compose.ui.input.pointer.PointerInputChange change;

    public DragEventRef(androidx.compose.ui.input.pointer.PointerInputChange change) {
        this.change = change;
    }
}
