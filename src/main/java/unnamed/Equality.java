package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
