/*
 * Returns a new list that holds items followed by element, for Java callers.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections' plus(element). */
public final class ListOps {
    private ListOps() {
    }

    public static <T> List<T> plusElement(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }
}
