package unnamed;

/** Replaces Media3 DefaultTrackSelector's private ImageTrackInfo, as far as its pixel count. */
public final class ImageTrackInfo {
    public final int pixelCount;

    public ImageTrackInfo(int pixelCount) {
        this.pixelCount = pixelCount;
    }
}
