package unnamed;

/**
 * Replaces Media3 DefaultTrackSelector's private VideoTrackInfo: o = isWithinMaxConstraints,
 * r = isWithinRendererCapabilities, p = parameters, u = pixelCount, t = bitrate;
 * c = compareNonQualityPreferences (renderer support first, then the size constraints).
 */
public final class qd0 {
    public final boolean o;
    public final boolean r;
    public final Object p;
    public final int u;
    public final int t;

    public qd0(Object parameters, androidx.media3.common.Format format, boolean withinMaxConstraints, boolean withinRendererCapabilities) {
        this.p = parameters;
        this.o = withinMaxConstraints;
        this.r = withinRendererCapabilities;
        this.u = format.width == -1 || format.height == -1 ? -1 : format.width * format.height;
        this.t = format.bitrate;
    }

    public static int c(qd0 first, qd0 second) {
        return Boolean.compare(first.r, second.r) != 0 ? Boolean.compare(first.r, second.r) : Boolean.compare(first.o, second.o);
    }
}
