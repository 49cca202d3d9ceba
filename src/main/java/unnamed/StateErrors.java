package unnamed;

/** A state that never happens: throws IllegalStateException. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }
}
