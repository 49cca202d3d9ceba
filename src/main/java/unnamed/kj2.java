package unnamed;

/** A mutable reference captured by a lambda (Ref.ObjectRef) under its short name: k = element. */
public class kj2<T> {
    public T k;
}
