package unnamed;

/** Replaces an unidentified library span (start and end, Numbers) that KindComparator kind 12 sorts by length. */
public final class Kind12Span {
    public Object start;
    public Object end;
}
