package unnamed;

/** Replaces the Compose LayoutNode parts its z-order comparator reads: R.p.N = zIndex, v() = placeOrder. */
public final class yf1 {
    public final Delegate R = new Delegate();
    public int placeOrder;

    public int v() {
        return placeOrder;
    }

    /** The layout delegate: p = its measure pass delegate. */
    public static final class Delegate {
        public final Pass p = new Pass();
    }

    /** The measure pass delegate: N = zIndex. */
    public static final class Pass {
        public float N;
    }
}
