package unnamed;

/** kotlin.ranges {@code from until to}, as an IndexRange. */
public final class RangeFactory {
    private RangeFactory() {
    }

    public static IndexRange until(int from, int to) {
        return new IndexRange(from, to - 1, 1);
    }
}
