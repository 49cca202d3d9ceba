package unnamed;

/** A mutable int captured by a lambda (kotlin.jvm.internal.Ref.IntRef, which is final). */
public class IntHolder {
    public int value;
}
