package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** kotlin.collections' emptySet() and sort(list) under the names HomeSectionsLoader calls. */
public final class ListSorter {
    public static final Set EMPTY = SetsKt.emptySet();

    private ListSorter() {
    }

    public static <T extends Comparable<? super T>> void sortList(List<T> list) {
        CollectionsKt.sort(list);
    }
}
