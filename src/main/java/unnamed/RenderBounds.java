package unnamed;

/** Bounds of a RenderableSource (left, top, right, bottom). */
public final class RenderBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public RenderBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
