package unnamed;

/** Replaces Guava's internal RegularImmutableMap: keys and values alternate in alternatingKeysAndValues; keySet is cached by its reader. */
public final class CompactMap {
    public final Object[] alternatingKeysAndValues;
    public final int size;
    public KeySetView keySet;

    public CompactMap(Object... alternatingKeysAndValues) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = alternatingKeysAndValues.length / 2;
    }
}
