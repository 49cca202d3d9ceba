package unnamed;

import androidx.media3.exoplayer.source.MediaSourceEventListener;

/** Media3 MediaSourceEventListener. */
public interface EventListener extends MediaSourceEventListener {
}
