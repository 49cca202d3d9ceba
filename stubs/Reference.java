package unnamed;

/** Replaces Compose runtime's internal RememberObserverHolder: a remembered observer in a slot. */
public final class Reference {
    public final androidx.compose.runtime.RememberObserver wrapped;

    public Reference(androidx.compose.runtime.RememberObserver wrapped) {
        this.wrapped = wrapped;
    }
}
