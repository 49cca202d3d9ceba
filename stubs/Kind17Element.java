package unnamed;

/** Replaces an unidentified library element with two ranks and two keys, which KindComparator kinds 17 and 18 sort. */
public final class Kind17Element {
    public int firstRank;
    public int secondRank;
    public Comparable firstKey;
    public Comparable secondKey;
}
