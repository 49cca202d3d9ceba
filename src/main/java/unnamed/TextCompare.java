package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin Intrinsics and small text helpers under one name. */
public class TextCompare {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
