package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

/** Media3 DrmSessionEventListener.EventDispatcher, under its short name. */
public class ti0 extends DrmSessionEventListener.EventDispatcher {
}
