package unnamed;

/** Small inlined helpers. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder holding prefix, the number and suffix, for index messages. */
    public static StringBuilder indexBuilder(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }
}
