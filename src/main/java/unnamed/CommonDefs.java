package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under their short names. */
public final class CommonDefs {
    private CommonDefs() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
