package unnamed;

/** Replaces Compose runtime's internal RememberObserverHolder: a remembered observer in a slot. */
public final class RememberObserverHolder {
    public final androidx.compose.runtime.RememberObserver wrapped;

    public RememberObserverHolder(androidx.compose.runtime.RememberObserver wrapped) {
        this.wrapped = wrapped;
    }
}
