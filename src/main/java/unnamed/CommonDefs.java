package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under their short names. */
public final class CommonDefs {
    private CommonDefs() {
    }

    /** Compose's Arrangement.Top. */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical TOP_ARRANGEMENT =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
