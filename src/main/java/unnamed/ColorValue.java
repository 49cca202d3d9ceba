package unnamed;

/** A Compose Color as its packed long value. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
