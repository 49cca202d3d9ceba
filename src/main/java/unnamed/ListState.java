/*
 * Holds a drag flag, a pending scroll target and one scroll buffer, which is exposed under two
 * fields that point to the same instance.
 */
package unnamed;

public final class ListState {
    public boolean dragged;
    public final ScrollBuffer scrollBuffer;
    public final ScrollBuffer scrollState;
    public ScrollTarget pendingTarget;

    public ListState() {
        ScrollBuffer buffer = new ScrollBuffer(3, false);
        this.scrollBuffer = buffer;
        this.scrollState = buffer;
    }
}
