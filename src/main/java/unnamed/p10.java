package unnamed;

/** NodeOps under its short names: b the factory, c modifier, d locals, e measure policy, f key hash, g the reuse check. */
public final class p10 {
    public static final y20 b = NodeOps.CONSTRUCTOR::invoke;
    public static final ee c = ee.of(NodeOps.SET_MODIFIER);
    public static final ee d = ee.of(NodeOps.SET_LOCALS);
    public static final ee e = ee.of(NodeOps.SET_MEASURE_POLICY);
    public static final ee f = ee.of(NodeOps.SET_KEY_HASH);
    public static final m8 g = NodeOps.APPLY_KEY_HASH::invoke;

    private p10() {
    }
}
