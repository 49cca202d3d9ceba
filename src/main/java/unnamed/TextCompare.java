package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin Intrinsics and small text helpers under one name. */
public class TextCompare {
    public static boolean sameText(String first, String second) {
        return areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compose's Offset.round(): the packed float offset rounded to a packed IntOffset. */
    public static long roundOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
