package unnamed;

/** A mutable long captured by a lambda (Ref.LongRef) under its short name: k = element. */
public class jj2 {
    public long k;
}
