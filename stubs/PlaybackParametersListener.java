package unnamed;

/** Replaces Media3's package-private DefaultMediaClock.PlaybackParametersListener. */
public interface PlaybackParametersListener {
    void onPlaybackParametersChanged(r92 parameters);
}
