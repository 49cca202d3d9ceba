package unnamed;

/** Replaces an unidentified library element that KindComparator kind 2 sorts descending by sortKey. */
public final class Kind2Element {
    public int sortKey;
}
