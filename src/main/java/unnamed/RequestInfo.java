package unnamed;

import androidx.media3.common.MediaItem;

/** Media3 MediaItem.RequestMetadata (a final class), held. */
public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo(MediaItem.RequestMetadata.EMPTY);

    public final MediaItem.RequestMetadata value;

    public RequestInfo(MediaItem.RequestMetadata value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestInfo && value.equals(((RequestInfo) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
