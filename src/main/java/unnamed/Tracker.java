package unnamed;

/** A nesting counter that Counter2 moves up on start and down on done. */
public final class Tracker {
    public int count;
}
