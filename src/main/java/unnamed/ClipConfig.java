package unnamed;

import androidx.media3.common.MediaItem;

/** Media3 MediaItem.ClippingProperties, built from its builder (the real constructor is private). */
public final class ClipConfig {
    public final MediaItem.ClippingProperties value;

    public ClipConfig(ClipConfigBuilder builder) {
        this.value = builder.builder.buildClippingProperties();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipConfig && value.equals(((ClipConfig) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
