package unnamed;

/** Replaces Media3 SlidingPercentile's private Sample. */
public final class SlidingPercentileSample {
    public int index;
    public int weight;
    public float value;
}
