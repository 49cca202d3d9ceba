package unnamed;

/** Replaces an unidentified library element sorted descending by b. */
public final class cv {
    public int b;
}
