package unnamed;

/** Replaces an unidentified library element ordered by a.b. */
public final class ru3 {
    public sb1 a;
}
