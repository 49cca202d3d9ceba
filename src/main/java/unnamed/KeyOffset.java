package unnamed;

/** The horizontal center of a keyboard key, in dp from the row's start. */
public final class KeyOffset {
    public final float value;

    public KeyOffset(float value) {
        this.value = value;
    }
}
