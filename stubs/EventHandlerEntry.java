package unnamed;

import android.os.Handler;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

/** Replaces Media3's private MediaSourceEventListener.EventDispatcher.ListenerAndHandler. */
public final class EventHandlerEntry {
    public final Handler handler;
    public final MediaSourceEventListener listener;

    public EventHandlerEntry(Handler handler, MediaSourceEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
