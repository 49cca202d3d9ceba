package unnamed;

/** Adds a string's hash to an accumulated hash, then multiplies by the next factor. */
public final class HashMath {
    private HashMath() {
    }

    public static int addHash(int accumulated, int factor, String value) {
        return (accumulated + value.hashCode()) * factor;
    }
}
