package unnamed;

/** kotlin.ranges: {@code from until to}. */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static IndexRange until(int from, int to) {
        return new IndexRange(from, to - 1, 1);
    }
}
