package unnamed;

/** Replaces Compose runtime's internal Anchor: a group's place in the slot table. */
public final class Target {
    public int location;

    public Target(int location) {
        this.location = location;
    }
}
