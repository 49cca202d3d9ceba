package unnamed;

import androidx.media3.common.MediaMetadata;

/** Media3 MediaMetadata (a final class), held. */
public final class ItemMetadata {
    public static final ItemMetadata EMPTY = new ItemMetadata(MediaMetadata.EMPTY);

    public final MediaMetadata value;

    public ItemMetadata(MediaMetadata value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemMetadata && value.equals(((ItemMetadata) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
