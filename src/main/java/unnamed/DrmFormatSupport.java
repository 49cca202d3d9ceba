/*
 * Implements a DrmSessionManager that can identify protected formats but cannot open any DRM
 * scheme. Protected formats receive a session already in the error state, and unprotected formats
 * receive no session.
 */
package unnamed;

import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException;
import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

/**
 * Treats a format as protected only when format.drmInitData is non-null.
 */
public final class DrmFormatSupport implements DrmSessionManager {
    @Override
    public final DrmSession acquireSession(EventDispatcher eventDispatcher, Format format) {
        DrmSession session;
        if (format.drmInitData == null) {
            session = null;
        } else {
            // A non-null drmInitData gets a session in the error state, with ERROR_CODE_DRM_SCHEME_UNSUPPORTED. A null
            // drmInitData gets no session.
            session = new ErrorStateDrmSession(new DrmSessionException(new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED));
        }

        return session;
    }

    @Override
    public final int getCryptoType(Format format) {
        byte support;
        // Uses the same drmInitData null test as acquireSession, so a format reported with crypto
        // type 1 is one that gets the error session, and 0 is one that gets none.
        if (format.drmInitData != null) {
            support = 1;
        } else {
            support = 0;
        }

        return support;
    }

    /**
     * Nothing here depends on the player, so the looper and player id are ignored.
     */
    @Override
    public final void setPlayer(Looper looper, PlayerId playerId) {
    }
}
