package unnamed;

/** A boxed TextRange (start in the upper 32 bits, end in the lower). */
public final class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static boolean sameRange(long first, long second) {
        return first == second;
    }
}
