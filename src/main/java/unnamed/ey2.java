package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Compose's SnapshotMutationPolicy; d is equivalent. */
public interface ey2 extends SnapshotMutationPolicy {
    boolean d(Object first, Object second);

    @Override
    default boolean equivalent(Object first, Object second) {
        return d(first, second);
    }
}
