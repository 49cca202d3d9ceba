package unnamed;

/** Replaces Guava's RegularImmutableMap storage (package-private): keys and values alternate in o; p entries. */
public final class wj2 {
    public final Object[] o;
    public final int p;

    public wj2(Object[] alternatingKeysAndValues, int size) {
        this.o = alternatingKeysAndValues;
        this.p = size;
    }
}
