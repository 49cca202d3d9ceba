/*
 * Exposes Kotlin's shared empty list as a constant for Java callers.
 */
package unnamed;

import java.util.List;

/** kotlin.collections.emptyList(). */
public final class IdleState {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private IdleState() {
    }
}
