package unnamed;

/** A Compose Color as its packed long value. */
public final class ColorValue {
    public static final long WHITE = ColorValues.WHITE;
    public static final long BLACK = ColorValues.BLACK;
    public static final long TRANSPARENT = ColorValues.TRANSPARENT;

    /** The color with another alpha (Color.copy(alpha)). */
    public static long withAlpha(long color, float alpha) {
        return ColorValues.withAlpha(color, alpha);
    }

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
