package unnamed;

/** Replaces foundation's internal TextDragObserver (a drag on a text handle). */
public interface CursorDragObserver {
    void onHold();

    void onStart(long startPoint, DragChange change);

    void onDrag(long dragAmount);

    void onEnd();

    void onReset();

    void onCancel();
}
