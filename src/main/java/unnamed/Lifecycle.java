package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Members of kotlin.collections under the names HomeSectionsLoader calls (buildList and listOf). */
public final class Lifecycle {
    private Lifecycle() {
    }

    /** createListBuilder(): the list buildList fills. */
    public static ItemList newItemList() {
        return new ItemList();
    }

    /** build(builder): the filled list. */
    public static ItemList copyOf(ItemList builder) {
        return builder;
    }

    /** listOf(vararg): nulls stay in their slots. */
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
