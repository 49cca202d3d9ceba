package unnamed;

import java.util.Collection;

/** kotlin.collections' collectionSizeOrDefault(10): the capacity for a list mapped from an Iterable. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int capacityOf(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
