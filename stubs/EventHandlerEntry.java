package unnamed;

import android.os.Handler;

/** Replaces Media3's private MediaSourceEventListener.EventDispatcher.ListenerAndHandler. */
public final class EventHandlerEntry {
    public final Handler handler;
    public final EventListener listener;

    public EventHandlerEntry(Handler handler, EventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
