package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections list helpers in the compiled form the code calls. */
public class ListFactory {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfAll(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
