package unnamed;

/** The pointer event scope a touch-slop wait runs in. */
public final class EventScopeRef {
    public final androidx.compose.ui.input.pointer.AwaitPointerEventScope events;

    public EventScopeRef(androidx.compose.ui.input.pointer.AwaitPointerEventScope events) {
        this.events = events;
    }
}
