package unnamed;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Replaces the private constructor and listener list (entries = listenerAndHandlers) of Media3's
 * MediaSourceEventListener.EventDispatcher and DrmSessionEventListener.EventDispatcher.
 */
public final class EventDispatcher {
    public final CopyOnWriteArrayList entries;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public EventDispatcher(CopyOnWriteArrayList entries, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.entries = entries;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
