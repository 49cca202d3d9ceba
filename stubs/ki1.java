package unnamed;

/** Replaces an unidentified indexed library item (a lazy-layout item) sorted by index. */
public final class ki1 {
    public int index;

    public int getIndex() {
        return index;
    }
}
