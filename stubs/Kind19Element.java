package unnamed;

/** Replaces an unidentified library element that KindComparator kind 19 sorts by its element's sortKey. */
public final class Kind19Element {
    public Kind3Element element;
}
