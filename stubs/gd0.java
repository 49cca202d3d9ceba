package unnamed;

/** Replaces Media3 DefaultTrackSelector's private AudioTrackInfo; c = compareTo: channels, then sample rate, then bitrate. */
public final class gd0 implements Comparable<gd0> {
    public final androidx.media3.common.Format format;

    public gd0(androidx.media3.common.Format format) {
        this.format = format;
    }

    public int c(gd0 other) {
        return xz.a.a(format.channelCount, other.format.channelCount).a(format.sampleRate, other.format.sampleRate)
                .a(format.bitrate, other.format.bitrate).e();
    }

    @Override
    public int compareTo(gd0 other) {
        return c(other);
    }
}
