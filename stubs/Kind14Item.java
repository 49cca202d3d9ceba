package unnamed;

/** Replaces an unidentified indexed library item (a lazy-layout item) that KindComparator kind 14 sorts by index. */
public final class Kind14Item {
    public int index;

    public int getIndex() {
        return index;
    }
}
