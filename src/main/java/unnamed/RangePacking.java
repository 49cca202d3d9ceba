/*
 * Packs a start and an end offset into the single long that Compose uses for a TextRange.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/** Packs a TextRange. */
public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
