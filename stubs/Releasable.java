package unnamed;

/** Replaces Compose runtime's internal RecomposeScopeImpl, as far as a displaced slot value is released. */
public interface Releasable {
    void release();
}
