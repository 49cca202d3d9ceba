package unnamed;

import kotlin.text.StringsKt;

/** Kotlin text helpers: K is isBlank. */
public final class o13 {
    private o13() {
    }

    public static boolean K(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
