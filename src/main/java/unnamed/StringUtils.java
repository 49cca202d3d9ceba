package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text string helpers in the compiled form the code calls. */
public class StringUtils {
    public static String dropLast(String text) {
        return StringsKt.dropLast(text, 1);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmptyOrBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
