package unnamed;

/** A kind-numbered shared instance (SharedSingletons holds them); throwIllegalArgument() is an argument check that always fails. */
public final class KindSingleton {
    public final int kind;

    public KindSingleton(int kind) {
        this.kind = kind;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }
}
