package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** Compose's Arrangement.Horizontal; g is arrange. */
public interface z83 extends Arrangement.Horizontal {
    void g(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    @Override
    default void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        g(density, totalSize, sizes, layoutDirection, outPositions);
    }
}
