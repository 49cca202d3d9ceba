package unnamed;

/** Media3 Util.areEqual and Util.intToStringMaxRadix. */
public final class CommonUtil {
    private CommonUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return androidx.media3.common.util.Util.areEqual(first, second);
    }

    public static String intToRadixString(int value) {
        return androidx.media3.common.util.Util.intToStringMaxRadix(value);
    }
}
