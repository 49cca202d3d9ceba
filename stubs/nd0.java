package unnamed;

/** Replaces Media3 DefaultTrackSelector's private TextTrackInfo; c = compareTo: a default track first, then forced ones. */
public final class nd0 {
    public final androidx.media3.common.Format format;

    public nd0(androidx.media3.common.Format format) {
        this.format = format;
    }

    public int c(nd0 other) {
        int flags = format.selectionFlags;
        int otherFlags = other.format.selectionFlags;
        return xz.a.a(flags & 1, otherFlags & 1).a(flags & 2, otherFlags & 2).e();
    }
}
