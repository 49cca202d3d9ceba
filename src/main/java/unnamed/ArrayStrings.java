package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayStrings {
    private ArrayStrings() {
    }

    /** joinToString with the innermostOf( ... ) prefix and postfix; 57 is its defaults mask. */
    public static String format(int mask, Object[] items) {
        return ArraysKt.joinToString(items, ", ", "innermostOf(", ")", -1, "...", null);
    }
}
