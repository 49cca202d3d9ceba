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
}
