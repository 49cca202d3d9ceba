package unnamed;

/** An inlined string template: prefix, the number, suffix. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
