package unnamed;

/** String-building helpers. */
public final class zx1 {
    private zx1() {
    }

    public static String l(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
