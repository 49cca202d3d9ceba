package unnamed;

/** Replaces the Compose LayoutNode parts its z-order comparator (ZComparator) reads. */
public final class ZOrderNode {
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public int placeOrder;

    public int getPlaceOrder() {
        return placeOrder;
    }

    /** The node's LayoutNodeLayoutDelegate. */
    public static final class LayoutDelegate {
        public final MeasurePassDelegate measurePassDelegate = new MeasurePassDelegate();
    }

    /** The layout delegate's MeasurePassDelegate. */
    public static final class MeasurePassDelegate {
        public float zIndex;
    }
}
