package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** media3 ExoPlayer under its short names: h = getCurrentPosition, m = getDuration, t = isPlaying. */
public interface go0 extends ExoPlayer {
    default long h() {
        return getCurrentPosition();
    }

    default long m() {
        return getDuration();
    }

    default boolean t() {
        return isPlaying();
    }
}
