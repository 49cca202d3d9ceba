package unnamed;

import androidx.media3.common.C;
import com.google.common.collect.ComparisonChain;

/** Replaces Media3 DefaultTrackSelector's private TextTrackInfo, ordered by its default flag, then its forced flag. */
public final class TextTrackInfo {
    public final androidx.media3.common.Format format;

    public TextTrackInfo(androidx.media3.common.Format format) {
        this.format = format;
    }

    /**
     * Only the two flags decide here, while Media3's TextTrackInfo compares renderer support and
     * language preferences first.
     */
    public int compareTo(TextTrackInfo other) {
        int flags = format.selectionFlags;
        int otherFlags = other.format.selectionFlags;
        return ComparisonChain.start().compare(flags & C.SELECTION_FLAG_DEFAULT, otherFlags & C.SELECTION_FLAG_DEFAULT)
                .compare(flags & C.SELECTION_FLAG_FORCED, otherFlags & C.SELECTION_FLAG_FORCED).result();
    }
}
