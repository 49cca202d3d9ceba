package unnamed;

/** A mutable boolean captured by a lambda (kotlin.jvm.internal.Ref.BooleanRef, which is final). */
public class BooleanHolder {
    public boolean value;
}
