package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

/** Media3 DrmSessionEventListener. */
public interface DrmEventListener extends DrmSessionEventListener {
}
