package unnamed;

import androidx.media3.common.Format;

/**
 * Replaces Media3 DefaultTrackSelector's private VideoTrackInfo, as far as the comparators read it.
 * compareNonQualityPreferences: renderer support first, then the size constraints.
 */
public final class VideoTrackInfo {
    public final boolean isWithinMaxConstraints;
    public final boolean isWithinRendererCapabilities;
    public final Object parameters;
    public final int pixelCount;
    public final int bitrate;

    public VideoTrackInfo(Object parameters, Format format, boolean isWithinMaxConstraints, boolean isWithinRendererCapabilities) {
        this.parameters = parameters;
        this.isWithinMaxConstraints = isWithinMaxConstraints;
        this.isWithinRendererCapabilities = isWithinRendererCapabilities;
        this.pixelCount = format.width == Format.NO_VALUE || format.height == Format.NO_VALUE ? Format.NO_VALUE : format.width * format.height;
        this.bitrate = format.bitrate;
    }

    /**
     * Only these two flags decide here, while Media3's version also weighs preferred role flags
     * and MIME types.
     */
    public static int compareNonQualityPreferences(VideoTrackInfo info1, VideoTrackInfo info2) {
        return Boolean.compare(info1.isWithinRendererCapabilities, info2.isWithinRendererCapabilities) != 0
                ? Boolean.compare(info1.isWithinRendererCapabilities, info2.isWithinRendererCapabilities)
                : Boolean.compare(info1.isWithinMaxConstraints, info2.isWithinMaxConstraints);
    }
}
