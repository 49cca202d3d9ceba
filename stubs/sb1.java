package unnamed;

/** Replaces an unidentified library element sorted ascending by b. */
public final class sb1 {
    public int b;
}
