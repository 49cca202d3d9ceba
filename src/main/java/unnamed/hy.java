/*
 * Exposes Kotlin's sortedWith to Java as B0. It returns a new list holding the items in the
 * comparator's order, with equal items keeping their order.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's sortedWith under its short name B0. */
public final class hy {
    private hy() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List B0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
