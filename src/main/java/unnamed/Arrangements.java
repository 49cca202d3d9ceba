package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's Arrangement placements (internal in the library) that the arrangement kinds call. */
public final class Arrangements {
    private Arrangements() {
    }

    public static void placeCenter(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        Arrangement.INSTANCE.placeCenter$foundation_layout(totalSize, size, outPosition, reverseInput);
    }

    public static void placeSpaceBetween(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        Arrangement.INSTANCE.placeSpaceBetween$foundation_layout(totalSize, size, outPosition, reverseInput);
    }

    public static void placeSpaceEvenly(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        Arrangement.INSTANCE.placeSpaceEvenly$foundation_layout(totalSize, size, outPosition, reverseInput);
    }
}
