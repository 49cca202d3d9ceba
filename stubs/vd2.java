package unnamed;

/** Replaces an unidentified library element sorted descending by a. */
public final class vd2 {
    public int a;
}
