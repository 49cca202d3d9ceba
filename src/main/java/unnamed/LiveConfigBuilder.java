package unnamed;

import androidx.media3.common.MediaItem;

/** Media3 MediaItem.LiveConfiguration.Builder (a final class), held. */
public final class LiveConfigBuilder {
    public final MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();

    public MediaItem.LiveConfiguration build() {
        return builder.build();
    }
}
