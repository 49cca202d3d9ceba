package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * What Kotlin's inline checks throw, for Java callers: requireNotNull and require fail with an
 * IllegalArgumentException, an exhaustive when without a matching branch with NoWhenBranchMatchedException.
 */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void requireNotNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
