package unnamed;


/** kotlin.ranges helpers. */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    /** kotlin.ranges coerceIn: value kept within [min, max]. */
    public static long clamp(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
