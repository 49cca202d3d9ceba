package unnamed;

/** Replaces an unidentified library element that KindComparator kind 0 sorts descending by sortKey. */
public final class Kind0Element {
    public int sortKey;
}
