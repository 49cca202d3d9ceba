/*
 * Base class for Media3 media sources that tracks which callbacks use the source and when it must
 * prepare or release. The first prepareCallback binds the calling thread's looper and calls
 * prepareSourceInternal. Later calls must come from that looper and, once a timeline is known, are
 * enabled and handed it at once. refreshSourceInfo stores a new timeline and passes it to every
 * callback. onEnabled and onDisabled fire when the enabled set goes from empty to non-empty and
 * back, and releasing the last callback clears all state and calls releaseSourceInternal.
 */
package unnamed;

import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.upstream.Allocator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase {
    /**
     * Holds every prepared callback, enabled or not, and its emptiness decides whether the source
     * is released.
     */
    public final ArrayList callbacks = new ArrayList(1);
    public final HashSet enabledCallbacks = new HashSet(1);
    public final EventDispatcher eventDispatcher = new EventDispatcher(new CopyOnWriteArrayList(), 0, null);
    public final EventDispatcher drmEventDispatcher = new EventDispatcher(new CopyOnWriteArrayList(), 0, null);
    public Looper looper;
    public Timeline timeline;
    public PlayerId playerId;

    public abstract MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long startPositionUs);

    public abstract MediaItem getMediaItem();

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void prepareSourceInternal(TransferListener transferListener);

    public abstract void releasePeriod(MediaPeriod mediaPeriod);

    public abstract void releaseSourceInternal();

    public final void disableCallback(MediaSourceCallback callback) {
        // Captured before removal, so onDisabled fires only on a change from non-empty to empty,
        // not when removing from a set that was already empty.
        boolean isEmpty = enabledCallbacks.isEmpty();
        enabledCallbacks.remove(callback);
        if (!isEmpty && enabledCallbacks.isEmpty()) {
            onDisabled();
        }
    }

    public void onDisabled() {
    }

    public final void enableCallback(MediaSourceCallback callback) {
        // Throws NullPointerException unless the source has been prepared and holds a looper.
        this.looper.getClass();
        boolean isEmpty = enabledCallbacks.isEmpty();
        enabledCallbacks.add(callback);
        if (isEmpty) {
            onEnabled();
        }
    }

    public void onEnabled() {
    }

    public Timeline getInitialTimeline() {
        return null;
    }

    public boolean isSingleWindow() {
        return true;
    }

    public final void prepareCallback(MediaSourceCallback callback, TransferListener transferListener, PlayerId playerId) {
        Looper myLooper = Looper.myLooper();
        boolean sameLooper = true;
        if (looper != null && looper != myLooper) {
            sameLooper = false;
        }
        // Fails when a later call comes from a thread whose looper differs from the first one's.
        CoroutineUtils.checkState(sameLooper);
        this.playerId = playerId;
        Timeline initialTimeline = this.timeline;
        callbacks.add(callback);
        if (this.looper == null) {
            this.looper = myLooper;
            // The first callback is added straight to the enabled set, so onEnabled is not called
            // for it.
            this.enabledCallbacks.add(callback);
            prepareSourceInternal(transferListener);
            return;
        }
        // Without a timeline yet, the callback stays registered but disabled, and it first hears
        // of a timeline through refreshSourceInfo.
        if (initialTimeline != null) {
            enableCallback(callback);
            callback.onSourceInfoRefreshed(this, initialTimeline);
        }
    }

    public final void refreshSourceInfo(Timeline timeline) {
        this.timeline = timeline;
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((MediaSourceCallback) it.next()).onSourceInfoRefreshed(this, timeline);
        }
    }

    public void updateMediaItem(MediaItem mediaItem) {
    }

    public final void releaseCallback(MediaSourceCallback callback) {
        callbacks.remove(callback);
        // Other callbacks remain, so this one is only disabled and the source stays prepared.
        if (!callbacks.isEmpty()) {
            disableCallback(callback);
            return;
        }
        this.looper = null;
        this.timeline = null;
        this.playerId = null;
        this.enabledCallbacks.clear();
        releaseSourceInternal();
    }

    public final void removeDrmEventListener(DrmSessionEventListener listener) {
        CopyOnWriteArrayList listenerAndHandlers = this.drmEventDispatcher.listenerAndHandlers;
        Iterator it = listenerAndHandlers.iterator();
        // CopyOnWriteArrayList iterators read a snapshot, so removing inside the loop is allowed.
        // Every entry whose listener is identical to the given one is dropped.
        while (it.hasNext()) {
            DrmHandlerEntry drmHandlerEntry = (DrmHandlerEntry) it.next();
            if (drmHandlerEntry.listener == listener) {
                listenerAndHandlers.remove(drmHandlerEntry);
            }
        }
    }

    public final void removeEventListener(MediaSourceEventListener eventListener) {
        CopyOnWriteArrayList listenerAndHandlers = this.eventDispatcher.listenerAndHandlers;
        Iterator it = listenerAndHandlers.iterator();
        // Uses the same identity-based removal as for DRM listeners.
        while (it.hasNext()) {
            EventHandlerEntry eventHandlerEntry = (EventHandlerEntry) it.next();
            if (eventHandlerEntry.listener == eventListener) {
                listenerAndHandlers.remove(eventHandlerEntry);
            }
        }
    }
}
