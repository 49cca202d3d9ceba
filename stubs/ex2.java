package unnamed;

/** Replaces Media3 SlidingPercentile's private Sample: a = index, b = weight, c = value. */
public final class ex2 {
    public int a;
    public int b;
    public float c;
}
