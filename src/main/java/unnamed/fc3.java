package unnamed;

import androidx.media3.common.Tracks;

/** Media3 Tracks (a final class), held. */
public final class fc3 {
    public final Tracks tracks;

    public fc3(Tracks tracks) {
        this.tracks = tracks;
    }
}
