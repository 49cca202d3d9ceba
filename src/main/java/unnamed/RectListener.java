package unnamed;

/** Told a tracked node's rect (the callback of onLayoutRectChanged). */
public interface RectListener {
    void onRect(RelativeLayoutBounds rect);
}
