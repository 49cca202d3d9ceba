package unnamed;

/** A mutable float captured by a lambda (kotlin.jvm.internal.Ref.FloatRef, which is final). */
public class FloatHolder {
    public float value;

    public FloatHolder() {
    }

    public FloatHolder(float value) {
        this.value = value;
    }
}
