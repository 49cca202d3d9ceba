package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list (emptyList()). */
public final class EmptyItems {
    public static final List LIST = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
