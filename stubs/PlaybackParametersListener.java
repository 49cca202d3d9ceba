package unnamed;

import androidx.media3.common.PlaybackParameters;

/** Replaces Media3's package-private DefaultMediaClock.PlaybackParametersListener. */
public interface PlaybackParametersListener {
    void onPlaybackParametersChanged(PlaybackParameters parameters);
}
