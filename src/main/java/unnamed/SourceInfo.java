package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;

/** Media3 PlayerId as MediaSourceBase names it. */
public class SourceInfo extends ta2 {
    public SourceInfo(PlayerId id) {
        super(id);
    }
}
