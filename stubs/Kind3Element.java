package unnamed;

/** Replaces an unidentified library element that KindComparator kind 3 sorts ascending by sortKey. */
public final class Kind3Element {
    public int sortKey;
}
