/*
 * Appends a float or a string, then an end character, to a builder and returns the builder's whole
 * text.
 */
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, String value, char end) {
        return sb.append(value).append(end).toString();
    }
}
