package unnamed;

/** A mutable reference captured by a lambda (kotlin.jvm.internal.Ref.ObjectRef, which is final). */
public class ObjectHolder {
    public Object value;
}
