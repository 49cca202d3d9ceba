package unnamed;

import com.google.common.collect.ComparisonChain;

/** Replaces Media3 DefaultTrackSelector's private AudioTrackInfo, ordered by channel count, then sample rate, then bitrate. */
public final class AudioTrackInfo implements Comparable<AudioTrackInfo> {
    public final androidx.media3.common.Format format;

    public AudioTrackInfo(androidx.media3.common.Format format) {
        this.format = format;
    }

    @Override
    public int compareTo(AudioTrackInfo other) {
        return ComparisonChain.start().compare(format.channelCount, other.format.channelCount)
                .compare(format.sampleRate, other.format.sampleRate)
                .compare(format.bitrate, other.format.bitrate).result();
    }
}
