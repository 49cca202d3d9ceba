package unnamed;

import androidx.media3.common.Timeline;

/** Media3 MediaSource.MediaSourceCaller, called with the MediaSourceBase that refreshed. */
public interface MediaSourceCallback {
    void onSourceInfoRefreshed(MediaSourceBase source, Timeline timeline);
}
