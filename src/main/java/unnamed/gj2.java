package unnamed;

/** A mutable boolean captured by a lambda (Ref.BooleanRef) under its short name: k = element. */
public class gj2 {
    public boolean k;
}
