package unnamed;

/** Replaces the internal cursor of MutableScatterMap's keys iterator: the slot last handed out. */
public final class KeyCursor {
    public int current = -1;
}
