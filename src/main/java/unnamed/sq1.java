package unnamed;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.MediaClock;

/** Media3 MediaClock: a = hasSkippedSilenceSinceLastCall, c/d = get/setPlaybackParameters, e = getPositionUs. */
public interface sq1 extends MediaClock {
    boolean a();

    r92 c();

    void d(r92 parameters);

    long e();

    @Override
    default boolean hasSkippedSilenceSinceLastCall() {
        return a();
    }

    @Override
    default PlaybackParameters getPlaybackParameters() {
        return c().parameters;
    }

    @Override
    default void setPlaybackParameters(PlaybackParameters parameters) {
        d(new r92(parameters));
    }

    @Override
    default long getPositionUs() {
        return e();
    }
}
