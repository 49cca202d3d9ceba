package unnamed;

/** Replaces an unidentified library span (k = start, l = end) sorted by length. */
public final class b52 {
    public Object k;
    public Object l;
}
