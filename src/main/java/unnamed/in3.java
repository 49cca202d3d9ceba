package unnamed;

/** A captured var holding the current profile (a Ref.ObjectRef) under its short name: a is the element. */
public final class in3 {
    public je2 a;

    public in3(je2 a) {
        this.a = a;
    }
}
