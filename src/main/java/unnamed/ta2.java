package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;

/** Media3 PlayerId (a final class), held. */
public class ta2 {
    public final PlayerId id;

    public ta2(PlayerId id) {
        this.id = id;
    }
}
