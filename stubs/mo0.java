package unnamed;

/** Replaces Media3's package-private DefaultMediaClock.PlaybackParametersListener. */
public interface mo0 {
    void onPlaybackParametersChanged(r92 parameters);
}
