package unnamed;

/** A boxed IntSize (width in the upper 32 bits, height in the lower), as Compose packs it; same is its equality. */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
