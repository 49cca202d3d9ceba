package unnamed;

/** A captured var holding the current profile (a Ref.ObjectRef) under its short name: a is the element. */
public final class in3 {
    public ProfileData a;

    public in3(ProfileData a) {
        this.a = a;
    }
}
