package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

/** Compose's Arrangement.Vertical; i is arrange (size first). */
public interface pt0 extends Arrangement.Vertical {
    void i(int totalSize, Density density, int[] sizes, int[] outPositions);

    @Override
    default void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        i(totalSize, density, sizes, outPositions);
    }
}
