package unnamed;

/** TextRange values in their packed form (start in the upper 32 bits, end in the lower). */
public final class TextRanges {
    /** TextRange.Zero: start and end 0. */
    public static final int EMPTY = 0;

    private TextRanges() {
    }

    public static int end(long range) {
        return (int) range;
    }
}
