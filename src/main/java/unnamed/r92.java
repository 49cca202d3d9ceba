package unnamed;

import androidx.media3.common.PlaybackParameters;

/** Media3 PlaybackParameters (a final class), held. */
public final class r92 {
    public final PlaybackParameters parameters;

    public r92(PlaybackParameters parameters) {
        this.parameters = parameters;
    }
}
