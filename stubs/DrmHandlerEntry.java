package unnamed;

import android.os.Handler;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

/** Replaces Media3's private DrmSessionEventListener.EventDispatcher.ListenerAndHandler. */
public final class DrmHandlerEntry {
    public final Handler handler;
    public final DrmSessionEventListener listener;

    public DrmHandlerEntry(Handler handler, DrmSessionEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
