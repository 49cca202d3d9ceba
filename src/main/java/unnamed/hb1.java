package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin intrinsics under their short names. */
public final class hb1 {
    private hb1() {
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int n(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
