package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text dropLast(text, 1) in the form the code calls. */
public class StringUtils {
    public static String dropLast(String text) {
        return StringsKt.dropLast(text, 1);
    }
}
