/*
 * Collects Frame records for one track, each pairing a sample index with the source builder's
 * format and scope as they are when addFrame runs.
 */
package unnamed;

import androidx.media3.common.Format;
import java.util.ArrayList;

public final class FrameCollector {
    public final Builder source;
    public final int trackId;

    public final ArrayList frames;

    public FrameCollector(Builder source, int trackId) {
        this.source = source;
        this.trackId = trackId;
        this.frames = new ArrayList();
    }

    public final void addFrame(int sampleIndex) {
        Builder track = this.source;
        Format format = track.format;
        // Calls made before the source has a format are dropped, not queued.
        if (format == null) {
            return;
        }
        Frame frame = new Frame(format, sampleIndex, track.scope, null);
        this.frames.add(frame);
    }
}
