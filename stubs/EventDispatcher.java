package unnamed;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Replaces the private constructor and listener list of Media3's
 * MediaSourceEventListener.EventDispatcher and DrmSessionEventListener.EventDispatcher.
 */
public final class EventDispatcher {
    public final CopyOnWriteArrayList listenerAndHandlers;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public EventDispatcher(CopyOnWriteArrayList listenerAndHandlers, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listenerAndHandlers = listenerAndHandlers;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
