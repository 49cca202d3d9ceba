package unnamed;

import android.os.Handler;

/** Replaces Media3's private DrmSessionEventListener.EventDispatcher.ListenerAndHandler. */
public final class DrmHandlerEntry {
    public final Handler handler;
    public final DrmEventListener listener;

    public DrmHandlerEntry(Handler handler, DrmEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
