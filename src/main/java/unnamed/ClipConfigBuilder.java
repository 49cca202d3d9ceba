package unnamed;

import androidx.media3.common.MediaItem;

/** Media3 MediaItem.ClippingConfiguration.Builder (a final class), held. */
public final class ClipConfigBuilder {
    public final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();

    public MediaItem.ClippingConfiguration build() {
        return builder.build();
    }
}
