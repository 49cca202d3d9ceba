package unnamed;

/** Replaces Media3 DefaultTrackSelector's private ImageTrackInfo; p = its pixel count. */
public final class hd0 {
    public final int p;

    public hd0(int pixelCount) {
        this.p = pixelCount;
    }
}
