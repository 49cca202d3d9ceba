package unnamed;

/** Replaces an unidentified library element with two ints and two comparable keys. */
public final class dz2 {
    public int a;
    public int b;
    public Comparable c;
    public Comparable d;
}
