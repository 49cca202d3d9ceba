package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;

/** Media3 ErrorStateDrmSession (final), held; the int is the merged-class selector. */
public final class wa {
    public final DrmSession session;

    public wa(int kind, ri0 error) {
        this.session = new ErrorStateDrmSession(error);
    }
}
