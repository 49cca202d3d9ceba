package unnamed;

import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

/** Media3 DrmSessionManager: b = acquireSession, e = getCryptoType, c = setPlayer. */
public interface xi0 extends DrmSessionManager {
    wa b(ti0 config, cv0 format);

    int e(cv0 format);

    void c(Looper looper, ta2 playerId);

    @Override
    default DrmSession acquireSession(DrmSessionEventListener.EventDispatcher dispatcher, Format format) {
        wa session = b(null, new cv0(format));
        return session == null ? null : session.session;
    }

    @Override
    default int getCryptoType(Format format) {
        return e(new cv0(format));
    }

    @Override
    default void setPlayer(Looper looper, PlayerId playerId) {
        c(looper, new ta2(playerId));
    }
}
