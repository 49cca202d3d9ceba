package unnamed;


/** Compose pieces under short names: d RectangleShape. */
public final class os1 {
    private os1() {
    }
}
