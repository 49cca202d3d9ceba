package unnamed;

/** A kind-numbered shared instance; d() is an argument check that always fails. */
public final class dg2 {
    public final int kind;

    public dg2(int kind) {
        this.kind = kind;
    }

    public static void d() {
        throw new IllegalArgumentException();
    }
}
