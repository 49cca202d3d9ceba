package unnamed;

import android.net.Uri;
import androidx.media3.common.MediaItem;
import java.util.List;

/** Media3 MediaItem.LocalConfiguration (private constructor), built through MediaItem.Builder. */
public final class SourceConfig {
    public final MediaItem.LocalConfiguration value;

    public SourceConfig(Uri uri, String mimeType, MediaItem.DrmConfiguration drm, List streamKeys, List subtitles, long imageDurationMs) {
        this.value = new MediaItem.Builder().setUri(uri).setMimeType(mimeType).setDrmConfiguration(drm)
                .setStreamKeys(streamKeys).setSubtitleConfigurations(subtitles).setImageDurationMs(imageDurationMs)
                .build().localConfiguration;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceConfig && value.equals(((SourceConfig) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
