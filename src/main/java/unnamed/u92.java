package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

/**
 * Media3 Player.Listener under the short names: D = onPlayerError, E = onTracksChanged,
 * G = onIsPlayingChanged, h = onVideoSizeChanged, w = onPlaybackStateChanged.
 */
public interface u92 extends PlayerListener {
    void D(o92 error);

    void E(fc3 tracks);

    void G(boolean playing);

    void h(qs3 videoSize);

    void w(int state);

    @Override
    default void onPlayerError(PlaybackException error) {
        D(new o92(error));
    }

    @Override
    default void onTracksChanged(Tracks tracks) {
        E(new fc3(tracks));
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        G(isPlaying);
    }

    @Override
    default void onVideoSizeChanged(VideoSize videoSize) {
        h(new qs3(videoSize));
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        w(playbackState);
    }
}
