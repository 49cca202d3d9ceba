package unnamed;

/** Replaces Compose runtime's internal RecomposeScopeImpl, as far as a slot value it displaces is released. */
public interface RecomposeScopeImpl {
    void release();
}
