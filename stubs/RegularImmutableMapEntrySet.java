package unnamed;

/** Replaces the storage of Guava's RegularImmutableMap.EntrySet (package-private): keys and values alternate, size entries. */
public final class RegularImmutableMapEntrySet {
    public final Object[] alternatingKeysAndValues;
    public final int size;

    public RegularImmutableMapEntrySet(Object[] alternatingKeysAndValues, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }
}
