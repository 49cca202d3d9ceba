package unnamed;

/** Replaces an unidentified library element that KindComparator kinds from 20 up sort by the long sortKey. */
public final class Kind20Element {
    public long sortKey;
}
