/*
 * Creates a new PaintWrapper on each call; nothing is cached or shared.
 */
package unnamed;

/** Compose's Paint() factory. */
public final class Paints {
    private Paints() {
    }

    public static PaintWrapper create() {
        return new PaintWrapper();
    }
}
