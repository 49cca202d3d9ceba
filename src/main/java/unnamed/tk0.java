package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin's EmptyList under its short name k. */
public final class tk0 {
    public static final List k = CollectionsKt.emptyList();

    private tk0() {
    }
}
