package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's failing checks under their short names: p is check, n is require, d is an unmatched when. */
public final class wi0 {
    private wi0() {
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void d() {
        throw new NoWhenBranchMatchedException();
    }
}
