package unnamed;

/** Replaces Compose runtime's internal Anchor: a group's place in the slot table. */
public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
