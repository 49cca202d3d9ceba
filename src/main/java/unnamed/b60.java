package unnamed;

/** Dp sizes: e is the drawn icon's size. */
public final class b60 {
    public static final float e = 24f;

    private b60() {
    }
}
