package unnamed;

/** kotlin.ranges {@code from until to}, as DispatcherProvider.until. */
public final class RangeFactory {
    private RangeFactory() {
    }

    public static IndexRange until(int from, int to) {
        return DispatcherProvider.until(from, to);
    }
}
