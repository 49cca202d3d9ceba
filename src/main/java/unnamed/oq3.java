package unnamed;

/** Compose's mutableStateOf under its short name v. */
public final class oq3 {
    private oq3() {
    }

    public static gx1 v(Object value) {
        return new gx1(value);
    }
}
