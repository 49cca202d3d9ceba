package unnamed;

/** Replaces Guava's internal RegularImmutableMap: keys and values alternate in entries; keySet is cached by its reader. */
public final class CompactMap {
    public final Object[] entries;
    public final int size;
    public KeySetView keySet;

    public CompactMap(Object... alternatingKeysAndValues) {
        this.entries = alternatingKeysAndValues;
        this.size = alternatingKeysAndValues.length / 2;
    }
}
