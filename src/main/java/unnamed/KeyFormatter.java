package unnamed;

/** The string concatenation HomeSectionsLoader calls: a prefix and a number. */
public final class KeyFormatter {
    private KeyFormatter() {
    }

    public static String format(String prefix, int number) {
        return prefix + number;
    }
}
