package unnamed;

/**
 * Replaces ui's RelativeLayoutBounds (its constructor is internal): a node's rect, packed ints
 * (x high, y low), with the window and screen offsets, window size and view-to-window matrix.
 */
public final class RelativeLayoutBounds {
    public final long topLeft;
    public final long bottomRight;
    public final long windowOffset;
    public final long screenOffset;
    public final long windowSize;
    public final float[] viewToWindowMatrix;
    public final TrackedNode node;

    public RelativeLayoutBounds(long topLeft, long bottomRight, long windowOffset, long screenOffset, long windowSize, float[] viewToWindowMatrix, TrackedNode node) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.windowOffset = windowOffset;
        this.screenOffset = screenOffset;
        this.windowSize = windowSize;
        this.viewToWindowMatrix = viewToWindowMatrix;
        this.node = node;
    }
}
