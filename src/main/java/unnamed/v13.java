package unnamed;

import kotlin.text.StringsKt;

/** Kotlin text helpers: x is startsWith(prefix, ignoreCase). */
public final class v13 {
    private v13() {
    }

    public static boolean x(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
