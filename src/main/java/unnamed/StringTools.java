package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text string helpers (see StringUtils) under the names CacheQuery uses. */
public class StringTools extends StringUtils {
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isStandalone(String text) {
        return StringsKt.isBlank(text);
    }
}
