package unnamed;

/** kotlin collectionSizeOrDefault(10), as CollectionSizes.capacityOf. */
public final class SizeHints {
    private SizeHints() {
    }

    public static int sizeOf(Iterable<?> items) {
        return CollectionSizes.capacityOf(items);
    }
}
