package unnamed;

import androidx.media3.common.MediaItem;

/** Media3 MediaItem.LiveConfiguration, built from its builder (the real constructor is private). */
public final class LiveConfig {
    public final MediaItem.LiveConfiguration value;

    public LiveConfig(LiveConfigBuilder builder) {
        this.value = builder.build();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LiveConfig && value.equals(((LiveConfig) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
