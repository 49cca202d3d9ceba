package unnamed;

/** Replaces the pointer change foundation's internal drag detection hands to a drag start. */
public interface DragChange {
}
