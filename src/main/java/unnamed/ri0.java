package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;

/** Media3 DrmSession.DrmSessionException. */
public class ri0 extends DrmSession.DrmSessionException {
    public ri0(eq3 cause, int errorCode) {
        super(cause.exception, errorCode);
    }
}
