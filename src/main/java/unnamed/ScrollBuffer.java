package unnamed;

/** The bounded scroll buffer a ListState keeps: its capacity and whether it may grow. */
public final class ScrollBuffer {
    public final int capacity;
    public final boolean growable;

    public ScrollBuffer(int capacity, boolean growable) {
        this.capacity = capacity;
        this.growable = growable;
    }
}
