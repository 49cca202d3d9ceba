package unnamed;

/** A default text size, packed as a TextUnit; DEFAULT is TextUnit.Unspecified. */
public final class TextUnitValue {
    public static final long DEFAULT = 0x7FC00000L;
    public final long packed;

    public TextUnitValue(long packed) {
        this.packed = packed;
    }
}
