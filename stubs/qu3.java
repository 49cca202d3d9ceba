package unnamed;

/** Replaces an unidentified library element ordered by the long b. */
public final class qu3 {
    public long b;
}
