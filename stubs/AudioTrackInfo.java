package unnamed;

/** Replaces Media3 DefaultTrackSelector's private AudioTrackInfo, ordered by channel count, then sample rate, then bitrate. */
public final class AudioTrackInfo implements Comparable<AudioTrackInfo> {
    public final androidx.media3.common.Format format;

    public AudioTrackInfo(androidx.media3.common.Format format) {
        this.format = format;
    }

    @Override
    public int compareTo(AudioTrackInfo other) {
        return xz.a.a(format.channelCount, other.format.channelCount).a(format.sampleRate, other.format.sampleRate)
                .a(format.bitrate, other.format.bitrate).e();
    }
}
