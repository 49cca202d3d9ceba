package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Members of kotlin.collections' CollectionsKt under the names the code calls (a grab-bag, member by member). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** collectionSizeOrDefault(10). */
    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionSizes.capacityOf(items);
    }

    /** getOrNull(list, index), index first. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> plus(java.util.Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** MapsKt.toMap(pairs): a map of the pairs in their order (ResumeStateLoader). */
    public static <K, V> java.util.Map<K, V> toMap(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
