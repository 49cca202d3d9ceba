package unnamed;

import androidx.media3.common.PlaybackException;

/** Media3 PlaybackException, as the listener receives it. */
public class o92 extends PlaybackException {
    public final PlaybackException error;

    public o92(PlaybackException error) {
        super(error.getMessage(), error.getCause(), error.errorCode);
        this.error = error;
    }
}
