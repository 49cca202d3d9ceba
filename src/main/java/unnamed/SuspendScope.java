package unnamed;

/** The pointer event scope a touch-slop wait runs in. */
public final class SuspendScope {
    public final androidx.compose.ui.input.pointer.AwaitPointerEventScope events;

    public SuspendScope(androidx.compose.ui.input.pointer.AwaitPointerEventScope events) {
        this.events = events;
    }
}
