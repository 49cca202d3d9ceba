package unnamed;

/** The change a touch-slop wait checks again after the event's final pass. */
public final class SuspendSpec {
    public final androidx.compose.ui.input.pointer.PointerInputChange change;

    public SuspendSpec(androidx.compose.ui.input.pointer.PointerInputChange change) {
        this.change = change;
    }
}
