package unnamed;

/** String-building helpers. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends a packed color as Compose prints it, then the label that follows it. */
    public static void appendColor(long color, StringBuilder builder, String nextLabel) {
        builder.append(ColorValues.toDisplayString(color));
        builder.append(nextLabel);
    }
}
